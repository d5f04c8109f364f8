/*
 * Builds the chain of an administrative division and its ancestors, starting with the given id, by
 * repeated calls to OrderUtils.getParentAddress.
 */
package kd.occ.ocolmm.common.util;

import java.util.ArrayList;

public class DivisionUtil {

    /**
     * 获取区域地址
     * @param address
     * @return
     */
    public static ArrayList<Long> getAddressList(long address){
        ArrayList<Long> arrayList = new ArrayList<>();
        // A non-positive id gives an empty list; the walk stops once a lookup returns 0.
        if (address > 0){
            arrayList.add(address);
            while (address > 0) {
                address = OrderUtils.getParentAddress(address);
                if (address > 0) {
                    arrayList.add(address);
                }
            }
        }
        return arrayList;

    }
}
