/*
 * The presenter of the Flex documents: it attaches a view, opens the agreement PDF and
 * unsubscribes.
 */
package unnamed

interface FlexTnCContract {
    fun openCreditAgreementPDF()
    fun attach(view: FlexTnCView)
    fun unsubscribe()
}
