package unnamed;

import io.intercom.android.sdk.Intercom;

/**
 * Intercom support for the screens: the messenger opens with the subject the user needs help
 * with, and events go on the user's Intercom timeline.
 */
public final class IntercomHelper {
    private IntercomHelper() {
    }

    public static void openSupport(Intercom intercom, String subject, String message) {
        // A null message opens the composer with just the subject; otherwise "subject: message",
        // e.g. "Billing: card declined".
        intercom.displayMessageComposer(message == null ? subject : subject + ": " + message);
    }

    // Bit 2 of mask leaves the message out.
    public static void openSupport$default(Intercom intercom, String subject, String message, int mask, Object marker) {
        // Kotlin default-argument bridge; the marker is ignored and no other bit of the mask has
        // an effect.
        openSupport(intercom, subject, (mask & 2) != 0 ? null : message);
    }

    public static void logEvent(Intercom intercom, String name, String detail) {
        intercom.logEvent(detail == null ? name : name + ": " + detail);
    }

    // Bit 2 of mask leaves the detail out.
    public static void logEvent$default(Intercom intercom, String name, String detail, int mask, Object marker) {
        logEvent(intercom, name, (mask & 2) != 0 ? null : detail);
    }
}
