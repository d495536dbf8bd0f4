/*
 * Maps va constants' ordinals to case numbers 1 and 2 for switching on that enum; every other
 * ordinal stays 0.
 */
package unnamed;

public final class AdSignalSourceSwitchMap {
  public static final int[] $SwitchMap$com$google$android$gms$internal$ads$va =
      new int[com.google.android.gms.internal.ads.va.values().length];

  static {
    try {
      // Separate try blocks let a constant missing at run time leave its slot 0 without skipping
      // the other.
      $SwitchMap$com$google$android$gms$internal$ads$va[com.google.android.gms.internal.ads.va.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$android$gms$internal$ads$va[com.google.android.gms.internal.ads.va.ENUM_SIGNAL_SOURCE_GASS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
