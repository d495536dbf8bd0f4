package unnamed;

/**
 * Creates the extractors a media source tries on its stream.
 */
public interface ExtractorProvider {
    com.google.android.gms.internal.ads.jw[] createExtractors();
}
