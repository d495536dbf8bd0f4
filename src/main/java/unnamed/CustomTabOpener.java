package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens a web page in the browser.
 */
public final class CustomTabOpener {
    private final Context context;

    public CustomTabOpener(Context context) {
        this.context = context;
    }

    public void open(String url) {
        // Uri.parse does not validate the string; a URL no app handles makes startActivity throw
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Outside an activity the browser needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void openUrl(String url) {
        open(url);
    }

    /** Shows a downloaded PDF in the app's own viewer. */
    public void open(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        // Naming the viewer class explicitly means no other app receives the file.
        intent.setClassName(context, "com.calmelio.android.ui.pdf.PDFViewActivity");
        // This follows the same new-task rule as for web pages.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
