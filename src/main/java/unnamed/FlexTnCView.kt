/*
 * The screen of the Flex documents presenter: it toggles loading and shows the agreement PDF file.
 */
package unnamed

import java.io.File

interface FlexTnCView {
    fun setLoading(loading: Boolean)
    fun showCreditAgreementPdf(file: File)
}
