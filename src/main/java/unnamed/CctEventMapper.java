/*
 * Adapts a.k to BinaryFunction: apply casts both arguments to a_2 and b and returns its result,
 * and getInstance hands out the shared INSTANCE.
 */
package unnamed;

public final class CctEventMapper implements BinaryFunction {
    public static final CctEventMapper INSTANCE = new CctEventMapper();

    public static BinaryFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object first, Object second) {
        return com.google.android.datatransport.cct.a.k((com.google.android.datatransport.cct.a.a_2) first,
                (com.google.android.datatransport.cct.a.b) second);
    }
}
