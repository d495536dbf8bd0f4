package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of a text field's end-icon behaviour (Material's EndIconDelegate, package-private in
 * com.google.android.material.textfield): holds the layout whose end icon it drives.
 */
public abstract class EndIconHandler {
    /**
     * Fixed at construction: a handler drives only the layout it was made for.
     */
    public final TextInputLayout textInputLayout;

    public EndIconHandler(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Drops the end-icon listeners this handler set. */
    public abstract void reset();
}
