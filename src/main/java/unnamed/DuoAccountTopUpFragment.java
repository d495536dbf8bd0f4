/*
 * Top-up page tied to the customer's duo account. Callers build it through FACTORY.newInstance,
 * which stores the top-up context, initial amount, zero-calculation flag and caption in the
 * argument bundle under fixed keys. In onCreate, once the parent has run, the page looks up the
 * duo account from the session and passes its id to setAccountId.
 */
package unnamed;

import android.os.Bundle;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.model.Account;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DuoAccountTopUpFragment extends TopUpPageFragment {
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {
        public Factory() {
        }

        public final DuoAccountTopUpFragment newInstance(String topUpContext, Amount amount, boolean calcAmountToZero, CharSequence amountCaption) {
            DuoAccountTopUpFragment fragment = new DuoAccountTopUpFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TOP_UP_CONTEXT", topUpContext);
            bundle.putParcelable("KEY_INITIAL_AMOUNT", amount);
            bundle.putBoolean("KEY_CALC_AMOUNT_TO_ZERO", calcAmountToZero);
            bundle.putCharSequence("KEY_AMOUNT_CAPTION", amountCaption);
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        /**
         * Delegates to the no-argument constructor; the marker is ignored.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        Account duoAccount = getSession().getCustomer().getDuoAccount();
        // A customer with no duo account, or an account with a null id, gets an empty account id
        // rather than null.
        if (duoAccount == null || (str = duoAccount.getId()) == null) {
            str = "";
        }
        setAccountId(str);
    }
}
