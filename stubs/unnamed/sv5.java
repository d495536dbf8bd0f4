// Stand-in for Google Mobile Ads' R8-renamed internal sv5 (named in package unnamed by its callers): a writer of one signal into a target such as a Bundle.
package unnamed;

public interface sv5<T> {
    void b(T target);
}
