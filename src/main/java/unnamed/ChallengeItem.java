/*
 * An immutable milestone-list row holding a challenge and whether it is featured. Both values are
 * fixed at construction and only read afterwards.
 */
package unnamed;

import com.calmelio.android.base.model.Challenge;

/**
 * A challenge row; a featured challenge is drawn highlighted.
 */
public final class ChallengeItem implements MilestoneItem {
    private final Challenge challenge;
    private final boolean featured;

    public ChallengeItem(Challenge challenge, boolean featured) {
        this.challenge = challenge;
        this.featured = featured;
    }

    public Challenge getChallenge() {
        return challenge;
    }

    public boolean isFeatured() {
        return featured;
    }
}
