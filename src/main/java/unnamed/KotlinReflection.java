/*
 * Picks one reflection factory when the class loads and forwards every static helper to it. The
 * full Kotlin reflection implementation is loaded by name if it is present; otherwise a plain
 * ReflectionFactory is used, so the helpers work either way.
 */
package unnamed;

public class KotlinReflection {

    public static final ReflectionFactory factory;

    public static final ExtensionMarker[] EMPTY_K_CLASS_ARRAY;

    static {
        ReflectionFactory kFactory = null;
        try {
            // Loaded by name so this class links without the full reflection library; each listed
            // failure is swallowed and leaves kFactory null.
            kFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // Fall back to the plain factory when the full reflection implementation is absent.
        if (kFactory == null) {
            kFactory = new ReflectionFactory();
        }
        factory = kFactory;
        // One zero-length array that any caller needing an empty array can reuse.
        EMPTY_K_CLASS_ARRAY = new ExtensionMarker[0];
    }

    public static ExtensionMarker createKClass(Class c) {
        return factory.createKClass(c);
    }

    public static KDeclaration createKPackage(Class c) {
        return factory.createKPackage(c, "");
    }

    public static MutableKProperty createKMutableProperty(ReflectivePropertyAdapter mutableProperty0) {
        return factory.createKMutableProperty(mutableProperty0);
    }

    public static BindableProperty createKType(TypeReference typeReference) {
        return factory.createKType(typeReference);
    }

    public static String renderType(FunctionType type) {
        return factory.renderType(type);
    }

    public static String renderLambda(Lambda lambda) {
        return factory.renderLambda(lambda);
    }
}
