/*
 * Orders Goal objects by their preferences' creation date, newest first, with goals lacking
 * preferences or a date placed last.
 */
package unnamed;

import com.calmelio.android.base.database.Goal;
import com.calmelio.android.base.database.GoalPreferences;

import java.util.Comparator;
import java.util.Date;

public final class GoalDateComparator<T> implements Comparator
   {
      // Compares the second goal's creation date against the first's
      @Override
      public final int compare(Object first, Object second){
        GoalPreferences secondPreferences = ((Goal)second).getPreferences();
        Date secondDate = secondPreferences == null? null : secondPreferences.getCreatedAt();
        GoalPreferences firstPreferences = ((Goal)first).getPreferences();

          // compareValues treats null as smaller than any date and the arguments are swapped, so
          // for goals created on day 1 and day 5 the day 5 goal comes first, and an undated goal
          // sorts after every dated one.
          return kotlin.comparisons.ComparisonsKt.compareValues(secondDate, firstPreferences != null ? firstPreferences.getCreatedAt() : null);
      }
   }
