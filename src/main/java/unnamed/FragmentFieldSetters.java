/*
 * Static setters that each assign one value into an InjectableFragment's field: analytics, data
 * source, decimal format, navigator or session. They perform no checks, so a null argument is
 * stored as null. They let other code fill these fields from outside the fragment.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

import java.text.DecimalFormat;

public final class FragmentFieldSetters {
    public static void setAnalytics(InjectableFragment injectableFragment, Analytics analytics) {
        injectableFragment.analytics = analytics;
    }

    public static void setDataSource(InjectableFragment injectableFragment, BalanceRepository balanceRepository) {
        injectableFragment.dataSource = balanceRepository;
    }

    public static void setDecimalFormat(InjectableFragment injectableFragment, DecimalFormat decimalFormat) {
        injectableFragment.decimalFormat = decimalFormat;
    }

    public static void setNavigator(InjectableFragment injectableFragment, AppNavigator appNavigator) {
        injectableFragment.navigator = appNavigator;
    }

    public static void setSession(InjectableFragment injectableFragment, Session session) {
        injectableFragment.session = session;
    }
}
