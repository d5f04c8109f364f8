package kd.occ.ocolmm.common.consts;

/**
 * <h1>首页常量</h1>
 */
public class HomeCardConst {
    /**日期范围值*/
    public static final String F_datarange = "datarange";
    /**订单支付状态*/
    public static final String F_paystatus = "paystatus";
    /**商城*/
    public static final String F_mall = "mall";
    /**销售数量*/
    public static final String F_salenumber = "salenumber";
    /**销售额*/
    public static final String F_saleamount = "saleamount";
    /**客单价*/
    public static final String F_perticketsales = "perticketsales";
    /**新增会员数*/
    public static final String F_newmembercount = "newmembercount";
    /**订单创建时间*/
    public static final String F_createtime = "createtime";
    /**支付状态*/
    public static final String F_paymentstatus = "paymentstatus";
    /**id*/
    public static final String F_ID = "id";
    /**订单*/
    public static final String P_ocolmm_orders = "ocolmm_orders";
    /**会员*/
    public static final String P_ocdbd_user = "ocdbd_user";
    /**待处理发货单数量*/
    public static final String F_processeddelivery= "processeddelivery";
    /**未处理售后单数量*/
    public static final String F_processedafter = "processedafter";
    /**待处理退货单数量*/
    public static final String F_processedrefund = "processedrefund";
    /**待处理取消单数量*/
    public static final String F_processedcancel = "processedcancel";
    /**售后单*/
    public static final String P_ocolmm_aftersales = "ocolmm_aftersales";
    /**物品*/
    public static final String F_item = "item";
    /**物品分类*/
    public static final String F_itemclass = "itemclass";
    /**销量*/
    public static final String F_salesvolumes = "salesvolumes";
    /**销售额*/
    public static final String F_salesamount = "salesamount";
    /** 查询维度*/
    public static final String F_querytype = "querytype";
    /**排名*/
    public static final String F_ranking = "ranking";
    /**按...排序*/
    public static final String F_orderby = "orderby";
    /**分录*/
    public static final String F_entryentity = "entryentity";
    /**商品销售排行榜*/
    public static final String P_ocolmm_salesranking = "ocolmm_salesranking";


    /** 多行文本*/
    public static final String Flex_content = "content";

}
