package unnamed;

/** An item a SelectionHolder holds. */
public interface SelectionItem {
}
