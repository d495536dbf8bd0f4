/*
 * DiffUtil callback comparing an old and a new list of ListItem2 entries. areItemsTheSame first
 * requires the exact same class, then matches transactions by uci and headers by date text, and
 * treats any two banners as the same item. areContentsTheSame then decides whether a matched item
 * needs rebinding.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionListDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final List<ListItem2> newItems;
    public final List<ListItem2> oldItems;

    /**
     * Both lists are null-checked and kept by reference, not copied.
     */
    public TransactionListDiffCallback(List<? extends ListItem2> oldItemList, List<? extends ListItem2> newItemList) {
        Intrinsics.checkNotNullParameter(oldItemList, "oldItemList");
        Intrinsics.checkNotNullParameter(newItemList, "newItemList");
        this.oldItems = (List<ListItem2>) oldItemList;
        this.newItems = (List<ListItem2>) newItemList;
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem2 oldItem = this.oldItems.get(oldItemPosition);
        ListItem2 newItem = this.newItems.get(newItemPosition);
        // Content check; type is chosen by the new item and the old item is cast to the same type,
        // which relies on areItemsTheSame having already confirmed matching classes.
        if (newItem instanceof TransactionItem2) {
            // Uses the item's own equals, so a transaction with the same uci but any other field
            // different counts as changed.
            if (Intrinsics.areEqual((TransactionItem2) oldItem, newItem)) {
                return true;
            }
        } else if (newItem instanceof TxListHeaderFactory) {
            if (Intrinsics.areEqual((TxListHeaderFactory) oldItem, newItem)) {
                return true;
            }
        } else if (newItem instanceof BannerItem) {
            // Banners are compared only by getBanner, so other differences between two BannerItems
            // do not trigger a rebind.
            return Intrinsics.areEqual(((BannerItem) oldItem).getBanner(), ((BannerItem) newItem).getBanner());
        }
        return false;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ListItem2 oldItem = this.oldItems.get(oldItemPosition);
        ListItem2 newItem = this.newItems.get(newItemPosition);
        // Matching exact classes first keeps the casts below safe from mismatched types; two
        // different subclasses never match.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            return false;
        }
        if (newItem instanceof TransactionItem2) {
            return Intrinsics.areEqual(((TransactionItem2) oldItem).getUci(), ((TransactionItem2) newItem).getUci());
        }
        if (newItem instanceof TxListHeaderFactory) {
            return Intrinsics.areEqual(((TxListHeaderFactory) oldItem).getDateText(), ((TxListHeaderFactory) newItem).getDateText());
        }
        if (newItem instanceof BannerItem) {
            // Any two BannerItems match; for example, old banner A and new banner B count as one
            // item, and areContentsTheSame then compares A's banner with B's.
            return true;
        }
        // Other item classes never match, so DiffUtil treats them as removed and re-inserted.
        return false;
    }
}
