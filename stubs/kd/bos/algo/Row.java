package kd.bos.algo;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Stand-in for the platform's data set row.
 */
public class Row {
    private final Map<String, Object> values;

    Row(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String field) {
        Object value = values.get(field);
        return value == null ? null : value.toString();
    }

    public BigDecimal getBigDecimal(String field) {
        Object value = values.get(field);
        return value == null ? null : new BigDecimal(value.toString());
    }
}
