/*
 * Handles a failed URL load by logging the URL with the error text, then completing the stored
 * future with null so code waiting on it resumes without a value.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzay;
import com.google.android.gms.internal.ads.zzap;

public final class UrlLoadErrorListener implements ResultCallback3 {

    public final ResultFuture future;

    public final String url;

    public UrlLoadErrorListener(zzay zzay, String url, ResultFuture future) {
        this.url = url;
        this.future = future;
    }

    @Override
    public final void onResult(zzap error) {
        String url = this.url;
        String message = error.toString();
        // Presizes the builder: 21 is the 20-character prefix plus the newline, and String.valueOf
        // counts a null as the four characters of "null".
        int length = String.valueOf(url).length() + 21 + String.valueOf(message).length();
        Logger.zzex(new StringBuilder(length).append("Failed to load URL: ").append(url).append("\n").append(message).toString());
        this.future.complete(null);
    }
}
