package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An event a screen hands to its event observer: a dialog to show, a dismiss, an accept, a link.
 * The name tells the plain events apart.
 */
public class Event2 {
    public static final Companion companion = new Companion();
    /**
     * The companion always returns these same instances. Event2 defines no equals, so two events
     * with one name are still different objects.
     */
    private static final Event2 DISMISS = new Event2("dismiss");
    private static final Event2 ACCEPT = new Event2("accept");
    private static final Event2 SESSION_EXPIRED = new Event2("sessionExpired");

    private final String name;

    public Event2(String name) {
        this.name = name;
    }

    /** Bit 1 of mask leaves the name unset. */
    public Event2(String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : name);
    }

    /**
     * Null when the mask constructor was called with mask & 1 set.
     */
    public final String getName() {
        return name;
    }

    public static final class Companion {
        /** Closes the dialog and does nothing else. */
        public final Event2 dismiss() {
            return DISMISS;
        }

        /** The user accepted what the dialog asked. */
        public final Event2 accept() {
            return ACCEPT;
        }

        /** The session is gone: the user has to log in again. */
        public final Event2 sessionExpired() {
            return SESSION_EXPIRED;
        }
    }
}
