/*
 * An event that carries one trophy, which the constructor rejects when null.
 */
package unnamed;

import com.calmelio.android.base.model.Trophy;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyEvent extends Event4 {
    public final Trophy trophy;

    public TrophyEvent(Trophy trophy) {
        // Kotlin's null-parameter check throws before the field is stored.
        Intrinsics.checkNotNullParameter(trophy, "trophy");
        this.trophy = trophy;
    }

    public final Trophy getTrophy() {
        return this.trophy;
    }
}
