/*
 * Bridges a Play services PendingResult to a Task. Once its status arrives, the pending task
 * completes with the converted result on success or with the mapped exception on failure.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

/**
 * Completes a task once its pending result has a status: with the converted result on success, else
 * with the status's exception.
 */
public final class TaskStatusListener<R extends Result, T> implements PendingResult.StatusListener {
    private final PendingResult<R> pendingResult;
    private final TaskCompletionSource<T> taskSource;
    private final ApiTaskHelper.ResultConverter<R, T> converter;
    private final ApiTaskHelper.StatusExceptionMapper mapper;

    public TaskStatusListener(PendingResult<R> pendingResult, TaskCompletionSource<T> taskSource,
            ApiTaskHelper.ResultConverter<R, T> converter, ApiTaskHelper.StatusExceptionMapper mapper) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            // The listener runs once the result has its status, so awaiting with a zero timeout
            // reads it without blocking.
            taskSource.setResult(converter.convert(pendingResult.await(0L, TimeUnit.MILLISECONDS)));
        } else {
            // setResult and setException both throw if the task was already completed, so this
            // listener must fire only once per source.
            taskSource.setException(mapper.toException(status));
        }
    }
}
