/*
 * Gson-mapped reply holding a list of name strings and a flag telling whether more than one name
 * is available; both fields stay null when the JSON omits their keys.
 */
package com.calmelio.android.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AvailableNamesResponse {

    @SerializedName("available_names")
    private List<String> availableNames;


    @SerializedName("multiple_names_available")
    private Boolean multipleNamesAvailable;

    public final List<String> getAvailableNames() {
        return this.availableNames;
    }

    public final Boolean getMultipleNamesAvailable() {
        return this.multipleNamesAvailable;
    }

    public final void setAvailableNames(List<String> availableNames) {
        this.availableNames = availableNames;
    }
}
