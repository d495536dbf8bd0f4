/*
 * Extends the plan subscription use case so that a successful subscription also records a
 * subscribed widget state in the repository. The base handling in onSubscribed runs first, and
 * then the repository update follows.
 */
package unnamed;

import com.calmelio.android.api.Api;
import com.calmelio.android.base.entities.DuoWidgetState;
import com.calmelio.android.base.model.ApiV2Response;
import com.calmelio.android.base.model.SubscriptionState;
import com.calmelio.android.base.model.subscription.SubscriptionDto;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStateUpdater extends SubscribeToPlanUseCase {

    public final SubscriptionRepository subscriptionRepository;

    public SubscriptionStateUpdater(Api api, SubscriptionRepository subscriptionRepository) {
        super(api);

        // checkNotNullParameter throws on null; api reaches the superclass constructor before this
        // check runs.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");

        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    public void onSubscribed(ApiV2Response<SubscriptionDto> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // The superclass handling runs first; if it throws, the widget state is left unchanged.
        super.onSubscribed(value);
        // No participants are passed, so the inviter name is empty.
        subscriptionRepository.setWidgetState(new DuoWidgetState(SubscriptionState.SUBSCRIBED, ""));
    }
}
