package unnamed

/** The category picker of a transaction. */
interface CategorySelectionView {
    /**
     * Receives the whole list at once, in the picker's order.
     */
    fun onCategoriesLoaded(categories: List<Category>)
}

/** A spending category a transaction can be put in, by its id ("groceries", "travel", ...). */
data class Category(val id: String)

/** A row of the category picker: the category's id, null for "all categories". */
data class CategoryOption(val category: String?)
