package unnamed;

/**
 * The invite-a-contributor screen, as its presenter drives it.
 */
public interface ContributorView {
    /**
     * True shows the loading state and false hides it.
     */
    void setLoading(boolean shouldShow);

    void openContactPicker();

    void showAddYourselfError();

    void showInvitationLinkDialog();

    void onInviteLinkReady(String linkUrl);

    void onPhoneNumberPrefilled(String phoneNumber);

    void showSuccessMessage();

    void close();
}
