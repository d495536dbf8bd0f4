/*
 * Thread factory that delegates creation to the JDK default factory, wraps each runnable in a
 * WrappedRunnable, and names threads name[index] from a shared counter starting at 0; for the name
 * io, threads are io[0], io[1] and so on.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory2 implements ThreadFactory {

	public final AtomicInteger threadCount = new AtomicInteger();
	public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
	public final String name;

	public NamedThreadFactory2(@RecentlyNonNull String name) {
		this(name, 0);
	}


	public NamedThreadFactory2(String name, int unused) {
		this.name = com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name, "Name must not be null");
	}

	@Override
	@RecentlyNonNull
	public Thread newThread(@RecentlyNonNull Runnable runnable) {
		Thread thread = this.defaultFactory.newThread(new WrappedRunnable(runnable, 0));
		String threadName = this.name;
		int index = this.threadCount.getAndIncrement();
		// Capacity 13 covers two brackets plus up to 11 characters of an int, such as -2147483648
		// once the counter wraps.
		StringBuilder builder = new StringBuilder(String.valueOf(threadName).length() + 13);
		builder.append(threadName);
		builder.append("[");
		builder.append(index);
		builder.append("]");
		thread.setName(builder.toString());
		return thread;
	}
}
