/*
 * Worker thread that drains a shared blocking queue of ScheduledTask3 items for the l service it
 * is given. run first acquires from l.v(service), retrying through interrupts, and shutdown later
 * releases it once, guarded by the stopped flag and the monitor from l.x(service). When the queue
 * runs dry, the thread waits on its own lock for up to 30 seconds, which wakeUp cuts short. It
 * exits if nothing arrived in that time.
 */
package unnamed;

import android.os.Process;

import com.google.android.gms.common.internal.i;
import com.google.android.gms.measurement.internal.l;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    public final BlockingQueue<ScheduledTask3<?>> queue;
    public final Object lock;

    public boolean stopped = false;

    public final l service;

    public SchedulerThread(l serviceManager, String name, BlockingQueue queue) {
        this.service = serviceManager;
        i.k(name);
        i.k(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
            return;
        }
    }

    public final void shutdown() {
        synchronized (l.x(service)) {
            if (!this.stopped) {
                l.v(service).release();
                l.x(service).notifyAll();
                // Only the matching slot is handed null: l.z when this is the thread l.y returns,
                // l.B when it is the one l.A returns; a thread matching neither is only logged.
                if (this == l.y(service)) {
                    l.z(service, null);
                } else if (this == l.A(service)) {
                    l.B(service, null);
                } else {
                    this.service.a_4.a().o().info("Current scheduler thread is neither worker nor network");
                }
                this.stopped = true;
            }
            return;
        }
    }

    public final void logInterrupted(InterruptedException e) {
        this.service.a_4.a().r().infoWithValue(String.valueOf(getName()).concat(" was interrupted"), e);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        while (!acquired) {
            try {
                l.v(this.service).acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                ScheduledTask3<?> task = queue.poll();
                if (task != null) {
                    // Tasks without keepPriority run at 10, the platform's background priority;
                    // the others run at the priority the thread had when run began.
                    Process.setThreadPriority(true != task.keepPriority ? 10 : threadPriority);
                    task.run();
                    continue;
                }
                synchronized (this.lock) {
                    // Rechecking under the lock means a task queued just before wakeUp's notify is
                    // not slept through.
                    if (queue.peek() == null) {
                        l.w(service);
                        try {
                            this.lock.wait(30000L);
                        } catch (InterruptedException e) {
                            logInterrupted(e);
                        }
                    }
                }
                synchronized (l.x(this.service)) {
                    // When the queue is still empty after the wait, the return falls into the
                    // finally block, so shutdown runs whether or not releaseIdleThreads is set;
                    // stopped turns the second call into a no-op.
                    if (queue.peek() == null) {
                        if (service.a_4.z().w(null, MeasurementConfig.releaseIdleThreads)) {
                            shutdown();
                        }
                        return;
                    }
                }
            }
        } finally {
            shutdown();
        }
    }
}
