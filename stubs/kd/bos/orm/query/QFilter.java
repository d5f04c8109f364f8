package kd.bos.orm.query;

import java.util.List;

/**
 * Stand-in for the platform's query filter: property, comparison and value, which the data
 * stand-ins turn into "property cp ?" with the value as a parameter.
 */
public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter[] toArray() {
        return new QFilter[] { this };
    }

    public String toSql(List<Object> params) {
        params.add(value);
        return property + " " + cp + " ?";
    }

    @Override
    public String toString() {
        return property + " " + cp + " " + value;
    }
}
