/*
 * Shows a list of categories and hands the chosen one to a caller-supplied callback. newInstance
 * stores the selected id and the account type in the arguments, and onCreate reads them back,
 * leaving at once if no callback was set. onViewCreated fits the toolbar and list to the window
 * insets, creates the adapter only once, binds it to the new list and then subscribes the
 * presenter with this view. A click passes the category to the callback and goes back, and
 * onDestroyView unsubscribes the presenter again.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.AccountType;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class CategorySelectionFragment extends Hilt_CategorySelectionFragment implements CategorySelectionView, CategoryListAdapter.OnCategoryClickListener {

	public static final Companion Companion = new Companion();

	/**
	 * Static shortcut to Companion.newInstance, so callers can create the fragment without going
	 * through Companion.
	 */
	public static CategorySelectionFragment newInstance(String selectedCategoryId, AccountType accountType) {
		return Companion.newInstance(selectedCategoryId, accountType);
	}
	/**
	 * These fields are set from outside before use, and the getters below throw while they are
	 * still null.
	 */
	public EventObserver router;
	public CategorySelectionPresenter presenter;
	public AppNavigator nav;
	public Session session;
	public Analytics analytics;
	public CategoryListAdapter adapter;
	/**
	 * This is a plain field that is not stored in the arguments, so a newly created instance
	 * starts with it null.
	 */
	public Function1<? super String, Unit> onCategorySelected;
	public String selectedCategoryId;
	/**
	 * Stays REGULAR when the fragment has no arguments bundle.
	 */
	public AccountType accountType = AccountType.REGULAR;

	@Override
	public void onCategoriesLoaded(List<Category> categories) {
		Intrinsics.checkNotNullParameter(categories, "categories");
		CategoryListAdapter listAdapter = this.adapter;
		if (listAdapter != null) {
			ArrayList<CategoryOption> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
			for (Category category : categories) {
				items.add(new CategoryOption(category.getId()));
			}
			listAdapter.setItems(items, this.selectedCategoryId);
		}
	}

	@Override
	public void onCategoryClick(CategoryOption item) {
		Intrinsics.checkNotNullParameter(item, "item");
		Function1<? super String, Unit> function1 = this.onCategorySelected;
		if (function1 != null) {
			function1.invoke(item.getCategory());
		}
		AppNavigator navigator = this.getNav();
		navigator.goBack();
	}

	/**
	 * throwUninitializedPropertyAccessException throws, so the return null after it is never
	 * reached. The other getters follow the same pattern.
	 */
	public final Analytics getAnalytics() {
		Analytics analytics = this.analytics;
		if (analytics != null) {
			return analytics;
		}
		Intrinsics.throwUninitializedPropertyAccessException("analytics");
		return null;
	}

	public final AppNavigator getNav() {
		AppNavigator nav = this.nav;
		if (nav != null) {
			return nav;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("nav");
			return null;
		}
	}

	public final CategorySelectionPresenter getPresenter() {
		CategorySelectionPresenter presenter = this.presenter;
		if (presenter != null) {
			return presenter;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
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

	public final void setOnCategorySelectedListener(Function1<? super String, Unit> onCategorySelected) {
		this.onCategorySelected = onCategorySelected;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			// These keys must match the ones Companion.newInstance writes.
			this.selectedCategoryId = bundle.getString("KEY_SELECTED_CATEGORY_ID");
			String accountTypeName = bundle.getString("KEY_ACCOUNT_TYPE");
			// A missing key falls back to REGULAR. valueOf then turns the string back into the
			// enum and throws for a name that matches no constant.
			if (accountTypeName == null) {
				accountTypeName = AccountType.REGULAR.getValue();
			}
			Intrinsics.checkNotNullExpressionValue(accountTypeName, "getString(KEY_ACCOUNT_TY\u2026AccountType.REGULAR.value");
			this.accountType = AccountType.valueOf(accountTypeName);
		}
		// If no listener was set before onCreate, the fragment leaves straight away.
		if (this.onCategorySelected == null) {
			AppNavigator navigator = this.getNav();
			navigator.goBack();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Context context = this.getContext();
		// The layout is inflated with no parent, so container is not used.
		return LayoutInflater.from(context).inflate(com.calmelio.android.R.layout.fragment_category_selection, null);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the subscribe in onViewCreated, so each created view has exactly one
		// subscription.
		CategorySelectionPresenter selectionPresenter = this.getPresenter();
		selectionPresenter.unsubscribe();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		View view2 = this.getView();
		View toolbarView = view2 == null ? null : view2.findViewById(ViewIds.toolbar);
		// Throws if the inflated layout has no toolbar. The toolbar gets the top insets and the
		// list gets the bottom insets.
		Intrinsics.checkNotNullExpressionValue(toolbarView, "toolbar");
		ViewExtensions.applyTopInsets(toolbarView);
		View view4 = this.getView();
		View recyclerView = view4 == null ? null : view4.findViewById(ViewIds.recyclerView);
		Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
		ViewExtensions.applyBottomInsets(recyclerView);
		View view6 = this.getView();
		ToolbarView toolbar = (ToolbarView) (view6 == null ? null : view6.findViewById(ViewIds.toolbar));
		// The toolbar action goes back through the activity's onBackPressed. Nothing happens if
		// the fragment is no longer attached to an activity.
		toolbar.setOnActionClickListener(new Function1<View, Unit>() {

			public final void onBackClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				ComponentActivity activity = CategorySelectionFragment.this.getActivity();
				if (activity != null) {
					activity.onBackPressed();
				}
			}

			@Override
			public Unit invoke(View p1) {
				this.onBackClick(p1);
				return Unit.INSTANCE;
			}
		});
		// The adapter is kept across view recreation; each new view's list is given it, its layout
		// manager and its divider.
		if (this.adapter == null) {
			// getSession() throws if the session is unset. The Duo flag and the account type are
			// fixed when the adapter is first built.
			boolean hasDuo = this.getSession().getCustomer().hasDuo();
			AccountType accountType = this.accountType;
			this.adapter = new CategoryListAdapter(hasDuo, accountType, this);
		}
		{
			View view7 = this.getView();
			RecyclerView recyclerView1 = (RecyclerView) (view7 == null ? null : view7.findViewById(ViewIds.recyclerView));
			recyclerView1.setAdapter(this.adapter);
			View view8 = this.getView();
			RecyclerView recyclerView2 = (RecyclerView) (view8 == null ? null : view8.findViewById(ViewIds.recyclerView));
			Context context = this.getContext();
			recyclerView2.setLayoutManager(new LinearLayoutManager(context));
			View view9 = this.getView();
			RecyclerView recyclerView3 = (RecyclerView) (view9 == null ? null : view9.findViewById(ViewIds.recyclerView));
			Context context1 = view.getContext();
			Intrinsics.checkNotNullExpressionValue(context1, "view.context");
			ListDividerDecoration listDividerDecoration = new ListDividerDecoration(context1, com.calmelio.android.R.color.base_7, 1.0f);
			recyclerView3.addItemDecoration(listDividerDecoration);
		}
		CategorySelectionPresenter selectionPresenter = this.getPresenter();
		// Subscribing only after the adapter is bound means onCategoriesLoaded finds an adapter
		// and does not drop the results.
		selectionPresenter.subscribe(this);
		Analytics screenAnalytics = this.getAnalytics();
		// Tracked again each time a view is created.
		screenAnalytics.track(GroupAnalyticsEvents.INSTANCE.getCategorySelectionScreen());
	}

	public static final class Companion {
		public Companion() {
		}

		/**
		 * A null selectedCategoryId is stored as it is, and a null accountType is stored as
		 * REGULAR's string. The fragment and the bundle are then handed to
		 * FragmentExtensions.withArguments.
		 */
		public final CategorySelectionFragment newInstance(String selectedCategoryId, AccountType accountType) {
			CategorySelectionFragment fragment = new CategorySelectionFragment();
			Bundle bundle = new Bundle();
			bundle.putString("KEY_SELECTED_CATEGORY_ID", selectedCategoryId);
			String accountTypeName = accountType == null ? null : accountType.toString();
			if (accountTypeName == null) {
				accountTypeName = AccountType.REGULAR.toString();
			}
			bundle.putString("KEY_ACCOUNT_TYPE", accountTypeName);
			return FragmentExtensions.withArguments(fragment, bundle);
		}
	}
}
