package unnamed;

/** A loaded resource of type T (ImageTransformation transforms one into another). */
public interface ImageResource<T> {
}
