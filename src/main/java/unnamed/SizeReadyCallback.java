package unnamed;

/** Told the target's size once it is known (ImageTarget.getSize). */
public interface SizeReadyCallback {
}
