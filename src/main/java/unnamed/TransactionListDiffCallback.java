package unnamed;

import java.util.List;

/**
 * DiffUtil callback comparing two snapshots of transaction list rows by position.
 */
public final class TransactionListDiffCallback extends androidx.recyclerview.widget.d.b {
    public final List<ListItem2> newItems;
    public final List<ListItem2> oldItems;

    public TransactionListDiffCallback(List<? extends ListItem2> oldItemList, List<? extends ListItem2> newItemList) {
        Intrinsics.checkNotNullParameter(oldItemList, "oldItemList");
        Intrinsics.checkNotNullParameter(newItemList, "newItemList");
        this.oldItems = (List<ListItem2>) oldItemList;
        this.newItems = (List<ListItem2>) newItemList;
    }

    @Override // androidx.recyclerview.widget.d.b
    public int e() {
        return this.oldItems.size();
    }

    @Override // androidx.recyclerview.widget.d.b
    public int d() {
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.d.b
    public boolean a(int oldItemPosition, int newItemPosition) {
        ListItem2 oldItem = this.oldItems.get(oldItemPosition);
        ListItem2 newItem = this.newItems.get(newItemPosition);
        // Content check; type is chosen by the new item and the old item is cast to the same type,
        // which relies on b having already confirmed matching classes.
        if (newItem instanceof KidTransactionViewModel) {
            // Transaction rows and headers count as unchanged only when equal as a whole.
            if (Intrinsics.areEqual((KidTransactionViewModel) oldItem, newItem)) {
                return true;
            }
        } else if (newItem instanceof TxListHeaderFactory) {
            if (Intrinsics.areEqual((TxListHeaderFactory) oldItem, newItem)) {
                return true;
            }
        } else if (newItem instanceof TxListBanner) {
            // Banners are compared by content only, so other banner fields may differ without a
            // redraw.
            return Intrinsics.areEqual(((TxListBanner) oldItem).getContent(), ((TxListBanner) newItem).getContent());
        }
        // Any other row type, or unequal rows, is reported as changed and rebound.
        return false;
    }

    @Override // androidx.recyclerview.widget.d.b
    public boolean b(int oldItemPosition, int newItemPosition) {
        ListItem2 oldItem = this.oldItems.get(oldItemPosition);
        ListItem2 newItem = this.newItems.get(newItemPosition);
        if (!Intrinsics.areEqual(KClassLookup.get(oldItem.getClass()), KClassLookup.get(newItem.getClass()))) {
            return false;
        }
        if (newItem instanceof KidTransactionViewModel) {
            // Transactions and headers keep identity through their id, so an edited row animates
            // in place.
            return Intrinsics.areEqual(((KidTransactionViewModel) oldItem).getId(), ((KidTransactionViewModel) newItem).getId());
        }
        if (newItem instanceof TxListHeaderFactory) {
            return Intrinsics.areEqual(((TxListHeaderFactory) oldItem).getId(), ((TxListHeaderFactory) newItem).getId());
        }
        if (newItem instanceof TxListBanner) {
            // At most one banner is assumed, so any banner matches any banner.
            return true;
        }
        return false;
    }
}
