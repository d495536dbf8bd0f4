package unnamed;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * AudioTrack.getTimestamp needs API 19.
 */
@TargetApi(19)
public final class AudioTimestampTracker extends AudioTrackPositionHelper {

  public final AudioTimestamp timestamp = new AudioTimestamp();
  public long lastFramePosition;
  public long wrapCount;
  public long framePositionTotal;

  public AudioTimestampTracker() {
    super(null);
  }

  @Override
  public final void setAudioTrack(AudioTrack audioTrack, boolean lowLatencyMode) {
    super.setAudioTrack(audioTrack, lowLatencyMode);
    // A new track restarts frame counting, so the wrap state is reset.
    wrapCount = 0;
    lastFramePosition = 0;
    framePositionTotal = 0;
  }

  @Override
  public final boolean isTimestampAvailable() {
    boolean timestampAvailable = audioTrack.getTimestamp(timestamp);
    if (timestampAvailable) {
      long framePosition = timestamp.framePosition;
      // A smaller position than last time is taken as one wrap; a wrap missed between two polls is
      // not counted.
      if (lastFramePosition > framePosition) {
        // The 32-bit frame position has wrapped around.
        wrapCount++;
      }
      lastFramePosition = framePosition;
      // Adds 2^32 per wrap, so position 5 after one wrap gives 4294967301.
      framePositionTotal = framePosition + (wrapCount << 32);
    }
    return timestampAvailable;
  }

  /**
   * Return the system time in nanoseconds of the last timestamp.
   *
   * @see AudioTimestamp
   */
  @Override
  public final long getTimestampNanoTime() {
    return timestamp.nanoTime;
  }

  /**
   * Return full 64-bit frame position computed as a combination of the wrap count
   * and the currently reported 32-bit framePosition.
   *
   * @see AudioTimestamp
   */
  @Override
  public final long getTimestampFramePosition() {
    return framePositionTotal;
  }
}
