/*
 * Top-up page whose arguments come from Companion.newInstance and whose account is the customer's
 * regular account, set in onCreate.
 */
package unnamed;

import android.os.Bundle;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.model.Account;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpFragment2 extends TopUpPageFragment {

    public static final class Companion {
        public Companion() {
        }

        /**
         * Requires a non-null topUpContext. The amount and caption are stored as given, null
         * included, together with the flag under KEY_CALC_AMOUNT_TO_ZERO. The Bundle then becomes
         * the new fragment's arguments.
         */
        public final TopUpFragment2 newInstance(String topUpContext, Amount amount, boolean z, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(topUpContext, "topUpContext");
            TopUpFragment2 topUpFragment0 = new TopUpFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TOP_UP_CONTEXT", topUpContext);
            bundle.putParcelable("KEY_INITIAL_AMOUNT", amount);
            bundle.putBoolean("KEY_CALC_AMOUNT_TO_ZERO", z);
            bundle.putCharSequence("KEY_AMOUNT_CAPTION", charSequence);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(topUpFragment0, bundle);
        }

        /**
         * Overload taking the Kotlin default-constructor marker; it only delegates to the no-arg
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Falls back to "" when there is no regular account or it has no id, so setAccountId
        // always receives a non-null value.
        Account regularAccount = getSession().getCustomer().getRegularAccount();
        String str = "";
        if (regularAccount != null) {
            String id = regularAccount.getId();
            if (id != null) {
                str = id;
            }
        }
        setAccountId(str);
    }
}
