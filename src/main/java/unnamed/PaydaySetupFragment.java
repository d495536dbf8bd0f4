/*
 * Screen for picking a payday setting, shown as an ordinal day of month. The presenter pushes the
 * current setting and the available choices through showPaydaySettings, the user picks one in a
 * selection dialog, and Save hands the pick back through updateSettings. The pick lives in
 * selectedSettings and the dialog choices in checkableOptions; both are written by
 * showPaydaySettings and the dialog listener and read when the field is redrawn or saved.
 * onViewCreated wires the toolbar, field and Save button before attaching the presenter, and
 * onDestroyView unsubscribes it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.dialog.CheckableOption;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.calmelio.android.ui.payday.PaydaySettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaydaySetupFragment extends BaseFragment implements PaydaySetupView {

    public Analytics analytics;

    public AppNavigator nav;

    public PaydaySetupContract presenter;

    public Session session;

    public ApiErrorHandler errorHandler;

    public EventObserver eventObserver;
    /**
     * Starts as an empty list, not null, so opening the dialog before showPaydaySettings runs
     * passes an empty option list.
     */
    public List<CheckableOption> checkableOptions = CollectionsKt.emptyList();
    /**
     * Null until the presenter supplies a value or the user picks one; formatPayday turns null
     * into null text.
     */
    public PaydaySettings selectedSettings;

    /**
     * getOrdinalSuffix picks a string resource id from the day number, and the same day is passed
     * as the format argument; for day 15 the resource chosen for 15 is formatted with 15.
     */
    public final String formatPayday(PaydaySettings settings) {
        if (settings == null) {
            return null;
        }
        return getString(DateFormats.Companion.getOrdinalSuffix(settings.getNumberOfDayOfMonth()), Integer.valueOf(settings.getNumberOfDayOfMonth()));
    }

    /**
     * Static handlers take the fragment explicitly; onViewCreated binds them to the payday field
     * and Save button through lambdas.
     */
    public static final void onPaydayFieldClick(PaydaySetupFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showPaydayOptions();
        this$0.getAnalytics().track(PaydayFieldEvent.CLICKED);
    }

    public static final void onSaveClick(PaydaySetupFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Sends the current selection as is, which is still null if neither the presenter nor the
        // user has set one.
        this$0.getPresenter().updateSettings(this$0.selectedSettings);
    }

    public final void showPaydayOptions() {
        List<CheckableOption> list = this.checkableOptions;
        // Only a null list is skipped; an empty list still opens the dialog.
        if (list == null) {
            return;
        }
        // The current selection is passed along with the options, and the third argument is left
        // at its default.
        SelectionDialog selectionDialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, list, this.selectedSettings, null, 4, null);
        // Shows the chosen option in the payday field and remembers it for saving
        final class OptionSelectedListener extends Lambda implements Function2 {
            /**
             * Updates the field text, then keeps the choice in memory only; nothing reaches the
             * presenter until Save is clicked.
             */
            public final void onOptionSelected(CheckableOption option, Parcelable parcelable) {
                Intrinsics.checkNotNullParameter(option, "option");
                PaydaySettings paydaySettings = (PaydaySettings) option.getValue();
                View view = PaydaySetupFragment.this.getView();
                ((ClickableTextField) (view == null ? null : view.findViewById(ViewIds.ctPayday))).setText(PaydaySetupFragment.this.formatPayday(paydaySettings));
                PaydaySetupFragment.this.selectedSettings = paydaySettings;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Casts the two Kotlin function arguments to their real types and returns Unit as
                // Function2 requires.
                onOptionSelected((CheckableOption) o, (Parcelable) o1);
                return Unit.INSTANCE;
            }

            public OptionSelectedListener() {
                // Arity 2 matches the two arguments invoke takes.
                super(2);
            }
        }
        selectionDialog.setOnSelectedListener(new OptionSelectedListener());
        // Shown through the fragment manager under a fixed tag.
        selectionDialog.show(requireFragmentManager(), "SelectPaydayOptionDialog");
    }

    @Override
    public void close() {
        // Presenter-driven close goes through the navigator, whereas the toolbar action uses the
        // activity's back press.
        getNav().goBack();
    }

    /**
     * Returns the assigned instance; if the field was never set, Intrinsics throws, so the
     * trailing return null is never reached. getNav and getPresenter follow the same rule.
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
        AppNavigator appNavigator = this.nav;
        if (appNavigator != null) {
            return appNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nav");
        return null;
    }

    public final PaydaySetupContract getPresenter() {
        PaydaySetupContract paydaySetupContract = this.presenter;
        if (paydaySetupContract != null) {
            return paydaySetupContract;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmelio.android.R.layout.fragment_payday_setup, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attach at the end of onViewCreated, so the presenter stops calling back once
        // the view is destroyed.
        getPresenter().unsubscribe();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView returns the view passed in here, since onCreateView has already returned it.
        View rootView = getView();
        View findViewById = rootView == null ? null : rootView.findViewById(ViewIds.toolbar);
        // Throws if the layout lacks a toolbar, before any insets are applied; the toolbar gets
        // top insets and the scroll view bottom insets.
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        ViewExtensions.applyTopInsets(findViewById);
        View rootView2 = getView();
        View findViewById2 = rootView2 == null ? null : rootView2.findViewById(ViewIds.scrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "scrollView");
        ViewExtensions.applyBottomInsets(findViewById2);
        View rootView3 = getView();
        // Toolbar action: go back and report the click
        final class BackClickListener extends Lambda implements Function1 {
            public final void onActionClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = PaydaySetupFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                // Tracked even when the fragment has no activity and the back press is skipped.
                PaydaySetupFragment.this.getAnalytics().track(PaydayBackEvent.CLICKED);
            }

            @Override
            public Object invoke(Object o) {
                onActionClick((View) o);
                return Unit.INSTANCE;
            }

            public BackClickListener() {
                super(1);
            }
        }
        ((ToolbarView) (rootView3 == null ? null : rootView3.findViewById(ViewIds.toolbar))).setOnActionClickListener(new BackClickListener());
        View rootView4 = getView();
        ((ClickableTextField) (rootView4 == null ? null : rootView4.findViewById(ViewIds.ctPayday))).setText(formatPayday(this.selectedSettings));
        View rootView5 = getView();
        View findViewById3 = rootView5 == null ? null : rootView5.findViewById(ViewIds.ctPayday);
        // Final local captured by the lambdas so they can pass this fragment to the static
        // handlers.
        final PaydaySetupFragment paydaySetupFragment = this;
        ((ClickableTextField) findViewById3).setOnClickListener(v -> onPaydayFieldClick(paydaySetupFragment, v));
        View rootView6 = getView();
        ((Button) (rootView6 != null ? rootView6.findViewById(ViewIds.btnSave) : null)).setOnClickListener(v -> onSaveClick(paydaySetupFragment, v));
        // Attach comes last, so an immediate presenter call into setLoading or showPaydaySettings
        // finds views and listeners already set up.
        getPresenter().attach(this);
    }

    @Override
    public void setLoading(boolean loading) {
        View view = getView();
        ((Button) (view == null ? null : view.findViewById(ViewIds.btnSave))).setEnabled(!loading);
        if (loading) {
            View view2 = getView();
            ((ClickableTextField) (view2 != null ? view2.findViewById(ViewIds.ctPayday) : null)).showLoading();
            return;
        }
        View view3 = getView();
        ((ClickableTextField) (view3 != null ? view3.findViewById(ViewIds.ctPayday) : null)).showContent();
    }

    @Override
    public void showPaydaySettings(PaydaySettings currentValue, List<PaydaySettings> valueList) {
        Intrinsics.checkNotNullParameter(currentValue, "currentValue");
        Intrinsics.checkNotNullParameter(valueList, "valueList");
        // Replaces any earlier pick, including one the user made but had not yet saved.
        this.selectedSettings = currentValue;
        List<PaydaySettings> list = valueList;
        // Preallocated to the list's size, since a List is a Collection and the default of 10 is
        // not used.
        ArrayList<CheckableOption> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<PaydaySettings> it = list.iterator();
        while (it.hasNext()) {
            PaydaySettings paydaySettings = it.next();
            // Each option carries the settings object as its value, which the dialog listener
            // later casts back to PaydaySettings, and its formatted day as text.
            arrayList.add(new CheckableOption(paydaySettings, formatPayday(paydaySettings), null, 4, null));
        }
        // The dialog only sees this new list the next time it is opened.
        this.checkableOptions = arrayList;
        View view = getView();
        ((ClickableTextField) (view == null ? null : view.findViewById(ViewIds.ctPayday))).setText(formatPayday(this.selectedSettings));
    }
}
