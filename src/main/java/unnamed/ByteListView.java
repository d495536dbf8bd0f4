/*
 * Adapts a clearcut g to the ByteSequence interface, forwarding byteAt to its t method and size to
 * its size method.
 */
package unnamed;

public final class ByteListView implements ByteSequence {
  public final com.google.android.gms.internal.clearcut.g delegate;

  public ByteListView(com.google.android.gms.internal.clearcut.g bytes) {
    this.delegate = bytes;
  }

  @Override
  public final byte byteAt(int index) {
    return this.delegate.t(index);
  }

  @Override
  public final int size() {
    return this.delegate.size();
  }
}
