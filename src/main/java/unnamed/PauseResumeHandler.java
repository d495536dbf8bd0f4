/*
 * Reads the "action" entry: "pause" calls zzkn and "resume" calls zzko on the target, which is
 * cast to VideoPlayer; any other or missing action does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzm;

import java.util.Map;

public final class PauseResumeHandler implements MessageHandler {
    @Override
    public final void handleEvent(Object target, Map map) {
        zzm player = (VideoPlayer) target;
        String str = (String) map.get("action");
        if ("pause".equals(str)) {
            player.zzkn();
        } else if ("resume".equals(str)) {
            player.zzko();
        }
    }
}
