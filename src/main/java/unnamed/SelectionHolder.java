/*
 * A contract for holding an array of selection items, with a current item and a count.
 */
package unnamed;

public interface SelectionHolder {
    int getCount();

    SelectionItem getCurrent();

    void reset();

    void setAll(SelectionItem[] items);

    void setCurrent(SelectionItem item);
}
