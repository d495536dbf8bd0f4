// Stand-in for Play services base's R8-renamed client state holder (com.google.android.gms.common.api.internal.h),
// which no served artifact holds under that name: its lock (f) and the listener in charge (j).
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.GoogleApiListener;

public final class h {
    private final Lock lock = new ReentrantLock();
    private GoogleApiListener listener;

    public static Lock f(h client) {
        return client.lock;
    }

    public static GoogleApiListener j(h client) {
        return client.listener;
    }
}
