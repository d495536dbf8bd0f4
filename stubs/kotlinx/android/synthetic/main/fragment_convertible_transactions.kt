// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served)
// generated for the layout fragment_convertible_transactions.
package kotlinx.android.synthetic.main.fragment_convertible_transactions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.ToolbarView

/**
 * Plugin accessors cache views and give null with no view; these look views up on each call and
 * throw instead.
 */
val Fragment.toolbar: ToolbarView get() = requireView().findViewById(R.id.toolbar)
val Fragment.scrollView: View get() = requireView().findViewById(R.id.scrollView)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.layoutError: View get() = requireView().findViewById(R.id.layoutError)
val Fragment.layoutProgress: View get() = requireView().findViewById(R.id.layoutProgress)
val Fragment.emptyContainer: ViewGroup get() = requireView().findViewById(R.id.emptyContainer)
val Fragment.tvHeader: TextView get() = requireView().findViewById(R.id.tvHeader)
val Fragment.tvDescription: TextView get() = requireView().findViewById(R.id.tvDescription)
val Fragment.rootView: View get() = requireView().findViewById(R.id.rootView)
