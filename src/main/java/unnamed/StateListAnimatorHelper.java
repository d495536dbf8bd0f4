package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import java.util.ArrayList;

/**
 * A helper class to implement a {@link android.animation.StateListAnimator} which allows clients
 * to associate custom {@link ValueAnimator} instances with a state set.
 */
public final class StateListAnimatorHelper {

  public final ArrayList<StateEntry> stateEntries = new ArrayList<>();

  public StateEntry currentEntry = null;
  public ValueAnimator runningAnimator = null;

  /**
   * The identity check means an older animator that finishes late cannot clear the reference to a
   * newer running one.
   */
  public final Animator.AnimatorListener animatorListener =
      new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // The running animator has ended, so the reference to it is dropped.
          if (runningAnimator == animation) {
            runningAnimator = null;
          }
        }
      };

  /**
   * Adds an animator to the list of animators.
   *
   * <p>The animators are searched in the insertion order. When a state matches the current View
   * state, the first {@link ValueAnimator} is used.
   *
   * @param specs Specifies the state (e.g. {@link android.R.attr#state_pressed}).
   * @param animator The {@link ValueAnimator} to run when the View's state matches the provided
   *     {@code specs}.
   */
  public void addEntry(int[] specs, ValueAnimator animator) {
    StateEntry entry = new StateEntry(specs, animator);
    // Every added animator reports its end here, so runningAnimator never keeps pointing at one
    // that has finished.
    animator.addListener(animatorListener);
    stateEntries.add(entry);
  }

  public final void cancelRunningAnimator() {
    if (runningAnimator != null) {
      runningAnimator.cancel();
      runningAnimator = null;
    }
  }

  /**
   * Jumps the current animation, if running, to its final value.
   */
  public void endRunningAnimator() {
    if (runningAnimator != null) {
      runningAnimator.end();
      runningAnimator = null;
    }
  }

  /**
   * Updates the animation state to match the given state set.
   *
   * @param state The current state set.
   */
  public void updateState(int[] state) {
    // The first matching entry in insertion order wins. The result stays null when no entry
    // matches the state.
    StateEntry entry = null;
    for (int i = 0, size = stateEntries.size(); i < size; i++) {
      StateEntry candidate = stateEntries.get(i);
      if (StateSet.stateSetMatches(candidate.stateSpec, state)) {
        entry = candidate;
        break;
      }
    }

    // An unchanged match, including no match twice in a row, leaves the current animation running
    // instead of restarting it.
    if (entry == currentEntry) {
      return;
    }

    // Leaving a matched entry cancels its animator before the next entry's animator starts.
    if (currentEntry != null) {
      cancelRunningAnimator();
    }
    currentEntry = entry;

    if (entry != null) {
      startEntry(entry);
    }
  }

  /**
   * The animator is recorded before start() so that cancelRunningAnimator and endRunningAnimator
   * can reach it.
   */
  public final void startEntry(StateEntry entry) {
    runningAnimator = entry.animator;
    runningAnimator.start();
  }

  public static class StateEntry {

    public final int[] stateSpec;
    public final ValueAnimator animator;

    public StateEntry(int[] stateSpec, ValueAnimator animator) {
      this.stateSpec = stateSpec;
      this.animator = animator;
    }
  }
}
