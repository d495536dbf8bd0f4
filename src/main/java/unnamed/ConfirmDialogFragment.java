/*
 * A confirmation dialog with a positive button, an optional negative button and an optional "don't
 * ask again" checkbox. Builder.build writes every input into the argument bundle. onCreate reads
 * back the three texts, and setupViews binds the controls in the inflated view_dialog_action
 * layout and wires their listeners. The positive, negative and cancel outcomes reach the listener
 * with the dialog's extras bundle, where the checkbox writes its state under
 * KEY_EXTRA_DONT_ASK_AGAIN. A listener that is an ExtendedDialogListenerWithDismiss is also told
 * of each dismissal.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;

public final class ConfirmDialogFragment extends BaseDialogFragment {
    /**
     * Companion extends Builder and implements Factory, so this one object serves callers of
     * either type.
     */
    public static final Companion Companion = new Companion();
    /** The same builder under the names callers use for it. */
    public static final Companion BUILDER = Companion;
    public static final Companion FACTORY = Companion;
    public static final Companion TYPE_CONFIRM = Companion;
    /**
     * Assigned in setupViews from the layout. Each of the three control fields is null before
     * that.
     */
    public CheckBox checkBoxDontAskAgain;
    public Button btnNegative;
    public Button btnPositive;
    /**
     * The three texts come from the arguments in onCreate. A null negative or don't-ask-again text
     * hides that control.
     */
    public String negativeText;
    public String positiveText;
    public String dontAskAgainText;
    /**
     * Not stored in the arguments; it is set by setListener. When it is null, the buttons and
     * cancel only close the dialog.
     */
    public ConfirmCallback listener;

    /**
     * Records the checkbox state in the extras and disables the positive button while the box is
     * ticked. With the box ticked, the dialog can therefore close only through the negative
     * button, cancel or dismiss.
     */
    public static final void onDontAskAgainChanged$lambda$0(ConfirmDialogFragment this$0, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Bundle extras = this$0.getExtras();
        // Extras exist whenever the checkbox is shown, because onCreate creates a bundle whenever
        // dontAskAgainText is set.
        if (extras != null) {
            extras.putBoolean("KEY_EXTRA_DONT_ASK_AGAIN", isChecked);
        }
        Button button = this$0.btnPositive;
        // The throw call raises an exception if setupViews has not yet bound the button, so the
        // null assignment after it never takes effect.
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
            button = null;
        }
        button.setEnabled(!isChecked);
    }

    /**
     * Dismisses first and then reports to the listener with the extras. dismissAllowingStateLoss
     * lets this run even after the fragment's state has been saved.
     */
    public static final void onNegativeClicked$lambda$2(ConfirmDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissAllowingStateLoss();
        ConfirmCallback callback = this$0.getListener();
        if (callback != null) {
            callback.onNegative(this$0.getExtras());
        }
    }

    /**
     * Mirrors the negative handler but calls onPositive. It is reached only through the listener
     * attached at the end of setupViews.
     */
    public static final void onPositiveClicked$lambda$1(ConfirmDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissAllowingStateLoss();
        ConfirmCallback callback = this$0.getListener();
        if (callback != null) {
            callback.onPositive(this$0.getExtras());
        }
    }

    /**
     * Binds the three controls in the view from super.setupViews(), then sets texts, visibility
     * and listeners. The later block repeats the checkbox and negative-button setup with null
     * checks. It is also the only place that attaches the positive button's click listener, so it
     * must stay.
     */
    @Override
    public View setupViews() {
        View onCreateView = super.setupViews();
        // The check throws at once, naming the lookup, if the layout has no view with this id.
        View findViewById = onCreateView.findViewById(R.id.checkboxDontAskAgain);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.checkboxDontAskAgain)");
        this.checkBoxDontAskAgain = (CheckBox) findViewById;
        View findViewById2 = onCreateView.findViewById(R.id.btnPositive);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.btnPositive)");
        this.btnPositive = (Button) findViewById2;
        View findViewById3 = onCreateView.findViewById(R.id.btnNegative);
        this.btnNegative = (Button) findViewById3;
        // A null text hides its control: no "don't ask again" box and no negative button.
        this.checkBoxDontAskAgain.setText(this.dontAskAgainText);
        this.checkBoxDontAskAgain.setVisibility(this.dontAskAgainText == null ? View.GONE : View.VISIBLE);
        this.checkBoxDontAskAgain.setOnCheckedChangeListener((button, isChecked) -> onDontAskAgainChanged$lambda$0(this, button, isChecked));
        this.btnNegative.setText(this.negativeText);
        this.btnNegative.setVisibility(this.negativeText == null ? View.GONE : View.VISIBLE);
        this.btnNegative.setOnClickListener(it -> onNegativeClicked$lambda$2(this, it));
        this.btnPositive.setText(this.positiveText);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.btnNegative)");
        this.btnNegative = (Button) findViewById3;
        // unit records whether the text branch ran: null means there is no don't-ask-again text,
        // and the box is hidden further down.
        String dontAskAgainText = this.dontAskAgainText;
        CheckBox checkBox = null;
        Unit unit;
        if (dontAskAgainText == null) {
            unit = null;
        } else {
            CheckBox checkBox2 = this.checkBoxDontAskAgain;
            if (checkBox2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkBoxDontAskAgain");
                checkBox2 = null;
            }
            checkBox2.setText(dontAskAgainText);
            CheckBox checkBox3 = this.checkBoxDontAskAgain;
            if (checkBox3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkBoxDontAskAgain");
                checkBox3 = null;
            }
            // Replaces the checked-change listener set earlier, because a CompoundButton holds
            // only one.
            checkBox3.setOnCheckedChangeListener((compoundButton, isChecked) -> onDontAskAgainChanged$lambda$0(this, compoundButton, isChecked));
            CheckBox checkBox4 = this.checkBoxDontAskAgain;
            if (checkBox4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkBoxDontAskAgain");
                checkBox4 = null;
            }
            checkBox4.setVisibility(0);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            CheckBox checkBox5 = this.checkBoxDontAskAgain;
            if (checkBox5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkBoxDontAskAgain");
            } else {
                checkBox = checkBox5;
            }
            checkBox.setVisibility(8);
        }
        // The negative text is set again here but its visibility is not. The earlier pass already
        // hid the button when the text is null.
        Button button2 = this.btnNegative;
        if (button2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
            button2 = null;
        }
        button2.setText(this.negativeText);
        Button button = this.btnPositive;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
            button = null;
        }
        button.setText(this.positiveText);
        Button button3 = this.btnNegative;
        if (button3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
            button3 = null;
        }
        // Replaces the click listener set earlier with the same handler.
        button3.setOnClickListener(it -> onNegativeClicked$lambda$2(this, it));
        Button button4 = this.btnPositive;
        if (button4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
            button4 = null;
        }
        button4.setOnClickListener(it -> onPositiveClicked$lambda$1(this, it));
        return onCreateView;
    }

    @Override
    @SuppressLint("InflateParams")
    public View inflateView() {
        // Inflated with no parent, so the root's layout params are not applied. The matching lint
        // warning is suppressed on this method.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_action, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.\u2026view_dialog_action, null)");
        return inflate;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The base handling runs before the listener hears of the cancel.
        super.onCancel(dialog);
        ConfirmCallback confirmCallback = this.listener;
        if (confirmCallback != null) {
            // The extras may be null here when no don't-ask-again text was given and no bundle was
            // set.
            confirmCallback.onCancelled(getExtras());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only the dismiss-aware listener type is told. Android dismisses after a cancel as well
        // as after dismissAllowingStateLoss, so this runs for every way the dialog closes.
        if (this.listener instanceof ExtendedDialogListenerWithDismiss) {
            ((ExtendedDialogListenerWithDismiss) this.listener).onDismiss(getExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all three texts stay null, which hides both the negative button and
        // the checkbox.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.dontAskAgainText = arguments.getString("KEY_ARG_TEXT_DONT_ASK_AGAIN");
            this.positiveText = arguments.getString("KEY_ARG_TEXT_POSITIVE");
            this.negativeText = arguments.getString("KEY_ARG_TEXT_NEGATIVE");
        }
        // Guarantees a bundle for the checkbox handler to write into. Without it, the
        // don't-ask-again choice would be dropped.
        if ((this.dontAskAgainText != null) && getExtras() == null) {
            setExtras(new Bundle());
        }
    }

    public final ConfirmCallback getListener() {
        return this.listener;
    }

    /**
     * Call this after building the dialog. The listener is held only in this field.
     */
    public final void setListener(ConfirmCallback confirmCallback) {
        this.listener = confirmCallback;
    }

    /**
     * Each callback receives the dialog's extras bundle, which may be null.
     */
    public interface ConfirmCallback {
        void onCancelled(Bundle extras);

        void onNegative(Bundle extras);

        void onPositive(Bundle extras);
    }

    /**
     * Makes onCancelled a default that does nothing. onNegative and onPositive remain for
     * implementers.
     */
    public interface ExtendedDialogListener extends ConfirmCallback {
        @Override
        default void onCancelled(Bundle extras) {
            DefaultExtendedListener.onCancelledDefault(this, extras);
        }

        /**
         * Only checks that the listener is non-null.
         */
        final class DefaultExtendedListener {
            public static void onCancelledDefault(ExtendedDialogListener extendedDialogListener, Bundle extras) {
                Intrinsics.checkNotNullParameter(extendedDialogListener, "this");
            }
        }
    }

    /** A listener that needs only onPositive: cancel and the negative button do nothing by default. */
    public interface DialogListener extends ConfirmCallback {
        @Override
        default void onCancelled(Bundle extras) {
        }

        @Override
        default void onNegative(Bundle extras) {
        }

        /**
         * Static forms of the two defaults. Each only checks that the listener is non-null.
         */
        final class DefaultImpls {
            public static void onCancelled(DialogListener listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }

            public static void onNegative(DialogListener listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }
        }
    }

    /**
     * Declares no members beyond DialogListener.
     */
    public interface Listener extends DialogListener {
    }

    /**
     * Declares no members beyond DialogListener.
     */
    public interface ActionListener extends DialogListener {
    }

    /** Also told when the dialog goes away, however it was closed. */
    public interface ExtendedDialogListenerWithDismiss extends DialogListener {
        /**
         * Does nothing unless overridden. ConfirmDialogFragment.onDismiss calls it with the
         * extras.
         */
        default void onDismiss(Bundle extras) {
        }

        /**
         * Static forms of the defaults. The first three only null-check the listener, and the last
         * two forward to DismissListenerDefaults.
         */
        final class DefaultImpls {
            public static void onCancelled(ExtendedDialogListenerWithDismiss listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }

            public static void onNegative(ExtendedDialogListenerWithDismiss listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }

            public static void onDismiss(ExtendedDialogListenerWithDismiss listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }

            public static void onCancelledWithDismiss(ExtendedDialogListenerWithDismiss listener, Bundle extras) {
                DismissListenerDefaults.onCancelledWithDismiss(listener, extras);
            }

            public static void onDismissDefault(ExtendedDialogListenerWithDismiss listener, Bundle extras) {
                DismissListenerDefaults.onDismissDefault(listener, extras);
            }
        }

        /**
         * Both methods only check that the listener is non-null.
         */
        final class DismissListenerDefaults {
            public static void onCancelledWithDismiss(ExtendedDialogListenerWithDismiss listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }

            public static void onDismissDefault(ExtendedDialogListenerWithDismiss listener, Bundle extras) {
                Intrinsics.checkNotNullParameter(listener, "this");
            }
        }
    }

    /** buildWithDefaults$default for callers that hold the builder as a Factory. */
    public interface Factory {
        /**
         * Casts the factory to Builder, so it works for Companion, which is both. Any other
         * Factory fails with ClassCastException.
         */
        static ConfirmDialogFragment buildWithDefaults$default(Factory factory, String title, CharSequence message, CharSequence additionalMessage, String positiveText, String negativeText, String dontAskAgainText, Bundle extras, boolean dismissOnPause, boolean cancelOnTouchOutside, boolean cancelOnBackPressed, int i, Object obj) {
            return Builder.buildWithDefaults$default((Builder) factory, title, message, additionalMessage, positiveText, negativeText, dontAskAgainText, extras, dismissOnPause, cancelOnTouchOutside, cancelOnBackPressed, i, obj);
        }
    }

    public static final class Companion extends Builder implements Factory {
    }

    public static class Builder {
        public Builder() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public Builder(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each set bit of i replaces one argument with its default. The bits are 1 for title
         * (null), 4 for additionalMessage, 32 for dontAskAgainText, 64 for extras, 128 for
         * dismissOnPause (false), 256 for cancelOnTouchOutside (false) and 512 for
         * cancelOnBackPressed (true). message and the two button texts have no default bit. For
         * example, i = 97 (1+32+64) gives a null title, no checkbox and no extras, and keeps the
         * three passed booleans. obj is not read.
         */
        public static ConfirmDialogFragment buildWithDefaults$default(Builder builder, String title, CharSequence message, CharSequence additionalMessage, String positiveText, String negativeText, String dontAskAgainText, Bundle extras, boolean dismissOnPause, boolean cancelOnTouchOutside, boolean cancelOnBackPressed, int i, Object obj) {
            return builder.build((i & 1) != 0 ? null : title, message, (i & 4) != 0 ? null : additionalMessage, positiveText, negativeText, (i & 32) != 0 ? null : dontAskAgainText, (i & 64) != 0 ? null : extras, (i & 128) != 0 ? false : dismissOnPause, (i & 256) != 0 ? false : cancelOnTouchOutside, (i & 512) != 0 ? true : cancelOnBackPressed);
        }

        /**
         * Same arguments and result as buildWithDefaults$default.
         */
        public static ConfirmDialogFragment buildWithDefaults(Builder builder, String title, CharSequence message, CharSequence additionalMessage, String positiveText, String negativeText, String dontAskAgainText, Bundle extras, boolean dismissOnPause, boolean cancelOnTouchOutside, boolean cancelOnBackPressed, int i, Object obj) {
            return buildWithDefaults$default(builder, title, message, additionalMessage, positiveText, negativeText, dontAskAgainText, extras, dismissOnPause, cancelOnTouchOutside, cancelOnBackPressed, i, obj);
        }

        /**
         * Same arguments and result as buildWithDefaults$default.
         */
        public static ConfirmDialogFragment newInstance$default(Builder builder, String title, CharSequence message, CharSequence additionalMessage, String positiveText, String negativeText, String dontAskAgainText, Bundle extras, boolean dismissOnPause, boolean cancelOnTouchOutside, boolean cancelOnBackPressed, int i, Object obj) {
            return buildWithDefaults$default(builder, title, message, additionalMessage, positiveText, negativeText, dontAskAgainText, extras, dismissOnPause, cancelOnTouchOutside, cancelOnBackPressed, i, obj);
        }

        /**
         * Same arguments and result as buildWithDefaults$default.
         */
        public static ConfirmDialogFragment newInstanceWithDefaults(Builder builder, String title, CharSequence message, CharSequence additionalMessage, String positiveText, String negativeText, String dontAskAgainText, Bundle extras, boolean dismissOnPause, boolean cancelOnTouchOutside, boolean cancelOnBackPressed, int i, Object obj) {
            return buildWithDefaults$default(builder, title, message, additionalMessage, positiveText, negativeText, dontAskAgainText, extras, dismissOnPause, cancelOnTouchOutside, cancelOnBackPressed, i, obj);
        }

        /**
         * Packs every input into the argument bundle under KEY_ARG_* keys. This class's onCreate
         * reads back only the positive, negative and don't-ask-again texts. A null
         * dontAskAgainText or negativeText hides that control.
         */
        public final ConfirmDialogFragment build(String title, CharSequence message, CharSequence additionalMessage, String positiveText, String negativeText, String dontAskAgainText, Bundle extras, boolean dismissOnPause, boolean cancelOnTouchOutside, boolean cancelOnBackPressed) {
            ConfirmDialogFragment confirmDialog = new ConfirmDialogFragment();
            Bundle args = new Bundle();
            args.putString("KEY_ARG_TITLE", title);
            args.putCharSequence("KEY_ARG_MESSAGE", message);
            args.putCharSequence("KEY_ARG_ADDITIONAL_MESSAGE", additionalMessage);
            args.putString("KEY_ARG_TEXT_POSITIVE", positiveText);
            args.putString("KEY_ARG_TEXT_NEGATIVE", negativeText);
            args.putString("KEY_ARG_TEXT_DONT_ASK_AGAIN", dontAskAgainText);
            // extras may be null. When the checkbox is shown, onCreate supplies a bundle if none
            // exists.
            args.putBundle("KEY_ARG_EXTRAS", extras);
            args.putBoolean("KEY_ARG_CANCELED_ON_TOUCH_OUTSIDE", cancelOnTouchOutside);
            args.putBoolean("KEY_ARG_CANCELED_ON_BACK_PRESSED", cancelOnBackPressed);
            args.putBoolean("KEY_ARG_DISMISS_ON_PAUSE", dismissOnPause);
            Unit unit = Unit.INSTANCE;
            return FragmentExtensions.withArguments(confirmDialog, args);
        }
    }
}
