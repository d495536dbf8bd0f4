package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Adapt a homogeneous collection of objects.
 */
public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
  /**
   * The factory keeps only this ConstructorConstructor, which picks the concrete collection type
   * built when reading.
   */
  public final ConstructorConstructor constructorConstructor;

  public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override
  public <T> com.google.gson.g<T> a(com.google.gson.c gson, TypeToken<T> typeToken) {
    Type type = typeToken.e();

    Class<? super T> rawType = typeToken.c();
    // Only Collection subtypes are handled. Every other raw type yields null.
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    // The element adapter and the constructor are resolved once per create call, not on each read
    // or write.
    Type elementType = GsonTypes.getCollectionElementType(type, rawType);
    com.google.gson.g elementTypeAdapter = gson.l(TypeToken.b(elementType));
    Supplier2 constructor = constructorConstructor.a(typeToken);

    @SuppressWarnings({"unchecked", "rawtypes"})
    // a() doesn't define a type parameter
    com.google.gson.g<T> result = new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
    return result;
  }

  public static final class CollectionTypeAdapter<E> extends com.google.gson.g<Collection<E>> {
    public final com.google.gson.g<E> elementTypeAdapter;
    public final Supplier2<? extends Collection<E>> constructor;

    public CollectionTypeAdapter(com.google.gson.c context, Type elementType,
        com.google.gson.g<E> elementTypeAdapter,
        Supplier2<? extends Collection<E>> constructor) {
      // Elements go through a RuntimeTypeAdapter built from the declared element type, not through
      // the given adapter directly.
      this.elementTypeAdapter =
          new RuntimeTypeAdapter<E>(context, elementTypeAdapter, elementType);
      this.constructor = constructor;
    }

    @Override
    public Collection<E> b(com.google.gson.stream.a in) throws IOException {
      // A JSON NULL token gives a null result, not an empty collection. Any other token gets a
      // fresh collection from the supplier.
      if (in.F() == com.google.gson.stream.b.NULL) {
        in.B();
        return null;
      }

      Collection<E> collection = constructor.get();
      in.a();
      while (in.j()) {
        E instance = elementTypeAdapter.b(in);
        collection.add(instance);
      }
      in.g();
      return collection;
    }

    @Override
    public void d(com.google.gson.stream.c out, Collection<E> collection) throws IOException {
      // A null collection takes its own path and writes no elements.
      if (collection == null) {
        out.p();
        return;
      }

      out.c();
      // Elements are written in the collection's iteration order. Null elements are passed to the
      // element adapter as they are.
      for (E element : collection) {
        elementTypeAdapter.d(out, element);
      }
      out.g();
    }
  }
}
