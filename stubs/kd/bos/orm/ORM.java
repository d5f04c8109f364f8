package kd.bos.orm;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the platform's ORM: a data set of an entity's query on the stand-in database.
 */
public class ORM {

    public static ORM create() {
        return new ORM();
    }

    public DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters) {
        List<Object> params = new ArrayList<>();
        String sql = Database.select(entityName, selectFields, filters, params);
        return new DataSet(sql, params.toArray());
    }
}
