package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A [MovementMethod] instance which doesn't perform any movement.
 */
public final class NoOpMovementMethod implements MovementMethod {

    public static final Companion Companion = new Companion(null);

    /**
     * One shared instance, created on first access through InstanceFactory. Kotlin's default lazy
     * mode synchronizes that first creation.
     */
    public static final Lazy<NoOpMovementMethod> lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);

    /**
     * Still public, so callers can make separate instances besides the shared one.
     */
    public NoOpMovementMethod() {
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Resets the selection to the start of the text.
     */
    @Override
    public void initialize(TextView widget, Spannable text) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(text, "text");
        // Putting the cursor at 0 gives a collapsed selection, so no text appears selected.
        Selection.setSelection(text, 0);
    }

    /**
     * Used by InstanceFactory to build the shared instance.
     */
    public NoOpMovementMethod(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Does nothing and returns `false`, as selection is not possible.
     */
    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    /**
     * Does nothing and returns `false`, as no movement happens.
     */
    @Override
    public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        // The arguments are unused, but null ones still throw. Returning false reports the event
        // as not handled.
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    /**
     * Does nothing and returns `false`, as no movement happens.
     */
    @Override
    public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    /**
     * Does nothing and returns `false`, as no movement happens.
     */
    @Override
    public boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    /**
     * Does nothing and returns `false`, as no movement happens.
     */
    @Override
    public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    /**
     * No-op method.
     */
    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Only the two object parameters are checked; direction is a primitive.
        Intrinsics.checkNotNullParameter(text, "text");
    }

    /**
     * Does nothing and returns `false`, as no movement happens.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    /**
     * Does nothing and returns `false`, as no movement happens.
     */
    @Override
    public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Always returns the same shared instance, never a new one.
         */
        public final MovementMethod getInstance() {
            return (MovementMethod) NoOpMovementMethod.getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
