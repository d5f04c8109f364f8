/*
 * Holds three string keys. The first two equal their constant names in lowercase; the price-change
 * key does not.
 */
package kd.occ.ocolmm.common.consts;

public class ItemSaleContentConst {

	public static final String OCOLMM_ITEMSALE_CONTENT = "ocolmm_itemsale_content";

	public static final String OCOLMM_ITEMSALE_PUBLISH = "ocolmm_itemsale_publish";
	// 单据类型：价格调整
	public static final String OCOLMM_ITEMPRCIE_CHANGE = "ocolmm_item_pricechange";
}
