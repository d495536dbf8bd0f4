/*
 * Lists selectable groups in a RecyclerView with a single row layout for every entry. Each row
 * shows the title and an icon resolved from the group's icon name. Selected rows get the highlight
 * tint, the selected title style and a check mark at the end; other rows get the base tint, the
 * default style and no end drawable. replaceGroups swaps the list and redraws everything, while
 * updateGroups diffs the old list against the new one and dispatches only the changes. Row taps go
 * to the optional Listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.database.Group2;
import com.calmelio.android.ui.components.listitem.TwoRowListItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {

  @Nullable
  public final Listener listener;

  /**
   * Backing list read by position; it is changed only by replaceGroups and updateGroups.
   */
  @NotNull
  public final List<SelectableGroup> groups;

  public GroupListAdapter(@Nullable Listener listener) {
    this.listener = listener;
    this.groups = new ArrayList();
  }

  @Override
  public int getItemCount() {
    return this.groups.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Every row uses the same layout, so the view type is always 0.
    return 0;
  }

  @NotNull
  @Override
  public GroupViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    return new GroupViewHolder(inflater, parent);
  }

  @Override
  public void onBindViewHolder(@NotNull GroupViewHolder vh, int position) {

    bindGroup(vh, groups.get(position));

  }

  public final class GroupViewHolder extends BaseViewHolder {
    public GroupViewHolder(View view) {
      super(view);
    }

    public GroupViewHolder(LayoutInflater inflater, ViewGroup parent) {
      this(inflater.inflate(R.layout.item_groups, parent, false));
    }
  }

  public final void bindGroup(GroupViewHolder vh, SelectableGroup item) {

    Context context = vh.itemView.getContext();
    String title = item.getTitle();
    // Icon resource id looked up from the group's icon name.
    int icon = Group2.Companion.getResourceForIconName(item.getIconName());

    if (item.isSelected()) {

      Drawable drawable = ContextExtensionsKt.getDrawable(context, icon);

      // getDrawable may give null, in which case no tint is applied and the row gets a null start
      // drawable.
      if (drawable != null) {

        // Mutating first keeps the tint from spreading to other drawables loaded from the same
        // resource, which share state.
        drawable.mutate();
        drawable.setTint(ContextExtensionsKt.resolveColor(context, R.color.highlight_0));

      }

      TwoRowListItem listItem = (TwoRowListItem) vh.getRootView().findViewById(ViewIds.listItemGroup);

      listItem.setTitle(title);
      listItem.setTitleTextAppearance(R.style.TextAppearance_SimpleSelectionListItem_Title_Selected);
      listItem.setDrawableStart(drawable);
      listItem.setDrawableEnd(
      ContextExtensionsKt.getDrawable(context, R.drawable.vector_simple_selected_mark));

    } else {

      Drawable drawable = ContextExtensionsKt.getDrawable(context, icon);

      if (drawable != null) {
        drawable.mutate();
        drawable.setTint(ContextExtensionsKt.resolveColor(context, R.color.base_0));
      }

      TwoRowListItem listItem = (TwoRowListItem) vh.getRootView().findViewById(ViewIds.listItemGroup);

      listItem.setTitle(title);
      listItem.setTitleTextAppearance(R.style.TextAppearance_SimpleSelectionListItem_Title_Default);
      listItem.setDrawableStart(drawable);
      // Clears the check mark that a recycled row may still carry from a selected group.
      listItem.setDrawableEnd(null);
    }

    vh.itemView.setOnClickListener(
      view -> {
      if (listener != null) {
        listener.onGroupSelected(item);
      }

    });
  }

  public final void replaceGroups(@NotNull List<SelectableGroup> groups  ) {

    this.groups.clear();
    this.groups.addAll(groups);
    this.notifyDataSetChanged();

  }

  public final void updateGroups(@NotNull List<SelectableGroup> groups) {

    if (groups.isEmpty()) {
      replaceGroups(groups);
    }

    // The diff must read the old contents before they are cleared, and the list must hold the new
    // data before dispatchUpdatesTo sends the change notifications that trigger rebinding.
    AdapterUpdateCallback callback = new AdapterUpdateCallback(this);
    DiffUtil.DiffResult diffResult =
      DiffUtil.calculateDiff(new ItemDiffCallback(this.groups, groups));

    this.groups.clear();
    this.groups.addAll(groups);

    diffResult.dispatchUpdatesTo(callback);

  }

  public interface Listener {
    void onGroupSelected(SelectableGroup item);
  }
}
