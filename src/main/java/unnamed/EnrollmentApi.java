/*
 * Contract for enrolling with a code and revoking by card UID, plus the cancel, retry, unsubscribe
 * and complete steps.
 */
package unnamed;

public interface EnrollmentApi {

    void enroll(String enrollmentCode, KidTransactionsView handler);

    void revokeEnrollment(String cardUid);

    void cancel();

    void retry();

    void unsubscribe();

    void complete();
}
