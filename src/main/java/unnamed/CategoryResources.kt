/*
 * Maps spending category ids to display names and icon drawables. CATEGORY_IDS is the ordered list
 * the category picker offers, while ICONS also covers ids outside that list. getTitle builds the
 * name from the id text alone, so the context is not read: "insurance_and_fees" becomes "Insurance
 * and fees" and "media_and_tv" becomes "Media and tv". getIconRes is a map lookup. Both return the
 * caller's fallback when the category is null, and getIconRes also returns it for any id missing
 * from ICONS.
 */
package unnamed

import android.content.Context

/**
 * Names and icons of the spending categories, by category id.
 */
class CategoryResources {
    companion object {
        /** The categories a transaction can be put in, in the picker's order. */
        @JvmField
        val CATEGORY_IDS: List<String> = listOf(
            "alcohol",
            "bar",
            "construction",
            "dentist",
            "education",
            "electronics",
            "fashion",
            "fika",
            "furniture",
            "garden",
            "groceries",
            "healthcare",
            "home",
            "insurance_and_fees",
            "kids",
            "leisure",
            "media_and_tv",
            "miscellaneous",
            "office",
            "optician",
            "other",
            "personal_care",
            "pets",
            "pharmacy",
            "phone_and_internet",
            "public_transport",
            "restaurant",
            "shopping",
            "sports",
            "taxi",
            "tobacco",
            "travel",
            "vehicle"
        )

        /**
         * Holds every id in CATEGORY_IDS plus five more: authorisation, rejected, top_up,
         * savings_withdrawal and pizza. A new picker category must also be added here, or
         * getIconRes returns the caller's fallback for it. Because the map has no null key, a null
         * category takes the fallback path.
         */
        private val ICONS: Map<String, Int> = mapOf(
            "authorisation" to DrawableResources.vector_category_authorisation,
            "rejected" to DrawableResources.vector_category_rejected,
            "top_up" to DrawableResources.vector_category_top_up,
            "savings_withdrawal" to DrawableResources.vector_category_savings_withdrawal,
            "pizza" to DrawableResources.vector_category_pizza,
            "alcohol" to DrawableResources.vector_category_alcohol,
            "bar" to DrawableResources.vector_category_bar,
            "construction" to DrawableResources.vector_category_construction,
            "dentist" to DrawableResources.vector_category_dentist,
            "education" to DrawableResources.vector_category_education,
            "electronics" to DrawableResources.vector_category_electronics,
            "fashion" to DrawableResources.vector_category_fashion,
            "fika" to DrawableResources.vector_category_fika,
            "furniture" to DrawableResources.vector_category_furniture,
            "garden" to DrawableResources.vector_category_garden,
            "groceries" to DrawableResources.vector_category_groceries,
            "healthcare" to DrawableResources.vector_category_healthcare,
            "home" to DrawableResources.vector_category_home,
            "insurance_and_fees" to DrawableResources.vector_category_insurance_and_fees,
            "kids" to DrawableResources.vector_category_kids,
            "leisure" to DrawableResources.vector_category_leisure,
            "media_and_tv" to DrawableResources.vector_category_media_and_tv,
            "miscellaneous" to DrawableResources.vector_category_miscellaneous,
            "office" to DrawableResources.vector_category_office,
            "optician" to DrawableResources.vector_category_optician,
            "other" to DrawableResources.vector_category_other,
            "personal_care" to DrawableResources.vector_category_personal_care,
            "pets" to DrawableResources.vector_category_pets,
            "pharmacy" to DrawableResources.vector_category_pharmacy,
            "phone_and_internet" to DrawableResources.vector_category_phone_and_internet,
            "public_transport" to DrawableResources.vector_category_public_transport,
            "restaurant" to DrawableResources.vector_category_restaurant,
            "shopping" to DrawableResources.vector_category_shopping,
            "sports" to DrawableResources.vector_category_sports,
            "taxi" to DrawableResources.vector_category_taxi,
            "tobacco" to DrawableResources.vector_category_tobacco,
            "travel" to DrawableResources.vector_category_travel,
            "vehicle" to DrawableResources.vector_category_vehicle
        )

        /** The category's name; [fallback] when there is no category (the "all categories" row). */
        fun getTitle(context: Context, category: String?, fallback: String): String =
            category?.replace('_', ' ')?.replaceFirstChar { it.uppercase() } ?: fallback

        /** The category's icon; [fallback] when it has none. */
        fun getIconRes(context: Context, category: String?, fallback: Int): Int = ICONS[category] ?: fallback
    }
}
