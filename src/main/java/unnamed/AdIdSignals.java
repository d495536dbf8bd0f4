package unnamed;

/**
 * The ad id signals of a request: the advertising id's info, or the device id when there is none.
 */
public final class AdIdSignals {
    /**
     * Either field may be null; AdIdSignalsTransform always leaves deviceId null.
     */
    public final Object adIdInfo;
    public final String deviceId;

    public AdIdSignals(Object adIdInfo, String deviceId) {
        this.adIdInfo = adIdInfo;
        this.deviceId = deviceId;
    }
}
