/*
 * A view and a group id are bound first; contact picks, typed numbers and invite-link requests
 * follow until unsubscribe.
 */
package unnamed;

/**
 * What the invite-a-contributor screen asks of its presenter.
 */
public interface AddContributorContract {
    void pickContact();

    void addContributor(String phoneNumber);

    void attachView(ContributorView view, String groupId);

    void onPhoneNumberPicked(String phoneNumber);

    void createInviteLink();

    /**
     * Called to detach the view from further updates.
     */
    void unsubscribe();
}
