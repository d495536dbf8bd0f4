/*
 * Casts an untyped object to MediaMetadata and writes it into the given Parcel with the given
 * flags.
 */
package unnamed;

import android.media.MediaMetadata;
import android.os.Parcel;

public class MediaMetadataParcelWriter {
    public static void writeToParcel(Object mediaMetadataObj, Parcel dest, int flags) {
        ((MediaMetadata) mediaMetadataObj).writeToParcel(dest, flags);
    }
}
