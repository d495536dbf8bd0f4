/*
 * Maps a failed Play services Status to the ApiException that callers throw or report.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * Turns a failed status into its ApiException.
 */
public final class DefaultStatusExceptionMapper implements ApiTaskHelper.StatusExceptionMapper {
    @Override
    public ApiException toException(Status status) {
        // ApiExceptionUtil returns a ResolvableApiException when the status carries a resolution,
        // and a plain ApiException otherwise.
        return ApiExceptionUtil.fromStatus(status);
    }
}
