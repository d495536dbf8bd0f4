/*
 * Gson-mapped list of credit invoices read from the invoices_status key; null when the key is
 * absent.
 */
package com.calmelio.android.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CreditInvoicesInfoDto {
    @SerializedName("invoices_status")
    private List<CreditInvoiceDto> invoices;

    public final List<CreditInvoiceDto> getInvoices() {
        return this.invoices;
    }
}
