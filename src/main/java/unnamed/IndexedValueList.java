/*
 * Records SQLite bind arguments in a list instead of on a statement. Each bind call stores its
 * value at position index - 1, because bind indexes start at 1, and the list grows with nulls as
 * needed. clearBindings empties the list, close does nothing, and getValues hands out the live
 * list.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class IndexedValueList implements SupportSQLiteProgram {

    public List<Object> values;

    public List<Object> getValues() {
        return this.values;
    }

    /**
     * Example: bindLong(3, 7) on an empty list adds three nulls, then sets position 2, giving
     * [null, null, 7]. Index 0 maps to position -1, where ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    public final void setValue(int index, @Nullable Object value) {
        int lastIndex = index - 1;
        if (lastIndex >= this.values.size()) {
            for (int i = this.values.size(); i <= lastIndex; i++) {
                this.values.add(null);
            }
        }
        this.values.set(lastIndex, value);
    }

    @Override
    public void bindBlob(int index, @Nullable byte[] value) {
        setValue(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        setValue(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        setValue(index, value);
    }

    @Override
    public void bindNull(int index) {
        setValue(index, null);
    }

    @Override
    public void bindString(int index, @Nullable String value) {
        setValue(index, value);
    }

    @Override
    public void clearBindings() {
        this.values.clear();
    }

    public IndexedValueList() {
        this.values = new ArrayList<Object>();
    }

    @Override
    public void close() {
    }
}
