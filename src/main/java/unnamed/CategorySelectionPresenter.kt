package unnamed

/**
 * Gives the category picker the categories a transaction can be put in: every category the app
 * has an icon and a name for.
 */
class CategorySelectionPresenter {
    private var view: CategorySelectionView? = null

    fun subscribe(view: CategorySelectionView) {
        this.view = view
        // The list is fixed, so it is delivered at once on subscribe, in CATEGORY_IDS order.
        view.onCategoriesLoaded(CategoryResources.CATEGORY_IDS.map(::Category))
    }

    fun unsubscribe() {
        view = null
    }
}
