/*
 * Presenter contract used during onboarding and app start. It covers BankID linking, deep link and
 * referral parameters, push tracking and token registration, upgrade checks and creating a user.
 * Sign-up failures are reported back through an error callback rather than a return value.
 */
package unnamed;

import com.calmelio.android.api.model.BankIdUser;
import com.calmelio.android.api.model.PushEventOpenRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PushAndBankIdPresenter {
  boolean isBankIdAvailable();
  void parseBranchIOReferringParamsAfterBranchInitializes();
  void unsubscribe();
  void handleDeepLink(OnboardingView view);
  void linkBankIdUser(String orderRef, BankIdUser bankIdUser);
  void trackPushOpenedCustomerIO(PushEventOpenRequest request);
  void checkForUpgrade(String versionName);
  void checkAppUpgradeStatus(Event2 afterUpgradeCheckEvent, String versionName);
  void proceedFromTermsAndConditionsAccepted();
  void registerTokenOnStart(String token, String locale, String userAgent);
  String getSelectedUserId();
  /**
   * The callback receives the API error if creating the customer fails.
   */
  void registerUser(String phoneNumber, String email, boolean newsletter, String phoneOtp, Function1<? super ApiResult.ApiCallError<?>, Unit> errorObserver);
}
