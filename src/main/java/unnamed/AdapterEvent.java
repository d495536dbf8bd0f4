package unnamed;

/**
 * An event of a mediation interstitial adapter that its listener is told.
 */
public final class AdapterEvent {}
