/*
 * Appends one element to an Appendable as text, using the given transform when there is one and
 * otherwise picking a conversion by the element's type.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class AppendableUtilsKt {
  public static final <T> void appendElement(Appendable $this$appendElement, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
    Intrinsics.checkNotNullParameter($this$appendElement, "$this$appendElement");
    if (transform != null) {
      // With a transform, its result alone decides the text, even for null or CharSequence
      // elements.
      $this$appendElement.append(transform.invoke(element));
    } else {
      // null is appended as a CharSequence ("null")
      if (element != null ? element instanceof CharSequence : true) {
        $this$appendElement.append((CharSequence)element);
        return;
      }

      // A Character goes through append(char); any other object uses String.valueOf, e.g. the
      // Integer 42 appends "42".
      if (element instanceof Character) {
        $this$appendElement.append(((Character)element).charValue());
        return;
      }

      $this$appendElement.append(String.valueOf(element));
    }
  }
}
