/*
 * Binds the profile layout's fields and list items to navigation and analytics, then fills them
 * from a Customer. presenter must be set before onViewCreated runs, and nav and analytics before
 * any click. onViewCreated wires all listeners and only then calls presenter.attach, after which
 * the presenter may call showCustomer. onDestroyView unsubscribes the presenter.
 * showSessionCustomer fills the same views from the session's customer without going through the
 * presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.Customer;
import com.calmelio.android.ui.components.textfield.ClickableTextField;
import com.calmelio.android.ui.components.toolbar.ToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Profile screen: shows the customer's email, phone, name and address, opens the editors for
 * email and phone, the notification settings and the terms and privacy pages. The presenter is attached at the end of onViewCreated and unsubscribed in
 * onDestroyView, so it only drives a live view.
 */
public final class ProfileFragment extends Hilt_ProfileFragment
        implements CustomerInfoView, LifecycleListener {

    /**
     * onViewCreated and onDestroyView both dereference it, so it must be set before the view is
     * created.
     */
    public CustomerInfoPresenter presenter;

    /**
     * Read only by showSessionCustomer.
     */
    public Session session;

    public EventObserver dataStore;

    /**
     * Each click handler reads it when the click happens, not when the listener is set.
     */
    public AppNavigator nav;

    public Analytics analytics;

    public final Analytics getAnalytics() {
        return analytics;
    }

    public final AppNavigator getNav() {
        return nav;
    }

    public final CustomerInfoPresenter getPresenter() {
        return presenter;
    }

    public final Session getSession() {
        return session;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmelio.android.R.layout.fragment_profile, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops presenter updates after the view is gone; showCustomer dereferences the views it
        // finds, so a call with no view would fail.
        presenter.unsubscribe();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View root = getView();
        // Each lookup reads getView again; a null root yields null, which is handed to the inset
        // helper.
        ViewExtensions.applyTopInsets(root == null ? null : root.findViewById(ViewIds2.toolbar));
        root = getView();
        ViewExtensions.applyBottomInsets(root == null ? null : root.findViewById(ViewIds2.scrollView));

        // The toolbar's back arrow acts like a system back press, and does nothing once the
        // fragment has no activity.
        root = getView();
        ((ToolbarView) (root == null ? null : root.findViewById(ViewIds2.toolbar))).setOnNavigationClickListener(
                new Function1<View, Unit>() {
                    public void onNavigationClick(final View view) {
                        final FragmentActivity activity = ProfileFragment.this.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                    }

                    // Function1 requires a return value; Unit.INSTANCE carries no result.
                    @Override
                    public Unit invoke(View it) {
                        onNavigationClick(it);
                        return Unit.INSTANCE;
                    }

                }
        );

        root = getView();
        ((ClickableTextField) (root == null ? null : root.findViewById(ViewIds2.ctEmail))).setOnClickListener(
                it -> {
                    // The click is tracked first, then the email editor opens.
                    analytics.track(EmailClickedEvent.INSTANCE);
                    nav.openChangeEmail();
                }
        );
        root = getView();
        ((ClickableTextField) (root == null ? null : root.findViewById(ViewIds2.ctPhoneNumber))).setOnClickListener(
                it -> nav.openEnterPhoneNumber()
        );
        // This and the next two listeners use the root read just above and the R ids directly.
        root.findViewById(com.calmelio.android.R.id.listItemNotifications).setOnClickListener(it -> nav.openNotifications());
        // Both legal pages open in a web view with a URL taken from string resources and the same
        // true flag.
        root.findViewById(com.calmelio.android.R.id.listItemTermsAndConditions).setOnClickListener(
                it -> nav.openWebView(getString(com.calmelio.android.R.string.general_terms_and_conditions_url), true));
        root.findViewById(com.calmelio.android.R.id.listItemPrivacyPolicy).setOnClickListener(
                it -> nav.openWebView(getString(com.calmelio.android.R.string.general_privacy_policy_url), true));

        // Attached last, so any showCustomer call it triggers finds every view and listener
        // already in place.
        presenter.attach(this);
    }

    /**
     * Called by the presenter with the customer to display; each value is written into the view
     * with its own id.
     */
    @Override
    public void showCustomer(final Customer customer) {
        View root = getView();
        ((ClickableTextField) (root == null ? null : root.findViewById(ViewIds2.ctEmail)))
                .setText(customer.getEmail());
        root = getView();
        ((ClickableTextField) (root == null ? null : root.findViewById(ViewIds2.ctPhoneNumber)))
                .setText(customer.getPhone());
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds2.tvName)))
                .setText(customer.getName());
        // Unlike the other fields, the address goes through String.valueOf before it is displayed.
        root = getView();
        ((TextView) (root == null ? null : root.findViewById(ViewIds2.tvAddress)))
                .setText(String.valueOf(customer.getAddress()));
    }

    /**
     * Shows the customer held by the session without going through the presenter.
     */
    public void showSessionCustomer() {
        showCustomer(session.getCustomer());
    }

}
