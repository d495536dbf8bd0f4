/*
 * Contract for naming and sizing a type, finding a T's index, and creating a T.
 */
package unnamed;

public interface TypeDescriptor<T> {
    String typeName();

    int typeSize();

    int indexOf(T t);

    T newArray(int size);
}
