/*
 * Abstract view holder for payment rows. It finds each child view of its item layout once, in the
 * constructor, and keeps it in a field, so subclasses read the views through getters instead of
 * searching the view tree on every use. The views cover amount, recipient and description text,
 * several images, a GIF view, a checkbox, a part-pay button and a safe-icon container.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.calmelio.android.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class PaymentViewHolder
  extends BaseViewHolder
{
  public TextView amountBilling;
  public TextView amountOriginal;
  public ImageView background;
  public ImageView categoryIcon;
  public ImageView contributorThumb;
  public TextView description;
  public AppCompatImageView depositMark;
  public GifImageView gifView;
  /**
   * The only final field; it has no getter here and is read directly.
   */
  public final View layoutPrimary;
  public Button partPayButton;
  public TextView recipient;
  public ImageView selectionIcon;
  public AppCompatCheckBox checkBox;
  public FrameLayout safeIconContainer;
  
  /**
   * The lookups depend on itemView being set by the superclass constructor, so they come after
   * super(view).
   */
  public PaymentViewHolder(final View view)
  {
    super(view);
    // findViewById returns null when the layout has no view with that id, so for a row layout
    // lacking one of these views the matching field and getter give null.
    final View view2 = this.itemView.findViewById(R.id.layoutPrimary);
    this.layoutPrimary = view2;
    this.amountBilling = ((TextView) this.itemView.findViewById(R.id.tvAmountBilling));
    this.amountOriginal = ((TextView) this.itemView.findViewById(R.id.tvAmountOriginal));
    this.recipient = ((TextView) this.itemView.findViewById(R.id.tvRecipient));
    this.description = ((TextView) this.itemView.findViewById(R.id.tvDescription));
    this.categoryIcon = ((ImageView) this.itemView.findViewById(R.id.ivCategoryIcon));
    this.contributorThumb = ((ImageView) this.itemView.findViewById(R.id.ivContributorThumb));
    this.depositMark = ((AppCompatImageView) this.itemView.findViewById(R.id.ivDepositMark));
    this.checkBox = ((AppCompatCheckBox) this.itemView.findViewById(R.id.checkBox));
    this.background = ((ImageView) this.itemView.findViewById(R.id.ivBackground));
    this.selectionIcon = ((ImageView) this.itemView.findViewById(R.id.ivSelection));
    this.gifView = ((GifImageView) this.itemView.findViewById(R.id.gifView));
    this.partPayButton = ((Button) this.itemView.findViewById(R.id.btnPartPay));
    this.safeIconContainer = ((FrameLayout) this.itemView.findViewById(R.id.smallSafeIconContainer));
  }
  
  /**
   * Each getter returns whatever the public field holds at that moment, including a view a caller
   * has since assigned.
   */
  public final FrameLayout getSafeIconContainer()
  {
    return this.safeIconContainer;
  }
  
  public final Button getPartPayButton()
  {
    return this.partPayButton;
  }
  
  public final AppCompatCheckBox getCheckBox()
  {
    return this.checkBox;
  }
  
  public final GifImageView getGifView()
  {
    return this.gifView;
  }
  
  public final ImageView getBackground()
  {
    return this.background;
  }
  
  public final ImageView getCategoryIcon()
  {
    return this.categoryIcon;
  }
  
  public final ImageView getContributorThumb()
  {
    return this.contributorThumb;
  }
  
  public final AppCompatImageView getDepositMark()
  {
    return this.depositMark;
  }
  
  public final ImageView getSelectionIcon()
  {
    return this.selectionIcon;
  }
  
  public final TextView getAmountBilling()
  {
    return this.amountBilling;
  }
  
  public final TextView getAmountOriginal()
  {
    return this.amountOriginal;
  }
  
  public final TextView getDescription()
  {
    return this.description;
  }
  
  public final TextView getRecipient()
  {
    return this.recipient;
  }
}
