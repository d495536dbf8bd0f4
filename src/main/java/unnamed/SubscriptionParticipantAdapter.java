/*
 * Backs a RecyclerView of subscription participants. setItems replaces the rows, and each bound
 * row gets its participant plus the one listener given at construction, so every row's action
 * reaches the same handler.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.base.model.subscription.SubscriptionParticipant;

import java.util.ArrayList;
import java.util.List;

/** The participants of a subscription, each row bound by a SubscriptionParticipantViewHolder. */
public final class SubscriptionParticipantAdapter extends RecyclerView.Adapter<SubscriptionParticipantViewHolder> {
    public final Listener listener;
    public final List<SubscriptionParticipant> items = new ArrayList<>();

    public SubscriptionParticipantAdapter(Listener listener) {
        this.listener = listener;
    }

    /** A null list shows no rows. */
    public final void setItems(List<SubscriptionParticipant> participants) {
        // The adapter keeps its own copy of the elements, so later changes to the caller's list do
        // not show until setItems is called again.
        items.clear();
        if (participants != null) {
            items.addAll(participants);
        }
        // Old and new lists are not compared, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public SubscriptionParticipantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscriptionParticipantViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(SubscriptionParticipantViewHolder holder, int position) {
        // position stays below items.size() only while items changes through setItems, which
        // notifies the RecyclerView.
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Listener {
        void onParticipantAction(SubscriptionParticipant item);
    }
}
