package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fallback holder that wraps the parent itself instead of an inflated row layout.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup parent;
    public EmptyViewHolder(ViewGroup parent) {
        super(parent);
        this.parent = parent;
    }
}
