/*
 * Value holder that pairs a RemoteService with its ComponentName and callbacks. getBinder asks the
 * service for its IBinder on each call instead of storing it.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionHolder
{
    public final ServiceCallbacks callbacks;
    public final ComponentName componentName;
    public final RemoteService service;
    
    public ServiceConnectionHolder(final ServiceCallbacks callbacks, final RemoteService service, final ComponentName componentName) {
        this.callbacks = callbacks;
        this.service = service;
        this.componentName = componentName;
    }
    
    public IBinder getBinder() {
        return this.service.asBinder();
    }
    
    public ComponentName getComponentName() {
        return this.componentName;
    }
}
