/*
 * Feeds the home RecyclerView from a list of Widget values. The view type is the index of the
 * widget's id in TYPES. The small widgets get their own list holder, and every other id gets a
 * full-width widget view wrapped in WidgetHolder. Binding a row calls onShow on its BaseWidget,
 * and recycling it calls onHide, so a widget is active only while its row is bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.ui.home.widgets.BaseWidget;
import com.calmelio.android.ui.home.widgets.activatecard.ActivateCardWidget;
import com.calmelio.android.ui.home.widgets.balance.BalanceWidget;
import com.calmelio.android.ui.home.widgets.budget.BudgetWidget;
import com.calmelio.android.ui.home.widgets.invitefriends.InviteFriendsBigWidget;
import com.calmelio.android.ui.home.widgets.ordercard.OrderCardWidget;
import com.calmelio.android.ui.home.widgets.spending.SpendingWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home list: one row per widget, in the stored order. The small widgets share one row; every
 * other widget is a full-width view shown while its row is bound and hidden when it is recycled.
 */
public final class HomeWidgetsAdapter extends RecyclerView.Adapter<TouchableSpanHolder> {
    /** View types are positions in this list; an id not in it gets an empty row. */
    private static final List<String> TYPES = Arrays.asList(
            "balance", "budget", "spending", "small_widgets", "invite_friends", "order_card", "activate_card");

    /**
     * Replaced whole on each update, never edited in place.
     */
    private List<Widget> widgets = new ArrayList<>();

    public void setWidgets(List<Widget> widgets) {
        // Copies the list, so later changes to the caller's list do not reach the adapter. Every
        // row is then rebound.
        this.widgets = new ArrayList<>(widgets);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and returns the first position whose widget changed, or null when the new
     * list equals the shown one.
     */
    public Integer updateWidgets(List<Widget> newWidgets) {
        // Example: shown [balance, budget, spending] and new [balance, budget] give size 2. first
        // walks to 2, and the sizes differ, so the method returns 2. Equal lists return null. New
        // [balance, spending] returns 1. Equality is Widget.equals.
        int size = Math.min(widgets.size(), newWidgets.size());
        int first = 0;
        while (first < size && widgets.get(first).equals(newWidgets.get(first))) first++;
        if (first == size && widgets.size() == newWidgets.size()) return null;
        // The whole list is still redrawn; the returned position only tells the caller where the
        // change starts.
        setWidgets(newWidgets);
        return first;
    }

    public List<Widget> getWidgets() {
        // Returns the held list itself, not a copy.
        return widgets;
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An id not in TYPES gives -1, so all unknown ids share one view type.
        return TYPES.indexOf(widgets.get(position).getId());
    }

    @Override
    public TouchableSpanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // -1 maps to an empty id, which falls to the default case below.
        String id = viewType < 0 ? "" : TYPES.get(viewType);
        View view;
        switch (id) {
            case "small_widgets":
                // Returns early, so this holder gets none of the layout params set below.
                return new SmallWidgetListViewHolder(LayoutInflater.from(context), parent);
            case "balance":
                view = new BalanceWidget(context);
                break;
            case "budget":
                view = new BudgetWidget(context);
                break;
            case "spending":
                view = new SpendingWidget(context, null);
                break;
            case "invite_friends":
                view = new InviteFriendsBigWidget(context, null);
                break;
            case "order_card":
                view = new OrderCardWidget(context, null);
                break;
            case "activate_card":
                view = new ActivateCardWidget(context, null);
                break;
            default:
                view = new View(context);
        }
        // Full width; the height follows the widget's content.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new WidgetHolder(view);
    }

    @Override
    public void onBindViewHolder(TouchableSpanHolder holder, int position) {
        // For a WidgetHolder this shows the row's BaseWidget.
        holder.onClick(widgets.get(position));
    }

    @Override
    public void onViewRecycled(TouchableSpanHolder holder) {
        // Paired with the bind above: the widget is hidden when its row leaves the screen.
        holder.onLinkReleased();
    }

    /** Row of one full-width widget. */
    static final class WidgetHolder extends TouchableSpanHolder {
        WidgetHolder(View view) {
            super(view);
        }

        @Override
        public void onClick(Widget widget) {
            // The plain View of an unknown id is not a BaseWidget, so nothing happens for it.
            if (itemView instanceof BaseWidget) ((BaseWidget) itemView).onShow();
        }

        @Override
        public void onLinkReleased() {
            if (itemView instanceof BaseWidget) ((BaseWidget) itemView).onHide();
        }
    }
}
