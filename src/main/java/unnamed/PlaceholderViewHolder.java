package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fallback holder for unknown view types. It uses an empty view created from the parent's context as its item view.
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
   public final ViewGroup parent;

   public PlaceholderViewHolder(ViewGroup parent) {
      super(new View(parent.getContext()));
      this.parent = parent;
   }
}
