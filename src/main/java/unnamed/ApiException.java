package unnamed;

/**
 * A failure of a Play services API call.
 */
public class ApiException extends Exception {
}
