/*
 * Defines the one call a goal details presenter makes on its screen, showState, and the state
 * values passed to it. Loading carries nothing and has a shared instance. Loaded holds a non-null
 * goal with its transactions. Failed holds an error that may be null. State is an abstract class
 * with public constructors rather than a fixed set, so the screen tells the states apart by
 * subclass.
 */
package unnamed;

import com.calmelio.android.base.entities.GoalWithTransactions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The goal details screen, as its presenter drives it: it shows one state of the goal's
 * transactions.
 */
public interface GoalDetailsView {
  void showState(State state);

  /**
   * Base of the states delivered to showState. Subclass constructors pass the marker through to the
   * no-arg constructor.
   */
  public static abstract class State {
    public State() {
    }

    public State(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The goal's refresh failed, with its error (null when it came back empty).
     */
    public static final class Failed extends GoalDetailsView.State {
      /**
       * May be null: the one-argument constructor accepts null, and the no-argument constructor
       * always stores null.
       */
      public final ApiResult.ApiCallError<?> error;

      public final ApiResult.ApiCallError<?> getError() {
        return this.error;
      }

      public Failed(ApiResult.ApiCallError<?> error) {
        // The base constructor ignores the marker, so null serves; the argument only selects that
        // overload.
        super((DefaultConstructorMarker)null);
        this.error = error;
      }

      /**
       * When bit 0 of the mask is set, error is replaced by null. For example, Failed()
       * passes mask 1, so error is null.
       */
      public Failed(ApiResult.ApiCallError error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : error);
      }

      public Failed() {
        this(null, 1, null);
      }
    }

    /**
     * The goal with its transactions, to be listed.
     */
    public static final class Loaded extends GoalDetailsView.State {
      public final GoalWithTransactions goal;

      public final GoalWithTransactions getGoal() {
        return this.goal;
      }

      public Loaded(GoalWithTransactions goalWithTransactions) {
        super((DefaultConstructorMarker)null);
        // A null goal throws here at construction, so getGoal never returns null.
        Intrinsics.checkNotNullParameter(goalWithTransactions, "goalWithTransactions");
        this.goal = goalWithTransactions;
      }
    }

    /**
     * Nothing cached yet while the goal is refreshed: the spinner shows.
     */
    public static final class Loading extends GoalDetailsView.State {
      /**
       * Loading carries no data, so one shared instance serves. The public constructor still
       * allows others, so match with instanceof rather than identity.
       */
      public static final GoalDetailsView.State.Loading INSTANCE = new GoalDetailsView.State.Loading();

      public Loading() {
        super((DefaultConstructorMarker)null);
      }
    }
  }
}
