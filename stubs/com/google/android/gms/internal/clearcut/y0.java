// Stand-in for Play services clearcut's R8-renamed pending result of a logger call
// (com.google.android.gms.internal.clearcut.y0), which no served artifact holds: keeps the status it is given.
package com.google.android.gms.internal.clearcut;

import com.google.android.gms.common.api.Status;

public class y0 {
    private volatile Status result;

    /** Sets the result (setResult). */
    public final void h(Status status) {
        this.result = status;
    }
}
