/*
 * Wraps rich content sent by an input method behind one interface: a content URI, its clip
 * description and an optional link URI. On API 25 and newer it is backed by the platform
 * InputContentInfo, and on older versions by a plain holder of the three fields. Every public
 * getter and requestPermission forwards to the backing chosen at construction.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    public final InputContentCompat.InputContent impl;

    public InputContentCompat(InputContentCompat.InputContent impl) {
        this.impl = impl;
    }

    /**
     * The SDK check chooses the backing once; on API 24 and below the framework InputContentInfo
     * class is never touched.
     */
    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new InputContentCompat.ApiLevel25InputContent(contentUri, description, linkUri);
        } else {
            this.impl = new InputContentCompat.LegacyInputContent(contentUri, description, linkUri);
        }

    }

    /**
     * Returns null for null input and on any API below 25, since only the platform object can be
     * wrapped there.
     */
    public static InputContentCompat wrap(Object inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        } else {
            return Build.VERSION.SDK_INT < 25 ? null : new InputContentCompat(new InputContentCompat.ApiLevel25InputContent(inputContentInfo));
        }
    }

    public Uri getContentUri() {
        return this.impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.impl.getDescription();
    }

    public Uri getLinkUri() {
        return this.impl.getLinkUri();
    }

    public void requestPermission() {
        this.impl.requestPermission();
    }

    /**
     * Gives back the underlying platform InputContentInfo on API 25 and newer, and null for the
     * legacy backing.
     */
    public Object getInputContentInfo() {
        return this.impl.getInputContentInfo();
    }

    public static final class ApiLevel25InputContent implements InputContentCompat.InputContent {
        public final InputContentInfo info;

        public ApiLevel25InputContent(Object inputContentInfo) {
            // The cast throws ClassCastException if the argument is anything other than an
            // InputContentInfo.
            this.info = (InputContentInfo)inputContentInfo;
        }

        public ApiLevel25InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }

        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        public void requestPermission() {
            this.info.requestPermission();
        }

        public Object getInputContentInfo() {
            return this.info;
        }
    }

    public static final class LegacyInputContent implements InputContentCompat.InputContent {
        public final ClipDescription description;
        public final Uri contentUri;
        public final Uri linkUri;

        public LegacyInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        public Uri getContentUri() {
            return this.contentUri;
        }

        public ClipDescription getDescription() {
            return this.description;
        }

        public Uri getLinkUri() {
            return this.linkUri;
        }

        /**
         * Before API 25 there is no platform permission to request, so this does nothing.
         */
        public void requestPermission() {
        }

        public Object getInputContentInfo() {
            return null;
        }
    }

    /**
     * Surface shared by both backings; getInputContentInfo returns Object, so callers get the
     * platform object without a typed reference to the API 25 class.
     */
    public interface InputContent {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object getInputContentInfo();
    }
}
