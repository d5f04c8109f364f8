package kd.bos.dataentity.entity;

import java.util.Map;

/**
 * Stand-in for the platform's data entity: one row of the stand-in database. A reference field
 * "ref.id" reads the referenced id, which the column "ref" holds.
 */
public class DynamicObject {
    private final Map<String, Object> values;

    public DynamicObject(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name.endsWith(".id") ? name.substring(0, name.length() - 3) : name);
    }

    public long getLong(String name) {
        Object value = get(name);
        return value == null ? 0L : ((Number) value).longValue();
    }
}
