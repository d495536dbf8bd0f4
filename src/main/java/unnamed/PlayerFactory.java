/*
 * Builds the video player for a cache target. It returns null when the app's targetSdkVersion is
 * below 11; a missing ApplicationInfo is allowed through. Otherwise, playerType 2 yields an
 * AlternateVideoPlayer and any other value a DefaultVideoPlayer. Both get a PlayerConfig built
 * from the context, the ad session, and the target's source, request id and options, along with
 * the source that BasePlayerFactory resolves.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Player Factory for player selection
 */
public final class PlayerFactory extends BasePlayerFactory
{
    @Override
    public final VideoPlayer createPlayer(
            final Context context,
            final GcacheTarget target,
            final int playerType,
            final boolean looping,
            final AdSession adSession,
            final PlayerListener listener
    )
    {
        boolean safe = true;
        final ApplicationInfo appInfo = context.getApplicationInfo();
        if (appInfo != null && appInfo.targetSdkVersion < 11)
            safe = false;

        // targetSdkVersion 11 or higher required
        if (!safe) return null;

        final PlayerConfig config =
                new PlayerConfig(context, target.getSource(), target.getRequestId(), adSession, target.getOptions());

        if (playerType == 2)
        {
            return new AlternateVideoPlayer(context, config, target, looping, BasePlayerFactory.resolveSource(target), listener);
        }
        return new DefaultVideoPlayer(context, target, looping, BasePlayerFactory.resolveSource(target), listener,
                new PlayerConfig(context, target.getSource(), target.getRequestId(), adSession, target.getOptions()));
    }
}
