/*
 * Runs the add-contributor screen for one group. It either builds a Branch invite link that
 * carries the owner and the group, or asks the repository to add a contributor by phone number,
 * and it reports each outcome to the attached view. attachView must run before either action
 * because it sets the group id both of them read. Errors that are not handled by name go through
 * the error handler to the event observer.
 */
package unnamed

import com.calmelio.android.api.model.Session
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddContributorPresenter(
    private val session: Session,
    private val groupRepository: GroupRepository,
    private val getReferralLinkUseCase: GetReferralLinkUseCase,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : AddContributorContract {

    /**
     * Set only by attachView; createInviteLink and addContributor read it, so calling either before
     * attachView throws UninitializedPropertyAccessException.
     */
    private lateinit var groupId: String

    /**
     * Nullable so that, once unsubscribe clears it, late callbacks hit safe calls and do nothing.
     */
    private var view: ContributorView? = null

    override fun createInviteLink() {
        view?.setLoading(true)

        val branchObject = BranchUniversalObject().apply { setCanonicalIdentifier("share_group/first") }
        val linkProperties = LinkProperties().apply {
            setCampaign("first group rollout")
            setFeature("shared group")
            // The link carries the owner's ucid and the group id as control parameters, so
            // attachView must have run first.
            addControlParameter("group_owner", session.ucid)
            addControlParameter("group_id", groupId)
        }

        // The link arrives through a callback: on success loading stops and result.data goes to
        // the view, and on error loading stops and the converted error is sent as an event.
        getReferralLinkUseCase(
            GetReferralLinkUseCase.ReferralLinkParams(branchObject, linkProperties)
        ) { result ->
                when (result) {
                    is Result.Success -> {
                        view?.setLoading(false)
                        view?.onInviteLinkReady(result.data)
                    }
                    is Result.Error -> {
                        view?.setLoading(false)
                        eventObserver.onEvent(errorHandler.toResult(result.error))
                    }
                    else -> {}
                }
        }
    }

    override fun attachView(view: ContributorView, groupId: String) {
        this.view = view
        this.groupId = groupId
    }

    override fun addContributor(normalizedPhoneNumber: String) {
        // Main dispatcher keeps view calls on the main thread, and GlobalScope means unsubscribe
        // does not cancel the request.
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)
            val result = groupRepository.addContributorToGroup(normalizedPhoneNumber, groupId)
            when(result) {
                is Result.Success -> { analytics.track(GroupAnalyticsEvents.contributorInvited); view?.showSuccessMessage(); view?.close() }
                is Result.Error -> {
                    // A status of pfc_customer_not_found offers the invitation-link dialog instead
                    // of an error. Any other status, including a missing body, falls to the
                    // generic handler.
                    when (result.error?.body?.status) {
                        "pfc_customer_not_found" -> view?.showInvitationLinkDialog()
                        "can_not_add_yourself_as_contributor" -> view?.showAddYourselfError()
                        else -> eventObserver.onEvent(errorHandler.toResult(result.error))
                    }
                }
                else -> {}
            }
            // Runs after every branch, so loading is cleared even after close on success.
            view?.setLoading(false)
        }
    }

    override fun onPhoneNumberPicked(phoneNumber: String) { view?.onPhoneNumberPrefilled(phoneNumber) }

    override fun pickContact() { view?.openContactPicker() }

    override fun unsubscribe() { view = null }

}
