package unnamed

import java.util.Date

/** What the Flex host screen (FlexFragment) shows for the customer's Flex state. */
interface FlexView {
    fun showProgress()
    fun hideProgressDelayed()
    fun showIntro()
    fun showActivateFlex()
    fun showOverview()
    /**
     * The date may be null, so the view must show the declined state without one.
     */
    fun showDeclined(date: Date?)
    fun showUnderaged(age: Int?)
    fun showTemporarilyBlocked()
    fun showBadCreditBlocked()
    fun showSveaKycDeclined()
    fun showComingSoon()
    fun close()
}
