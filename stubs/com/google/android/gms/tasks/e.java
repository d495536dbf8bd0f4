// Stand-in for Play services tasks' R8-renamed task implementation (com.google.android.gms.tasks.e), which no served
// artifact holds under that name: how a continuation settles the task it feeds.
package com.google.android.gms.tasks;

public abstract class e<TResult> extends c<TResult> {
    public abstract void setResult(TResult result);

    public abstract boolean trySetException(Exception exception);

    public abstract boolean trySetCanceled();
}
