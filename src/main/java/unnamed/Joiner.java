package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * Joins the elements of an iterator, converted to strings as necessary, with a fixed separator.
 */
public final class Joiner {

  public final String separator;

  public Joiner(String separator) {
    this.separator = com.google.android.gms.internal.ads.oi.b(separator);
  }

  /** Creates an instance of {@code Joiner} as per the provided separator. */
  public static Joiner of(String separator) {
    return new Joiner(separator);
  }

  /**
   * Appends to {@code appendable} the elements of {@code parts} (converted to strings if
   * necessary) separated by the separator of this joiner and returns {@code appendable}.
   */
  private <A extends Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
    com.google.android.gms.internal.ads.oi.b(appendable);
    // The separator goes only between elements, and an empty iterator leaves the appendable
    // unchanged. For ["a", 1] with ", ", this appends "a, 1".
    if (parts.hasNext()) {
      appendable.append(toCharSequence(parts.next()));
      while (parts.hasNext()) {
        appendable.append(separator);
        appendable.append(toCharSequence(parts.next()));
      }
    }
    return appendable;
  }

  /**
   * Appends to a string builder the elements of {@code parts} (converted to strings if necessary)
   * separated by the separator of this joiner and returns {@code builder}.
   */
  public final StringBuilder appendTo(StringBuilder builder, Iterator<?> parts) {
    try {
      appendTo((Appendable) builder, parts);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
    return builder;
  }

  public static CharSequence toCharSequence(Object part) {
    com.google.android.gms.internal.ads.oi.b(part);
    // A CharSequence is appended as is. Anything else goes through toString().
    return part instanceof CharSequence ? (CharSequence) part : part.toString();
  }
}
