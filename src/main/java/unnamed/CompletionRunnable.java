/*
 * Runnable that reads the holder's result only when it runs, not when it is built, and passes that
 * result to the sink.
 */
package unnamed;

public final class CompletionRunnable implements Runnable {

    public final ResultSink target;
    public final ResultHolder listener;

    public CompletionRunnable(ResultSink target, ResultHolder listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void run() {
        target.accept(listener.getResult());
    }
}
