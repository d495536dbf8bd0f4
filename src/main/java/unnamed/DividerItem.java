package unnamed;

/**
 * A divider between the groups of rows.
 */
public final class DividerItem implements MilestoneItem {
}
