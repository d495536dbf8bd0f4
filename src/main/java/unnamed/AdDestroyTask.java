/*
 * Runs on demand to report the ad view to the presenter for the dispatcher's target, and only then
 * destroys that view.
 */
package unnamed;

public final class AdDestroyTask implements Runnable {

  public final EventDispatcher loader;
  public final AdView ad;

  public AdDestroyTask(EventDispatcher loader, AdView ad) {
    this.loader = loader;
    this.ad = ad;
  }

  @Override
  public final void run() {
    EventDispatcher dispatcher = this.loader;
    AdView adView = this.ad;
    EventPresenter.forTarget(dispatcher.target).onEvent(adView);
    adView.destroy();
  }
}
