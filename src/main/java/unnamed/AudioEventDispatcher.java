/*
 * Relays audio renderer events to an optional listener by posting one task per event onto a
 * handler, so the listener runs on the handler's thread rather than the caller's. When the
 * listener is null, no handler is kept and each notify method returns without posting. Each task
 * receives this dispatcher together with the event's values.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzht;

public final class AudioEventDispatcher {

    public final Handler handler;

    public final AudioRendererListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererListener listener) {
        // A handler is demanded only when a listener exists; without a listener the handler is
        // stored as null whatever was passed, and no notify method reaches it because each checks
        // listener first.
        this.handler = listener != null ? Preconditions.checkNotNull(handler) : null;
        this.listener = listener;
    }

    /**
     * Static accessor for the listener field, usable from code that holds only the dispatcher.
     */
    public static AudioRendererListener getListener(AudioEventDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public final void notifyEnabled(DecoderCounters decoderCounters) {
        if (listener != null) {
            handler.post(new EnabledEventTask(this, decoderCounters));
        }
    }

    public final void notifyDisabled(DecoderCounters decoderCounters) {
        if (listener != null) {
            handler.post(new DisabledEventTask(this, decoderCounters));
        }
    }

    public final void notifyAudioSessionId(final int audioSessionId) {
        if (listener != null) {
            handler.post(new AudioSessionIdTask(this, audioSessionId));
        }
    }

    public final void notifyDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
        if (listener != null) {
            handler.post(new DelayedEventTask(this, decoderName, initializedTimestampMs, initializationDurationMs));
        }
    }

    public final void notifyInputFormatChanged(zzht format) {
        if (listener != null) {
            handler.post(new FormatChangedTask(this, format));
        }
    }

    public final void notifyUnderrun(final int bufferSize, final long bufferSizeMs, final long elapsedSinceLastFeedMs) {
        if (listener != null) {
            handler.post(new UnderrunEventTask(this, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
        }
    }
}
