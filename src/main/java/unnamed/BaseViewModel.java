package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelio.android.api.model.Session;

/**
 * Base of the app's view models: the screen observes state (loading, idle, loaded) and events
 * (one-off results such as errors and navigation).
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<Object> state = new MutableLiveData<>();
    /**
     * Both hold plain Objects, so observers check the class themselves. LiveData re-sends its last
     * value to a new observer, so an event can arrive twice.
     */
    public final MutableLiveData<Object> events = new MutableLiveData<>();

    public BaseViewModel() {
    }

    /** The constructor AddDuoParticipantSuccessViewModel calls; the base keeps none of the three. */
    public BaseViewModel(Session session, GetReferralLinkUseCase getReferralLinkUseCase, ApiErrorHandler errorHandler) {
    }

    /** The states a screen shows while its view model loads or saves; Custom carries a screen's own. */
    public static class CardEffectEvent {
        /**
         * These are shared instances with no equals of their own, so states compare by identity.
         */
        public static final CardEffectEvent Loading = new CardEffectEvent();
        public static final CardEffectEvent Loaded = new CardEffectEvent();
        public static final CardEffectEvent Updating = new CardEffectEvent();
        public static final CardEffectEvent Idle = new CardEffectEvent();
        public static final CardEffectEvent Navigate = new CardEffectEvent();

        /**
         * A screen subclasses this for its own states; these compare by identity unless the
         * subclass overrides equals.
         */
        public static class Custom extends CardEffectEvent {
        }
    }

    /** One-off results sent through events: an API error, or a screen's own (CardStateEvent). */
    public static class Event {
        public static final class Error extends Event {
            public final ApiResult.ApiCallError<?> error;

            public Error(ApiResult.ApiCallError<?> error) {
                this.error = error;
            }
        }

        public static class CardStateEvent extends Event {
        }
    }
}
