package kd.bos.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.orm.Database;

/**
 * Stand-in for the platform's data set: each call wraps the query before it in SQL, and iterating
 * runs it on the stand-in database.
 */
public class DataSet {
    private final String sql;
    private final Object[] params;

    public DataSet(String sql, Object[] params) {
        this.sql = sql;
        this.params = params;
    }

    DataSet wrap(String select, String tail) {
        return new DataSet("SELECT " + select + " FROM (" + sql + ") t" + tail, params);
    }

    public DataSet orderBy(String[] fields) {
        return wrap("*", " ORDER BY " + String.join(",", fields));
    }

    public GroupbyDataSet groupBy(String[] fields) {
        return new GroupbyDataSet(this, String.join(",", fields));
    }

    public DataSet select(String fields) {
        return wrap(fields, "");
    }

    public Iterator<Row> iterator() {
        List<Row> rows = new ArrayList<>();
        for (Map<String, Object> values : Database.query(sql, params)) {
            rows.add(new Row(values));
        }
        return rows.iterator();
    }

    /** Nothing to release here: iterating reads all rows and closes its connection. */
    public void close() {
    }
}
