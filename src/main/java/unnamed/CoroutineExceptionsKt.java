/*
 * Routes an uncaught coroutine exception to the CoroutineExceptionHandler found in its context. It
 * falls back to CoroutineExceptions.handleCoroutineException when no handler is installed or when
 * the handler itself throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionsKt {

    public static final void handleCoroutineException(CoroutineContext context, Throwable th) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = context.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, th);
                return;
            }
        } catch (Throwable th2) {
            // When the handler fails, the original exception is attached as suppressed to a
            // wrapper around the handler's failure, so neither is lost.
            CoroutineExceptions.handleCoroutineException(context, addSuppressedException(th, th2));
            return;
        }
        CoroutineExceptions.handleCoroutineException(context, th);
    }

    public static final Throwable addSuppressedException(Throwable th, Throwable th2) {
        // The identity check covers a handler that rethrows the very exception it was given, which
        // would otherwise be recorded as suppressed under itself.
        if (th == th2) {
            return th;
        }
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
        ThrowablesKt.addSuppressed(runtimeException, th);
        return runtimeException;
    }
}
