package unnamed;

/** Marker argument of AdClickListener's synthetic access constructor. */
public final class AdClickAccessMarker {
}
