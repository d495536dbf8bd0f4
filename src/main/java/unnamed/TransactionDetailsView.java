/*
 * Implemented by the details screen and called by its presenter; every method returns nothing, so
 * choices made on screen reach the presenter only through its own calls such as onGroupSelected
 * and removeTxFromGroup.
 */
package unnamed;

import com.calmelio.android.base.database.Group2;

import java.util.List;

/**
 * The transaction details screen, as its presenter drives it: the transaction or goal transfer,
 * its groups, the action link, the remove-from-group confirmation and the progress loader.
 */
public interface TransactionDetailsView
{
    void showTransaction(TransactionItem item);
    
    void close();
    
    void hideProgress();
    
    void showRemoveFromGroupLink(Group2 group);
    
    void setActionLinkVisible(boolean visible);
    
    void showProgress();
    
    void showGoalTransaction(GoalTransaction transaction);
    
    void openCredits();
    
    void confirmRemoveFromGroup(String groupId, String groupName);
    
    void showGroups(List<? extends GroupRow> rows);
}
