package unnamed;

import android.content.Context;

/**
 * The ad that offers to store a picture, with its context and its error report.
 */
public abstract class PictureOwner {
    private final Context context;

    protected PictureOwner(Context context) {
        this.context = context;
    }

    /**
     * Static access to the private context for code that holds only the owner.
     */
    public static Context contextOf(PictureOwner owner) {
        return owner.context;
    }

    public abstract void logError(String message);
}
