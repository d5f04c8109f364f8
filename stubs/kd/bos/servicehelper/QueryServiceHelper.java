package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.Database;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the platform's query service, on the stand-in database.
 */
public class QueryServiceHelper {

    /** The first row that matches the filters, with the fields asked for; null when none. */
    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        List<Object> params = new ArrayList<>();
        List<Map<String, Object>> rows = Database.query(
                Database.select(entityName, selectFields, filters, params) + " LIMIT 1", params.toArray());
        return rows.isEmpty() ? null : new DynamicObject(rows.get(0));
    }
}
