// Stand-in for Play services tasks' R8-renamed Task (com.google.android.gms.tasks.c), which no served artifact holds
// under that name: the listeners a continuation registers on the task it gets.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class c<TResult> {
    /** addOnSuccessListener */
    public abstract c<TResult> g(Executor executor, OnSuccessListener<? super TResult> listener);

    /** addOnFailureListener */
    public abstract c<TResult> e(Executor executor, OnFailureListener listener);

    /** addOnCanceledListener */
    public abstract c<TResult> a(Executor executor, OnCanceledListener listener);
}
