/*
 * Holds a consent string, an fc consent string and an IAB consent bundle, and copies all three
 * under fixed keys into whatever Bundle is handed to b.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentBundleWriter implements sv5
{
  
  public final String consentString;
  public final String fcConsent;
  public final Bundle iabConsentInfo;
  
  public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo) {
    this.consentString = consentString;
    this.fcConsent = fcConsent;
    this.iabConsentInfo = iabConsentInfo;
  }
    
  @Override
  public final void b(Object obj) {
    // The cast throws ClassCastException if b receives anything other than a Bundle.
    Bundle outBundle = (Bundle)obj;
    outBundle.putString("consent_string", this.consentString);
    outBundle.putString("fc_consent", this.fcConsent);
    outBundle.putBundle("iab_consent_info", this.iabConsentInfo);
  }

  /**
   * The zs5 argument is ignored; this overload only delegates to the three-argument constructor.
   */
  public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo, zs5 marker) {
    this(consentString, fcConsent, iabConsentInfo);
  }
}
