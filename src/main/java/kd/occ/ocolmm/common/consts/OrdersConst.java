/*
 * String keys for the ocolmm_orders bill. The plain upper-case and F_ constants name header
 * fields, E_ocolmm_ordersentry names the sales entry, the EF_ constants name fields in that entry,
 * and P_ocolmm_orders is the entity. OrdersGrowthChartHelper.getForm returns P_ocolmm_orders, but
 * its select and filter strings spell createtime and ocolmm_ordersentry.productamount directly, so
 * renaming these keys does not change the chart.
 */
package kd.occ.ocolmm.common.consts;

public class OrdersConst {

    public static final String BILLNO = "billno";
    //关闭状态
    public static final String CLOSESTATUS = "closestatus";
    //id
    public static final String ID = "id";
    //单据类型
    public static final String BILLTYPE = "billtype";
    //单据状态
    public static final String BILLSTATUS = "billstatus";
    //买家
    public static final String CUSTID = "custid";
    //会员
    public static final String MEMBERID = "memberid";
    //商城
    public static final String MALLID = "mallid";
    //来源平台
    public static final String BILLSOURCE = "billsource";
    //发货状态
    public static final String ORDERSTATUS = "orderstatus";
    //售后状态
    public static final String CANCELSTATUS = "cancelstatus";
    //付款状态
    public static final String F_paymentstatus = "paymentstatus";
    //创建时间
    public static final String F_createtime = "createtime";
    //实收金额
    public static final String F_apamount = "apamount";

    //========================== 实体 ocolmm_orders ==========================
    //销售分录
    public static final String E_ocolmm_ordersentry = "ocolmm_ordersentry";
    //是否发货
    public static final String EF_isshipping = "isshipping";
    //物品
    public static final String EF_itemid = "itemid";
    //数量
    public static final String EF_qty = "qty";
    //成交价
    public static final String EF_actunitprice = "actunitprice";
    //商品总额
    public static final String EF_productamount = "productamount";
    //订单
    public static final String P_ocolmm_orders = "ocolmm_orders";
}
