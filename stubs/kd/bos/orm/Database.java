package kd.bos.orm;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.orm.query.QFilter;

/**
 * Stand-in for the platform's database, for the stand-ins of its data services: an H2 database at
 * the JDBC URL of the system property ocolmm.jdbc.url (by default one in memory). An entity is a
 * table and a field a column; a reference field's column holds the referenced id; an entry is a
 * table of its own whose column parentid names its bill. On the first connection it creates the
 * library's tables (ocolmm-schema.sql) and the platform's (platform-schema.sql).
 */
public class Database {
    public static final String URL = System.getProperty("ocolmm.jdbc.url",
            "jdbc:h2:mem:ocolmm;MODE=PostgreSQL;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1");
    private static final Pattern ENTRY_FIELD = Pattern.compile("\\b([a-z_]\\w*)\\.\\w+");
    private static boolean created;

    private static synchronized Connection connect() throws SQLException {
        Connection connection = DriverManager.getConnection(URL);
        if (!created) {
            connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/ocolmm-schema.sql'");
            connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/platform-schema.sql'");
            created = true;
        }
        return connection;
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object[] params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            Object param = params[i];
            statement.setObject(i + 1, param instanceof Date && !(param instanceof java.sql.Date)
                    ? new Timestamp(((Date) param).getTime()) : param);
        }
        return statement;
    }

    /** Rows of a query, each a map from lower-case column label to value. */
    public static List<Map<String, Object>> query(String sql, Object... params) {
        try (Connection connection = connect();
             ResultSet rs = prepare(connection, sql, params).executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, Object>> rows = new ArrayList<>();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage() + " in " + sql, e);
        }
    }

    /** Runs an insert, update or delete: how callers put their data in. */
    public static int update(String sql, Object... params) {
        try (Connection connection = connect()) {
            return prepare(connection, sql, params).executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage() + " in " + sql, e);
        }
    }

    /**
     * SELECT fields FROM entity, LEFT JOINing each entry that a field "entry.field" names, WHERE
     * all filters hold; their values are added to params.
     */
    public static String select(String entity, String fields, QFilter[] filters, List<Object> params) {
        StringBuilder sql = new StringBuilder("SELECT ").append(fields).append(" FROM ").append(entity);
        Set<String> entries = new LinkedHashSet<>();
        Matcher matcher = ENTRY_FIELD.matcher(fields);
        while (matcher.find()) {
            entries.add(matcher.group(1));
        }
        entries.remove(entity);
        for (String entry : entries) {
            sql.append(" LEFT JOIN ").append(entry).append(" ON ").append(entry).append(".parentid = ")
                    .append(entity).append(".id");
        }
        String glue = " WHERE ";
        for (QFilter filter : filters) {
            sql.append(glue).append(filter.toSql(params));
            glue = " AND ";
        }
        return sql.toString();
    }
}
