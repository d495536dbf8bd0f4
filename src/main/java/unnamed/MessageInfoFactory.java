/*
 * Shared MessageInfoSource for classes assignable to l2. isSupported checks only that relation.
 * messageInfoFor checks it again, calls l2.s on the class and then v(3, null, null) on the result,
 * and casts what comes back to MessageInfo.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return com.google.android.gms.internal.measurement.l2.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        if (com.google.android.gms.internal.measurement.l2.class.isAssignableFrom(cls)) {
            try {
                // Any exception here, including a failed cast, is rethrown as a RuntimeException
                // that names the class and keeps the cause.
                return (MessageInfo) com.google.android.gms.internal.measurement.l2.s(cls.asSubclass(com.google.android.gms.internal.measurement.l2.class)).v(3, null, null);
            } catch (Exception e) {
                String str = "Unable to get message info for ";
                String name = cls.getName();
                throw new RuntimeException(name.length() != 0 ? str.concat(name) : new String(str), e);
            }
        } else {
            // Classes outside l2's hierarchy get an IllegalArgumentException instead.
            String str2 = "Unsupported message type: ";
            String name2 = cls.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? str2.concat(name2) : new String(str2));
        }
    }
}
