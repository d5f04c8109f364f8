/*
 * Seeds the database with orders, malls, administrative divisions and an org with exchange rates,
 * starts a WeChat server holding three live rooms, then calls the chart, mall, order, live and
 * date helpers in turn and prints each result. All rows go in before the first helper runs, since
 * every helper reads them through Database. The server's address reaches LiveUtils only through
 * the wechat.url system property, so it is set before any live call. The server is stopped in
 * finally, so it goes down even when a helper throws.
 */
package example;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSONObject;

import kd.bos.form.chart.PointLineChart;
import kd.bos.orm.Database;
import kd.occ.ocolmm.common.chart.OrdersGrowthChartHelper;
import kd.occ.ocolmm.common.consts.MallUtils;
import kd.occ.ocolmm.common.enums.StatusEnum;
import kd.occ.ocolmm.common.live.LiveUtils;
import kd.occ.ocolmm.common.mall.MallChannel;
import kd.occ.ocolmm.common.util.CommonUtil;
import kd.occ.ocolmm.common.util.DateUtil;
import kd.occ.ocolmm.common.util.DivisionUtil;
import kd.occ.ocolmm.common.util.OrderUtils;
import wechat.WeChatServer;

/**
 * The library's example: it does the host's part (sample rows in the stand-in database, the
 * stand-in WeChat server), then runs every job once and prints what came back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // 订单: two today, one 3 days ago, one 10 days ago, with their entry lines
        int[] daysAgo = { 0, 0, 3, 10 };
        // Order 100 + i gets entries 25.50 and 10 × i, so orders 100 to 103 total 25.50, 35.50,
        // 45.50 and 55.50. Today's slot then shows 2 orders and 61.00, three days ago shows 1 and
        // 45.50, and ten days ago shows 1 and 55.50.
        for (int i = 0; i < daysAgo.length; i++) {
            // Going one minute back keeps each timestamp before the moment the charts are drawn.
            LocalDateTime created = LocalDateTime.now().minusDays(daysAgo[i]).minusMinutes(1);
            Database.update("INSERT INTO ocolmm_orders VALUES (?, ?)", 100 + i, Timestamp.valueOf(created));
            // Entry ids 1000 + 2i and 1001 + 2i never repeat across orders, and the second value
            // ties each entry to order 100 + i.
            Database.update("INSERT INTO ocolmm_ordersentry VALUES (?, ?, ?)", 1000 + 2 * i, 100 + i, new BigDecimal("25.50"));
            Database.update("INSERT INTO ocolmm_ordersentry VALUES (?, ?, ?)", 1001 + 2 * i, 100 + i, new BigDecimal(10 * i));
        }
        // 商城: mall 1 on channel 11, mall 2 on channel 22 with a specified stock org 501
        Database.update("INSERT INTO ocolmm_mallinfo VALUES (1, 11, NULL, FALSE), (2, 22, 501, TRUE)");
        // 行政区划: district 3 in city 2 in province 1, whose level 9 belongs to country 86
        Database.update("INSERT INTO bd_admindivision VALUES (3, 2, 7), (2, 1, 8), (1, NULL, 9)");
        // Level 9 carries country 86, so the parent of 3 prints as 2 and the chain of 3 as [3, 2,
        // 1, 86].
        Database.update("INSERT INTO bd_admindivisionlevel VALUES (9, 86)");
        // org 300 of company 200, base currency 1 (CNY), rate table 5 with USD (2) rates
        Database.update("INSERT INTO bos_org VALUES (300, 200)");
        Database.update("INSERT INTO bd_accountinginfo VALUES (200, 1, 5)");
        // Columns are table, source currency, target currency, start date and rate; a lookup for
        // today takes the latest rate already started, 7.25.
        Database.update("INSERT INTO bd_exrate VALUES (5, 2, 1, ?, 7.10), (5, 2, 1, ?, 7.25)",
                java.sql.Date.valueOf(LocalDate.now().minusMonths(2)), java.sql.Date.valueOf(LocalDate.now().minusDays(5)));

        List<JSONObject> rooms = Arrays.asList(JSONObject.parseObject("{\"roomid\":1,\"name\":\"新品首发\"}"),
                JSONObject.parseObject("{\"roomid\":2,\"name\":\"年货节\"}"), JSONObject.parseObject("{\"roomid\":3,\"name\":\"清仓\"}"));
        // The token request below uses this same pair, and the request with a different secret
        // prints the error reply instead.
        WeChatServer server = new WeChatServer("wxapp", "wxsecret", rooms, 0);
        System.setProperty("wechat.url", server.url());
        try {
            System.out.println("orders per day:");
            // Query type A charts the count of orders per day and B the sum of entry amounts per
            // day; drawChart prints each chart as one JSON line.
            new OrdersGrowthChartHelper().drawChart(new PointLineChart(), "A");
            System.out.println("sales per day:");
            new OrdersGrowthChartHelper().drawChart(new PointLineChart(), "B");
            // Mall 9 has no row, so its channel comes back as 0 rather than failing.
            System.out.println("channel of mall 1: " + MallChannel.getChannelId(1) + ", of mall 9: " + MallChannel.getChannelId(9));
            // Mall 2 is asked because it names stock org 501; mall 1 names none and would give
            // null here.
            System.out.println("stock org: " + MallChannel.queryMallInfoStockOrgID(2).getLong("stockorgid"));
            System.out.println("mall customer filter: " + MallUtils.getCustomerIsMallQfiter());
            System.out.println("parent of 3: " + OrderUtils.getParentAddress(3L) + ", division chain of 3: " + DivisionUtil.getAddressList(3));
            // A null target currency falls back to company 200's base currency 1, so this prints
            // table 5, target 1 and rate 7.25.
            System.out.println("exchange rate USD to base: " + OrderUtils.getExchangeRate(300L, null, 2L, new Date()));

            JSONObject token = LiveUtils.getAccessTokenResult("wxapp", "wxsecret");
            System.out.println("access token reply: " + token);
            // A wrong secret returns WeChat's error reply with a nonzero errcode rather than
            // throwing.
            System.out.println("with a wrong secret: " + LiveUtils.getAccessTokenResult("wxapp", "wrong"));
            // expires_in is how many seconds the cached token stays readable; after that the cache
            // read returns null.
            LiveUtils.setCaheWechatAccessToken("wxapp", token.getString("access_token"), token.getIntValue("expires_in"));
            String cached = LiveUtils.getCaheWechatAccessToken("wxapp");
            System.out.println("cached token: " + cached);
            // Start 1 and limit 2 skip the first room and return the next two, while total still
            // counts all three.
            System.out.println("live rooms 2 and 3: " + LiveUtils.requestMiniProgramLiveList(cached, 1, 2));

            List<Map> maps = CommonUtil.castList(Collections.singletonList(rooms.get(0)), Map.class);
            // A value that is not a list gives null.
            System.out.println("castList: " + maps + ", of no list: " + CommonUtil.castList("x", Map.class));
            // Month and year starts keep the time of day of the date passed in, and so does the
            // week start, which falls on the Monday of that week.
            System.out.println("today 0:00 " + DateUtil.getTodayWee() + ", week from " + DateUtil.getFirstDayOfWeek(new Date())
                    + ", month from " + DateUtil.getFirstDayOfMonth(new Date()) + ", year from " + DateUtil.getFirstDayOfYear(new Date()));
            // The month bounds read as its first day at 00:00:00 and its last at 23:59:59; now and
            // 30 days ago use the same yyyy-MM-dd HH:mm:ss form, while getBeforeMonth gives a
            // Date.
            System.out.println("this month " + DateUtil.getFirstay() + " to " + DateUtil.getLastDay() + ", now " + DateUtil.getNowDay()
                    + ", 30 days ago " + DateUtil.getSpecifyDay(30) + ", a month ago " + DateUtil.getBeforeMonth(1)
                    + ", today " + DateUtil.getFormatterNewDate("yyyy年MM月dd日"));
            // The first lists the day numbers of this month, one per day; the second lists the day
            // numbers of the last 30 days, oldest first.
            System.out.println("days of this month " + DateUtil.contructCatetoryData() + ", last 30 days " + DateUtil.contructCatetoryData(30));
            System.out.println("status " + StatusEnum.AUDIT.getValue() + " is " + StatusEnum.AUDIT.getName());
        } finally {
            server.stop();
        }
    }
}
