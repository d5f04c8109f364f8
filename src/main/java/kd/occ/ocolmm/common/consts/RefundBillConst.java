/*
 * String keys for the ocolmm_refundbill entity and its fields. Each F_ value is the text after F_,
 * and the fields tie a refund to its order, its after-sales bill and its payment details.
 */
package kd.occ.ocolmm.common.consts;

public class RefundBillConst {
    public static final String P_ocolmm_refundbill = "ocolmm_refundbill";

    public static final String F_id = "id";
    /**
     * 订单ID
     */

    public static final String F_orderid = "orderid";

    /**
     * 售后单ID
     */
    public static final String F_aftersalesid = "aftersalesid";

    /**
     * 退款状态
     */
    public static final String F_refundstatus = "refundstatus";

    /**
     * 外部交易单号
     */
    public static final String F_outtradeno = "outtradeno";

    /**
     * 支付时间
     */
    public static final String F_paydatetime = "paydatetime";

    /**
     * 支付方式
     */
    public static final String F_paytypeid = "paytypeid";
}
