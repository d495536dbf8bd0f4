package unnamed;

/**
 * What PlatformSpecificHolder delegates to: the caller's package name, pid and uid, compared by value.
 */
public interface PlatformImpl {
}
