/*
 * Supplies a filter that matches records whose channeltype.typeid equals H, the mall channel; each
 * call returns a new QFilter.
 */
package kd.occ.ocolmm.common.consts;

import kd.bos.orm.query.QFilter;

public class MallUtils {
    /**
     * 获取商城过滤列表
     * @return
     */
    public static QFilter getCustomerIsMallQfiter(){
        QFilter qFilter = new QFilter("channeltype.typeid", "=", "H");//商城
        return qFilter;
    }
}
