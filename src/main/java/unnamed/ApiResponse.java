package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * A typed response around a Play services API result (Play services' Response): ApiTaskHelper hands
 * it the result once the call succeeds.
 */
public class ApiResponse<R extends Result> {
    protected R result;

    public void setResult(R result) {
        // Stays null until ApiTaskHelper sets it after a success, so readers must allow for null.
        this.result = result;
    }
}
