package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public interface CategoryIcons {
    CategoryIconMap CATEGORY_ICONS = CategoryIconMap.INSTANCE;

    /**
     * Closed set of four stateless states, each with a shared INSTANCE. Test a state with
     * instanceof, since the public constructors allow more instances.
     */
    public static abstract class Outcome implements Serializable {

        public static final class Idle extends Outcome {

            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }

        public static final class Running extends Outcome {

            public static final Running INSTANCE = new Running();

            public Running() {
                super(null);
            }
        }

        public static final class Finished extends Outcome {

            public static final Finished INSTANCE = new Finished();

            public Finished() {
                super(null);
            }
        }

        public static final class Stopped extends Outcome {

            public static final Stopped INSTANCE = new Stopped();

            public Stopped() {
                super(null);
            }
        }

        public Outcome() {
        }

        /**
         * The marker argument is ignored; subclasses pass null only to select this overload.
         */
        public Outcome(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class CategoryIconMap {
        public static final CategoryIconMap INSTANCE = new CategoryIconMap();
        /**
         * Maps icon names to drawable resource ids. A name not listed here gives null from get,
         * and keys must stay unique.
         */
        public static final HashMap<String, Integer> ICON_BY_NAME = MapUtils.hashMapOf(
                new Pair2("cocktail", DrawableResources.vector_category_groups_cocktail),
                new Pair2("clothes", DrawableResources.vector_category_groups_clothes),
                new Pair2("globe", DrawableResources.vector_category_groups_globe),
                new Pair2("wrench", DrawableResources.vector_category_groups_wrench),
                new Pair2("home", DrawableResources.vector_category_groups_home),
                new Pair2("groceries", DrawableResources.vector_category_groups_groceries),
                new Pair2("restaurant", DrawableResources.vector_category_groups_restaurant),
                new Pair2("car", DrawableResources.vector_category_groups_car),
                new Pair2("pipe", DrawableResources.vector_category_groups_pipe),
                new Pair2("taxi", DrawableResources.vector_category_groups_taxi),
                new Pair2("armchair", DrawableResources.vector_category_groups_armchair),
                new Pair2("pets", DrawableResources.vector_category_groups_pets),
                new Pair2("shopping", DrawableResources.vector_category_groups_shopping),
                new Pair2("football", DrawableResources.vector_category_groups_football),
                new Pair2("family", DrawableResources.vector_category_groups_family),
                new Pair2("tattoo", DrawableResources.vector_category_groups_tattoo),
                new Pair2("aircraft", DrawableResources.vector_category_groups_aircraft),
                new Pair2("thumbs_up", DrawableResources.vector_category_groups_thumbs_up),
                new Pair2("heart", DrawableResources.vector_category_groups_heart),
                new Pair2("palm_tree", DrawableResources.vector_category_groups_palm_tree),
                new Pair2("take_away", DrawableResources.vector_category_groups_take_away),
                new Pair2("smiley_face", DrawableResources.vector_category_groups_smiley_face),
                new Pair2("running", DrawableResources.vector_category_groups_running),
                new Pair2("arrow", DrawableResources.vector_category_groups_arrow),
                new Pair2("pizza", DrawableResources.vector_category_groups_pizza)
        );

        /**
         * Returns the shared map itself, not a copy, so a change made by one caller is seen by
         * every other caller.
         */
        public final HashMap<String, Integer> getIconsByName() {
            return ICON_BY_NAME;
        }
    }
}
