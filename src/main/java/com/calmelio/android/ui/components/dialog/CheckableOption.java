/*
 * Holds one selectable option: a Parcelable payload with an optional title and subtitle, compared
 * by value and passed through a Parcel. The nested creator rebuilds an option by reading fields in
 * the same order writeToParcel writes them, so the two must change together.
 */
package com.calmelio.android.ui.components.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class CheckableOption implements Parcelable {
    @NotNull
    public static final android.os.Parcelable.Creator<CheckableOption> CREATOR;
    
    @NotNull
    public final Parcelable value;
    
    @Nullable
    public final String title;
    
    @Nullable
    public final String subtitle;

    static {
        final class ParcelCreator implements Parcelable.Creator<CheckableOption> {
            @Override()
            public final CheckableOption createFromParcel(Parcel parcel) {
                // The class loader of CheckableOption resolves the payload's concrete class. Reads
                // go value, title, subtitle, matching writeToParcel.
                return new CheckableOption(parcel.readParcelable(CheckableOption.class.getClassLoader()),
                        parcel.readString(), parcel.readString());
            }

            @Override()
            public final CheckableOption[] newArray(int size) {
                return new CheckableOption[size];
            }
        }
        CREATOR = new ParcelCreator();
    }
    
    public CheckableOption(@NotNull()
    Parcelable value, @Nullable()
    String title, @Nullable()
    java.lang.String subtitle) {
        super();
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
    }
    
    // Default-argument constructor: bit 4 of the mask leaves the subtitle out.
    public CheckableOption(Parcelable value, String title, String subtitle, int mask, DefaultConstructorMarker marker) {
        // The marker is not read. For mask 6, 6 & 4 = 4, so the subtitle is null; for mask 0 the
        // given subtitle is kept.
        this(value, title, (mask & 4) != 0 ? null : subtitle);
    }
    
    @Nullable
    public final String getSubtitle() {
        return subtitle;
    }
    
    @Nullable
    public final String getTitle() {
        return title;
    }
    
    @NotNull
    public final Parcelable getValue() {
        return value;
    }
    
    @Override()
    public int describeContents() {
        // 0 declares that the written contents hold no file descriptors.
        return 0;
    }
    
    @Override()
    public boolean equals(@Nullable()
    Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckableOption)) {
            return false;
        }
        CheckableOption option = (CheckableOption) other;
        if (!Intrinsics.areEqual(value, option.value)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null titles or two null subtitles count as
        // equal.
        if (!Intrinsics.areEqual(title, option.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, option.subtitle)) {
            return false;
        }
        return true;
    }
    
    @Override()
    public int hashCode() {
        // Combines fields with the usual factor 31, and a null field adds 0. With title and
        // subtitle both null, the result is value.hashCode() * 961.
        int result = value.hashCode() * 31;
        String title = this.title;
        int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        return withTitle + (subtitle != null ? subtitle.hashCode() : 0);
    }
    
    @Override()
    @NotNull()
    public java.lang.String toString() {
        return "CheckableOption(value=" + value + ", title=" + title + ", subtitle=" + subtitle + ")";
    }
    
    @Override()
    public void writeToParcel(@NotNull()
    Parcel out, int flags) {
        // The order must stay value, title, subtitle to match createFromParcel.
        out.writeParcelable(value, flags);
        out.writeString(title);
        out.writeString(subtitle);
    }
}
