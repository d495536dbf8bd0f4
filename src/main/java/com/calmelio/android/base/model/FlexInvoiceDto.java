/*
 * Immutable invoice record mapped by Gson from keys such as invoice_nr, due_date and
 * payment_allowed, with getters only. Two flags mark whether paying is allowed and whether this is
 * a termination invoice. Status stays a raw string.
 */
package com.calmelio.android.base.model;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FlexInvoiceDto {
    @SerializedName("date")
    private final Date date;
    @SerializedName("due_date")
    private final Date dueDate;
    @SerializedName("invoice_nr")
    private final String invoiceNumber;
    @SerializedName("payment_allowed")
    private final boolean isPaymentAllowed;
    @SerializedName("termination_invoice")
    private final boolean isTermination;
    @SerializedName("status")
    private final String status;

    /**
     * Throws if invoiceNumber, status, date or dueDate is null. These checks run only when this
     * constructor is called, so objects filled field by field from JSON are not checked here.
     */
    public FlexInvoiceDto(String invoiceNumber, boolean isTermination, boolean isPaymentAllowed, String status, Date date, Date dueDate) {
        Intrinsics.checkNotNullParameter(invoiceNumber, "invoiceNumber");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(dueDate, "dueDate");
        this.invoiceNumber = invoiceNumber;
        this.isTermination = isTermination;
        this.isPaymentAllowed = isPaymentAllowed;
        this.status = status;
        this.date = date;
        this.dueDate = dueDate;
    }

    public final Date getDate() {
        return this.date;
    }

    public final Date getDueDate() {
        return this.dueDate;
    }

    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    /**
     * Returned as the raw server string; no set of allowed values is enforced here.
     */
    public final String getStatus() {
        return this.status;
    }

    public final boolean isPaymentAllowed() {
        return this.isPaymentAllowed;
    }

    public final boolean isTermination() {
        return this.isTermination;
    }
}
