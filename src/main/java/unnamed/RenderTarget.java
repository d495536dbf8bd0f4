package unnamed;

/**
 * The path a PathRenderer draws an edge into.
 */
public class RenderTarget {
}
