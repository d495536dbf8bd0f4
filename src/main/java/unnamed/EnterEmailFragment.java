/*
 * Drives a registration step where the user types an email and picks Yes or No on a consent choice
 * before a presenter checks the address. onViewCreated wires the toolbar, input, both checkboxes
 * and Next to handlers and attaches the view to the presenter, which onDestroyView unsubscribes.
 * Every text or checkbox change recomputes whether Next is enabled, and Next records analytics and
 * hands the text to verifyEmail. The presenter answers through setLoading, showInvalidEmailError
 * and showErrorForCode, whose dialogs leave registration for the login screen or move to another
 * screen. The injected fields must be set before the view is created, because their getters throw
 * when null.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.calmelio.android.R;
import com.calmelio.android.ui.components.textfield.TextInput;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import io.intercom.android.sdk.Intercom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnterEmailFragment extends BaseFragment implements EnterEmailView {
  /**
   * Keeps the Yes/No consent answer through setReceive; onNextClicked reads it back into the
   * consent analytics event.
   */
  public ScreenRouter store;
  /**
   * Assigned from outside before use; getPresenter, getNavigation, getAnalytics and getStore throw
   * UninitializedPropertyAccessException naming the field if it is still null.
   */
  public EnterEmailPresenterContract presenter;
  public Navigator navigation;
  public Analytics analytics;
  public EventObserver eventObserver;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment machinery adds the returned view to container
    // itself.
    return inflater.inflate(R.layout.fragment_enter_email, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes attachView from onViewCreated, so each created view is matched by one unsubscribe.
    getPresenter().unsubscribe();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    View toolbar = getView().findViewById(ViewIds.toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
    // The toolbar gets the top insets and the root view the bottom ones.
    ViewExtensions.applyTopInsets(toolbar);
    ViewExtensions.applyBottomInsets(view);
    ((ToolbarView) getView().findViewById(ViewIds.toolbar))
        .setOnNavigationClickListener(new NavigationClickAction());
    ((ToolbarView) getView().findViewById(ViewIds.toolbar))
        .setOnActionClickListener(new ActionClickAction());
    ((TextInput) getView().findViewById(ViewIds.inputEmail))
        .setObserverFirstDigitEntered(new FirstDigitAction());
    ((TextInput) getView().findViewById(ViewIds.inputEmail))
        .setObserverChange(new ChangeAction());
    ((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxYes))
        .setOnCheckedChangeListener((button, isChecked) ->
            EnterEmailFragment.onYesCheckedChanged(
                (EnterEmailFragment) this, button, isChecked));
    ((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxNo))
        .setOnCheckedChangeListener((button, isChecked) ->
            EnterEmailFragment.onNoCheckedChanged(
                (EnterEmailFragment) this, button, isChecked));
    // Paired with unsubscribe in onDestroyView; a new attach happens each time the view is
    // recreated.
    getPresenter().attachView((EnterEmailView) this);
    ((Button) getView().findViewById(ViewIds.btnNext))
        .setOnClickListener(clickedView ->
            EnterEmailFragment.onNextClicked((EnterEmailFragment) this, clickedView));
    ((TextInput) getView().findViewById(ViewIds.inputEmail)).resetInput();
  }

  /**
   * Next needs all three: non-empty text, a match of Patterns.EMAIL_ADDRESS against the whole text
   * (matches() does not accept a matching substring), and either consent box checked. This runs on
   * every text change and every checkbox change.
   */
  public final void updateNextButtonState() {
    ((Button) getView().findViewById(ViewIds.btnNext)).setEnabled((!TextUtils.isEmpty(
                ((TextInput) getView().findViewById(ViewIds.inputEmail)).getText()))
            && (Patterns.EMAIL_ADDRESS
                    .matcher(((TextInput) getView().findViewById(ViewIds.inputEmail))
                        .getText())
                    .matches())
            && (((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxYes)).isChecked()
                || ((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxNo))
                    .isChecked()));
  }

  @Override
  public void showErrorForCode(String errorCode) {
    String title;
    String message;
    // A null code takes the same generic title, message and retry dialog as the default branch.
    if (errorCode == null) {
      title = getString(R.string.onboarding_error_dialog_title_generic);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…ror_dialog_title_generic)");
      message = getString(R.string.onboarding_error_dialog_message_generic);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…r_dialog_message_generic)");
      showRetryDialog(title, message);
      return;
    }
    // Codes are matched exactly as strings. Branches using showRetryDialog offer two buttons that
    // both leave registration, the positive one also opening support; branches using
    // showErrorDialogWithDefaults$default show one button whose callback runs on press or cancel.
    switch (errorCode) {
      case "registration_temporarily_unavailable":
        title = getString(R.string.generic_error_dialog_title_something_wrong);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.gener…og_title_something_wrong)");
        message = getString(R.string.onboarding_error_dialog_message_unavailable);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…alog_message_unavailable)");
        // Mask 12 sets bits 4 and 8, so the link becomes null and the callback DefaultErrorAction,
        // which leaves registration without support when the dialog closes.
        showErrorDialogWithDefaults$default(this, title, message, null, null, 12, null);
        return;
      case "hidden_address_in_spar":
        title = getString(R.string.onboarding_error_dialog_title_hidden_address);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…log_title_hidden_address)");
        message = getString(R.string.onboarding_error_dialog_message_hidden_address);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…g_message_hidden_address)");
        showRetryDialog(title, message);
        return;
      case "user_under_required_minimum_age":
        // The event is tracked before the dialog is shown, as in the blocked case below.
        getAnalytics().track(UnderageErrorEvent.INSTANCE);
        title = getString(R.string.onboarding_error_dialog_title_user_under_required_minimum_age);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…der_required_minimum_age)");
        message = getString(R.string.onboarding_error_dialog_message_user_under_required_minimum_age);
        // Mask 4 only clears the link; bit 8 is off, so the lambda below is kept instead of
        // DefaultErrorAction.
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…der_required_minimum_age)");
        // Closing the dialog shows the under-age screen, which leaves the app.
        showErrorDialogWithDefaults$default(this, title, message, null, () -> {
          getNavigation().showUnderagedScreen();
          return Unit.INSTANCE;
        }, 4, null);
        return;
      case "personal_id_does_not_exist_in_spar":
        title = getString(R.string.onboarding_error_dialog_title_personal_id_does_not_exist);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…rsonal_id_does_not_exist)");
        message = getString(R.string.onboarding_error_dialog_message_personal_id_does_not_exist);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…rsonal_id_does_not_exist)");
        showRetryDialog(title, message);
        return;
      case "customer_already_exists_for_personal_id":
        title = getString(R.string.onboarding_error_dialog_title_customer_already_exists);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…_customer_already_exists)");
        message = getString(R.string.onboarding_error_dialog_message_customer_already_exists);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…_customer_already_exists)");
        showRetryDialog(title, message);
        return;
      case "pep_user_registration_blocked":
        getAnalytics().track(PepBlockedErrorEvent.INSTANCE);
        title =
            getString(R.string.onboarding_error_dialog_declined_pep_title);
        Intrinsics.checkNotNullExpressionValue(
            title, "getString(R.string.onboa…ialog_declined_pep_title)");
        String string =
            getString(R.string.onboarding_error_dialog_declined_pep_description);
        Intrinsics.checkNotNullExpressionValue(
            string,
            "getString(R.string.onboa…declined_pep_description)");
        // Mask 8 keeps the link text built by SpanHelper around a DeclinedPepClickableSpan, and
        // the null callback is replaced with DefaultErrorAction, so closing leaves registration.
        showErrorDialogWithDefaults$default(
            this,
            title,
            string,
            SpanHelper.INSTANCE.applySpanArgs(
                getText(R.string.onboarding_error_dialog_declined_pep_link),
                new DeclinedPepClickableSpan()),
            null,
            8,
            null);
        return;
      case "forbidden_personal_number":
        title = getString(R.string.onboarding_error_dialog_title_forbidden_personal_number);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…orbidden_personal_number)");
        message = getString(R.string.onboarding_error_dialog_message_forbidden_personal_number);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…orbidden_personal_number)");
        // Same mask 12 path as the unavailable case: no link, and closing leaves registration
        // without the two-button choice.
        showErrorDialogWithDefaults$default(this, title, message, null, null, 12, null);
        return;
      case "phone_number_already_exists":
        title = getString(R.string.phone_number_error_dialog_title_already_exists);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.phone…log_title_already_exists)");
        message = getString(R.string.phone_number_error_dialog_message_already_exists);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.phone…g_message_already_exists)");
        // Mask 4 drops the link and keeps PhoneVerificationAction, so pressing or cancelling goes
        // back to the PhoneVerification screen rather than to login.
        showErrorDialogWithDefaults$default(
            this,
            title,
            message,
            null,
            new PhoneVerificationAction(),
            4,
            null);
        return;
      case "missing_address_or_name_in_spar":
        title = getString(R.string.onboarding_error_dialog_title_missing_address_or_name);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…_missing_address_or_name)");
        message = getString(R.string.onboarding_error_dialog_message_missing_address_or_name);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…_missing_address_or_name)");
        showRetryDialog(title, message);
        return;
      // Any code not listed above ends in the same generic dialog as a null code.
      default:
        title = getString(R.string.onboarding_error_dialog_title_generic);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.onboa…ror_dialog_title_generic)");
        message = getString(R.string.onboarding_error_dialog_message_generic);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.onboa…r_dialog_message_generic)");
        showRetryDialog(title, message);
        return;
    }
  }

  @Override
  public void showInvalidEmailError() {
    // The event is tracked first; the error text is then set on the input before resetInput is
    // called on it.
    getAnalytics().track(InvalidEmailEvent.INSTANCE);
    ((TextInput) getView().findViewById(ViewIds.inputEmail))
        .setError(getString(R.string.enter_email_error_invalid_email));
    ((TextInput) getView().findViewById(ViewIds.inputEmail)).resetInput();
  }

  /**
   * Shows a two-button dialog under the tag "SimpleDialogFragment". Positive leaves registration
   * and opens support; negative and cancel leave registration without support. Every path goes
   * back one step and shows the login screen.
   */
  public final void showRetryDialog(String title, String message) {
    ConfirmDialogFragment dialog =
        ConfirmDialogFragment.Builder.
            buildWithDefaults$default(
                ConfirmDialogFragment.Companion, title, message, null,
                getString(R.string.onboarding_error_dialog_button_positive),
                getString(R.string.onboarding_error_dialog_button_negative),
                null, null, true, false, false, 868, null);
    dialog.setListener(new ConfirmDialogFragment.ConfirmCallback() {
      @Override
      public void onNegative(Bundle data) {
        // Mask 1 forces reportIssue to false, whatever value is passed.
        exitRegistrationWithDefaults$default(
            EnterEmailFragment.this, false, 1, null);
      }

      @Override
      public void onPositive(Bundle data) {
        // Goes through the static bridge with reportIssue true, which adds the support call to the
        // exit.
        exitWithReport(
            EnterEmailFragment.this, true);
      }

      @Override
      public void onCancelled(Bundle data) {
        exitRegistrationWithDefaults$default(
            EnterEmailFragment.this, false, 1, null);
      }
    });
    // Shares the "SimpleDialogFragment" tag with showErrorDialog.
    DialogUtils.show(getActivity(), dialog, "SimpleDialogFragment");
  }

  /**
   * While loading, Next, both checkboxes and the input are disabled or locked. When loading ends
   * Next is enabled directly, without the rules of updateNextButtonState, until the next text or
   * checkbox change recomputes it.
   */
  @Override
  public void setLoading(boolean loading) {
    ((Button) getView().findViewById(ViewIds.btnNext)).setEnabled(!loading);
    ((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxYes)).setEnabled(!loading);
    ((AppCompatCheckBox) getView().findViewById(ViewIds.checkBoxNo)).setEnabled(!loading);
    if (loading) {
      ((TextInput) getView().findViewById(ViewIds.inputEmail)).lock();
    } else {
      ((TextInput) getView().findViewById(ViewIds.inputEmail)).unlock();
    }
  }

  /**
   * Pops one step back, then shows the login screen; only when reportIssue is true does it also
   * open Intercom support with the text "Registration error". exitWithReport and
   * exitRegistrationWithDefaults$default both end here.
   */
  public final void exitRegistration(boolean reportIssue) {
    getNavigation().navigateBack();
    getNavigation().showLoginFragment();
    if (reportIssue) {
      Intercom intercomClient = Intercom.client();
      Intrinsics.checkNotNullExpressionValue(intercomClient, "client()");
      IntercomHelper.openSupport$default(intercomClient, "Registration error", null, 2, null);
    }
  }

  /**
   * Shows a one-button dialog; ErrorDialogCallback runs callback both on the button and on cancel,
   * so callers pick the exit path through callback alone. link may be null.
   */
  public final void showErrorDialog(
      String title, String message, CharSequence link, Function0<Unit> callback) {
    MessageDialogFragment dialog =
        MessageDialogFragment.Companion.
            newInstance$default(MessageDialogFragment.FACTORY, title, message, link,
                getString(R.string.onboarding_error_dialog_button), null, true, false,
                false, 208, null);
    dialog.setListener(new ErrorDialogCallback(callback));
    DialogUtils.show(getActivity(), dialog, "SimpleDialogFragment");
  }

  /**
   * When the field is unassigned, throwUninitializedPropertyAccessException throws, so the
   * trailing return null is never reached. The three getters below follow the same pattern.
   */
  public final EnterEmailPresenterContract getPresenter() {
    EnterEmailPresenterContract presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  public final Navigator getNavigation() {
    Navigator navigator = this.navigation;
    if (navigator != null) {
      return navigator;
    }
    Intrinsics.throwUninitializedPropertyAccessException("navigation");
    return null;
  }

  public final Analytics getAnalytics() {
    Analytics analytics = this.analytics;
    if (analytics != null) {
      return analytics;
    }
    Intrinsics.throwUninitializedPropertyAccessException("analytics");
    return null;
  }

  public final ScreenRouter getStore() {
    ScreenRouter screenRouter = this.store;
    if (screenRouter != null) {
      return screenRouter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("store");
    return null;
  }

  static {
    new EnterEmailFragment.Companion(null);
  }

  /**
   * Static bridge used by the retry dialog's positive button to call exitRegistration.
   */
  public static final void exitWithReport(EnterEmailFragment fragment, boolean reportIssue) {
    fragment.exitRegistration(reportIssue);
  }

  /**
   * Static bridge through which ChangeAction reruns updateNextButtonState.
   */
  public static final void refreshNextButton(EnterEmailFragment fragment) {
    fragment.updateNextButtonState();
  }

  /**
   * Keeps the two boxes exclusive. Checking Yes unchecks No, which fires onNoCheckedChanged with
   * false and only refreshes Next there; then receive is set to true. Unchecking Yes leaves
   * receive at its last value, and with both boxes clear Next is disabled.
   */
  public static final void onYesCheckedChanged(
      EnterEmailFragment fragment, CompoundButton button, boolean isChecked) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    if (isChecked) {
      ((AppCompatCheckBox) fragment.getView().findViewById(ViewIds.checkBoxNo)).setChecked(!isChecked);
      fragment.getStore().setReceive(true);
    }
    fragment.updateNextButtonState();
  }

  /**
   * Mirror of onYesCheckedChanged: checking No clears Yes and stores receive as false.
   */
  public static final void onNoCheckedChanged(
      EnterEmailFragment fragment, CompoundButton button, boolean isChecked) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    if (isChecked) {
      ((AppCompatCheckBox) fragment.getView().findViewById(ViewIds.checkBoxYes)).setChecked(!isChecked);
      fragment.getStore().setReceive(false);
    }
    fragment.updateNextButtonState();
  }

  /**
   * The stored consent answer is put into the shared consent event's properties before that event
   * is tracked; then the submission event is tracked and the input text goes to verifyEmail.
   */
  public static final void onNextClicked(EnterEmailFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    AnalyticsEvent consentEvent = MarketingConsentEvent.INSTANCE;
    consentEvent.getProperties().put("receive", fragment.getStore().getReceive());
    fragment.getAnalytics().track(consentEvent);
    fragment.getAnalytics().track(EmailSubmittedEvent.INSTANCE);
    EnterEmailPresenterContract presenter = fragment.getPresenter();
    presenter.verifyEmail(String.valueOf(
        ((TextInput) fragment.getView().findViewById(ViewIds.inputEmail)).getText()));
  }

  /**
   * Fills in defaults from mask: bit 4 replaces link with null and bit 8 replaces callback with a
   * DefaultErrorAction for this fragment; marker is ignored. For mask 8 the passed link is kept,
   * for mask 4 the passed callback is kept.
   */
  public static void showErrorDialogWithDefaults$default(
      EnterEmailFragment fragment,
      String title,
      String message,
      CharSequence link,
      Function0<Unit> callback,
      int mask,
      Object marker) {
    if ((((mask) & 4)) != 0) {
      link = null;
    }
    if ((((mask) & 8)) != 0) {
      callback = new DefaultErrorAction(fragment);
    }
    fragment.showErrorDialog(title, message, link, callback);
  }

  /**
   * Bit 1 of mask sets reportIssue to false, so every call with mask 1 exits without opening
   * support.
   */
  public static void exitRegistrationWithDefaults$default(
      EnterEmailFragment fragment, boolean reportIssue, int mask, Object marker) {
    if ((((mask) & 1)) != 0) {
      reportIssue = false;
    }
    fragment.exitRegistration(reportIssue);
  }

  /**
   * Toolbar navigation click: hides the keyboard for the clicked view, then runs the activity's
   * back handling if getActivity is not null.
   */
  private final class NavigationClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    NavigationClickAction() {
      super(1);
    }

    public final void onClick(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      KeyboardUtils.hideKeyboard(it);
      ComponentActivity activity = EnterEmailFragment.this.getActivity();
      if (activity != null) {
        activity.onBackPressed();
      }
    }

    @Override
    public Unit invoke(View it) {
      onClick(it);
      return Unit.INSTANCE;
    }
  }

  /**
   * Toolbar action click: tracks the help event, hides the keyboard using the email input, and
   * opens Intercom support with "Registration: enter email".
   */
  private final class ActionClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    ActionClickAction() {
      super(1);
    }

    public final void onClick(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      getAnalytics().track(EmailHelpClickedEvent.INSTANCE);
      View inputEmail = getView().findViewById(ViewIds.inputEmail);
      Intrinsics.checkNotNullExpressionValue(inputEmail, "inputEmail");
      KeyboardUtils.hideKeyboard(inputEmail);
      Intercom intercomClient = Intercom.client();
      Intrinsics.checkNotNullExpressionValue(intercomClient, "client()");
      IntercomHelper.openSupport$default(intercomClient, "Registration: enter email", null, 2, null);
    }

    @Override
    public Unit invoke(View it) {
      onClick(it);
      return Unit.INSTANCE;
    }
  }

  /**
   * Run by the email input's first-digit observer; only tracks that email entry started.
   */
  private final class FirstDigitAction extends Lambda<Unit> implements Function0<Unit> {
    FirstDigitAction() {
      super(0);
    }

    public final void onFirstDigitEntered() {
      getAnalytics().track(EmailInputStartedEvent.INSTANCE);
    }

    @Override
    public Unit invoke() {
      onFirstDigitEntered();
      return Unit.INSTANCE;
    }
  }

  /**
   * Run by the email input on each change, so Next is re-evaluated as the text changes.
   */
  private final class ChangeAction extends Lambda<Unit> implements Function0<Unit> {
    ChangeAction() {
      super(0);
    }

    public final void onChange() {
      EnterEmailFragment.refreshNextButton(EnterEmailFragment.this);
    }

    @Override
    public Unit invoke() {
      onChange();
      return Unit.INSTANCE;
    }
  }

  /**
   * Callback for the phone-number-already-exists dialog: navigates back to the "PhoneVerification"
   * destination on press or cancel.
   */
  private final class PhoneVerificationAction extends Lambda<Unit> implements Function0<Unit> {
    PhoneVerificationAction() {
      super(0);
    }

    public final void openPhoneVerification() {
      getNavigation().navigateBackTo("PhoneVerification");
    }

    @Override
    public Unit invoke() {
      openPhoneVerification();
      return Unit.INSTANCE;
    }
  }

  /**
   * Static, so it holds the fragment it was built for; on press or cancel it leaves registration
   * without support via mask 1.
   */
  private static final class DefaultErrorAction extends Lambda<Unit> implements Function0<Unit> {
    private final EnterEmailFragment fragment;

    DefaultErrorAction(EnterEmailFragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    public final void onDismiss() {
      EnterEmailFragment.exitRegistrationWithDefaults$default(fragment, false, 1, null);
    }

    @Override
    public Unit invoke() {
      onDismiss();
      return Unit.INSTANCE;
    }
  }

  /**
   * Link in the declined dialog: a click tracks the event and opens the explanation URL string in
   * a custom tab.
   */
  private final class DeclinedPepClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      getAnalytics().track(PepLinkClickedEvent.INSTANCE);
      Context context = v.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "v.context");
      new CustomTabOpener(context)
          .open(EnterEmailFragment.this.getString(R.string.onboarding_error_explanation_url));
    }

    /**
     * Replaces ClickableSpan's default link styling entirely: with no super call, the text gets
     * the base_3 color with an underline instead of the link color.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      Context context = EnterEmailFragment.this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      ds.setColor(ContextCompat.getColor(context, R.color.base_3));
      ds.setUnderlineText(true);
    }
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
