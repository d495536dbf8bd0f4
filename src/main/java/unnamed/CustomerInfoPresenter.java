/*
 * Presenter that stores the view when it attaches and at once shows the customer from the injected
 * session. Unsubscribe does nothing, and the stored view stays set afterwards.
 */
package unnamed;

import com.calmelio.android.api.model.Session;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerInfoPresenter implements CustomerInfoPresenterContract {
    public final Session session;
    public CustomerInfoView view;

    public CustomerInfoPresenter(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public void attach(CustomerInfoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.showCustomer(session.getCustomer());
    }

    @Override
    public void unsubscribe() {

    }
}
