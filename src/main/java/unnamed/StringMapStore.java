package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;

/**
 * Values kept as a HashMap that is stored as a Base64 string of the serialized map.
 */
public abstract class StringMapStore<K, V> {
    /**
     * An empty string, or one that does not decode to a serialized map, gives null.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> HashMap<K, V> parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // Base64 text is ASCII, so the default charset of getBytes does not change the bytes.
            return (HashMap<K, V>) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), Base64.DEFAULT))).readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    public abstract void load(String str);

    public abstract HashMap<K, V> toMap();
}
