/*
 * An AutoValue event that pairs an optional integer code with a payload and a priority; both
 * factories leave the code null and fix the priority at VERY_LOW or HIGHEST.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PrioritizedEvent<T> {
    public static <T> PrioritizedEvent<T> ofVeryLow(T payload) {
        return new AutoValue_PrioritizedEvent<>(null, payload, Priority.VERY_LOW);
    }

    public static <T> PrioritizedEvent<T> ofHighest(T payload) {
        return new AutoValue_PrioritizedEvent<>(null, payload, Priority.HIGHEST);
    }

    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();
}
