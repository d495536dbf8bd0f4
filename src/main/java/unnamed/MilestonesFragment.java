package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.CardLinkedAccount;
import com.calmelio.android.base.entities.TypedBalance;
import com.calmelio.android.base.model.Account;
import com.calmelio.android.base.model.Challenge;
import com.calmelio.android.base.model.Trophies;
import com.calmelio.android.base.model.Trophy;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.toolbar.BalanceToolbarView;
import com.calmelio.android.ui.milestones.MilestonesViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

/**
 * Milestones screen: shows the first open trophy's challenges, then completed trophies, and routes
 * challenge taps to the matching flow.
 */
public final class MilestonesFragment extends BaseFragment implements MilestoneAdapter.ClickListener {

    public Session session;

    public AppNavigator nav;

    public BalanceRepository balanceRepository;

    public DecimalFormat balanceFormat;

    public EventBus eventBus;

    public ApiErrorHandler errorHandler;

    public EventObserver2 eventObserver;

    public Analytics analytics;

    public AppSettings sharedPreference;

    /**
     * Scoped to the hosting activity, not the fragment, so trophy selection survives opening the
     * trophy details screen.
     */
    public final Lazy<MilestonesViewModel> viewModel$delegate = FragmentViewModels
        .viewModels(this, KotlinClassFactory.of(MilestonesViewModel.class), new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this));

    public String accountId;

    public MilestoneAdapter adapter;

    public final Observer<Pair2<List<Balance>, CardLinkedAccount>> balanceObserver = balanceAndAccount -> updateBalanceToolbar(
            this, balanceAndAccount);

    static {
        new Companion(null);
    }

    public MilestonesFragment() {
        super(R.layout.fragment_milestones);
    }

    /**
     * Updates the toolbar only when both the balance list and the card-linked account are present
     * and a balance matches that account's id.
     */
    public static final void updateBalanceToolbar(MilestonesFragment fragment, Pair2<List<Balance>, CardLinkedAccount> balanceAndAccount) {
        Intrinsics.e(fragment, "this$0");
        List balances = (List) balanceAndAccount.getFirst();
        CardLinkedAccount cardLinkedAccount = (CardLinkedAccount) balanceAndAccount.getSecond();

        if (balances != null && cardLinkedAccount != null) {
            TypedBalance balance = BalanceRepository.companion
                .findBalance(balances, cardLinkedAccount.getAccountId());

            if (balance == null) {
                return;
            }

            Balance regularBalance = balance.getBalance();
            Context context = fragment.getContext();

            if (context != null) {
                View view = fragment.getView();
                BalanceToolbarView balanceToolbar = (BalanceToolbarView) (view == null ? null
                        : view.findViewById(ViewIds.balanceToolbar));
                Amount amount = regularBalance.getAmount();
                String balanceText = amount == null ? null
                        : amount.getUnSignedAmountString(fragment.getBalanceFormat(), context);
                Amount signAmount = regularBalance.getAmount();
                // Sign is passed separately because the text is unsigned; a null amount gives null
                // text and a null sign.
                balanceToolbar.setBalance2(balanceText,
                        signAmount != null ? Boolean.valueOf(signAmount.isNegative()) : null,
                        Util.companion.balanceTypeLabel(context, balance.getType()));
            }
        }
    }

    /**
     * Maps each view state to a screen; an unknown state leaves the screen unchanged.
     */
    public static final void handleViewState(MilestonesFragment fragment, KycEvents.KycState state) {
        Intrinsics.e(fragment, "this$0");
        if (Intrinsics.areEqual(state, KycEvents.KycState.Loading.INSTANCE)) {
            fragment.showLoading();
        } else if (Intrinsics.areEqual(state, KycEvents.KycState.Content.INSTANCE)) {
            fragment.showContent();
        } else if (Intrinsics.areEqual(state, KycEvents.KycState.Navigate.INSTANCE)) {
            AppNavigator.openStartScreen$default(fragment.getNav(), (String) null, 0, 3, (Object) null);
        } else if (Intrinsics.areEqual(state, MilestonesViewModel.EmptyState.EMPTY)) {
            fragment.showErrorState();
        } else if (state instanceof MilestonesViewModel.TrophiesLoaded) {
            fragment.showContent();
            fragment.updateTrophies(((MilestonesViewModel.TrophiesLoaded) state).getTrophies());
        }
    }

    public static final void handleEvent(MilestonesFragment fragment, KycEvents.KycEvent event) {
        Intrinsics.e(fragment, "this$0");
        if (event instanceof KycEvents.KycEvent.KycErrorEvent) {
            Intrinsics.d(event, "it");
            fragment.showError((KycEvents.KycEvent.KycErrorEvent) event);
        } else if (event instanceof MilestonesViewModel.NoGoalSelected) {
            fragment.retryLoad();
        } else if (event instanceof MilestonesViewModel.GoalSelected) {
            fragment.openDeepLink(((MilestonesViewModel.GoalSelected) event).getGoalId());
        } else if (event instanceof MilestonesViewModel.GoalWithPreferences) {
            fragment.openMilestone(((MilestonesViewModel.GoalWithPreferences) event).getGoalId(),
                    ((MilestonesViewModel.GoalWithPreferences) event).getPreferenceId());
        }

    }

    @Override
    public void onTrophyClick(Trophy trophy) {
        Intrinsics.e(trophy, "trophy");

        getViewModel().selectTrophy(trophy);
        getNav().openTrophyDetails();
    }

    @Override
    public void onChallengeClick(Challenge item, boolean isUnlocked) {
        Intrinsics.e(item, "item");
        if (Intrinsics.areEqual(item.getCompleted(), Boolean.TRUE)) {
            return;
        }

        if (!isUnlocked) {
            showChallengeLockedDialog();
        } else {
            String id = item.getId();

            if (id != null) {
                String budgetAccountId = null;

                // Unknown or null ids do nothing.
                switch (id) {
                    case "automagic_savings":
                        // The flag tells the view model whether the goal must already be reached;
                        // the result comes back through handleEvent.
                        getViewModel().loadGoals(false);
                        break;
                    case "create_goal":
                        getNav().openSetupSavingsGoal(false);
                        break;
                    case "reach_savings_goal":
                        getViewModel().loadGoals(true);
                        break;
                    case "stay_on_budget": {
                        AppNavigator nav = getNav();
                        String currentAccountId = this.accountId;

                        // Intrinsics.t throws on an unset accountId, so the null path never
                        // reaches the navigator.
                        if (currentAccountId == null) {
                            Intrinsics.t("accountId");
                        } else {
                            budgetAccountId = currentAccountId;
                        }

                        nav.openBudgetDetail(budgetAccountId);
                        break;
                    }
                    case "create_budget": {
                        AppNavigator nav = getNav();
                        String currentAccountId = this.accountId;

                        if (currentAccountId == null) {
                            Intrinsics.t("accountId");
                        } else {
                            budgetAccountId = currentAccountId;
                        }

                        nav.openBudgetSetupFor(budgetAccountId);
                        break;
                    }
                    case "order_card":
                        // The trailing int is a bitmask of which defaulted arguments to fill; it
                        // differs here from activate_card's.
                        AppNavigator.openCardFlow$default(getNav(), null, false, false, false, 1, 7, null);
                        break;
                    case "activate_card":
                        AppNavigator.openCardFlow$default(getNav(), null, false, false, false, 0, 23, null);
                        break;
                    case "top_up":
                        AppNavigator.openTopUp$default(getNav(), "milestone", null, false, null, 14, null);
                        break;
                    case "create_group":
                        getNav()
                            .openCreateGroup(KotlinCollections.emptyList(), true,
                                    GroupCreation.GroupCreationOrigin.Default.INSTANCE);
                        break;
                }
            }
        }
    }

    /**
     * Each injected getter below throws, via Intrinsics.t, when read before injection, so the
     * trailing return null is unreachable.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;

        if (analytics != null) {
            return analytics;
        } else {
            Intrinsics.t("analytics");
            return null;
        }
    }

    public final DecimalFormat getBalanceFormat() {
        DecimalFormat decimalFormat = this.balanceFormat;

        if (decimalFormat != null) {
            return decimalFormat;
        } else {
            Intrinsics.t("balanceFormat");
            return null;
        }
    }

    public final BalanceRepository getBalanceRepository() {
        BalanceRepository balanceRepository = this.balanceRepository;

        if (balanceRepository != null) {
            return balanceRepository;
        } else {
            Intrinsics.t("balanceRepository");
            return null;
        }
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;

        if (apiErrorHandler != null) {
            return apiErrorHandler;
        } else {
            Intrinsics.t("errorHandler");
            return null;
        }
    }

    public final EventBus getEventBus() {
        EventBus eventBus = this.eventBus;

        if (eventBus != null) {
            return eventBus;
        } else {
            Intrinsics.t("eventBus");
            return null;
        }
    }

    public final EventObserver2 getEventObserver() {
        EventObserver2 eventObserver = this.eventObserver;

        if (eventObserver != null) {
            return eventObserver;
        } else {
            Intrinsics.t("eventObserver");
            return null;
        }
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;

        if (appNavigator != null) {
            return appNavigator;
        } else {
            Intrinsics.t("nav");
            return null;
        }
    }

    public final Session getSession() {
        Session session = this.session;

        if (session != null) {
            return session;
        } else {
            Intrinsics.t("session");
            return null;
        }
    }

    public final AppSettings getSharedPreference() {
        AppSettings appSettings = this.sharedPreference;

        if (appSettings != null) {
            return appSettings;
        } else {
            Intrinsics.t("sharedPreference");
            return null;
        }
    }

    public final MilestonesViewModel getViewModel() {
        return (MilestonesViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the adapter list: the first incomplete trophy's challenges, a divider, then every
     * completed trophy as a row.
     */
    public final void updateTrophies(Trophies trophies) {
        // Read before the loop saves a new id, so a change can be detected later.
        String lastId = getSharedPreference().getLastChallengeId();
        List data = new ArrayList();

        // Stays true only when every trophy is completed; starts true so an empty list counts as
        // all complete.
        boolean hasCompleted = true;
        boolean first = false;
        Collection<Trophy> trophies2 = trophies.getTrophies();

        if (!(trophies2 == null || trophies2.isEmpty())) {
            boolean selectedChallengeFound = false;
            List<Trophy> trophies3 = trophies.getTrophies();

            if (trophies3 != null) {
                for (Trophy trophy : trophies3) {
                    if (Intrinsics.areEqual(trophy.getCompleted(), Boolean.TRUE)) {
                        continue;
                    }

                    // Only the first open trophy that has challenges is listed
                    if (data.size() > 0) {
                        continue;
                    }

                    Collection<Challenge> challenges = trophy.getChallenges();

                    if (!(challenges == null || challenges.isEmpty())) {
                        View headerRoot = getView();
                        TextView header = (TextView) (headerRoot == null ? null
                                : headerRoot.findViewById(ViewIds.tvHeader));
                        Context context = requireContext();
                        Intrinsics.d(context, "requireContext()");
                        header.setText(MilestoneTextFormatter.titleFor(trophy, context));

                        View descriptionRoot = getView();
                        TextView description = (TextView) (descriptionRoot == null ? null
                                : descriptionRoot.findViewById(ViewIds.tvDescription));
                        Context context1 = requireContext();
                        Intrinsics.d(context1, "requireContext()");
                        description.setText(MilestoneTextFormatter.descriptionFor(trophy, context1));

                        List<Challenge> challenges1 = trophy.getChallenges();

                        if (challenges1 != null) {
                            for (Challenge item : challenges1) {
                                Challenge challenge = (Challenge) item;

                                // The first incomplete challenge is marked selected and its id
                                // saved; every later challenge, and any completed one, is
                                // unselected.
                                if (!Intrinsics.areEqual(challenge.getCompleted(), Boolean.TRUE) && !selectedChallengeFound) {
                                    getSharedPreference().saveLastChallengeId(String.valueOf(challenge.getId()));
                                    data.add(new ChallengeItem(challenge, true));
                                    selectedChallengeFound = true;
                                } else {
                                    data.add(new ChallengeItem(challenge, false));
                                }
                            }

                            continue;
                        }
                    }
                }
            }

            if (!data.isEmpty()) {
                View headerRoot = getView();
                ((TextView) (headerRoot == null ? null : headerRoot.findViewById(ViewIds.tvHeader)))
                        .setVisibility(View.VISIBLE);

                View descriptionRoot = getView();
                ((TextView) (descriptionRoot == null ? null : descriptionRoot.findViewById(ViewIds.tvDescription)))
                        .setVisibility(View.VISIBLE);
            } else {
                View headerRoot = getView();
                ((TextView) (headerRoot == null ? null : headerRoot.findViewById(ViewIds.tvHeader)))
                        .setVisibility(View.GONE);

                View descriptionRoot = getView();
                ((TextView) (descriptionRoot == null ? null : descriptionRoot.findViewById(ViewIds.tvDescription)))
                        .setVisibility(View.GONE);
            }

            // The divider is added only when challenges were listed above it, so a list of just
            // completed trophies has none.
            boolean hasItems = !data.isEmpty();

            List<Trophy> trophies4 = trophies.getTrophies();

            if (trophies4 != null) {
                for (Trophy item : ListUtils.toIterable(trophies4)) {
                    if (Intrinsics.areEqual(item.getCompleted(), Boolean.TRUE)) {
                        if (!first && hasItems) {
                            data.add(new DividerItem());
                            first = true;
                        }

                        if (hasCompleted && Intrinsics.areEqual(item.getCompleted(), Boolean.TRUE)) {
                            hasCompleted = true;
                        } else {
                            hasCompleted = false;
                        }

                        data.add(new TrophyItem(item));
                    } else {
                        hasCompleted = false;
                    }
                }
            }
        }

        // Needs more than one row and at least one open trophy. When the selected challenge
        // changed since the last run, the overlay flag resets so the card can show again.
        if (!hasCompleted && data.size() > 1) {
            if (!Intrinsics.areEqual(lastId, getSharedPreference().getLastChallengeId())) {
                getSharedPreference().setOverlayShown(false);
            }

            if (getSharedPreference().getLastChallengeId() != null && !getSharedPreference().isOverlayShown()) {
                getEventBus().l(new CardEvent.Milestones.Updated(true));
            } else {
                getEventBus().l(new CardEvent.Milestones.Updated(false));
            }
        }

        // The adapter is null until onViewCreated has run.
        MilestoneAdapter milestoneAdapter = this.adapter;
        if (milestoneAdapter != null) {
            milestoneAdapter.setItems(data);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration at the end of onViewCreated.
        getEventBus().r(this);
        super.onDestroy();
    }

    /**
     * Lets another screen ask for a reload through the event bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(CardEvent event) {
        Intrinsics.e(event, "event");
        if (event instanceof CardEvent.Milestones.Requested) {
            getViewModel().loadMilestones();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Toolbar lookups throw when the view is gone; this runs after super, while the view
        // exists.
        View firstRoot = getView();
        View firstToolbar = firstRoot == null ? null : firstRoot.findViewById(ViewIds.balanceToolbar);
        Intrinsics.d(firstToolbar, "balanceToolbar");
        ViewExtensions.setEnabled(firstToolbar, (Boolean) null, false, 3, (Object) null);

        View secondRoot = getView();
        View secondToolbar = secondRoot == null ? null : secondRoot.findViewById(ViewIds.balanceToolbar);
        Intrinsics.d(secondToolbar, "balanceToolbar");
        ViewExtensions.setEnabled(secondToolbar, (Boolean) null, false, 3, (Object) null);

        View navigationRoot = getView();

        ((BalanceToolbarView) (navigationRoot == null ? null : navigationRoot.findViewById(ViewIds.balanceToolbar)))
            .setNavigationEnabled(false);
        View clickRoot = getView();

        ((BalanceToolbarView) (clickRoot == null ? null : clickRoot.findViewById(ViewIds.balanceToolbar)))
            .setOnBalanceClickListener(it -> {
                AppNavigator.openTopUp$default(getNav(), "balance_milestones_header", null, true, null, 10, null);

                return Unit.INSTANCE;
            });
        getBalanceRepository().getBalances().observe(getViewLifecycleOwner(), balanceObserver);

        // Falls back to an empty id when there is no regular account, so the budget cases never
        // see null.
        Account account = getSession().getCustomer().getRegularAccount();
        String regularAccountId = "";

        if (account != null) {
            String id = account.getId();

            if (id != null) {
                regularAccountId = id;
            }
        }

        this.accountId = regularAccountId;
        // Kept across view recreation; the recycler is set up once, only with the first view.
        if (this.adapter == null) {
            this.adapter = new MilestoneAdapter(this);

            View adapterRoot = getView();

            ((RecyclerView) (adapterRoot == null ? null : adapterRoot.findViewById(ViewIds.recyclerView)))
                    .setAdapter(this.adapter);
            View scrollingRoot = getView();
            ((RecyclerView) (scrollingRoot == null ? null : scrollingRoot.findViewById(ViewIds.recyclerView))).
                    setNestedScrollingEnabled(false);
            View overScrollRoot = getView();
            ((RecyclerView) (overScrollRoot == null ? null : overScrollRoot.findViewById(ViewIds.recyclerView))).
                    setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            View layoutRoot = getView();
            ((RecyclerView) (layoutRoot == null ? null : layoutRoot.findViewById(ViewIds.recyclerView)))
                    .setLayoutManager(new LinearLayoutManager(getContext()));

        }


        MilestonesFragment fragment = this;
        getViewModel().getState().observe(getViewLifecycleOwner(), state -> handleViewState(fragment, state));
        getViewModel().getEvents().observe(getViewLifecycleOwner(), event -> handleEvent(fragment, event));
        getViewModel().loadMilestones();

        // Registered last so no bus event arrives before the observers and first load are in
        // place.
        getEventBus().p(this);
        getAnalytics().track(MilestonesEvents.VIEWED);
    }

    public final void openDeepLink(String goalId) {
        getNav().openGoal(goalId);
    }

    public final void showChallengeLockedDialog() {
        InfoDialog infoDialog = InfoDialog.InfoDialogBuilder.build(InfoDialog.TYPE_INFO,
                getString(R.string.milestones_error_dialog_title_locked),
                getString(R.string.milestones_error_dialog_message_locked), (String) null,
                getString(R.string.general_button_ok), (String) null, true, false, false, 212, (Object) null);

        FragmentActivity activity = this.getActivity();

        // Fixed tag, used by the dialog manager to identify this dialog.
        DialogUtils.DialogManager.show(activity, infoDialog, "CHALLENGE_LOCKED_DIALOG_TAG");
    }

    public final void showContent() {
        View mainRoot = getView();

        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(0);
        View loadingRoot = getView();

        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(8);
        View errorRoot = getView();

        ((LinearLayout) (errorRoot != null ? errorRoot.findViewById(ViewIds.errorView) : null)).setVisibility(8);

        getNav().dismissGlobalLoader();
    }

    public final void showError(KycEvents.KycEvent.KycErrorEvent it) {
        getEventObserver().onEvent(getErrorHandler().toResult(it.getBody()));
    }

    /**
     * Clears the list and shows only the error view.
     */
    public final void showErrorState() {
        MilestoneAdapter milestoneAdapter = this.adapter;

        if (milestoneAdapter != null) {
            milestoneAdapter.setItems(KotlinCollections.emptyList());
        }

        View mainRoot = getView();

        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(8);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(8);
        View errorRoot = getView();
        ((LinearLayout) (errorRoot != null ? errorRoot.findViewById(ViewIds.errorView) : null))
                .setVisibility(View.VISIBLE);
    }

    public final void retryLoad() {
        getNav().openGoalsList();
    }

    public final void openMilestone(String goalId, String milestoneId) {
        // Without a preference id nothing opens.
        if (milestoneId != null) {
            getNav().openGoalDetails(goalId, milestoneId);
        }
    }

    /**
     * Clears the list first so stale rows are not kept behind the loader.
     */
    public final void showLoading() {
        MilestoneAdapter milestoneAdapter = this.adapter;
        if (milestoneAdapter != null) {
            milestoneAdapter.setItems(KotlinCollections.emptyList());
        }

        View mainRoot = getView();

        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(8);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(0);
        View errorRoot = getView();
        ((LinearLayout) (errorRoot != null ? errorRoot.findViewById(ViewIds.errorView) : null)).setVisibility(8);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
