package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup parent;

    public EmptyViewHolder(ViewGroup viewGroup) {
        // The parent group itself becomes this holder's item view.
        super(viewGroup);
        this.parent = viewGroup;
    }
}
