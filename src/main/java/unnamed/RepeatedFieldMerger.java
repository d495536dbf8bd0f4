/*
 * Field accessor for repeated message fields stored as lists at a raw offset, read through e.z and
 * written through e.g. makeImmutable swaps the stored list for a read-only form or changes it in
 * place, depending on its type. mergeField appends the source parent's list to the destination
 * parent's, first replacing a destination that cannot be appended to in place with a larger copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMerger extends FieldAccessor {
   /**
    * The class Collections.unmodifiableList returns for a random-access list, used to spot lists
    * already wrapped so they are neither wrapped again nor appended to directly.
    */
   public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();
   
   public static <E> List<E> readList(Object message, long offset) {
      return (List) com.google.android.gms.internal.firebase_ml.e.z(message, offset);
   }
   
   @Override
   public final void makeImmutable(Object message, long offset) {
      List list = (List) com.google.android.gms.internal.firebase_ml.e.z(message, offset);
      Object record;
      if (list instanceof bt7) {
          record = ((bt7) list).l();
      } else {
          if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
              return;
         }
         
         // A list that is both cu7 and ms7 is handled in place, calling w() only when x() holds,
         // and nothing is written back.
         if (list instanceof cu7 && list instanceof ms7) {
            ms7 alist = (ms7) list;
            if (alist.x()) {
               alist.w();
            }

            return;
         }
         
         // Any other list is wrapped, and the wrapper replaces the field below.
         record = Collections.unmodifiableList(list);
      }
      
      com.google.android.gms.internal.firebase_ml.e.g(message, offset, record);
   }
   
   @Override
   public final <E> void mergeField(Object destParent, Object sourceParent, long offset) {
      List sourceList = readList(sourceParent, offset);
      int sourceSize = sourceList.size();
      
      List destList = readList(destParent, offset);
      
      // An empty destination is replaced by a new list of the matching kind, sized for the source.
      if (destList.isEmpty()) {
         if (destList instanceof bt7) {
            destList = new xs7(sourceSize);
         } else if (destList instanceof cu7 && destList instanceof ms7) {
            destList = ((ms7) destList).f0(sourceSize);
         } else {
            destList = new ArrayList(sourceSize);
         }
         
         com.google.android.gms.internal.firebase_ml.e.g(destParent, offset, destList);
      } else {
         // A non-empty unmodifiable or go3 destination is copied into a list with room for both
         // sides, and the copy is stored before appending.
         if (unmodifiableListClass.isAssignableFrom(destList.getClass())) {
            ArrayList copy = new ArrayList(destList.size() + sourceSize);
            copy.addAll(destList);
            com.google.android.gms.internal.firebase_ml.e.g(destParent, offset, copy);
            destList = copy;
         } else if (destList instanceof go3) {
            xs7 copy = new xs7(destList.size() + sourceSize);
            copy.addAll((go3) destList);
            com.google.android.gms.internal.firebase_ml.e.g(destParent, offset, copy);
            destList = copy;
        }  else if (destList instanceof cu7 && destList instanceof ms7) {
            ms7 alist = (ms7) destList;
            if (!alist.x()) {
               destList = alist.f0(destList.size() + sourceSize);
               com.google.android.gms.internal.firebase_ml.e.g(destParent, offset, destList);
            }
         }
      }
      
      int destSize = destList.size();
      int sourceCount = sourceList.size();
      // Appending is skipped when either side is empty; e.g. destination [a, b] and source [c]
      // give [a, b, c], while destination [a] with an empty source is left as is.
      if (destSize > 0 && sourceCount > 0) {
         destList.addAll(sourceList);
      }
      
      // An empty destination takes the source list itself
      com.google.android.gms.internal.firebase_ml.e.g(destParent, offset, destSize > 0 ? destList : sourceList);
   }
   
   public RepeatedFieldMerger() {
      super(null);
   }

   /**
    * The AccessMarker argument is ignored.
    */
   public RepeatedFieldMerger(AccessMarker marker) {
      this();
   }
}
