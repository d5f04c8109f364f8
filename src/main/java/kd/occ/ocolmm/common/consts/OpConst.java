/*
 * Operation keys as string constants. Each value is its constant name in lowercase, so
 * SUBMITANDNEW holds submitandnew and PRINTPREVIEW holds printpreview, and a new entry should keep
 * that rule.
 */
package kd.occ.ocolmm.common.consts;

public class OpConst {
	/**
	 * <h1>操作常量</h1>
	 */
	/**
	 * <h3>新增</h3>
	 */
	public static final String NEW = "new";
	/**
	 * <h3>修改</h3>
	 */
	public static final String MODIFY = "modify";
	/**
	 * <h3>删除</h3>
	 */
	public static final String DELETE = "delete";
	/**
	 * <h3>保存</h3>
	 */
	public static final String SAVE = "save";
	/**
	 * <h3>提交</h3>
	 */
	public static final String SUBMIT = "submit";
	/**
	 * <h3>审核</h3>
	 */
	public static final String AUDIT = "audit";
	/**
	 * <h3>反审核</h3>
	 */
	public static final String UNAUDIT = "unaudit";
	/**
	 * <h3>关闭</h3>
	 */
	public static final String CLOSE = "close";
	/**
	 * <h3>刷新</h3>
	 */
	public static final String REFRESH = "refresh";
	/**
	 * <h3>打印预览</h3>
	 */
	public static final String PRINTPREVIEW = "printpreview";
	/**
	 * <h3>撤销</h3>
	 */
	public static final String UNSUBMIT = "unsubmit";
	/**
	 * <h3>复制</h3>
	 */
	public static final String COPY = "copy";
	/**
	 * <h3>打印</h3>
	 */
	public static final String PRINT = "print";
	/**
	 * <h3>提交并新增</h3>
	 */
	public static final String SUBMITANDNEW = "submitandnew";
	/**
	 * <h3>查看</h3>
	 */
	public static final String VIEW = "view";
}
