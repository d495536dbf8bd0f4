/*
 * Immutable pairing of a fragment with the title it is displayed under; both values are required.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class Page {
    public final Fragment fragment;
    public final CharSequence title;

    public Page(Fragment fragment2, CharSequence title2) {
        // Both checks throw before any field is set, so a Page never holds null and hashCode below
        // cannot hit a NullPointerException.
        Intrinsics.checkNotNullParameter(fragment2, "fragment");
        Intrinsics.checkNotNullParameter(title2, "title");
        this.fragment = fragment2;
        this.title = title2;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Page)) {
            return false;
        }
        Page page = (Page) other;
        if (!Intrinsics.areEqual(this.fragment, page.fragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, page.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes the fragment's hash times 31 plus the title's hash, so two pages that are equal
        // also hash equally.
        return (this.fragment.hashCode() * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "Page(fragment=" + this.fragment + ", title=" + this.title + ")";
    }
}
