package unnamed;

import com.calmelio.android.api.model.Session;

/**
 * Static setters that write the fragment's fields directly, so those fields cannot be private.
 * Each setter overwrites the field without checking for null or a previous value.
 */
public final class FieldInjectors {
	public static  void setAnalytics(BankIdSigningFragment instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	public static  void setErrorHandler(BankIdSigningFragment instance, ApiErrorHandler apiErrorHandler) {
		instance.errorHandler = apiErrorHandler;
	}

	public static  void setEventBus(BankIdSigningFragment instance, org.greenrobot.eventbus.a bus) {
		instance.eventBus = bus;
	}

	public static  void setEventObserver(BankIdSigningFragment instance, EventObserver2 eventObserver) {
		instance.eventObserver = eventObserver;
	}

	public static  void setNav(BankIdSigningFragment instance, AppNavigator appNavigator) {
		instance.nav = appNavigator;
	}

	public static  void setSession(BankIdSigningFragment instance, Session session) {
		instance.session = session;
	}
}
