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
import kotlinx.android.synthetic.main.fragment_category_transactions.view.*

@Suppress("LateinitUsage")
class CategoryTransactionsFragment : BaseFragment(R.layout.fragment_category_transactions),
    CategoryView, KidTransactionsAdapter.AdapterListener {

    lateinit var presenter: CategoryPresenter
    lateinit var eventObserver: EventObserver
    lateinit var decimalFormat: DecimalFormat
    lateinit var analytics: Analytics
    lateinit var nav: CardNavigator

    private var category: SpendingCategory? = null
    private var adapter: KidTransactionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category comes only from the arguments set by newInstance; it stays null when
        // arguments are missing.
        arguments?.let { category = it.getParcelable(KEY_CATEGORY) }
    }

    // Detaches this view from the presenter so that later results are not delivered to a destroyed
    // view.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.toolbar).applyTopPadding()
        requireView().findViewById<View>(R.id.emptyContainer).applyPadding()
        requireView().findViewById<View>(R.id.recyclerView).applyPadding()
        requireView().findViewById<View>(R.id.layoutProgress).applyPadding()
        requireView().findViewById<View>(R.id.layoutError).applyPadding()

        requireView().toolbar.setOnActionClickListener { activity?.onBackPressed() }
        requireView().tvDescription.text = PriceFormatterHelper.formatDate(Date())
        analytics.logEvent(TrackingEvents.defaultEvent())
        // The adapter is kept across view recreation and is only built once per fragment instance;
        // a view rebuilt from the back stack reuses it and does not create a new one.
        if (adapter == null) {
            this.adapter = KidTransactionsAdapter("", decimalFormat, analytics, this)
            adapter?.setMode(KidTransactionsAdapter.ListMode.CATEGORY)
            requireView().recyclerView.adapter = adapter
            requireView().recyclerView.setRecyclerListener(adapter)
        }
        requireView().layoutError.setOnClickListener(::onRetryClick)

        val category = this.category

        if (category != null) {
            showCategory(category)
        }
        // With no category in the arguments there is nothing to show, so the screen closes itself
        // and nothing is subscribed.
        if (category == null) {
            nav.navigateBack()
        }
    }

    private fun onRetryClick(view: View) {
        presenter.retry()
    }

    @SuppressLint("DefaultLocale")
    private fun showCategory(category: SpendingCategory) {
        category.let {
            presenter.subscribe(it, this)
            requireView().toolbar.setTitle(CategoryTitleFormatter.getTitle(requireView().tvDescription.context, it.category))

            val amountString = it.totalAmount.getDecimalNumber(requireView().tvCategoryAmount.context)
            requireView().tvCategoryAmount.text = Util.formatAmount(amountString, decimalFormat)
        }
    }

    override fun showLoading() {
        // Clears the list before the spinner appears, so rows from an earlier load are not left
        // behind once the list is shown again.
        adapter?.updateItems(null, emptyList())
        requireView().layoutProgress.visibility = View.VISIBLE
        requireView().layoutError.visibility = View.GONE
        requireView().recyclerView.visibility = View.GONE
        requireView().emptyContainer.visibility = View.GONE
    }

    override fun showError() {
        adapter?.updateItems(null, emptyList())
        requireView().layoutProgress.visibility = View.GONE
        requireView().layoutError.visibility = View.VISIBLE
        requireView().recyclerView.visibility = View.GONE
        requireView().emptyContainer.visibility = View.GONE
    }

    override fun showContent() {
        // Returns early when the progress layout is already hidden, so a second call (or a call
        // made after showError) leaves the current layout as it is.
        if (requireView().layoutProgress.visibility == View.GONE)
            return
        requireView().layoutProgress.visibility = View.GONE
        requireView().layoutError.visibility = View.GONE
        requireView().recyclerView.visibility = View.VISIBLE
        requireView().emptyContainer.visibility = View.VISIBLE
    }

    override fun showItems(title: String?, items: List<TransactionViewModel>) {
        // Any previous empty-state view is removed first, so repeated calls never stack more than
        // one placeholder.
        requireView().emptyContainer.removeAllViews()
        adapter?.updateItems(title, items)
        if (items.isEmpty()) {
            requireView().emptyContainer.addView(
                LayoutInflater.from(requireContext()).inflate(R.layout.view_empty_transaction_list, requireView().findViewById<ViewGroup>(R.id.rootView), false)
            )
        }
    }

    override fun onItemClicked(item: TransactionViewModel) {
        super.onItemClicked(item)
        presenter.onTransactionClicked(item)
    }

    override fun onAddClick(item: KidTransactionViewModel, categoryId: String) {
        nav.openTransactionDetailForModel(item, categoryId = categoryId)
    }

    override fun onBannerClicked(banner: Banner) {
        super.onBannerClicked(banner)
    }

    override fun onBannerDismissed(banner: Banner) {
        super.onBannerDismissed(banner)
    }

    companion object {

        private const val KEY_CATEGORY = "KEY_CATEGORY"

        /**
         * Use this factory to create the fragment, because onViewCreated depends on the category
         * it stores under KEY_CATEGORY.
         */
        fun newInstance(category: SpendingCategory): CategoryTransactionsFragment {
            return CategoryTransactionsFragment().attachArguments(Bundle().apply {
                putParcelable(KEY_CATEGORY, category)
            })
        }
    }
}
