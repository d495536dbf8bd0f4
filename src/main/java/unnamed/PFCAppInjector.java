/*
 * Assigns dependencies into fields of a given PFCApp, one static setter per field. The setter
 * names differ from the fields they fill: setSession stores credentialsStorage, setPreferences
 * stores errorHandler, setRepository stores repositoryCleaner and setLocation stores
 * sessionKeeper.
 */
package unnamed;

import com.calmelio.android.api.Api;
import com.calmelio.android.app.PFCApp;

public final class PFCAppInjector {

    public static void setApi(
            PFCApp instance,
            Api api
    ) {
        instance.api = api;
    }

    public static void setSession(
            PFCApp instance,
            CredentialsStorage credentialsStorage
    ) {
        instance.credentialsStorage = credentialsStorage;
    }

    public static void setPreferences(
            PFCApp instance,
            ApiErrorHandler errorHandler
    ) {
        instance.errorHandler = errorHandler;
    }

    public static void setRepository(
            PFCApp instance,
            RepositoryCleaner repositoryCleaner
    ) {
        instance.repositoryCleaner = repositoryCleaner;
    }

    public static void setLocation(
            PFCApp instance,
            SessionKeeper sessionKeeper
    ) {
        instance.sessionKeeper = sessionKeeper;
    }
}
