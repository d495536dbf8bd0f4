/*
 * Collects Gson settings and type adapter factories, then build passes them all to a
 * com.google.gson.c constructor. registerAdapter files each adapter by its type as an instance
 * creator, a factory, or both. build assembles the final factory list from the registered
 * factories reversed, then the hierarchy factories reversed, then up to three date factories.
 */
package unnamed;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonConfigBuilder {

    public Excluder excluder;
    public com.google.gson.f objectToNumberPolicy;
    public FieldNamingStrategy fieldNamingStrategy;
    public final Map<Type, InstanceCreator<?>> instanceCreators;
    public final List<TypeAdapterFactory> factories;
    public final List<TypeAdapterFactory> hierarchyFactories;
    public boolean serializeNulls;
    public String datePattern;
    public int dateStyle;
    public int timeStyle;
    public boolean escapeHtmlChars;
    public boolean prettyPrinting;
    public boolean generateNonExecutableJson;
    public boolean lenient;
    public boolean disableInnerClassSerialization;
    public boolean streamFormatted;

    /**
     * Defaults: nulls are not serialized, HTML escaping is on, both date and time styles are
     * DateFormat.DEFAULT and there is no date pattern. With these values build adds no date
     * adapters.
     */
    public GsonConfigBuilder() {
        excluder = Excluder.DEFAULT;
        objectToNumberPolicy = com.google.gson.f.DEFAULT;
        fieldNamingStrategy = com.google.gson.b.IDENTITY;
        instanceCreators = new HashMap<Type, InstanceCreator<?>>();
        factories = new ArrayList<TypeAdapterFactory>();
        hierarchyFactories = new ArrayList<TypeAdapterFactory>();
        serializeNulls = false;
        dateStyle = DateFormat.DEFAULT;
        timeStyle = DateFormat.DEFAULT;
        escapeHtmlChars = true;
        prettyPrinting = false;
        generateNonExecutableJson = false;
        lenient = false;
        disableInnerClassSerialization = false;
        streamFormatted = false;
    }

    public GsonConfigBuilder enablePrettyPrinting() {
        this.prettyPrinting = true;
        return this;
    }

    /**
     * Adds adapters for java.util.Date, Timestamp and java.sql.Date to the given list. A non-blank
     * pattern wins; otherwise both styles must differ from DateFormat.DEFAULT. For example, a null
     * pattern with dateStyle SHORT and timeStyle DEFAULT adds nothing.
     */
    public final void addDateAdapters(String datePattern, int dateStyle, int timeStyle,
                                 List<TypeAdapterFactory> factories) {
        com.google.gson.a dateTypeAdapter;
        com.google.gson.a timestampTypeAdapter;
        com.google.gson.a sqlDateTypeAdapter;

        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateTypeAdapter = new com.google.gson.a(Date.class, datePattern);
            timestampTypeAdapter = new com.google.gson.a(Timestamp.class, datePattern);
            sqlDateTypeAdapter = new com.google.gson.a(java.sql.Date.class, datePattern);
        } else if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {
            dateTypeAdapter = new com.google.gson.a(Date.class, dateStyle, timeStyle);
            timestampTypeAdapter =
                    new com.google.gson.a(Timestamp.class, dateStyle, timeStyle);
            sqlDateTypeAdapter =
                    new com.google.gson.a(java.sql.Date.class, dateStyle, timeStyle);
        } else {
            return;
        }

        factories.add(TypeAdapters.newFactory(Date.class, dateTypeAdapter));
        factories.add(TypeAdapters.newFactory(Timestamp.class, timestampTypeAdapter));
        factories.add(TypeAdapters.newFactory(java.sql.Date.class, sqlDateTypeAdapter));
    }

    public com.google.gson.c build() {
        // The capacity leaves room for the three date factories that may be appended.
        List<TypeAdapterFactory> factories = new ArrayList<TypeAdapterFactory>(this.factories.size() + this.hierarchyFactories.size() + 3);
        factories.addAll(this.factories);
        // Reversing puts the last-registered factory first in the assembled list; for example,
        // factories registered as A then B are passed as B, A.
        Collections.reverse(factories);
        ArrayList<TypeAdapterFactory> factoriesToBeAdded = new ArrayList<TypeAdapterFactory>(this.hierarchyFactories);
        Collections.reverse(factoriesToBeAdded);
        factories.addAll(factoriesToBeAdded);
        // Date adapters go after every registered and hierarchy factory.
        addDateAdapters(datePattern, dateStyle, timeStyle, factories);
        return new com.google.gson.c(excluder, fieldNamingStrategy,
                instanceCreators, serializeNulls, disableInnerClassSerialization,
                lenient, escapeHtmlChars, prettyPrinting, generateNonExecutableJson, streamFormatted, objectToNumberPolicy,
                datePattern, dateStyle, timeStyle, this.factories, hierarchyFactories, factories);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public GsonConfigBuilder registerAdapter(Type type, Object typeAdapter) {
        // The adapter must be a JsonSerializer, a com.google.gson.d, an InstanceCreator or a
        // com.google.gson.g, or the argument check fails. An object that fits several of these
        // types is registered in each matching place.
        boolean isSerializer = typeAdapter instanceof JsonSerializer;
        GsonPreconditions.checkArgument(isSerializer
                || typeAdapter instanceof com.google.gson.d
                || typeAdapter instanceof InstanceCreator
                || typeAdapter instanceof com.google.gson.g);

        if (typeAdapter instanceof InstanceCreator) {
            instanceCreators.put(type, (InstanceCreator) typeAdapter);
        }
        if (isSerializer || typeAdapter instanceof com.google.gson.d) {
            TypeToken<?> typeToken = TypeToken.get(type);
            // Serializers and com.google.gson.d objects are wrapped by TreeTypeAdapters into a
            // single factory for the type.
            factories.add(TreeTypeAdapters.newFactory(typeToken, typeAdapter));
        }
        if (typeAdapter instanceof com.google.gson.g) {
            factories.add(TypeAdapters.newFactory(TypeToken.get(type), (com.google.gson.g) typeAdapter));
        }
        return this;
    }

    /**
     * Replaces the naming strategy with the given policy and returns the builder for chaining.
     */
    public GsonConfigBuilder setFieldNamingPolicy(com.google.gson.b fieldNamingConvention) {
        this.fieldNamingStrategy = fieldNamingConvention; return this;
    }

}
