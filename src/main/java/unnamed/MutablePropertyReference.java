/*
 * Subclass of Kotlin's MutablePropertyReference0 with three constructors: no receiver taken from a
 * declaration container, no receiver with an explicit owner and version, or an explicit receiver.
 * get and set throw a NullPointerException in this class, so working access comes only from an
 * override.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class MutablePropertyReference extends MutablePropertyReference0 {
    public MutablePropertyReference(KDeclarationContainer declaration, String name, String signature) {
       // The declaration must be a ClassBasedDeclarationContainer, or the cast throws. The last
       // argument is 1 when the declaration is not a KClass and 0 when it is.
       super(NO_RECEIVER, ((ClassBasedDeclarationContainer) declaration).getJClass(), name, signature, !(declaration instanceof KClass) ? 1 : 0);
    }

    public MutablePropertyReference(Class owner, String name, String signature, int version) {
       super(NO_RECEIVER, owner, name, signature, version);
    }

    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int version) {
       super(receiver, owner, name, signature, version);
    }

   @Override
    public Object get() {
        throw null;
    }

    public void set(Object value) {
        throw null;
    }
}
