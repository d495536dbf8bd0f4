/*
 * Immutable value pairing an id with a state string. Equality and hashing use both fields, and the
 * one-argument constructor fills the id with the fixed text "UNIQUE".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Credit service state with its id.
 */
public final class CreditData implements Identifiable {
    public final String id;
    public final String state;

    static {
        new Companion(null);
    }

    public CreditData(String id, String state) {
        // Kotlin's parameter check throws at construction when id or state is null, so getId and
        // state never return null afterwards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.state = state;
    }

    @Override
    public String getId() {
        return id;
    }

    public final String getState() {
        return state;
    }

    /**
     * Every instance built this way shares the same id, so two of them are equal exactly when
     * their states are equal.
     */
    public CreditData(String state) {
        this("UNIQUE", state);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditData)) {
            return false;
        }
        CreditData that = (CreditData) other;
        if (!Intrinsics.areEqual(getId(), that.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(state, that.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, ("a", "b") hashes to "a".hashCode() * 31 + "b".hashCode(), which matches
        // the two fields compared in equals.
        return getId().hashCode() * 31 + state.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is CreditServiceState, not the class name, so logs show that text.
        return "CreditServiceState(id=" + getId() + ", state=" + state + ")";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
