/*
 * Lazy mapping view over a CustomIterable: nothing is transformed up front, and each call to
 * iterator opens a fresh source iterator whose elements pass through the transformer as they are
 * read.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingSequence<T, R> implements CustomIterable<R> {
    public final CustomIterable<T> source;
    public final Function1<T, R> transformer;

    public MappingSequence(CustomIterable<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Unchecked casts narrow the wildcard types to the exact field types; the fields are only
        // read, never written with new elements.
        this.source = (CustomIterable<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    /**
     * Static accessors for the two fields; the iterator's next reads the transformer through the
     * second one.
     */
    public static final CustomIterable access$getSource$p(MappingSequence mappingSequence) {
        return mappingSequence.source;
    }

    public static final Function1 access$getTransformer$p(MappingSequence mappingSequence) {
        return mappingSequence.transformer;
    }

    @Override
    public Iterator<R> iterator() {
        final Iterator<T> it = this.source.iterator();

        // Read-only iterator applying the transformer to each source element
        final class MappingIterator implements Iterator<R>, KMappedMarker {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public R next() {
                // The transformer runs on every next call with no caching, so iterating twice
                // invokes it twice per element.
                return (R) MappingSequence.access$getTransformer$p(MappingSequence.this).invoke(it.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new MappingIterator();
    }
}
