// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served)
// generated for the layout fragment_transactions.
package kotlinx.android.synthetic.main.fragment_transactions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.BalanceToolbarView

/**
 * This throws with no view, where the plugin gave null.
 */
val Fragment.toolbar: BalanceToolbarView get() = requireView().findViewById(R.id.toolbar)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.layoutError: View get() = requireView().findViewById(R.id.layoutError)
val Fragment.progressView: View get() = requireView().findViewById(R.id.progressView)
val Fragment.emptyContainer: ViewGroup get() = requireView().findViewById(R.id.emptyContainer)
val Fragment.rootView: View get() = requireView().findViewById(R.id.rootView)
