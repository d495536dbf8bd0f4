package unnamed;

/** Animation content (PathProvider). */
public interface AnimationContent {
}
