package unnamed

import androidx.fragment.app.Fragment

/** The first page of the junior's main screen, under the junior's first name. */
class DashboardFragment : Fragment()
