/*
 * Lists three document states in declared order, save, submit and audit, each paired with a
 * one-letter stored code A, B or C and a localized display name.
 */
package kd.occ.ocolmm.common.enums;

import kd.bos.dataentity.resource.ResManager;

public enum StatusEnum {
    /**
     * 保存状态
     */
    SAVE(ResManager.loadKDString("保存", "StatusEnum_1", "occ-ocolmm-common", new Object[0]), "A"),
    /**
     * 已提交
     */
    SUBMIT(ResManager.loadKDString("已提交", "StatusEnum_2", "occ-ocolmm-common", new Object[0]), "B"),
    /**
     * 已审核
     */
    AUDIT(ResManager.loadKDString("已审核", "StatusEnum_3", "occ-ocolmm-common", new Object[0]), "C");

    /**
     * Names are loaded once at enum initialization; getValue returns the code, such as C for
     * AUDIT.
     */
    StatusEnum(String name, String value) {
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
