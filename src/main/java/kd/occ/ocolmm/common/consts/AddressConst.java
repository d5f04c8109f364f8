/*
 * String keys for the ocolmm_address entity. P_ocolmm_address is the entity code, and each F_
 * constant holds a field key equal to the text after F_.
 */
package kd.occ.ocolmm.common.consts;

public class AddressConst {

	// 实体编码
	public static final String P_ocolmm_address = "ocolmm_address";
	// 库存组织ID
	public static final String F_stockorgid = "stockorgid";

	// 仓库ID
	public static final String F_stockid = "stockid";
	// 所属商城
	public static final String F_mallid = "mallid";
	// 手机
	public static final String F_linkmobile = "linkmobile";
	// 座机
	public static final String F_linkphone = "linkphone";
	// 完整地址
	public static final String F_fulladdress = "fulladdress";
	// 联系人名称
	public static final String F_linkmane = "linkmane";
	// 详细地址
	public static final String F_address = "address";
	// 行政区划ID
	public static final String F_divisionid = "divisionid";
	// 国家ID
	public static final String F_suppliercountriesid = "suppliercountriesid";

	// 省份ID
	public static final String F_supplierprovinecid = "supplierprovinecid";
	public static final String F_suppliercityid = "suppliercityid";

	public static final String F_suppliercountyid = "suppliercountyid";

}
