/*
 * Builds debug strings for objects: the simple class name, the identity hash in hex, and a
 * description of a continuation that joins its text to that hash.
 */
package unnamed;

public final class DebugStringsKt {

    public static final String simpleClassName(Object $this$simpleClassName) {
        Class<?> cls = $this$simpleClassName.getClass();
        return cls.getSimpleName();
    }

    public static final String identityHashHex(Object $this$identityHashHex) {
        return Integer.toHexString(System.identityHashCode($this$identityHashHex));
    }

    /**
     * DescribedContinuation supplies its own text. For any other continuation, toString runs
     * inside a Result, so an exception is caught instead of thrown, giving for example
     * MyTask@1f2a.
     */
    public static final String describeWithIdentity(Continuation<?> $this$describeWithIdentity) {
        if ($this$describeWithIdentity instanceof DescribedContinuation) {
            return $this$describeWithIdentity.toString();
        }

        Object it = $this$describeWithIdentity;
        Object constructor_impl;
        try {
            Result2.Companion companion = Result2.Companion;
            constructor_impl = Result2.constructorImpl(it + "@" + DebugStringsKt.identityHashHex(it));
        } catch (Throwable th) {
            Result2.Companion companion2 = Result2.Companion;
            constructor_impl = Result2.constructorImpl(ResultKt.a(th));
        }
        Object constructor_impl2 = constructor_impl;
        Object obj = Result2.exceptionOrNull(constructor_impl2);
        // A non-null exception means toString threw, so the fully qualified class name takes its
        // place before the @ and the hash.
        return (String) (obj != null ? it.getClass().getName() + "@" + DebugStringsKt.identityHashHex(it) : constructor_impl2);
    }
}
