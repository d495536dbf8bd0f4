/*
 * Repository contract for the user configuration, readable as LiveData and clearable.
 * DefaultUserConfigStore is an in-memory implementation backed by one ValueLiveData.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import com.calmelio.android.base.entities.UserConfiguration;

public interface UserConfigurationHolder extends ClearableRepository {

    public static final class DefaultUserConfigStore implements UserConfigurationHolder {
        public final ValueLiveData<UserConfiguration> mutableConfig = new ValueLiveData<>(null);
        /**
         * The same object as mutableConfig, exposed as plain LiveData so readers get no set
         * method.
         */
        public final LiveData<UserConfiguration> config = mutableConfig;

        public DefaultUserConfigStore() {
        }

        @Override
        public void clear() {
            // Resets to the null the store started with; setUserConfiguration itself rejects null.
            this.mutableConfig.set(null);
        }

        @Override
        public void setUserConfiguration(UserConfiguration userConfiguration) {
            Intrinsics.checkNotNullParameter(userConfiguration, "userConfiguration");
            this.mutableConfig.set(userConfiguration);
        }

        @Override
        public LiveData<UserConfiguration> getUserConfiguration() {
            return this.config;
        }
    }

    LiveData<UserConfiguration> getUserConfiguration();

    void setUserConfiguration(UserConfiguration userConfiguration);
}
