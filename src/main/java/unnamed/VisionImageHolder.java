/*
 * Holds a FirebaseVisionImage together with its FrameMetadata in two final fields, as a
 * VisionTask.
 */
package unnamed;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public final class VisionImageHolder implements VisionTask {
  public final FirebaseVisionImage image;
  public final FrameMetadata frameMetadata;

  public VisionImageHolder(FirebaseVisionImage image, FrameMetadata frameMetadata) {
    this.image = image;
    this.frameMetadata = frameMetadata;
  }
}
