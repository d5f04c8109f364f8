/*
 * Pairs each close status with a stored code, A for not closed and B for closed, and a localized
 * display name.
 */
package kd.occ.ocolmm.common.enums;

import kd.bos.dataentity.resource.ResManager;

public enum CloseStatusEnum {
    UNCLOSE(ResManager.loadKDString("未关闭", "CloseStatusEnum_0", "occ-ocolmm-common", new Object[0]), "A"),
    CLOSE(ResManager.loadKDString("已关闭", "CloseStatusEnum_1", "occ-ocolmm-common", new Object[0]), "B");
     /**
      * Runs once per constant at initialization, so the name is resolved then.
      */
     CloseStatusEnum(String name, String value) {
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
