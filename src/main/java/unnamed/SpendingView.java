package unnamed;

import com.calmelio.android.base.entities.SpendingCategory;

import java.util.List;

/** Shows the spending categories of the last loaded spending. */
public interface SpendingView {
    void showCategories(List<SpendingCategory> categories);
}
