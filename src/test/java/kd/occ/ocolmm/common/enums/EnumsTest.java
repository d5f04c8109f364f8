/*
 * Pins the Chinese labels and letter codes of the status enums, and checks that
 * PayModeEnum.valueOf resolves AlipayType by its exact name.
 */
package kd.occ.ocolmm.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EnumsTest {

    @Test
    void labelsAndCodes() {
        assertEquals("保存", StatusEnum.SAVE.getName());
        assertEquals("C", StatusEnum.AUDIT.getValue());
        assertEquals("已作废", CancelStatusEnum.CANCEL.getName());
        assertEquals("A", CancelStatusEnum.UNCANCEL.getValue());
        assertEquals("已关闭", CloseStatusEnum.CLOSE.getName());
        assertEquals("B", CloseStatusEnum.CLOSE.getValue());
        assertEquals(PayModeEnum.AlipayType, PayModeEnum.valueOf("AlipayType"));
    }
}
