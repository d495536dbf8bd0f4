/*
 * Runs the details screen for one group. It reads a group id and owner flag from its arguments,
 * and when its view is created it wires the toolbar, tabs, pager and buttons, then attaches the
 * presenter. The presenter talks back through two paths: onAction stores and renders the screen
 * state (loading, failed or a loaded group), and render handles the global loader and the settle
 * dialogs. Settling is a chain of dialogs whose positive buttons call the presenter or the
 * navigator. Every view lookup goes through getView(), so the rendering methods expect a created
 * view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.base.database.GroupType;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GroupContributor;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.model.CreditorDto;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.button.IconButton;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.main.NoSwipeAndNoSmoothScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment that implements GroupDetailsView. Its state comes in through onAction, which swaps the
 * visible container and fills the header, and through render, which drives the loader and the
 * settle dialogs.
 */
public final class GroupDetailsFragment extends HiltFragmentWithCallback implements GroupDetailsView {
    /**
     * Single factory that packs the group id and owner flag into the arguments bundle under the
     * same keys onCreate reads back.
     */
    public static final GroupDetailsFragment.GroupDetailsFactory factory = new GroupDetailsFragment.GroupDetailsFactory(null);

    /**
     * Delegates to the factory, which rejects a null groupId through its parameter check.
     */
    public static GroupDetailsFragment newInstance(String groupId, boolean groupOwner) {
        return factory.newInstance(groupId, groupOwner);
    }
    /**
     * The presenter and the fields below it must be assigned before first use; their getters throw
     * rather than return null.
     */
    public GroupDetailsPresenter presenter;
    public AppNavigator nav;
    public DecimalFormat decimalFormat;
    public Analytics analytics;
    public Session session;
    /**
     * Filled from the arguments in onCreate. It decides whether the main action button shows at
     * start and on the members tab.
     */
    public boolean groupOwner;
    /**
     * Empty until onCreate reads the arguments, and it stays empty if the fragment was created
     * without a bundle.
     */
    public String groupId = "";
    /**
     * Last state passed to onAction. It starts as Loading, so the toolbar action button is ignored
     * until a GroupLoaded state arrives.
     */
    public GroupDetailsView.Action screenState = GroupDetailsView.Action.Loading.INSTANCE;

    /**
     * Static accessor the nested click handlers use to read groupId from the enclosing fragment.
     */
    public static final String access$getGroupId$p(GroupDetailsFragment fragment) {
        return fragment.groupId;
    }

    /**
     * Static accessor the tab listener uses to read groupOwner when it decides the main button's
     * visibility.
     */
    public static final boolean access$getGroupOwner$p(GroupDetailsFragment fragment) {
        return fragment.groupOwner;
    }

    /**
     * Click target of btnSettle when the group is shared. It logs the settle click and then calls
     * checkBalance on the presenter.
     */
    public static final void onSettleClick(GroupDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupSettleClick());
        this$0.getPresenter().checkBalance();
    }

    /**
     * Click target of the same btnSettle view when the group is not shared. It logs the invite
     * click and opens the add-contributor screen for this group id.
     */
    public static final void onInviteClick(GroupDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupInviteFriendsClick());
        this$0.getNav().openAddContributor(this$0.groupId);
    }

    /**
     * The action depends on the tab selected at click time. Position 0 opens adding a transaction
     * to this group, position 1 logs an invite and opens add-contributor, and any other position
     * does nothing. The tab is read on each click rather than stored, so the handler set once in
     * onViewCreated follows tab changes.
     */
    public static final void onMainActionClick(GroupDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View root = this$0.getView();
        int selectedTabPosition = ((TabLayout) (root == null ? null : root.findViewById(ViewIds2.tabLayout)))
                .getSelectedTabPosition();
        if (selectedTabPosition != 0) {
            if (selectedTabPosition == 1) {
                this$0.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupInviteFriendsClick());
                this$0.getNav().openAddContributor(this$0.groupId);
            }
        } else {
            this$0.getNav().openAddTxToGroup(this$0.groupId);
        }
    }

    /**
     * Retry button of the error container. It calls start() on the presenter again.
     */
    public static final void onRetryClick(GroupDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().start();
    }

    /**
     * The loader is dismissed first, so each new state begins without it; only Loading shows it
     * again, and any state that matches no branch leaves it hidden. Branch order matters: a
     * Settled state with an empty failed list is a full success, Error is checked next, and a
     * remaining Settled state is a partial failure. Example: Settled with failed = ["A", "B"]
     * skips the success branch and reaches showPartialFailureDialog.
     */
    @Override
    public void render(GroupDetailsViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        getNav().dismissGlobalLoader();
        if (state instanceof GroupDetailsViewState.Loading) {
            getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else if (state instanceof GroupDetailsViewState.BalanceShort) {
            showTopUpSuggestionDialog((GroupDetailsViewState.BalanceShort) state);
            getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getTopUpSuggestionShown());
        } else if (state instanceof GroupDetailsViewState.BalanceEnough) {
            showSettleTotalAmountWarning((GroupDetailsViewState.BalanceEnough) state);
        } else if (state instanceof GroupDetailsViewState.ConfirmSettlement) {
            showSettleConfirmationDialog((GroupDetailsViewState.ConfirmSettlement) state);
        } else if (state instanceof GroupDetailsViewState.Settled && ((GroupDetailsViewState.Settled) state).getFailed().isEmpty()) {
            showSettleSuccessDialog();
        } else if (state instanceof GroupDetailsViewState.Error) {
            showFailureDialog();
        } else if (state instanceof GroupDetailsViewState.Settled) {
            showPartialFailureDialog((GroupDetailsViewState.Settled) state);
        }
    }

    /**
     * Message dialog built only from string resources. It gets no listener, so closing it triggers
     * nothing in this fragment; it is shown under the tag "Failure".
     */
    public final void showFailureDialog() {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                getString(com.calmelio.android.R.string.settlement_failed_dialog_title),
                getString(com.calmelio.android.R.string.settlement_failed_dialog_message), null,
                getString(com.calmelio.android.R.string.settlement_failed_dialog_button), null, true, false, false, 212,
                null);
        DialogManager.INSTANCE.show(requireActivity(), dialog, "Failure");
    }

    /**
     * The message gets two arguments: the count of failed entries and their names joined with ",
     * ". A limit of -1 means joinToString never truncates, so the "..." marker is not used.
     * Example: failed = ["A", "B"] gives the arguments "2" and "A, B".
     */
    public final void showPartialFailureDialog(GroupDetailsViewState.Settled partialFailure) {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                getString(com.calmelio.android.R.string.settlement_partially_failed_dialog_title),
                StringFormatter.INSTANCE.format(getContext(),
                        com.calmelio.android.R.string.settlement_partially_failed_dialog_message,
                        com.calmelio.android.R.font.typo_nittigrotesk_bold, String.valueOf(partialFailure.getFailed().size()),
                        CollectionsKt.joinToString(partialFailure.getFailed(), ", ", "", "", -1, "...",
                                IdentityTransform.identity)),
                null, getString(com.calmelio.android.R.string.settlement_partially_failed_dialog_button), null, true,
                false, false, 212, null);
        DialogManager.INSTANCE.show(requireActivity(), dialog, "PartialFailure");
    }

    /**
     * Asks before settling the whole amount. The total is formatted with the shared DecimalFormat
     * and passed as the only format argument. Positive calls onSettleClick on the presenter and
     * then logs the confirmation. Negative and cancel only run the listener's default handlers.
     */
    public final void showSettleTotalAmountWarning(GroupDetailsViewState.BalanceEnough totalAmountWarning) {
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        String title = getString(com.calmelio.android.R.string.settle_total_amount_warning_dialog_title);
        StringFormatter formatter = StringFormatter.INSTANCE;
        Context context = getContext();
        String[] args = new String[1];
        Util.Companion util = Util.Companion;
        Amount amount = totalAmountWarning.getAmount();
        Context requiredContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
        args[0] = util.formatAmount(amount.getDecimalNumber(requiredContext), getDecimalFormat());
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(companion, title,
                formatter.format(context, com.calmelio.android.R.string.settle_total_amount_warning_dialog_message,
                        com.calmelio.android.R.font.typo_nittigrotesk_bold, args),
                null, getString(com.calmelio.android.R.string.settle_total_amount_warning_dialog_button_positive),
                getString(com.calmelio.android.R.string.settle_total_amount_warning_dialog_button_negative), null, null,
                true, false, false, 868, null);
        // The listener is set before the dialog is shown, so a positive press always reaches this
        // fragment's presenter.
        dialog.setListener(new ConfirmDialogFragment.Listener() {
            @Override
            public void onCancelled(Bundle extras) {
                ConfirmDialogFragment.Listener.DefaultImpls.onCancelled(this, extras);
            }

            @Override
            public void onNegative(Bundle extras) {
                ConfirmDialogFragment.Listener.DefaultImpls.onNegative(this, extras);
            }

            @Override
            public void onPositive(Bundle extras) {
                GroupDetailsFragment.this.getPresenter().onSettleClick();
                GroupDetailsFragment.this.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getSettleTotalAmountConfirm());
            }
        });
        DialogManager.INSTANCE.show(requireActivity(), dialog, "SettleTotalAmountWarning");
    }

    /**
     * Builds the final confirmation. args[0] holds the formatted total and args[1] holds one line
     * per creditor. Confirming logs first and then calls confirmSettlement on the presenter.
     */
    public final void showSettleConfirmationDialog(GroupDetailsViewState.ConfirmSettlement confirmation) {
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        String title = getString(com.calmelio.android.R.string.settlement_confirmation_dialog_title);
        StringFormatter formatter = StringFormatter.INSTANCE;
        Context context = getContext();
        String[] args = new String[2];
        Util.Companion util = Util.Companion;
        Amount amount = confirmation.getAmount();
        Context requiredContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
        args[0] = util.formatAmount(amount.getDecimalNumber(requiredContext), getDecimalFormat());
        // Formats one creditor as a list line: amount and name
        final class CreditorLineFormatter extends Lambda<CharSequence> implements Function1<CreditorDto, CharSequence> {
            /**
             * Builds one creditor line from the list-item string with the formatted amount and the
             * name. A null amount skips getDecimalNumber and passes null to formatAmount.
             */
            @Override
            public final CharSequence invoke(CreditorDto it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Fragment fragment = GroupDetailsFragment.this;
                Object[] formatArgs = new Object[2];
                Util.Companion util = Util.Companion;
                AmountDto amount = it.getAmount();
                BigDecimal decimal;
                if (amount == null) {
                    decimal = null;
                } else {
                    Context context = GroupDetailsFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    decimal = amount.getDecimalNumber(context);
                }
                formatArgs[0] = util.formatAmount(decimal, GroupDetailsFragment.this.getDecimalFormat());
                formatArgs[1] = it.getName();
                String string = fragment.getString(com.calmelio.android.R.string.settlement_confirmation_dialog_message_list_item,
                        formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(\n             \u2026ame\n                    )");
                return string;
            }

            public CreditorLineFormatter() {
                super(1);
            }
        }
        // Lines are joined with a newline, and a limit of -1 keeps every creditor. Example: three
        // creditors give three lines separated by two newlines.
        args[1] = CollectionsKt.joinToString(confirmation.getCreditors(), "\n", "", "", -1, "...",
                new CreditorLineFormatter());
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(companion, title,
                formatter.format(context, com.calmelio.android.R.string.settlement_confirmation_dialog_message,
                        com.calmelio.android.R.font.typo_nittigrotesk_bold, args),
                null, getString(com.calmelio.android.R.string.settlement_confirmation_dialog_button_positive),
                getString(com.calmelio.android.R.string.settlement_confirmation_dialog_button_negative), null, null, true,
                false, false, 868, null);
        dialog.setListener(new ConfirmDialogFragment.Listener() {
            @Override
            public void onCancelled(Bundle extras) {
                ConfirmDialogFragment.Listener.DefaultImpls.onCancelled(this, extras);
            }

            @Override
            public void onNegative(Bundle extras) {
                ConfirmDialogFragment.Listener.DefaultImpls.onNegative(this, extras);
            }

            @Override
            public void onPositive(Bundle extras) {
                // Here analytics runs before the presenter call, the reverse of the total-amount
                // dialog.
                GroupDetailsFragment.this.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getSettlementConfirm());
                GroupDetailsFragment.this.getPresenter().confirmSettlement();
            }
        });
        DialogManager.INSTANCE.show(requireActivity(), dialog, "SettleConfirmation");
    }

    /**
     * Shown when a Settled state has no failed entries. It has a single button and no listener,
     * under the tag "Success".
     */
    public final void showSettleSuccessDialog() {
        MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                getString(com.calmelio.android.R.string.settlement_success_dialog_title),
                getString(com.calmelio.android.R.string.settlement_success_dialog_message), null,
                getString(com.calmelio.android.R.string.settlement_success_dialog_button), null, true, false, false, 212,
                null);
        DialogManager.INSTANCE.show(requireActivity(), dialog, "Success");
    }

    /**
     * Offered when the balance is short. Positive first goes back from this screen, then opens
     * top-up with the source tag "settlement_top_up" and the state's missing amount, and finally
     * logs the acceptance. Negative and cancel only run the default handlers.
     */
    public final void showTopUpSuggestionDialog(GroupDetailsViewState.BalanceShort topUpSuggestion) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(
                ConfirmDialogFragment.Companion,
                getString(com.calmelio.android.R.string.settle_top_up_suggestion_dialog_title),
                getString(com.calmelio.android.R.string.settle_top_up_suggestion_dialog_message), null,
                getString(com.calmelio.android.R.string.settle_top_up_suggestion_dialog_button_positive),
                getString(com.calmelio.android.R.string.settle_top_up_suggestion_dialog_button_negative), null, null,
                true, false, false, 868, null);
        dialog.setListener(new ConfirmDialogFragment.Listener() {
            @Override
            public void onCancelled(Bundle extras) {
                ConfirmDialogFragment.Listener.DefaultImpls.onCancelled(this, extras);
            }

            @Override
            public void onNegative(Bundle extras) {
                ConfirmDialogFragment.Listener.DefaultImpls.onNegative(this, extras);
            }

            @Override
            public void onPositive(Bundle extras) {
                GroupDetailsFragment.this.getNav().goBack();
                GroupDetailsFragment.this.getNav().openTopUp("settlement_top_up",
                        topUpSuggestion.getMissing(), false, null);
                GroupDetailsFragment.this.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getTopUpSuggestionAccept());
            }
        });
        DialogManager.INSTANCE.show(requireActivity(), dialog, "TopUpSuggestion");
    }

    /**
     * Fills the header for a loaded group: toolbar title, total amount, the btnSettle button and
     * the owed line. The one btnSettle view acts as settle button for shared groups and as invite
     * button otherwise. Its text, enabled flag and click listener are set on every call, so a type
     * change replaces the old handler. For non-shared groups it also gets the add-friends
     * drawable.
     */
    public final void renderGroup(Group2 group) {
        View toolbarRoot = getView();
        View noView = null;
        ((ToolbarView) (toolbarRoot == null ? null : toolbarRoot.findViewById(ViewIds2.toolbar))).setTitle(group.getName());
        View totalRoot = getView();
        TextView totalAmountView = (TextView) (totalRoot == null ? null : totalRoot.findViewById(ViewIds2.tvTotalAmount));
        Util.Companion util = Util.Companion;
        Amount totalAmount = group.getTotalAmount();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        totalAmountView.setText(util.formatAmount(totalAmount.getDecimalNumber(context), getDecimalFormat()));
        // Shared group: the settle button is enabled only while the group reports debts.
        if (group.getType() == GroupType.SHARED_GROUP) {
            getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getSharedGroupShown());
            View textRoot = getView();
            ((IconButton) (textRoot == null ? null : textRoot.findViewById(ViewIds2.btnSettle)))
                    .setText(getString(com.calmelio.android.R.string.groups_details_root_button_settle));
            View enabledRoot = getView();
            ((IconButton) (enabledRoot == null ? null : enabledRoot.findViewById(ViewIds2.btnSettle))).setEnabled(group.hasDebts());
            View clickRoot = getView();
            View settleButton = clickRoot == null ? null : clickRoot.findViewById(ViewIds2.btnSettle);
            GroupDetailsFragment fragment = this;
            ((IconButton) settleButton).setOnClickListener(clicked -> onSettleClick(fragment, clicked));
        } else {
            // Any other type: the button is always enabled and opens the invite flow.
            View enabledRoot = getView();
            ((IconButton) (enabledRoot == null ? null : enabledRoot.findViewById(ViewIds2.btnSettle))).setEnabled(true);
            View textRoot = getView();
            ((IconButton) (textRoot == null ? null : textRoot.findViewById(ViewIds2.btnSettle)))
                    .setText(getString(com.calmelio.android.R.string.groups_details_root_button_invite_friends));
            View drawableRoot = getView();
            ((IconButton) (drawableRoot == null ? null : drawableRoot.findViewById(ViewIds2.btnSettle)))
                    .setDrawable(ContextCompat.getDrawable(requireContext(), com.calmelio.android.R.drawable.vector_add_friends_to_group));
            View clickRoot = getView();
            View inviteButton = clickRoot == null ? null : clickRoot.findViewById(ViewIds2.btnSettle);
            GroupDetailsFragment fragment = this;
            ((IconButton) inviteButton).setOnClickListener(clicked -> onInviteClick(fragment, clicked));
        }
        // Private groups hide the owed line (8 is View.GONE). All other types show it (0 is
        // View.VISIBLE) and colour it by whether the user has a debt.
        if (group.getType() == GroupType.PRIVATE_GROUP) {
            View amountRoot = getView();
            ((TextView) (amountRoot != null ? amountRoot.findViewById(ViewIds2.tvAmountOwned) : noView)).setVisibility(8);
        } else {
            // A null debt amount means the user owes nothing here. It picks the base colour and
            // the owed-to-you branch; a non-null debt picks the highlight colour and the you-owe
            // label.
            Amount debtAmount = group.getTotalDebtAmount();
            View visibilityRoot = getView();
            ((TextView) (visibilityRoot == null ? null : visibilityRoot.findViewById(ViewIds2.tvAmountOwned))).setVisibility(0);
            View colorRoot = getView();
            TextView amountView = (TextView) (colorRoot == null ? null : colorRoot.findViewById(ViewIds2.tvAmountOwned));
            Context colorContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(colorContext, "requireContext()");
            amountView.setTextColor(ContextExtensionsKt.resolveColor(colorContext,
                    debtAmount != null ? com.calmelio.android.R.color.highlight_0 : com.calmelio.android.R.color.base_0));
            if (debtAmount == null) {
                // Without an own debt, show what the current user is owed
                Iterator<GroupContributor> iterator = group.getContributorsForSession(getSession().getUcid()).iterator();
                // Walks the contributors for the session's ucid and keeps the first one whose own
                // ucid equals the session's, or null if none match.
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((GroupContributor) found).getUcid(), getSession().getUcid()));
                GroupContributor contributor = (GroupContributor) found;
                Amount netAmount;
                if (contributor == null) {
                    netAmount = null;
                } else {
                    netAmount = contributor.getNetAmount();
                }
                // With no matching contributor or no net amount, the method returns with the line
                // visible but its text left as it was before.
                if (netAmount == null) {
                    return;
                }
                Util.Companion netUtil = Util.Companion;
                Context netContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(netContext, "requireContext()");
                String formatted = netUtil.formatAmount(netAmount.getDecimalNumber(netContext), getDecimalFormat());
                View textRoot = getView();
                ((TextView) (textRoot != null ? textRoot.findViewById(ViewIds2.tvAmountOwned) : noView))
                        .setText(getString(com.calmelio.android.R.string.groups_label_you_are_owned, formatted));
                return;
            }
            // Debt branch: the label shows the formatted debt amount with the you-owe string.
            Context debtContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(debtContext, "requireContext()");
            String formatted = util.formatAmount(debtAmount.getDecimalNumber(debtContext), getDecimalFormat());
            View textRoot = getView();
            ((TextView) (textRoot != null ? textRoot.findViewById(ViewIds2.tvAmountOwned) : noView))
                    .setText(getString(com.calmelio.android.R.string.groups_label_you_own, formatted));
        }
    }

    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming it; the final
     * return null is never reached. The other dependency getters follow the same pattern.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final DecimalFormat getDecimalFormat() {
        DecimalFormat decimalFormat = this.decimalFormat;
        if (decimalFormat != null) {
            return decimalFormat;
        }
        Intrinsics.throwUninitializedPropertyAccessException("decimalFormat");
        return null;
    }

    /**
     * Reads the arguments with the same keys the factory writes, defaulting to "" and false.
     * Without a bundle, both fields keep their initial values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("ARG_GROUP_ID::GroupDetailsV2::TAG", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(ARG_GROUP_ID, \"\")");
            groupId = string;
            groupOwner = arguments.getBoolean("ARG_GROUP_OWNER::GroupDetailsV2::TAG", false);
        }
    }

    /**
     * Inflates with attachToRoot false; the fragment framework adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.calmelio.android.R.layout.fragment_group_details_root, container, false);
    }

    /**
     * Matches the attach call at the end of onViewCreated, so each created view is paired with one
     * unsubscribe when it goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenter().unsubscribe();
    }

    /**
     * Steps run in order: insets, toolbar listeners, pager and tabs, main action and retry
     * buttons, and only then presenter attach. Every listener is therefore set before the
     * presenter is given this view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View toolbarRoot = getView();
        View noView = null;
        View toolbar;
        if (toolbarRoot == null) {
            toolbar = null;
        } else {
            toolbar = toolbarRoot.findViewById(ViewIds2.toolbar);
        }
        // Throws if the layout has no toolbar, and each container check below does the same.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        int visible = 0;
        // The toolbar takes the top inset, and the default, error and loading containers each take
        // the bottom inset.
        ViewExtensions.applyTopInsets(toolbar);
        View defaultRoot = getView();
        View defaultContainer;
        if (defaultRoot == null) {
            defaultContainer = null;
        } else {
            defaultContainer = defaultRoot.findViewById(ViewIds2.defaultContainer);
        }
        Intrinsics.checkNotNullExpressionValue(defaultContainer, "defaultContainer");
        ViewExtensions.applyBottomInsets(defaultContainer);
        View errorRoot = getView();
        View errorStateContainer;
        if (errorRoot == null) {
            errorStateContainer = null;
        } else {
            errorStateContainer = errorRoot.findViewById(ViewIds2.errorStateContainer);
        }
        Intrinsics.checkNotNullExpressionValue(errorStateContainer, "errorStateContainer");
        ViewExtensions.applyBottomInsets(errorStateContainer);
        View loadingRoot = getView();
        View loadingStateContainer;
        if (loadingRoot == null) {
            loadingStateContainer = null;
        } else {
            loadingStateContainer = loadingRoot.findViewById(ViewIds2.loadingStateContainer);
        }
        Intrinsics.checkNotNullExpressionValue(loadingStateContainer, "loadingStateContainer");
        ViewExtensions.applyBottomInsets(loadingStateContainer);
        View navigationRoot = getView();
        // Toolbar navigation goes back.
        final class NavigationClickHandler extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                GroupDetailsFragment.this.getNav().goBack();
            }

            @Override
            public Object invoke(Object arg) {
                onClick((View) arg);
                return Unit.INSTANCE;
            }

            public NavigationClickHandler() {
                super(1);
            }
        }
        ((ToolbarView) (navigationRoot == null ? null : navigationRoot.findViewById(ViewIds2.toolbar)))
                .setOnNavigationClickListener(new NavigationClickHandler());
        View actionRoot = getView();
        // The toolbar action opens the group settings only when the stored state is GroupLoaded.
        // In Loading or Failed, the click is ignored.
        final class ActionClickHandler extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                if (GroupDetailsFragment.this.getScreenState() instanceof GroupDetailsView.Action.GroupLoaded) {
                    GroupDetailsFragment.this.getNav().openGroupSettings(GroupDetailsFragment.access$getGroupId$p(GroupDetailsFragment.this));
                }
            }

            @Override
            public Object invoke(Object arg) {
                onClick((View) arg);
                return Unit.INSTANCE;
            }

            public ActionClickHandler() {
                super(1);
            }
        }
        ((ToolbarView) (actionRoot == null ? null : actionRoot.findViewById(ViewIds2.toolbar))).setOnActionClickListener(new ActionClickHandler());
        View pagerRoot = getView();
        ViewPager pager = (NoSwipeAndNoSmoothScrollViewPager) (pagerRoot == null ? null
                : pagerRoot.findViewById(ViewIds2.viewPager));
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String currentGroupId = this.groupId;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The adapter gets the child fragment manager, so its pages are nested in this fragment,
        // and it gets the same group id.
        pager.setAdapter(new GroupDetailsPagerAdapter(context, currentGroupId, childFragmentManager));
        View tabRoot = getView();
        TabLayout tabLayout = (TabLayout) (tabRoot == null ? null : tabRoot.findViewById(ViewIds2.tabLayout));
        View setupPagerRoot = getView();
        // Tabs are built from the pager's adapter, so tab positions match page positions.
        tabLayout.setupWithViewPager((ViewPager) (setupPagerRoot == null ? null : setupPagerRoot.findViewById(ViewIds2.viewPager)));
        // Swaps the main action button per tab. Tab 0 shows "add expenses" and is always visible.
        // Tab 1 logs, shows "add friends", and is visible only for the owner. A null tab or any
        // other position leaves the button alone. Example: a non-owner moving from tab 1 to tab 0
        // sees the button go from hidden to visible.
        View listenerRoot = getView();
        ((TabLayout) (listenerRoot == null ? null : listenerRoot.findViewById(ViewIds2.tabLayout))).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View none = null;
                Integer position;
                if (tab == null) {
                    position = null;
                } else {
                    position = tab.getPosition();
                }
                int visible = 0;
                if (position == null || position.intValue() != 1) {
                    if (position != null && position.intValue() == 0) {
                        View root = GroupDetailsFragment.this.getView();
                        View buttonView = root != null ? root.findViewById(ViewIds2.btnMainAction) : none;
                        Fragment fragment = GroupDetailsFragment.this;
                        Button button = (Button) buttonView;
                        button.setText(fragment.getString(com.calmelio.android.R.string.groups_detail_view_button_add_expenses));
                        button.setVisibility(0);
                    }
                } else {
                    GroupDetailsFragment.this.getAnalytics().track(GroupAnalyticsEvents.INSTANCE.getGroupMembersTab());
                    View root = GroupDetailsFragment.this.getView();
                    View buttonView = root != null ? root.findViewById(ViewIds2.btnMainAction) : none;
                    GroupDetailsFragment fragment = GroupDetailsFragment.this;
                    Button button = (Button) buttonView;
                    button.setText(fragment.getString(com.calmelio.android.R.string.groups_detail_view_button_add_friends));
                    button.setVisibility(!GroupDetailsFragment.access$getGroupOwner$p(fragment) ? 8 : visible);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Starting visibility follows the owner flag until a tab selection changes it.
        View visibilityRoot = getView();
        ((Button) (visibilityRoot == null ? null : visibilityRoot.findViewById(ViewIds2.btnMainAction))).setVisibility(!groupOwner ? 8 : visible);
        View mainActionRoot = getView();
        // One click handler for both tabs; it reads the selected tab when clicked.
        View mainActionButton = mainActionRoot == null ? null : mainActionRoot.findViewById(ViewIds2.btnMainAction);
        GroupDetailsFragment fragment = this;
        ((Button) mainActionButton).setOnClickListener(clicked -> onMainActionClick(fragment, clicked));
        View retryRoot = getView();
        ((Button) (retryRoot != null ? retryRoot.findViewById(ViewIds2.btnRetry) : noView))
                .setOnClickListener(clicked -> onRetryClick(fragment, clicked));
        // Attached last, after every view and listener is set, with the id read in onCreate.
        getPresenter().attach(this, this.groupId);
    }

    public final AppNavigator getNav() {
        AppNavigator nav = this.nav;
        if (nav != null) {
            return nav;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final GroupDetailsPresenter getPresenter() {
        GroupDetailsPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    public GroupDetailsView.Action getScreenState() {
        return screenState;
    }

    /**
     * Hides all three containers first, then shows the one that matches the state, so at most one
     * is visible and a state that matches no branch leaves all hidden. Loading and Failed are
     * matched by equality with their single instances, and GroupLoaded by type.
     */
    public final void renderScreenState(GroupDetailsView.Action state) {
        View defaultRoot = getView();
        View noView = null;
        ((RelativeLayout) (defaultRoot == null ? null : defaultRoot.findViewById(ViewIds2.defaultContainer))).setVisibility(8);
        View errorRoot = getView();
        ((RelativeLayout) (errorRoot == null ? null : errorRoot.findViewById(ViewIds2.errorStateContainer))).setVisibility(8);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds2.loadingStateContainer))).setVisibility(8);
        if (Intrinsics.areEqual(state, GroupDetailsView.Action.Loading.INSTANCE)) {
            View root = getView();
            ((FrameLayout) (root != null ? root.findViewById(ViewIds2.loadingStateContainer) : noView)).setVisibility(0);
        } else if (Intrinsics.areEqual(state, GroupDetailsView.Action.Failed.INSTANCE)) {
            View root = getView();
            ((RelativeLayout) (root != null ? root.findViewById(ViewIds2.errorStateContainer) : noView)).setVisibility(0);
        } else if (state instanceof GroupDetailsView.Action.GroupLoaded) {
            View root = getView();
            ((RelativeLayout) (root == null ? null : root.findViewById(ViewIds2.defaultContainer))).setVisibility(0);
            // After the header is filled, the pager adapter is told its data changed so the pages
            // can refresh. A pager with no adapter is skipped.
            renderGroup(((GroupDetailsView.Action.GroupLoaded) state).getGroup());
            View pagerRoot = getView();
            PagerAdapter adapter = ((NoSwipeAndNoSmoothScrollViewPager) (pagerRoot != null ? pagerRoot.findViewById(ViewIds2.viewPager)
                    : noView)).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAction(GroupDetailsView.Action value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Stored before rendering, so the toolbar action handler sees the latest state.
        screenState = value;
        renderScreenState(value);
    }

    /**
     * Creates fragments with their arguments already set.
     */
    public static final class GroupDetailsFactory {
        public GroupDetailsFactory() {}

        /**
         * Writes the id and owner flag under the keys onCreate reads, attaches the bundle with
         * withArguments, and returns the fragment.
         */
        public final GroupDetailsFragment newInstance(String groupId, boolean groupOwner) {
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            GroupDetailsFragment fragment = new GroupDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_GROUP_ID::GroupDetailsV2::TAG", groupId);
            bundle.putBoolean("ARG_GROUP_OWNER::GroupDetailsV2::TAG", groupOwner);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(fragment, bundle);
        }

        /**
         * Delegates to the no-argument constructor; the static field uses it with a null marker.
         */
        public GroupDetailsFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
