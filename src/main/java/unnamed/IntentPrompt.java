package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A prompt of an ad that, once the user agrees, starts the intent it builds.
 */
public abstract class IntentPrompt {
    private final Context context;

    protected IntentPrompt(Context context) {
        this.context = context;
    }

    /**
     * Static accessor because the field is private; callers read the context through it.
     */
    public static Context getContext(IntentPrompt prompt) {
        return prompt.context;
    }

    public abstract Intent createIntent();
}
