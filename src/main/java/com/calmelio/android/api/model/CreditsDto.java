/*
 * Gson-mapped credit summary with a credit check result, a total debt amount and a list of parked
 * payments. totalDebt is a late-initialized property: getTotalDebt throws until JSON or
 * setTotalDebt has filled it.
 */
package com.calmelio.android.api.model;

import com.calmelio.android.api.entities.UserCreditCheckResult;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.model.CreditDetailsDto;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CreditsDto {
    @SerializedName("credit_check")
    private UserCreditCheckResult userCreditCheckResult;


    @SerializedName("total_debt")
    public AmountDto totalDebt;

    /**
     * Starts as an empty list, so the getter yields a list rather than null when the payload has
     * no parked_payments key.
     */
    @SerializedName("parked_payments")
    private final List<CreditDetailsDto> parkedPayments = CollectionsKt.emptyList();

    public final List<CreditDetailsDto> getParkedPayments() {
        return this.parkedPayments;
    }

    public final AmountDto getTotalDebt() {
        AmountDto totalDebt = this.totalDebt;
        if (totalDebt != null) {
            return totalDebt;
        }
        // Reading before a value is set throws UninitializedPropertyAccessException; the return
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("totalDebt");
        return null;
    }

    public final UserCreditCheckResult getUserCreditCheckResult() {
        return this.userCreditCheckResult;
    }

    public final void setTotalDebt(AmountDto totalDebt) {
        Intrinsics.checkNotNullParameter(totalDebt, "<set-?>");
        this.totalDebt = totalDebt;
    }

    public final void setUserCreditCheckResult(UserCreditCheckResult userCreditCheckResult) {
        this.userCreditCheckResult = userCreditCheckResult;
    }


}
