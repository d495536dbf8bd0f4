/*
 * A milestone list item holding one Trophy, fixed at construction and read back through getTrophy.
 */
package unnamed;

import com.calmelio.android.base.model.Trophy;

/**
 * A trophy row.
 */
public final class TrophyItem implements MilestoneItem {
    private final Trophy trophy;

    public TrophyItem(Trophy trophy) {
        this.trophy = trophy;
    }

    public Trophy getTrophy() {
        return trophy;
    }
}
