/*
 * Ignores its argument. It releases the player when settings.H is true, always clears it, calls
 * onPause only if the pause flag currently reads true, and returns whatever the video source's get
 * yields.
 */
package unnamed;

import com.google.android.gms.internal.ads.jg;

public final class VideoPauseFunction implements com.google.android.gms.internal.ads.ii {
  public final VideoPlayer player;
  public final jg settings;
  public final VideoSource source;

  public VideoPauseFunction(com.google.android.gms.internal.ads.be parent, VideoPlayer playerVar, jg settingsVar,
      VideoSource sourceVar) {
    this.player = playerVar;
    this.settings = settingsVar;
    this.source = sourceVar;
  }

  @Override // com.google.android.gms.internal.ads.ii
  public final Object apply(Object obj) {
    VideoPlayer videoPlayer = this.player;
    jg settings = this.settings;
    VideoSource videoSource = this.source;
    // Release, clear and pause run in this order before the source is read.
    if (settings.H) {
      videoPlayer.release();
    }
    videoPlayer.clear();
    if (FlagRegistry.current().read(Flags.pause).booleanValue()) {
      videoPlayer.onPause();
    }
    return videoSource.get();
  }
}
