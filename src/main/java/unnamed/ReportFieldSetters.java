/*
 * Static setters that inject dependencies into a GroupsListFragment, one field per method, by
 * direct assignment. None of them checks for null or depends on call order. Parameter names do not
 * always match the fields they fill: presenter goes into analytics, numberFormat into
 * decimalFormat, transactionHelper into errorHandler, loader into eventObserver, navigator into
 * navigation, and callbacks into presenter.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

public final class ReportFieldSetters {
    public static void setPresenter(final GroupsListFragment instance, final Analytics presenter) {
        instance.analytics = presenter;
    }

    public static void setNumberFormat(final GroupsListFragment instance, final DecimalFormat numberFormat) {
        instance.decimalFormat = numberFormat;
    }

    public static void setTransactionHelper(final GroupsListFragment instance, final ApiErrorHandler transactionHelper) {
        instance.errorHandler = transactionHelper;
    }

    public static void setLoader(final GroupsListFragment instance, final EventObserver loader) {
        instance.eventObserver = loader;
    }

    public static void setNavigator(final GroupsListFragment instance, final AppNavigator navigator) {
        instance.navigation = navigator;
    }

    public static void setCallbacks(final GroupsListFragment instance, final GroupsPresenter callbacks) {
        instance.presenter = callbacks;
    }

    public static void setSession(final GroupsListFragment instance, final Session session) {
        instance.session = session;
    }
}
