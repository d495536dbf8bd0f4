/*
 * Holds a clearcut message lazily, as a parsed t, its serialized g form, or both. setMessage
 * replaces the message and drops the bytes. getBytes derives the bytes on first request and keeps
 * them. ensureMessage installs a default message when none is set. Both fields are volatile and
 * filled through double-checked locking on this, so only one thread initializes each field.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.t;
import com.google.android.gms.internal.clearcut.zzco;

public class LazyMessageField {
    public volatile t message;
    public volatile com.google.android.gms.internal.clearcut.g byteString;

    static {
        // Runs once when the class loads, before any instance exists.
        RegistryInitializer.init();
    }

    public final int getSerializedSize() {
        // The stored bytes take precedence, then the message's j(), and the size is 0 when both
        // fields are null.
        if (byteString != null) {
            return byteString.size();
        }
        if (message != null) {
            return message.j();
        }
        return 0;
    }

    public final t ensureMessage(t defaultInstance) {
        if (message == null) {
            synchronized (this) {
                if (message == null) {
                    try {
                        if (false) {
                            throw (zzco) null;
                        }
                        this.message = defaultInstance;
                        this.byteString = com.google.android.gms.internal.clearcut.g.b;
                    } catch (zzco e) {
                        this.message = defaultInstance;
                        this.byteString = com.google.android.gms.internal.clearcut.g.b;
                    }

                }
            }
        }
        return message;
    }


    public final t setMessage(t message) {
        t previous = this.message;
        // The bytes are cleared so getBytes re-derives them from the new message.
        this.byteString = null;
        this.message = message;
        return previous;
    }

    public final com.google.android.gms.internal.clearcut.g getBytes() {
        if (byteString != null) {
            return byteString;
        }
        synchronized (this) {
            if (byteString != null) {
                return byteString;
            }
            byteString = message == null ? com.google.android.gms.internal.clearcut.g.b : message.e();
            return byteString;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyMessageField)) return false;

        LazyMessageField that = (LazyMessageField) o;

        // When only one side holds a message, equals calls ensureMessage on the other side, which
        // can assign that side's fields. hashCode is always 1, so equal instances always share a
        // hash.
        ProtoMessage m1 = this.message;
        ProtoMessage m2 = that.message;

        if (m1 == null && m2 == null) {
            return getBytes().equals(that.getBytes());
        } else if (m1 != null && m2 != null) {
            return m1.equals(m2);
        } else if (m1 != null) {
            return m1.equals(that.ensureMessage(m1.defaultInstance()));
        } else {
            return ensureMessage(m2.defaultInstance()).equals(m2);
        }
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
