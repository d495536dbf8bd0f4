/*
 * Base for simple alert dialogs whose title, message, optional second message, extras and
 * dismissal behaviour come from the fragment arguments. onCreate copies those arguments into
 * fields, then onCreateDialog builds an AlertDialog around the layout a subclass returns from
 * inflateView, binds the text views and applies the cancel settings. Subclasses must supply a
 * layout containing tvTitle, tvMessage and tvAdditionalMessage TextViews, because setupViews looks
 * each one up and fails if any is missing. onPause can dismiss the dialog when the dismissOnPause
 * option is on.
 */
package unnamed;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    static {
        new Companion(null);
    }

    /**
     * Argument keys read in onCreate; a missing key leaves the matching field at its default.
     */
    private static final String KEY_ARG_ADDITIONAL_MESSAGE = "KEY_ARG_ADDITIONAL_MESSAGE";
    private static final String KEY_ARG_CANCELED_ON_TOUCH_OUTSIDE = "KEY_ARG_CANCELED_ON_TOUCH_OUTSIDE";
    private static final String KEY_ARG_CANCELED_ON_BACK_PRESSED = "KEY_ARG_CANCELED_ON_BACK_PRESSED";
    private static final String KEY_ARG_DISMISS_ON_PAUSE = "KEY_ARG_DISMISS_ON_PAUSE";
    private static final String KEY_ARG_TITLE = "KEY_ARG_TITLE";
    private static final String KEY_ARG_MESSAGE = "KEY_ARG_MESSAGE";
    private static final String KEY_ARG_EXTRAS = "KEY_ARG_EXTRAS";
    /**
     * Defaults used when the arguments omit a flag: back press cancels, while touches outside and
     * pausing do not.
     */
    public boolean cancelOnTouchOutside;
    public boolean cancelOnBackPressed = true;
    public boolean dismissOnPause;
    public CharSequence additionalMessage;
    public Bundle extras;
    public String title;
    /**
     * View references are set by setupViews; their getters throw until then.
     */
    public TextView titleView;
    public CharSequence message;
    public TextView messageView;
    public TextView additionalMessageView;

    /**
     * Key listener that returns true, consuming the event, for both the down and up of the back
     * key, and false for any other key so it is handled normally.
     */
    public static final boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public abstract View inflateView();

    /**
     * Inflates the subclass layout and binds the three text views; runs from onCreateDialog, after
     * onCreate has filled the title and messages.
     */
    public View setupViews() {
        View view = inflateView();

        // Lookup by id returns null when the layout lacks the view, and the null check then throws
        // at once instead of failing later.
        View tvTitle = view.findViewById(ViewIds3.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "view.findViewById(R.id.tvTitle)");
        setTitleView((TextView) tvTitle);

        View tvMessage = view.findViewById(ViewIds3.tvMessage);
        Intrinsics.checkNotNullExpressionValue(tvMessage, "view.findViewById(R.id.tvMessage)");
        setMessageView((TextView) tvMessage);
        // Link movement makes spans such as URLs in the message clickable.
        getMessageView().setMovementMethod(LinkMovementMethod.getInstance());

        View tvAdditionalMessage = view.findViewById(ViewIds3.tvAdditionalMessage);
        Intrinsics.checkNotNullExpressionValue(tvAdditionalMessage, "view.findViewById(R.id.tvAdditionalMessage)");
        setAdditionalMessageView((TextView) tvAdditionalMessage);
        getAdditionalMessageView().setMovementMethod(LinkMovementMethod.getInstance());

        // A null title hides the title view with GONE, so it takes no space; otherwise the text is
        // shown and the view made visible.
        String title = this.title;
        Unit unit = null;
        if (title != null) {
            getTitleView().setText(getTitle());
            getTitleView().setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            getTitleView().setVisibility(View.GONE);
        }

        // The message is set even when null, leaving the view empty but still visible.
        getMessageView().setText(message);

        unit = null;
        CharSequence additionalMessage = this.additionalMessage;
        if (additionalMessage != null) {
            getAdditionalMessageView().setText(getAdditionalMessage());
            getAdditionalMessageView().setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // 8 is View.GONE, matching the title branch.
            getAdditionalMessageView().setVisibility(8);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            setTitle(arguments.getString(KEY_ARG_TITLE));
            setMessage(arguments.getCharSequence(KEY_ARG_MESSAGE));
            setAdditionalMessage(arguments.getCharSequence(KEY_ARG_ADDITIONAL_MESSAGE));
            setExtras(arguments.getBundle(KEY_ARG_EXTRAS));
            // Current field values serve as defaults, so a flag absent from the arguments keeps
            // its initial value.
            setCancelOnTouchOutside(arguments.getBoolean(KEY_ARG_CANCELED_ON_TOUCH_OUTSIDE, getCancelOnTouchOutside()));
            setCancelOnBackPressed(arguments.getBoolean(KEY_ARG_CANCELED_ON_BACK_PRESSED, getCancelOnBackPressed()));
            setDismissOnPause(arguments.getBoolean(KEY_ARG_DISMISS_ON_PAUSE, getDismissOnPause()));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The view comes from setupViews, so the text views are rebound each time a dialog is
        // created.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext(), StyleIds.SimpleAlertDialogTheme);
        alertDialogBuilder.setView(setupViews());
        Dialog dialog = alertDialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "alertDialogBuilder.create()");
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // When back press must not cancel, the key listener below swallows the back key.
        if (!cancelOnBackPressed) {
            alertDialogBuilder.setCancelable(false);
            // Consume the back key so the dialog stays open.
            dialog.setOnKeyListener(BaseDialogFragment::isBackKey);
        }
        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // dismissAllowingStateLoss is used because pausing may follow the saving of state, where a
        // plain dismiss would throw.
        if (dismissOnPause) {
            dismissAllowingStateLoss();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final CharSequence getAdditionalMessage() {
        return additionalMessage;
    }

    public final boolean getCancelOnBackPressed() {
        return cancelOnBackPressed;
    }

    public final boolean getCancelOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    public final boolean getDismissOnPause() {
        return dismissOnPause;
    }

    public final Bundle getExtras() {
        return extras;
    }

    /**
     * Throws UninitializedPropertyAccessException naming the view until setupViews has run; the
     * null return is never reached.
     */
    public final TextView getAdditionalMessageView() {
        TextView textView = additionalMessageView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAdditionalMessage");
        return null;
    }

    public final TextView getMessageView() {
        TextView textView = messageView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvMessage");
        return null;
    }

    public final TextView getTitleView() {
        TextView textView = titleView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }

    public final void setAdditionalMessage(CharSequence charSequence) {
        additionalMessage = charSequence;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCancelOnBackPressed(boolean z) {
        cancelOnBackPressed = z;
    }

    public final void setCancelOnTouchOutside(boolean z) {
        cancelOnTouchOutside = z;
    }

    public final void setDismissOnPause(boolean z) {
        dismissOnPause = z;
    }

    public final void setExtras(Bundle bundle) {
        extras = bundle;
    }

    public final void setMessage(CharSequence charSequence) {
        message = charSequence;
    }

    public final void setTitle(String str) {
        title = str;
    }

    /**
     * View setters reject null, keeping the getters' non-null guarantee.
     */
    public final void setAdditionalMessageView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        additionalMessageView = textView;
    }

    public final void setMessageView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        messageView = textView;
    }

    public final void setTitleView(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        titleView = textView;
    }
}
