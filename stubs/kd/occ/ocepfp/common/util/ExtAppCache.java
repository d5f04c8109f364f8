package kd.occ.ocepfp.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the sibling module's external-app cache: values in memory, each gone after its
 * seconds.
 */
public class ExtAppCache {
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();

    public static void setPrivateValue(String key, Object value, int seconds) {
        CACHE.put(key, new Object[] { value, System.currentTimeMillis() + seconds * 1000L });
    }

    /** The value, or null when there is none or it has expired. */
    public static <T> T getPrivateValue(String key, Class<T> type) {
        Object[] entry = CACHE.get(key);
        if (entry == null || (Long) entry[1] <= System.currentTimeMillis()) {
            CACHE.remove(key);
            return null;
        }
        return type.cast(entry[0]);
    }
}
