/*
 * Function for joinToString that returns each String unchanged as a CharSequence; its single
 * shared instance formats the failed names.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final IdentityTransform identity = new IdentityTransform();

    public IdentityTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
