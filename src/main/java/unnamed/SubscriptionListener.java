package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelio.android.base.entities.Amount;

/**
 * Receives amount changes, including whether 3DS is needed, and goal events with an optional
 * message.
 */
public interface SubscriptionListener {

    void onAmountChanged(@Nullable Boolean needs3ds, @Nullable Amount amount);

    void onEvent(@NonNull GoalStateHolder goal, @Nullable String message);

    void unsubscribe();
}
