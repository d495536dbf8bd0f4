/*
 * Drives onboarding and sign-in: it checks for an app upgrade, restores or creates a session,
 * registers new customers, verifies acceptance of the terms and conditions, and identifies the
 * user to analytics, Intercom and Branch before telling the view where to go. Each network call
 * sits in a private suspend helper that switches to Dispatchers.IO and maps ApiCallSuccess or
 * ApiCallError to Result. The public entry points launch on GlobalScope with Dispatchers.Main, so
 * view callbacks run on the main thread. State passes between calls through mutable fields:
 * orderRef and bankIdUser are saved by one session-creation outcome and read back by registerUser,
 * session and sessionFlag are set before identification, and latestTermsVersion carries the
 * version from verification to acceptance. handleDeepLink must attach a view first; after
 * unsubscribe, results are dropped because every view call is a safe call.
 */
package unnamed

import android.text.TextUtils

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.AppUpgradeResponse
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.api.entities.PushTokenAnonymousRegistrationRequest
import com.calmelio.android.api.entities.RegisterResponse
import com.calmelio.android.api.entities.RegisterUser
import com.calmelio.android.api.entities.SessionResponse
import com.calmelio.android.api.entities.StoreTermsAndConditionsVersionResponse
import com.calmelio.android.api.entities.VerifyTermsAndConditionsResponse
import com.calmelio.android.api.model.BankIdUser
import com.calmelio.android.api.model.PushEventOpenRequest
import com.calmelio.android.api.model.Session
import com.calmelio.android.api.model.StoreTermsAndConditionsVersionRequest

import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Date

import org.json.JSONException

import unnamed.ApiResult.ApiCallError
import unnamed.ApiResult.ApiCallSuccess

/**
 * clientId is read from endpointProvider once, at construction, and reused for every request, so a
 * different endpoint needs a new presenter.
 */
class OnboardingPresenter(
  endpointProvider: EndpointProvider,
  private val sessionBuilder: SessionBuilder,
  private val analytics: Analytics,
  private val api: Api,
  private val errorHandler: ApiErrorHandler,
  private val sharedPreference: AppSettings,
  private val navigation: Navigator,
  private val authRepository: AuthRepository,
  private val versionControlRepository: VersionControlRepository,
  private val getUserConfigurationUseCase: GetUserConfigurationUseCase
) : PushAndBankIdPresenter {

    /**
     * Stays null until handleDeepLink runs; every callback goes through a safe call, so results
     * that arrive without a view are ignored.
     */
    private var view: OnboardingView? = null
    /**
     * Set together with bankIdUser only in the statusSuccess error branch of createTurnpikeSession
     * and cleared by linkBankIdUser; registerUser expects it to be set.
     */
    var orderRef: String? = null
    var bankIdUser: BankIdUser? = null
    var session: Session? = null
    /**
     * Records whether the current session came from a new registration, so
     * verifyTermsAndConditions and proceedFromTermsAndConditionsAccepted, which run later, pass
     * the same value to identifyUser.
     */
    var sessionFlag: Boolean = false
    private val clientId = endpointProvider.clientId()
    /**
     * Starts empty, and proceedFromTermsAndConditionsAccepted skips storing any version while it
     * is null or blank.
     */
    var latestTermsVersion: String? = ""

    // Handed to the view with an upgrade suggestion; runs the session check
    private var retryAction: () -> Unit = { checkJuniorSession() }

    /**
     * Success builds a session and identifies the user, passing true as the first navigation flag.
     * No other caller passes true there. A 401 clears both stored junior refresh-token values,
     * tracks the expiry and logs out, then falls through to showInitialScreen. Any other error
     * that is not the offline case also ends at showInitialScreen.
     */
    fun checkJuniorSession() {
    GlobalScope.launch(Dispatchers.Main) {
      //Display for session
      view?.onClientIdReceived(clientId)
      val sessionResult = withContext(Dispatchers.IO) {
        authRepository.getJuniorSession(clientId)
      }
      when (sessionResult) {
        is Result.Success -> {
          val sessionId = sessionResult.data?.id
          val expireTime = sessionResult.data?.expires
          // A successful result is expected to carry both id and expires.
          session = sessionBuilder.createSession(sessionId!!, expireTime!!)
          analytics.track(ChildLoggedInEvent.INSTANCE)
          identifyUser(true, false)
          return@launch
        }
        is Result.Error -> {
          if (sessionResult.error?.body?.code == 401) {
            sharedPreference.setJuniorRefreshToken(null)
            sharedPreference.setJuniorRefreshTokenId(null)
            analytics.track(SessionExpiredEvent)
            sessionBuilder.logout()
          } else if (sessionResult.error?.body?.status == "error_no_internet_connection"
                     && !TextUtils.isEmpty(sharedPreference.getJuniorRefreshToken())
          ) {
            // offline state
            session = sessionBuilder.createSession("", Date(2121, 1, 1))
            view?.navigateToStart(true, false)
            return@launch
          }
        }
        is Result.Error -> {
          analytics.track(JuniorSessionErrorEvent)
        }
        else -> {}
      }
      view?.showInitialScreen()
    }
  }

    /**
     * The personal number falls back to an empty string when there is no BankIdUser or it has no
     * userInfo.
     */
    private suspend fun createSession(clientId: String, orderRef: String, bankIdUser: BankIdUser?):
    Result<SessionResponse?> = withContext(Dispatchers.IO) {
    val personalNumber = bankIdUser?.let {
      it.userInfo?.personalNumber
    } ?: ""
    val sessionRequest = CreateSessionRequest(clientId, orderRef, personalNumber, true)

    when (val result = api.createSession(sessionRequest).await()) {
      is ApiCallSuccess -> Result.Success(result.body)
      is ApiCallError -> Result.Error(result)
    }
  }

    /**
     * Takes an orderRef and BankIdUser to get a session from Turnpike.
     * On success a new session identifies the user right away, an existing one verifies the terms and conditions first.
     * @param isNewSession whether the session belongs to a newly registered user.
     */
    private fun createTurnpikeSession(orderRef: String, bankIdUser: BankIdUser?, isNewSession: Boolean) {
    GlobalScope.launch(Dispatchers.Main) {
        when (val outcome = createSession(clientId, orderRef, bankIdUser)) {
          is Result.Success -> {
            //Creating Turnpike session
            session = sessionBuilder.createSession(outcome.data?.id!!, outcome.data?.expires!!)
            // Stored so that later steps of this flow reuse the same new-user flag.
            sessionFlag = isNewSession
            if(isNewSession) {
              session?.let {
                identifyUser(false, isNewSession) // New User
              }
            } else {
              // An existing user must pass the terms check before being identified; a new user
              // skips it.
              verifyTermsAndConditions() //Existing User
            }
          }
          is Result.Error -> {
            // A failure is routed on its body status. A status equal to BranchKeys.statusSuccess
            // arriving as an error keeps orderRef and bankIdUser for a later registerUser call and
            // shows success. Pending refreshes the login screen and navigates back. Two named
            // statuses show specific errors, and everything else shows the generic API error.
            when (outcome.error?.body?.status) {
              BranchKeys.statusSuccess -> {
                this@OnboardingPresenter.orderRef = orderRef
                this@OnboardingPresenter.bankIdUser = bankIdUser
                view?.showSuccess()
              }
              BranchKeys.statusPending -> {
                view?.refreshLoginFragment()
                navigation.navigateBack()
              }
              "closed_customer" -> {
                view?.refreshLoginFragment()
                view?.showClosedCustomerError()
              }
              "has_account_but_under_18_years_old" -> {
                view?.refreshLoginFragment()
                view?.showHasAccountButUnder18Error()
              }
              else -> {
                // any other failure: show the error
                view?.showApiError(outcome.error)
              }
            }
          }
          else -> {}
        }
    }
  }


    // Requests user configuration from the API and enables logged in mode.
  private fun identifyUser(isNewSession: Boolean, sessionFlag: Boolean) {
    // The use case reports through a callback. On success it attaches the customer to the session,
    // then identifies them in analytics, Intercom and Branch by universalCustomerId and marks the
    // user as registered. Only then does it navigate. The parameter isNewSession becomes
    // navigateToStart's first argument, and the parameter sessionFlag shadows the field.
    getUserConfigurationUseCase(Unit) { outcome ->
        when (outcome) {
          is Result.Success -> {
            val customer = outcome.data.customer
            session?.setCustomer(customer)

            analytics.setUser(customer)
            analytics.track(AuthEvents.UserIdentified)

            val intercom = Intercom.client()
            // Logging out before registering clears any previously identified Intercom user, so
            // their data does not carry over to this customer.
            intercom.logout()
            intercom.registerIdentifiedUser(
                Registration.create().withUserId(customer.universalCustomerId!!)
            )
            intercom.updateUser(
                UserAttributes.Builder()
                    .withName(customer.name)
                    .withPhone(customer.phone)
                    .withEmail(customer.email)
                    .build()
            )

            Branch.getInstance().setIdentity(customer.universalCustomerId!!)

            // The registered flag is written only after configuration succeeds, so a failed lookup
            // leaves it unchanged.
            sharedPreference.setRegisteredUser(true)

            view?.navigateToStart(isNewSession, sessionFlag)

          }
          is Result.Error -> {
            view?.showApiError(outcome.error)
          }
          else -> {}
        }
    }
  }

    /**
     * Same mapping pattern as the other helpers, posting the assembled RegisterUser through
     * registerBetaloCustomer.
     */
    private suspend fun registerPFCCustomer(registerUser: RegisterUser): Result<RegisterResponse?> =
    withContext(Dispatchers.IO) {
      when (val result = api.registerBetaloCustomer(registerUser).await()) {
        is ApiCallSuccess -> Result.Success(result.body)
        is ApiCallError -> Result.Error(result)
      }
    }

    private suspend fun registerPushTokenForAnonymousUser(
    token: String,
    locale: String,
    userAgent: String
  ): Result<Unit> = withContext(Dispatchers.IO) {
    // The request takes userAgent before locale, the reverse of this method's parameter order.
    val request = PushTokenAnonymousRegistrationRequest(token, userAgent, locale)

    when (val result = api.registerPushTokenForAnonymousUser(request).await()) {
      is ApiCallSuccess -> Result.Success(Unit)
      is ApiCallError -> Result.Error(result)
    }
  }

  /**
   * A null response body ends here with no navigation and no error. An outdated version saves
   * latestVersion and shows the terms, and the flow continues in
   * proceedFromTermsAndConditionsAccepted once they are accepted.
   */
  private fun verifyTermsAndConditions() {
    GlobalScope.launch(Dispatchers.Main) {
      when (val result = verifyTnC()) {
        is Result.Success -> {
          val response = result.data
          if (response != null) {
            if (response.isVersionLatest) {
              session?.let {
                identifyUser(false, sessionFlag)
              }
            } else {
              latestTermsVersion = response.latestVersion
              view?.showTermsAndConditions()
            }
          }
        }
        is Result.Error -> {
          view?.showApiError(result.error)
        }
        else -> {}
      }
    }
  }

    private suspend fun verifyTnC(): Result<VerifyTermsAndConditionsResponse?> = withContext(
    Dispatchers.IO
  ) {
    when (val result = api.verifyTermsAndConditions().await()) {
      is ApiCallSuccess -> Result.Success(result.body)
      is ApiCallError -> Result.Error(result)
    }
  }

  /**
   * The platform is fixed to "android"; only the version name varies per call.
   */
  private suspend fun getUpgradeStatus(
    clientId: String,
    versionName: String
  ): Result<AppUpgradeResponse?> = withContext(Dispatchers.IO) {
    when (val result = api.getUpgradeStatus(
      clientId,
      platform = "android",
      version = versionName
    ).await()) {
      is ApiCallSuccess -> Result.Success(result.body)
      is ApiCallError -> Result.Error(result)
    }
  }

  /**
   * Posts to a fixed absolute endpoint passed in the call, not to a path relative to the API base.
   */
  private suspend fun trackPushOpened(request: PushEventOpenRequest): Result<Unit> = withContext(Dispatchers.IO) {
    when (val result = api.trackPushOpenedCustomerIO("https://track.customer.io/push/events", request).await()) {
      is ApiCallSuccess -> Result.Success(Unit)
      is ApiCallError -> Result.Error(result)
    }
  }

    private suspend fun storeTermsAndConditionsVersion(version: String): Result<StoreTermsAndConditionsVersionResponse?> = withContext(
    Dispatchers.IO
  ) {
    when (
      val result = api.storeTermsAndConditionsVersion(
        StoreTermsAndConditionsVersionRequest(version)
      ).await()
    ) {
      is ApiCallSuccess -> Result.Success(result.body)
      is ApiCallError -> Result.Error(result)
    }
  }

  override fun getSelectedUserId(): String {
    return clientId
  }

  /**
   * BankID counts as available exactly when authRepository holds junior credentials.
   */
  override fun isBankIdAvailable(): Boolean {
    return authRepository.hasJuniorCredentials()
  }

  /**
   * NO_UPGRADE navigates to the event, FORCE_UPGRADE shows the blocking screen, and
   * SUGGEST_UPGRADE navigates with a dialog. A null or unmatched status does nothing. A failed
   * check is reported and then treated like NO_UPGRADE, so a network failure does not block the
   * user.
   */
  override fun checkAppUpgradeStatus(afterUpgradeCheckEvent: Event2, versionName: String) {
    GlobalScope.launch(Dispatchers.Main) {
      when (val outcome = getUpgradeStatus(clientId, versionName)) {
        is Result.Success -> {
          when (outcome.data?.upgradeStatus) {
            AppUpgradeResponse.NO_UPGRADE -> {
              view?.navigateToEvent(afterUpgradeCheckEvent)
            }
            AppUpgradeResponse.FORCE_UPGRADE -> {
              view?.showForceUpgrade()
            }
            AppUpgradeResponse.SUGGEST_UPGRADE -> {
              view?.navigateToEventWithDialog(afterUpgradeCheckEvent)
            }
          }
        }
        is Result.Error -> {
          errorHandler.reportError(outcome.error, null)
          view?.refreshLoginFragment()
          view?.navigateToEvent(afterUpgradeCheckEvent)
        }
        else -> {}
      }
    }
  }

  /**
   * Three independent try blocks mean a JSONException in one lookup still lets the others run,
   * leaving the failed value empty. Each lookup prefers latestReferringParams over
   * firstReferringParams. order records which set supplied the campaign. For example, if only the
   * first params hold campaign "x", order becomes "first", campaign "x", and the event is tracked.
   */
  override fun parseBranchIOReferringParamsAfterBranchInitializes() {
    var order = ""
    var link = ""
    var influencerId = ""
    var campaign = ""

    try {
      if (Branch.getInstance().latestReferringParams.has(BranchKeys.KEY_BRANCH_CAMPAIGN)) {
        order = "last"
        campaign = Branch.getInstance().latestReferringParams.getString(BranchKeys.KEY_BRANCH_CAMPAIGN)
      } else if (Branch.getInstance().firstReferringParams.has(BranchKeys.KEY_BRANCH_CAMPAIGN)) {
        order = "first"
        campaign =
          Branch.getInstance().firstReferringParams.getString(BranchKeys.KEY_BRANCH_CAMPAIGN)
      }
    } catch (jse: JSONException) {
      errorHandler.reportUnexpectedError(
        "parseBranchIOReferringParamsAfterBranchInitializes", -1, null, jse.toString(), null)
    }

    try {
      // The influencer id is read only when the referral type is exactly "referral"; getString
      // throws if influencer_id is absent, and the catch below leaves influencerId empty.
      if (Branch.getInstance().latestReferringParams.optString(BranchKeys.referralType, "") == "referral") {
        influencerId = Branch.getInstance().latestReferringParams.getString("influencer_id")
      } else if (Branch.getInstance().firstReferringParams.optString(
              BranchKeys.referralType,
              ""
          ) == "referral"
      ) {
        influencerId =
          Branch.getInstance().firstReferringParams.getString("influencer_id")
      }
    } catch (jse: JSONException) {
      errorHandler.reportUnexpectedError(
        "parseBranchIOReferringParamsAfterBranchInitializes", -1, null, jse.toString(), null)
    }

    try {
      if (Branch.getInstance().latestReferringParams.has(BranchKeys.KEY_BRANCH_REFERRING_LING)) {
        link = Branch.getInstance().latestReferringParams.getString(BranchKeys.KEY_BRANCH_REFERRING_LING)
      } else if (Branch.getInstance().firstReferringParams
              .has(BranchKeys.KEY_BRANCH_REFERRING_LING)
      ) {
        link =
          Branch.getInstance().firstReferringParams.getString(BranchKeys.KEY_BRANCH_REFERRING_LING)
      }
    } catch (jse: JSONException) {
      errorHandler.reportUnexpectedError(
        "parseBranchIOReferringParamsAfterBranchInitializes", -1, null, jse.toString(), null)
    }

    // Only non-empty values are persisted, so an earlier stored referrer or campaign is not
    // overwritten by an empty one.
    if (influencerId.isNotEmpty()) {
      sharedPreference.setBranchIoReferrer(influencerId)
    }

    if (campaign.isNotEmpty()) {
      sharedPreference.setBranchIoCampaign(campaign)
    }

    // Tracked when any one of the three values was found; order stays empty when no campaign was
    // present.
    if (influencerId.isNotEmpty() || campaign.isNotEmpty() || link.isNotEmpty()) {
      val event = ReferralEvents.BranchReferral
        event.properties["order"] = order
        event.properties["link"] = link
        event.properties["influencer"] = influencerId
        event.properties["campaign"] = campaign
      analytics.track(event)
    }
  }

  /**
   * Success is ignored; a failure is only reported and never reaches the view.
   */
  override fun trackPushOpenedCustomerIO(pushEventOpenRequest: PushEventOpenRequest) {
    GlobalScope.launch(Dispatchers.Main) {
        when (val outcome = trackPushOpened(pushEventOpenRequest)) {
          is Result.Error -> {
            errorHandler.reportError(outcome.error, null)
          }
          else -> {}
        }
    }
  }


  /**
   * Unlike checkAppUpgradeStatus, this goes through versionControlRepository and continues into
   * checkJuniorSession on NO_UPGRADE or any non-success result. For a suggested upgrade it hands
   * retryAction to the view, which runs the session check when invoked. A null or unmatched status
   * does nothing.
   */
  override fun checkForUpgrade(versionName: String) {
    GlobalScope.launch(Dispatchers.Main) {
      view?.onClientIdReceived(clientId)
      val outcome = withContext(Dispatchers.IO) {
        versionControlRepository.checkForUpgrade(clientId, "android", versionName)
      }
      when (outcome) {
        is Result.Success -> {
          when (outcome.data?.upgradeStatus) {
            AppUpgradeResponse.NO_UPGRADE -> {
              checkJuniorSession()
            }
            AppUpgradeResponse.FORCE_UPGRADE -> {
              view?.showForceUpgrade()
            }
            AppUpgradeResponse.SUGGEST_UPGRADE -> {
              view?.navigateToFunction(retryAction)
            }
          }
        }
        else -> {
          checkJuniorSession()
        }
      }
    }
  }

    /**
     * Storing the accepted version runs on its own coroutine, and identifyUser below does not wait
     * for it. A failed store is only reported and does not stop the user from proceeding.
     */
    override fun proceedFromTermsAndConditionsAccepted() {
    val version = latestTermsVersion
    if (!version.isNullOrBlank()) {
      GlobalScope.launch(Dispatchers.Main) {
          when (val outcome = storeTermsAndConditionsVersion(version)) {
            is Result.Error -> {
              errorHandler.reportError(outcome.error, null)
            }
            else -> {}
          }
      }
    }

    session?.let {
      identifyUser(false, sessionFlag)
    }
  }

  /**
   * The result is discarded, so a failed registration is neither reported nor retried.
   */
  override fun registerTokenOnStart(token: String, locale: String, userAgent: String) {
    GlobalScope.launch(Dispatchers.Main) {
      registerPushTokenForAnonymousUser(token, locale, userAgent)
    }
  }

  /**
   * The request combines the arguments with the stored bankIdUser, orderRef and clientId;
   * personalId is empty when no BankIdUser is stored. On success it tracks three events and
   * creates the session as a new user. On error the tracked error_code is the string "null" when
   * the body is absent, and a null error is not passed to errorObserver.
   */
  override fun registerUser(
    phoneNumber: String,
    email: String,
    newsletter: Boolean,
    phoneOtp: String,
    errorObserver: (ApiCallError<*>) -> Unit
  ) {
    val registerUser = RegisterUser().apply {
      this.email = email
      this.phone = phoneNumber
      this.newsletter = newsletter
      this.personalId = this@OnboardingPresenter.bankIdUser?.userInfo?.personalNumber ?: ""
      this.phoneOtp = phoneOtp
      this.orderRef = this@OnboardingPresenter.orderRef
      this.clientId = this@OnboardingPresenter.clientId
      this.bankIdJson = true
    }

    GlobalScope.launch(Dispatchers.Main) {
      when (val outcome = registerPFCCustomer(registerUser)) {
        is Result.Success -> {
          outcome.data?.universalCustomerId?.let {
            analytics.setUserId(it)
          }
          analytics.track(OnboardingEvents)
          analytics.track(RegistrationEvents.AccountCreated)
          analytics.track(RegistrationEvents.SignUpCompleted)

          //Creating sessionId
          createTurnpikeSession(this@OnboardingPresenter.orderRef!!, this@OnboardingPresenter.bankIdUser, true)
        }
        is Result.Error -> {
          analytics.track(SignupEvents.apply {
            with(outcome.error?.body) {
              properties["error_code"] = "${this?.status}"
            }
          })

          outcome.error?.let(errorObserver)
        }
        else -> {}
      }
    }
  }

  override fun linkBankIdUser(orderRef: String, bankIdUser: BankIdUser?) {
    // Clearing before the new attempt keeps registerUser from reusing values from an earlier
    // attempt; they are set again only if this attempt ends in the statusSuccess branch.
    this.orderRef = null
    this.bankIdUser = null
    //Create Turnpike session
    createTurnpikeSession(orderRef, bankIdUser, false)
  }

  /**
   * Only attaches the view; no deep-link data is read here.
   */
  override fun handleDeepLink(view: OnboardingView) {
    this.view = view
  }

  override fun unsubscribe() {
    view = null
  }
}
