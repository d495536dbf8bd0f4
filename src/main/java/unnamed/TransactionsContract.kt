/*
 * Operations on an account's transaction list; attach hands over the TransactionsView and an
 * account, which may be null.
 */
package unnamed

import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.model.Account

interface TransactionsContract {
    fun attach(view: TransactionsView, account: Account?)
    fun refresh()
    fun onCodeChanged(code: Int)
    fun hideBanner(banner: Banner)
    fun unsubscribe()
}
