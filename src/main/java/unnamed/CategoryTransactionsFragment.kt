/*
 * Shows the transactions of one spending category, which is passed in as a parcelable argument and
 * read once in onCreate. When the view is created the fragment sets up insets, the toolbar,
 * today's date and an adapter that outlives the view. It then subscribes the presenter with the
 * category, or navigates back if there is none. The presenter drives the screen through the
 * CategoryTransactionsView callbacks. Loading, error, content and empty states switch visibility
 * among the progress, error, list and empty-container views. Subscribing in onViewCreated is
 * paired with unsubscribing in onDestroyView, so each view instance gets one presenter
 * subscription.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmelio.android.R
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.entities.SpendingCategory
import com.calmelio.android.base.util.Util
import java.text.DecimalFormat
import java.util.Date
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.ui.components.toolbar.ToolbarView

@Suppress("LateinitUsage")
class CategoryTransactionsFragment : BaseFragment(R.layout.fragment_category_transactions),
    CategoryTransactionsView, TransactionAdapter.Listener {

    lateinit var presenter: CategoryTransactionsContract
    lateinit var eventObserver: EventObserver
    lateinit var decimalFormat: DecimalFormat
    lateinit var analytics: Analytics
    lateinit var nav: AppNavigator

    private var category: SpendingCategory? = null
    private var adapter: TransactionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment was created without arguments, category stays null and onViewCreated
        // navigates back instead of showing anything.
        arguments?.let { category = it.getParcelable(KEY_CATEGORY) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter subscription made by showCategory, so presenter callbacks stop
        // reaching a view that no longer exists.
        presenter.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewExtensions.applyTopInsets(requireView().findViewById(R.id.toolbar))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.emptyContainer))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.recyclerView))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.layoutProgress))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.layoutError))

        requireView().findViewById<ToolbarView>(R.id.toolbar).setOnActionClickListener { activity?.onBackPressed() }
        requireView().findViewById<TextView>(R.id.tvDescription).text = DateFormats.getDayMonthYearFormat().format(Date())
        analytics.track(GroupAnalyticsEvents.categoryTransactionsScreen)
        // The adapter is kept across view recreation and is only built once per fragment instance;
        // a view rebuilt from the back stack reuses it and attaches it to its new list.
        if (adapter == null) {
            this.adapter = TransactionAdapter("", decimalFormat, analytics, this)
            adapter?.setMode(TransactionAdapter.ListMode.CATEGORY)
        }
        run {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            // The adapter also serves as the list's recycler listener, so it receives a callback
            // for each row view the list recycles.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setRecyclerListener(adapter)
        }
        // Tapping the error layout asks the presenter to reload, which calls back into the show*
        // methods below.
        requireView().findViewById<View>(R.id.layoutError).setOnClickListener(::onRetryClick)

        val category = this.category

        if (category != null) {
            showCategory(category)
        }
        if (category == null) {
            nav.goBack()
        }
    }

    private fun onRetryClick(view: View) {
        presenter.refreshTransactions()
    }

    @SuppressLint("DefaultLocale")
    private fun showCategory(category: SpendingCategory) {
        category.let {
            // Subscribing hands both the category and this view to the presenter; it runs on every
            // view creation, matching the unsubscribe in onDestroyView.
            presenter.subscribe(it, this)
            requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(CategoryResources.getTitle(requireView().findViewById<TextView>(R.id.tvDescription).context, it.category, ""))

            // The category total is turned into a decimal string using the view's context and then
            // formatted with the injected decimalFormat.
            val amountString = it.totalAmount.getDecimalNumber(requireView().findViewById<TextView>(R.id.tvCategoryAmount).context)
            requireView().findViewById<TextView>(R.id.tvCategoryAmount).text = Util.formatAmount(amountString, decimalFormat)
        }
    }

    override fun showLoading() {
        // Clearing the adapter first means rows from an earlier load are not left in the hidden
        // list behind the progress indicator.
        adapter?.updateItems(null, emptyList())
        requireView().findViewById<View>(R.id.layoutProgress).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<ViewGroup>(R.id.emptyContainer).visibility = View.GONE
    }

    override fun showError() {
        adapter?.updateItems(null, emptyList())
        requireView().findViewById<View>(R.id.layoutProgress).visibility = View.GONE
        requireView().findViewById<View>(R.id.layoutError).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<ViewGroup>(R.id.emptyContainer).visibility = View.GONE
    }

    override fun showContent() {
        // Content is revealed only when leaving the loading state; if the progress layout is
        // already gone, a repeated call changes nothing.
        if (requireView().findViewById<View>(R.id.layoutProgress).visibility == View.GONE)
            return
        requireView().findViewById<View>(R.id.layoutProgress).visibility = View.GONE
        requireView().findViewById<View>(R.id.layoutError).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        requireView().findViewById<ViewGroup>(R.id.emptyContainer).visibility = View.VISIBLE
    }

    override fun showItems(title: String?, items: List<TransactionViewModel>) {
        // Any previously inflated empty placeholder is removed, so repeated calls never stack more
        // than one placeholder.
        requireView().findViewById<ViewGroup>(R.id.emptyContainer).removeAllViews()
        // Only items that are also ListItem2 reach the adapter, together with the optional section
        // title.
        adapter?.updateItems(title, items.filterIsInstance<ListItem2>())
        if (items.isEmpty()) {
            requireView().findViewById<ViewGroup>(R.id.emptyContainer).addView(
                LayoutInflater.from(requireContext()).inflate(R.layout.view_empty_transaction_list, requireView().findViewById<ViewGroup>(R.id.rootView), false)
            )
        }
    }

    /**
     * Reuses showItems with an empty list, so the empty placeholder is inflated into
     * emptyContainer.
     */
    override fun showEmpty() = showItems(null, emptyList())

    override fun clearItems() {
        adapter?.updateItems(null, emptyList())
    }

    override fun onItemClicked(item: ListItem2) {
        // Clicks on adapter items other than transactions, such as banners, are ignored here.
        if (item is TransactionViewModel) presenter.onItemClick(item)
    }

    override fun openTransaction(item: TransactionViewModel, categoryId: String) {
        nav.openTransactionDetailForModel(item, categoryId = categoryId)
    }

    /**
     * Banner handling is delegated to the shared default implementation on the adapter's listener
     * interface.
     */
    override fun onBannerClicked(banner: Banner) = TransactionAdapter.Listener.ListenerDefaults.onBannerClicked(this, banner)

    override fun onBannerDismissed(banner: Banner) = TransactionAdapter.Listener.ListenerDefaults.onBannerDismissed(this, banner)

    companion object {

        private const val KEY_CATEGORY = "KEY_CATEGORY"

        // Use this factory so the category is packed into the arguments bundle that onCreate reads
        // back under KEY_CATEGORY.
        fun newInstance(category: SpendingCategory): CategoryTransactionsFragment {
            return FragmentExtensions.withArguments(CategoryTransactionsFragment(), Bundle().apply {
                putParcelable(KEY_CATEGORY, category)
            })
        }
    }
}
