package unnamed;

/**
 * Single-method callback that is handed a GroupsListFragment through onResult.
 */
public interface ResultListener2
{
  void onResult(GroupsListFragment fragment);
}
