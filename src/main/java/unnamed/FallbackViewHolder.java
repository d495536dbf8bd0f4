package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/** Holder for unknown view types; it shows the parent itself. */
public final class FallbackViewHolder extends RecyclerView.ViewHolder {

  /**
   * The same ViewGroup that was given as the holder's view.
   */
  public final ViewGroup group;

  /**
   * The container becomes itemView, so this holder shows no row layout of its own.
   */
  public FallbackViewHolder(@NotNull ViewGroup container) {
    super(container);
    this.group = container;
  }
}
