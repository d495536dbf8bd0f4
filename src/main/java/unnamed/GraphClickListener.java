package unnamed;

/**
 * Told which segment of a CircleGraphView was tapped.
 */
public interface GraphClickListener {
    /**
     * Given the CircleItem of the segment that was tapped.
     */
    void onGraphClick(CircleItem circleItem);
}
