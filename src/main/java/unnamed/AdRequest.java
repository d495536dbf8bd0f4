/*
 * Immutable singly linked node holding a timestamp and a label; next points to the following node
 * and is null at the end of the chain.
 */
package unnamed;

/**
 * Simple linked list implementation.
 */
@Deprecated
public final class AdRequest {
  public final long timestamp;
  public final String label;
  public final AdRequest next;

  public AdRequest(long timestamp, String label, AdRequest next) {
    this.timestamp = timestamp;
    this.label = label;
    this.next = next;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final String getLabel() {
    return this.label;
  }

  public final AdRequest getNext() {
    return this.next;
  }
}
