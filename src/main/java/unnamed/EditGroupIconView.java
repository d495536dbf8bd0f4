/*
 * The presenter pushes one of four states through setState: Editing, Saving, Saved, or Failure
 * carrying an API error. The first three are stateless and offer a shared INSTANCE; their
 * super(null) calls pick the base class's marker constructor, which only delegates.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The edit-group-icon screen, as its presenter drives it: it stores and renders one state of the
 * icon's save.
 */
public interface EditGroupIconView {
    void setState(State state);

    /**
     * Screen states; Editing (nothing sent yet), Saving and Saved are singletons, so compare them
     * by identity through INSTANCE.
     */
    abstract class State {
        public State() {
        }

        /**
         * The marker argument is ignored; super(null) from a subclass lands here and just runs the
         * no-argument constructor.
         */
        public State(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Editing extends State {
            public static final Editing INSTANCE = new Editing();

            public Editing() {
                super(null);
            }
        }

        public static final class Saved extends State {
            public static final Saved INSTANCE = new Saved();

            public Saved() {
                super(null);
            }
        }

        public static final class Saving extends State {
            public static final Saving INSTANCE = new Saving();

            public Saving() {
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
                // The check runs after the superclass constructor, so a null error throws before
                // the field is set.
                Intrinsics.checkNotNullParameter(apiCallError, "error");
                this.error = apiCallError;
            }

            public final ApiResult.ApiCallError<?> getError() {
                return this.error;
            }
        }
    }
}
