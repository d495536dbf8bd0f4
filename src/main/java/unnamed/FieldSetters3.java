/*
 * Static setters that write injected dependencies straight into fields of a GroupDetailsFragment,
 * one field per method.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

public final class FieldSetters3 {

    /**
     * Despite the method name, this stores the Analytics into the analytics field.
     */
    public static void setMediator(GroupDetailsFragment groupDetailsFragment, Analytics analytics) {
        groupDetailsFragment.analytics = analytics;
    }

    public static void setDecimalFormat(GroupDetailsFragment groupDetailsFragment, DecimalFormat decimalFormat) {
        groupDetailsFragment.decimalFormat = decimalFormat;
    }

    /**
     * Stores the AppNavigator into the nav field.
     */
    public static void setCallback(GroupDetailsFragment groupDetailsFragment, AppNavigator appNavigator) {
        groupDetailsFragment.nav = appNavigator;
    }

    /**
     * Stores the presenter into the presenter field.
     */
    public static void setListener(GroupDetailsFragment groupDetailsFragment, GroupDetailsPresenter groupsPresenter) {
        groupDetailsFragment.presenter = groupsPresenter;
    }

    public static void setSession(GroupDetailsFragment groupDetailsFragment, Session session) {
        groupDetailsFragment.session = session;
    }
}
