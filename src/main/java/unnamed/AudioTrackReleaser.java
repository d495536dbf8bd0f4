/*
 * Flushes and releases an AudioTrack when this thread runs, then calls open on the object that
 * zv.h returns for releaseLock.
 */
package unnamed;

import android.media.AudioTrack;

import com.google.android.gms.internal.ads.zv;

public final class AudioTrackReleaser extends Thread
{

    public final zv releaseLock;
    public final AudioTrack track;
    
    public AudioTrackReleaser(final zv releaseLock, final AudioTrack track)
    {
        this.releaseLock = releaseLock;
        this.track = track;
    }
    
    @Override
    public final void run()
    {
        try
        {
            this.track.flush();
            this.track.release();
        }
        finally
        {
            // This sits in finally so open still runs when flush or release throws.
            zv.h(this.releaseLock).open();
        }
    }
}
