package unnamed;

import com.calmelio.android.ui.main.MainActivity;

/**
 * Injects a MainActivity's fields; the activity component implements it.
 */
public interface MainActivityEntryPoint {
    /**
     * Fills the activity's injected fields; call before they are used.
     */
    void inject(MainActivity activity);
}
