package unnamed;

/** Marker argument of AudioTrackPositionHelper's synthetic access constructor. */
public final class AudioTrackAccessMarker {
}
