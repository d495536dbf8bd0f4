/*
 * Adapts a list of titled options with subtitles into a RecyclerView list with at most one row
 * drawn as checked. setOptions replaces the data and the checked index. onBindViewHolder then
 * passes each row its option, position and checked state to OptionViewHolder.bind. A row tap is
 * passed to the shared OptionClickListener.
 */
package unnamed;

import com.calmelio.android.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.ui.components.dialog.CheckableOption;

import java.util.ArrayList;
import java.util.List;

public final class CheckableOptionAdapter extends RecyclerView.Adapter<CheckableOptionAdapter.OptionViewHolder> {

    public final OptionClickListener listener;

    public final List<CheckableOption> options = new ArrayList<>();
    /**
     * Index of the row drawn as checked. The default -1 matches no position, so no row is checked.
     * Clicks do not change it; only setOptions does.
     */
    public int selectedIndex = -1;

    public CheckableOptionAdapter(OptionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row, since the whole
     * list may differ.
     */
    public final void setOptions(List<CheckableOption> value, int selectedIndex) {
        options.clear();
        options.addAll(value);
        this.selectedIndex = selectedIndex;

        notifyDataSetChanged();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(parent, listener);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // The checked state is worked out per row. For example, with selectedIndex 2 only the row
        // at position 2 is bound as checked.
        holder.bind(options.get(position), position, selectedIndex == position);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public interface OptionClickListener {

        void onOptionClick(CheckableOption option, int index);

    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {

        public final CheckedTextView titleView;
        public final TextView subtitleView;
        public final OptionClickListener listener;

        public OptionViewHolder(ViewGroup parent, OptionClickListener listener) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_check_option_dialog, parent, false));

            this.listener = listener;

            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
        }

        public final void bind(CheckableOption checkableOption, int position, boolean isChecked) {
            titleView.setText(checkableOption.getTitle());
            titleView.setChecked(isChecked);
            subtitleView.setText(checkableOption.getSubtitle());

            // The listener captures the option and position given at bind time. A null listener
            // makes taps do nothing.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onOptionClick(checkableOption, position);
                }
            });
        }

    }

}
