/*
 * Contract for a playback that can be paused and resumed, cleared, queried for its state and
 * checked for merging.
 */
package unnamed;

public interface Playback {
    void clear();

    boolean canMerge(Playback playback);

    boolean isCancelled();

    boolean isIdle();

    boolean isComplete();

    boolean isRunning();

    void pause();

    void resume();
}
