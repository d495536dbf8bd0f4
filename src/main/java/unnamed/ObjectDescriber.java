/*
 * Appends a short tag for an object: its class name, '{', then its identity hash in hex; a null
 * object appends the word null.
 */
package unnamed;

public class ObjectDescriber {
    public static void appendObjectSummary(Object object, StringBuilder builder) {
        int lastDot;
        if (object == null) {
            builder.append("null");
        } else {
            String cls = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the text after the last dot of the
            // full name is used instead, e.g. a.b.Outer$1 gives Outer$1.
            if (cls.length() <= 0) {
                cls = object.getClass().getName();
                lastDot = cls.lastIndexOf('.');
                if (lastDot > 0) {
                    cls = cls.substring(lastDot + 1);
                }
            }
            builder.append(cls);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }
}
