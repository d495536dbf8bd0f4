/*
 * Holds either a success value with its callback or a failure error. Each constructor sets the
 * other case's fields to null, so isSuccess only needs to test error.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzap;

/**
 * Holds either a value with its callback, or an error.
 */
public final class Result2<T> {
    public final T value;
    public final SuccessCallback callback;
    public final zzap error;

    public boolean completed = false;

    public Result2(final T value, final SuccessCallback callback) {
        this.value = value;
        this.callback = callback;

        this.error = null;
    }

    public Result2(final zzap error) {
        this.value = null;
        this.callback = null;

        this.error = error;
    }

    /**
     * Only the error field is tested, so a failure built with a null error also reports success.
     */
    public final boolean isSuccess() {
        return error == null;
    }

    public static <T> Result2<T> success(final T successValue, final SuccessCallback successCallback) {
        return new Result2<>(successValue, successCallback);
    }

    public static <T> Result2<T> failure(final zzap error) {
        return new Result2<>(error);
    }
}
