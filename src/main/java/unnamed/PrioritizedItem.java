/*
 * Base for items that are compared by a PriorityKey.
 */
package unnamed;

public abstract class PrioritizedItem {
   public abstract PriorityKey<?> getPriorityKey();

   /**
    * True only when both keys exist and this priority is strictly lower: 1 vs 3 gives true, 3 vs 3
    * gives false, and a missing key on either side gives false.
    */
   public final boolean hasLowerPriorityThan(PrioritizedItem other) {
      PriorityKey<?> ownKey = this.getPriorityKey();
      boolean lower = false;
      if(ownKey != null) {
         PriorityKey otherKey = other.getPriorityKey();
         if(otherKey != null && ownKey.getPriority() < otherKey.getPriority()) {
            lower = true;
         }
      }

      return lower;
   }

   public abstract Object convert(Object value);

   @Override
   public String toString() {
      return ObjectStrings.className(this) + "@" + ObjectStrings.hexIdentity(this);
   }
}
