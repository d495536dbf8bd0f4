package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fallback holder for unknown view types. It uses the parent itself as its item view.
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
   public final ViewGroup parent;

   public PlaceholderViewHolder(ViewGroup parent) {
      super(parent);
      this.parent = parent;
   }
}
