package com.calmelio.android.ui.topup.pages;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.model.AmountDto;

import unnamed.ApiResult;
import unnamed.Balance;
import unnamed.BalanceRepository;
import unnamed.SwishPaymentObserver;
import unnamed.KycEventsViewModel;
import unnamed.Observer;
import unnamed.SwishPaymentManager;

/**
 * Top-up page state holder; it turns a negative account balance into a suggested amount and turns
 * payment manager callbacks into states and events.
 */
public final class TopUpPageViewModel extends KycEventsViewModel implements SwishPaymentObserver {

    public LiveData<Balance> balanceSource;
    public final SwishPaymentManager swishPaymentManager;
    public final BalanceRepository balanceRepository;
    public final Observer<Balance> balanceObserver;

    public TopUpPageViewModel(SwishPaymentManager swishPaymentManager, BalanceRepository balanceRepository) {
        super();
        this.swishPaymentManager = swishPaymentManager;
        this.balanceRepository = balanceRepository;
        // Registers this instance with the payment manager; h() calls clearObserver, so the two
        // calls must stay paired.
        swishPaymentManager.setObserver(this);
        // A negative balance is offered as the initial top-up amount
        balanceObserver = balance -> {
            Amount negativeAccountBalance = balance == null ? null : balance.getAmount();
            // Null, zero and positive balances leave the state unchanged.
            if (negativeAccountBalance == null || !negativeAccountBalance.isNegative()) {
                return;
            }
            getState().l(new AmountState(negativeAccountBalance.getInvertedValue()));
        };
    }

    public final void observeBalance(String accountId) {
        LiveData<Balance> source = balanceRepository.getBalance(accountId);
        // Stored so h() can reach the source that was last observed.
        balanceSource = source;
        if (source != null) {
            source.i(balanceObserver);
        }
    }

    public final void startSwishPayment(Fragment fragment, String accountId, String amount) {
        swishPaymentManager.startPayment(fragment, accountId, amount);
    }

    @Override
    public void onPaymentStarted() {
        // Only onPaymentStarted sets Loading; the other callbacks set Ready before emitting their event.
        getState().l(KycState.Loading.INSTANCE);
    }

    @Override
    public void onPaymentError(String errorReason) {
        getState().l(KycState.Ready.INSTANCE);
        getEvents().n(new ReasonState(errorReason));
    }

    @Override
    public void onPaymentSucceeded(AmountDto updated) {
        getState().l(KycState.Ready.INSTANCE);
        getEvents().n(Completed.INSTANCE);
    }

    @Override
    public void onFailure(ApiResult.ApiCallError<?> error) {
        getState().l(KycState.Ready.INSTANCE);
        getEvents().n(new ErrorState(error));
    }

    @Override
    public void h() {
        super.h();
        LiveData<Balance> source = balanceSource;
        if (source != null) {
            source.m(balanceObserver);
        }
        swishPaymentManager.clearObserver();
    }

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
         * Carries no data, so one shared instance serves every emission.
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
