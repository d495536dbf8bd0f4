/*
 * Adapter for a row of weekday headers that starts at the locale's first day of the week. Each
 * position is shifted by that first day and wrapped into the calendar's range of weekdays. The
 * shared Calendar is then set to that day to read a localized label, plus a long name that fills
 * the column's content description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.R;

import java.util.Calendar;
import java.util.Locale;

public class DaysOfWeekAdapter extends BaseAdapter {
   public static final int DAY_FORMAT_STYLE;
   public final Calendar calendar;
   public final int daysInWeek;
   public final int firstDayOfWeek;

   public DaysOfWeekAdapter() {
      Calendar newCalendar = CalendarUtils.getCalendar();
      this.calendar = newCalendar;
      // 7 is Calendar.DAY_OF_WEEK, so this is the highest weekday number, which is 7 for a
      // Gregorian calendar.
      this.daysInWeek = newCalendar.getMaximum(7);
      this.firstDayOfWeek = newCalendar.getFirstDayOfWeek();
   }

   @Override
   public Integer getItem(int position) {
      // Positions past the last weekday give null instead of a day number.
      return position >= this.daysInWeek ? null : this.adjustDayIndex(position);
   }

   /**
    * Example with Monday first (2) and 7 days: position 0 gives 2, position 5 gives 7, and
    * position 6 gives 8, which wraps to 1, Sunday.
    */
   public final int adjustDayIndex(int position) {
      int shifted = position + this.firstDayOfWeek;
      int day = shifted;
      if (shifted > this.daysInWeek) {
         day = shifted - this.daysInWeek;
      }

      return day;
   }

   @Override
   public int getCount() {
      return this.daysInWeek;
   }

   @Override
   public long getItemId(int position) {
      return 0L;
   }

   @Override
   @SuppressLint("WrongConstant")
   public View getView(int position, View convertView, ViewGroup parent) {
      TextView castView = (TextView)convertView;
      TextView dayView = castView;
      if (convertView == null) {
         dayView = (TextView)LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
      }

      // Sets the one shared calendar on every call, so the display names below depend on this step
      // running first.
      this.calendar.set(7, this.adjustDayIndex(position));
      Locale locale = dayView.getResources().getConfiguration().locale;
      dayView.setText(this.calendar.getDisplayName(7, DAY_FORMAT_STYLE, locale));
      dayView.setContentDescription(String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), this.calendar.getDisplayName(7, 2, Locale.getDefault())));
      return dayView;
   }

   static {
      byte style;
      // Style 4 is Calendar.NARROW_FORMAT, used from API 26 on. Older versions use 1, which is
      // Calendar.SHORT.
      if (Build.VERSION.SDK_INT >= 26) {
         style = 4;
      } else {
         style = 1;
      }

      DAY_FORMAT_STYLE = style;
   }
}
