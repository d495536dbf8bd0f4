// Stand-in for Google Mobile Ads' R8-renamed internal rr7 (named in package unnamed by its callers): its flag values; e() hands out the shared reader, c reads a flag (its default: there is no flag service to ask).
package unnamed;

public final class rr7 {
    private static final rr7 INSTANCE = new rr7();

    public static rr7 e() {
        return INSTANCE;
    }

    public <T> T c(Flag<T> flag) {
        return flag.a();
    }
}
