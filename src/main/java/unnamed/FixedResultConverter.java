package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Converts a result by handing it to the one response given, which it returns.
 */
public final class FixedResultConverter<R extends Result, T extends ApiResponse<R>> implements ApiTaskHelper.ResultConverter<R, T> {
    private final T response;

    public FixedResultConverter(T response) {
        this.response = response;
    }

    @Override
    public T convert(R result) {
        // The same response object is filled and returned on every call, so the earlier result is
        // overwritten.
        response.setResult(result);
        return response;
    }
}
