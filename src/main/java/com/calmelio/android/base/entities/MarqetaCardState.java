/*
 * Models a card's state as eleven singleton subclasses of one abstract base, so code checks a
 * state by identity or instanceof against each INSTANCE. The base has no fields and no behavior.
 * Every subclass has a private constructor and exposes one shared object through INSTANCE, so code
 * outside a subclass cannot create more objects of that state.
 */
package com.calmelio.android.base.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MarqetaCardState {
    /**
     * Private; the nested subclasses reach it through the marker constructor below.
     */
    private MarqetaCardState() {
    }

    /**
     * Each subclass calls this with null; the marker value is ignored and only selects this
     * overload.
     */
    public MarqetaCardState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Unspecified extends MarqetaCardState {
        /**
         * Created when the class initializes; callers compare states against these shared
         * instances.
         */
        public static final Unspecified INSTANCE = new Unspecified();

        private Unspecified() {
            super(null);
        }
    }

    public static final class Active extends MarqetaCardState {
        public static final Active INSTANCE = new Active();

        private Active() {
            super(null);
        }
    }

    public static final class Terminated extends MarqetaCardState {
        public static final Terminated INSTANCE = new Terminated();

        private Terminated() {
            super(null);
        }
    }

    public static final class Locked extends MarqetaCardState {
        public static final Locked INSTANCE = new Locked();

        private Locked() {
            super(null);
        }
    }

    public static final class Frozen extends MarqetaCardState {
        public static final Frozen INSTANCE = new Frozen();

        private Frozen() {
            super(null);
        }
    }

    public static final class Unactivated extends MarqetaCardState {
        public static final Unactivated INSTANCE = new Unactivated();

        private Unactivated() {
            super(null);
        }
    }

    public static final class SveaRejected extends MarqetaCardState {
        public static final SveaRejected INSTANCE = new SveaRejected();

        private SveaRejected() {
            super(null);
        }
    }

    public static final class Ordered extends MarqetaCardState {
        public static final Ordered INSTANCE = new Ordered();

        private Ordered() {
            super(null);
        }
    }

    public static final class ContractSigned extends MarqetaCardState {
        public static final ContractSigned INSTANCE = new ContractSigned();

        private ContractSigned() {
            super(null);
        }
    }

    public static final class NotOrdered extends MarqetaCardState {
        public static final NotOrdered INSTANCE = new NotOrdered();

        private NotOrdered() {
            super(null);
        }
    }

    public static final class PepBlocked extends MarqetaCardState {
        public static final PepBlocked INSTANCE = new PepBlocked();

        private PepBlocked() {
            super(null);
        }
    }
}
