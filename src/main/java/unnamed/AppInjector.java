package unnamed;

import com.calmelio.android.app.PFCApp;

/**
 * Interface for injecting dependencies into the app.
 */
public interface AppInjector {
    /**
     * Injects dependencies into the PFCApp instance.
     * @param app The application instance to inject dependencies into
     */
    void injectApp(PFCApp app);
}
