/*
 * Looks up exchange rates through the accounting setup of an organization's company, and finds the
 * next level up for an administrative division. getExchangeRate goes from org to company to base
 * accounting info, then asks for the rate in that company's rate table. getParentAddress reads a
 * division and falls back to its level record when the division has no parent. DivisionUtil calls
 * it repeatedly to climb the hierarchy.
 */
package kd.occ.ocolmm.common.util;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;

public class OrderUtils {

    private static final String DB_ADMINDIVISION="bd_admindivision";//行政区域

    private static final String DB_ADMINDIVISIONLEVEL="bd_admindivisionlevel";//行政区域层级

    //获取汇率等
    public static Dictionary getExchangeRate(Long orgId, Long targCurId, Long srcCurId, Date date){
        Map<String, Object> CompanyMap = OrgUnitServiceHelper.getCompanyByOrg(orgId, Boolean.FALSE, Boolean.TRUE);
        Long CompanyID = (Long) CompanyMap.get("id");
        Map<String, Long> BaseAccountingMap = BaseDataServiceHelper.getBaseAccountingInfo(CompanyID);
        Long exRateTableId = BaseAccountingMap.get("exchangeRateTableID");

        // 目标货币: 基准货币
        if (targCurId == null) {
            // A null target currency is replaced by the company's base currency, and that value is
            // what the result reports under targCurId.
            targCurId = BaseAccountingMap.get("baseCurrencyID");
        }
        BigDecimal ExchangeRate = BaseDataServiceHelper.getExchangeRate(exRateTableId, srcCurId,  targCurId,date);
        // Hashtable refuses null values, so a null rate table id or rate makes the puts below
        // throw NullPointerException.
        Dictionary<String, Object> exchangeRateInfo = new Hashtable<>();
        exchangeRateInfo.put("exRateTableId",exRateTableId);
        exchangeRateInfo.put("targCurId",targCurId);
        exchangeRateInfo.put("exchangeRate",ExchangeRate);
        return exchangeRateInfo;
    }

    public static Long getParentAddress(Long addressid){
        // Stays 0 when no division matches addressid.
        Long id = 0L;
        QFilter qf = new QFilter("id","=",addressid);
        DynamicObject[] dynamicObjects = BusinessDataServiceHelper.load(DB_ADMINDIVISION, "parent,basedatafield", qf.toArray());
        if (dynamicObjects.length>0){
            // A division with a parent returns the parent id; without one, the fallback takes the
            // id from its level record.
            if (dynamicObjects[0].get("parent.id") != null){
                id = Long.parseLong(dynamicObjects[0].get("parent.id").toString());
            }else {
                //行政区域层级
                id = Long.parseLong(dynamicObjects[0].get("basedatafield.id").toString());

                QFilter qf1 = new QFilter("id","=",id);
                DynamicObject[] dynamicObjects1 = BusinessDataServiceHelper.load(DB_ADMINDIVISIONLEVEL, "country", qf1.toArray());
                // If the level has a country, that country id is returned; otherwise the level id
                // itself is returned.
                if (dynamicObjects1.length>0){
                    //获取国家地址
                    if (dynamicObjects1[0].get("country.id")!=null){
                        id = Long.parseLong(dynamicObjects1[0].get("country.id").toString());
                    }
                }
            }
        }
        return id;
    }
}
