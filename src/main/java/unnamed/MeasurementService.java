package unnamed;

/**
 * The measurement service's binder side: the tasks it posts run on its worker.
 */
public class MeasurementService {
    /**
     * There is one worker per service, made with it and never replaced.
     */
    public final MeasurementWorker worker = new MeasurementWorker();

    public static MeasurementWorker getWorker(MeasurementService service) {
        return service.worker;
    }
}
