/*
 * Loads a ConfigPair once and keeps it in cachedResult for all later calls. When a pair is already
 * cached, loadAsync hands it to bk.h. Otherwise the ASYNC_LOAD flag decides: with the flag off,
 * the pair is built synchronously from fetchResult; with it on, the pipeline starts an
 * asynchronous load chained through dg and eg. Every chained step runs on the supplied executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcoc;
import com.google.android.gms.internal.ads.zzvl;
import com.google.android.gms.internal.ads.zzvx;

import java.util.concurrent.Executor;

public final class ResultLoader<R extends ResultContainer<? extends ResultData>> {
    public final RequestBuilder requestBuilder;

    public final ResultFactory resultFactory;

    public final RequestComponentFactory<R> pipeline;

    public final Executor executor;

    /**
     * Null until a pair is stored; once it is set, loadAsync returns it without loading again.
     */
    public ConfigPair cachedResult;

    public ResultLoader(RequestBuilder requestBuilder, ResultFactory resultFactory, RequestComponentFactory<R> pipeline, Executor executor) {
        this.requestBuilder = requestBuilder;
        this.resultFactory = resultFactory;
        this.pipeline = pipeline;
        this.executor = executor;
    }

    // Static accessors used by the callbacks of the asynchronous load.
    public static ConfigPair storeCachedResult(ResultLoader loader, ConfigPair result) {
        loader.cachedResult = result;
        return result;
    }

    public static FetchTask fetchResultOf(ResultLoader loader) {
        return loader.fetchResult();
    }

    public static ConfigPair cachedResultOf(ResultLoader loader) {
        return loader.cachedResult;
    }

    public final FutureHolder<ConfigPair> loadAsync() {
        ConfigPair pair = cachedResult;
        if (pair != null) {
            return com.google.android.gms.internal.ads.bk.h(pair);
        }

        // With ASYNC_LOAD off, the pair is built and cached right here around fetchResult's task,
        // with null on both sides. With it on, the pipeline gets a request from the builder's
        // params and its loader runs. The loader's future then goes through transformAsync with dg
        // and through catchingAsync for zzcoc with eg.
        return com.google.android.gms.internal.ads.bk.k(!AdFlags.ASYNC_LOAD.get().booleanValue()
                ? com.google.android.gms.internal.ads.bk.h(cachedResult = new ConfigPair(null, fetchResult(), null))
                : ChainableFuture.from(((ResultContainer) pipeline.create(resultFactory)
                .withRequest(new ConfigRequest(requestBuilder.getConfig().params))
                .build())
                .getLoader().load(this.requestBuilder.getConfig()))
                .transformAsync(new com.google.android.gms.internal.ads.dg(this), executor)
                .catchingAsync(zzcoc.class, new com.google.android.gms.internal.ads.eg(this), executor),
                ResultMapper.INSTANCE, executor);
    }

    @Deprecated
    public final FetchTask fetchResult() {
        // Builds a fresh container with no request attached and passes its request parcel, ad unit
        // id and size parcel to requestBuilder.buildTask.
        ResultPayload payload = ((ResultContainer) pipeline.create(resultFactory).build()).getPayload();
        zzvl requestParcel = payload.requestParcel;
        String adUnitId = payload.adUnitId;
        zzvx sizeParcel = payload.sizeParcel;
        return requestBuilder.buildTask(requestParcel, adUnitId, sizeParcel);
    }
}
