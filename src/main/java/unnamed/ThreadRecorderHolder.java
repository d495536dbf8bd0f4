/*
 * Keeps one ThreadRecorder per thread in a static ThreadLocal, created lazily by current() through
 * ThreadRecorders.create(). setCurrent replaces the calling thread's recorder, and clear sets it
 * to null so the next current() on that thread creates a fresh one.
 */
package unnamed;

public final class ThreadRecorderHolder {

    public static final ThreadRecorderHolder INSTANCE = new ThreadRecorderHolder();

    public static final ThreadLocal<ThreadRecorder> threadLocal = new ThreadLocal<>();

    public final ThreadRecorder current() {
        ThreadLocal<ThreadRecorder> threadLocal = ThreadRecorderHolder.threadLocal;
        ThreadRecorder recorder = threadLocal.get();
        if (recorder == null) {
            recorder = ThreadRecorders.create();
            threadLocal.set(recorder);
        }
        return recorder;
    }

    public final void clear() {
        threadLocal.set(null);
    }

    public final void setCurrent(ThreadRecorder recorder) {
        threadLocal.set(recorder);
    }
}
