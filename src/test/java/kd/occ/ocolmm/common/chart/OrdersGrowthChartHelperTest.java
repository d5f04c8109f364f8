/*
 * Checks the orders-per-day and sales-per-day charts by seeding orders at set distances from now,
 * capturing the JSON that drawChart prints, and comparing its series, day labels and single Y axis
 * with values worked out from the seed. Orders 1 and 2 fall two days ago (2 orders, 19.50), order
 * 3 falls twenty-nine days ago (1 order, 7.25), and orders 4 and 5 must appear in no slot.
 */
package kd.occ.ocolmm.common.chart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.exception.KDBizException;
import kd.bos.form.chart.PointLineChart;
import kd.bos.orm.Database;
import kd.occ.ocolmm.common.util.DateUtil;

class OrdersGrowthChartHelperTest {
    private static final long DAY = 86400;
    /**
     * Shared by all orders, so entry ids run 1, 2, 3 and so on without repeats.
     */
    private static int entryId;

    @BeforeAll
    static void orders() {
        // Entries are cleared before the orders they name, and both tables are emptied so no
        // earlier rows in the same database add to the counts.
        Database.update("DELETE FROM ocolmm_ordersentry");
        Database.update("DELETE FROM ocolmm_orders");
        order(1, 2 * DAY, "10.00", "5.50");
        order(2, 2 * DAY, "4.00");
        order(3, 29 * DAY, "7.25");
        order(4, 40 * DAY, "100.00");
        // the day 30 days ago, after the window's begin: before the first charted day
        order(5, 30 * DAY - 5, "8.00");
    }

    private static void order(long id, long secondsAgo, String... amounts) {
        Database.update("INSERT INTO ocolmm_orders VALUES (?, ?)", id, Timestamp.valueOf(LocalDateTime.now().minusSeconds(secondsAgo)));
        for (String amount : amounts) {
            Database.update("INSERT INTO ocolmm_ordersentry VALUES (?, ?, ?)", ++entryId, id, new BigDecimal(amount));
        }
    }

    /** What refresh sends for the query type. */
    private static JSONObject draw(String queryType) {
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Autoflush on println pushes the chart line into the buffer; the old stream is put back
        // in finally even if drawChart throws.
        System.setOut(new PrintStream(sent, true));
        try {
            new OrdersGrowthChartHelper().drawChart(new PointLineChart(), queryType);
        } finally {
            System.setOut(out);
        }
        return JSONObject.parseObject(sent.toString().trim());
    }

    /** 30 zeros but for the values of 2 and 29 days ago, at index 29 - days ago; one Y axis. */
    private static void assertChart(JSONObject chart, String yAxis, double twoDaysAgo, double twentyNineDaysAgo) {
        List<Double> expected = new ArrayList<>(Collections.nCopies(30, 0.0));
        // The index is 29 minus days ago, so 2 days ago lands at 27 and 29 days ago at 0.
        expected.set(27, twoDaysAgo);
        expected.set(0, twentyNineDaysAgo);
        assertEquals(expected, chart.getJSONArray("series").getJSONObject(0).getJSONArray("data").toJavaList(Double.class));
        assertEquals(DateUtil.contructCatetoryData(30),
                chart.getJSONArray("xAxis").getJSONObject(0).getJSONArray("data").toJavaList(String.class));
        JSONArray yAxes = chart.getJSONArray("yAxis");
        assertEquals(1, yAxes.size());
        assertEquals(yAxis, yAxes.getJSONObject(0).getString("name"));
    }

    @Test
    void ordersPerDay() {
        assertChart(draw("A"), "单", 2, 1);
    }

    @Test
    void salesPerDay() {
        // 19.5 is order 1's entries 10.00 + 5.50 plus order 2's 4.00.
        assertChart(draw("B"), "销售额（元）", 19.5, 7.25);
    }

    @Test
    void dateInAnotherFormFails() {
        // Dates in this plain year-month-day form are refused with KDBizException rather than
        // read.
        assertThrows(KDBizException.class, () -> new OrdersGrowthChartHelper().getQFilterList("2024-01-01", "2024-01-31"));
    }
}
