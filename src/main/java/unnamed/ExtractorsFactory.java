/*
 * Returns a new one-element extractor array holding a new pw instance on every call.
 */
package unnamed;

public final class ExtractorsFactory implements ExtractorProvider {

    @Override
    public final com.google.android.gms.internal.ads.jw[] createExtractors() {
        return new com.google.android.gms.internal.ads.jw[]{new com.google.android.gms.internal.ads.pw()};
    }
}
