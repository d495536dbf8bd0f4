package unnamed;

import com.calmelio.android.base.entities.GoalWithTransactions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ContractEventListener {
  void onEvent(Event event);

  /**
   * Base of the events delivered to onEvent. Subclass constructors pass the marker through to the
   * no-arg constructor.
   */
  public static abstract class Event {
    public Event() {
    }

    public Event(DefaultConstructorMarker marker) {
      this();
    }

    public static final class Launch extends ContractEventListener.Event {
      public final ApiResult.ApiCallError<?> launchInput;

      public final ApiResult.ApiCallError<?> getLaunchInput() {
        return this.launchInput;
      }

      public Launch(ApiResult.ApiCallError<?> launchInput) {
        super((DefaultConstructorMarker)null);
        this.launchInput = launchInput;
      }

      /**
       * When bit 0 of the mask is set, launchInput is replaced by null. For example, Launch()
       * passes mask 1, so launchInput is null.
       */
      public Launch(ApiResult.ApiCallError launchInput, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : launchInput);
      }

      public Launch() {
        this(null, 1, null);
      }
    }

    public static final class GoalSelected extends ContractEventListener.Event {
      public final GoalWithTransactions goal;

      public final GoalWithTransactions getGoal() {
        return this.goal;
      }

      public GoalSelected(GoalWithTransactions goalWithTransactions) {
        super((DefaultConstructorMarker)null);
        Intrinsics.checkNotNullParameter(goalWithTransactions, "goalWithTransactions");
        this.goal = goalWithTransactions;
      }
    }

    public static final class Cancelled extends ContractEventListener.Event {
      /**
       * Cancelled carries no data, so one shared instance serves. The public constructor still
       * allows others, so match with instanceof rather than identity.
       */
      public static final ContractEventListener.Event.Cancelled INSTANCE = new ContractEventListener.Event.Cancelled();

      public Cancelled() {
        super((DefaultConstructorMarker)null);
      }
    }
  }
}
