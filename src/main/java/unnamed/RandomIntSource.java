/*
 * Adapts a java.util.Random supplied by subclasses to kotlin's Random, forwarding nextInt to it.
 */
package unnamed;


import java.util.Random;

public abstract class RandomIntSource extends kotlin.random.Random {
   @Override
   public int nextInt() {
      return this.getRandom().nextInt();
   }

   public abstract Random getRandom();
}
