package unnamed;

public class MutablePropertyReference extends PropertyReference {
    public MutablePropertyReference(KDeclaration declaration, String name, String signature) {
       // The owner comes from casting the declaration to FunctionHolder. The last argument is 0
       // for an ExtensionMarker, otherwise 1.
       super(NO_RECEIVER, ((FunctionHolder) declaration).getOwner(), name, signature, !(declaration instanceof ExtensionMarker) ? 1 : 0);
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
