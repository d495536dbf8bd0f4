/*
 * Drives a card view from two asynchronous use cases. attach stores the view and first asks for a
 * card, either the current one or the one for a given ucid. A found card is shown, and a NotFound
 * error falls back to a card-status query on the matching path, whose state picks the order,
 * blocked or status screen. Other errors show an error and close, except that the ucid card lookup
 * only closes. Every callback reads the view through getView when its result arrives, so
 * unsubscribe, which clears the view, silences pending results.
 */
package unnamed;

import com.calmelio.android.base.entities.MarqetaCard;
import com.calmelio.android.base.entities.MarqetaCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlexCardPresenter implements CardPresenter {

    public final GetMarqetaCurrentCardUseCase currentCardUseCase;
    public final GetMarqetaCardUserStatusUseCase cardUserStatusUseCase;
    /**
     * Set by attach and cleared by unsubscribe, so every callback null-checks it before use.
     */
    public CardView2 view;

    /**
     * Kotlin's parameter checks throw on a null use case before any field is assigned.
     */
    public FlexCardPresenter(GetMarqetaCurrentCardUseCase getMarqetaCurrentCardUseCase, GetMarqetaCardUserStatusUseCase getMarqetaCardUserStatusUseCase) {
        Intrinsics.checkNotNullParameter(getMarqetaCurrentCardUseCase, "getMarqetaCurrentCardUseCase");
        Intrinsics.checkNotNullParameter(getMarqetaCardUserStatusUseCase, "getMarqetaCardUserStatusUseCase");
        this.currentCardUseCase = getMarqetaCurrentCardUseCase;
        this.cardUserStatusUseCase = getMarqetaCardUserStatusUseCase;
    }

    @Override
    public void attach(CardView2 view, String currentUcid, boolean isPlusUpgrade, int numTransactions) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(currentUcid, "ucid");
        this.view = view;

        if (isPlusUpgrade) {
            loadCardForUcid(currentUcid);
        } else {
            loadCurrentCard();
        }
    }

    @Override
    public void unsubscribe() {
        // Callbacks may still run after this, but with a null view they change nothing.
        view = null;
    }

    /**
     * Asks for the user's card status with Params(false, null); loadCurrentCard reaches it through
     * retryCheckCardStatus when the card lookup returns NotFound.
     */
    public final void checkCardStatus() {
        final class CardStatusHandler extends Lambda implements Function1 {
            public final void onResult(Result<MarqetaCardState> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                if (result instanceof Result.Success) {
                    MarqetaCardState state = (MarqetaCardState) ((Result.Success) result).getData();
                    // NotOrdered and ContractSigned both lead to the order-card screen.
                    if (Intrinsics.areEqual(state, MarqetaCardState.NotOrdered.INSTANCE) || Intrinsics.areEqual(state, MarqetaCardState.ContractSigned.INSTANCE)) {
                        CardView2 view = getView(FlexCardPresenter.this);
                        if (view != null) view.showOrderCard();
                    } else if (Intrinsics.areEqual(state, MarqetaCardState.PepBlocked.INSTANCE) || Intrinsics.areEqual(state, MarqetaCardState.SveaRejected.INSTANCE)) {
                        // Both blocked states share one screen, and any other success state falls
                        // through to showCardStatus below.
                        CardView2 view = getView(FlexCardPresenter.this);
                        if (view != null) view.showCardBlocked();
                    } else {
                        CardView2 view = getView(FlexCardPresenter.this);
                        if (view != null) view.showCardStatus();
                    }
                } else if (result instanceof Result.Error) {
                    // The view is read again before close, so a view cleared between the two calls
                    // is not touched; a result that is neither Success nor Error is ignored.
                    CardView2 view = getView(FlexCardPresenter.this);
                    if (view != null) view.showError(result);
                    view = getView(FlexCardPresenter.this);
                    if (view != null) view.close();
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public CardStatusHandler() {
                // Declares an arity of one, matching the single Result argument.
                super(1);
            }
        }
        cardUserStatusUseCase.invoke(new GetMarqetaCardUserStatusUseCase.Params(false, null), new CardStatusHandler());
    }

    /**
     * The same status query as checkCardStatus, but with Params(true, ucid); loadCardForUcid
     * reaches it on NotFound.
     */
    public final void checkCardStatusForUcid(String ucid) {
        final class UcidCardStatusHandler extends Lambda implements Function1 {
            public final void onResult(Result<MarqetaCardState> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                // Unlike checkCardStatus, any state outside the order and blocked pairs leaves the
                // view unchanged.
                if (result instanceof Result.Success) {
                    MarqetaCardState state = (MarqetaCardState) ((Result.Success) result).getData();
                    if (Intrinsics.areEqual(state, MarqetaCardState.NotOrdered.INSTANCE) || Intrinsics.areEqual(state, MarqetaCardState.ContractSigned.INSTANCE)) {
                        CardView2 view = getView(FlexCardPresenter.this);
                        if (view != null) view.showOrderCard();
                    } else if (Intrinsics.areEqual(state, MarqetaCardState.PepBlocked.INSTANCE) || Intrinsics.areEqual(state, MarqetaCardState.SveaRejected.INSTANCE)) {
                        CardView2 view = getView(FlexCardPresenter.this);
                        if (view != null) view.showCardBlocked();
                    }
                } else if (result instanceof Result.Error) {
                    CardView2 view = getView(FlexCardPresenter.this);
                    if (view != null) view.showError(result);
                    view = getView(FlexCardPresenter.this);
                    if (view != null) view.close();
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public UcidCardStatusHandler() {
                super(1);
            }
        }
        cardUserStatusUseCase.invoke(new GetMarqetaCardUserStatusUseCase.Params(true, ucid), new UcidCardStatusHandler());
    }

    /**
     * Asks for the current card with Params(false, null, false) and routes the result to the card
     * screen, to a status check or to failure.
     */
    public final void loadCurrentCard() {
        final class CurrentCardHandler extends Lambda implements Function1 {
            public final void onResult(Result<MarqetaCard> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                if (result instanceof Result.Success) {
                    CardView2 view = getView(FlexCardPresenter.this);
                    if (view != null) view.showCard();
                } else if (result instanceof Result.Error) {
                    // No current card yet: fall back to the user's card status
                    if (result instanceof GetMarqetaCurrentCardUseCase.NotFound) {
                        retryCheckCardStatus(FlexCardPresenter.this);
                    } else {
                        // Any other error is shown and then the screen closes, with the view read
                        // again between the two calls.
                        CardView2 view = getView(FlexCardPresenter.this);
                        if (view != null) view.showError(result);
                        view = getView(FlexCardPresenter.this);
                        if (view != null) view.close();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public CurrentCardHandler() {
                super(1);
            }
        }
        currentCardUseCase.invoke(new GetMarqetaCurrentCardUseCase.Params(false, null, false), new CurrentCardHandler());
    }

    /**
     * Like loadCurrentCard but with Params(true, ucid, false); the local class captures ucid for
     * the NotFound retry.
     */
    public final void loadCardForUcid(String ucid) {
        final class UcidCardHandler extends Lambda implements Function1 {
            public final void onResult(Result<MarqetaCard> result) {
                Intrinsics.checkNotNullParameter(result, "result");
                if (result instanceof Result.Success) {
                    CardView2 view = getView(FlexCardPresenter.this);
                    if (view != null) view.showCard();
                } else if (result instanceof Result.Error) {
                    if (result instanceof GetMarqetaCurrentCardUseCase.NotFound) {
                        retryCheckCardStatusForUcid(FlexCardPresenter.this, ucid);
                    } else {
                        // On this path, errors other than NotFound close without calling
                        // showError.
                        CardView2 view = getView(FlexCardPresenter.this);
                        if (view != null) view.close();
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                onResult((Result) o);
                return Unit.INSTANCE;
            }

            public UcidCardHandler() {
                super(1);
            }
        }
        currentCardUseCase.invoke(new GetMarqetaCurrentCardUseCase.Params(true, ucid, false), new UcidCardHandler());
    }

    /**
     * Delegates to checkCardStatus; the local handler classes call these static helpers with
     * FlexCardPresenter.this.
     */
    public static final void retryCheckCardStatus(FlexCardPresenter presenter) {
        presenter.checkCardStatus();
    }

    public static final void retryCheckCardStatusForUcid(FlexCardPresenter presenter, String ucid) {
        presenter.checkCardStatusForUcid(ucid);
    }

    /**
     * Read at callback time rather than captured, so the latest attach or unsubscribe takes
     * effect.
     */
    public static final CardView2 getView(FlexCardPresenter presenter) {
        return presenter.view;
    }
}
