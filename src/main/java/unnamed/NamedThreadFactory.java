/*
 * Creates threads named AdWorker(prefix) #n, where n counts up from 1 across all threads made by
 * one factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter;
    public final String namePrefix;

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = this.namePrefix;
        // getAndIncrement keeps the numbers unique even when threads are created concurrently.
        int andIncrement = this.threadCounter.getAndIncrement();
        // The capacity covers 9 characters for "AdWorker(", 3 for ") #" and up to 11 for an int.
        // String.valueOf also copes with a null prefix, which is then appended as "null".
        int capacity = String.valueOf(prefix).length() + 23;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("AdWorker(");
        sb.append(prefix);
        sb.append(") #");
        sb.append(andIncrement);

        return new Thread(runnable, sb.toString());
    }

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
        this.threadCounter = new AtomicInteger(1);
    }
}
