/*
 * Shows one trophy: a toolbar title, a description and a list of its challenges. onViewCreated
 * sets up insets, the back button and the list, and observes the view model's selected trophy with
 * the view's lifecycle. Each emitted trophy rewrites the title and description and replaces the
 * list items through the adapter. The view model is obtained lazily, so it is created on first use
 * rather than in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.base.model.Challenge;
import com.calmelio.android.base.model.Trophy;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.milestones.MilestonesViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrophyDetailsFragment extends BaseFragment {
    public final Lazy<MilestonesViewModel> viewModelLazy;
    public final Observer<Trophy> trophyObserver;
    public AppNavigator navigation;
    public MilestonesAdapter adapter;

    public TrophyDetailsFragment() {
        super(com.calmelio.android.R.layout.fragment_trophy_details);
        // The store and factory providers are handed over as objects, so they are only asked when
        // the lazy value is first read.
        this.viewModelLazy = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MilestonesViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
        TrophyDetailsFragment trophyDetailsFragment = this;
        this.trophyObserver = trophy -> TrophyDetailsFragment.onTrophyChanged(trophyDetailsFragment, trophy);
    }

    /**
     * Both views are looked up by id on the current view each time, so this must only run while
     * the view exists; the texts are built with requireContext.
     */
    public static final void onTrophyChanged(TrophyDetailsFragment trophyDetailsFragment, Trophy trophy) {
        View view = trophyDetailsFragment.getView();
        Intrinsics.checkNotNullExpressionValue(trophy, "trophy");
        ((ToolbarView) (view == null ? null : view.findViewById(ViewIds2.toolbar))).setTitle(MilestoneResourcesKt.trophyTitle(trophy, (Context) trophyDetailsFragment.requireContext()));
        View view2 = trophyDetailsFragment.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(ViewIds2.tvTrophyDescription))).setText(MilestoneResourcesKt.trophyDetailsDescription(trophy, (Context) trophyDetailsFragment.requireContext()));
        trophyDetailsFragment.bindChallenges(trophy);
    }

    /**
     * navigation is not assigned in this class; reading it before it is set throws
     * UninitializedPropertyAccessException, so the return null is never reached.
     */
    public final AppNavigator getNavigation() {
        AppNavigator navigation = this.navigation;
        if (navigation != null) {
            return navigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        return null;
    }

    public final MilestonesViewModel getViewModel() {
        return (MilestonesViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A null or empty challenge collection yields an empty list, which still replaces the
     * adapter's items; three challenges give three ChallengeItems, each with false. Nothing
     * happens while no adapter exists.
     */
    public final void bindChallenges(Trophy trophy) {
        List items = new ArrayList<>();
        Collection collection = trophy.getChallenges();
        if (collection != null && !collection.isEmpty()) {
            Iterable challenges = trophy.getChallenges();
            if (challenges != null) {
                for (Challenge challenge : (Iterable<Challenge>) challenges) {
                    items.add(new ChallengeItem(challenge, false));
                }
            }
        }
        MilestonesAdapter milestoneAdapter = this.adapter;
        if (milestoneAdapter != null) milestoneAdapter.setItems(items);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewExtensions.applyTopInsets((View) getView() == null ? null : (View) getView().findViewById(ViewIds2.toolbar));
        ViewExtensions.applyBottomInsets(view);
        ViewExtensions.applyTopInsets((View) getView() == null ? null : (View) getView().findViewById(ViewIds2.toolbar));
        ((ToolbarView) (getView() == null ? null : (ToolbarView) getView().findViewById(ViewIds2.toolbar))).setOnNavigationClickListener(it -> {
            TrophyDetailsFragment.onNavigationClick(this, (View) it);
            return Unit.INSTANCE;
        });
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view registers it afresh without holding the old view.
        getViewModel().getSelectedTrophy().observe(getViewLifecycleOwner(), this.trophyObserver);
        // The adapter is created only once per fragment instance; each new view's list is given it.
        if (this.adapter == null) {
            this.adapter = new MilestonesAdapter(null);
        }
        {
            ((RecyclerView) (getView() == null ? null : (RecyclerView) getView().findViewById(ViewIds2.recyclerView))).setAdapter(this.adapter);
            ((RecyclerView) (getView() == null ? null : (RecyclerView) getView().findViewById(ViewIds2.recyclerView))).setNestedScrollingEnabled(false);
            ((RecyclerView) (getView() == null ? null : (RecyclerView) getView().findViewById(ViewIds2.recyclerView))).setOverScrollMode(2);
            ((RecyclerView) (getView() == null ? null : (RecyclerView) getView().findViewById(ViewIds2.recyclerView))).setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    /**
     * Checks the clicked view is non-null, then goes back through getNavigation, which throws if
     * navigation was never set.
     */
    private static Unit onNavigationClick(TrophyDetailsFragment trophyDetailsFragment, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        trophyDetailsFragment.getNavigation().goBack();
        return Unit.INSTANCE;
    }

    static {
        // Companion has no members; this only creates and discards one instance.
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
