package unnamed;

import com.calmelio.android.base.database.Group2;

import java.util.List;

/**
 * Screen contract for the transactions list, covering loading, empty, item and message states.
 */
public interface TransactionsView2
{
    void bindItem(TransactionItem item);
    
    void close();
    
    void hideProgress();
    
    void onDatabaseLoaded(Group2 group);
    
    void setEnabled2(boolean enabled);
    
    void showEmpty();
    
    void showItem(GoalTransaction transaction);
    
    void showLoading();
    
    void showMessage(String title, String message);
    
    void showTransactions(List<? extends GroupRow> rows);
}
