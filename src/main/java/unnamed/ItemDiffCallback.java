/*
 * Compares an old list and a new list of selectable groups for DiffUtil. Two rows count as the
 * same item when their ids match, and as having the same contents only when id, title, icon name
 * and selected state all match.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<SelectableGroup> oldItems;
    public final List<SelectableGroup> newItems;

    /**
     * Both lists must be non-null. They are stored as given, not copied.
     */
    public ItemDiffCallback(List<SelectableGroup> oldItemList, List<SelectableGroup> newItemList) {
        Intrinsics.checkNotNullParameter(oldItemList, "oldItemList");
        Intrinsics.checkNotNullParameter(newItemList, "newItemList");
        this.oldItems = oldItemList;
        this.newItems = newItemList;
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        // If only the title, icon or selection differs, the row is reported as changed in place
        // rather than replaced, because areItemsTheSame still matches on id.
        return Intrinsics.areEqual(this.oldItems.get(i).getId(), this.newItems.get(i2).getId()) && Intrinsics.areEqual(this.oldItems.get(i).getTitle(), this.newItems.get(i2).getTitle()) && Intrinsics.areEqual(this.oldItems.get(i).getIconName(), this.newItems.get(i2).getIconName()) && this.oldItems.get(i).isSelected() == this.newItems.get(i2).isSelected();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldItems.get(i).getId(), this.newItems.get(i2).getId());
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
