package unnamed;

/**
 * Holds the one JsonFactoryImpl.
 */
public final class JsonFactoryImplHolder {
    /**
     * Created once at class initialization; every caller shares this instance.
     */
    public static final JsonFactoryImpl INSTANCE = new JsonFactoryImpl();
}
