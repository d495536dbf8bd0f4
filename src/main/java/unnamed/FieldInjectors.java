/*
 * Static setters that each write one dependency into the matching public field of a
 * SveaChildContractFragment. They do no checks, so a null argument leaves that field null. A field
 * keeps its previous value until its setter is called, and calling a setter again overwrites it.
 */
package unnamed;

import com.calmelio.android.api.model.Session;

public final class FieldInjectors {
	public static  void setAnalytics(SveaChildContractFragment instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	public static  void setErrorHandler(SveaChildContractFragment instance, ApiErrorHandler apiErrorHandler) {
		instance.errorHandler = apiErrorHandler;
	}

	public static  void setEventBus(SveaChildContractFragment instance, org.greenrobot.eventbus.EventBus bus) {
		instance.eventBus = bus;
	}

	public static  void setEventObserver(SveaChildContractFragment instance, EventObserver eventObserver) {
		instance.eventObserver = eventObserver;
	}

	public static  void setNav(SveaChildContractFragment instance, AppNavigator appNavigator) {
		instance.nav = appNavigator;
	}

	public static  void setSession(SveaChildContractFragment instance, Session session) {
		instance.session = session;
	}
}
