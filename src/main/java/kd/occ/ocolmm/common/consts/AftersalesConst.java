/*
 * String keys for the ocolmm_aftersales bill. The plain upper-case constants and F_returnaddressid
 * name header fields, and p_ocolmm_aftersales is the entity code. Each E_ constant names an entry
 * and each EF_ constant a field in an entry: the EF_ keys listed after E_ocolmm_asrefundentry
 * belong to the refund entry, and those after E_ocolmm_asentry to the returned-goods entry.
 */
package kd.occ.ocolmm.common.consts;

public class AftersalesConst {
    /**
     * BILLNO, CLOSESTATUS, ID, BILLTYPE and BILLSTATUS hold the same values as the matching keys
     * in OrdersConst.
     */
    public static final String BILLNO = "billno";
    //关闭状态
    public static final String CLOSESTATUS = "closestatus";
    //id
    public static final String ID = "id";
    //单据类型
    public static final String BILLTYPE = "billtype";
    //单据状态
    public static final String BILLSTATUS = "billstatus";
    //售后状态
    public static final String CANCELSTATUSID = "cancelstatusid";
    //操作类型
    public static final String ORPERATETYPE = "orperatetype";
    //退货原因
    public static final String RETURNREASON = "returnreason";
    //退款方式
    public static final String REFUNDTYPE = "refundtype";
    //订单ID
    public static final String ORDERID = "orderid";
    //所属订单平台
    public static final String CHANNELID = "channelid";
    //退货地址
    public static final String F_returnaddressid = "returnaddressid";

    //========================== 实体 ocolmm_aftersales ==========================
    //实体编码
    public static final String p_ocolmm_aftersales = "ocolmm_aftersales";
    //退款信息分录
    public static final String E_ocolmm_asrefundentry = "ocolmm_asrefundentry";
    //付款方式
    public static final String EF_collectiontype = "collectiontype";
    //代收方币别
    public static final String EF_collectioncurrencyid = "collectioncurrencyid";
    //退款金额
    public static final String EF_refundamount = "refundamount";
    //调整退款金额
    public static final String EF_adjustamount = "adjustamount";
    //实际退款金额
    public static final String EF_realrefundamount = "realrefundamount";
    //调整原因
    public static final String EF_adjustseason = "adjustseason";
    //备注
    public static final String EF_detailcomment = "detailcomment";
    //实物退回情况信息
    public static final String E_ocolmm_asentry = "ocolmm_asentry";
    //库存组织
    public static final String EF_detailstockorgid = "detailstockorgid";
    //配送仓库
    public static final String EF_sostockid = "sostockid";


}
