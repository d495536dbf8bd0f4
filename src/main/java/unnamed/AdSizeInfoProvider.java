/*
 * Builds an AdSizeInfo by passing the input signal from inputProvider to bk.k, together with a
 * builder lambda and AdExecutors.DEFAULT. The lambda never reads its input value. It reads
 * requestHolder.adSize and picks a format string and a fluid flag. It reads screen width, height
 * and density from the context's display metrics. It then joins the listed sizes into a
 * pipe-separated WxH string.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.x7;
import com.google.android.gms.internal.ads.zzvs;

public final class AdSizeInfoProvider implements TaskProvider<AdSizeInfo> {

    public final TaskProvider<SignalInput> inputProvider;
    public final AdRequestConfig requestHolder;
    public final Context context;
    public final x7 deviceInfoProvider;

    public AdSizeInfoProvider(SignalTaskProvider<SignalInput> inputProvider, AdRequestConfig requestHolder, Context context, x7 deviceInfoProvider) {
        this.inputProvider = inputProvider;
        this.requestHolder = requestHolder;
        this.context = context;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public final FutureHolder<AdSizeInfo> createSignals() {
        return bk.k(this.inputProvider.createSignals(), input -> {
            zzvs adSize = this.requestHolder.adSize;
            String format;
            boolean fluid;
            zzvs[] sizes = adSize.l;
            // When the size carries an array l, format comes from the first entry whose n is
            // false, and fluid is true if any entry has n set; an empty array leaves format null
            // and fluid false.
            if (sizes != null) {
                format = null;
                fluid = false;
                boolean formatFound = false;
                boolean fluidFound = false;

                for (zzvs size : sizes) {
                    if (!formatFound && !size.n) {
                        format = size.a;
                        formatFound = true;
                    }

                    if (!fluidFound && size.n) {
                        fluidFound = true;
                        fluid = true;
                    }

                    // Stops scanning once both are found, since later entries cannot change either
                    // value.
                    if (formatFound && fluidFound) {
                        break;
                    }
                }
            } else {
                format = adSize.a;
                fluid = adSize.n;
            }

            // These defaults (zero density, zero pixels, null device info) remain when the context
            // has no resources or no display metrics.
            float density = 0.0F;
            int heightPixels = 0;
            int widthPixels = 0;
            String deviceInfo = null;
            Resources resources = this.context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    widthPixels = displayMetrics.widthPixels;
                    heightPixels = displayMetrics.heightPixels;
                    density = displayMetrics.density;
                    deviceInfo = this.deviceInfoProvider.r().zzyt();
                }
            }

            StringBuilder sizeList = new StringBuilder();
            sizes = adSize.l;
            // Without an array l the list stays empty, even when adSize itself is a single fixed
            // size.
            if (sizes != null) {
                boolean hasFluid = false;

                for (zzvs size : sizes) {
                    // Entries with n set add no WxH text of their own; they only mark that the
                    // fluid entry is needed.
                    if (size.n) {
                        hasFluid = true;
                    } else {
                        if (sizeList.length() != 0) {
                            sizeList.append("|");
                        }

                        int width = size.j;
                        // A width of -1 becomes k divided by density, truncated: k 640 at density
                        // 2.0 gives 320; with density 0 the -1 is written as is.
                        if (width == -1 && density != 0.0F) {
                            width = (int) (size.k / density);
                        }

                        sizeList.append(width);
                        sizeList.append("x");
                        int height = size.b;
                        // Height -2 is handled the same way using c: c 100 at density 2.0 gives
                        // 50.
                        if (height == -2 && density != 0.0F) {
                            height = (int) (size.c / density);
                        }

                        sizeList.append(height);
                    }
                }

                // fluid sizes are reported as a leading 320x50 entry
                if (hasFluid) {
                    // Example: one entry 300x250 and one with n set gives 300x250, then
                    // 320x50|300x250; with only n entries the result is just 320x50 with no
                    // separator.
                    if (sizeList.length() != 0) {
                        sizeList.insert(0, "|");
                    }

                    sizeList.insert(0, "320x50");
                }
            }

            // The adSize object and requestHolder.options are passed through alongside the derived
            // values.
            return new AdSizeInfo(adSize, format, fluid, sizeList.toString(), density, widthPixels, heightPixels, deviceInfo, this.requestHolder.options);
        }, AdExecutors.DEFAULT);
    }
}
