/*
 * Handles subscription results for the signature key "duo". After the base class has processed a
 * received subscription, it marks the duo widget as subscribed in the repository.
 */
package unnamed;

import com.calmelio.android.api.Api;
import com.calmelio.android.base.entities.DuoWidgetState;
import com.calmelio.android.base.model.SubscriptionState;
import com.calmelio.android.base.model.subscription.SubscriptionDto;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDuoHandler extends ProceedWithBankIdUseCase {
    public final SubscriptionRepository subscriptionRepository;
    public final String name;

    public SubscriptionDuoHandler(Api api, SubscriptionRepository subscriptionRepository2) {
        super(api);
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(subscriptionRepository2, "subscriptionRepository");
        this.subscriptionRepository = subscriptionRepository2;
        this.name = "duo";
    }

    @Override
    public void onSubscriptionReceived(SubscriptionDto value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The base handling runs first, so the widget state is set only after it returns without
        // throwing.
        super.onSubscriptionReceived(value);
        // No participants are passed, so the inviter name is empty.
        this.subscriptionRepository.setWidgetState(new DuoWidgetState(SubscriptionState.SUBSCRIBED, ""));
    }

    @Override
    public String getSignatureKey() {
        return this.name;
    }
}
