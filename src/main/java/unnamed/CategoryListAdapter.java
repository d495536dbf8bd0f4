/*
 * Shows a list of spending categories, with one selectable row each, in a RecyclerView. setItems
 * replaces the whole list and the selected category name, then redraws every row. onBindViewHolder
 * hands each row to bindItem. bindItem builds the title and icon through
 * CategoryResources.Companion and styles the row as selected when its category equals
 * selectedCategory. Taps go to the optional OnCategoryClickListener, and all rows share one view
 * type and one layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.AccountType;
import com.calmelio.android.ui.components.listitem.TwoRowListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder> {
    public final boolean hasDuo;
    public final AccountType accountType;
    public final OnCategoryClickListener listener;
    public final List<CategoryOption> items;
    public String selectedCategory;

    public CategoryListAdapter(boolean hasDuo, AccountType accType, OnCategoryClickListener listener) {
        this.hasDuo = hasDuo;
        this.accountType = accType;
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * Taps are dropped silently when no listener was supplied.
     */
    public static final void handleItemClick(CategoryListAdapter adapter, CategoryOption item, View view) {
        OnCategoryClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onCategoryClick(item);
        }
    }

    public final void bindItem(CategoryViewHolder holder, CategoryOption row) {
        Context context = holder.itemView.getContext();
        CategoryResources.Companion formatter = CategoryResources.Companion;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String categoryName = row.getCategory();
        // The fallback title depends on two fields. With hasDuo true, a DUO account gets the duo
        // string and any other account the solo string. With hasDuo false, the generic string is
        // used whatever accountType is.
        String title = hasDuo ?
                (accountType == AccountType.DUO ? context.getString(R.string.widget_spending_monthly_title_all_categories_duo) : context.getString(R.string.widget_spending_monthly_title_all_categories_solo))
                :
                context.getString(R.string.widget_spending_monthly_title_all_categories);
        Intrinsics.checkNotNullExpressionValue(title, "if (hasDuo) {\n          …categories)\n            }");
        String label2 = formatter.getTitle(context, categoryName, title);
        // vector_category_all is passed as the default icon resource.
        int iconRes = formatter.getIconRes(context, row.getCategory(), R.drawable.vector_category_all);

        // Intrinsics.areEqual treats two nulls as equal, so a row with a null category counts as
        // selected when selectedCategory is also null.
        if (Intrinsics.areEqual(row.getCategory(), selectedCategory)) {
            Drawable drawable = ContextExtensionsKt.getDrawable(context, iconRes);
            if (drawable != null) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                drawable.mutate();
                drawable.setTint(ContextExtensionsKt.resolveColor(context, R.color.highlight_0));
            }

            View containerView = holder.getRootView();
            TwoRowListItem listItem = (TwoRowListItem) (containerView != null ? containerView.findViewById(ViewIds.listItemCategory) : null);
            listItem.setTitle(label2);
            listItem.setTitleTextAppearance(R.style.TextAppearance_SimpleSelectionListItem_Title_Selected);
            listItem.setDrawableStart(drawable);
            // Only the selected row shows the check mark at the end.
            listItem.setDrawableEnd(ContextExtensionsKt.getDrawable(context, R.drawable.vector_simple_selected_mark));
        } else {
            Drawable drawable = ContextExtensionsKt.getDrawable(context, iconRes);
            if (drawable != null) {
                drawable.mutate();
                drawable.setTint(ContextExtensionsKt.resolveColor(context, R.color.base_0));
            }

            View containerView = holder.getRootView();
            TwoRowListItem listItem = (TwoRowListItem) (containerView != null ? containerView.findViewById(ViewIds.listItemCategory) : null);
            listItem.setTitle(label2);
            listItem.setTitleTextAppearance(R.style.TextAppearance_SimpleSelectionListItem_Title_Default);
            listItem.setDrawableStart(drawable);
            // The end drawable is cleared explicitly because holders are recycled: a row that was
            // selected before would otherwise keep its check mark.
            listItem.setDrawableEnd(null);
        }

        // The listener is set again on every bind so that it captures the row now shown by this
        // reused holder.
        holder.itemView.setOnClickListener(v -> handleItemClick(CategoryListAdapter.this, row, v));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int bindIdx) {
        // bindIdx is the adapter position, used directly as an index into items.
        bindItem(holder, items.get(bindIdx));
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup ctx, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(ctx.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return new CategoryViewHolder(inflater, ctx);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int unused) {
        // Every row uses the same single view type.
        return 0;
    }

    public final void setItems(List<CategoryOption> dataset, String selected) {
        // dataset must be non-null, while selected may be null.
        Intrinsics.checkNotNullParameter(dataset, "data");
        // The caller's elements are copied into the adapter's own list, so the caller's list
        // object is not kept.
        items.clear();
        items.addAll(dataset);
        selectedCategory = selected;
        // The whole set is redrawn because changing the selection can restyle any row.
        notifyDataSetChanged();
    }

    public final class CategoryViewHolder extends BaseViewHolder {
        public CategoryViewHolder(View v) {
            super(v);
        }

        public CategoryViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            // The view is inflated with attachToRoot false, because RecyclerView attaches holder
            // views itself.
            this(layoutInflater.inflate(R.layout.item_categories, parent, false));
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(CategoryOption category);
    }
}
