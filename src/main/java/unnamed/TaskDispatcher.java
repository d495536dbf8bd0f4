/*
 * A Transport type that redeclares send and schedule for events carrying a payload of type T.
 */
package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

public interface TaskDispatcher<T> extends Transport<T> {
    void send(Event<T> event);
    void schedule(Event<T> event, TransportScheduleCallback options);
}
