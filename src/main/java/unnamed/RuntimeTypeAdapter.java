package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes values with the adapter for their runtime type where that differs from the declared type.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
	public final Type type;
	public final Gson gson;
	public final TypeAdapter<T> delegate;

	/**
	 * @param delegate an adapter for the supplied type
	 */
	public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type type) {
		this.gson = gson;
		this.delegate = delegate;
		this.type = type;
	}

	@SuppressWarnings("TypeParameterUnusedInFormals")
	@Override
	public T read(JsonReader jsonReader) throws IOException {
		// Reading always goes through the delegate, and there is no runtime type lookup on this
		// path.
		return delegate.read(jsonReader);
	}

	@SuppressWarnings("unchecked")
	@Override public void write(JsonWriter jsonWriter, T t) throws IOException {
		// Use the adapter for the runtime type, unless it is reflective and the delegate is not
		TypeAdapter<T> chosen = delegate;
		// For example, with a declared type of Object and a String value, runtimeType is
		// String.class.
		Type runtimeType = resolveType(type, t);
		// This is a reference comparison, so when the runtime class equals the declared type the
		// delegate is kept without a lookup.
		if (runtimeType != type) {
			TypeAdapter<?> runtimeTypeAdapter = gson.getAdapter(TypeToken.get(runtimeType));
			// A reflective runtime adapter replaces the delegate only when the delegate is
			// reflective too.
			if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
				chosen = (TypeAdapter<T>) runtimeTypeAdapter;
			}
		}
		chosen.write(jsonWriter, t);
	}

 /*
  * Infers type to be used for serialization. For Object.class, type variables and classes the
  * runtime class of a non-null value is chosen instead of the declared type.
  */
	public final Type resolveType(Type type, Object value) {
		// Null values, and declared types that are neither Object, a type variable nor a Class,
		// keep the declared type.
		return value != null && (type == Object.class || type instanceof TypeVariable
				|| type instanceof Class) ? value.getClass() : type;
	}
}
