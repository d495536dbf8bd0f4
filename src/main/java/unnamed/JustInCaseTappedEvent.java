/*
 * Holds one shared analytics event with a fixed name, created at class load and reused for every
 * tap instead of being built per tap.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JustInCaseTappedEvent extends AnalyticsEvent {
   public static final JustInCaseTappedEvent INSTANCE;

   public JustInCaseTappedEvent() {
      super("JustInCase tapped from deals screen", (Map)null, 2, (DefaultConstructorMarker)null);
   }

   static {
      JustInCaseTappedEvent event = new JustInCaseTappedEvent();
      INSTANCE = event;
   }
}
