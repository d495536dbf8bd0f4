package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Helper for accessing features in {@link Typeface}.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {
    /**
     * Chosen once by API level. From API 24 the platform loader is used only if isUsable()
     * confirms it works; otherwise it falls back to the API 21 loader.
     */
    public static TypefaceCompatBaseImpl fontLoader;
    public static final LruCache<String, Typeface> typefaceCache;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            fontLoader = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            fontLoader = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            fontLoader = new TypefaceCompatApi26Impl();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceCompatApi24Impl.isUsable()) {
            fontLoader = new TypefaceCompatApi24Impl();
        } else if (Build.VERSION.SDK_INT >= 21) {
            fontLoader = new TypefaceCompatApi21Impl();
        } else {
            fontLoader = new TypefaceCompatBaseImpl();
        }
        // Holds at most 16 typefaces, keyed by package, resource id and style. The least recently
        // used entry is evicted first.
        typefaceCache = new LruCache<>(16);
    }

    /**
     * Creates a Typeface from the given base and style. Below API 21 the fallback font is tried first.
     */
    public static Typeface createFromFallback(Context context, Typeface base, int weight) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        // Fallback rebuild is tried only below API 21. On later levels, or when no entry is found,
        // the platform's Typeface.create is used.
        if (Build.VERSION.SDK_INT < 21) {
            Typeface fallbackTypeface = loadFallbackFont(context, base, weight);
            if (fallbackTypeface != null) {
                return fallbackTypeface;
            }
        }

        return Typeface.create(base, weight);
    }

    /**
     * Fetch the font for the given fonts.
     *
     * @param context  Context
     * @param cancellationSignal A cancellation signal
     * @param fonts    The fonts to load
     * @param style    The typeface style
     * @return a Typeface object for the specified fonts
     */
    public static Typeface fetchFont(Context context,
            CancellationSignal cancellationSignal,
            FontsContractCompat.FontInfo[] fonts, int style) {
        return fontLoader.fetchFont(context, cancellationSignal, fonts, style);
    }

    // Resources might be pointing to a file-based font.
    public static Typeface createFromResourcesFontFile(Context context,
            Resources resources, int id, String path, int style) {
        Typeface typeface = fontLoader.createFromResourcesFontFile(context, resources, id, path,
                style);
        if (typeface != null) {
            // Only successful loads are cached, so a failed file is tried again on the next
            // request.
            typefaceCache.put(createResourceUid(resources, id, style), typeface);
        }
        return typeface;
    }

    // Resources is a android font XML file or a GoogleFont XML file.
    public static Typeface createFromResourcesFamilyXml(Context context,
            FontFamilyResources.FontRequestResult result,
            Resources resources,  int id, int style, ResourcesCompat.FontCallback fontCallback,
            Handler handler, boolean isRequestFont) {
        Typeface typeface;
        if (result instanceof FontFamilyResources.FontFamilyResult) {
            FontFamilyResources.FontFamilyResult familyResult =
                    (FontFamilyResources.FontFamilyResult) result;
            // For font requests, the load blocks only when the status code is 0. For other
            // families it blocks only when there is no callback to report an async result.
            boolean isBlocking = isRequestFont
                    ? familyResult.getStatusCode() == 0
                    : fontCallback == null;
            // A timeout of -1 is passed for non-request fonts.
            int timeout = isRequestFont ? familyResult.getTimeout() : -1;

            // Check for a system font first
            Typeface systemFont = createFromName(familyResult.getSystemFontFamily());
            // A named system family that resolves to something other than the default wins, and
            // the download request is skipped. Note that this path returns before the cache put.
            if (systemFont != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccess(systemFont, handler);
                }
                return systemFont;
            } else {
                typeface = FontsContractCompat.requestFont(context, familyResult.getFonts(),
                        style, isBlocking, timeout, ResourcesCompat.FontCallback.getHandler(handler),
                        new FontCallbackAdapter(fontCallback));
            }
        } else {
            typeface = fontLoader.createFromFontFamilyFilesResourceEntry(context,
                    (FontFamilyResources.FontFamilyFilesResourceEntry) result, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccess(typeface, handler);
                } else {
                    // Reports failure code -3 when the family's files give no typeface.
                    fontCallback.callbackFailure(-3, handler);
                }
            }
        }
        if (typeface != null) {
            typefaceCache.put(createResourceUid(resources, id, style), typeface);
        }
        return typeface;
    }

    /**
     * Rebuilds the given typeface from its font family entry with the given style.
     *
     * @param context      Context
     * @param typeface     The original Typeface that the font data should be based on.
     * @param weight       style to be applied to the text
     * @return             the rebuilt Typeface, or null if no entry is known for the typeface
     */
    public static Typeface loadFallbackFont(Context context, Typeface typeface, int weight) {
        TypefaceCompatBaseImpl loader = fontLoader;
        FontFamilyResources.FontFamilyFilesResourceEntry fontInfo = loader.findFontInfo(typeface);
        if (fontInfo == null) {
            // No font family entry is known for this typeface
            return null;
        }
        return loader.createFromFontFamilyFilesResourceEntry(
                context, fontInfo, context.getResources(), weight);
    }

    /**
     * Creates the cache key for a resource font.
     *
     * @param resources - Resources
     * @param resourceId - resource id
     *
     * @return package name, resource id and style joined with '-'.
     */
    public static String createResourceUid(Resources resources, int resourceId, int style) {
        // For example, package "app", id 2131230720 and style 1 give "app-2131230720-1".
        return resources.getResourcePackageName(resourceId) + '-' + resourceId + '-' + style;
    }

    public static Typeface getCachedTypeface(Resources resources, int id, int style) {
        return typefaceCache.get(createResourceUid(resources, id, style));
    }

    public static Typeface createFromName(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        Typeface typeface = Typeface.create(name, Typeface.NORMAL);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        // Typeface.create returns the default face for unknown names, so a result equal to the
        // default is treated as not found and null is returned.
        if (typeface != null && !typeface.equals(defaultTypeface)) {
            return typeface;
        }
        return null;
    }

    public static class FontCallbackAdapter extends FontsContractCompat.FontRequestCallback {
        public ResourcesCompat.FontCallback callback;

        public FontCallbackAdapter(ResourcesCompat.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            // The wrapped callback may be null; results are then dropped.
            if (callback != null) {
                callback.onTypefaceLoaded(typeface);
            }
        }

        @Override
        public void onRequestFailed(int code) {
            if (callback != null) {
                callback.onRequestFailed(code);
            }
        }
    }
}
