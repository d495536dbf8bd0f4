package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface StateListener2 {
    void onState(State state);

    /**
     * Screen states; Loading, Idle and Empty are singletons, so compare them by identity through
     * INSTANCE.
     */
    abstract class State {
        public State() {
        }

        public State(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Idle extends State {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Empty extends State {
            public static final Empty INSTANCE = new Empty();

            public Empty() {
                super(null);
            }
        }

        /**
         * Carries the failed API call's error, which must be non-null.
         */
        public static final class Failure extends State {
            public final ApiResult.ApiCallError<?> error;

            public Failure(ApiResult.ApiCallError<?> apiCallError) {
                super(null);
                Intrinsics.checkNotNullParameter(apiCallError, "error");
                this.error = apiCallError;
            }

            public final ApiResult.ApiCallError<?> getError() {
                return this.error;
            }
        }
    }
}
