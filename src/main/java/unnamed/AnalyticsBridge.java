/*
 * Declares thirteen abstract methods that take or return strings, Bundles, a map, a list of
 * Bundles, a long and an int. It defines no behavior, so each implementation decides what every
 * method does.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {
    void zza(String str, String str2, Bundle bundle);

    Map<String, Object> zzc(String str, String str2, boolean z);

    String zzg();

    String zzh();

    String zzi();

    String zzj();

    long zzk();

    void zzl(String str);

    void zzm(String str);

    void zzn(Bundle bundle);

    void zzo(String str, String str2, Bundle bundle);

    List<Bundle> zzp(String str, String str2);

    int zzq(String str);
}
