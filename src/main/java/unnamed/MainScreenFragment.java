/*
 * Wires a bottom bar to a pager once the fragment's view exists. The pager's adapter builds each
 * page from PAGES through the child fragment manager's factory, and the bar's listener is the only
 * code that changes the current page. TABS, EVENTS and PAGES are read by the same index, so an
 * entry added to one needs its partners at the same position. Taps on items outside TABS go to the
 * navigator and return false, which keeps the bar's highlight where it was.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmelio.android.R;
import com.calmelio.android.ui.main.NoSwipeAndNoSmoothScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: a bottom navigation bar over a pager that holds one screen per tab. Pages
 * change only through the bar, without swiping or animation; its card item opens the card and its
 * profile item the profile. Each tap is tracked.
 */
public final class MainScreenFragment extends Hilt_MainScreenFragment {
    /**
     * Read on every bar tap, so it has to be set before the first tap reaches the listener.
     */
    public AppNavigator nav;

    /** The bar's items, in page order, the screen each one shows and the event its tap tracks. */
    private static final int[] TABS = {R.id.navigation_home, R.id.navigation_transactions, R.id.navigation_milestones};
    /**
     * Matched to TABS by index: the loop below tracks EVENTS[i] for the item at TABS[i].
     */
    private static final AnalyticsEvent[] EVENTS = {HomeBottomNavTappedEvent.INSTANCE, TransactionsBottomNavTappedEvent.INSTANCE,
            MilestonesTappedEvent.INSTANCE};
    /**
     * getItem indexes this with the page position, which runs up to TABS.length - 1, so it needs
     * at least as many entries as TABS.
     */
    private static final String[] PAGES = {"com.calmelio.android.ui.home.HomeFragment", "unnamed.TransactionHostFragment",
            "unnamed.MilestonesFragment"};

    public MainScreenFragment() {
        super(R.layout.fragment_main_screen);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NoSwipeAndNoSmoothScrollViewPager pager = view.findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public Fragment getItem(int position) {
                // Pages are made by the fragment factory from their class names, as the fragment
                // manager makes them again when the activity is recreated.
                return getChildFragmentManager().getFragmentFactory().instantiate(requireContext().getClassLoader(), PAGES[position]);
            }
        });
        // Every page stays alive off screen, so switching tabs never recreates one.
        pager.setOffscreenPageLimit(TABS.length);
        BottomNavigationView bottomNavigation = view.findViewById(R.id.bottomNavigation);
        // The icons' selectors draw the selected and unselected states in their own colours.
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnNavigationItemSelectedListener((MenuItem item) -> {
            if (item.getItemId() == R.id.navigation_profile) {
                nav.openProfile();
                // False tells the bar not to mark this item as selected, so the current page's
                // item stays highlighted.
                return false;
            }
            if (item.getItemId() == R.id.navigation_card) {
                nav.getAnalytics().track(YourCardBottomNavTappedEvent.INSTANCE);
                nav.openCard(null, false, false, true, 0);
                return false;
            }
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == item.getItemId()) {
                    nav.getAnalytics().track(EVENTS[i]);
                    pager.setCurrentItem(i);
                    return true;
                }
            }
            // An unknown item id changes neither the page nor the selection.
            return false;
        });
    }
}
