/*
 * Consumer interface that accepts a Document.
 */
package unnamed;

public interface Sink {
    void accept(Document document);
}
