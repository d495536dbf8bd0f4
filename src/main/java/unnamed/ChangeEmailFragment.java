/*
 * Screen for changing the account e-mail. onViewCreated applies insets and installs listeners for
 * the toolbar's back and help actions and for clearing and watching the input. It then attaches
 * the fragment to the ChangeEmailPresenter and wires Save to onSaveClicked, which sends the typed
 * text to presenter.updateEmail. The presenter reports back through showLoading, showSuccess,
 * showError and close. Each field below must be assigned before its getter runs, because the
 * getter throws on null. All view lookups go through getView(), so these methods only work while
 * the view exists.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.Patterns;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import io.intercom.android.sdk.Intercom;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ChangeEmailFragment extends BaseFragment implements ChangeEmailView {
    /**
     * These fields are public and assigned from outside. Read them through the getters below,
     * which throw UninitializedPropertyAccessException instead of returning null.
     */
    public Session session;
    public ChangeEmailPresenter presenter;
    public ApiErrorHandler errorHandler;
    public EventObserver eventObserver;
    public Analytics analytics;
    public AppNavigator navigator;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView (LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater , "inflater");
        return inflater.inflate(com.calmelio.android.R.layout.fragment_change_email, container, false);
    }

    @Override
    public void onDestroyView () {
        // Paired with attachView in onViewCreated. After this point getView() returns null, and
        // the view methods below dereference their lookups without a null check.
        super.onDestroyView();
        getPresenter().unsubscribe();
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view , "view");
        super.onViewCreated(view , savedInstanceState);

        // Each lookup re-reads getView() instead of using the view parameter.
        // checkNotNullExpressionValue throws if the toolbar or scroll view id is missing from the
        // layout.
        View root = getView();
        View toolbar = root == null ? null : root.findViewById(ViewIds2.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar , "toolbar");
        // Top insets go on the toolbar and bottom insets on the scroll view.
        ViewExtensions.applyTopInsets(toolbar );
        root = getView();
        View scrollView = root == null ? null : root.findViewById(ViewIds2.scrollView);
        Intrinsics.checkNotNullExpressionValue(scrollView , "scrollView");
        ViewExtensions.applyBottomInsets(scrollView );
        root = getView();
        // Each listener is a Kotlin Lambda that implements a FunctionN interface. The super
        // argument is its arity, and invoke forwards to the named method and returns
        // Unit.INSTANCE, as Kotlin callers expect.
        final class NavigationClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The keyboard is hidden before back is handled. Back handling goes to the
                // activity, and nothing happens when getActivity() is null because the fragment is
                // detached.
                KeyboardUtils.hideKeyboard(it);
                FragmentActivity activity = ChangeEmailFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object arg) {
                this.onClick((View) arg);
                return Unit.INSTANCE;
            }

            public NavigationClickListener() {
                super(1);
            }
        }
        ((ToolbarView) (root == null ? null : root.findViewById(ViewIds2.toolbar))).setOnNavigationClickListener(new NavigationClickListener());
        root = getView();

        final class ActionClickListener extends Lambda implements Function1 {

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The help action hides the keyboard from the e-mail input, records
                // EmailHelpTappedEvent and logs an Intercom event tagged with the session's ucid.
                // getSession throws if the session was never set.
                View fragmentView = ChangeEmailFragment.this.getView();
                View inputEmail = fragmentView == null ? null : fragmentView.findViewById(ViewIds2.inputEmail);
                Intrinsics.checkNotNullExpressionValue(inputEmail, "inputEmail");
                KeyboardUtils.hideKeyboard(inputEmail);
                ChangeEmailFragment.this.getAnalytics().track(EmailHelpTappedEvent.INSTANCE);
                Intercom intercom = Intercom.client();
                Intrinsics.checkNotNullExpressionValue(intercom, "client()");
                IntercomHelper.logEvent(intercom, "Profile: enter new email", ChangeEmailFragment.this.getSession().getUcid());
            }

            @Override
            public Object invoke(Object arg) {
                this.onClick((View) arg);
                return Unit.INSTANCE;
            }

            public ActionClickListener() {
                super(1);
            }
        }
        ((ToolbarView) (root == null ? null : root.findViewById(ViewIds2.toolbar))).setOnActionClickListener(new ActionClickListener());
        root = getView();
        final class ClearEmailListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Clearing passes null to the input's setText.
                View fragmentView = ChangeEmailFragment.this.getView();
                ((TextInput) (fragmentView == null ? null : fragmentView.findViewById(ViewIds2.inputEmail))).setText(null);
            }

            @Override
            public Object invoke(Object arg) {
                this.onClick((View) arg);
                return Unit.INSTANCE;
            }

            public ClearEmailListener() {
                super(1);
            }
        }
        ((TextInput) (root == null ? null : root.findViewById(ViewIds2.inputEmail))).setOnActionClickListener(new ClearEmailListener());
        root = getView();
        final class FirstDigitObserver extends Lambda implements Function0 {

            public final void onFirstDigitEntered() {
                // Called through the input's first-digit hook; it only tracks
                // EmailFirstCharEnteredEvent.
                ChangeEmailFragment.this.getAnalytics().track(EmailFirstCharEnteredEvent.INSTANCE);
            }

            @Override
            public Object invoke() {
                this.onFirstDigitEntered();
                return Unit.INSTANCE;
            }

            public FirstDigitObserver() {
                super(0);
            }
        }
        ((TextInput) (root == null ? null : root.findViewById(ViewIds2.inputEmail))).setObserverFirstDigitEntered(new FirstDigitObserver());
        root = getView();
        final class TextChangeObserver extends Lambda implements Function0 {
            public final void onTextChanged() {
                View fragmentView = ChangeEmailFragment.this.getView();
                CharSequence text = ((TextInput) (fragmentView == null ? null : fragmentView.findViewById(ViewIds2.inputEmail))).getText();
                fragmentView = ChangeEmailFragment.this.getView();
                Button saveButton = (Button) (fragmentView != null ? fragmentView.findViewById(ViewIds2.btnSave) : null);

                // Save is enabled only for a non-blank, well-formed e-mail address
                boolean valid = text != null && !StringsKt.isBlank(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();

                saveButton.setEnabled(valid);

            }

            @Override
            public Object invoke() {
                this.onTextChanged();
                return Unit.INSTANCE;
            }

            public TextChangeObserver() {
                super(0);
            }
        }
        ((TextInput) (root == null ? null : root.findViewById(ViewIds2.inputEmail))).setObserverChange(new TextChangeObserver());
        // The presenter is attached only after every input listener exists and before Save gets
        // its click handler.
        getPresenter().attachView(this);
        root = getView();
        // Save clicks go to the static onSaveClicked, with this fragment passed in explicitly.
        View saveButton = root == null ? null : root.findViewById(ViewIds2.btnSave);
        ((Button) saveButton).setOnClickListener(it -> onSaveClicked(this, it));
        // Resetting the input is the last setup step.
        root = getView();
        ((TextInput) (root != null ? root.findViewById(ViewIds2.inputEmail) : null)).resetInput();
    }

    @Override
    public void showLoading (boolean loading) {
        View root = getView();
        ((Button) (root == null ? null : root.findViewById(ViewIds2.btnSave))).setEnabled(loading ^ true);
        if (loading) {
            root = getView();
            ((TextInput) (root != null ? root.findViewById(ViewIds2.inputEmail) : null)).lock();
        } else {
            root = getView();
            ((TextInput) (root != null ? root.findViewById(ViewIds2.inputEmail) : null)).unlock();
        }

    }

    @Override
    public void showSuccess () {
        // The success event is tracked before the toast from change_email_success is shown.
        this.getAnalytics().track(EmailChangedEvent.INSTANCE);
        Toaster.Companion toaster = Toaster.Companion;
        Context context = this.getContext();
        String message = this.getString(com.calmelio.android.R.string.change_email_success);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.change_email_success)");
        toaster.show(context, message, Toaster.Style.Success.INSTANCE);
    }

    @Override
    public void showError (ApiResult.ApiCallError<?> error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only the "invalid_email" status is handled here: it is tracked, shown as an error on the
        // input, and the input is reset. Every other error is converted by the error handler and
        // passed to the event observer.
        if (Intrinsics.areEqual("invalid_email", error.getBody().getStatus())) {
            getAnalytics().track(InvalidEmailEvent.INSTANCE);
            View root = getView();
            ((TextInput) (root == null ? null : root.findViewById(ViewIds2.inputEmail))).setError(this.getString(com.calmelio.android.R.string.change_email_error_invalid_email));
            root = getView();
            ((TextInput) (root != null ? root.findViewById(ViewIds2.inputEmail) : null)).resetInput();
        } else {
            getEventObserver().onEvent(getErrorHandler().toResult(error));
        }

    }


    /**
     * Static click handler that receives the fragment explicitly. It tracks the tap, clears any
     * earlier input error, then sends the text to the presenter. String.valueOf would turn a null
     * text into the string "null".
     */
    public static final void onSaveClicked ( ChangeEmailFragment fragment , View it ) {
        Intrinsics.checkNotNullParameter(fragment , "this$0");
        fragment.getAnalytics().track(SaveEmailTappedEvent.INSTANCE);
        View root = fragment.getView();
        ((TextInput) (root == null ? null : root.findViewById(ViewIds2.inputEmail))).setError(null);
        ChangeEmailPresenter presenter = fragment.getPresenter();
        root = fragment.getView();
        presenter.updateEmail(String.valueOf(((TextInput) (root != null ? root.findViewById(ViewIds2.inputEmail) : null)).getText()));

    }

    /**
     * Each getter returns its field, or throws UninitializedPropertyAccessException naming the
     * property when the field is null.
     */
    public final Session getSession () {
        Session session = this.session;
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("session");
        }

        return session;
    }


    public final ChangeEmailPresenter getPresenter () {
        ChangeEmailPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }


    public final ApiErrorHandler getErrorHandler () {
        ApiErrorHandler errorHandler = this.errorHandler;
        if (errorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
        }

        return errorHandler;
    }

    public final EventObserver getEventObserver () {
        EventObserver eventObserver = this.eventObserver;
        if (eventObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventObserver");
        }

        return eventObserver;
    }

    public final Analytics getAnalytics () {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return analytics;
    }


    public final AppNavigator getNavigator () {
        AppNavigator navigator = this.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nav");
        }

        return navigator;
    }

    @Override
    public void close () {
        this.getNavigator().goBack();
    }

}
