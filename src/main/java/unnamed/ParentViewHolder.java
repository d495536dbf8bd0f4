package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// Holder for view types the adapter does not know; shows the parent itself.
public final class ParentViewHolder extends RecyclerView.ViewHolder {
    /**
     * The parent view that this holder also uses as its item view.
     */
    public final ViewGroup parent;

    public ParentViewHolder(ViewGroup parent) {
        super(parent);
        this.parent = parent;
    }
}
