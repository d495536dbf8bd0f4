package unnamed;

/**
 * ExoPlayer's Util inside Google Mobile Ads: the default buffer size of each track type, in 64 KiB
 * segments.
 */
public final class Util {
    private static final int SEGMENT_SIZE = 65536;

    private Util() {
    }

    /**
     * @param trackType 0 for muxed tracks, 1 audio, 2 video, 3 text, 4 metadata.
     */
    public static int getDefaultBufferSize(int trackType) {
        switch (trackType) {
            case 0:
                // Muxed tracks get the video, audio and text sizes together: 256 segments, 16 MiB.
                return (200 + 54 + 2) * SEGMENT_SIZE;
            case 1:
                return 54 * SEGMENT_SIZE;
            case 2:
                return 200 * SEGMENT_SIZE;
            case 3:
            case 4:
                return 2 * SEGMENT_SIZE;
            default:
                // Any other track type is an error.
                throw new IllegalStateException();
        }
    }
}
