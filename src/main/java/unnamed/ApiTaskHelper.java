/*
 * Turns a Play services PendingResult into a Task. A status listener is registered that holds a
 * TaskCompletionSource, a converter for the result and a shared mapper from Status to
 * ApiException.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ApiTaskHelper {
    /**
     * Final, so every listener created by toTaskWithConverter receives this same mapper.
     */
    public static final StatusExceptionMapper statusExceptionMapper = new DefaultStatusExceptionMapper();

    public interface ResultConverter<R extends Result, T> {
        @RecentlyNonNull
        T convert(@RecentlyNonNull R r);
    }

    public interface StatusExceptionMapper {
        ApiException toException(Status status);
    }

    @RecentlyNonNull
    public static <R extends Result, T extends ApiResponse<R>> Task<T> toTaskFromResult(@RecentlyNonNull PendingResult<R> pendingResult, @RecentlyNonNull T emptyResult) {
        // Wraps emptyResult in a FixedResultConverter and delegates, so both entry points share
        // one listener path.
        return toTaskWithConverter(pendingResult, new FixedResultConverter(emptyResult));
    }

    @RecentlyNonNull
    public static <R extends Result, T> Task<T> toTaskWithConverter(@RecentlyNonNull PendingResult<R> pendingResult, @RecentlyNonNull ResultConverter<R, T> converter) {
        StatusExceptionMapper mapper = statusExceptionMapper;
        TaskCompletionSource taskSource = new TaskCompletionSource<>();
        // The listener is attached before the task is returned, so the caller never holds a task
        // whose source has no listener reporting to it.
        pendingResult.addStatusListener(new TaskStatusListener(pendingResult, taskSource, converter, mapper));
        return taskSource.getTask();
    }
}
