/*
 * Holds one editor state that the presenter sets and the screen reads back: Idle, Loaded with goal
 * preferences, Failed with an optional API error, or Saved. Idle and Saved carry nothing and offer
 * a shared INSTANCE, while Loaded and Failed expose their data both as public final fields and
 * through getters.
 */
package unnamed;

import com.calmelio.android.base.database.GoalPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The automated-savings editor screen, as its presenter drives it: it holds and renders one
 * state of the goal's preferences.
 */
public interface EditAutomatedSavingsView {

    /**
     * State of the editor.
     */
    abstract class GoalState {

        /**
         * Nothing loaded yet
         */
        public static final class Idle extends GoalState {
            /**
             * Stateless, so one shared instance serves every Idle use.
             */
            public static final Idle INSTANCE = new Idle();

            /**
             * The public constructor means objects other than INSTANCE can exist, so identity with
             * INSTANCE does not prove a state is not Idle.
             */
            public Idle() {
            }
        }

        /**
         * Loading or saving failed
         */
        public static final class Failed extends GoalState {
            /**
             * May be null when the failure is made with the no-argument constructor.
             */
            public final ApiResult.ApiCallError<?> error;

            /**
             * The error is stored without a null check, unlike the argument of Loaded.
             */
            public Failed(ApiResult.ApiCallError<?> error) {
                this.error = error;
            }

            public Failed() {
                // Failed with no API error attached.
                this(null);
            }

            /**
             * Gets the API error
             */
            public final ApiResult.ApiCallError<?> getError() {
                // Returns null for a Failed made with no error, as the presenter makes for an
                // Empty save result.
                return error;
            }
        }

        /**
         * The goal's preferences are loaded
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
                // Returns the very object passed in; the presenter passes the goal's preferences
                // straight through.
                return goalPreferences;
            }
        }

        /**
         * The preferences were saved.
         */
        public static final class Saved extends GoalState {
            /**
             * Stateless marker for preferences that have been saved, distinct from Idle which
             * means nothing loaded yet.
             */
            public static final Saved INSTANCE = new Saved();

            /**
             * As with Idle, the public constructor allows Saved objects other than INSTANCE.
             */
            public Saved() {
            }
        }
    }

    /**
     * Sets the editor's state
     *
     * @param state [GoalState]
     */
    void setState(GoalState state);

    /**
     * Gets the editor's state
     */
    GoalState getState();
}
