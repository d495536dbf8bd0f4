/*
 * Holds one camera frame's width, height and rotation, set once in the constructor with no checks
 * and read through getters.
 */
package unnamed;

/**
 * Size and rotation of one camera frame.
 */
public final class FrameMetadata {
    private final int width;
    private final int height;
    private final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}
