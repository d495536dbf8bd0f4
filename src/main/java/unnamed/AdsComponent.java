/*
 * Wires a graph of provider objects, many producing types from the
 * com.google.android.gms.internal.ads packages, out of five module arguments, then serves objects
 * from that graph. The constructor assigns one provider per field, each built from the modules and
 * from fields set before it, so the fields form a chain from basic inputs such as context, info
 * and executors up to the mediator, renderer and rates providers. The ze4 overrides with
 * single-letter names either call get() on one of those fields or wrap this component in a new
 * object on each call. Static accessors hand individual provider fields to other classes in the
 * package.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.ac;
import com.google.android.gms.internal.ads.zzazn;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class AdsComponent extends ze4 {
    /**
     * Kept so getModule can return it; jf4, bf4, mf4, if4, ef4, kf4, df4, cf4, ff4 and hf4 are all
     * built straight from this module in the constructor.
     */
    public final ye4 module;
    public an6<String> stringProvider;
    public an6<j74> pingProvider;
    public an6<a86> rawSourceProvider;
    public an6<b86> eventProvider;
    public an6<Context> contextProvider;
    public an6<zzazn> infoProvider;
    public an6<o86> sessionProvider;
    public an6<m86> sessionStackProvider;
    public an6<v86> setupServerProvider;
    public an6<ThreadFactory> threadFactoryProvider;
    public an6<ScheduledExecutorService> scheduledExecutorProvider;
    public an6<e86> factoryProvider;
    public an6<Executor> executorProvider;
    public an6<md6> primaryServiceProvider;
    public an6<tm> sessionFactoryProvider;
    public an6<d95> cacheSourceProvider;
    public an6<com.google.android.gms.internal.ads.tb> cacheProvider;
    public an6<com.google.android.gms.internal.ads.rc<com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.dd>> pipelineProvider;
    public an6<bn5> queueProvider;
    public an6<WeakReference<Context>> weakContextProvider;
    public an6<String> sharedStringProvider;
    public an6<nb5> preferenceProvider;
    public an6<tb5> tickerProvider;
    public an6<bg5> signalProvider;
    public an6<Set<sx4<bx4>>> listenerProvider;
    public an6<Set<sx4<bx4>>> listenerSetProvider;
    public an6<ww4> listenerHubProvider;
    public an6<ac> rendererProvider;
    public an6<com.google.android.gms.internal.ads.m7> netTransportProvider;
    public an6<f95> objectCacheProvider;
    public an6<com.google.android.gms.internal.ads.c9> ratesProvider;
    /**
     * Holds rm6.a(this), a wrapper around this very component; mediatorProvider and
     * componentHolderProvider take it as an input, which gives them a route back into the whole
     * graph.
     */
    public an6<ze4> componentProvider;
    public an6<com.google.android.gms.internal.ads.fr> pagingProvider;
    public an6<zzb> delegateProvider;
    public an6<com.google.android.gms.internal.ads.pc> startProvider;
    public an6<z86> loadingProvider;
    public an6<eb5> localeProvider;
    public an6<com.google.android.gms.internal.ads.nb> adsParamsProvider;
    public an6<p46<com.google.android.gms.internal.ads.mb>> adResultProvider;
    public an6<com.google.android.gms.internal.ads.re> mediatorProvider;
    public an6<sh5> serviceProvider;
    public an6<com.google.android.gms.internal.ads.x7> adStackProvider;
    /**
     * Declared as a raw an6 with no type argument, so get() on it yields Object and callers must
     * cast; firstSourceFactory below is declared the same way.
     */
    public an6 contextWrapperProvider;
    public an6<vb5> loggerProvider;
    public an6<md6> secondaryServiceProvider;
    public an6 firstSourceFactory;
    public an6<ss5<xv5>> firstSourceProvider;
    public an6<com.google.android.gms.internal.ads.cf> secondSourceFactory;
    public an6<ss5<gs5>> secondSourceProvider;
    public an6<i36> registryProvider;
    public an6<m46> containerProvider;
    public an6<com.google.android.gms.internal.ads.rc<com.google.android.gms.internal.ads.qg, com.google.android.gms.internal.ads.bd>> rendererPipelineProvider;
    public an6<ci4> componentHolderProvider;
    public an6<n34> contextHolderProvider;
    public an6<HashMap<String, uf5>> cacheMapProvider;
    public an6<u14> delegateStateProvider;
    public an6<oy3> environmentProvider;
    public an6<yq3> delegateConfigProvider;
    public an6<i54> delegateOptionsProvider;
    public an6<at4> statusProvider;
    public an6<c56> saverProvider;
    public an6<v56> pendingProvider;
    public an6<com.google.android.gms.internal.ads.lh> streamProvider;

    // Builds the provider graph; providers wrapped by pm6/xm6 are created once and shared.
    public AdsComponent(ye4 module, dh4 delegateModule, z76 environmentModule, mh4 transportModule, t46 taskModule) {
        // Assignments must stay in dependency order: a field read before its own assignment is
        // still null, and that null would be handed to the provider being built, so any new
        // provider has to go below every field it takes.
        this.module = module;
        this.stringProvider = pm6.a(new jf4(module));
        // Wrapped with xm6.a where most shared providers here use pm6.a; it feeds
        // rawSourceProvider, preferenceProvider, loadingProvider and serviceProvider.
        this.pingProvider = xm6.a(new nh4(this.stringProvider));
        this.rawSourceProvider = new c86(p66.a(), this.pingProvider);
        // rawSourceProvider is read only here; other providers take the pm6-wrapped eventProvider
        // instead.
        this.eventProvider = pm6.a(this.rawSourceProvider);
        this.contextProvider = new bf4(module);
        this.infoProvider = new mf4(module);
        // contextProvider and infoProvider come straight from the module without pm6 wrapping;
        // sessionProvider combines them and feeds sessionStackProvider, setupServerProvider and
        // preferenceProvider.
        this.sessionProvider = new r86(this.contextProvider, this.infoProvider);
        this.sessionStackProvider = pm6.a(new p86(this.eventProvider, t86.a(), this.sessionProvider));
        this.setupServerProvider = new u86(t86.a(), this.sessionProvider);
        this.threadFactoryProvider = pm6.a(y66.a());
        this.scheduledExecutorProvider = pm6.a(new v66(this.threadFactoryProvider));
        // Joins the session stack, the setup server and the scheduled executor from the
        // thread-factory chain above; e() returns it, and signalProvider, adsParamsProvider and
        // serviceProvider take it as an input.
        this.factoryProvider = pm6.a(new j86(this.sessionStackProvider, this.setupServerProvider, this.scheduledExecutorProvider));
        this.executorProvider = pm6.a(j66.a());
        this.primaryServiceProvider = pm6.a(l66.a());
        // The only use of taskModule; this provider feeds loggerProvider, both source providers,
        // registryProvider and statusProvider, and j() reads it directly.
        this.sessionFactoryProvider = pm6.a(new v46(taskModule));
        this.cacheSourceProvider = pm6.a(c95.a());
        // cacheProvider sits on cacheSourceProvider and is shared by pipelineProvider,
        // rendererProvider, ratesProvider and rendererPipelineProvider; k() returns its value.
        this.cacheProvider = pm6.a(new g95(this.cacheSourceProvider));
        this.pipelineProvider = pm6.a(new if4(module, this.cacheProvider));
        this.queueProvider = pm6.a(new fn5(p66.a()));
        this.weakContextProvider = new ef4(module);
        this.sharedStringProvider = pm6.a(new kf4(module));
        this.preferenceProvider = pm6.a(new ob5(p66.a(), this.pingProvider, this.sessionProvider, t86.a()));
        // sharedStringProvider feeds tickerProvider and signalProvider, and preferenceProvider
        // feeds tickerProvider and localeProvider, so both must be assigned first.
        this.tickerProvider = pm6.a(new qb5(this.sharedStringProvider, this.preferenceProvider));
        this.signalProvider = pm6.a(new eg5(this.sharedStringProvider, this.factoryProvider));
        this.listenerProvider = pm6.a(new gf4(this.signalProvider, p66.a()));
        // Built through a wm6 builder chain whose only added element is listenerProvider;
        // listenerHubProvider wraps the resulting set and goes as the last argument to
        // rendererProvider.
        this.listenerSetProvider = wm6.a(0, 1).b(this.listenerProvider).c();
        this.listenerHubProvider = new cx4(this.listenerSetProvider);
        // Takes nine inputs, among them both executors, both context forms, the cache, the ticker
        // and the listener hub, so every one of those must already be assigned.
        this.rendererProvider = pm6.a(new vc5(this.executorProvider, this.contextProvider, this.weakContextProvider, p66.a(), this.cacheProvider, this.scheduledExecutorProvider, this.tickerProvider, this.infoProvider, this.listenerHubProvider));
        this.netTransportProvider = pm6.a(new di4(transportModule));
        this.objectCacheProvider = pm6.a(new j95(p66.a()));
        // Collects eight providers, including rendererProvider and the transport from
        // transportModule; l() returns its value.
        this.ratesProvider = pm6.a(new jh4(this.contextProvider, this.infoProvider, this.cacheProvider, this.pipelineProvider, this.queueProvider, this.rendererProvider, this.netTransportProvider, this.objectCacheProvider));
        // Wraps this component while the constructor is still running, when every field below is
        // still null, so the wrapped component is only fully wired once the constructor returns.
        this.componentProvider = rm6.a(this);
        this.pagingProvider = pm6.a(new df4(module));
        // delegateModule feeds four unwrapped providers: this one, delegateStateProvider,
        // delegateConfigProvider and delegateOptionsProvider.
        this.delegateProvider = new fh4(delegateModule);
        this.startProvider = pm6.a(new oh5(this.contextProvider, p66.a()));
        this.loadingProvider = pm6.a(new a96(p66.a(), this.pingProvider));
        this.localeProvider = pm6.a(new jb5(this.preferenceProvider, p66.a()));
        // Takes ten inputs, with ph4.a() in sixth place; adResultProvider below wraps it, and its
        // value is what z() returns and what mediatorProvider receives.
        this.adsParamsProvider = pm6.a(new m75(this.contextProvider, this.executorProvider, this.pagingProvider, this.infoProvider, this.delegateProvider, ph4.a(), this.startProvider, this.loadingProvider, this.localeProvider, this.factoryProvider));
        this.adResultProvider = pm6.a(new lf4(this.adsParamsProvider, p66.a()));
        // Needs componentProvider, so it can only be built after the rm6.a(this) line; x() returns
        // its value.
        this.mediatorProvider = pm6.a(new oq5(this.componentProvider, this.contextProvider, this.pagingProvider, this.infoProvider, this.adResultProvider, p66.a(), this.scheduledExecutorProvider));
        this.serviceProvider = pm6.a(new bi5(this.contextProvider, this.startProvider, this.pingProvider, this.localeProvider, this.factoryProvider));
        this.adStackProvider = pm6.a(new cf4(module));
        this.contextWrapperProvider = pm6.a(new ex5(this.contextProvider));
        this.loggerProvider = pm6.a(new ub5(this.sessionFactoryProvider));
        this.secondaryServiceProvider = pm6.a(r66.a());
        // Two parallel pairs: each factory is built from p66.a() and contextProvider and left
        // unwrapped, then combined with sessionFactoryProvider into a pm6-wrapped provider.
        this.firstSourceFactory = new yv5(p66.a(), this.contextProvider);
        this.firstSourceProvider = pm6.a(new ws5(this.firstSourceFactory, this.sessionFactoryProvider));
        this.secondSourceFactory = new os5(p66.a(), this.contextProvider);
        this.secondSourceProvider = pm6.a(new xs5(this.secondSourceFactory, this.sessionFactoryProvider));
        this.registryProvider = pm6.a(new ys5(this.sessionFactoryProvider));
        this.containerProvider = pm6.a(l46.a());
        this.rendererPipelineProvider = pm6.a(new ff4(module, this.cacheProvider));
        this.componentHolderProvider = new hf4(module, this.componentProvider);
        this.contextHolderProvider = new sf4(this.contextProvider);
        this.cacheMapProvider = pm6.a(pf4.a());
        this.delegateStateProvider = new hh4(delegateModule);
        // The only use of environmentModule, combined with context and info.
        this.environmentProvider = pm6.a(new y76(environmentModule, this.contextProvider, this.infoProvider));
        this.delegateConfigProvider = new eh4(delegateModule);
        this.delegateOptionsProvider = new gh4(delegateModule);
        // Built from the same two inputs that j() passes to uk4.a, but j() does not read this
        // field.
        this.statusProvider = new uk4(this.scheduledExecutorProvider, this.sessionFactoryProvider);
        this.saverProvider = pm6.a(e56.a());
        this.pendingProvider = pm6.a(x56.a());
        this.streamProvider = pm6.a(new lh4(this.contextProvider));
    }

    /**
     * Each static accessor returns one field as a raw an6, dropping its type argument, so callers
     * must cast what get() returns.
     */
    public static an6 getScheduledExecutorProvider(AdsComponent component) {
        return component.scheduledExecutorProvider;
    }

    public static an6 getDelegateProvider(AdsComponent component) {
        return component.delegateProvider;
    }

    public static an6 getExecutorProvider(AdsComponent component) {
        return component.executorProvider;
    }

    public static an6 getRendererPipelineProvider(AdsComponent component) {
        return component.rendererPipelineProvider;
    }

    public static an6 getComponentHolderProvider(AdsComponent component) {
        return component.componentHolderProvider;
    }

    public static an6 getContextHolderProvider(AdsComponent component) {
        return component.contextHolderProvider;
    }

    public static an6 getCacheMapProvider(AdsComponent component) {
        return component.cacheMapProvider;
    }

    public static an6 getRendererProvider(AdsComponent component) {
        return component.rendererProvider;
    }

    public static an6 getDelegateStateProvider(AdsComponent component) {
        return component.delegateStateProvider;
    }

    public static an6 getEnvironmentProvider(AdsComponent component) {
        return component.environmentProvider;
    }

    public static an6 getStartProvider(AdsComponent component) {
        return component.startProvider;
    }

    public static an6 getDelegateConfigProvider(AdsComponent component) {
        return component.delegateConfigProvider;
    }

    public static an6 getDelegateOptionsProvider(AdsComponent component) {
        return component.delegateOptionsProvider;
    }

    public static an6 getStatusProvider(AdsComponent component) {
        return component.statusProvider;
    }

    public static an6 getSaverProvider(AdsComponent component) {
        return component.saverProvider;
    }

    public static an6 getPendingProvider(AdsComponent component) {
        return component.pendingProvider;
    }

    public static an6 getStreamProvider(AdsComponent component) {
        return component.streamProvider;
    }

    public static an6 getAdResultProvider(AdsComponent component) {
        return component.adResultProvider;
    }

    public static an6 getPipelineProvider(AdsComponent component) {
        return component.pipelineProvider;
    }

    public static ye4 getModule(AdsComponent component) {
        return component.module;
    }

    public static an6 getAdStackProvider(AdsComponent component) {
        return component.adStackProvider;
    }

    public static an6 getContextWrapperProvider(AdsComponent component) {
        return component.contextWrapperProvider;
    }

    public static an6 getContextProvider(AdsComponent component) {
        return component.contextProvider;
    }

    public static an6 getRegistryProvider(AdsComponent component) {
        return component.registryProvider;
    }

    public static an6 getLoadingProvider(AdsComponent component) {
        return component.loadingProvider;
    }

    public static an6 getSecondaryServiceProvider(AdsComponent component) {
        return component.secondaryServiceProvider;
    }

    public static an6 getSharedStringProvider(AdsComponent component) {
        return component.sharedStringProvider;
    }

    public static an6 getFirstSourceProvider(AdsComponent component) {
        return component.firstSourceProvider;
    }

    public static an6 getCacheProvider(AdsComponent component) {
        return component.cacheProvider;
    }

    public static an6 getNetTransportProvider(AdsComponent component) {
        return component.netTransportProvider;
    }

    public static an6 getQueueProvider(AdsComponent component) {
        return component.queueProvider;
    }

    public static an6 getObjectCacheProvider(AdsComponent component) {
        return component.objectCacheProvider;
    }

    public static an6 getSecondSourceProvider(AdsComponent component) {
        return component.secondSourceProvider;
    }

    public static an6 getInfoProvider(AdsComponent component) {
        return component.infoProvider;
    }

    public static an6 getPreferenceProvider(AdsComponent component) {
        return component.preferenceProvider;
    }

    public static an6 getFactoryProvider(AdsComponent component) {
        return component.factoryProvider;
    }

    public static an6 getLoggerProvider(AdsComponent component) {
        return component.loggerProvider;
    }

    public static an6 getComponentProvider(AdsComponent component) {
        return component.componentProvider;
    }

    public static an6 getSessionFactoryProvider(AdsComponent component) {
        return component.sessionFactoryProvider;
    }

    public static an6 getPagingProvider(AdsComponent component) {
        return component.pagingProvider;
    }

    public static an6 getPrimaryServiceProvider(AdsComponent component) {
        return component.primaryServiceProvider;
    }

    public static an6 getContainerProvider(AdsComponent component) {
        return component.containerProvider;
    }

    public static an6 getCacheSourceProvider(AdsComponent component) {
        return component.cacheSourceProvider;
    }

    public static an6 getLocaleProvider(AdsComponent component) {
        return component.localeProvider;
    }

    /**
     * Passes tx to um6.a first, then returns a new eg4 bound to this component and tx; every call
     * builds a fresh object.
     */
    @Override
    public final kw5 d(tx5 tx) {
        um6.a(tx);
        return new eg4(this, tx, null);
    }

    /**
     * e, f, g, i, k, l, x, y and z each return get() of one stored provider, so whether repeated
     * calls give the same object depends on how that provider was wrapped in the constructor.
     */
    @Override
    public final e86 e() {
        return this.factoryProvider.get();
    }

    @Override
    public final Executor f() {
        return this.executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService g() {
        return this.scheduledExecutorProvider.get();
    }

    /**
     * Does not read any field: it returns p66.b() directly, while many constructor providers
     * receive p66.a() instead.
     */
    @Override
    public final Executor h() {
        return p66.b();
    }

    @Override
    public final md6 i() {
        return this.primaryServiceProvider.get();
    }

    /**
     * Calls uk4.a with the current values of the scheduled executor and the session factory on
     * each call, rather than reading statusProvider.
     */
    @Override
    public final at4 j() {
        return uk4.a(this.scheduledExecutorProvider.get(), this.sessionFactoryProvider.get());
    }

    @Override
    public final com.google.android.gms.internal.ads.tb k() {
        return this.cacheProvider.get();
    }

    @Override
    public final com.google.android.gms.internal.ads.c9 l() {
        return this.ratesProvider.get();
    }

    /**
     * m through w each return a new wrapper holding this component, created on every call rather
     * than taken from a provider field.
     */
    @Override
    public final ul4 m() {
        return new lg4(this, null);
    }

    @Override
    public final a06 n() {
        return new og4(this, null);
    }

    @Override
    public final ak4 o() {
        return new ig4(this, null);
    }

    @Override
    public final jk4 p() {
        return new dg4(this, null);
    }

    @Override
    public final py5 q() {
        return new jg4(this, null);
    }

    @Override
    public final rz4 r() {
        return new sg4(this, null);
    }

    @Override
    public final r16 s() {
        return new tg4(this, null);
    }

    @Override
    public final j15 t() {
        return new ag4(this, null);
    }

    @Override
    public final x75 u() {
        return new zg4(this, null);
    }

    @Override
    public final f36 v() {
        return new vg4(this, null);
    }

    @Override
    public final cp5 w() {
        return new ch4(this, null);
    }

    @Override
    public final com.google.android.gms.internal.ads.re x() {
        return this.mediatorProvider.get();
    }

    @Override
    public final sh5 y() {
        return this.serviceProvider.get();
    }

    @Override
    public final p46<com.google.android.gms.internal.ads.mb> z() {
        return this.adResultProvider.get();
    }

    /**
     * The vf4 argument is not used; construction is the same as with the five-argument
     * constructor.
     */
    public AdsComponent(ye4 module, dh4 delegateModule, z76 environmentModule, mh4 transportModule, t46 taskModule, vf4 marker) {
        this(module, delegateModule, environmentModule, transportModule, taskModule);
    }
}
