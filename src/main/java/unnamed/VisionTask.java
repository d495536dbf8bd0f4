package unnamed;

/**
 * One piece of vision work: an image with the metadata of its frame.
 */
public interface VisionTask {
}
