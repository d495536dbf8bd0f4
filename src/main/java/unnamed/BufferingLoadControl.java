package unnamed;

/**
 * A {@link LoadControl} that buffers media between a minimum and a maximum duration.
 */
public final class BufferingLoadControl implements LoadControl {

  /**
   * Allocates in 65536-byte segments.
   */
  public final DefaultAllocator allocator = new DefaultAllocator(true, 65536);

  /**
   * Durations are in microseconds: 15 s minimum, 30 s maximum, 2.5 s before first playback and 5 s
   * after a rebuffer.
   */
  public long minBufferUs = 15000000L;
  public long maxBufferUs = 30000000L;
  public long bufferForPlaybackUs = 2500000L;
  public long bufferForPlaybackAfterRebufferUs = 5000000L;

  public int targetBufferSize;
  public boolean isBuffering;

  public BufferingLoadControl() {
    // The millisecond values match the field defaults above.
    this(15000, 30000, 2500L, 5000L);
  }

  // The durations keep their field defaults; the arguments are not applied.
  public BufferingLoadControl(int minBufferMs, int maxBufferMs, long bufferForPlaybackMs,
      long bufferForPlaybackAfterRebufferMs) {
  }

  @Override
  public final void onPrepared() {
    // Preparing keeps the allocator. Stopping and releasing also reset it.
    reset(false);
  }

  @Override
  public final void onStopped() {
    reset(true);
  }

  @Override
  public final void onReleased() {
    reset(true);
  }

  @Override
  public final SelectionHolder getAllocator() {
    return allocator;
  }

  @Override
  public final void onTracksSelected(com.google.android.gms.internal.ads.vv[] renderers,
      TrackGroupArray trackGroups, com.google.android.gms.internal.ads.sx trackSelections) {
    // The byte target is the sum of default buffer sizes for renderers that have a track selected.
    // Renderers without a selection add nothing.
    targetBufferSize = 0;
    for (int i = 0; i < renderers.length; i++) {
      if (trackSelections.a(i) != null) {
        targetBufferSize += Util.getDefaultBufferSize(renderers[i].c());
      }
    }
    allocator.setTargetBufferSize(targetBufferSize);
  }

  @Override
  public final synchronized boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering) {
    // A non-positive threshold lets playback start with nothing buffered.
    long minBufferDurationUs = rebuffering ? bufferForPlaybackAfterRebufferUs : bufferForPlaybackUs;
    return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
  }

  @Override
  public final synchronized boolean shouldContinueLoading(long bufferedDurationUs) {
    // Loading uses hysteresis. Below the minimum, loading always continues. Above the maximum, it
    // stops. In between, it continues only if it was already buffering and the byte target is not
    // yet reached. For example, at 20 s with defaults, loading continues only when the previous
    // call returned true and bytes are still short.
    int bufferTimeState;
    if (bufferedDurationUs > maxBufferUs) {
      bufferTimeState = 0;
    } else if (bufferedDurationUs < minBufferUs) {
      bufferTimeState = 2;
    } else {
      bufferTimeState = 1;
    }
    boolean targetBufferSizeReached = allocator.getTotalBytesAllocated() >= targetBufferSize;
    isBuffering = bufferTimeState == 2
        || (bufferTimeState == 1 && isBuffering && !targetBufferSizeReached);
    return isBuffering;
  }

  /**
   * Sets the buffered duration required for playback to start when not rebuffering.
   *
   * @param bufferForPlaybackMs the value to set, in milliseconds.
   */
  public final synchronized void setBufferForPlaybackMs(int bufferForPlaybackMs) {
    // Multiplying by 1000L keeps the product in long, so a large millisecond value cannot overflow
    // int.
    bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
  }

  /**
   * Sets the buffered duration required for playback to resume after a rebuffer.
   *
   * @param bufferForPlaybackAfterRebufferMs the value to set, in milliseconds.
   */
  public final synchronized void setBufferForPlaybackAfterRebufferMs(int bufferForPlaybackAfterRebufferMs) {
    bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs * 1000L;
  }

  /**
   * Sets the duration below which loading always continues.
   *
   * @param minBufferMs the value to set, in milliseconds.
   */
  public final synchronized void setMinBufferMs(int minBufferMs) {
    minBufferUs = minBufferMs * 1000L;
  }

  /**
   * Sets the duration above which loading stops.
   *
   * @param maxBufferMs the value to set, in milliseconds.
   */
  public final synchronized void setMaxBufferMs(int maxBufferMs) {
    maxBufferUs = maxBufferMs * 1000L;
  }

  /**
   * Clears the byte target and buffering state. Only a true argument also resets the allocator.
   */
  public final void reset(boolean resetAllocator) {
    targetBufferSize = 0;
    isBuffering = false;
    if (resetAllocator) {
      allocator.reset();
    }
  }

}
