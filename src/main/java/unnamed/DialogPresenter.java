/*
 * Shows alert and terms-and-conditions dialogs on a FragmentActivity and routes their button
 * presses to an EventHandler. showDialog reads a DialogConfig from an AlertDialogFragment event. A
 * DialogConfig comes from DialogBuilder or from one of the DialogFactory presets. When the config
 * has a negative title, showDialog builds a two-button ConfirmDialogFragment, and otherwise a
 * single-button MessageDialogFragment. The presenter tracks one dialog in its dialog field: each
 * show method first dismisses the previous dialog and clears the field, and stores the new
 * fragment only if DialogUtils.manager.show reports success. Listeners turn presses into
 * EventHandler.handle calls, or for a confirm dialog's negative button, into a stored callback.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class DialogPresenter {
   /**
    * Shared preset factory; the constructor taking a DefaultConstructorMarker ignores it and
    * delegates to the no-argument one.
    */
   public static final DialogPresenter.DialogFactory factory = new DialogPresenter.DialogFactory(null);
   /**
    * Fragment last shown successfully by this presenter, or null. It stays null when nothing was
    * shown or the last show call failed. The terms link reads it through getDialog to close its
    * own dialog.
    */
   public BaseDialogFragment dialog;
   public FragmentActivity activity;
   public EventHandler eventObserver;

   public DialogPresenter(FragmentActivity activity, EventHandler eventObserver) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(eventObserver, "eventObserver");
      this.activity = activity;
      this.eventObserver = eventObserver;
   }

   /**
    * Static accessor used by the anonymous ClickableSpan in showTermsAndConditionsDialog to reach
    * the current dialog at click time.
    */
   public static final BaseDialogFragment getDialog(DialogPresenter presenter) {
      return presenter.dialog;
   }

   public final FragmentActivity getActivity() {
      return this.activity;
   }

   public final EventHandler getEventObserver() {
      return this.eventObserver;
   }

   /**
    * A null alertConfig is handled throughout. hasNegative becomes false, title and message fall
    * back to empty text, button titles and events to null, and both cancel flags to true, so a
    * bare message dialog with empty text is built.
    */
   public final void showDialog(final AlertDialogFragment event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Dismissing with state loss allowed lets this run even after the activity has saved its
      // state. Clearing the field before building means a failed show below leaves no stale
      // reference to the old dialog.
      BaseDialogFragment current = this.dialog;
      if (current != null) {
         current.dismissAllowingStateLoss();
      }

      String noText = null;
      this.dialog = null;
      DialogConfig negativeCheckConfig = event.getAlertConfig();
      // a negative button turns the alert into a confirm dialog
      boolean hasNegative = (negativeCheckConfig == null ? null : negativeCheckConfig.getNegativeTitle()) != null;
      DialogConfig messageConfig = event.getAlertConfig();
      CharSequence message;
      if (messageConfig == null || (message = messageConfig.getMessage()) == null) {
         message = "";
      }

      BaseDialogFragment shown;
      // Example: a config with title "Oops", no message and negative title "Later" gives
      // hasNegative true and message "", and a ConfirmDialogFragment is built. With negative title
      // null, the else branch builds a MessageDialogFragment.
      if (hasNegative) {
         DialogConfig titleConfig = event.getAlertConfig();
         String title;
         if (titleConfig == null || (title = titleConfig.getTitle()) == null) {
            title = "";
         }

         DialogConfig positiveConfig = event.getAlertConfig();
         String positiveTitle = positiveConfig == null ? null : positiveConfig.getPositiveTitle();
         DialogConfig negativeConfig = event.getAlertConfig();
         String negativeTitle = negativeConfig != null ? negativeConfig.getNegativeTitle() : noText;
         DialogConfig cancelConfig = event.getAlertConfig();
         // isCancelable feeds two separate builder arguments, this one and the outside-cancel
         // value below; a null config leaves both true, and setCancelable(false) turns both off.
         boolean cancelable = cancelConfig == null ? true : cancelConfig.isCancelable();
         DialogConfig outsideCancelConfig = event.getAlertConfig();
         ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion, title, message, null, positiveTitle, negativeTitle, null, null, cancelable, false, outsideCancelConfig == null ? true : outsideCancelConfig.isCancelable(), 100, null);
         shown = confirmDialog;
         // The listener captures event rather than the config, so each press calls
         // getAlertConfig() again and sees the config as it is at press time.
         confirmDialog.setListener(new ConfirmDialogFragment.ExtendedDialogListener() {
            @Override
            public void onCancelled(Bundle extras) {
               // Cancelling uses the listener interface's default handling and does not call the
               // EventHandler here.
               ConfirmDialogFragment.ExtendedDialogListener.DefaultExtendedListener.onCancelledDefault(this, extras);
            }

            @Override
            public void onNegative(Bundle extras) {
               DialogConfig alertConfig = event.getAlertConfig();
               Event2 noEvent = null;
               Unit handled;
               Function0<Unit> negativeFunc;
               // A negativeFunc takes precedence: when one is set it runs and no negative event is
               // sent. Only when the config or the function is null does the observer get
               // getNegativeEvent(), which may itself be null. Example:
               // createSuggestedUpgradeDialogWithCallback's config runs its callback, while
               // createSuggestedUpgradeDialog's config sends its nextEvent.
               if (alertConfig != null && (negativeFunc = alertConfig.getNegativeFunc()) != null) {
                  negativeFunc.invoke();
                  handled = Unit.INSTANCE;
               } else {
                  handled = null;
               }

               if (handled == null) {
                  EventHandler observer = DialogPresenter.this.getEventObserver();
                  DialogConfig negativeEventConfig = event.getAlertConfig();
                  observer.handle(negativeEventConfig != null ? negativeEventConfig.getNegativeEvent() : noEvent);
               }
            }

            @Override
            public void onPositive(Bundle extras) {
               // The positive press forwards getPositiveEvent(), which may be null because
               // setPositiveEvent does not check the event.
               EventHandler observer = DialogPresenter.this.getEventObserver();
               DialogConfig alertConfig = event.getAlertConfig();
               observer.handle(alertConfig == null ? null : alertConfig.getPositiveEvent());
            }
         });
      } else {
         // Without a negative title, only the title, message, positive title and cancel flag are
         // used; negativeEvent and negativeFunc are ignored on this path.
         DialogConfig titleConfig = event.getAlertConfig();
         String title;
         if (titleConfig == null || (title = titleConfig.getTitle()) == null) {
            title = "";
         }

         DialogConfig positiveConfig = event.getAlertConfig();
         String positiveTitle = positiveConfig != null ? positiveConfig.getPositiveTitle() : noText;
         DialogConfig cancelConfig = event.getAlertConfig();
         boolean cancelable = cancelConfig == null ? true : cancelConfig.isCancelable();
         DialogConfig outsideCancelConfig = event.getAlertConfig();
         MessageDialogFragment messageDialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.FACTORY, title, message, null, positiveTitle, null, cancelable, false, outsideCancelConfig == null ? true : outsideCancelConfig.isCancelable(), 20, null);
         shown = messageDialog;
         messageDialog.setListener(new MessageDialogFragment.ClickListener() {
            @Override
            public void onCancelled(Bundle extras) {
               MessageDialogFragment.ClickListener.DefaultImpls.onCancelled(this, extras);
            }

            @Override
            public void onButtonClicked(Bundle extras) {
               // The single button reports the positive event, the same event as the confirm
               // dialog's positive button.
               EventHandler observer = DialogPresenter.this.getEventObserver();
               DialogConfig alertConfig = event.getAlertConfig();
               observer.handle(alertConfig == null ? null : alertConfig.getPositiveEvent());
            }
         });
      }

      // The dialog is stored only when the manager reports it shown under the "AlertDialog" tag;
      // otherwise dialog stays null from the clear above.
      if (DialogUtils.manager.show(this.activity, shown, "AlertDialog")) {
         this.dialog = shown;
      }

   }

   /**
    * Follows the same dismiss, clear and store-on-success order as showDialog, but the title,
    * message and button texts come from fixed resources instead of a DialogConfig.
    */
   public final void showTermsAndConditionsDialog() {
      BaseDialogFragment current = this.dialog;
      if (current != null) {
         current.dismissAllowingStateLoss();
      }

      this.dialog = null;
      CharSequence text = this.activity.getText(R.string.dialog_terms_and_conditions_message);
      Intrinsics.checkNotNullExpressionValue(text, "activity.getText(R.strin…s_and_conditions_message)");
      // The message gets a clickable span that dismisses the current dialog and then sends
      // LinkClick. The span reads the dialog through getDialog at click time because termsDialog
      // does not exist yet while the span is built. It finds nothing to dismiss if the show below
      // failed.
      ConfirmDialogFragment termsDialog = ConfirmDialogFragment.Builder.buildWithDefaults$default(ConfirmDialogFragment.Companion, this.activity.getString(R.string.dialog_terms_and_conditions_title), SpanHelper.INSTANCE.withSpan(text, new ClickableSpan() {
         @Override
         public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            BaseDialogFragment shownDialog = getDialog(DialogPresenter.this);
            if (shownDialog != null) {
               shownDialog.dismissAllowingStateLoss();
            }

            DialogPresenter.this.getEventObserver().handle(LinkEvents.LinkClick.INSTANCE);
         }

         @Override
         public void updateDrawState(TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            super.updateDrawState(ds);
            // super applies the default link styling first; only the color is then replaced with
            // the highlight color from the activity's resources.
            ds.setColor(ContextCompat.getColor(DialogPresenter.this.getActivity(), R.color.highlight_0));
         }
      }), null, this.activity.getString(R.string.dialog_terms_and_conditions_button_positive), this.activity.getString(R.string.dialog_terms_and_conditions_button_negative), null, null, true, false, false, 868, null);
      termsDialog.setListener(new ConfirmDialogFragment.ExtendedDialogListener() {
         @Override
         public void onCancelled(Bundle extras) {
            ConfirmDialogFragment.ExtendedDialogListener.DefaultExtendedListener.onCancelledDefault(this, extras);
         }

         @Override
         public void onNegative(Bundle extras) {
            // The negative button sends LinkDismiss; cancel, above, again uses the interface's
            // default handling.
            DialogPresenter.this.getEventObserver().handle(LinkEvents.LinkDismiss.INSTANCE);
         }

         @Override
         public void onPositive(Bundle extras) {
            // The positive button sends the accept event from Event2.companion.
            DialogPresenter.this.getEventObserver().handle(Event2.companion.accept());
         }
      });
      // Same success check as showDialog, under the "TermsAndConditionsUpdatedDialog" tag.
      if (DialogUtils.manager.show(this.activity, termsDialog, "TermsAndConditionsUpdatedDialog")) {
         this.dialog = termsDialog;
      }

   }

   /**
    * Fluent builder: each setter returns this, and build copies the current field values into a
    * new DialogConfig, so later setter calls do not change configs already built. cancelable
    * starts true, and all other fields start null.
    */
   public static final class DialogBuilder {
      public String title;
      public CharSequence message;
      public String subtitle;
      public String positiveTitle;
      public Event2 positiveEvent;
      public String negativeTitle;
      public Event2 negativeEvent;
      public Function0<Unit> negativeFunc;
      public boolean cancelable = true;

      public final DialogPresenter.DialogConfig build() {
         DialogPresenter.DialogConfig config = new DialogPresenter.DialogConfig();
         config.setTitle(this.title);
         config.setMessage(this.message);
         config.setSubtitle(this.subtitle);
         config.setPositiveTitle(this.positiveTitle);
         config.setPositiveEvent(this.positiveEvent);
         config.setNegativeTitle(this.negativeTitle);
         config.setNegativeEvent(this.negativeEvent);
         config.setNegativeFunc(this.negativeFunc);
         config.setCancelable(this.cancelable);
         return config;
      }

      /**
       * Setting false makes showDialog pass false for both cancel-related arguments.
       */
      public final DialogPresenter.DialogBuilder setCancelable(boolean cancelable) {
         this.cancelable = cancelable;
         return this;
      }

      public final DialogPresenter.DialogBuilder setMessage(CharSequence message) {
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
         return this;
      }

      /**
       * setNegativeEvent and setNegativeFunc both write negativeTitle, so the later call's title
       * wins. If both are used, the config carries an event and a function, and showDialog then
       * runs only the function.
       */
      public final DialogPresenter.DialogBuilder setNegativeEvent(String negativeActionTitle, Event2 negativeEvent) {
         Intrinsics.checkNotNullParameter(negativeActionTitle, "negativeActionTitle");
         Intrinsics.checkNotNullParameter(negativeEvent, "negativeEvent");
         this.negativeTitle = negativeActionTitle;
         this.negativeEvent = negativeEvent;
         return this;
      }

      public final DialogPresenter.DialogBuilder setNegativeFunc(String negativeActionTitle, Function0<Unit> negativeFunc) {
         Intrinsics.checkNotNullParameter(negativeActionTitle, "negativeActionTitle");
         Intrinsics.checkNotNullParameter(negativeFunc, "negativeFunc");
         this.negativeTitle = negativeActionTitle;
         this.negativeFunc = negativeFunc;
         return this;
      }

      /**
       * Unlike the other setters, this one accepts a null event, giving a button that reports null
       * to the EventHandler.
       */
      public final DialogPresenter.DialogBuilder setPositiveEvent(String positiveActionTitle, Event2 positiveEvent) {
         Intrinsics.checkNotNullParameter(positiveActionTitle, "positiveActionTitle");
         this.positiveTitle = positiveActionTitle;
         this.positiveEvent = positiveEvent;
         return this;
      }

      public final DialogPresenter.DialogBuilder setTitle(String title) {
         Intrinsics.checkNotNullParameter(title, "title");
         this.title = title;
         return this;
      }
   }

   /**
    * Mutable holder read by showDialog. Every field may be null except cancelable, which defaults
    * to true. A non-null negativeTitle is what selects the two-button dialog.
    */
   public static final class DialogConfig {
      public String title;
      public CharSequence message;
      public String positiveTitle;
      public Event2 positiveEvent;
      public String negativeTitle;
      public Event2 negativeEvent;
      public Function0<Unit> negativeFunc;
      public boolean cancelable = true;

      public final CharSequence getMessage() {
         return this.message;
      }

      public final String getNegativeTitle() {
         return this.negativeTitle;
      }

      public final Event2 getNegativeEvent() {
         return this.negativeEvent;
      }

      public final Function0<Unit> getNegativeFunc() {
         return this.negativeFunc;
      }

      public final String getPositiveTitle() {
         return this.positiveTitle;
      }

      public final Event2 getPositiveEvent() {
         return this.positiveEvent;
      }

      public final String getTitle() {
         return this.title;
      }

      public final boolean isCancelable() {
         return this.cancelable;
      }

      public final void setCancelable(boolean cancelable) {
         this.cancelable = cancelable;
      }

      public final void setMessage(CharSequence message) {
         this.message = message;
      }

      public final void setNegativeTitle(String negativeTitle) {
         this.negativeTitle = negativeTitle;
      }

      public final void setNegativeEvent(Event2 negativeEvent) {
         this.negativeEvent = negativeEvent;
      }

      public final void setNegativeFunc(Function0<Unit> negativeFunc) {
         this.negativeFunc = negativeFunc;
      }

      public final void setPositiveTitle(String positiveTitle) {
         this.positiveTitle = positiveTitle;
      }

      public final void setPositiveEvent(Event2 positiveEvent) {
         this.positiveEvent = positiveEvent;
      }

      public final void setTitle(String title) {
         this.title = title;
      }

      // the subtitle is not kept
      public final void setSubtitle(String subtitle) {
      }
   }

   /**
    * Presets that fill a DialogBuilder from string resources. Each method resolves its texts
    * through the given Context and returns a new DialogConfig, so repeated calls share no config
    * state.
    */
   public static final class DialogFactory {
      public DialogFactory() {
      }

      /**
       * Title and message come from the resource ids in provisioningInfo. The positive button
       * sends DialogEvents' install event and the negative button sends dismiss, so showDialog
       * renders two buttons.
       */
      public final DialogPresenter.DialogConfig createBankIdNotInstalledDialog(Context context, ProvisioningInfo provisioningInfo) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(provisioningInfo, "provisioningInfo");
         DialogPresenter.DialogBuilder builder = new DialogPresenter.DialogBuilder();
         String text = context.getString(provisioningInfo.getTitleRes());
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(provis….appNotInstalledTitleRes)");
         builder = builder.setTitle(text);
         text = context.getString(provisioningInfo.getMessageRes());
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(provis…ppNotInstalledMessageRes)");
         builder = builder.setMessage(text);
         text = context.getString(R.string.bank_id_not_installed_dialog_button_positive);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…d_dialog_button_positive)");
         builder = builder.setPositiveEvent(text, DialogEvents.INSTANCE.bankIdInstallEvent());
         text = context.getString(R.string.bank_id_not_installed_dialog_button_negative);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…d_dialog_button_negative)");
         return builder.setNegativeEvent(text, Event2.companion.dismiss()).build();
      }

      /**
       * No negative button is set and cancelable is false, so showDialog builds a single-button
       * dialog with both cancel flags off. Its only exit is the upgrade event.
       */
      public final DialogPresenter.DialogConfig createForceUpgradeDialog(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         DialogPresenter.DialogBuilder builder = new DialogPresenter.DialogBuilder();
         String text = context.getString(R.string.force_upgrade_title);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.force_upgrade_title)");
         builder = builder.setTitle(text);
         text = context.getString(R.string.force_upgrade_message);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.force_upgrade_message)");
         builder = builder.setMessage(text);
         text = context.getString(R.string.dialog_upgrade_title);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.dialog_upgrade_title)");
         return builder.setPositiveEvent(text, DialogEvents.INSTANCE.upgradeEvent()).setCancelable(false).build();
      }

      /**
       * A single button that sends dismiss; the dialog stays cancelable with the builder's
       * default.
       */
      public final DialogPresenter.DialogConfig createGenericErrorDialog(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         DialogPresenter.DialogBuilder builder = new DialogPresenter.DialogBuilder();
         String text = context.getString(R.string.generic_error_dialog_title_something_unexpected);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…tle_something_unexpected)");
         builder = builder.setTitle(text);
         text = context.getString(R.string.generic_error_dialog_message_try_again_or_contact_support);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…again_or_contact_support)");
         builder = builder.setMessage(text);
         text = context.getString(R.string.generic_error_dialog_button);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…eric_error_dialog_button)");
         return builder.setPositiveEvent(text, Event2.companion.dismiss()).build();
      }

      /**
       * Two buttons: the positive button sends the upgrade event, and declining sends the caller's
       * nextEvent.
       */
      public final DialogPresenter.DialogConfig createSuggestedUpgradeDialog(Context context, Event2 nextEvent) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(nextEvent, "nextEvent");
         DialogPresenter.DialogBuilder builder = new DialogPresenter.DialogBuilder();
         String text = context.getString(R.string.suggested_upgrade_title);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri….suggested_upgrade_title)");
         builder = builder.setTitle(text);
         text = context.getString(R.string.suggested_upgrade_message);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…uggested_upgrade_message)");
         builder = builder.setMessage(text);
         text = context.getString(R.string.dialog_upgrade_button_positive);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…_upgrade_button_positive)");
         builder = builder.setPositiveEvent(text, DialogEvents.INSTANCE.upgradeEvent());
         text = context.getString(R.string.dialog_upgrade_button_negative);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…_upgrade_button_negative)");
         return builder.setNegativeEvent(text, nextEvent).build();
      }

      /**
       * Uses the same texts as createSuggestedUpgradeDialog, but declining runs nextEvent as a
       * callback. negativeEvent is left null here, and showDialog skips it whenever the callback
       * is set.
       */
      public final DialogPresenter.DialogConfig createSuggestedUpgradeDialogWithCallback(Context context, Function0<Unit> nextEvent) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(nextEvent, "nextEvent");
         DialogPresenter.DialogBuilder builder = new DialogPresenter.DialogBuilder();
         String text = context.getString(R.string.suggested_upgrade_title);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri….suggested_upgrade_title)");
         builder = builder.setTitle(text);
         text = context.getString(R.string.suggested_upgrade_message);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…uggested_upgrade_message)");
         builder = builder.setMessage(text);
         text = context.getString(R.string.dialog_upgrade_button_positive);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…_upgrade_button_positive)");
         builder = builder.setPositiveEvent(text, DialogEvents.INSTANCE.upgradeEvent());
         text = context.getString(R.string.dialog_upgrade_button_negative);
         Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.stri…_upgrade_button_negative)");
         return builder.setNegativeFunc(text, nextEvent).build();
      }

      public DialogFactory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
