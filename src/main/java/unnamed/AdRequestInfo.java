/*
 * Pairs a zzatq request with an integer size and exposes a few of the request's fields through
 * getters. Each getter reads the request's field when it is called, so nothing here caches a
 * value.
 */
package unnamed;

import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzatq;

import java.util.List;

public final class AdRequestInfo
{
  public final int adSize;
  public final zzatq request;
  
  public AdRequestInfo(zzatq request, int adSize)
  {
    this.request = request;
    this.adSize = adSize;
  }
  
  public final String getAdUnitId()
  {
    return this.request.i;
  }
  
  public final String getMetadata()
  {
    // The value is looked up by the "ms" key in request.a on each call.
    return this.request.a.getString("ms");
  }
  
  public final PackageInfo getPackageInfo()
  {
    return this.request.k;
  }
  
  public final List<String> getKeywords()
  {
    return this.request.j;
  }
  
  public final String getContentUrl()
  {
    return this.request.m;
  }
  
  public final int getSize()
  {
    return this.adSize;
  }
}
