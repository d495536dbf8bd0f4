// Stand-in for Play services measurement's R8-renamed copy of protobuf's GeneratedMessageLite.Builder
// (com.google.android.gms.internal.measurement.k2), which no served artifact holds: builds a message in place,
// copying it first once it has been built (copy on write).
package com.google.android.gms.internal.measurement;

public abstract class k2<MessageType extends l2, BuilderType extends k2<MessageType, BuilderType>> {
    private final MessageType defaultInstance;
    /** The message being built. */
    public MessageType b;
    /** Whether b has been built, so that a change must copy it first. */
    public boolean c;

    protected k2(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.b = copy(defaultInstance);
    }

    @SuppressWarnings("unchecked")
    private static <M extends l2> M copy(M message) {
        return (M) message.v(l2.NEW_MUTABLE_COPY, null, null);
    }

    /** Copies the message before a change (copyOnWrite). */
    public final void q() {
        // Copies on every call, unlike protobuf's copyOnWrite, which copies only once built.
        b = copy(b);
    }

    /** The message built (build). */
    public final MessageType m() {
        c = true;
        return b;
    }

    /** The default instance of the message type (getDefaultInstanceForType). */
    public final o2 getSettings() {
        return defaultInstance;
    }
}
