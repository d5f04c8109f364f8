/*
 * Checks the mall lookups over two malls that are reset before every test: the channel for a mall
 * id, the whole mall row, the stock org only where the mall names one, and the customer filter
 * MallUtils builds.
 */
package kd.occ.ocolmm.common.mall;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.orm.Database;
import kd.occ.ocolmm.common.consts.MallUtils;

class MallChannelTest {

    @BeforeEach
    void malls() {
        Database.update("DELETE FROM ocolmm_mallinfo");
        Database.update("INSERT INTO ocolmm_mallinfo VALUES (1, 11, NULL, FALSE), (2, 22, 501, TRUE)");
    }

    @Test
    void channelOfMall() {
        assertEquals(22, MallChannel.getChannelId(2));
        // A mall with no row gives channel 0 and a null row, not an exception.
        assertEquals(0, MallChannel.getChannelId(9));
        assertNull(MallChannel.queryMallInfo(9));
    }

    @Test
    void stockOrgOfTheMallWhenSpecified() {
        assertEquals(501, MallChannel.queryMallInfoStockOrgID(2).getLong("stockorgid"));
        // mall 1 has none specified, though mall 2 has
        assertNull(MallChannel.queryMallInfoStockOrgID(1));
    }

    @Test
    void mallCustomerFilter() {
        assertEquals("channeltype.typeid = H", MallUtils.getCustomerIsMallQfiter().toString());
    }
}
