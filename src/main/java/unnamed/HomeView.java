package unnamed;

import com.calmelio.android.base.entities.Banner;
import com.calmelio.android.base.model.BudgetDetails;

import java.util.List;

/**
 * The home screen as HomePresenter drives it: loading, content and error states, the widget list
 * and the top banners.
 */
public interface HomeView {
    void showLoading();

    void showContent();

    void showError();

    void onWidgetsLoaded(List<Widget> widgets);

    void showBanner(Banner banner);

    void showBudgetLeftoverBanner(Banner banner, BudgetDetails budgetDetails);

    /**
     * A callback on the view itself, taking the tapped banner.
     */
    void onInvitationBannerClick(Banner banner);
}
