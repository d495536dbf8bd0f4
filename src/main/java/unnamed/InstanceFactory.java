/*
 * A zero-argument Kotlin function used by NoOpMovementMethod's lazy holder. Each invoke builds a
 * new NoOpMovementMethod, and INSTANCE is the single shared factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<NoOpMovementMethod> implements Function0<NoOpMovementMethod> {

    public static final InstanceFactory INSTANCE;

    @Override
    public final NoOpMovementMethod invoke() {
        return new NoOpMovementMethod((DefaultConstructorMarker) null);
    }

    public InstanceFactory() {
        // Zero is the function arity reported to Lambda.
        super(0);
    }

    static {
        INSTANCE = new InstanceFactory();
    }
}
