package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for list entries that are not kid items. It is never bound with data.
 */
public final class PlaceholderViewHolder extends RecyclerView.b0 {

    public final ViewGroup parent;

    public PlaceholderViewHolder(ViewGroup parent) {
        // The parent itself serves as the holder's view.
        super(parent);
        this.parent = parent;
    }

}
