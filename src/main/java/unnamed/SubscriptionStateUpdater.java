package unnamed;

import com.calmelio.android.api.Api;
import com.calmelio.android.base.entities.DuoWidgetState;
import com.calmelio.android.base.model.ApiV2Response;
import com.calmelio.android.base.model.SubscriptionState;
import com.calmelio.android.base.model.subscription.SubscriptionDto;

public final class SubscriptionStateUpdater extends SubscribeToPlanUseCase {

    public final SubscriptionRepository subscriptionRepository;

    public SubscriptionStateUpdater(Api api, SubscriptionRepository subscriptionRepository) {
        super(api);

        Intrinsics.e(api, "api");
        Intrinsics.e(subscriptionRepository, "subscriptionRepository");

        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    public void onSubscribed(ApiV2Response<SubscriptionDto> value) {
        Intrinsics.e(value, "value");

        super.onSubscribed(value);
        // Null and the mask 2 select the Kotlin default for the second DuoWidgetState argument.
        subscriptionRepository.setWidgetState(new DuoWidgetState(SubscriptionState.SUBSCRIBED, null, 2, null));
    }
}
