package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calmelio.android.ui.home.widgets.balance.BalanceWidget

/** The first page of the junior's main screen, under the junior's first name: the junior's balance. */
class DashboardFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        BalanceWidget(requireActivity())

    // The pager resumes only the page shown, so the widget shows the balance while its page is open.
    override fun onResume() { super.onResume(); (view as BalanceWidget).onShow() }

    /**
     * This hides in step with onResume's show, so only the page on screen is active.
     */
    override fun onPause() { super.onPause(); (view as BalanceWidget).onHide() }
}
