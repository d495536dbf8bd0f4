// Stand-in for Play services tasks' R8-renamed Continuation (com.google.android.gms.tasks.a), which no served artifact
// holds under that name: what follows a finished task.
package com.google.android.gms.tasks;

public interface a<TResult, TContinuationResult> {
    TContinuationResult then(c<TResult> task) throws Exception;
}
