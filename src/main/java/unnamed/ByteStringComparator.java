/*
 * Orders two d2 objects by walking both with at6 iterators in step and comparing each pair of
 * values as unsigned bytes. The first unequal pair decides the result; if one side runs out first,
 * the g() values of the two objects decide.
 */
package unnamed;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator
{
  @Override
  public final int compare(Object obj1, Object obj2) {
    at6 it1;
    at6 it2;
    com.google.android.gms.internal.measurement.d2 byteString1 = (com.google.android.gms.internal.measurement.d2)obj1;
    com.google.android.gms.internal.measurement.d2 byteString2 = (com.google.android.gms.internal.measurement.d2)obj2;
    it1 = new at6(byteString1);
    it2 = new at6(byteString2);

    // Compares unsigned bytes pairwise, then falls back to the sizes
    int c;
    while (it1.hasNext() && it2.hasNext()) {
      c = Integer.compare(
      		it1.zza() & 0xFF, 
      		it2.zza() & 0xFF);

      if (c != 0) {
        return c;
      }
    }
    
    // Reached only when every compared pair was equal, so earlier bytes no longer matter here.
    return Integer.compare(byteString1.g(), byteString2.g());
  }
}
