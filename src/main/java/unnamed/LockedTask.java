/*
 * Wraps an action, supplied by subclasses through execute, so that runLocked performs it while
 * holding the lock h.f returns for the client. The action is skipped when the listener check
 * fails, and the lock is released even if execute throws.
 */
package unnamed;

import com.google.android.gms.common.api.internal.h;

public abstract class LockedTask
{

    public final GoogleApiListener listener;

    public LockedTask( GoogleApiListener listener )
    {
        this.listener = listener;
    }

    public abstract void execute();

    public final void runLocked( h client )
    {
        h.f( client ).lock();
        try
        {
            // Only run while the client still holds this listener
            if( h.j( client ) == this.listener )
            {
                execute();
            }
        }
        finally
        {
            h.f( client ).unlock();
        }
    }
}
