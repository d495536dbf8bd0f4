/*
 * Looks up the current card for a ucid and turns the answer into UI events. activateCard posts
 * Loading and calls GetMarqetaCurrentCardUseCase with a callback. The callback posts Error for a
 * failed call and a CardIdEvent for a physical card, and it starts another delayed fetch for a
 * virtual card while attemptCount is below MAX_ATTEMPT_COUNT. attemptCount is instance state that
 * only this callback increments, so every activateCard call on the same view model draws on one
 * retry budget. Once that budget is spent, a virtual card ends in Error with a null error.
 */
package com.calmelio.android.ui.cardactivation;

import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.entities.MarqetaCard;
import com.calmelio.android.base.entities.MarqetaCardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ActivatedKidMarqetaCardUseCase;
import unnamed.Analytics;
import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.GetMarqetaCurrentCardUseCase;
import unnamed.Result;

public final class MarqetaActivateCardWebViewViewModel extends BaseViewModel {
    /**
     * Counts retries, not fetches: one activation can run the use case up to four times, the first
     * call plus three delayed retries.
     */
    private static final int MAX_ATTEMPT_COUNT = 3;

    public final Analytics analytics;
    public final GetMarqetaCurrentCardUseCase getMarqetaCurrentCardUseCase;
    public int attemptCount;

    static {
        new Companion(null);
    }

    public MarqetaActivateCardWebViewViewModel(
            Session session,
            GetMarqetaCurrentCardUseCase getMarqetaCurrentCardUseCase,
            ActivatedKidMarqetaCardUseCase activatedKidMarqetaCardUseCase,
            AppSettings sharedPreference,
            Analytics analytics) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(getMarqetaCurrentCardUseCase, "getMarqetaCurrentCardUseCase");
        Intrinsics.checkNotNullParameter(activatedKidMarqetaCardUseCase, "activatedKidMarqetaCardUseCase");
        Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.getMarqetaCurrentCardUseCase = getMarqetaCurrentCardUseCase;
        this.analytics = analytics;
        this.attemptCount = 0;
    }

    public final void activateCard(boolean withDelay, final String ucid, final boolean isKidFlow) {
        Intrinsics.checkNotNullParameter(ucid, "ucid");
        // Retries re-enter this method, so Loading is posted again on each one; no Loaded is
        // posted here, so the outcome reaches observers only through events.
        state.postValue(CardEffectEvent.Loading);
        final class CardResultCallback extends Lambda implements Function1 {
            CardResultCallback() {
                super(1);
            }

            public final void handleResult(Result<MarqetaCard> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // An Error result forwards its API error unchanged; a result that is neither Error
                // nor Success posts nothing.
                if (result instanceof Result.Error) {
                    events.postValue(new Event.Error(((Result.Error<?>) result).getError()));
                } else if (result instanceof Result.Success) {
                    // A virtual card is fetched again, up to MAX_ATTEMPT_COUNT times
                    if (canRetryVirtualCard((MarqetaCard) ((Result.Success) result).getData())) {
                        // Incremented before the retry so the next check sees the new count. After
                        // three retries the count is 3, so a fourth virtual result fails 3 < 3 and
                        // falls through.
                        attemptCount = attemptCount + 1;
                        // Retries pass true for withDelay, so the card is fetched again after a pause.
                        activateCard(true, ucid, isKidFlow);
                    } else if (((MarqetaCard) ((Result.Success) result).getData()).getType() == MarqetaCardType.PHYSICAL) {
                        events.postValue(new MarqetaActivateCardWebViewViewModel.CardIdEvent(((MarqetaCard) ((Result.Success) result).getData()).getId()));
                    } else {
                        // Reached by a virtual card after the retry limit, or by a type that is
                        // neither VIRTUAL nor PHYSICAL; the null error carries no API details.
                        events.postValue(new Event.Error(null));
                    }
                }
            }

            @Override
            public Object invoke(Object result) {
                handleResult((Result<MarqetaCard>) result);
                return Unit.INSTANCE;
            }
        }
        getMarqetaCurrentCardUseCase.invoke(
                new GetMarqetaCurrentCardUseCase.Params(isKidFlow, ucid, withDelay),
                new CardResultCallback());
    }

    /**
     * Example: attemptCount 2 with a virtual card gives true, while attemptCount 3 gives false
     * whatever the card type.
     */
    public final boolean canRetryVirtualCard(MarqetaCard card) {
        return attemptCount < MAX_ATTEMPT_COUNT
                && card.getType() == MarqetaCardType.VIRTUAL;
    }

    public static final class CardIdEvent extends Event.CardStateEvent {
        public final String cardId;

        public CardIdEvent(String cardId) {
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            this.cardId = cardId;
        }

        public final String getCardId() {
            return cardId;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
