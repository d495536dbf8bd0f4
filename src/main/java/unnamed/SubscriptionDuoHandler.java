package unnamed;

import com.calmelio.android.api.Api;
import com.calmelio.android.base.entities.DuoWidgetState;
import com.calmelio.android.base.model.SubscriptionState;
import com.calmelio.android.base.model.subscription.SubscriptionDto;

/**
 * Handles the "duo" subscription kind. After the base handling, it marks the widget as subscribed.
 */
public final class SubscriptionDuoHandler extends ProceedWithBankIdUseCase {
    public final SubscriptionRepository subscriptionRepository;
    public final String name;

    public SubscriptionDuoHandler(Api api, SubscriptionRepository subscriptionRepository2) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(subscriptionRepository2, "subscriptionRepository");
        // The base handler receives the api. The repository is kept here only to update widget
        // state.
        super(api);
        this.subscriptionRepository = subscriptionRepository2;
        this.name = "duo";
    }

    @Override
    public void onSubscriptionReceived(SubscriptionDto value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Base processing runs first, so the widget switches to SUBSCRIBED only if the base call
        // does not throw.
        super.onSubscriptionReceived(value);
        // The 2 is the defaults bitmask of the generated constructor: the second argument is left
        // at its default, not passed as null.
        this.subscriptionRepository.setWidgetState(new DuoWidgetState(SubscriptionState.SUBSCRIBED, null, 2, null));
    }

    @Override
    public String getName() {
        return this.name;
    }
}
