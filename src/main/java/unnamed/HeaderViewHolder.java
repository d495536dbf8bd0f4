/*
 * View holder for a list header row that exposes its title TextView. The LayoutInflater
 * constructor inflates item_tx_list_header without attaching it, since RecyclerView adds item
 * views itself. The View constructor then looks up tvTitle and throws if it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmelio.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends BaseViewHolder {
   public TextView title;

   public HeaderViewHolder(View itemView) {
      super(itemView);
      View titleView = this.itemView.findViewById(R.id.tvTitle);
      Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.tvTitle)");
      this.title = (TextView)titleView;
   }

   public final TextView getTitle() {
      return this.title;
   }

   public HeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
      this(inflater.inflate(R.layout.item_tx_list_header, parent, false));
   }
}
