/*
 * Mutable request body for a card order: address, first and last name, postal code, city and a
 * universal customer id. It has no @SerializedName annotations, so Gson writes the Java field
 * names as the JSON keys, which are in snake_case. Renaming a field therefore changes the wire
 * format. Unset fields stay null, and Gson leaves null fields out by default.
 */
package com.calmelio.android.api.entities;

public final class BetaloCardOrderRequest {

    private String address;
    private String first_name;
    private String last_name;
    private String postal_code;
    private String city;
    private String universal_customer_id;

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getFirst_name() {
        return this.first_name;
    }

    public final String getLast_name() {
        return this.last_name;
    }

    public final String getPostal_code() {
        return this.postal_code;
    }

    public final String getUniversal_customer_id() {
        return this.universal_customer_id;
    }

    public final void setAddress(final String address) {
        this.address = address;
    }

    public final void setCity(final String city) {
        this.city = city;
    }

    public final void setFirst_name(final String first_name) {
        this.first_name = first_name;
    }

    public final void setLast_name(final String last_name) {
        this.last_name = last_name;
    }

    public final void setPostal_code(final String postal_code) {
        this.postal_code = postal_code;
    }

    public final void setUniversal_customer_id(final String universal_customer_id) {
        this.universal_customer_id = universal_customer_id;
    }
}
