/*
 * Pairs each void status with a stored code, A for not voided and B for voided, and a localized
 * display name.
 */
package kd.occ.ocolmm.common.enums;

import kd.bos.dataentity.resource.ResManager;

public enum CancelStatusEnum {
    UNCANCEL(ResManager.loadKDString("未作废", "CancelStatusEnum_0", "occ-ocolmm-common", new Object[0]), "A"),
    CANCEL(ResManager.loadKDString("已作废", "CancelStatusEnum_1", "occ-ocolmm-common", new Object[0]), "B");
    /**
     * The name text is loaded once, when the enum initializes, and not on each getName call.
     */
    CancelStatusEnum(String name, String value) {
        this.name = name;
        this.value = value;
    }

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
