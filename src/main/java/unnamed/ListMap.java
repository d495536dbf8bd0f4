package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map whose entries are held partly in a list and partly in a map; ListMapIterator walks both.
 */
public class ListMap {
    final List<Map.Entry<Object, Object>> list = new ArrayList<>();
    final Map<Object, Object> map = new HashMap<>();

    /**
     * Returns the live list, not a copy, so changes to it show in the ListMap.
     */
    public static List<Map.Entry<Object, Object>> getList(ListMap listMap) {
        return listMap.list;
    }

    /**
     * Returns the live map, not a copy.
     */
    public static Map<Object, Object> getMap(ListMap listMap) {
        return listMap.map;
    }
}
