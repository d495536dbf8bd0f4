/*
 * Holds direct references to the title, description, action button and close image of a banner row
 * inflated from item_tx_list_banner. Each view is looked up once, when the holder is built, and
 * callers then reach it through the getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmelio.android.R;

public final class BannerViewHolder extends BaseViewHolder {

    public TextView titleView;
    public TextView descriptionView;
    public Button actionButton;
    public ImageView closeButton;

    public BannerViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row is inflated with attachToRoot false, so it is not added to parent here.
        this(inflater.inflate(R.layout.item_tx_list_banner, parent, false));
    }

    public BannerViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Each lookup is checked for null before its cast. A layout that lacks one of the four ids
        // fails here with an exception naming that lookup, instead of failing later on first use.
        View findViewById = this.itemView.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tvTitle)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.tvDescription);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tvDescription)");
        this.descriptionView = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(R.id.btnAction);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.btnAction)");
        this.actionButton = (Button) findViewById3;
        View findViewById4 = this.itemView.findViewById(R.id.ivClose);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.ivClose)");
        this.closeButton = (ImageView) findViewById4;
    }

    public final Button getActionButton() {
        return this.actionButton;
    }

    public final ImageView getCloseButton() {
        return this.closeButton;
    }

    public final TextView getDescriptionView() {
        return this.descriptionView;
    }

    public final TextView getTitleView() {
        return this.titleView;
    }
}
