/*
 * Fills a transaction detail screen from data handed to its view methods and sends the user's taps
 * back to a presenter or to the app navigator. Factory puts the ids and an optional type into the
 * fragment's arguments. onCreate copies them into fields. onViewCreated sets up the toolbar and
 * group list, then calls bind with those values and this fragment as the view, and onDestroyView
 * ends that binding with unsubscribe. After binding, showTransaction or showGoalTransaction fills
 * the fields, showGroups fills the list, and confirmRemoveFromGroup opens a dialog whose positive
 * answer goes to the presenter's removeTxFromGroup. The presenter, navigator, number format,
 * session and analytics fields must be set before the screen uses them, because their getters
 * throw while a field is null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.base.entities.AccountOwner;
import com.calmelio.android.base.entities.AccountType;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.AutomatedSavings;
import com.calmelio.android.base.entities.GroupShort;
import com.calmelio.android.base.entities.TransferParty;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.button.IconButton;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.listitem.OneRowCell;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Detail screen for one transaction. It shows either a TransactionItem through showTransaction
 * or a GoalTransaction through showGoalTransaction, lists the transaction's groups in rvGroups,
 * and hosts the confirm dialog for removing the transaction from a group.
 */
public final class TransactionDetailsFragment extends BaseFragment implements TransactionDetailsView, TransactionGroupsAdapter.GroupListener {
    /**
     * Single Factory instance. Both static newInstance overloads below delegate to it, so
     * arguments are written in one place.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Leaves KEY_TYPE unset, so onCreate reads type as "" and bind gets false for the goal flag.
     * groupId, kidId and categoryId are stored as given, nulls included.
     */
    public static TransactionDetailsFragment newInstance(String transactionId, String groupId, String kidId, String categoryId) {
        return Companion.newInstance(transactionId, groupId, kidId, categoryId);
    }

    /**
     * Stores only the id and the "TYPE_GOAL" type. onCreate then leaves groupId, kidId and
     * categoryId null and bind gets true for the goal flag.
     */
    public static TransactionDetailsFragment newInstance(GoalTransaction tx) {
        return Companion.createForTransaction(tx);
    }

    /**
     * Factory writes these keys as string literals instead of through the constants, so the two
     * spellings must stay identical or onCreate will read nothing.
     */
    private static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    private static final String KEY_KID_ID = "KEY_KID_ID";
    private static final String KEY_GROUP_ID = "KEY_GROUP_ID";
    private static final String KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID";
    private static final String KEY_TYPE = "KEY_TYPE";
    /**
     * The same tag is used to show the confirm dialog and to find it again in onResume, so both
     * places must agree.
     */
    private static final String REMOVE_TX_FROM_GROUP_DIALOG_TAG = "REMOVE_TX_FROM_GROUP_DIALOG_TAG";

    /**
     * A non-null groupId changes two things: buildTransferTitle returns the type title instead of
     * the group list, and the added-by cell can be filled in showTransaction.
     */
    public String groupId;
    /**
     * Created in onViewCreated only while it is still null, so it outlives a destroyed view.
     * showGroups skips the items while it is null.
     */
    public TransactionGroupsAdapter groupsAdapter;
    public String kidId;
    public String categoryId;
    /**
     * Only compared with "TYPE_GOAL". Any other value, including the "" default from onCreate,
     * selects the normal transaction mode.
     */
    public String type;
    public String transactionId;

    /**
     * These fields are assigned from outside this class. Each getter below throws instead of
     * returning null, so each one must be set before the first lifecycle callback or click that
     * reads it.
     */
    public TransactionDetailsContract presenter;
    public AppNavigator nav;
    public DecimalFormat positiveDecimalFormat;
    public Session session;
    public Analytics analytics;

    /**
     * Kept in a field so that the one listener instance can be given to a new dialog in
     * confirmRemoveFromGroup and attached again to a restored dialog in onResume.
     */
    public final ConfirmDialogFragment.ExtendedDialogListenerWithDismiss dialogListener = new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {
        @Override
        public void onPositive(Bundle bundle) {
            // The group id to remove comes only from the bundle that confirmRemoveFromGroup put into
            // the dialog. If the bundle or the key is missing, the positive answer does nothing.
            String string = null;
            if (bundle != null) {
                string = bundle.getString("KEY_REMOVE_TX_FROM_GROUP_ID");
            }
            if (string == null) {
                return;
            }
            TransactionDetailsFragment.this.getPresenter().removeTxFromGroup(string);
        }

        // The negative and cancel answers never reach the presenter. Both pass the bundle to the
        // shared defaults of the dialog listener interface.
        @Override
        public void onNegative(Bundle bundle) {
            ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DismissListenerDefaults.onDismissDefault(this, bundle);
        }

        @Override
        public void onCancelled(Bundle bundle) {
            ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DismissListenerDefaults.onCancelledWithDismiss(this, bundle);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments the method returns early and leaves every field null. onViewCreated
        // then throws when it reads transactionId.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // A missing transaction id fails here at creation instead of later during loading.
        String string = arguments.getString(KEY_TRANSACTION_ID);
        if (string == null) {
            throw new RuntimeException("Transaction ID should be provided to load details");
        }
        transactionId = string;
        groupId = arguments.getString(KEY_GROUP_ID);
        kidId = arguments.getString(KEY_KID_ID);
        categoryId = arguments.getString(KEY_CATEGORY_ID);
        // The "" default means that, whenever arguments exist, type is never null after this line.
        type = arguments.getString(KEY_TYPE, "");
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_transaction_details, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind call at the end of onViewCreated. Each view lifetime binds once and
        // unsubscribes once, so a recreated view binds again with the same stored ids.
        getPresenter().unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog restored by the fragment manager needs its listener attached again
        FragmentManager fragmentManager = getFragmentManager();
        ConfirmDialogFragment confirmDialogFragment = null;
        // The fragment manager can be null while the fragment is not attached. In that case
        // nothing is looked up and no listener is set.
        Fragment findFragmentByTag = fragmentManager == null
                ? null
                : fragmentManager.findFragmentByTag(REMOVE_TX_FROM_GROUP_DIALOG_TAG);
        // instanceof is also false for null, so a missing dialog and a fragment of another type
        // under the same tag are both skipped.
        if (findFragmentByTag instanceof ConfirmDialogFragment) {
            confirmDialogFragment = (ConfirmDialogFragment) findFragmentByTag;
        }
        if (confirmDialogFragment != null) {
            confirmDialogFragment.setListener(dialogListener);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewExtensions.applyBottomInsets(view);
        // During onViewCreated, getView returns the view that onCreateView just produced, so view2
        // and the later lookups refer to the same hierarchy as the view parameter.
        View view2 = getView();
        // Adapts the toolbar's action click to a one-argument function that returns Unit. invoke
        // casts its argument to View and triggers the activity's back handling. When the fragment
        // has no activity, the click does nothing.
        final class BackAction extends Lambda implements Function1 {
            public final void onNavigationClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = TransactionDetailsFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                onNavigationClick((View) o);
                return Unit.INSTANCE;
            }

            BackAction() {
                super(1);
            }
        }
        ((ToolbarView) (view2 == null ? null : view2.findViewById(ViewIds2.toolbar))).setOnActionClickListener(new BackAction());
        // The adapter is created only once per fragment instance. When the view is created again
        // the same adapter is attached to the new RecyclerView by the setup below.
        {
            if (groupsAdapter == null) {
                groupsAdapter = new TransactionGroupsAdapter(this);
            }
            // The list is reconfigured on every view creation because each new view contains a new
            // RecyclerView, even when the adapter is reused.
            TransactionGroupsAdapter groupsAdapter2 = groupsAdapter;
            View view3 = getView();
            ((RecyclerView) (view3 == null ? null : view3.findViewById(ViewIds2.rvGroups))).setAdapter(groupsAdapter2);
            View view4 = getView();
            ((RecyclerView) (view4 == null ? null : view4.findViewById(ViewIds2.rvGroups))).setNestedScrollingEnabled(false);
            View view5 = getView();
            ((RecyclerView) (view5 == null ? null : view5.findViewById(ViewIds2.rvGroups))).setOverScrollMode(2);
            View view6 = getView();
            RecyclerView recyclerView = (RecyclerView) (view6 == null ? null : view6.findViewById(ViewIds2.rvGroups));
            Context context = getContext();
            // LinearLayoutManager defaults to a vertical orientation, so the groups stack one per
            // row.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            View view7 = getView();
            RecyclerView recyclerView2 = (RecyclerView) (view7 == null ? null : view7.findViewById(ViewIds2.rvGroups));
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            // The divider takes its color from the screen background color resource. The 1.0f
            // value is passed through to the decoration unchanged.
            recyclerView2.addItemDecoration(new ListDividerDecoration2(
                    context2,
                    R.color.tx_details_screen_background,
                    1.0f
            ));
        }
        // The goal flag is computed here from type. areEqual is null-safe, so a null type also
        // gives false.
        TransactionDetailsContract presenter2 = getPresenter();
        String str = transactionId;
        // If transactionId was never set, this call throws. The assignment after it is never
        // reached.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionId");
            str = null;
        }
        presenter2.bind(
                this,
                str,
                groupId,
                kidId,
                categoryId,
                Intrinsics.areEqual(type, "TYPE_GOAL")
        );
    }

    @Override
    public void onGroupItemClicked(GroupItem item) {
        // A tapped group row sends its id and name to onGroupSelected. showRemoveFromGroupLink
        // uses the same presenter call, so both paths end in the same handling.
        Intrinsics.checkNotNullParameter(item, "item");
        getPresenter().onGroupSelected(item.getId(), item.getName());
    }

    /**
     * Writes every field of a normal transaction into the views, choosing texts, styles and
     * visibility from the transaction's type, status and optional parts. Cells that are only set
     * when data exists keep any value from an earlier call, while sections that are shown or
     * hidden here are reset on each call.
     */
    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void showTransaction(TransactionItem transaction) {
        String format;
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Context context = getContext();
        // With no context the fragment is detached. The method then returns before touching any
        // view.
        if (context == null) {
            return;
        }
        View view = getView();
        ((ToolbarView) (view == null ? null : view.findViewById(ViewIds2.toolbar))).setTitle(
                Intrinsics.areEqual(transaction.getType(), "purchase")
                        ? transaction.getMerchantName()
                        : TransactionItem.Companion.getTypeTitle(context, transaction.getType())
        );
        View view2 = getView();
        ((TextView) (view2 == null ? null : view2.findViewById(ViewIds2.tvAmountBilling))).setText(Util.Companion.formatAmount(
                transaction.getBillingAmount() == null ? null : transaction.getBillingAmount().getDecimalNumber(context),
                getPositiveDecimalFormat()
        ));
        View view3 = getView();
        ((TextView) (view3 == null ? null : view3.findViewById(ViewIds2.tvAmountBilling))).setEnabled(!transaction.isInactive());
        View view4 = getView();
        TextView textView = (TextView) (view4 == null ? null : view4.findViewById(ViewIds2.tvMerchant));
        String type2 = transaction.getType();
        // The switch first matches a string's hash and then confirms it with equals. Any type that
        // hashes to a case but is not equal to its string falls back to the merchant name, as the
        // default does. Example: "credit_deposit" with a null merchant name formats the credit
        // string with "".
        switch (type2.hashCode()) {
            case -2100117061:
                if (type2.equals("credit_withdrawal")) {
                    String string = getString(
                            R.string.transaction_details_merchant_credit_format,
                            new Object[]{transaction.getMerchantName() == null
                                    ? ""
                                    : transaction.getMerchantName()}
                    );
                    format = string;
                    break;
                } else {
                    format = transaction.getMerchantName();
                    break;
                }
            case 199384920:
                if (type2.equals("credit_deposit")) {
                    String string2 = getString(
                            R.string.transaction_details_merchant_credit_format,
                            new Object[]{transaction.getMerchantName() == null
                                    ? ""
                                    : transaction.getMerchantName()}
                    );
                    format = string2;
                    break;
                } else {
                    format = transaction.getMerchantName();
                    break;
                }
            case 643131181:
                if (type2.equals("internal_transfer")) {
                    // Internal transfers show group names or a type title from buildTransferTitle
                    // instead of a merchant.
                    format = buildTransferTitle(transaction);
                    break;
                } else {
                    format = transaction.getMerchantName();
                    break;
                }
            default:
                format = transaction.getMerchantName();
                break;
        }
        textView.setText(format);
        View view5 = getView();
        ((TextView) (view5 == null ? null : view5.findViewById(ViewIds2.tvMerchant))).setEnabled(!transaction.isInactive());
        View view6 = getView();
        TextView textView2 = (TextView) (view6 == null ? null : view6.findViewById(ViewIds2.tvMerchant));
        View view7 = getView();
        CharSequence text = ((TextView) (view7 == null ? null : view7.findViewById(ViewIds2.tvMerchant))).getText();
        // Visibility follows the text that was just set, so a null or empty merchant line is
        // removed from the layout (8 is GONE, 0 is VISIBLE).
        textView2.setVisibility(
                text == null || android.text.TextUtils.isEmpty(text) ? 8 : 0
        );
        // There are three outcomes. "available" shows the part-pay button and hides the note and
        // row. "converted" hides the button, clears its listener, and shows the note and row. Any
        // other value, null included, hides all three.
        String partPaymentStatus = transaction.getPartPaymentState();
        if (Intrinsics.areEqual(partPaymentStatus, "available")) {
            View view8 = getView();
            ((IconButton) (view8 == null ? null : view8.findViewById(ViewIds2.btnPartPay))).setVisibility(0);
            View view9 = getView();
            View findViewById = view9 == null ? null : view9.findViewById(ViewIds2.btnPartPay);
            TransactionDetailsFragment fragment = this;
            ((IconButton) findViewById).setOnClickListener(clickedView -> {
                onPartPayClicked(fragment, transaction, clickedView);

            });
            View view10 = getView();
            ((TextView) (view10 == null ? null : view10.findViewById(ViewIds2.tvPartPay))).setVisibility(8);
            View view11 = getView();
            ((LinearLayout) (view11 == null ? null : view11.findViewById(ViewIds2.llPartPay))).setVisibility(8);
        } else if (Intrinsics.areEqual(partPaymentStatus, "converted")) {
            View view12 = getView();
            ((IconButton) (view12 == null ? null : view12.findViewById(ViewIds2.btnPartPay))).setVisibility(8);
            View view13 = getView();
            View findViewById2 = view13 == null ? null : view13.findViewById(ViewIds2.btnPartPay);
            ((IconButton) findViewById2).setOnClickListener(null);
            View view14 = getView();
            ((TextView) (view14 == null ? null : view14.findViewById(ViewIds2.tvPartPay))).setVisibility(0);
            View view15 = getView();
            ((LinearLayout) (view15 == null ? null : view15.findViewById(ViewIds2.llPartPay))).setVisibility(0);
        } else {
            View view16 = getView();
            ((IconButton) (view16 == null ? null : view16.findViewById(ViewIds2.btnPartPay))).setVisibility(8);
            View view17 = getView();
            ((TextView) (view17 == null ? null : view17.findViewById(ViewIds2.tvPartPay))).setVisibility(8);
            View view18 = getView();
            ((LinearLayout) (view18 == null ? null : view18.findViewById(ViewIds2.llPartPay))).setVisibility(8);
        }
        View view19 = getView();
        IconButton iconButton = (IconButton) (view19 == null ? null : view19.findViewById(ViewIds2.btnGroups));
        // The groupable flag is compared with areEqual against true, so a null value counts as not
        // groupable and the button is hidden.
        if (Intrinsics.areEqual(transaction.getGroupable(), true)) {
            iconButton.setVisibility(0);
            TransactionDetailsFragment fragment = this;
            iconButton.setOnClickListener(clickedView -> {
                onGroupsButtonClicked(fragment, transaction, clickedView);
            });
        } else {
            iconButton.setVisibility(8);
            // Clearing the listener while the button is hidden stops a listener set by an earlier
            // call, with its captured transaction, from staying attached.
            iconButton.setOnClickListener(null);
        }
        View view20 = getView();
        ((OneRowCell) (view20 == null ? null : view20.findViewById(ViewIds2.cellStatus))).setValue(
                TransactionItem.Companion.getStatusLabel(context, transaction.getStatus())
        );
        String status = transaction.getStatus();
        // "pending" and "declined" get the attention style and their own icon. "completed" gets
        // the default style with its icon. Any other status gets the default style and no icon,
        // which also clears an icon left by an earlier call.
        switch (status.hashCode()) {
            case -682587753: {
                if (status.equals("pending")) {
                    View view21 = getView();
                    ((OneRowCell) (view21 == null ? null : view21.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Attention);
                    View view22 = getView();
                    ((OneRowCell) (view22 == null ? null : view22.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(R.drawable.vector_tx_details_status_pending);
                    break;
                }
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
            case 568196142: {
                if (status.equals("declined")) {
                    View view25 = getView();
                    ((OneRowCell) (view25 == null ? null : view25.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Attention);
                    View view26 = getView();
                    ((OneRowCell) (view26 == null ? null : view26.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(R.drawable.vector_tx_details_status_declined);
                    break;
                }
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
            case -1402931637: {
                if (status.equals("completed")) {
                    View view27 = getView();
                    ((OneRowCell) (view27 == null ? null : view27.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                    View view28 = getView();
                    ((OneRowCell) (view28 == null ? null : view28.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(R.drawable.vector_tx_details_status_completed);
                    break;
                }
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
            default: {
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
        }
        View view29 = getView();
        ((OneRowCell) (view29 == null ? null : view29.findViewById(ViewIds2.cellDate))).setValue(DateFormats.Companion.formatDayMonthYear(transaction.getTransactionDate()));
        View view30 = getView();
        ((OneRowCell) (view30 == null ? null : view30.findViewById(ViewIds2.cellTime))).setValue(DateFormats.Companion.formatTime(transaction.getTransactionDate()));
        // The reference number comes first, then the customer reference, each with "#" in front: a
        // reference of "4711" shows as "#4711". If both are null the cell is not written and keeps
        // its previous value.
        if (transaction.getReferenceNumber() != null) {
            View view31 = getView();
            ((OneRowCell) (view31 == null ? null : view31.findViewById(ViewIds2.cellReference))).setValue(Intrinsics.stringPlus("#", transaction.getReferenceNumber()));
        } else {
            String reference = transaction.getCustomerReferenceNumber();
            if (reference != null) {
                View view32 = getView();
                ((OneRowCell) (view32 == null ? null : view32.findViewById(ViewIds2.cellReference))).setValue(Intrinsics.stringPlus("#", reference));
            }
        }
        // The original amount and exchange rate appear only when an original amount exists and is
        // not in SEK. A null original amount or an SEK one hides both views.
        if (transaction.getOriginalAmount() != null && !transaction.getOriginalAmount().hasCurrency("SEK")) {
            View view33 = getView();
            ((TextView) (view33 == null ? null : view33.findViewById(ViewIds2.tvAmountOriginal))).setText(
                    Util.Companion.formatAmount(
                            transaction.getOriginalAmount() == null ? null : transaction.getOriginalAmount().getDecimalNumber(context),
                            getPositiveDecimalFormat()
                    )
                            + ' '
                            + (transaction.getOriginalAmount() == null ? null : transaction.getOriginalAmount().getCurrencyCode())
            );

            View view34 = getView();
            ((OneRowCell) (view34 == null ? null : view34.findViewById(ViewIds2.cellExchangeRate))).setValue("1 "
                    + (transaction.getOriginalAmount() == null ? null : transaction.getOriginalAmount().getCurrencyCode())
                    + " =\n"
                    + String.format(
                    "%.4f SEK",
                    new Object[]{transaction.getExchangeRate() == null ? null : Float.valueOf(Float.parseFloat(transaction.getExchangeRate()))}
            ));
            View view35 = getView();
            ((TextView) (view35 == null ? null : view35.findViewById(ViewIds2.tvAmountOriginal))).setVisibility(0);

            View view36 = getView();
            ((TextView) (view36 == null ? null : view36.findViewById(ViewIds2.tvAmountOriginal))).setEnabled(!transaction.isInactive());

            View view37 = getView();
            ((OneRowCell) (view37 == null ? null : view37.findViewById(ViewIds2.cellExchangeRate))).setVisibility(0);
        } else {
            View view38 = getView();
            ((TextView) (view38 == null ? null : view38.findViewById(ViewIds2.tvAmountOriginal))).setVisibility(8);
            View view39 = getView();
            ((OneRowCell) (view39 == null ? null : view39.findViewById(ViewIds2.cellExchangeRate))).setVisibility(8);
        }
        String withdrawAccount = transaction.getWithdrawAccountNumber();
        // The withdraw account is written only when present. updateVisibility runs in both cases,
        // after any value has been set.
        if (withdrawAccount != null) {
            View view40 = getView();
            ((OneRowCell) (view40 == null ? null : view40.findViewById(ViewIds2.cellWithdrawAccount))).setValue(withdrawAccount);
        }
        View view41 = getView();
        ((OneRowCell) (view41 == null ? null : view41.findViewById(ViewIds2.cellWithdrawAccount))).updateVisibility();
        // Only the two subscription fee types put the description into the period cell.
        // updateVisibility then runs for every type.
        if (Intrinsics.areEqual(transaction.getType(), "family_subscription_fee") || Intrinsics.areEqual(transaction.getType(), "premium_subscription_fee")) {
            View view42 = getView();
            ((OneRowCell) (view42 == null ? null : view42.findViewById(ViewIds2.cellPeriod))).setValue(transaction.getDescription());
        }
        View view43 = getView();
        ((OneRowCell) (view43 == null ? null : view43.findViewById(ViewIds2.cellPeriod))).updateVisibility();
        // Added-by is filled only when the screen was opened with a groupId and the transaction is
        // not an internal transfer. A ucid that matches the session's ucid shows the "you" string
        // instead of the name.
        if (groupId != null && !Intrinsics.areEqual(transaction.getType(), "internal_transfer")) {
            AccountOwner addedBy = transaction.getAddedBy();
            if (addedBy != null) {
                View view44 = getView();
                ((OneRowCell) (view44 == null ? null : view44.findViewById(ViewIds2.cellAddedBy))).setValue(
                        Intrinsics.areEqual(addedBy.getUcid(), getSession().getUcid())
                                ? context.getString(R.string.transaction_details_value_added_by_you)
                                : addedBy.getName()
                );
            }
        }
        View view45 = getView();
        ((OneRowCell) (view45 == null ? null : view45.findViewById(ViewIds2.cellAddedBy))).updateVisibility();
        // When an owner exists, the cell title is replaced with the "made by" label. The value
        // shows the "you" string when the owner's ucid equals the session's ucid.
        AccountOwner owner = transaction.getOwnedBy();
        if (owner != null) {
            View view46 = getView();
            ((OneRowCell) (view46 == null ? null : view46.findViewById(ViewIds2.cellOwnedBy))).setTitle(
                    context.getString(R.string.transaction_details_label_made_by)
            );
            View view47 = getView();
            ((OneRowCell) (view47 == null ? null : view47.findViewById(ViewIds2.cellOwnedBy))).setValue(
                    Intrinsics.areEqual(owner.getUcid(), getSession().getUcid())
                            ? context.getString(R.string.value_you_subject)
                            : owner.getName()
            );
        }
        View view48 = getView();
        ((OneRowCell) (view48 == null ? null : view48.findViewById(ViewIds2.cellOwnedBy))).updateVisibility();
        // The transfer cells use a different rule for each group of types. Duo types check for the
        // DUO account type first, then for the current user, then fall back to the customer name.
        // Family and internal types check only for the current user. Savings types show plain
        // names. Every other type hides both cells.
        switch (transaction.getType()) {
            case "duo_deposit":
            case "duo_withdrawal": {
                View view49 = getView();
                OneRowCell oneRowCell = (OneRowCell) (view49 == null ? null : view49.findViewById(ViewIds2.cellTransferFrom));
                TransferParty fromParty = transaction.getTransferFrom();
                // Example: a duo_deposit whose source account type equals AccountType.DUO's value
                // shows the "from Duo" string, even when the customer is the current user.
                oneRowCell.setValue(Intrinsics.areEqual(
                        fromParty == null || fromParty.getAccount() == null
                                ? null
                                : fromParty.getAccount().getType(),
                        AccountType.DUO.getValue()
                )
                        ? getString(R.string.transaction_details_value_transfer_from_duo)
                        : Intrinsics
                        .areEqual(
                                transaction.getTransferFrom() == null || transaction.getTransferFrom().getCustomer() == null
                                        ? null
                                        : transaction.getTransferFrom().getCustomer().getUcid(),
                                getSession().getUcid()
                        )
                        ? getString(R.string.transaction_details_value_transfer_from_you)
                        : transaction.getTransferFrom() == null || transaction.getTransferFrom().getCustomer() == null
                                ? null
                                : transaction.getTransferFrom().getCustomer().getName());
                View view50 = getView();
                OneRowCell oneRowCell2 = (OneRowCell) (view50 == null ? null : view50.findViewById(ViewIds2.cellTransferTo));
                TransferParty transferParty = transaction.getTransferTo();
                oneRowCell2.setValue(Intrinsics.areEqual(
                        transferParty == null || transferParty.getAccount() == null
                                ? null
                                : transferParty.getAccount().getType(),
                        AccountType.DUO.getValue()
                )
                        ? getString(R.string.transaction_details_value_transfer_to_duo)
                        : Intrinsics
                        .areEqual(
                                transaction.getTransferTo() == null || transaction.getTransferTo().getCustomer() == null
                                        ? null
                                        : transaction.getTransferTo().getCustomer().getUcid(),
                                getSession().getUcid()
                        )
                        ? getString(R.string.transaction_details_value_transfer_to_you)
                        : transaction.getTransferTo() == null || transaction.getTransferTo().getCustomer() == null
                                ? null
                                : transaction.getTransferTo().getCustomer().getName());
                View view51 = getView();
                ((OneRowCell) (view51 == null ? null : view51.findViewById(ViewIds2.cellTransferFrom))).setVisibility(0);
                View view52 = getView();
                ((OneRowCell) (view52 == null ? null : view52.findViewById(ViewIds2.cellTransferTo))).setVisibility(0);
                break;
            }
            case "family_deposit":
            case "family_withdrawal":
            case "internal_transfer": {
                View view66 = getView();
                OneRowCell oneRowCell = (OneRowCell) (view66 == null ? null : view66.findViewById(ViewIds2.cellTransferFrom));
                // A missing party or customer gives null for both the ucid and the name. A null
                // ucid matches the session only if the session's ucid is also null.
                oneRowCell.setValue(Intrinsics
                        .areEqual(
                                transaction.getTransferFrom() == null || transaction.getTransferFrom().getCustomer() == null
                                        ? null
                                        : transaction.getTransferFrom().getCustomer().getUcid(),
                                getSession().getUcid()
                        )
                        ? getString(R.string.transaction_details_value_transfer_from_you)
                        : transaction.getTransferFrom() == null || transaction.getTransferFrom().getCustomer() == null
                                ? null
                                : transaction.getTransferFrom().getCustomer().getName());
                View view67 = getView();
                OneRowCell oneRowCell2 = (OneRowCell) (view67 == null ? null : view67.findViewById(ViewIds2.cellTransferTo));
                oneRowCell2.setValue(Intrinsics
                        .areEqual(
                                transaction.getTransferTo() == null || transaction.getTransferTo().getCustomer() == null
                                        ? null
                                        : transaction.getTransferTo().getCustomer().getUcid(),
                                getSession().getUcid()
                        )
                        ? getString(R.string.transaction_details_value_transfer_to_you)
                        : transaction.getTransferTo() == null || transaction.getTransferTo().getCustomer() == null
                                ? null
                                : transaction.getTransferTo().getCustomer().getName());
                View view68 = getView();
                ((OneRowCell) (view68 == null ? null : view68.findViewById(ViewIds2.cellTransferFrom))).setVisibility(0);
                View view69 = getView();
                ((OneRowCell) (view69 == null ? null : view69.findViewById(ViewIds2.cellTransferTo))).setVisibility(0);
                break;
            }
            case "savings_deposit":
            case "savings_withdrawal":
                View view53 = getView();
                OneRowCell oneRowCell3 = (OneRowCell) (view53 == null ? null : view53.findViewById(ViewIds2.cellTransferFrom));
                TransferParty savingsFrom = transaction.getTransferFrom();
                oneRowCell3.setValue(savingsFrom == null || savingsFrom.getCustomer() == null ? null : savingsFrom.getCustomer().getName());
                View view54 = getView();
                OneRowCell oneRowCell4 = (OneRowCell) (view54 == null ? null : view54.findViewById(ViewIds2.cellTransferTo));
                TransferParty transferParty2 = transaction.getTransferTo();
                oneRowCell4.setValue(transferParty2 == null || transferParty2.getCustomer() == null ? null : transferParty2.getCustomer().getName());
                View view55 = getView();
                ((OneRowCell) (view55 == null ? null : view55.findViewById(ViewIds2.cellTransferFrom))).setVisibility(0);
                View view56 = getView();
                ((OneRowCell) (view56 == null ? null : view56.findViewById(ViewIds2.cellTransferTo))).setVisibility(0);
                break;
            default:
                View view57 = getView();
                ((OneRowCell) (view57 == null ? null : view57.findViewById(ViewIds2.cellTransferFrom))).setVisibility(8);
                View view58 = getView();
                ((OneRowCell) (view58 == null ? null : view58.findViewById(ViewIds2.cellTransferTo))).setVisibility(8);
                break;
        }
        // unit stays null exactly when there is no automated savings, and that null is what hides
        // the savings text and row below.
        AutomatedSavings savings = transaction.getAutomatedSavings();
        Unit unit;
        if (savings == null) {
            unit = null;
        } else {
            View view59 = getView();
            OneRowCell oneRowCell5 = (OneRowCell) (view59 == null ? null : view59.findViewById(ViewIds2.cellSavedAmount));
            Util.Companion companion = Util.Companion;
            Amount savedAmount = savings.getSavedAmount();
            // A missing saved amount is passed to formatAmount as null, as for the billing amount.
            oneRowCell5.setValue(companion.formatAmount(
                    savedAmount == null ? null : savedAmount.getDecimalNumber(requireContext()),
                    getPositiveDecimalFormat()
            ));
            View view60 = getView();
            ((TextView) (view60 == null ? null : view60.findViewById(ViewIds2.tvSavings))).setVisibility(0);
            View view61 = getView();
            ((LinearLayout) (view61 == null ? null : view61.findViewById(ViewIds2.llSavings))).setVisibility(0);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            View view62 = getView();
            ((TextView) (view62 == null ? null : view62.findViewById(ViewIds2.tvSavings))).setVisibility(8);
            View view63 = getView();
            ((LinearLayout) (view63 == null ? null : view63.findViewById(ViewIds2.llSavings))).setVisibility(8);
        }
        // Only credit types set the link's text and click action here. showRemoveFromGroupLink sets
        // them for the group case. setActionLinkVisible controls whether the link shows.
        if (Intrinsics.areEqual(transaction.getType(), "credit_deposit") || Intrinsics.areEqual(
                transaction.getType(),
                "credit_withdrawal"
        )) {
            View view64 = getView();
            ((TextView) (view64 == null ? null : view64.findViewById(ViewIds2.linkAction))).setText(getString(R.string.transaction_details_button_open_credits));
            View view65 = getView();
            View findViewById3 = view65 != null ? view65.findViewById(ViewIds2.linkAction) : null;
            TransactionDetailsFragment fragment = this;
            ((TextView) findViewById3).setOnClickListener(clickedView -> {
                onCreditsClicked(fragment, clickedView);
            });
        }
    }

    /**
     * Opens the convert screen for the captured transaction id, then records the part-payment
     * analytics event. Both run on every tap.
     */
    public static final void onPartPayClicked(TransactionDetailsFragment fragment, TransactionItem item, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$transaction");
        fragment.getNav().openConvertTransaction(item.getId());
        fragment.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getPartPaymentClicked());
    }

    /**
     * Opens group selection for the captured transaction id. Unlike the part-pay and credits taps,
     * it sends no analytics event.
     */
    public static final void onGroupsButtonClicked(TransactionDetailsFragment fragment, TransactionItem item, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$transaction");
        fragment.getNav().openTxGroupSelection(item.getId());
    }

    /**
     * Without a groupId, the title lists the transaction's groups, or uses the deleted-group text
     * when the list is null or empty. With a groupId, it uses the type title. Example: groups
     * named "Trip" and "Home" give the group format with "Trip, Home". The limit of -1 means
     * joinToString never cuts the list, so "..." is never added. If every group lacks a name, the
     * format gets "".
     */
    public final String buildTransferTitle(TransactionItem transaction) {
        if (this.groupId == null) {
            Collection collection = transaction.getGroups();
            if (collection == null || collection.isEmpty()) {
                return getString(R.string.transaction_details_merchant_transfer_in_deleted_group);
            }
            // Groups without a name are left out of the list
            Collection<String> groupNames = new ArrayList<>();
            for (GroupShort group : (Iterable<GroupShort>) transaction.getGroups()) {
                String name = group.getName();
                if (name != null) {
                    groupNames.add(name);
                }
            }
            return getString(
                    R.string.transaction_details_merchant_transfer_in_group_format,
                    new Object[]{CollectionsKt.joinToString(groupNames, ", ", "", "", -1, "...", null)}
            );
        }
        TransactionItem.Companion companion = TransactionItem.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return companion.getTypeTitle(requireContext, transaction.getType());
    }

    /**
     * Opens the credits screen and records the credits analytics event. It is used only by the
     * credit-type link set in showTransaction.
     */
    public static final void onCreditsClicked(TransactionDetailsFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getNav().openCredits();
        fragment.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getCreditsClicked());
    }

    @Override
    public void setActionLinkVisible(boolean visible) {
        // Makes the action link visible when visible is true and removes it from the layout (GONE)
        // when false.
        View view = getView();
        ((TextView) (view == null ? null : view.findViewById(ViewIds2.linkAction))).setVisibility(visible ? 0 : 8);
    }

    /**
     * Fills the goal-transfer variant with a fixed transfer title, the amount, status, date,
     * reference and both party names. The merchant, part-pay, groups button, owner and savings
     * views are not written here, so they keep the state they had from the layout or an earlier
     * call.
     */
    @Override
    public void showGoalTransaction(GoalTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Context context = getContext();
        if (context == null) {
            return;
        }

        View view = getView();
        ((ToolbarView) (view == null ? null : view.findViewById(ViewIds2.toolbar)))
                .setTitle(getString(R.string.transaction_type_default_transfer));
        View view2 = getView();
        ((TextView) (view2 == null ? null : view2.findViewById(ViewIds2.tvAmountBilling))).setText(
                Util.Companion.formatAmount(
                        transaction.getBillingAmount() == null ? null : transaction.getBillingAmount().getDecimalNumber(requireContext()),
                        getPositiveDecimalFormat()
                )
        );

        View view3 = getView();
        ((TextView) (view3 == null ? null : view3.findViewById(ViewIds2.tvAmountBilling))).setEnabled(!transaction.isInactive());

        View view4 = getView();
        ((TextView) (view4 == null ? null : view4.findViewById(ViewIds2.tvMerchant))).setEnabled(!transaction.isInactive());

        View view5 = getView();
        // No merchant text is set for goals, so visibility follows whatever text tvMerchant
        // already holds: an empty or null text hides it.
        TextView textView = (TextView) (view5 == null ? null : view5.findViewById(ViewIds2.tvMerchant));
        View view6 = getView();
        CharSequence text = ((TextView) (view6 == null ? null : view6.findViewById(ViewIds2.tvMerchant))).getText();
        textView.setVisibility(text == null || android.text.TextUtils.isEmpty(text) ? 8 : 0);

        View view7 = getView();
        ((OneRowCell) (view7 == null ? null : view7.findViewById(ViewIds2.cellStatus)))
                .setValue(TransactionItem.Companion.getStatusLabel(context, transaction.getStatus()));
        String status = transaction.getStatus();
        // Status styling follows the same rules as in showTransaction: attention style for pending
        // and declined, and a completed icon with the default style. Unmatched statuses get the
        // default style and no icon.
        switch (status.hashCode()) {
            case -682587753: {
                if (status.equals("pending")) {
                    View view8 = getView();
                    ((OneRowCell) (view8 == null ? null : view8.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Attention);
                    View view9 = getView();
                    ((OneRowCell) (view9 == null ? null : view9.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(R.drawable.vector_tx_details_status_pending);
                    break;
                }
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
            case 568196142: {
                if (status.equals("declined")) {
                    View view10 = getView();
                    ((OneRowCell) (view10 == null ? null : view10.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Attention);
                    View view11 = getView();
                    ((OneRowCell) (view11 == null ? null : view11.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(R.drawable.vector_tx_details_status_declined);
                    break;
                }
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
            case -1402931637: {
                if (status.equals("completed")) {
                    View view12 = getView();
                    ((OneRowCell) (view12 == null ? null : view12.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                    View view13 = getView();
                    ((OneRowCell) (view13 == null ? null : view13.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(R.drawable.vector_tx_details_status_completed);
                    break;
                }
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
            default: {
                View view23 = getView();
                ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellStatus))).setValueTextAppearance(R.style.TextAppearance_TransactionDetails_InfoValue_Default);
                View view24 = getView();
                ((OneRowCell) (view24 == null ? null : view24.findViewById(ViewIds2.cellStatus))).setValueDrawableIcon(null);
                break;
            }
        }

        View view14 = getView();
        ((OneRowCell) (view14 == null ? null : view14.findViewById(ViewIds2.cellDate))).setValue(DateFormats.Companion.formatDayMonthYear(transaction.getTransactionDate()));

        View view15 = getView();
        ((OneRowCell) (view15 == null ? null : view15.findViewById(ViewIds2.cellTime))).setValue(DateFormats.Companion.formatTime(transaction.getTransactionDate()));

        // The reference uses the same fallback as showTransaction, and the cell is left unchanged
        // when both numbers are null.
        if (transaction.getReferenceNumber() != null) {
            View view16 = getView();
            ((OneRowCell) (view16 == null ? null : view16.findViewById(ViewIds2.cellReference))).setValue(Intrinsics.stringPlus("#", transaction.getReferenceNumber()));
        } else {
            String reference = transaction.getCustomerReferenceNumber();
            if (reference != null) {
                View view17 = getView();
                ((OneRowCell) (view17 == null ? null : view17.findViewById(ViewIds2.cellReference))).setValue(Intrinsics.stringPlus("#", reference));
            }
        }

        View view18 = getView();
        ((OneRowCell) (view18 == null ? null : view18.findViewById(ViewIds2.cellTransferFrom))).setValue(
                transaction.getTransferFrom() == null || transaction.getTransferFrom().getCustomer() == null
                        ? null
                        : transaction.getTransferFrom().getCustomer().getName());
        View view19 = getView();
        OneRowCell oneRowCell = (OneRowCell) (view19 == null ? null : view19.findViewById(ViewIds2.cellTransferTo));
        TransferParty transferParty = transaction.getTransferTo();
        oneRowCell.setValue(transferParty == null || transferParty.getCustomer() == null ? null : transferParty.getCustomer().getName());
        View view20 = getView();
        ((OneRowCell) (view20 == null ? null : view20.findViewById(ViewIds2.cellTransferFrom))).setVisibility(0);
        View view21 = getView();
        ((OneRowCell) (view21 == null ? null : view21.findViewById(ViewIds2.cellTransferTo))).setVisibility(0);
        // Goal transfers never show a foreign original amount, so both currency views are hidden
        // on every call.
        View view22 = getView();
        ((TextView) (view22 == null ? null : view22.findViewById(ViewIds2.tvAmountOriginal))).setVisibility(8);
        View view23 = getView();
        ((OneRowCell) (view23 == null ? null : view23.findViewById(ViewIds2.cellExchangeRate))).setVisibility(8);
    }

    @Override
    public void showGroups(List<? extends GroupRow> itemList) {
        // If the adapter does not exist yet, the items are dropped. The header and list visibility
        // still follow the list that was passed in.
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        TransactionGroupsAdapter groupsAdapter2 = groupsAdapter;
        if (groupsAdapter2 != null) {
            groupsAdapter2.setItems(itemList);
        }
        // Any non-empty list shows the header and list. An empty list removes both from the
        // layout, so an empty groups section takes no space.
        if (!itemList.isEmpty()) {
            View view = getView();
            ((TextView) (view == null ? null : view.findViewById(ViewIds2.tvGroups))).setVisibility(0);
            View view2 = getView();
            ((RecyclerView) (view2 == null ? null : view2.findViewById(ViewIds2.rvGroups))).setVisibility(0);
            return;
        }
        View view3 = getView();
        ((TextView) (view3 == null ? null : view3.findViewById(ViewIds2.tvGroups))).setVisibility(8);
        View view4 = getView();
        ((RecyclerView) (view4 == null ? null : view4.findViewById(ViewIds2.rvGroups))).setVisibility(8);
    }

    @Override
    public void showProgress() {
        // Delegates to the navigator with a red-on-white loader style. hideProgress dismisses it
        // through the same navigator.
        getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
    }

    @Override
    public void confirmRemoveFromGroup(String groupId, String groupName) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_REMOVE_TX_FROM_GROUP_ID", groupId);
        // The title is formatted with the group name. The remaining null, false and numeric
        // arguments are passed as they stand to the builder.
        ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.Companion.buildWithDefaults(
                ConfirmDialogFragment.Companion,
                getString(
                        R.string.remove_tx_from_group_dialog_title,
                        groupName
                ),
                getString(R.string.remove_tx_from_group_dialog_message),
                null,
                getString(R.string.remove_tx_from_group_dialog_button_positive),
                getString(R.string.remove_tx_from_group_dialog_button_negative),
                null,
                bundle,
                false,
                false,
                false,
                932,
                null
        );
        // The listener is set on the new dialog before showing it. A dialog restored later gets
        // the same listener again in onResume.
        confirmDialog.setListener(dialogListener);
        // The tag given here is the one onResume looks up to reattach the listener.
        DialogUtils.DialogManager.show(getActivity(), confirmDialog, REMOVE_TX_FROM_GROUP_DIALOG_TAG);
    }

    @Override
    public void openCredits() {
        getNav().openCredits();
    }

    @Override
    public void hideProgress() {
        getNav().dismissGlobalLoader();
    }

    @Override
    public void close() {
        getNav().goBack();
    }

    @Override
    public void showRemoveFromGroupLink(final Group2 group) {
        Intrinsics.checkNotNullParameter(group, "group");
        View view = getView();
        ((TextView) (view == null ? null : view.findViewById(ViewIds2.linkAction))).setText(getString(R.string.transaction_details_button_remove_from_group, group.getName()));
        View view2 = getView();
        View findViewById = view2 == null ? null : view2.findViewById(ViewIds2.linkAction);
        TransactionDetailsFragment fragment = this;
        ((TextView) findViewById).setOnClickListener(clickedView -> {
            onRemoveFromGroupClicked(fragment, group, clickedView);
        });
    }

    /**
     * Sends the captured group's id and name to the presenter, the same call a tapped group row
     * makes.
     */
    public static final void onRemoveFromGroupClicked(TransactionDetailsFragment fragment, Group2 group, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(group, "$group");
        fragment.getPresenter().onGroupSelected(group.getId(), group.getName());
    }

    /**
     * This getter and the four below share one rule: return the field if it is set, otherwise
     * throw an exception that names the field. Their return null lines are never reached.
     */
    public final TransactionDetailsContract getPresenter() {
        TransactionDetailsContract repositoryHelper = presenter;
        if (repositoryHelper != null) {
            return repositoryHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final DecimalFormat getPositiveDecimalFormat() {
        DecimalFormat decimalFormat = positiveDecimalFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("positiveDecimalFormat");
        return null;
    }

    public final Session getSession() {
        Session session2 = session;
        if (session2 != null) {
            return session2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    public final Analytics getAnalytics() {
        Analytics analytics2 = analytics;
        if (analytics2 != null) {
            return analytics2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    /**
     * The constructor that takes a DefaultConstructorMarker ignores the marker and chains to the
     * no-argument one. Companion is built through it with null.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Arguments are set directly on the new fragment. Passing null ids stores null values,
         * which onCreate reads back as null, except that a null transaction id makes onCreate
         * throw.
         */
        public final TransactionDetailsFragment newInstance(String transactionId, String groupId, String kidId, String categoryId) {
            TransactionDetailsFragment fragment = new TransactionDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TRANSACTION_ID", transactionId);
            bundle.putString("KEY_GROUP_ID", groupId);
            bundle.putString("KEY_KID_ID", kidId);
            bundle.putString("KEY_CATEGORY_ID", categoryId);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * The goal transaction's id becomes the transaction id, so onCreate's required-id check
         * also applies to goal transactions. Its other data is not stored in the arguments.
         */
        public final TransactionDetailsFragment createForTransaction(GoalTransaction tx) {
            Intrinsics.checkNotNullParameter(tx, "tx");
            TransactionDetailsFragment fragment = new TransactionDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TYPE", "TYPE_GOAL");
            bundle.putString("KEY_TRANSACTION_ID", tx.getId());
            return FragmentExtensions.withArguments(fragment, bundle);
        }
    }
}
