/*
 * Tracks an AudioTrack's playback head as a 64-bit frame count. It extends the platform's unsigned
 * 32-bit position by counting wraparounds, and after a stop it estimates the position from elapsed
 * wall-clock time. setAudioTrack must be called first, because it resets all counters and reads
 * the sample rate. Each getPlaybackHeadPosition call updates the shared wrap and offset state, and
 * getPlaybackHeadPositionUs converts that frame count to microseconds. The timestamp methods
 * report that no timestamp is available.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

public class AudioTrackPositionHelper {
    public AudioTrack audioTrack;
    public long endPlaybackPosition;
    public boolean passthrough;
    public long playbackHeadWrapCount;
    public long stopPlaybackHeadPosition;
    public long stopTimestampUs;
    public int sampleRate;
    public long lastPlaybackHeadPosition;
    public long passthroughPositionOffset;

    public AudioTrackPositionHelper() {
    }

    public AudioTrackPositionHelper(AudioTrackAccessMarker marker) {
        this();
    }

    public final long getPlaybackHeadPositionUs() {
        // Converts frames to microseconds: 24000 frames at 48000 Hz gives 500000 us. A sampleRate
        // of 0, which is the value before any track is set, makes this long division throw
        // ArithmeticException.
        return (getPlaybackHeadPosition() * 1000000) / this.sampleRate;
    }

    public final long getPlaybackHeadPosition() {
        long j = this.stopTimestampUs;
        // setAudioTrack stores this value to mean "not stopped"; stop replaces it with the stop
        // time in microseconds.
        if (j != -9223372036854775807L) {
            // After stop, extrapolate from the stop time, capped at the end position
            return Math.min(this.endPlaybackPosition, this.stopPlaybackHeadPosition + ((((SystemClock.elapsedRealtime() * 1000) - j) * this.sampleRate) / 1000000));
        }
        AudioTrack audioTrack = this.audioTrack;
        int playState2 = audioTrack.getPlayState();
        // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, so a stopped track reports position 0 and
        // leaves the wrap state untouched.
        if (playState2 == 1) {
            return 0L;
        }
        AudioTrack audioTrack2 = this.audioTrack;
        // The platform returns the head position as a signed int that holds an unsigned value.
        // Masking with 4294967295 maps it to 0..4294967295, so a raw -1 becomes 4294967295 instead
        // of a negative count.
        long playbackHeadPosition = 4294967295L & audioTrack2.getPlaybackHeadPosition();
        if (this.passthrough) {
            // In passthrough mode, a paused track (state 2) whose head reads 0 is treated as
            // having restarted. The last position seen becomes an offset that is added to every
            // later read.
            if (playState2 == 2 && playbackHeadPosition == 0) {
                this.passthroughPositionOffset = this.lastPlaybackHeadPosition;
            }
            playbackHeadPosition += this.passthroughPositionOffset;
        }
        // The 32-bit head position wrapped around
        if (this.lastPlaybackHeadPosition > playbackHeadPosition) {
            this.playbackHeadWrapCount++;
        }
        this.lastPlaybackHeadPosition = playbackHeadPosition;
        // Each wrap adds 2^32 frames, so one wrap with a raw reading of 100 returns 4294967396.
        return playbackHeadPosition + ((this.playbackHeadWrapCount) << 32);
    }

    public boolean isTimestampAvailable() {
        return false;
    }

    public long getTimestampNanoTime() {
        throw new UnsupportedOperationException();
    }

    public long getTimestampFramePosition() {
        throw new UnsupportedOperationException();
    }

    public void setAudioTrack(AudioTrack audioTrack, boolean z) {
        this.audioTrack = audioTrack;
        this.passthrough = z;
        // Restores the not-stopped marker and clears the wrap and offset state, so a new track
        // counts from zero. When the track is null, sampleRate keeps its previous value.
        this.stopTimestampUs = -9223372036854775807L;
        this.lastPlaybackHeadPosition = 0L;
        this.playbackHeadWrapCount = 0L;
        this.passthroughPositionOffset = 0L;
        if (audioTrack != null) {
            this.sampleRate = audioTrack.getSampleRate();
        }
    }

    public final void pause() {
        // After stop, the track is not paused again; the position keeps being extrapolated from
        // the stop time.
        if (this.stopTimestampUs == -9223372036854775807L) {
            AudioTrack audioTrack = this.audioTrack;
            audioTrack.pause();
        }
    }

    public final void stop(long j) {
        // The head position is read before stopTimestampUs is set. Otherwise a repeated stop would
        // take the extrapolation branch and capture a stale position. j is the end frame that the
        // extrapolation is capped at.
        this.stopPlaybackHeadPosition = getPlaybackHeadPosition();
        this.stopTimestampUs = SystemClock.elapsedRealtime() * 1000;
        this.endPlaybackPosition = j;
        AudioTrack audioTrack = this.audioTrack;
        audioTrack.stop();
    }
}
