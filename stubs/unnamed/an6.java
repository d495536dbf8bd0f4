// Stand-in for Google Mobile Ads' R8-renamed internal an6 (named by AdsComponent): plain, the members it calls.
package unnamed;

public interface an6<T> {
    T get();
}
