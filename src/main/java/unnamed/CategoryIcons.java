/*
 * Holds a Serializable Outcome type with four singleton states (Idle, Running, Finished, Stopped)
 * and a fixed lookup from icon-name strings to drawable resource ids. CATEGORY_ICONS points at the
 * one shared CategoryIconMap, whose map is built once when that class is initialised and is then
 * read by every caller. Each Outcome state builds itself through the marker constructor with a
 * null argument.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface CategoryIcons {
    /**
     * The interface constant lets callers reach the icon map without holding their own
     * CategoryIconMap.
     */
    CategoryIconMap CATEGORY_ICONS = CategoryIconMap.INSTANCE;

    /**
     * Each subclass keeps a shared INSTANCE, but its constructor is public and Java
     * deserialization creates a fresh object, so test a state with instanceof rather than
     * comparing references to INSTANCE.
     */
    public static abstract class Outcome implements Serializable {

        public static final class Idle extends Outcome {

            public static final Idle INSTANCE = new Idle();

            public Idle() {
                // The null marker is ignored; the marker constructor only delegates to the
                // no-argument base constructor.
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
         * Takes a DefaultConstructorMarker and discards it, then runs Outcome(); every subclass
         * here passes null, so the argument carries no value.
         */
        public Outcome(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class CategoryIconMap {
        public static final CategoryIconMap INSTANCE = new CategoryIconMap();
        /**
         * Built once from 25 pairs with distinct keys, so it holds 25 entries. Lookups are exact
         * and case-sensitive: get("pizza") returns the pizza resource id, while get("Pizza"), an
         * unknown name or null returns null, which callers must handle.
         */
        public static final HashMap<String, Integer> ICON_BY_NAME = MapsKt.hashMapOf(
                new Pair<>("cocktail", DrawableResources.vector_category_groups_cocktail),
                new Pair<>("clothes", DrawableResources.vector_category_groups_clothes),
                new Pair<>("globe", DrawableResources.vector_category_groups_globe),
                new Pair<>("wrench", DrawableResources.vector_category_groups_wrench),
                new Pair<>("home", DrawableResources.vector_category_groups_home),
                new Pair<>("groceries", DrawableResources.vector_category_groups_groceries),
                new Pair<>("restaurant", DrawableResources.vector_category_groups_restaurant),
                new Pair<>("car", DrawableResources.vector_category_groups_car),
                new Pair<>("pipe", DrawableResources.vector_category_groups_pipe),
                new Pair<>("taxi", DrawableResources.vector_category_groups_taxi),
                new Pair<>("armchair", DrawableResources.vector_category_groups_armchair),
                new Pair<>("pets", DrawableResources.vector_category_groups_pets),
                new Pair<>("shopping", DrawableResources.vector_category_groups_shopping),
                new Pair<>("football", DrawableResources.vector_category_groups_football),
                new Pair<>("family", DrawableResources.vector_category_groups_family),
                new Pair<>("tattoo", DrawableResources.vector_category_groups_tattoo),
                new Pair<>("aircraft", DrawableResources.vector_category_groups_aircraft),
                new Pair<>("thumbs_up", DrawableResources.vector_category_groups_thumbs_up),
                new Pair<>("heart", DrawableResources.vector_category_groups_heart),
                new Pair<>("palm_tree", DrawableResources.vector_category_groups_palm_tree),
                new Pair<>("take_away", DrawableResources.vector_category_groups_take_away),
                new Pair<>("smiley_face", DrawableResources.vector_category_groups_smiley_face),
                new Pair<>("running", DrawableResources.vector_category_groups_running),
                new Pair<>("arrow", DrawableResources.vector_category_groups_arrow),
                new Pair<>("pizza", DrawableResources.vector_category_groups_pizza)
        );

        /**
         * Returns the shared HashMap itself, not a copy, so a put or remove by any caller changes
         * the icons every other caller sees.
         */
        public final HashMap<String, Integer> getIconsByName() {
            return ICON_BY_NAME;
        }
    }
}
