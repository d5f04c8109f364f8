package kd.occ.ocolmm.common.mall;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 @description 商城渠道相关
 */
public class MallChannel {
    /* 商城基础信息 */
    private static final String OCOLMM_MALLINFO = "ocolmm_mallinfo";

    /**
     * @Description 获取商城渠道
     * @param mallId
     * @return long
     */
    public static long getChannelId(long mallId){
        // Stays 0 when no mall row matches the id.
        long channelid = 0;
        DynamicObject mallInfo = queryMallInfo(mallId);
        if (mallInfo != null){
            channelid = mallInfo.getLong("channelid");
        }
        return channelid;
    }

    /**
     * @Description 查询商城信息
     * @param mallId
     * 		商城ID
     * @return
     */
    public static DynamicObject queryMallInfo(long mallId) {
        QFilter qFilter = new QFilter("id", "=", mallId);
        // Loads only channelid; returns null when no row matches.
        DynamicObject dynamicObject = QueryServiceHelper.queryOne(OCOLMM_MALLINFO, "channelid", qFilter.toArray());
        return dynamicObject;
    }

    /**
     * Loads only stockorgid; returns null when that mall has no specifiedstockorgid set.
     */
    public static DynamicObject queryMallInfoStockOrgID(long mallId) {
        QFilter qFilter = new QFilter("specifiedstockorgid", "=", true);
        DynamicObject dynamicObject = QueryServiceHelper.queryOne(OCOLMM_MALLINFO, "stockorgid", new QFilter[] { new QFilter("id", "=", mallId), qFilter });
        return dynamicObject;
    }


}
