/*
 * Runs one step of a self-rescheduling loop on drawable b: the delay from l.s(k) sets the next due
 * uptime in c and, while the drawable is visible, b is true and q is false, re-queues this task on
 * a after that delay. A negative delay ends the loop by setting c to Long.MIN_VALUE and clearing
 * b.
 */
package pl.droidsonroids.gif;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import unnamed.DrawableTask;

public class h extends DrawableTask {

    public h(b gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void doWork() {
        final b drawable = this.gifDrawable;
        final long inputDuration = drawable.l.s(drawable.k);

        if (inputDuration >= 0L) {
            this.gifDrawable.c = SystemClock.uptimeMillis() + inputDuration;

            if (this.gifDrawable.isVisible() && this.gifDrawable.b && !this.gifDrawable.q) {
                // Any earlier queued entry of this task is removed from a before it is scheduled
                // again; the handle from schedule is kept in u.
                this.gifDrawable.a.remove(this);
                this.gifDrawable.u = this.gifDrawable.a.schedule(this, inputDuration, TimeUnit.MILLISECONDS);
            }

            // Fires only when m is non-empty and b() is the last index, e.g. b() is 9 when l.j()
            // is 10; message c() is sent for uptime c.
            if (!this.gifDrawable.m.isEmpty() &&
                    this.gifDrawable.b() == this.gifDrawable.l.j() - 1) {
                this.gifDrawable.r.sendEmptyMessageAtTime(this.gifDrawable.c(), this.gifDrawable.c);
            }
        } else {
            this.gifDrawable.c = Long.MIN_VALUE;
            this.gifDrawable.b = false;
        }

        // The hasMessages check keeps at most one pending message -1 on r.
        if (this.gifDrawable.isVisible() && !this.gifDrawable.r.hasMessages(-1)) {
            this.gifDrawable.r.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
