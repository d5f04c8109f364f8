/*
 * Checks the division parent lookup, the chain of divisions up to a country, and the exchange-rate
 * lookup, which goes from org 300 to company 200, then to its accounting info and then to rate
 * table 5.
 */
package kd.occ.ocolmm.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Arrays;
import java.util.Dictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import kd.bos.orm.Database;

class OrderUtilsTest {

    @BeforeAll
    static void data() {
        for (String table : new String[] { "bd_admindivision", "bd_admindivisionlevel", "bos_org", "bd_accountinginfo", "bd_exrate" }) {
            Database.update("DELETE FROM " + table);
        }
        // district 3 in city 2 in province 1 of level 9 (country 86); province 4 of level 8, no country
        Database.update("INSERT INTO bd_admindivision VALUES (3, 2, 7), (2, 1, 8), (1, NULL, 9), (4, NULL, 8)");
        // Level 8 names no country, so province 4 shows what the parent lookup gives in that case.
        Database.update("INSERT INTO bd_admindivisionlevel VALUES (9, 86), (8, NULL)");
        Database.update("INSERT INTO bos_org VALUES (300, 200)");
        Database.update("INSERT INTO bd_accountinginfo VALUES (200, 1, 5)");
        // From currency 2, rates run to currency 1 at 7.10 from the earlier date and 7.25 from the
        // later one, and to currency 3 at 0.92 from the earlier date.
        Database.update("INSERT INTO bd_exrate VALUES (5, 2, 1, ?, 7.10), (5, 2, 1, ?, 7.25), (5, 2, 3, ?, 0.92)",
                Date.valueOf("2024-01-01"), Date.valueOf("2024-06-01"), Date.valueOf("2024-01-01"));
    }

    @Test
    void parentAddress() {
        assertEquals(2L, OrderUtils.getParentAddress(3L));
        // Province 1 has no parent, so the country 86 of its level 9 is returned. For province 4
        // the result is 8, and an unknown id gives 0.
        assertEquals(86L, OrderUtils.getParentAddress(1L));
        assertEquals(8L, OrderUtils.getParentAddress(4L));
        assertEquals(0L, OrderUtils.getParentAddress(99L));
    }

    @Test
    void divisionChain() {
        assertEquals(Arrays.asList(3L, 2L, 1L, 86L), DivisionUtil.getAddressList(3));
        // Id 0 gives an empty chain rather than an exception.
        assertTrue(DivisionUtil.getAddressList(0).isEmpty());
    }

    @Test
    void exchangeRate() {
        Dictionary rate = OrderUtils.getExchangeRate(300L, null, 2L, Date.valueOf("2024-07-01"));
        // A null target uses company 200's base currency 1; after both rates have started, the
        // later rate of 7.25 wins.
        assertEquals(5L, rate.get("exRateTableId"));
        assertEquals(1L, rate.get("targCurId"));
        // compareTo ignores scale, so 7.25 matches however many decimals the column keeps.
        assertEquals(0, new BigDecimal("7.25").compareTo((BigDecimal) rate.get("exchangeRate")));
        // On a date before the later rate starts, target 3 picks 0.92, and with no target the
        // earlier 7.10 applies.
        rate = OrderUtils.getExchangeRate(300L, 3L, 2L, Date.valueOf("2024-05-31"));
        assertEquals(0, new BigDecimal("0.92").compareTo((BigDecimal) rate.get("exchangeRate")));
        assertEquals(0, new BigDecimal("7.10").compareTo((BigDecimal) OrderUtils.getExchangeRate(300L, null, 2L, Date.valueOf("2024-05-31")).get("exchangeRate")));
    }

    @Test
    void noRateFails() {
        // A date before every rate finds none and ends in NullPointerException.
        assertThrows(NullPointerException.class, () -> OrderUtils.getExchangeRate(300L, null, 2L, Date.valueOf("2023-12-31")));
    }
}
