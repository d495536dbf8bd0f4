/*
 * Adapts a RequestSender to LoadCallback. load casts the params to AdLoadParams and sends its
 * config and request info. onLoaded attaches a newly built request component to the result.
 */
package unnamed;

public final class AdLoaderCallback<R extends AdComponentBuilder<AdT>, AdT extends BaseAd> implements LoadCallback<AdT> {
  public final RequestSender<R, AdLoadResult<AdT>> adLoader;

  public AdLoaderCallback(RequestSender<R, AdLoadResult<AdT>> adLoader) {
    this.adLoader = adLoader;
  }

  @Override
  public final FutureHolder<AdLoadResult<AdT>> load(LoadParams providedAdRequest) {
    AdLoadParams request = (AdLoadParams) providedAdRequest;
    return adLoader.send(request.adConfig, request.requestInfo);
  }

  @Override
  public final void onLoaded(AdLoadResult<AdT> response) {
    response.component = adLoader.getRequestComponent().build();
  }

  @Override
  public final void onFailure(Throwable t) {}
}
