/*
 * Lets the user pick the name shown in the card-holder field. onViewCreated sets flow-dependent
 * header text and wires the toolbar and Next button. When the view model's data store holds name
 * options, it binds them as CheckableOptions with the first one preselected. Tapping the field
 * opens a SelectionDialog whose pick updates selectedOption and the field text. Next tracks an
 * analytics event and hands the field text to setPreferredName. The view model's state drives the
 * global loader, and its events either open the confirm-details screen or route errors to the
 * event observer or an error dialog. The injected fields must be set before use, since their
 * getters throw otherwise.
 */
package com.calmelio.android.ui.cardordering;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.calmelio.android.R;
import com.calmelio.android.api.model.ErrorBody;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.dialog.CheckableOption;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppNavigator;
import unnamed.Analytics;
import unnamed.ApiErrorHandler;
import unnamed.ApiResult;
import unnamed.BaseFragment;
import unnamed.BaseViewModel;
import unnamed.ConfirmDialogFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogUtils;
import unnamed.EventObserver;
import unnamed.FragmentViewModels;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.IntercomHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KidNameSelectionEvent;
import kotlin.jvm.internal.Lambda;
import unnamed.NameSelectionEvent;
import kotlin.jvm.internal.Reflection;
import unnamed.SelectionDialog;
import kotlin.Unit;
import unnamed.ViewExtensions;
import unnamed.ViewIds;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import com.calmelio.android.ui.components.dialog.GlobalLoaderDialog;

public final class MarqetaNameSelectionFragment extends BaseFragment {
    private static final int LAYOUT_RES_ID = R.layout.fragment_marqeta_name_selection;
    private static final String TAG_DIALOG_NAME_SELECTION_ERROR = "NameSelectionErrorDialog";
    /**
     * The error tag is used with DialogUtils.DialogManager and the activity, while the selection
     * tag is used with the parent fragment manager.
     */
    private static final String TAG_DIALOG_NAME_SELECTION = "TAG_NAME_SELECTION_DIALOG::MarqetaNameSelectionFragment::TAG";

    public Analytics analytics;
    public AppNavigator nav;
    public Session session;

    public EventObserver eventObserver;
    public ApiErrorHandler errorHandler;
    /**
     * Starts as an empty list, so the selection dialog has nothing to list until bindNameOptions
     * replaces it.
     */
    public List<CheckableOption> options;
    /**
     * Null until bindNameOptions runs; afterwards it holds the first option or whatever the dialog
     * last returned.
     */
    public CheckableOption selectedOption;
    public final Lazy viewModelDelegate;

    public MarqetaNameSelectionFragment() {
        super(LAYOUT_RES_ID);

        Function0 ownerProducer = new FragmentOwnerProducer(this);
        // The owner producer returns this fragment, so the view model is kept in this fragment's
        // own ViewModelStore; the returned Lazy creates it on the first getValue.
        viewModelDelegate = FragmentViewModels.viewModels(
                this,
                Reflection.getOrCreateKotlinClass(MarqetaNameSelectionViewModel.class),
                new ViewModelStoreProducer(ownerProducer),
                null);
        options = CollectionsKt.emptyList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);


        ViewExtensions.applyTopInsets(getView() == null ? null : getView().findViewById(ViewIds.toolbar));
        ViewExtensions.applyBottomInsets(view);
        // The kid-flow flag from the shared data store picks the header and description strings.
        // Both branches set both views.
        if (getViewModel().getDataStore().isKidFlow()) {
            ((TextView) (getView() == null ? null : getView().findViewById(ViewIds.tvHeader))).setText(getString(R.string.kid_name_selection_header));
            ((TextView) (getView() == null ? null : getView().findViewById(ViewIds.tvDescription))).setText(getString(R.string.kid_name_selection_description));
        } else {
            ((TextView) (getView() == null ? null : getView().findViewById(ViewIds.tvHeader))).setText(getString(R.string.name_selection_header));
            ((TextView) (getView() == null ? null : getView().findViewById(ViewIds.tvDescription))).setText(getString(R.string.name_selection_description));
        }
        // The toolbar action opens the Intercom help center.
        final class ActionClickListener extends Lambda implements Function1 {
            ActionClickListener() {
                super(1);
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Intercom intercom = Intercom.client();
                Intrinsics.checkNotNullExpressionValue(intercom, "client()");
                intercom.displayHelpCenter();
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds.toolbar))).setOnActionClickListener(new ActionClickListener());

        final class NavigationClickListener extends Lambda implements Function1 {
            NavigationClickListener() {
                super(1);
            }

            public final void onNavigationClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // getActivity returns null once the fragment is detached, so back is forwarded
                // only when an activity is present.
                ComponentActivity activity = MarqetaNameSelectionFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object p1) {
                onNavigationClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        ((ToolbarView) (getView() == null ? null : getView().findViewById(ViewIds.toolbar))).setOnNavigationClickListener(new NavigationClickListener());

        ((Button) (getView() == null ? null : getView().findViewById(ViewIds.btnNext))).setOnClickListener(v -> onNextButtonClick(this, v));

        // Options are read once here. If the data store holds null, this method gives the name
        // field no text and no click listener.
        List<String> nameOptions = getViewModel().getDataStore().getNameOptions();
        if (nameOptions != null) {
            bindNameOptions(nameOptions);
        }
        // state carries the Loading and Loaded values for the loader, and events carries results.
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on the next onViewCreated.
        getViewModel().state.observe(getViewLifecycleOwner(), event -> handleNavigationEvent(this, event));
        getViewModel().events.observe(getViewLifecycleOwner(), state -> handleResultState(this, state));
    }

    public final void bindNameOptions(List<String> options) {
        // Any global loader is dismissed before the field is filled.
        getNav().dismissGlobalLoader();
        // collectionSizeOrDefault returns the list's size for a collection, so the ArrayList is
        // presized to one slot per name.
        ArrayList<CheckableOption> optionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));

        for (String name : options) {
            // Each name n becomes both the option's Parcelable value, Name(n), and its title, n.
            optionList.add(new CheckableOption(new Name(name), name, null, 4, null));
        }
        this.options = optionList;
        // The first name is preselected, so an empty list makes get(0) throw
        // IndexOutOfBoundsException before the field is updated.
        selectedOption = optionList.get(0);
        ((ClickableTextField) (getView() == null ? null : getView().findViewById(ViewIds.ctCardHolder))).setText(selectedOption == null ? null : selectedOption.getTitle());
        ((ClickableTextField) (getView() == null ? null : getView().findViewById(ViewIds.ctCardHolder))).setOnClickListener(v -> onCardHolderClick(this, v));
    }

    public final MarqetaNameSelectionViewModel getViewModel() {
        // The first call creates the view model through the producers set up in the constructor;
        // later calls return the same instance.
        return (MarqetaNameSelectionViewModel)viewModelDelegate.getValue();
    }

    public final void navigateToSuccess(BaseViewModel.Event.Error state) {
        // The error handler converts the API error into a result, and that result goes to the
        // event observer; handleResultState calls this only for an expired session.
        getEventObserver().onEvent(getErrorHandler().toResult(state.error));
    }

    public final void showErrorDialog() {
        // Builds a confirm dialog with a generic error title and message and two custom button
        // labels; only the positive button gets its own action.
        ConfirmDialogFragment dialog = ((ConfirmDialogFragment.Builder)null).buildWithDefaults(
                ConfirmDialogFragment.TYPE_CONFIRM,
                getString(R.string.generic_error_dialog_title_something_wrong),
                getString(R.string.generic_error_dialog_message_try_again_or_contact_support),
                null,
                getString(R.string.name_selection_error_dialog_button_positive),
                getString(R.string.name_selection_error_dialog_button_negative),
                null,
                null,
                true,
                false,
                false,
                868,
                null
        );
        dialog.setListener(new ConfirmDialogFragment.ExtendedDialogListenerWithDismiss() {

            @Override
            public void onNegative(Bundle bundle) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onNegative(this, bundle);
            }

            @Override
            public void onDismiss(Bundle bundle) {
                ConfirmDialogFragment.ExtendedDialogListenerWithDismiss.DefaultImpls.onDismiss(this, bundle);
            }

            @Override
            public void onPositive(Bundle bundle) {
                // Positive opens an Intercom conversation, while negative and dismiss fall back to
                // the interface's default implementations.
                getNav().startIntercomConversation(null);
            }
        });
        DialogUtils.DialogManager.show(getActivity(), dialog, TAG_DIALOG_NAME_SELECTION_ERROR);
    }

    public final void showNameSelectionDialog() {
        // The dialog gets the full options list and the value of the current choice, or null when
        // nothing has been bound yet.
        SelectionDialog dialog = SelectionDialog.Companion.newInstance$default(SelectionDialog.Companion, options, selectedOption == null ? null : selectedOption.getValue(), null, 4, null);
        final class OptionSelectedHandler extends Lambda implements Function2 {
            OptionSelectedHandler() {
                super(2);
            }

            public final void handle(CheckableOption option, Parcelable parcelable) {
                Intrinsics.checkNotNullParameter(option, "option");
                // A pick updates both selectedOption and the field text. onNextButtonClick later
                // reads the field text, not selectedOption.
                MarqetaNameSelectionFragment.this.setSelectedOption(option);
                ((ClickableTextField) (getView() == null ? null : getView().findViewById(ViewIds.ctCardHolder))).setText(option.getTitle());
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                handle((CheckableOption) p1, (Parcelable) p2);
                return Unit.INSTANCE;
            }
        }
        dialog.setOnSelectedListener(new OptionSelectedHandler());
        // Shown on the parent fragment manager under a tag built from the class name.
        dialog.show(getParentFragmentManager(), TAG_DIALOG_NAME_SELECTION);
    }

    private void setSelectedOption(CheckableOption selectedOption) {
        this.selectedOption = selectedOption;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Parcelable wrapper used as each option's value. Equality and hash code follow the wrapped
     * string, so two options with the same name have equal values.
     */
    public static final class Name implements Parcelable {
        public static final Parcelable.Creator<Name> CREATOR = new NameCreator();
        public final String value;

        public static final class NameCreator implements Parcelable.Creator<Name> {
            @Override
            public final Name createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back the single string written by writeToParcel; a null string makes the
                // constructor's null check throw.
                return new Name(parcel.readString());
            }

            @Override
            public final Name[] newArray(int size) {
                return new Name[size];
            }
        }
        public Name(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Name)) {
                return false;
            }
            Name name = (Name)other;
            return Intrinsics.areEqual(this.value, name.value);
        }

        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "Name(value=" + this.value + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(value);
        }
    }

    /**
     * Each of these getters returns its field or throws UninitializedPropertyAccessException
     * naming that field, so the dependencies must be assigned before first use. The return null
     * after the throw is never reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final ApiErrorHandler getErrorHandler() {
        ApiErrorHandler errorHandler = this.errorHandler;
        if (errorHandler != null) {
            return errorHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        return null;
    }

    public final EventObserver getEventObserver() {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver != null) {
            return eventObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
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

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    static {
        new MarqetaNameSelectionFragment.Companion(null);
    }

    public static final void onCardHolderClick(MarqetaNameSelectionFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showNameSelectionDialog();
    }

    public static final void onNextButtonClick(MarqetaNameSelectionFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The kid flag chooses which analytics event is tracked. The field's current text, passed
        // through String.valueOf, is then saved with setPreferredName, and navigation waits for
        // PreferredNameSaved on events.
        if (((MarqetaNameSelectionViewModel) fragment.getViewModel()).getDataStore().isKidFlow()) {
            fragment.getAnalytics().track(KidNameSelectionEvent.INSTANCE);
        } else {
            fragment.getAnalytics().track(NameSelectionEvent.INSTANCE);
        }
        ((MarqetaNameSelectionViewModel) fragment.getViewModel()).setPreferredName(String.valueOf(((ClickableTextField) (fragment.getView() == null ? null : fragment.getView().findViewById(ViewIds.ctCardHolder))).getText()));
    }

    public static final void handleNavigationEvent(MarqetaNameSelectionFragment fragment, Object state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Loading shows the global loader and Loaded dismisses it, both matched by value equality;
        // any other state value is ignored.
        if (Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Loading)) {
            fragment.getNav().showGlobalLoader(GlobalLoaderDialog.LoaderStyle.RED_LOADER_WHITE_BG, -1);
        } else if (Intrinsics.areEqual(state, BaseViewModel.CardEffectEvent.Loaded)) {
            fragment.getNav().dismissGlobalLoader();
        }
    }

    public static final void handleResultState(MarqetaNameSelectionFragment fragment, Object state) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (state instanceof BaseViewModel.Event.Error) {
            ApiResult.ApiCallError<?> error = ((BaseViewModel.Event.Error) state).error;
            // status stays null when the error or its body is null, and that null goes to
            // isSessionExpired as it is.
            String status = null;
            if (error != null) {
                ErrorBody body = error.getBody();
                if (body != null) {
                    status = body.getStatus();
                }
            }
            // Expired sessions go to the event observer through navigateToSuccess; every other
            // error shows the error dialog.
            if (fragment.getErrorHandler().isSessionExpired(status)) {
                Intrinsics.checkNotNullExpressionValue(state, "it");
                fragment.navigateToSuccess((BaseViewModel.Event.Error) state);
            } else {
                fragment.showErrorDialog();
            }
            // The loader is dismissed after both error branches, so an error does not leave it on
            // screen.
            fragment.getNav().dismissGlobalLoader();
        } else if (state instanceof MarqetaNameSelectionViewModel.PreferredNameSaved) {
            // PreferredNameSaved moves on to the confirm-details screen; other event types are
            // ignored.
            fragment.getNav().openMarqetaConfirmDetails();
        }
    }
}
