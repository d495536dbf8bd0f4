package unnamed;

/**
 * What the "app not installed" dialog shows: its title, its message and the icon of the app.
 */
public final class ProvisioningInfo {
    private final int titleRes;
    private final int messageRes;

    /**
     * iconRes is accepted but never stored, so no getter exposes it.
     */
    public ProvisioningInfo(int titleRes, int messageRes, int iconRes) {
        // The icon is not shown by the dialog.
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getMessageRes() {
        return messageRes;
    }
}
