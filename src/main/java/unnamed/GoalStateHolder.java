package unnamed;

import com.calmelio.android.base.database.GoalPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple state holder for goals data.
 */
public interface GoalStateHolder {

    /**
     * State of goals.
     */
    abstract class GoalState {

        /**
         * Empty state
         */
        public static final class Idle extends GoalState {
            /**
             * Stateless, so one shared instance serves every Idle use.
             */
            public static final Idle INSTANCE = new Idle();

            public Idle() {
            }
        }

        /**
         * Goal query is performed
         */
        public static final class Requested extends GoalState {
            /**
             * May be null when the request is made with the no-argument constructor.
             */
            public final ApiResult.ApiCallError<?> pendingRequest;

            public Requested(ApiResult.ApiCallError<?> pendingRequest) {
                this.pendingRequest = pendingRequest;
            }

            public Requested() {
                // Requested with no request metadata attached.
                this(null);
            }

            /**
             * Gets goal query metadata
             */
            public final ApiResult.ApiCallError<?> getPendingRequest() {
                return pendingRequest;
            }
        }

        /**
         * Goals are loaded and held in preferences
         */
        public static final class Loaded extends GoalState {
            public final GoalPreferences goalPreferences;

            public Loaded(GoalPreferences goalPreferences) {
                // Loaded state requires non-null preferences; a null argument is rejected here.
                Intrinsics.checkNotNullParameter(goalPreferences, "goalPreferences");
                this.goalPreferences = goalPreferences;
            }

            /**
             * Gets goal data
             */
            public final GoalPreferences getGoalPreferences() {
                return goalPreferences;
            }
        }

        /**
         * Goal data cleared.
         */
        public static final class Cleared extends GoalState {
            /**
             * Stateless marker for data that has been removed, distinct from Idle which means
             * nothing loaded yet.
             */
            public static final Cleared INSTANCE = new Cleared();

            public Cleared() {
            }
        }
    }

    /**
     * Sets state for goals
     *
     * @param state [GoalState]
     */
    void setState(GoalState state);

    /**
     * Gets state for goals
     */
    GoalState getState();
}
