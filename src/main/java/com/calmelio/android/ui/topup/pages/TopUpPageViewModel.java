/*
 * Drives a top-up screen by watching the account balance and, when it is negative, publishing its
 * inverted amount as the suggested starting value. It also turns Swish payment callbacks into
 * screen state and one-off events through the getState() and getEvents() holders inherited from
 * KycEvents. The constructor registers this instance with the payment manager. observeBalance must
 * be called to start the balance watch. onCleared detaches both the balance observer and the
 * payment observer.
 */
package com.calmelio.android.ui.topup.pages;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.model.AmountDto;

import unnamed.ApiResult;
import unnamed.Balance;
import unnamed.BalanceRepository;
import unnamed.SwishPaymentObserver;
import unnamed.KycEvents;
import unnamed.SwishPaymentManager;

public final class TopUpPageViewModel extends KycEvents implements SwishPaymentObserver {

    /**
     * Null until observeBalance runs; only the most recently observed source is kept here.
     */
    public LiveData<Balance> balanceSource;
    public final SwishPaymentManager swishPaymentManager;
    public final BalanceRepository balanceRepository;
    /**
     * Kept in a field so the exact same observer instance can be passed to removeObserver in
     * onCleared.
     */
    public final Observer<Balance> balanceObserver;

    public TopUpPageViewModel(SwishPaymentManager swishPaymentManager, BalanceRepository balanceRepository) {
        super();
        this.swishPaymentManager = swishPaymentManager;
        this.balanceRepository = balanceRepository;
        // Registers this instance with the payment manager; onCleared() calls clearObserver, so the two
        // calls must stay paired.
        swishPaymentManager.setObserver(this);
        // A negative balance is offered as the initial top-up amount
        balanceObserver = balance -> {
            Amount negativeAccountBalance = balance == null ? null : balance.getAmount();
            // A null balance, a null amount, or a zero or positive amount leaves the state
            // untouched, so no suggestion replaces what the user sees.
            if (negativeAccountBalance == null || !negativeAccountBalance.isNegative()) {
                return;
            }
            // The suggestion is the inverted value of the debt, wrapped in AmountState so the
            // screen can read it back through getInitialAmount().
            getState().setValue(new AmountState(negativeAccountBalance.getInvertedValue()));
        };
    }

    /**
     * observeForever is not tied to any lifecycle, so this observer stays attached until onCleared
     * removes it.
     */
    public final void observeBalance(String accountId) {
        LiveData<Balance> source = balanceRepository.observeBalance(accountId);
        // Stored so onCleared() can reach the source that was last observed.
        balanceSource = source;
        // When the repository returns no source, nothing is observed and onCleared has nothing to
        // remove.
        if (source != null) {
            source.observeForever(balanceObserver);
        }
    }

    /**
     * The amount string and account id are passed through unchanged; progress and outcome arrive
     * later through the callbacks below.
     */
    public final void startSwishPayment(Fragment fragment, String accountId, String amount) {
        swishPaymentManager.startPayment(fragment, accountId, amount);
    }

    @Override
    public void onPaymentStarted() {
        // Only onPaymentStarted sets Loading; the other callbacks set Ready before emitting their event.
        getState().setValue(KycState.Loading.INSTANCE);
    }

    @Override
    public void onPaymentError(String errorReason) {
        getState().setValue(KycState.Ready.INSTANCE);
        getEvents().setValue(new ReasonState(errorReason));
    }

    @Override
    public void onPaymentSucceeded(AmountDto updated) {
        getState().setValue(KycState.Ready.INSTANCE);
        getEvents().setValue(Completed.INSTANCE);
    }

    @Override
    public void onFailure(ApiResult.ApiCallError<?> error) {
        getState().setValue(KycState.Ready.INSTANCE);
        getEvents().setValue(new ErrorState(error));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LiveData<Balance> source = balanceSource;
        if (source != null) {
            source.removeObserver(balanceObserver);
        }
        // Runs after the balance observer is removed, undoing the registration made in the
        // constructor.
        swishPaymentManager.clearObserver();
    }

    /**
     * Carried through the state channel rather than the event channel, so it describes what the
     * screen currently holds.
     */
    public static final class AmountState extends KycState.Custom {
        public final Amount initialAmount;

        public AmountState(Amount initialAmount) {
            super();
            this.initialAmount = initialAmount;
        }

        public final Amount getInitialAmount() {
            return initialAmount;
        }
    }

    public static final class ReasonState extends KycEvent.Custom {
        public final String errorReason;

        public ReasonState(String errorReason) {
            super();
            this.errorReason = errorReason;
        }

        public final String getErrorReason() {
            return errorReason;
        }
    }

    public static final class Completed extends KycEvent.Custom {
        /**
         * A single shared instance suffices because the event has no fields.
         */
        public static final Completed INSTANCE = new Completed();
    }

    public static final class ErrorState extends KycEvent.Custom {
        public final ApiResult.ApiCallError<?> error;

        public ErrorState(ApiResult.ApiCallError<?> error) {
            super();
            this.error = error;
        }

        public final ApiResult.ApiCallError<?> getError() {
            return error;
        }
    }
}
