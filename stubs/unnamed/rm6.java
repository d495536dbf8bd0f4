// Stand-in for Google Mobile Ads' R8-renamed internal rm6 (named by AdsComponent): plain, the members it calls.
package unnamed;

public class rm6<T> implements an6<T> {
    public static <T> rm6<T> a(T instance) {
        return new rm6<>();
    }

    @Override
    public T get() {
        return null;
    }
}
