package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.Database;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the platform's business data service, on the stand-in database.
 */
public class BusinessDataServiceHelper {

    /** Every row that matches the filters, with its id and the fields asked for. */
    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        List<Object> params = new ArrayList<>();
        List<Map<String, Object>> rows = Database.query(
                Database.select(entityName, "id," + selectProperties, filters, params), params.toArray());
        DynamicObject[] objects = new DynamicObject[rows.size()];
        for (int i = 0; i < objects.length; i++) {
            objects[i] = new DynamicObject(rows.get(i));
        }
        return objects;
    }
}
