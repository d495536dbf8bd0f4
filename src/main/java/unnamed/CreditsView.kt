/*
 * Callbacks the credits screen implements for its loading, content, error, empty and list states.
 */
package unnamed

import java.util.Date

interface CreditsView {
    fun showLoading()
    fun showContent()
    fun showError()
    fun showEmptyState(earliestRetryDate: Date?)
    fun showItems(itemList: List<CreditsListItem>)
}
