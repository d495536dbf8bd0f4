/*
 * Declares the app's HTTP contract with its backend as one Retrofit interface, which Retrofit
 * turns into a working client at runtime. Each method's return type decides how the call is
 * driven. Retrofit can only build this interface if call adapters for ApiCall and for
 * Deferred<ApiResult<...>> are registered, so changing a return type moves that call to another
 * adapter. Some endpoints wrap their payload once more in ApiV2Response, and callers must unwrap
 * that extra layer. Paths are relative, so they resolve under the base URL's own path, and each
 * @Query string is the exact key sent on the wire.
 */
package com.calmelio.android.api

import com.calmelio.android.api.entities.AcceptInvitationRequest
import com.calmelio.android.api.entities.AddKidBankIdAuthModel
import com.calmelio.android.api.entities.AddSubscriptionParticipantRequest
import com.calmelio.android.api.entities.AppUpgradeResponse
import com.calmelio.android.api.entities.BBANValidateResponse
import com.calmelio.android.api.entities.BbanValidationRequest
import com.calmelio.android.api.entities.CheckPhoneVerification
import com.calmelio.android.api.entities.CompleteRegisterKidRequest
import com.calmelio.android.api.entities.ConvertTransactionResponse
import com.calmelio.android.api.entities.ConvertibleTransactionsResponse
import com.calmelio.android.api.entities.CreateJuniorSessionRequest
import com.calmelio.android.api.entities.CreateSessionRequest
import com.calmelio.android.api.entities.CreateSubscriptionRequest
import com.calmelio.android.api.entities.CreditOptions
import com.calmelio.android.api.entities.CreditPaymentOptionsRequest
import com.calmelio.android.api.entities.CreditServiceOffer
import com.calmelio.android.api.entities.CreditServiceOfferAnswer
import com.calmelio.android.api.entities.EmailValidationRequest
import com.calmelio.android.api.entities.EmailValidationResponse
import com.calmelio.android.api.entities.GetGoalBalanceByIdResponse
import com.calmelio.android.api.entities.GetGoalTransactionsResponse
import com.calmelio.android.api.entities.GetGoalsBalancesResponse
import com.calmelio.android.api.entities.GetGoalsPreferencesResponse
import com.calmelio.android.api.entities.GetGroupsResponse
import com.calmelio.android.api.entities.GetKidAccountsResponse
import com.calmelio.android.api.entities.GetSubscriptionsPlansResponse
import com.calmelio.android.api.entities.GroupSettleResponse
import com.calmelio.android.api.entities.InviteSecondParentRequest
import com.calmelio.android.api.entities.KidCardActivatedRequest
import com.calmelio.android.api.entities.LoginStatusResponse
import com.calmelio.android.api.entities.NewsLetterRequest
import com.calmelio.android.api.entities.OverdraftCreditCheckResult
import com.calmelio.android.api.entities.PaydayResponse
import com.calmelio.android.api.entities.PaydayUpdateRequest
import com.calmelio.android.api.entities.PhoneValidationRequest
import com.calmelio.android.api.entities.PhoneValidationResponse
import com.calmelio.android.api.entities.PreferredNameRequest
import com.calmelio.android.api.entities.ProceedWithBankIdSignatureRequest
import com.calmelio.android.api.entities.PushTokenAnonymousRegistrationRequest
import com.calmelio.android.api.entities.PushTokenRegistrationRequest
import com.calmelio.android.api.entities.RegisterReferralRequest
import com.calmelio.android.api.entities.RegisterResponse
import com.calmelio.android.api.entities.RegisterUser
import com.calmelio.android.api.entities.RemoveSubscriptionParticipantRequest
import com.calmelio.android.api.entities.ReorderCardRequestBody
import com.calmelio.android.api.entities.ReorderCardFeeResponse
import com.calmelio.android.api.entities.SessionResponse
import com.calmelio.android.api.entities.StartRegisterKidRequest
import com.calmelio.android.api.entities.StoreTermsAndConditionsVersionResponse
import com.calmelio.android.api.entities.SubscribeToPlanRequest
import com.calmelio.android.api.entities.SubscriptionOffersResponse
import com.calmelio.android.api.entities.SwishPaymentStatusResponse
import com.calmelio.android.api.entities.SwishStartPaymentRequest
import com.calmelio.android.api.entities.SwishStartPaymentResponse
import com.calmelio.android.api.entities.TransactionsResponse
import com.calmelio.android.api.entities.TransferResponse
import com.calmelio.android.api.entities.UpdatePhoneNumberRequest
import com.calmelio.android.api.entities.UserCreditCheckResult
import com.calmelio.android.api.entities.VerifyTermsAndConditionsResponse
import com.calmelio.android.api.entities.WidgetsListResponse
import com.calmelio.android.api.model.AddContributorRequest
import com.calmelio.android.api.model.AvailableNamesResponse
import com.calmelio.android.api.model.BankIdAuthModel
import com.calmelio.android.api.model.BankIdUser
import com.calmelio.android.api.model.BudgetPreferences
import com.calmelio.android.api.model.CardSecurityPrefRequest
import com.calmelio.android.api.model.ConvertTransactionRequest
import com.calmelio.android.api.model.CreateGoalRequest
import com.calmelio.android.api.model.CreditsDto
import com.calmelio.android.api.model.DuoPullStatus
import com.calmelio.android.api.model.EditGoalPreferencesRequest
import com.calmelio.android.api.model.EnrollCompleteAuthorizationRequest
import com.calmelio.android.api.model.EnrollCompleteRequest
import com.calmelio.android.api.model.EnrollStartAuthorizationRequest
import com.calmelio.android.api.model.EnrollStartRequest
import com.calmelio.android.api.model.GroupCreateRequest
import com.calmelio.android.api.model.GroupRenameRequest
import com.calmelio.android.api.model.JuniorAuthRequest
import com.calmelio.android.api.model.PushEventOpenRequest
import com.calmelio.android.api.model.SetCardAccountPrefRequest
import com.calmelio.android.api.model.SettleDebtsRequest
import com.calmelio.android.api.model.StoreTermsAndConditionsVersionRequest
import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.api.model.ToggleFreezeMarqetaCardRequest
import com.calmelio.android.api.model.TransferRequest
import com.calmelio.android.api.model.TransferToKidRequest
import com.calmelio.android.api.model.TxAddRequest
import com.calmelio.android.api.model.TxRemoveRequest
import com.calmelio.android.api.model.UpdateGroupRequest
import com.calmelio.android.api.model.WithdrawRequest
import com.calmelio.android.api.model.WithdrawResponse
import com.calmelio.android.base.entities.CompleteAuthorizationRequest
import com.calmelio.android.base.entities.CreditInvoiceToPay
import com.calmelio.android.base.entities.Customer
import com.calmelio.android.base.entities.FamilyTnCRequest
import com.calmelio.android.base.entities.MarqetaCardUserStatusResponse
import com.calmelio.android.base.entities.StartAuthorizationRequest
import com.calmelio.android.base.entities.StartAuthorizationResponse
import com.calmelio.android.base.entities.StartPendingChildVerificationRequest
import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.BalanceDto
import com.calmelio.android.base.model.BannerDto
import com.calmelio.android.base.model.BudgetDetailsDto
import com.calmelio.android.base.model.CheckPaymentPossibilityResultDto
import com.calmelio.android.base.model.CreditDetailsDto
import com.calmelio.android.base.model.CreditServiceLimitsDto
import com.calmelio.android.base.model.CreditServiceStateDto
import com.calmelio.android.base.model.CreditTermsAndConditionsDto
import com.calmelio.android.base.model.EnrollCompleteDto
import com.calmelio.android.base.model.EnrollIdDto
import com.calmelio.android.base.model.EnrollStartAuthorizationDto
import com.calmelio.android.base.model.EnrollStateDto
import com.calmelio.android.base.model.FamilySubscriptionDto
import com.calmelio.android.base.model.FlexKycDataDto
import com.calmelio.android.base.model.FlexKycQuestionnaireDto
import com.calmelio.android.base.model.FlexOverviewDto
import com.calmelio.android.base.model.FlexServiceLimitsDto
import com.calmelio.android.base.model.FlexServiceStateDto
import com.calmelio.android.base.model.GoalPreferencesDto
import com.calmelio.android.base.model.GroupDto
import com.calmelio.android.base.model.JuniorAuthDto
import com.calmelio.android.base.model.MarqetaCardDto
import com.calmelio.android.base.model.MarqetaCardPreferencesDto
import com.calmelio.android.base.model.ParentListDto
import com.calmelio.android.base.model.PayDaySticker
import com.calmelio.android.base.model.SpendingDto
import com.calmelio.android.base.model.SpendingInsightsDto
import com.calmelio.android.base.model.SubscriptionStateResponse
import com.calmelio.android.base.model.SveaContractSigningResultDto
import com.calmelio.android.base.model.SveaContractSigningStatus
import com.calmelio.android.base.model.SveaKycDataDto
import com.calmelio.android.base.model.SveaKycQuestionnaireDto
import com.calmelio.android.base.model.TrophiesDto
import com.calmelio.android.base.model.UserConfigurationDto
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiResult

/**
 * The backend. Each call is at api/<name of the method>: a POST carrying its request object as the
 * JSON body, or a GET when it has none; other arguments travel as query parameters.
 * Deferred calls are awaited by coroutines, ApiCall ones executed on the caller's thread, and Call
 * ones only give the URL that a web view loads.
 */
interface Api {

    /**
     * Sends the family terms acceptance as the body and gets no payload back, since the result
     * type is Unit.
     */
    @POST("api/acceptFamilyTnC")
    fun acceptFamilyTnC(@Body request: FamilyTnCRequest): ApiCall<Unit>

    /**
     * Sends the id under the query key invitationId, while declineSubscriptionInvitation sends its
     * id under subscriptionId. Both return the resulting subscription inside an ApiV2Response.
     */
    @POST("api/acceptSubscriptionInvitation")
    fun acceptSubscriptionInvitation(@Query("invitationId") invitationId: String, @Body request: AcceptInvitationRequest): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    /**
     * Takes no input and returns no payload. deactivateAntiStress has exactly the same shape.
     */
    @GET("api/activateAntiStress")
    fun activateAntiStress(): Deferred<ApiResult<Unit>>

    /**
     * Like addTransactions and removeTransactions, this takes the body first and groupId second,
     * whereas renameGroup, updateGroup and settle take groupId first. Every group endpoint runs as
     * an ApiCall.
     */
    @POST("api/addContributor")
    fun addContributor(@Body request: AddContributorRequest, @Query("groupId") groupId: String): ApiCall<Unit>

    /**
     * Sends the subscription id under the key id, while removeSubscriptionParticipant uses
     * subscriptionId. Both return the updated subscription in an ApiV2Response.
     */
    @POST("api/addSubscriptionParticipant")
    fun addSubscriptionParticipant(@Query("id") id: String, @Body request: AddSubscriptionParticipantRequest): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    @POST("api/addTransactions")
    fun addTransactions(@Body request: TxAddRequest, @Query("groupId") groupId: String): ApiCall<Unit>

    /**
     * Shares the url, timestamp, digest and clientId query values with collect, which adds
     * orderId. Each value goes into the query string as given, and Retrofit percent-encodes it.
     */
    @GET("api/authenticate")
    fun authenticate(@Query("url") url: String, @Query("timestamp") timestamp: String, @Query("digest") digest: String, @Query("clientId") clientId: String): Deferred<ApiResult<BankIdAuthModel>>

    /**
     * Runs as an ApiCall and returns a bare FamilySubscriptionDto, without the ApiV2Response
     * envelope that cancelPackageSubscription's result carries.
     */
    @GET("api/cancelFamilySubscription")
    fun cancelFamilySubscription(@Query("subId") subId: String): ApiCall<FamilySubscriptionDto>

    @GET("api/cancelPackageSubscription")
    fun cancelPackageSubscription(@Query("packageId") packageId: String): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    /**
     * Combines a body with two query ids: the kid's under kidUcid and the parent's under
     * parentUcid. Both are plain Strings, so swapping the two arguments still compiles but sends
     * the ids under the wrong keys.
     */
    @POST("api/cardActivatedForKid")
    fun cardActivatedForKid(@Body request: KidCardActivatedRequest, @Query("kidUcid") kidUcid: String, @Query("parentUcid") parentUcid: String): Deferred<ApiResult<Unit>>

    /**
     * Takes the same id as performCreditOptOut. It returns CheckPaymentPossibilityResultDto, the
     * same result type the payback check uses.
     */
    @GET("api/checkCreditOptOutPossibility")
    fun checkCreditOptOutPossibility(@Query("id") id: String): Deferred<ApiResult<CheckPaymentPossibilityResultDto>>

    @GET("api/checkCreditPaybackPossibility")
    fun checkCreditPaybackPossibility(@Query("id") id: String, @Query("paybackAmount") paybackAmount: String?): Deferred<ApiResult<CheckPaymentPossibilityResultDto>>

    /**
     * Sends a CheckPhoneVerification body and returns no payload. startPhoneNumberVerification and
     * validatePhoneNumber, by contrast, share PhoneValidationRequest and PhoneValidationResponse.
     */
    @POST("api/checkPhoneNumberVerification")
    fun checkPhoneNumberVerification(@Body request: CheckPhoneVerification): Deferred<ApiResult<Unit>>

    /**
     * Adds orderId to the four values authenticate sends, and returns a BankIdUser instead of the
     * BankIdAuthModel that authenticate returns.
     */
    @GET("api/collect")
    fun collect(@Query("url") url: String, @Query("timestamp") timestamp: String, @Query("digest") digest: String, @Query("orderId") orderId: String, @Query("clientId") clientId: String): Deferred<ApiResult<BankIdUser>>

    /**
     * Shares CompleteAuthorizationRequest with completePendingChildVerification, so only the path
     * decides which flow the body completes.
     */
    @POST("api/completeAuthorizationParentInvitation")
    fun completeAuthorizationParentInvitation(@Body request: CompleteAuthorizationRequest): ApiCall<Unit>

    /**
     * Of the enroll endpoints, only this one and startEnrollAuthorization return data. startEnroll
     * and completeEnrollAuthorization return Unit, while getEnrollState, getEnrollId and
     * revokeEnrollment identify the enrollment by an enrollId query value.
     */
    @POST("api/completeEnroll")
    fun completeEnroll(@Body request: EnrollCompleteRequest): Deferred<ApiResult<EnrollCompleteDto>>

    @POST("api/completeEnrollAuthorization")
    fun completeEnrollAuthorization(@Body request: EnrollCompleteAuthorizationRequest): Deferred<ApiResult<Unit>>

    /**
     * Returns a RegisterResponse, the same type registerBetaloCustomer returns, but through an
     * ApiCall rather than a Deferred.
     */
    @POST("api/completeKidRegistration")
    fun completeKidRegistration(@Body request: CompleteRegisterKidRequest): ApiCall<RegisterResponse>

    @POST("api/completePendingChildVerification")
    fun completePendingChildVerification(@Body request: CompleteAuthorizationRequest): ApiCall<Unit>

    /**
     * Returns SveaContractSigningResultDto bare, whereas startSveaSigning and
     * startSveaChildSigning wrap the same type in ApiV2Response.
     */
    @POST("api/completeSveaSigning")
    fun completeSveaSigning(@Body request: SveaCompleteSigningRequest): Deferred<ApiResult<SveaContractSigningResultDto>>

    /**
     * transactionId travels in the query string, and the ConvertTransactionRequest is the JSON
     * body.
     */
    @POST("api/convertTransaction")
    fun convertTransaction(@Query("transactionId") transactionId: String, @Body request: ConvertTransactionRequest): Deferred<ApiResult<ConvertTransactionResponse>>

    @POST("api/createFamilySubscription")
    fun createFamilySubscription(@Body request: CreateSubscriptionRequest): Deferred<ApiResult<FamilySubscriptionDto>>

    /**
     * createGoal and editGoalPreferences both return a GoalPreferencesDto, the same type that
     * getGoalPreferences reads back by preferenceId.
     */
    @POST("api/createGoal")
    fun createGoal(@Body request: CreateGoalRequest): Deferred<ApiResult<GoalPreferencesDto>>

    @POST("api/createGroup")
    fun createGroup(@Body request: GroupCreateRequest): ApiCall<GroupDto>

    /**
     * Shares SessionResponse with createSession and renewSession, so code that reads a session
     * handles all three results with one type.
     */
    @POST("api/createJuniorSession")
    fun createJuniorSession(@Body request: CreateJuniorSessionRequest): Deferred<ApiResult<SessionResponse>>

    @POST("api/createSession")
    fun createSession(@Body request: CreateSessionRequest): Deferred<ApiResult<SessionResponse>>

    @GET("api/deactivateAntiStress")
    fun deactivateAntiStress(): Deferred<ApiResult<Unit>>

    @GET("api/declineSubscriptionInvitation")
    fun declineSubscriptionInvitation(@Query("subscriptionId") subscriptionId: String): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    /**
     * Uses GET with only groupId in the query. deleteParent and deleteParentInvitation follow the
     * same pattern, with subId and invId.
     */
    @GET("api/deleteGroup")
    fun deleteGroup(@Query("groupId") groupId: String): ApiCall<Unit>

    @GET("api/deleteParent")
    fun deleteParent(@Query("subId") subId: String): ApiCall<Unit>

    @GET("api/deleteParentInvitation")
    fun deleteParentInvitation(@Query("invId") invId: String): ApiCall<Unit>

    @POST("api/editGoalPreferences")
    fun editGoalPreferences(@Body request: EditGoalPreferencesRequest): Deferred<ApiResult<GoalPreferencesDto>>

    @GET("api/getActiveSubscription")
    fun getActiveSubscription(@Query("packageId") packageId: String): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    /**
     * The payload type is SubscriptionDto?, so the envelope may carry null here.
     * getActiveSubscription's payload, by contrast, is non-null.
     */
    @GET("api/getActiveSubscriptionWithExtendedInfo")
    fun getActiveSubscriptionWithExtendedInfo(@Query("customerId") customerId: String): Deferred<ApiResult<ApiV2Response<SubscriptionDto?>>>

    @GET("api/getAllCredits")
    fun getAllCredits(): Deferred<ApiResult<CreditsDto>>

    /**
     * Returns the same AvailableNamesResponse as getKidAvailableNames, which differs only in
     * naming the kid by ucid.
     */
    @GET("api/getAvailableNames")
    fun getAvailableNames(): Deferred<ApiResult<AvailableNamesResponse>>

    @GET("api/getBalance")
    fun getBalance(@Query("accountId") accountId: String): Deferred<ApiResult<BalanceDto>>

    /**
     * Requires both placeId and accountId, and the BannerDto comes wrapped in ApiV2Response.
     * hideBanner refers to a banner by bannerId alone.
     */
    @GET("api/getBanner")
    fun getBanner(@Query("placeId") placeId: String, @Query("accountId") accountId: String): Deferred<ApiResult<ApiV2Response<BannerDto>>>

    @GET("api/getBudgetDetails")
    fun getBudgetDetails(@Query("accountId") accountId: String): Deferred<ApiResult<BudgetDetailsDto>>

    @GET("api/getConvertibleTransactions")
    fun getConvertibleTransactions(): ApiCall<ConvertibleTransactionsResponse>

    @GET("api/getCreditDetails")
    fun getCreditDetails(@Query("id") id: String): Deferred<ApiResult<CreditDetailsDto>>

    @GET("api/getCreditInvoicePDF")
    fun getCreditInvoicePDF(@Query("invoiceId") invoiceId: String): Deferred<ApiResult<ResponseBody>>

    /**
     * The payload is a bare List with no envelope, so an empty list is a normal result that
     * callers must handle.
     */
    @GET("api/getCreditInvoicesToPay")
    fun getCreditInvoicesToPay(): Deferred<ApiResult<List<CreditInvoiceToPay>>>

    @GET("api/getCreditLimits")
    fun getCreditLimits(): ApiCall<CreditServiceLimitsDto>

    @GET("api/getCreditOffer")
    fun getCreditOffer(): Deferred<ApiResult<CreditServiceOffer>>

    /**
     * Sends a CreditPaymentOptionsRequest body, whereas getCreditState, getCreditLimits and
     * getCreditOffer take no input at all.
     */
    @POST("api/getCreditPaymentOptions")
    fun getCreditPaymentOptions(@Body request: CreditPaymentOptionsRequest): Deferred<ApiResult<CreditOptions>>

    @GET("api/getCreditState")
    fun getCreditState(): Deferred<ApiResult<CreditServiceStateDto>>

    @GET("api/getCreditTermsAndConditions")
    fun getCreditTermsAndConditions(): Deferred<ApiResult<CreditTermsAndConditionsDto>>

    /**
     * getCustomPayday and updateCustomPayday both return PaydayResponse, so the update answers
     * with the same shape the read gives.
     */
    @GET("api/getCustomPayday")
    fun getCustomPayday(): Deferred<ApiResult<PaydayResponse>>

    @GET("api/getCustomerProfile")
    fun getCustomerProfile(): Deferred<ApiResult<Customer>>

    @GET("api/getDuoSubscriptionState")
    fun getDuoSubscriptionState(): Deferred<ApiResult<SubscriptionStateResponse>>

    @GET("api/getEnrollId")
    fun getEnrollId(@Query("enrollId") enrollId: String): Deferred<ApiResult<EnrollIdDto>>

    @GET("api/getEnrollState")
    fun getEnrollState(@Query("enrollId") enrollId: String): Deferred<ApiResult<EnrollStateDto>>

    @GET("api/getFamilyOverview")
    fun getFamilyOverview(): ApiCall<GetKidAccountsResponse>

    @GET("api/getFamilyParents")
    fun getFamilyParents(): ApiCall<ParentListDto>

    @GET("api/getFamilySubscription")
    fun getFamilySubscription(@Query("subId") subId: String): ApiCall<FamilySubscriptionDto>

    @GET("api/getFamilySubscriptionOffers")
    fun getFamilySubscriptionOffers(): Deferred<ApiResult<SubscriptionOffersResponse>>

    @GET("api/getFlexCreditAgreementPDF")
    fun getFlexCreditAgreementPDF(): Deferred<ApiResult<ResponseBody>>

    @GET("api/getFlexInvoicePDF")
    fun getFlexInvoicePDF(@Query("invoiceId") invoiceId: String): Deferred<ApiResult<ResponseBody>>

    /**
     * The KYC questionnaire and getFlexServiceState come wrapped in ApiV2Response. getFlexOverview
     * and getFlexServiceLimits return their DTOs bare.
     */
    @GET("api/getFlexKycQuestionnaire")
    fun getFlexKycQuestionnaire(): Deferred<ApiResult<ApiV2Response<FlexKycQuestionnaireDto>>>

    @GET("api/getFlexOverview")
    fun getFlexOverview(): Deferred<ApiResult<FlexOverviewDto>>

    @GET("api/getFlexServiceLimits")
    fun getFlexServiceLimits(): Deferred<ApiResult<FlexServiceLimitsDto>>

    @GET("api/getFlexServiceState")
    fun getFlexServiceState(): Deferred<ApiResult<ApiV2Response<FlexServiceStateDto>>>

    @GET("api/getGoalBalance")
    fun getGoalBalance(@Query("preferenceId") preferenceId: String): Deferred<ApiResult<GetGoalBalanceByIdResponse>>

    @GET("api/getGoalPreferences")
    fun getGoalPreferences(@Query("preferenceId") preferenceId: String): Deferred<ApiResult<GoalPreferencesDto>>

    /**
     * Looks up by goalId, while getGoalBalance and getGoalPreferences use preferenceId as their
     * query key.
     */
    @GET("api/getGoalTransactions")
    fun getGoalTransactions(@Query("goalId") goalId: String): Deferred<ApiResult<GetGoalTransactionsResponse>>

    @GET("api/getGoalsBalances")
    fun getGoalsBalances(): Deferred<ApiResult<GetGoalsBalancesResponse>>

    @GET("api/getGoalsPreferences")
    fun getGoalsPreferences(): Deferred<ApiResult<GetGoalsPreferencesResponse>>

    @GET("api/getGroup")
    fun getGroup(@Query("groupId") groupId: String): ApiCall<GroupDto>

    @GET("api/getGroupTransactions")
    fun getGroupTransactions(@Query("groupId") groupId: String): ApiCall<TransactionsResponse>

    @GET("api/getGroups")
    fun getGroups(): ApiCall<GetGroupsResponse>

    @GET("api/getKidAvailableNames")
    fun getKidAvailableNames(@Query("ucid") ucid: String): Deferred<ApiResult<AvailableNamesResponse>>

    /**
     * Names the kid by ucid and returns the same Customer type as getCustomerProfile.
     */
    @GET("api/getKidProfile")
    fun getKidProfile(@Query("ucid") ucid: String): Deferred<ApiResult<Customer>>

    /**
     * Returns TransactionsResponse bare, as getGroupTransactions and getSpendingTransactions do.
     * getTransactions wraps the same type in ApiV2Response, so a handler shared across them must
     * unwrap only that one.
     */
    @GET("api/getKidTransactions")
    fun getKidTransactions(@Query("kidId") kidId: String): ApiCall<TransactionsResponse>

    @GET("api/getLoginStatus")
    fun getLoginStatus(@Query("locale") locale: String): Deferred<ApiResult<LoginStatusResponse>>

    /**
     * Sends the same cardId and ucid keys as getMarqetaCardDetailsForKid, so the two requests
     * differ only by path. Neither returns an ApiResult.
     */
    @GET("api/getMarqetaCardDetails")
    fun getMarqetaCardDetails(@Query("cardId") cardId: String, @Query("ucid") ucid: String): Call<String>

    @GET("api/getMarqetaCardDetailsForKid")
    fun getMarqetaCardDetailsForKid(@Query("cardId") cardId: String, @Query("ucid") ucid: String): Call<String>

    /**
     * Names only the card. getMarqetaChildCardPreferences also names the kid, under kidUcid,
     * placed before cardId.
     */
    @GET("api/getMarqetaCardPreferences")
    fun getMarqetaCardPreferences(@Query("cardId") cardId: String): Deferred<ApiResult<MarqetaCardPreferencesDto>>

    @GET("api/getMarqetaCardUserStatus")
    fun getMarqetaCardUserStatus(): Deferred<ApiResult<MarqetaCardUserStatusResponse>>

    @GET("api/getMarqetaCardUserStatusForKid")
    fun getMarqetaCardUserStatusForKid(@Query("kidUcid") kidUcid: String): Deferred<ApiResult<MarqetaCardUserStatusResponse>>

    @GET("api/getMarqetaChildCardPreferences")
    fun getMarqetaChildCardPreferences(@Query("kidUcid") kidUcid: String, @Query("cardId") cardId: String): Deferred<ApiResult<MarqetaCardPreferencesDto>>

    @GET("api/getMarqetaCurrentCard")
    fun getMarqetaCurrentCard(): Deferred<ApiResult<MarqetaCardDto>>

    @GET("api/getMarqetaCurrentCardForKid")
    fun getMarqetaCurrentCardForKid(@Query("kidUcid") kidUcid: String): Deferred<ApiResult<MarqetaCardDto>>

    /**
     * Takes no card id. reorderMarqetaCard, by contrast, names the card under cardId and sends a
     * ReorderCardRequestBody.
     */
    @GET("api/getMarqetaReorderCardFee")
    fun getMarqetaReorderCardFee(): Deferred<ApiResult<ReorderCardFeeResponse>>

    @GET("api/getMilestones")
    fun getMilestones(): Deferred<ApiResult<ApiV2Response<TrophiesDto>>>

    @GET("api/getPayDaySticker")
    fun getPayDaySticker(): Deferred<ApiResult<PayDaySticker>>

    @GET("api/getSpendingCategories")
    fun getSpendingCategories(@Query("accountId") accountId: String): Deferred<ApiResult<SpendingDto>>

    @GET("api/getSpendingInsights")
    fun getSpendingInsights(@Query("accountId") accountId: String, @Query("category") category: String?): Deferred<ApiResult<SpendingInsightsDto>>

    /**
     * Here categoryId is required, unlike the nullable category in getSpendingInsights, and the
     * call runs as an ApiCall rather than a Deferred.
     */
    @GET("api/getSpendingTransactions")
    fun getSpendingTransactions(@Query("accountId") accountId: String, @Query("categoryId") categoryId: String): ApiCall<TransactionsResponse>

    @GET("api/getSubscriptionsPlans")
    fun getSubscriptionsPlans(@Query("packageId") packageId: String): Deferred<ApiResult<GetSubscriptionsPlansResponse>>

    @GET("api/getSveaChildContractPDF")
    fun getSveaChildContractPDF(@Query("ucid") ucid: String): Deferred<ApiResult<ResponseBody>>

    /**
     * The only PDF endpoint sent as a POST: the KYC answers travel as the body, and the contract
     * comes back as raw bytes like the other PDF calls.
     */
    @POST("api/getSveaContractPDF")
    fun getSveaContractPDF(@Body kycData: SveaKycDataDto): Deferred<ApiResult<ResponseBody>>

    /**
     * Identifies the child under childUcid, whereas startSveaChildSigning and
     * getSveaChildContractPDF use ucid.
     */
    @GET("api/getSveaJuniorSigningStatus")
    fun getSveaJuniorSigningStatus(@Query("childUcid") childUcid: String): Deferred<ApiResult<SveaContractSigningStatus>>

    @GET("api/getSveaKycQuestionnaire")
    fun getSveaKycQuestionnaire(): Deferred<ApiResult<SveaKycQuestionnaireDto>>

    @GET("api/getSwishPaymentStatus")
    fun getSwishPaymentStatus(@Query("paymentReference") paymentReference: String): Deferred<ApiResult<SwishPaymentStatusResponse>>

    /**
     * The only transactions call whose result is wrapped in ApiV2Response.
     */
    @GET("api/getTransactions")
    fun getTransactions(@Query("accountId") accountId: String): ApiCall<ApiV2Response<TransactionsResponse>>

    @GET("api/getUpgradeStatus")
    fun getUpgradeStatus(@Query("appId") appId: String, @Query("platform") platform: String, @Query("version") version: String): Deferred<ApiResult<AppUpgradeResponse>>

    @GET("api/getUserConfiguration")
    fun getUserConfiguration(): Deferred<ApiResult<ApiV2Response<UserConfigurationDto>>>

    @GET("api/getWidgetsList")
    fun getWidgetsList(): Deferred<ApiResult<WidgetsListResponse>>

    @GET("api/hideBanner")
    fun hideBanner(@Query("bannerId") bannerId: String): Deferred<ApiResult<Unit>>

    @POST("api/inviteSecondParent")
    fun inviteSecondParent(@Body request: InviteSecondParentRequest): ApiCall<Unit>

    @POST("api/juniorAuthenticate")
    fun juniorAuthenticate(@Body request: JuniorAuthRequest): Deferred<ApiResult<JuniorAuthDto>>

    @GET("api/kidCardBalance")
    fun kidCardBalance(@Query("kidId") kidId: String): ApiCall<BalanceDto>

    @GET("api/marqetaActivateCard")
    fun marqetaActivateCard(): Call<String>

    /**
     * Names the kid under kidId, while most other kid card endpoints use kidUcid or ucid.
     */
    @GET("api/marqetaActivateKidCard")
    fun marqetaActivateKidCard(@Query("kidId") kidId: String): Call<String>

    @GET("api/performCreditOptOut")
    fun performCreditOptOut(@Query("id") id: String): Deferred<ApiResult<Unit>>

    /**
     * Takes the same parameters as checkCreditPaybackPossibility, including the nullable
     * paybackAmount that Retrofit leaves out when it is null.
     */
    @GET("api/performCreditPayback")
    fun performCreditPayback(@Query("id") id: String, @Query("paybackAmount") paybackAmount: String?): Deferred<ApiResult<Unit>>

    /**
     * Sends the KYC data as the body and returns the result inside ApiV2Response.
     * performUserCreditCheck takes no input and returns UserCreditCheckResult bare.
     */
    @POST("api/performFlexCreditCheck")
    fun performFlexCreditCheck(@Body request: FlexKycDataDto): Deferred<ApiResult<ApiV2Response<OverdraftCreditCheckResult>>>

    @GET("api/performUserCreditCheck")
    fun performUserCreditCheck(): Deferred<ApiResult<UserCreditCheckResult>>

    @POST("api/postCreditOfferAnswer")
    fun postCreditOfferAnswer(@Body answer: CreditServiceOfferAnswer): Deferred<ApiResult<Unit>>

    /**
     * signatureKey goes in the query and the request in the body. The result is the subscription
     * wrapped in ApiV2Response.
     */
    @POST("api/proceedWithBankIdSignature")
    fun proceedWithBankIdSignature(@Query("signatureKey") signatureKey: String, @Body request: ProceedWithBankIdSignatureRequest): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    @GET("api/pullDuoStatus")
    fun pullDuoStatus(@Query("status") status: String): Deferred<ApiResult<DuoPullStatus>>

    @POST("api/registerBetaloCustomer")
    fun registerBetaloCustomer(@Body request: RegisterUser): Deferred<ApiResult<RegisterResponse>>

    @POST("api/registerPushToken")
    fun registerPushToken(@Body request: PushTokenRegistrationRequest): Deferred<ApiResult<Unit>>

    /**
     * Differs from registerPushToken only in its path and body type. Both return no payload.
     */
    @POST("api/registerPushTokenForAnonymousUser")
    fun registerPushTokenForAnonymousUser(@Body request: PushTokenAnonymousRegistrationRequest): Deferred<ApiResult<Unit>>

    @POST("api/registerReferral")
    fun registerReferral(@Body request: RegisterReferralRequest): Deferred<ApiResult<Unit>>

    @POST("api/removeSubscriptionParticipant")
    fun removeSubscriptionParticipant(@Query("subscriptionId") subscriptionId: String, @Body request: RemoveSubscriptionParticipantRequest): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    @POST("api/removeTransactions")
    fun removeTransactions(@Body request: TxRemoveRequest, @Query("groupId") groupId: String): ApiCall<Unit>

    @POST("api/renameGroup")
    fun renameGroup(@Query("groupId") groupId: String, @Body request: GroupRenameRequest): ApiCall<Unit>

    /**
     * Takes the session id under the turnpikeSessionId query key over GET and returns a
     * SessionResponse, like createSession.
     */
    @GET("api/renewSession")
    fun renewSession(@Query("turnpikeSessionId") turnpikeSessionId: String): Deferred<ApiResult<SessionResponse>>

    @POST("api/reorderMarqetaCard")
    fun reorderMarqetaCard(@Query("cardId") cardId: String, @Body request: ReorderCardRequestBody): Deferred<ApiResult<Unit>>

    @GET("api/revokeEnrollment")
    fun revokeEnrollment(@Query("enrollId") enrollId: String): Deferred<ApiResult<Unit>>

    /**
     * accountId goes in the query and the preferences in the body. getBudgetDetails reads by the
     * same accountId key.
     */
    @POST("api/setBudgetPreferences")
    fun setBudgetPreferences(@Query("accountId") accountId: String, @Body budgetPreferences: BudgetPreferences): Deferred<ApiResult<Unit>>

    @POST("api/setCardAccount")
    fun setCardAccount(@Query("cardId") cardId: String, @Body request: SetCardAccountPrefRequest): Deferred<ApiResult<Unit>>

    /**
     * Adds the kid's ucid to the PreferredNameRequest body, the same body that setPreferredName
     * sends.
     */
    @POST("api/setKidPreferredName")
    fun setKidPreferredName(@Query("ucid") ucid: String, @Body request: PreferredNameRequest): Deferred<ApiResult<Unit>>

    @POST("api/setPreferredName")
    fun setPreferredName(@Body request: PreferredNameRequest): Deferred<ApiResult<Unit>>

    /**
     * Apart from createGroup, getGroup, getGroups and getGroupTransactions, this is the only group
     * call that returns data: a GroupSettleResponse. The rest return Unit.
     */
    @POST("api/settle")
    fun settle(@Query("groupId") groupId: String, @Body request: SettleDebtsRequest): ApiCall<GroupSettleResponse>

    /**
     * startAuthorizationParentInvitation and startPendingChildVerification return the same
     * StartAuthorizationResponse from different request types.
     */
    @POST("api/startAuthorizationParentInvitation")
    fun startAuthorizationParentInvitation(@Body request: StartAuthorizationRequest): ApiCall<StartAuthorizationResponse>

    @POST("api/startEnroll")
    fun startEnroll(@Body request: EnrollStartRequest): Deferred<ApiResult<Unit>>

    @POST("api/startEnrollAuthorization")
    fun startEnrollAuthorization(@Body request: EnrollStartAuthorizationRequest): Deferred<ApiResult<EnrollStartAuthorizationDto>>

    @POST("api/startKidRegistration")
    fun startKidRegistration(@Body request: StartRegisterKidRequest): ApiCall<AddKidBankIdAuthModel>

    @POST("api/startPendingChildVerification")
    fun startPendingChildVerification(@Body request: StartPendingChildVerificationRequest): ApiCall<StartAuthorizationResponse>

    @POST("api/startPhoneNumberVerification")
    fun startPhoneNumberVerification(@Body request: PhoneValidationRequest): Deferred<ApiResult<PhoneValidationResponse>>

    @GET("api/startSveaChildSigning")
    fun startSveaChildSigning(@Query("ucid") ucid: String): Deferred<ApiResult<ApiV2Response<SveaContractSigningResultDto>>>

    @GET("api/startSveaSigning")
    fun startSveaSigning(): Deferred<ApiResult<ApiV2Response<SveaContractSigningResultDto>>>

    /**
     * payerId goes in the query and the payment request in the body. getSwishPaymentStatus asks by
     * a paymentReference instead.
     */
    @POST("api/startSwishPayment")
    fun startSwishPayment(@Query("payerId") payerId: String, @Body request: SwishStartPaymentRequest): Deferred<ApiResult<SwishStartPaymentResponse>>

    @POST("api/storeTermsAndConditionsVersion")
    fun storeTermsAndConditionsVersion(@Body request: StoreTermsAndConditionsVersionRequest): Deferred<ApiResult<StoreTermsAndConditionsVersionResponse>>

    @POST("api/subscribeToPlan")
    fun subscribeToPlan(@Body request: SubscribeToPlanRequest): Deferred<ApiResult<ApiV2Response<SubscriptionDto>>>

    /**
     * Each card toggle pairs a cardId query value with a body, and the child variants put kidUcid
     * first. The ATM and online toggles share CardSecurityPrefRequest, while the freeze toggles
     * use ToggleFreezeMarqetaCardRequest.
     */
    @POST("api/toggleMarqetaAtmWithdrawals")
    fun toggleMarqetaAtmWithdrawals(@Query("cardId") cardId: String, @Body request: CardSecurityPrefRequest): Deferred<ApiResult<Unit>>

    @POST("api/toggleMarqetaCardFreeze")
    fun toggleMarqetaCardFreeze(@Query("cardId") cardId: String, @Body request: ToggleFreezeMarqetaCardRequest): Deferred<ApiResult<Unit>>

    /**
     * kidUcid and cardId are both plain Strings, so they must be passed in this order; swapped
     * arguments still compile but send each id under the other key.
     */
    @POST("api/toggleMarqetaChildCardFreeze")
    fun toggleMarqetaChildCardFreeze(@Query("kidUcid") kidUcid: String, @Query("cardId") cardId: String, @Body request: ToggleFreezeMarqetaCardRequest): Deferred<ApiResult<Unit>>

    @POST("api/toggleMarqetaChildAtmWithdrawals")
    fun toggleMarqetaChildAtmWithdrawals(@Query("kidUcid") kidUcid: String, @Query("cardId") cardId: String, @Body request: CardSecurityPrefRequest): Deferred<ApiResult<Unit>>

    @POST("api/toggleMarqetaChildOnlinePurchases")
    fun toggleMarqetaChildOnlinePurchases(@Query("kidUcid") kidUcid: String, @Query("cardId") cardId: String, @Body request: CardSecurityPrefRequest): Deferred<ApiResult<Unit>>

    @POST("api/toggleMarqetaOnlinePurchases")
    fun toggleMarqetaOnlinePurchases(@Query("cardId") cardId: String, @Body request: CardSecurityPrefRequest): Deferred<ApiResult<Unit>>

    /**
     * url is sent as a query value, so Retrofit percent-encodes it. The open event travels as the
     * body.
     */
    @POST("api/trackPushOpenedCustomerIO")
    fun trackPushOpenedCustomerIO(@Query("url") url: String, @Body request: PushEventOpenRequest): Deferred<ApiResult<Unit>>

    @POST("api/transfer")
    fun transfer(@Body request: TransferRequest): Deferred<ApiResult<TransferResponse>>

    /**
     * Shares TransferToKidRequest with transferToKid, and only the path sets the direction.
     * Calling the wrong one compiles with exactly the same arguments.
     */
    @POST("api/transferFromKid")
    fun transferFromKid(@Query("kidId") kidId: String, @Body request: TransferToKidRequest): Deferred<ApiResult<TransferResponse>>

    @POST("api/transferToKid")
    fun transferToKid(@Query("kidId") kidId: String, @Body request: TransferToKidRequest): Deferred<ApiResult<TransferResponse>>

    @POST("api/updateCustomPayday")
    fun updateCustomPayday(@Body request: PaydayUpdateRequest): Deferred<ApiResult<PaydayResponse>>

    @POST("api/updateCustomerPhoneNumber")
    fun updateCustomerPhoneNumber(@Body request: UpdatePhoneNumberRequest): Deferred<ApiResult<Unit>>

    @POST("api/updateGroup")
    fun updateGroup(@Query("groupId") groupId: String, @Body request: UpdateGroupRequest): ApiCall<Unit>

    @POST("api/updateNewsletter")
    fun updateNewsletter(@Body request: NewsLetterRequest): Deferred<ApiResult<Unit>>

    /**
     * Sends an EmailValidationRequest, the same body type validateEmail uses, but returns no
     * payload.
     */
    @POST("api/updateProfile")
    fun updateProfile(@Body request: EmailValidationRequest): Deferred<ApiResult<Unit>>

    @POST("api/validateEmail")
    fun validateEmail(@Body request: EmailValidationRequest): Deferred<ApiResult<EmailValidationResponse>>

    /**
     * Uses the same body and response types as startPhoneNumberVerification; only the path
     * differs.
     */
    @POST("api/validatePhoneNumber")
    fun validatePhoneNumber(@Body request: PhoneValidationRequest): Deferred<ApiResult<PhoneValidationResponse>>

    @POST("api/validateSwedenBban")
    fun validateSwedenBban(@Body request: BbanValidationRequest): Deferred<ApiResult<BBANValidateResponse>>

    /**
     * Takes no input. storeTermsAndConditionsVersion is the POST that sends a
     * StoreTermsAndConditionsVersionRequest.
     */
    @GET("api/verifyTermsAndConditions")
    fun verifyTermsAndConditions(): Deferred<ApiResult<VerifyTermsAndConditionsResponse>>

    /**
     * Returns a WithdrawResponse through a Deferred, just as transfer returns TransferResponse.
     * Neither sends any query values.
     */
    @POST("api/withdraw")
    fun withdraw(@Body request: WithdrawRequest): Deferred<ApiResult<WithdrawResponse>>
}
