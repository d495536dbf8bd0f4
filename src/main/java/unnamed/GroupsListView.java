/*
 * Defines the groups list screen's one callback, onStateChanged, and the three state values handed
 * to it. Success and Failure check their arguments at construction, so their getters never return
 * null. Loading holds nothing.
 */
package unnamed;

import com.calmelio.android.base.database.Group2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The groups list screen, as its presenter drives it: it renders each new state of the group list.
 */
public interface GroupsListView {

    /**
     * UI state for group loading, one of three kinds: Success with the group list, Failure with
     * the API error, or the Loading singleton.
     */
    public static abstract class State {
        public State() {
        }

        /**
         * Ignores its argument; the subclasses call it with null to reach the no-arg constructor.
         */
        public State(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class Success extends State {
            public final List<Group2> groups;

            /**
             * The list is stored as given, so later changes to it show through getGroups.
             */
            public Success(List<Group2> list) {
                // null picks the marker overload, because the no-arg constructor takes no
                // argument.
                super(null);
                Intrinsics.checkNotNullParameter(list, "groups");
                this.groups = list;
            }

            public final List<Group2> getGroups() {
                return this.groups;
            }
        }

        public static final class Failure extends State {
            public final ApiResult.ApiCallError<?> error;

            public Failure(ApiResult.ApiCallError<?> apiCallError) {
                super(null);
                // Unlike the goal details Failed state, a failure here must carry an error, and
                // null throws.
                Intrinsics.checkNotNullParameter(apiCallError, "error");
                this.error = apiCallError;
            }

            public final ApiResult.ApiCallError<?> getError() {
                return this.error;
            }
        }

        public static final class Loading extends State {
            /**
             * Shared instance. The public constructor still allows others, so match Loading by
             * type, not identity.
             */
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }
    }

    void onStateChanged(State state);
}
