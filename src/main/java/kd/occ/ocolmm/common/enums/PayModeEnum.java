/*
 * Two payment modes, WeChat and Alipay, with no stored code or name.
 */
package kd.occ.ocolmm.common.enums;

public enum PayModeEnum {
    /**
     * 微信支付
     */
    WeChatPayType,
    /*阿里支付*/
    AlipayType
}
