// Stand-in for Play services measurement's R8-renamed scheduler (com.google.android.gms.measurement.internal.l),
// which no served artifact holds: the worker and network threads that run its tasks, the lock they wait on and
// the permits that let one thread run at a time; its callers reach them through the static accessors.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.Semaphore;

import unnamed.SchedulerThread;

public class l extends t {
    private final Object threadLock = new Object();
    private final Semaphore permits = new Semaphore(2);
    private SchedulerThread worker;
    private SchedulerThread network;
    private boolean idle;

    public l(m runtime) {
        super(runtime);
    }

    public static Semaphore v(l scheduler) {
        return scheduler.permits;
    }

    /** Notes that the scheduler's queue ran empty. */
    public static boolean w(l scheduler) {
        scheduler.idle = true;
        return scheduler.idle;
    }

    public static Object x(l scheduler) {
        return scheduler.threadLock;
    }

    public static SchedulerThread y(l scheduler) {
        return scheduler.worker;
    }

    public static void z(l scheduler, SchedulerThread worker) {
        scheduler.worker = worker;
    }

    public static SchedulerThread A(l scheduler) {
        return scheduler.network;
    }

    public static void B(l scheduler, SchedulerThread network) {
        scheduler.network = network;
    }
}
