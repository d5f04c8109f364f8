/*
 * Checks DateUtil's period starts and ends, its times relative to now, and the day-number labels
 * used as chart categories, each against a value built separately with java.time. Fixed instants
 * come from at() in the local zone. Results that depend on the clock are compared within two
 * seconds by assertNear, since a little time passes between the two readings.
 */
package kd.occ.ocolmm.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class DateUtilTest {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static Date at(String dateTime) {
        return new Date(Timestamp.valueOf(dateTime).getTime());
    }

    private static void assertNear(LocalDateTime expected, String actual) {
        // Parsing with FORMAT also checks the yyyy-MM-dd HH:mm:ss form; the actual string serves
        // as the failure message.
        assertTrue(Duration.between(expected, LocalDateTime.parse(actual, FORMAT)).abs().getSeconds() <= 2, actual);
    }

    @Test
    void periodStartsAndEnds() {
        LocalDate today = LocalDate.now();
        assertEquals(Date.from(today.atStartOfDay(ZoneId.systemDefault()).toInstant()), DateUtil.getTodayWee());
        // a Sunday goes back to the Monday before it
        assertEquals(at("2024-03-04 10:30:00"), DateUtil.getFirstDayOfWeek(at("2024-03-10 10:30:00")));
        // A null date gives null rather than an exception.
        assertNull(DateUtil.getFirstDayOfWeek(null));
        // Month and year starts keep the time of day, just as the week start does.
        assertEquals(at("2024-03-01 10:30:00"), DateUtil.getFirstDayOfMonth(at("2024-03-10 10:30:00")));
        assertEquals(at("2024-01-01 10:30:00"), DateUtil.getFirstDayOfYear(at("2024-03-10 10:30:00")));
        assertEquals(today.withDayOfMonth(1) + " 00:00:00", DateUtil.getFirstay());
        assertEquals(today.withDayOfMonth(today.lengthOfMonth()) + " 23:59:59", DateUtil.getLastDay());
    }

    @Test
    void relativeDatesAndFormatting() {
        LocalDateTime now = LocalDateTime.now();
        assertNear(now, DateUtil.getNowDay());
        assertNear(now.minusDays(30), DateUtil.getSpecifyDay(30));
        assertEquals(LocalDate.now().minusMonths(1),
                DateUtil.getBeforeMonth(1).toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        assertEquals(LocalDate.now().toString(), DateUtil.getFormatterNewDate("yyyy-MM-dd"));
    }

    @Test
    void chartDayLabels() {
        LocalDate today = LocalDate.now();
        List<String> month = DateUtil.contructCatetoryData();
        assertEquals(today.lengthOfMonth(), month.size());
        // The month has one label per day, and the last label is the day count itself, such as 31.
        assertEquals(String.valueOf(today.lengthOfMonth()), month.get(month.size() - 1));
        // the last 30 days, oldest first, across a month end where there is one
        List<String> days = new ArrayList<>();
        for (int i = 29; i >= 0; i--) {
            days.add(String.valueOf(today.minusDays(i).getDayOfMonth()));
        }
        assertEquals(days, DateUtil.contructCatetoryData(30));
    }
}
