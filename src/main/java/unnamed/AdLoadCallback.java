/*
 * Contract for ad load outcomes: success, coded failure, zzvg events and coded errors with a
 * message.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvg;

public interface AdLoadCallback
{
  void onAdLoaded();
  
  void onAdFailedToLoad(int errorCode);
  
  void onAdEvent(zzvg event);
  
  void onAdError(int errorCode, String message);
}
