package unnamed;

/**
 * The events that the app's standard dialogs send from their buttons.
 */
public final class DialogEvents {
    /**
     * The shared instance; the constructor is private.
     */
    public static final DialogEvents INSTANCE = new DialogEvents();
    /**
     * Built once, so every call hands back the same event object.
     */
    private static final Event2 BANK_ID_INSTALL = new Event2("bankIdInstall");
    private static final Event2 UPGRADE = new Event2("upgrade");

    private DialogEvents() {
    }

    /** Opens the store page of the BankID app. */
    public final Event2 bankIdInstallEvent() {
        return BANK_ID_INSTALL;
    }

    /** Opens the store page of this app. */
    public final Event2 upgradeEvent() {
        return UPGRADE;
    }
}
