/*
 * Forwards rewarded-video callbacks to a replaceable RewardedVideoAdListener. Each callback reads
 * the listener field once into a local and calls the matching listener method only when that local
 * is non-null. While the field is null, events are dropped without error. a4 is the one callback
 * that converts its argument: it wraps it in a RewardItemAdapter before calling onRewarded. The
 * other callbacks pass their arguments through unchanged.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class RewardedVideoForwarder extends com.google.android.gms.internal.ads.o6 {
   /**
    * May be null, set through the constructor or setListener; null turns forwarding off until a
    * new listener is set.
    */
   public RewardedVideoAdListener listener;

   public RewardedVideoForwarder(RewardedVideoAdListener listener) {
      this.listener = listener;
   }

   public final RewardedVideoAdListener getListener() {
      return this.listener;
   }

   public final void setListener(RewardedVideoAdListener listener) {
      this.listener = listener;
   }

   @Override
   public final void a4(com.google.android.gms.internal.ads.c6 reward) {
      // Copying the field to a local means the null check and the call see the same listener, even
      // if setListener runs in between.
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         current.onRewarded(new RewardItemAdapter(reward));
      }

   }

   @Override
   public final void onRewardedVideoAdClosed() {
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         current.onRewardedVideoAdClosed();
      }

   }

   @Override
   public final void onRewardedVideoAdFailedToLoad(int errorCode) {
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         // The error code reaches the listener unchanged.
         current.onRewardedVideoAdFailedToLoad(errorCode);
      }

   }

   @Override
   public final void onRewardedVideoAdLeftApplication() {
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         current.onRewardedVideoAdLeftApplication();
      }

   }

   @Override
   public final void onRewardedVideoAdLoaded() {
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         current.onRewardedVideoAdLoaded();
      }

   }

   @Override
   public final void onRewardedVideoAdOpened() {
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         current.onRewardedVideoAdOpened();
      }

   }

   @Override
   public final void onRewardedVideoCompleted() {
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         current.onRewardedVideoCompleted();
      }

   }

   @Override
   public final void onRewardedVideoStarted() {
      RewardedVideoAdListener current = this.listener;
      if(current != null) {
         current.onRewardedVideoStarted();
      }

   }
}
