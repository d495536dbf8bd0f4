package unnamed;

import com.calmelio.android.base.model.AmountDto;

/**
 * Callbacks for editing and saving a goal.
 */
public interface GoalActionListener {
    void onNameChanged(String name);

    void onAmountChanged(AmountDto amount);

    void onResult(ApiResult.ApiCallError<?> result);

    void onSave();
}
