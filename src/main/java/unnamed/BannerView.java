/*
 * View contract a presenter drives to show or hide loading progress, a widget list, an empty
 * state, or a banner with optional budget details.
 */
package unnamed;

import com.calmelio.android.base.entities.Banner;
import com.calmelio.android.base.model.BudgetDetails;

import java.util.List;

public interface BannerView {

    void showProgress();

    void hideProgress();

    void showItems(List<Widget> widgetList);

    void showBanner(Banner banner);

    void showEmpty();

    void showBannerWithBudget(Banner bannerCell,
                              BudgetDetails budgetResult);

    void hideBanner(Banner bannerCell);
}
