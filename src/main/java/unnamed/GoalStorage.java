package unnamed;

import com.calmelio.android.base.entities.Amount;

import java.io.File;
import java.util.List;

/**
 * Persistence operations for goals and their totals.
 */
public interface GoalStorage {
    void saveGoals(List<? extends CreditInvoice2> items);

    void updateTotals(Amount first, Amount second);

    void deleteGoal(String value);

    void importBackup(File file);

    void close();

    void reset();

    void clearAll();

    void insertEntry(String first, String second, Amount amount);

    void setSyncEnabled(boolean enabled);

    void sync();
}
