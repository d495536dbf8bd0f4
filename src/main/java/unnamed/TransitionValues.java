/*
 * Holds a snapshot of a view's property values captured for a transition, keyed by property name,
 * plus the list of transitions that target it. Two snapshots are equal when they refer to the same
 * view instance and hold equal maps. hashCode mixes the same two parts.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TransitionValues {
   public View view;
   public final Map<String, Object> values;
   public final ArrayList<Transition> mTargetedTransitions;

   @Deprecated
   public TransitionValues() {
      this.values = new HashMap();
      this.mTargetedTransitions = new ArrayList();
   }

   public TransitionValues(View view) {
      this.values = new HashMap();
      this.mTargetedTransitions = new ArrayList();
      this.view = view;
   }

   public boolean equals(Object other) {
      if (!(other instanceof TransitionValues)) {
         return false;
      } else {
         TransitionValues that = (TransitionValues)other;
         // The view is compared by reference, so equal maps captured from two different views are
         // unequal.
         return this.view == that.view && this.values.equals(that.values);
      }
   }

   public int hashCode() {
      // Mixes both equality inputs so equal snapshots hash alike; for example, a view hash of 10
      // and a map hash of 3 give 10*31+3 = 313.
      return this.view.hashCode() * 31 + this.values.hashCode();
   }

   public String toString() {
      String returnValue = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
      returnValue = returnValue + "    view = " + this.view + "\n";
      returnValue = returnValue + "    values:";

      String s;
      // Appends each entry as an indented "key: value" line, in the HashMap's iteration order,
      // which is unspecified.
      for(Iterator keys = this.values.keySet().iterator(); keys.hasNext(); returnValue = returnValue + "    " + s + ": " + this.values.get(s) + "\n") {
         s = (String)keys.next();
      }

      return returnValue;
   }
}
