package unnamed;

/**
 * The connection of the measurement service client to its service.
 */
public class MeasurementServiceConnection {
    /**
     * The client is fixed at construction and stored as given, null included.
     */
    public final com.google.android.gms.measurement.internal.v client;

    public MeasurementServiceConnection(com.google.android.gms.measurement.internal.v client) {
        this.client = client;
    }
}
