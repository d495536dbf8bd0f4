/*
 * Models a country for phone-number entry and builds the list of countries from libphonenumber's
 * supported regions. Companion.of makes each model from a region code: the name is the region's
 * display name in the default locale, and the prefix is "+" followed by its calling code.
 * Companion builds the sorted list once, under its lock, and keeps it. findByPhonePrefix scans the
 * regions again on every call. Equality and hashing use only the region code.
 */
package com.calmelio.android.ui.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A country a phone number can belong to: its name, its calling prefix ("+46") and its region
 * code ("SE"). The list holds every region libphonenumber knows, by name.
 */
public final class CountryModel implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Creator<CountryModel> CREATOR = new Creator<CountryModel>() {
        @Override
        public CountryModel createFromParcel(Parcel parcel) {
            // Reads the strings in the order writeToParcel writes them: name, prefix, region.
            // Changing one order without the other swaps the fields.
            return new CountryModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CountryModel[] newArray(int size) {
            return new CountryModel[size];
        }
    };

    private final String countryName;
    private final String phonePrefix;
    private final String regionCode;

    public CountryModel(String countryName, String phonePrefix, String regionCode) {
        this.countryName = countryName;
        this.phonePrefix = phonePrefix;
        this.regionCode = regionCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public String getRegionCode() {
        return regionCode;
    }

    @Override
    public boolean equals(Object other) {
        // Models with the same region are equal even if their names or prefixes differ. A null
        // regionCode makes this and hashCode throw.
        return other instanceof CountryModel && ((CountryModel) other).regionCode.equals(regionCode);
    }

    @Override
    public int hashCode() {
        return regionCode.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(countryName);
        parcel.writeString(phonePrefix);
        parcel.writeString(regionCode);
    }

    public static final class Companion {
        /**
         * Null until the first getCountries call. After that it is unmodifiable, so callers cannot
         * change the shared list.
         */
        private List<CountryModel> countries;

        private Companion() {
        }

        public CountryModel getSweden() {
            return of("SE");
        }

        /** Every region with a calling code, sorted by its name in the device's language. */
        public synchronized List<CountryModel> getCountries() {
            if (countries == null) {
                List<CountryModel> list = new ArrayList<>();
                for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
                    list.add(of(region));
                }
                // compareToIgnoreCase compares characters, not locale collation, so a name
                // starting with "Å" sorts after one starting with "Z".
                Collections.sort(list, (a, b) -> a.countryName.compareToIgnoreCase(b.countryName));
                countries = Collections.unmodifiableList(list);
            }
            return countries;
        }

        /** The country with this prefix (for example "+46"); null when none has it. */
        public CountryModel findByPhonePrefix(String prefix) {
            for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
                // The plus sign is needed: "+46" matches SE, but "46" matches nothing. A null
                // prefix throws here.
                if (prefix.equals("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region))) {
                    // Several regions share +1 or +7: the main region of the code is meant.
                    return of(PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(
                            PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)));
                }
            }
            // Also reached for an empty prefix.
            return null;
        }

        private static CountryModel of(String region) {
            return new CountryModel(new Locale("", region).getDisplayCountry(),
                    "+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region), region);
        }
    }
}
