package unnamed;

/**
 * A row of the milestones list: a challenge, a trophy or a divider.
 */
public interface MilestoneItem {
}
