/*
 * Dialog fragment that shows a message with one button and reports button clicks and
 * cancellations, with the extras bundle, to an optional Listener. Companion.newInstance packs the
 * title, messages, button text, extras and dismissal flags into an arguments bundle. onCreate
 * reads the button text back, so it must run before setupViews, which looks up the button, applies
 * that text and attaches the click handler.
 */
package unnamed;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public final class MessageDialogFragment extends BaseDialogFragment {
    public static final Companion FACTORY = new Companion(null);
    public Listener listener;
    public Button button;
    public String buttonText;

    /**
     * Dismisses with dismissAllowingStateLoss, which does not throw after state is saved, and only
     * then passes getExtras() to the listener. With no listener set, a click only dismisses.
     */
    public static final void handleButtonClick(MessageDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissAllowingStateLoss();
        Listener listener = this$0.getListener();
        if (listener != null) {
            listener.onButtonClicked(this$0.getExtras());
        }
    }

    @Override
    public View setupViews() {
        View view = super.setupViews();
        // The button must exist in the view from super.setupViews; a missing id makes
        // checkNotNullExpressionValue throw.
        View findViewById = view.findViewById(ViewIds3.button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.button)");
        this.button = (Button) findViewById;
        Button button = this.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
        }
        // buttonText is still null here unless onCreate found arguments carrying
        // KEY_ARG_TEXT_BUTTON.
        button.setText(this.buttonText);
        button = this.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
        }
        button.setOnClickListener(clickedView -> handleButtonClick(this, clickedView));
        return view;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View inflateView() {
        // Inflated with a null parent, so the layout params of the layout's root are not applied.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_message, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…iew_dialog_message, null)");
        return inflate;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // Runs after the base cancel handling; when the listener is null, the cancel is not
        // reported.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onCancelled(getExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no arguments were set, which leaves buttonText null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.buttonText = arguments.getString("KEY_ARG_TEXT_BUTTON");
        }
    }

    public final Listener getListener() {
        return this.listener;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onCancelled(Bundle extras);

        void onButtonClicked(Bundle extras);
    }

    /**
     * DefaultImpls supplies a static no-op onCancelled body that implementers can delegate to.
     */
    public interface ClickListener extends Listener {
        final class DefaultImpls {
            // Default no-op for onCancelled.
            public static void onCancelled(ClickListener listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }
        }
    }

    public static final class Companion {
        public Companion() {}

        // Applies the defaults for the arguments whose bit is set in mask.
        public static MessageDialogFragment newInstance$default(Companion companion, String title, CharSequence message,
                CharSequence additionalMessage, String buttonText, Bundle extras, boolean dismissOnPause,
                boolean canceledOnTouchOutside, boolean canceledOnBackPressed, int mask, Object marker) {
            // Bit 0x1 nulls title, 0x4 nulls additionalMessage and 0x10 nulls extras. 0x20 and
            // 0x40 force dismissOnPause and canceledOnTouchOutside to false, and 0x80 forces
            // canceledOnBackPressed to true. Message and buttonText have no default bit. For mask
            // 0x81, title becomes null and canceledOnBackPressed becomes true, whatever was
            // passed.
            return companion.newInstance((mask & 1) != 0 ? null : title, message, (mask & 4) != 0 ? null : additionalMessage,
                    buttonText, (mask & 0x10) != 0 ? null : extras, (mask & 0x20) != 0 ? false : dismissOnPause,
                    (mask & 0x40) != 0 ? false : canceledOnTouchOutside, (mask & 0x80) != 0 ? true : canceledOnBackPressed);
        }

        /**
         * Null title, messages or extras are stored as null entries. Of these keys, only
         * KEY_ARG_TEXT_BUTTON is read back in this class, by onCreate.
         */
        public final MessageDialogFragment newInstance(String title, CharSequence message, CharSequence additionalMessage,
                String buttonText, Bundle extras, boolean dismissOnPause, boolean canceledOnTouchOutside,
                boolean canceledOnBackPressed) {
            MessageDialogFragment fragment = new MessageDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("KEY_ARG_TITLE", title);
            arguments.putCharSequence("KEY_ARG_MESSAGE", message);
            arguments.putCharSequence("KEY_ARG_ADDITIONAL_MESSAGE", additionalMessage);
            arguments.putString("KEY_ARG_TEXT_BUTTON", buttonText);
            arguments.putBundle("KEY_ARG_EXTRAS", extras);
            arguments.putBoolean("KEY_ARG_CANCELED_ON_TOUCH_OUTSIDE", canceledOnTouchOutside);
            arguments.putBoolean("KEY_ARG_CANCELED_ON_BACK_PRESSED", canceledOnBackPressed);
            arguments.putBoolean("KEY_ARG_DISMISS_ON_PAUSE", dismissOnPause);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(fragment, arguments);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
