// Stand-in for Google Mobile Ads' R8-renamed internal rf7 (named in package unnamed by its callers): the base of the ads code's iterators that cannot change their collection (plain).
package unnamed;

import java.util.Iterator;

public abstract class rf7<E> implements Iterator<E> {
}
