/*
 * End-icon handler whose reset removes both the click and the long-click listeners from the text
 * input layout's end icon.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconHelper extends EndIconHandler {
    public ClearEndIconHelper(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void reset() {
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }
}
