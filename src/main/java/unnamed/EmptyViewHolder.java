package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fallback holder that wraps an empty view built from the parent's context instead of an inflated row layout.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup parent;
    public EmptyViewHolder(ViewGroup parent) {
        super(new View(parent.getContext()));
        this.parent = parent;
    }
}
