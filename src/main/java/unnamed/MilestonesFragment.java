/*
 * Fragment that shows the user's milestone trophies and challenges under a balance toolbar, with
 * its dependencies injected into public fields. onViewCreated binds the toolbar to the balance
 * repository's LiveData, attaches a kept adapter to the recycler, observes the activity-scoped
 * MilestonesViewModel's state and events, asks it to load milestones and registers on the
 * EventBus, which onDestroyView undoes. States switch between the loading, content and error
 * panels, and a TrophiesLoaded state passes its data to updateTrophies. That method builds the
 * adapter rows, stores the selected challenge id in AppSettings and posts a Milestones.Updated
 * event. Taps on adapter rows go to the view model or to AppNavigator screens.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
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
import kotlin.jvm.internal.Reflection;
import java.util.Collections;

/**
 * Receives trophy and challenge taps from MilestonesAdapter through its ClickListener.
 */
public final class MilestonesFragment extends HiltLayoutFragmentBase implements MilestonesAdapter.ClickListener {

    public Session session;

    public AppNavigator nav;

    public BalanceRepository balanceRepository;

    /**
     * Formats the unsigned balance amount shown in the toolbar.
     */
    public DecimalFormat balanceFormat;

    public EventBus eventBus;

    public ApiErrorHandler errorHandler;

    public EventObserver eventObserver;

    public Analytics analytics;

    /**
     * Holds the last selected challenge id and whether the milestone dot was dismissed;
     * updateTrophies reads and writes both.
     */
    public AppSettings sharedPreference;

    /**
     * Uses the host activity's store and factory, so the same MilestonesViewModel instance is
     * shared with other fragments of that activity and survives this fragment's view being
     * recreated. It is built on the first getViewModel call.
     */
    public final Lazy<MilestonesViewModel> viewModel$delegate = FragmentViewModels
        .createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MilestonesViewModel.class), new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this));

    /**
     * Regular account id from the session, set in onViewCreated. It becomes the empty string when
     * there is no regular account, and the budget challenge taps read it.
     */
    public String accountId;

    /**
     * Built on the first onViewCreated and reused by later views. It stays null before that, which
     * is why every setItems caller checks it.
     */
    public MilestonesAdapter adapter;

    /**
     * Refreshes the toolbar from the balance list paired with the card-linked account. It is
     * registered with the view lifecycle owner in onViewCreated, so it only runs while a view
     * exists.
     */
    public final Observer<Pair2<List<Balance>, CardLinkedAccount>> balanceObserver = balanceAndAccount -> updateBalanceToolbar(
            this, balanceAndAccount);

    static {
        // Builds a Companion once when the class loads; the instance is not stored.
        new Companion(null);
    }

    public MilestonesFragment() {
        super(R.layout.fragment_milestones);
    }

    /**
     * Does nothing unless both the balance list and the card-linked account are present and a
     * typed balance exists for that account's id, and it also skips when the fragment has no
     * context. Otherwise it sets the toolbar text, a negative flag and the account-type title; the
     * text and flag are null when the balance has no amount.
     */
    public static final void updateBalanceToolbar(MilestonesFragment fragment, Pair2<List<Balance>, CardLinkedAccount> balanceAndAccount) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List balances = (List) balanceAndAccount.getFirst();
        CardLinkedAccount cardLinkedAccount = (CardLinkedAccount) balanceAndAccount.getSecond();

        if (balances != null && cardLinkedAccount != null) {
            TypedBalance balance = BalanceRepository.Companion
                .findTypedBalance(balances, cardLinkedAccount.getAccountId());

            if (balance == null) {
                return;
            }

            Balance regularBalance = balance.getBalance();
            Context context = fragment.getContext();

            if (context != null) {
                View view = fragment.getView();
                // The lookup relies on the view being present, which holds while the
                // view-lifecycle observer is active.
                BalanceToolbarView balanceToolbar = (BalanceToolbarView) (view == null ? null
                        : view.findViewById(ViewIds.balanceToolbar));
                Amount amount = regularBalance.getAmount();
                String balanceText = amount == null ? null
                        : amount.getUnSignedAmountString(fragment.getBalanceFormat(), context);
                Amount signAmount = regularBalance.getAmount();
                balanceToolbar.setBalance(balanceText,
                        signAmount != null ? Boolean.valueOf(signAmount.isNegative()) : null,
                        Util.Companion.getAccountTypeTitle(context, balance.getType()));
            }
        }
    }

    /**
     * Maps each view state to a screen: Loading shows the spinner, Idle shows content, Navigate
     * opens the start screen, EmptyState shows the error panel, and TrophiesLoaded shows content
     * and then rebuilds the rows. The first four are matched by equality, TrophiesLoaded by type,
     * and any other state is ignored.
     */
    public static final void handleViewState(MilestonesFragment fragment, Object state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Loading)) {
            fragment.showLoading();
        } else if (Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Idle)) {
            fragment.showContent();
        } else if (Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Navigate)) {
            fragment.getNav().openStartScreen();
        } else if (Intrinsics.areEqual(state, MilestonesViewModel.EmptyState.INSTANCE)) {
            fragment.showErrorState();
        } else if (state instanceof MilestonesViewModel.TrophiesLoaded) {
            fragment.showContent();
            fragment.updateTrophies(((MilestonesViewModel.TrophiesLoaded) state).getTrophies());
        }
    }

    /**
     * Routes one-off events: errors go through the error handler, NoGoalSelected opens the goals
     * list, GoalSelected opens the automated-savings editor for the goal, and GoalWithPreferences
     * opens goal details only when a preference id is present. Any other event is ignored.
     */
    public static final void handleEvent(MilestonesFragment fragment, Object event) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (event instanceof BaseViewModel.Event.Error) {
            Intrinsics.checkNotNullExpressionValue(event, "it");
            fragment.showError((BaseViewModel.Event.Error) event);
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
        Intrinsics.checkNotNullParameter(trophy, "trophy");

        getViewModel().selectTrophy(trophy);
        getNav().openTrophyDetails();
    }

    @Override
    public void onChallengeClick(Challenge item, boolean isUnlocked) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (Intrinsics.areEqual(item.getCompleted(), Boolean.TRUE)) {
            return;
        }

        if (!isUnlocked) {
            showChallengeLockedDialog();
        } else {
            String id = item.getId();

            if (id != null) {
                String budgetAccountId = null;

                // The two savings-goal cases both call loadGoals and differ only in the flag:
                // false for automagic_savings and true for reach_savings_goal.
                switch (id) {
                    case "automagic_savings":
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

                        // An unset accountId throws, so the null path never
                        // reaches the navigator.
                        if (currentAccountId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountId");
                        } else {
                            budgetAccountId = currentAccountId;
                        }

                        nav.openBudgetDetail(budgetAccountId);
                        break;
                    }
                    case "create_budget": {
                        AppNavigator nav = getNav();
                        String currentAccountId = this.accountId;

                        // onViewCreated always sets accountId, at least to the empty string, so
                        // this throw can only happen on a tap before the first view is created.
                        if (currentAccountId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountId");
                        } else {
                            budgetAccountId = currentAccountId;
                        }

                        nav.openBudgetSetupFor(budgetAccountId);
                        break;
                    }
                    case "order_card":
                        // Opens on the card screen's second tab; activate_card opens on the first.
                        getNav().openCard(null, false, false, false, 1);
                        break;
                    case "activate_card":
                        getNav().openCard(null, false, false, false, 0);
                        break;
                    // Tags the top-up with the "milestone" origin, whereas the toolbar balance tap
                    // uses "balance_milestones_header".
                    case "top_up":
                        getNav().openTopUp("milestone", null, false, null);
                        break;
                    // Starts group creation with an empty list and the default origin context.
                    case "create_group":
                        getNav()
                            .openCreateGroup(Collections.emptyList(), true,
                                    Const.CreateGroupOriginContext.Default.INSTANCE);
                        break;
                }
            }
        }
    }

    /**
     * Each injected getter below throws, via throwUninitializedPropertyAccessException, when read before injection, so the
     * trailing return null is unreachable.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;

        if (analytics != null) {
            return analytics;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            return null;
        }
    }

    public final DecimalFormat getBalanceFormat() {
        DecimalFormat decimalFormat = this.balanceFormat;

        if (decimalFormat != null) {
            return decimalFormat;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("balanceFormat");
            return null;
        }
    }

    public final BalanceRepository getBalanceRepository() {
        BalanceRepository balanceRepository = this.balanceRepository;

        if (balanceRepository != null) {
            return balanceRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("balanceRepository");
            return null;
        }
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler apiErrorHandler = this.errorHandler;

        if (apiErrorHandler != null) {
            return apiErrorHandler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
            return null;
        }
    }

    public final EventBus getEventBus() {
        EventBus eventBus = this.eventBus;

        if (eventBus != null) {
            return eventBus;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventBus");
            return null;
        }
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;

        if (eventObserver != null) {
            return eventObserver;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
            return null;
        }
    }

    public final AppNavigator getNav() {
        AppNavigator appNavigator = this.nav;

        if (appNavigator != null) {
            return appNavigator;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nav");
            return null;
        }
    }

    public final Session getSession() {
        Session session = this.session;

        if (session != null) {
            return session;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("session");
            return null;
        }
    }

    public final AppSettings getSharedPreference() {
        AppSettings appSettings = this.sharedPreference;

        if (appSettings != null) {
            return appSettings;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            return null;
        }
    }

    /**
     * The first call fetches or creates the view model in the activity's store, and later calls
     * return the cached instance. The fragment must be attached to an activity at that point.
     */
    public final MilestonesViewModel getViewModel() {
        return (MilestonesViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the adapter rows in two passes. The first pass takes the first trophy that is not
     * completed and has challenges, fills the header and description from it and adds a
     * ChallengeItem for each of its challenges. The second pass adds one divider, only if
     * challenges were listed, and then a TrophyItem for each completed trophy.
     */
    public final void updateTrophies(Trophies trophies) {
        String lastId = getSharedPreference().getChallengeId();
        List data = new ArrayList();

        // Stays true only while every trophy seen is completed, since any open trophy clears it.
        // It also stays true when the trophy list is null or empty, which skips the dot update at
        // the end.
        boolean hasCompleted = true;
        // Records that the divider has been added, so at most one is inserted.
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
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        header.setText(MilestoneResourcesKt.batchHeader(trophy, context));

                        View descriptionRoot = getView();
                        TextView description = (TextView) (descriptionRoot == null ? null
                                : descriptionRoot.findViewById(ViewIds.tvDescription));
                        Context context1 = requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                        description.setText(MilestoneResourcesKt.batchDescription(trophy, context1));

                        List<Challenge> challenges1 = trophy.getChallenges();

                        if (challenges1 != null) {
                            // Only the first challenge that is not completed is flagged true and
                            // saved. Example: challenges A (completed), B and C give rows A=false,
                            // B=true and C=false, and B's id is stored as the selected challenge.
                            for (Challenge item : challenges1) {
                                Challenge challenge = (Challenge) item;

                                if (!Intrinsics.areEqual(challenge.getCompleted(), Boolean.TRUE) && !selectedChallengeFound) {
                                    // String.valueOf turns a null id into the text "null", so the
                                    // stored id is not null once a challenge has been selected.
                                    getSharedPreference().setChallengeId(String.valueOf(challenge.getId()));
                                    data.add(new ChallengeItem(challenge, true));
                                    selectedChallengeFound = true;
                                } else {
                                    data.add(new ChallengeItem(challenge, false));
                                }
                            }

                            // After this trophy's challenges are added, data is no longer empty,
                            // so the size check above skips every later open trophy.
                            continue;
                        }
                    }
                }
            }

            // Header and description are shown only when a challenge list was built; otherwise no
            // trophy supplied their text, so both are hidden.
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

            // Taken before the divider is added, so the second pass can tell whether any challenge
            // rows exist.
            boolean hasItems = !data.isEmpty();

            List<Trophy> trophies4 = trophies.getTrophies();

            if (trophies4 != null) {
                for (Trophy item : trophies4) {
                    if (Intrinsics.areEqual(item.getCompleted(), Boolean.TRUE)) {
                        if (!first && hasItems) {
                            data.add(new DividerItem());
                            first = true;
                        }

                        // In this branch the trophy is completed, so this keeps hasCompleted as it
                        // was; only the else branch below clears it.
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

        // The dot update runs only when some trophy is open and there are at least two rows.
        // Example: one open trophy with challenges B and C plus one completed trophy gives the
        // rows B, C, divider and trophy, which is four, so it runs. A changed selected challenge
        // id resets the dismissed flag, so the dot shows again.
        if (!hasCompleted && data.size() > 1) {
            if (!Intrinsics.areEqual(lastId, getSharedPreference().getChallengeId())) {
                getSharedPreference().setDismissMilestoneDot(false);
            }

            // Posts true to show the milestone dot when a challenge is selected and the dot has
            // not been dismissed, and false otherwise.
            if (getSharedPreference().getChallengeId() != null && !getSharedPreference().isDismissMilestoneDot()) {
                getEventBus().post(new CardEvent.Milestones.Updated(true));
            } else {
                getEventBus().post(new CardEvent.Milestones.Updated(false));
            }
        }

        // The rows are set even when empty, which clears any stale items. A null adapter, meaning
        // onViewCreated has not run yet, skips this.
        MilestonesAdapter milestoneAdapter = this.adapter;
        if (milestoneAdapter != null) {
            milestoneAdapter.setItems(data);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration at the end of onViewCreated, which runs again for a new view.
        getEventBus().unregister(this);
        super.onDestroyView();
    }

    /**
     * The Subscribe annotation delivers events on the main thread, and only between the register
     * in onViewCreated and the unregister in onDestroyView. Only Milestones.Requested reloads;
     * other CardEvents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(CardEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof CardEvent.Milestones.Requested) {
            getViewModel().loadMilestones();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        View firstRoot = getView();
        View firstToolbar = firstRoot == null ? null : firstRoot.findViewById(ViewIds.balanceToolbar);
        // Kotlin's not-null check throws here if the layout has no balance toolbar.
        Intrinsics.checkNotNullExpressionValue(firstToolbar, "balanceToolbar");
        ViewExtensions.applyTopInsets(firstToolbar);

        View secondRoot = getView();
        View secondToolbar = secondRoot == null ? null : secondRoot.findViewById(ViewIds.balanceToolbar);
        Intrinsics.checkNotNullExpressionValue(secondToolbar, "balanceToolbar");
        ViewExtensions.applyTopInsets(secondToolbar);

        View navigationRoot = getView();

        ((BalanceToolbarView) (navigationRoot == null ? null : navigationRoot.findViewById(ViewIds.balanceToolbar)))
            .setNavigationEnabled(false);
        View clickRoot = getView();

        ((BalanceToolbarView) (clickRoot == null ? null : clickRoot.findViewById(ViewIds.balanceToolbar)))
            .setOnBalanceClickListener(it -> {
                getNav().openTopUp("balance_milestones_header", null, true, null);

                return Unit.INSTANCE;
            });
        // This is bound to the view lifecycle, so the observer is removed when the view is
        // destroyed and added again for the next view.
        getBalanceRepository().getAccountBalances().observe(getViewLifecycleOwner(), balanceObserver);

        // Falls back to the empty string when there is no regular account or it has no id, so
        // accountId is never null after this method.
        Account account = getSession().getCustomer().getRegularAccount();
        String regularAccountId = "";

        if (account != null) {
            String id = account.getId();

            if (id != null) {
                regularAccountId = id;
            }
        }

        this.accountId = regularAccountId;
        // Kept across view recreation; each new view's recycler is set up with it.
        if (this.adapter == null) {
            this.adapter = new MilestonesAdapter(this);
        }
        {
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
        // Both observers use the view lifecycle owner, so they are dropped with the view and
        // attached again in the next onViewCreated.
        getViewModel().state.observe(getViewLifecycleOwner(), state -> handleViewState(fragment, state));
        getViewModel().events.observe(getViewLifecycleOwner(), event -> handleEvent(fragment, event));
        // Milestones reload on every view creation, including when the fragment returns from the
        // back stack with a new view.
        getViewModel().loadMilestones();

        // Registration is done last and undone in onDestroyView. EventBus throws if the same
        // subscriber is registered twice without unregistering, so the two calls must stay paired.
        getEventBus().register(this);
        getAnalytics().track(MilestonesEvents.VIEWED);
    }

    /**
     * Opens the automated-savings editor for the given goal; handleEvent calls it for GoalSelected
     * events.
     */
    public final void openDeepLink(String goalId) {
        getNav().openEditAutomatedSavings(goalId);
    }

    public final void showChallengeLockedDialog() {
        // Builds an info dialog with the locked title, the locked message and an OK button, then
        // shows it under a fixed tag.
        MessageDialogFragment infoDialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY,
                getString(R.string.milestones_error_dialog_title_locked),
                getString(R.string.milestones_error_dialog_message_locked), (String) null,
                getString(R.string.general_button_ok), (Bundle) null, true, false, false, 212, (Object) null);

        FragmentActivity activity = this.getActivity();

        DialogUtils.DialogManager.show(activity, infoDialog, "CHALLENGE_LOCKED_DIALOG_TAG");
    }

    /**
     * The visibility values 0 and 8 are View.VISIBLE and View.GONE, so only the content panel is
     * shown. The app-wide loader is dismissed as well.
     */
    public final void showContent() {
        View mainRoot = getView();

        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(0);
        View loadingRoot = getView();

        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(8);
        View errorRoot = getView();

        ((LinearLayout) (errorRoot != null ? errorRoot.findViewById(ViewIds.errorView) : null)).setVisibility(8);

        getNav().dismissGlobalLoader();
    }

    /**
     * Converts the event's error into a result through the error handler and passes it to the
     * event observer.
     */
    public final void showError(BaseViewModel.Event.Error it) {
        getEventObserver().onEvent(getErrorHandler().toResult(it.error));
    }

    /**
     * Clears the rows and shows only the error panel; handleViewState calls it for EmptyState.
     */
    public final void showErrorState() {
        MilestonesAdapter milestoneAdapter = this.adapter;

        if (milestoneAdapter != null) {
            milestoneAdapter.setItems(Collections.emptyList());
        }

        View mainRoot = getView();

        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(8);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(8);
        View errorRoot = getView();
        ((LinearLayout) (errorRoot != null ? errorRoot.findViewById(ViewIds.errorView) : null))
                .setVisibility(View.VISIBLE);
    }

    /**
     * Opens the goals list; handleEvent calls it for NoGoalSelected.
     */
    public final void retryLoad() {
        getNav().openGoalsList();
    }

    /**
     * A null milestone id means nothing opens.
     */
    public final void openMilestone(String goalId, String milestoneId) {
        if (milestoneId != null) {
            getNav().openGoalDetails(goalId, milestoneId);
        }
    }

    /**
     * Clears the rows and shows only the loading panel, the reverse of showContent for the main
     * and loading views.
     */
    public final void showLoading() {
        MilestonesAdapter milestoneAdapter = this.adapter;
        if (milestoneAdapter != null) {
            milestoneAdapter.setItems(Collections.emptyList());
        }

        View mainRoot = getView();

        ((NestedScrollView) (mainRoot == null ? null : mainRoot.findViewById(ViewIds.mainView))).setVisibility(8);
        View loadingRoot = getView();
        ((FrameLayout) (loadingRoot == null ? null : loadingRoot.findViewById(ViewIds.loadingView))).setVisibility(0);
        View errorRoot = getView();
        ((LinearLayout) (errorRoot != null ? errorRoot.findViewById(ViewIds.errorView) : null)).setVisibility(8);
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
