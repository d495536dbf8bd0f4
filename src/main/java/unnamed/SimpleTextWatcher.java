package unnamed;

import android.text.TextWatcher;

/**
 * A TextWatcher for callers that only act after the text changed; DefaultImpls gives the other two
 * callbacks as no-ops.
 */
public interface SimpleTextWatcher extends TextWatcher {
    /**
     * This Java interface has no default bodies, so implementers must still declare both methods
     * and forward them here.
     */
    final class DefaultImpls {
        public static void beforeTextChanged(SimpleTextWatcher watcher, CharSequence s, int start, int count, int after) {
        }

        public static void onTextChanged(SimpleTextWatcher watcher, CharSequence s, int start, int before, int count) {
        }
    }
}
