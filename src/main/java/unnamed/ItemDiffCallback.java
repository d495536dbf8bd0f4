package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<ListItem> oldItems;
    public final List<ListItem> newItems;

    public ItemDiffCallback(List<ListItem> oldItemList, List<ListItem> newItemList) {
        Checks.requireNotNull(oldItemList, "oldItemList");
        Checks.requireNotNull(newItemList, "newItemList");
        this.oldItems = oldItemList;
        this.newItems = newItemList;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // Runs only after areItemsTheSame matched, so the key check is redundant but harmless;
        // state is compared by identity.
        return Checks.areEqual(this.oldItems.get(i).getKey(), this.newItems.get(i2).getKey()) && Checks.areEqual(this.oldItems.get(i).getLabel(), this.newItems.get(i2).getLabel()) && Checks.areEqual(this.oldItems.get(i).getDetail(), this.newItems.get(i2).getDetail()) && this.oldItems.get(i).getState() == this.newItems.get(i2).getState();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return Checks.areEqual(this.oldItems.get(i).getKey(), this.newItems.get(i2).getKey());
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
