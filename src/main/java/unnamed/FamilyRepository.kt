/*
 * Keeps the family section of the app in step with the backend: kids, the family subscription, and
 * invitations and verification flows for kids and second parents. Each suspend call in Default
 * runs on Dispatchers.Default, executes one Api call synchronously and turns any
 * non-ApiCallSuccess outcome into Result.error. A successful call with a missing body becomes
 * Result.Empty. Some calls also write the mapped response into the kid or family-subscription
 * tables of AppLocalStorage. The observe methods read those same tables as LiveData, so screens
 * refresh after those writes instead of reading the return values. Start calls come before their
 * matching complete calls, which take the invitation or kid id.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.AddKidBankIdAuthModel
import com.calmelio.android.api.entities.CompleteRegisterKidRequest
import com.calmelio.android.api.entities.GetKidAccountsResponse
import com.calmelio.android.api.entities.InviteSecondParentRequest
import com.calmelio.android.api.entities.RegisterResponse
import com.calmelio.android.api.entities.StartRegisterKidRequest
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.base.entities.CompleteAuthorizationRequest
import com.calmelio.android.base.entities.FamilyMember
import com.calmelio.android.base.entities.FamilyTnCRequest
import com.calmelio.android.base.entities.StartAuthorizationRequest
import com.calmelio.android.base.entities.StartAuthorizationResponse
import com.calmelio.android.base.entities.StartPendingChildVerificationRequest
import com.calmelio.android.base.entities.SubscriptionParentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for only family management
 */
interface FamilyRepository {

    /**
     * Streams the whole cached kid table, which getKidsWithFamilySubscription,
     * completeKidRegistration and getKidBalance write to.
     */
    fun observeKids(): LiveData<List<Kid>>

    fun observeKid(kidId: String): LiveData<Kid?>

    /**
     * Clears only the local cache of kids and the family subscription; no backend call is made.
     */
    suspend fun deleteLocalDataKidsWithFamily(): Result<Unit>

    /**
     * Refreshes the cache from the family overview as a side effect and returns the raw overview
     * to the caller.
     */
    suspend fun getKidsWithFamilySubscription(): Result<GetKidAccountsResponse>

    suspend fun cancelSubscription(subId: String): Result<FamilySubscription>

    suspend fun acceptFamilyTnC(subId: String): Result<Unit>

    fun observeSubscription(): LiveData<FamilySubscription?>

    /**
     * First half of a pending-kid check; completePendingChildVerification finishes it for the same
     * kid.
     */
    suspend fun startPendingChildVerification(kidId: String): Result<StartAuthorizationResponse>

    suspend fun completePendingChildVerification(invId: String): Result<Unit>

    suspend fun startKidRegistration(kidId: String): Result<AddKidBankIdAuthModel>

    suspend fun completeKidRegistration(invId: String): Result<RegisterResponse?>

    /**
     * The balance is not returned; on success it lands on the cached kid, where observeKid and
     * observeKids pick it up.
     */
    suspend fun getKidBalance(kidId: String): Result<Unit>

    /**
     * The returned model holds the subscription only when the signed-in user is an admin parent.
     */
    suspend fun getSubscriptionWithParents(subId: String): Result<SubscriptionParentModel>


    /**
     * This call and the four after it are network-only and write nothing to the local cache.
     */
    suspend fun inviteSecondParent(subId: String): Result<Unit>

    suspend fun startAuthorizationInvitation(invId: String): Result<StartAuthorizationResponse>

    suspend fun completeAuthorizationInvitation(subId: String): Result<Unit>

    suspend fun deleteInvitation(invId: String): Result<Unit>

    suspend fun deleteParent(subId: String): Result<Unit>

    /**
     * Holds no state of its own; session is read only to match the signed-in user's ucid against a
     * parent list.
     */
    class Default(
        private val api: Api,
        private val localStorage: AppLocalStorage,
        private val session: Session
    ) : FamilyRepository {

        override fun observeKid(kidId: String): LiveData<Kid?> {
            return localStorage.kidDao().observeById(kidId)
        }

        // The return type is narrowed to Result.Success because clearing the two tables has no
        // failure branch here.
        override suspend fun deleteLocalDataKidsWithFamily(): Result.Success<Unit> =
            withContext(Dispatchers.Default) {
                localStorage.familySubscriptionDao().deleteAll()
                localStorage.kidDao().deleteAll()
                return@withContext Result.Success(Unit)
            }

        override suspend fun getKidsWithFamilySubscription(): Result<GetKidAccountsResponse> =
            withContext(Dispatchers.Default) {
                // Every failure in this method returns before any table is touched, so the cache
                // keeps its previous contents.
                val overviewResult = api.getFamilyOverview().execute()
                if (overviewResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(overviewResult.error)
                }
                val overview = overviewResult.body
                    ?: return@withContext Result.Empty()

                // While a subscription invitation is pending, the cache is left alone, but the
                // overview is still returned as a success.
                if (overview.subscriptionInvitation == null) {
                    val kids = overview.kids ?: listOf()
                    val pending = overview.pendingKids ?: listOf()
                    val mappedKids = mutableListOf<Kid>()
                    // the list starts with an empty Kid entry
                    mappedKids.add(Kid())

                    // Active kids go in before pending ones, and the boolean passed to mapKid
                    // marks which group each came from; mapNotNull drops any kid the mapper
                    // returns null for.
                    mappedKids.addAll(
                        kids.mapNotNull {
                            DtoMapping.mapper.mapKid(it, false)
                        }
                    )
                    mappedKids.addAll(
                        pending.mapNotNull {
                            DtoMapping.mapper.mapKid(it, true)
                        }
                    )

                    //save subscription
                    val mapped = DtoMapping.mapper.mapSubscription(overview.subscription)

                    // A null mapping clears the stored subscription, so observeSubscription then
                    // emits no subscription rather than a stale one.
                    if (mapped != null) {
                        localStorage.familySubscriptionDao().insert(mapped)
                    } else {
                        localStorage.familySubscriptionDao().deleteAll()
                    }

                    //install new
                    val old = localStorage.kidDao().getAll()

                    // The previous rows are passed along with the new list so the DAO can swap the
                    // whole kid table at once.
                    localStorage.kidDao().replaceAll(old, mappedKids)
                }
                return@withContext Result.Success(overview)
            }

        override suspend fun cancelSubscription(subId: String): Result<FamilySubscription> =
            withContext(Dispatchers.Default) {
                val cancelResult = api.cancelFamilySubscription(subId).execute()
                if (cancelResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(cancelResult.error)
                }

                // The body may be null here; it goes straight to the mapper, and a null mapping is
                // reported as Empty below.
                val cancelResponse = cancelResult.body
                val mapped = DtoMapping.mapper.mapFamilySubscription(cancelResponse)

                if (mapped != null) {
                    localStorage.familySubscriptionDao().insert(mapped)
                } else {
                    // On Empty the cached subscription is left unchanged, unlike
                    // getKidsWithFamilySubscription, which deletes it.
                    return@withContext Result.Empty<FamilySubscription>()
                }

                return@withContext Result.Success(mapped)
            }

        override suspend fun acceptFamilyTnC(subId: String): Result<Unit> =
            withContext(Dispatchers.Default) {
                // Only the success status matters; any response body is ignored.
                val terms = api.acceptFamilyTnC(FamilyTnCRequest(subId)).execute()
                if (terms !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(terms.error)
                }
                return@withContext Result.Success(Unit)
            }

        override fun observeKids(): LiveData<List<Kid>> {
            return localStorage.kidDao().observeAll()
        }

        override fun observeSubscription(): LiveData<FamilySubscription?> {
            return localStorage.familySubscriptionDao().observe()
        }

        override suspend fun startPendingChildVerification(kidId: String): Result<StartAuthorizationResponse> =
            withContext(Dispatchers.Default) {
                // The response body is handed back as is for the caller to carry into the
                // completion step.
                val verification = api.startPendingChildVerification(StartPendingChildVerificationRequest(kidId)).execute()
                if (verification !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(verification.error)
                }
                val response = verification.body
                    ?: return@withContext Result.Empty<StartAuthorizationResponse>()
                return@withContext Result.Success(response)
            }

        override suspend fun completePendingChildVerification(kidId: String): Result<Unit> =
            withContext(Dispatchers.Default) {
                // The same CompleteAuthorizationRequest type is also used by
                // completeAuthorizationInvitation.
                val complete = api.completePendingChildVerification(CompleteAuthorizationRequest(kidId)).execute()
                if (complete !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(complete.error)
                }
                return@withContext Result.Success(Unit)
            }

        override suspend fun startKidRegistration(kidId: String): Result<AddKidBankIdAuthModel> =
            withContext(Dispatchers.Default) {
                val kidReg = api.startKidRegistration(StartRegisterKidRequest(kidId)).execute()
                if (kidReg !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(kidReg.error)
                }
                val response = kidReg.body
                    ?: return@withContext Result.Empty<AddKidBankIdAuthModel>()
                return@withContext Result.Success(response)
            }

        override suspend fun completeKidRegistration(kidId: String): Result<RegisterResponse?> =
            withContext(Dispatchers.Default) {
                // After a successful registration the kid is upserted into the cache, so it shows
                // up before the next overview refresh.
                val kidReg = api.completeKidRegistration(CompleteRegisterKidRequest(kidId)).execute()
                if (kidReg !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(kidReg.error)
                }
                val response = kidReg.body
                    ?: return@withContext Result.Empty<RegisterResponse>()

                //cache
                val lastKid = localStorage.kidDao().getById(response.universalCustomerId)
                val kidCache: Kid
                // A new row is built from the response fields, with card state "NOT_ORDERED" and
                // the remaining constructor values fixed.
                if (lastKid == null) {
                    kidCache = Kid(
                        response.universalCustomerId,
                        response.name,
                        response.firstName,
                        response.lastName,
                        "NOT_ORDERED",
                        null,
                        false
                    )
                } else {
                    // An existing row keeps its other cached fields, such as balance, and only its
                    // names and card state are overwritten.
                    lastKid.name = response.name
                    lastKid.firstName = response.firstName
                    lastKid.lastName = response.lastName
                    lastKid.cardState = "NOT_ORDERED"
                    kidCache = lastKid
                }
                // insert stores the kid either way, so this works as an upsert keyed by
                // universalCustomerId.
                localStorage.kidDao().insert(kidCache)
                return@withContext Result.Success(response)
            }

        override suspend fun getKidBalance(kidId: String): Result<Unit> =
            withContext(Dispatchers.Default) {
                val kidBalance = api.kidCardBalance(kidId).execute()
                if (kidBalance !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(kidBalance.error)
                }
                // A null body is Empty, but a kid missing from the cache still yields Success,
                // because the cache step is skipped silently.
                val balance = kidBalance.body
                    ?: return@withContext Result.Empty()

                //cache
                val kidCache = localStorage.kidDao().getById(kidId)
                val balanceCache = DtoMapping.mapper.mapAmount(balance.availableAmount)
                // Both values must be present: an unmappable amount leaves the old cached balance
                // in place rather than clearing it.
                if (kidCache != null && balanceCache != null) {
                    kidCache.balance = balanceCache
                    localStorage.kidDao().insert(kidCache)
                }
                return@withContext Result.Success(Unit)
            }

        override suspend fun getSubscriptionWithParents(subId: String): Result<SubscriptionParentModel> =
            withContext(Dispatchers.Default) {
                // The parent list is fetched first because the caller's admin status decides
                // whether the subscription is fetched at all.
                val parentsResult = api.getFamilyParents().execute()
                if (parentsResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(parentsResult.error)
                }
                val parents = DtoMapping.mapper.mapParentList(parentsResult.body)
                    ?: return@withContext Result.Empty<SubscriptionParentModel>()

                val isMainUser = parents.parents.containMainUser()
                // Non-admin path: one network call, no cache write, and subId is not used.
                if (!isMainUser) {
                    return@withContext Result.Success(
                        SubscriptionParentModel(
                            parents,
                            isMainUser
                        )
                    )
                } else {
                    // Admin path: a failure here discards the parent list already fetched and
                    // returns only the error.
                    val subRes = api.getFamilySubscription(subId).execute()
                    if (subRes !is ApiResult.ApiCallSuccess) {
                        return@withContext Result.error(subRes.error)
                    }
                    val sub = DtoMapping.mapper.mapFamilySubscription(subRes.body)
                        ?: return@withContext Result.Empty<SubscriptionParentModel>()

                    //cache
                    localStorage.familySubscriptionDao().insert(sub)

                    return@withContext Result.Success(
                        SubscriptionParentModel(
                            parents,
                            isMainUser,
                            sub
                        )
                    )
                }
            }

        override suspend fun inviteSecondParent(subId: String): Result<Unit> =
            withContext(Dispatchers.Default) {
                // The request carries only the subscription id.
                val inviteResult = api.inviteSecondParent(InviteSecondParentRequest(subId)).execute()
                if (inviteResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(inviteResult.error)
                }
                return@withContext Result.Success(Unit)
            }

        override suspend fun startAuthorizationInvitation(invId: String): Result<StartAuthorizationResponse> =
            withContext(Dispatchers.Default) {
                // invId names the parent invitation being accepted; the response is returned
                // unchanged for the completion step.
                val startResult =
                    api.startAuthorizationParentInvitation(StartAuthorizationRequest(invId)).execute()
                if (startResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(startResult.error)
                }
                val start =
                    startResult.body ?: return@withContext Result.Empty<StartAuthorizationResponse>()
                return@withContext Result.Success(start)
            }

        override suspend fun completeAuthorizationInvitation(subId: String): Result<Unit> =
            withContext(Dispatchers.Default) {
                // Despite the parameter name, the value is wrapped in the same request type as the
                // pending-kid completion.
                val complete = api.completeAuthorizationParentInvitation(
                    CompleteAuthorizationRequest(subId)
                ).execute()
                if (complete !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(complete.error)
                }
                return@withContext Result.Success(Unit)
            }

        override suspend fun deleteInvitation(invId: String): Result<Unit> =
            withContext(Dispatchers.Default) {
                // Removal is server-side only; no invitation data is cached locally, so nothing
                // local is cleared.
                val deleteResult = api.deleteParentInvitation(invId).execute()
                if (deleteResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(deleteResult.error)
                }
                return@withContext Result.Success(Unit)
            }

        override suspend fun deleteParent(subId: String): Result<Unit> =
            withContext(Dispatchers.Default) {
                // Like deleteInvitation, this leaves the local cache untouched, and the parent
                // list is only refreshed by calling getSubscriptionWithParents again.
                val deleteResult = api.deleteParent(subId).execute()
                if (deleteResult !is ApiResult.ApiCallSuccess) {
                    return@withContext Result.error(deleteResult.error)
                }
                return@withContext Result.Success(Unit)
            }

        // true when an admin parent in the list is the signed-in user
        fun List<FamilyMember.Parent>.containMainUser(): Boolean {
            // Both conditions must hold on the same entry: an admin parent with another ucid, or a
            // non-admin entry with the session's ucid, does not count. An empty list returns
            // false.
            for (parent in this) {
                if (parent.admin && parent.ucid == session.ucid) {
                    return true
                }
            }
            return false
        }
    }
}
