/*
 * Static setters that write a presenter, an AppNavigator and an Analytics into a GoalsWidget's
 * fields; a null argument is stored as is.
 */
package unnamed;

import com.calmelio.android.ui.home.widgets.smallwidgets.goals.GoalsWidget;

/**
 * Injects dependencies into GoalsWidget
 */
public final class GoalsWidgetInjector {

	public static void injectPresenter( final GoalsWidget instance, final GoalsPresenter present ) {
		instance.presenter = present;
	}

	public static void injectNavigation( final GoalsWidget instance, final AppNavigator nav ) {
		instance.nav = nav;
	}

	public static void injectAnalytics( final GoalsWidget instance, final Analytics analytics ) {
		instance.analytics = analytics;
	}
}
