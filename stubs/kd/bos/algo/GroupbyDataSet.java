package kd.bos.algo;

/**
 * Stand-in for the platform's grouping of a data set: the group fields and their aggregates.
 */
public class GroupbyDataSet {
    private final DataSet source;
    private final String fields;
    private String aggregates = "";

    GroupbyDataSet(DataSet source, String fields) {
        this.source = source;
        this.fields = fields;
    }

    public GroupbyDataSet count(String alias) {
        aggregates += ",COUNT(*) AS " + alias;
        return this;
    }

    public GroupbyDataSet sum(String field) {
        aggregates += ",SUM(" + field + ") AS " + field;
        return this;
    }

    public DataSet finish() {
        return source.wrap(fields + aggregates, " GROUP BY " + fields);
    }
}
