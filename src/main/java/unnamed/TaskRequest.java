package unnamed;

/**
 * A request a TaskHost's handler handles.
 */
public interface TaskRequest {
}
