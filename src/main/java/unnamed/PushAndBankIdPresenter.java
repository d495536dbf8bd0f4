package unnamed;

import com.calmelio.android.api.model.BankIdUser;
import com.calmelio.android.api.model.PushEventOpenRequest;

/**
 * Presenter actions for onboarding, push events and BankID sign-in.
 */
public interface PushAndBankIdPresenter {
 boolean isBankIdAvailable();
  void dismissDialog();
  void unsubscribe();
  void refreshData();
  void handleDeepLink(OnboardingView view);
  void linkBankIdUser(String username, BankIdUser bundle);
  void openPushEvent(PushEventOpenRequest request);
  void showMessage(String message);
  void submitBankIdRequest(String token, String username, String password);
  String getSelectedUserId();
  void navigateToPaymentDetail(Event2 event, String paymentId);
  /**
   * The callback receives the API error if starting BankID sign-in fails.
   */
  void startBankIdAuth(String title, String type, boolean isRenew, String token, Function1<? super ApiResult.ApiCallError<?>, Unit> onError);
}
