package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list row holders: a ViewHolder over its row view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        // RecyclerView.ViewHolder throws IllegalArgumentException when itemView is null.
        super(itemView);
    }

    /** The row's view. */
    public final View getRootView() {
        return itemView;
    }
}
