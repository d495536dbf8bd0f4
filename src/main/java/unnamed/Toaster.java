/*
 * Shows a short toast through the Companion, which skips a null context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast message.
 */
public final class Toaster {
    public static final Companion Companion = new Companion();

    private Toaster() {
    }

    /**
     * Every Style shows the same plain short toast, since Companion.show never reads style.
     */
    public static void show(Context context, CharSequence message, Style style) {
        Companion.show(context, message, style);
    }

    public static final class Companion {
        Companion() {
        }

        /** Nothing is shown without a context (a screen already gone). */
        public void show(Context context, CharSequence message, Style style) {
            if (context == null) {
                return;
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** How the toast looks. */
    public abstract static class Style {
        /**
         * The package-private constructor keeps Style subclasses inside this package, so Default
         * and Success are the styles callers can use.
         */
        Style() {
        }

        public static final class Default extends Style {
            public static final Default INSTANCE = new Default();
        }

        public static final class Success extends Style {
            public static final Success INSTANCE = new Success();
        }
    }
}
