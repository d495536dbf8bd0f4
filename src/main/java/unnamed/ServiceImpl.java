package unnamed;

import com.google.android.gms.internal.ads.jg;

/**
 * The ads service over the server's response, the ad response and its parts (plain; its callers
 * only create it).
 */
public final class ServiceImpl {
    public final ServerResponse core;
    public final jg adResponse;
    public final LoaderService loader;
    public final ComponentSetImpl components;
    public final UpdateService updater;
    public final QueueService queue;
    public final NotifierService notifier;

    /**
     * Stores the seven parts as given, without null checks; the instances stay shared with whoever
     * built them.
     */
    public ServiceImpl(ServerResponse core, jg adResponse, LoaderService loader, ComponentSetImpl components, UpdateService updater, QueueService queue, NotifierService notifier) {
        this.core = core;
        this.adResponse = adResponse;
        this.loader = loader;
        this.components = components;
        this.updater = updater;
        this.queue = queue;
        this.notifier = notifier;
    }
}
