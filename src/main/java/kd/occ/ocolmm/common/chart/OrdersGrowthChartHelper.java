/*
 * Builds a 30-day line chart on a PointLineChart. drawChart sets up a category X axis and a value
 * Y axis. For query type A or B it also adds one series whose values come from contructValue2Data.
 * That method queries the entity from getForm, filtered by getQFilterList on createtime and
 * reading the fields from getSelectFild. It groups the rows per day, either counting them (A) or
 * summing productamount (B), and places each day's total in a list with zeros for empty days.
 * Style settings go in as property maps, and refresh comes last.
 */
package kd.occ.ocolmm.common.chart;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.form.chart.Axis;
import kd.bos.form.chart.AxisType;
import kd.bos.form.chart.Label;
import kd.bos.form.chart.LineSeries;
import kd.bos.form.chart.PointLineChart;
import kd.bos.form.chart.Position;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.occ.ocolmm.common.consts.OrdersConst;
import kd.occ.ocolmm.common.util.DateUtil;

/**
* <h1>订单增长图表帮助类</h1>
*/
public class OrdersGrowthChartHelper {
	/**
	 * Shared by contructValue2Data and getQFilterList to log a date parse failure before each
	 * throws KDBizException.
	 */
	private static Log Logger = LogFactory.getLog(OrdersGrowthChartHelper.class);
	
	/**
	 * 初始化订单增长数据/销售量数据
	 * @param reduceDay 偏移量-Number
	 * @param queryType 维度-String
	 * @return List<BigDecimal> 返回值
	 */
	private List<BigDecimal> contructValue2Data(int reduceDay,String queryType )
	{
		
		// Holds one entry per charted day, in date order. With reduceDay 30, index 0 is 29 days
		// before today and index 29 is today, because a row's slot is its daysDiff minus 1.
		List<BigDecimal> valueData = new ArrayList<BigDecimal>();
		
		
		// Both strings go to getQFilterList, which parses them as yyyy-MM-dd HH:mm:ss and throws
		// KDBizException if either does not match.
		String begindate = DateUtil.getSpecifyDay(reduceDay);
		String enddate = DateUtil.getNowDay();
		
		//获取查询条件
		QFilter[] filterList = getQFilterList(begindate,enddate);
		
		ORM orm = ORM.create();
		DataSet set = orm.queryDataSet(this.getClass().getName(), getForm(), getSelectFild(queryType) ,filterList );
		
		switch (queryType) {
		case "A":
			// Rows are grouped on the day text key. The final orderBy on the parsed x_date gives
			// calendar order no matter how the text key sorts. The fill loop below depends on
			// that, because it only adds entries for days later than those already placed.
			set = set.orderBy(new String[] { "x_index" }).groupBy(new String[] { "x_index" })
				       .count("ordercount").finish().select("x_index,ordercount,TO_DATE(x_index,'yyyy-MM-dd') as x_date")
			           .orderBy(new String[] { "x_date" });
			
			break;
		case "B":
			set = set.orderBy(new String[] { "x_index" }).groupBy(new String[] { "x_index" })
				       .sum("productamount").finish().select("x_index,productamount,TO_DATE(x_index,'yyyy-MM-dd') as x_date")
			           .orderBy(new String[] { "x_date" });
			break;
		}
		
		Iterator<Row> iterator = set.iterator();
		
		while(iterator.hasNext())
		{
			Row row = iterator.next();
			String date = row.getString("x_index");
			
			Date startTime;
			try {
				// x_index is year, month and day joined with '-', as built in getSelectFild. A
				// value that fails to parse ends the whole call with KDBizException.
				startTime = new SimpleDateFormat("yyyy-MM-dd").parse(date);
			} catch (Exception e) {
				Logger.error("contructValue2Data方法发生异常，原因是：" + e);
				// Closes the DataSet before throwing, because the close after the loop is not
				// reached on this path.
				set.close();
				throw new KDBizException(ResManager.loadKDString("日期转换异常", "OrdersGrowthChartHelper_1",
						"occ-ocolmm-common", new Object[] { e.getMessage() }));
			}
		    LocalDate startdate = startTime.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
		    
		    int day = startdate.getDayOfMonth();
		    
		    LocalDate nowDate = LocalDate.now();
		    LocalDate dt2 = nowDate.minusDays(reduceDay);
		    
		    // Counts days from reduceDay days before today to the row's day. With reduceDay 30, a
		    // row from 28 days ago gives daysDiff 2, and a row from today gives 30.
		    long daysDiff = ChronoUnit.DAYS.between(dt2, startdate);
		    
		    int listcount = valueData.size();
		    
		    long SpecifyDay = 0;
		    
		    // SpecifyDay is how many entries this row adds: the empty days before it plus its own
		    // value. For example, listcount 2 and daysDiff 5 give 3 entries: 0, 0, then the row's
		    // value at index 4. When reduceDay is not positive, the day of the month takes the
		    // place of daysDiff.
		    if(reduceDay>0)
		    {
		    	SpecifyDay = daysDiff - listcount;
		    }
		    else
		    {
		    	SpecifyDay = day - listcount;
		    }
		    		
		    
		    //补齐缺失日期，最后一位填入当日数据
		    if(listcount<daysDiff)
		    {
		    	for(int i=0;i<SpecifyDay;i++){
		    		long daycount = SpecifyDay-1;

			    	BigDecimal ordercount = BigDecimal.ZERO;
			    	switch (queryType) {
						case "A":
							// Only the last iteration takes the row's own value; earlier
							// iterations fill days that have no rows.
							ordercount = i==daycount?row.getBigDecimal("ordercount"):new BigDecimal(0);
							break;
						case "B":
							ordercount = i==daycount?(row.getBigDecimal("productamount")==null?new BigDecimal(0):row.getBigDecimal("productamount")):new BigDecimal(0);
							break;
				    }
			    	valueData.add(ordercount);

		    	}
			}
		    // A row on the day before the first charted day (daysDiff 0) has no place and adds nothing.
		    else if (daysDiff > 0) {
		    	valueData.add(new BigDecimal(0));
			}
			
		}
		set.close();
		
		
		//补位
		if(reduceDay>valueData.size()) 
		{
			// Pads the trailing days that have no rows, such as days after the last order, with
			// zeros up to reduceDay entries. A list that already has reduceDay or more entries is
			// returned unchanged.
			int day = reduceDay -valueData.size(); 
			
			for(int i=0;i<day;i++) {
				valueData.add(new BigDecimal(0));
			}
		 
		}
		return valueData;
	}
	
	/**
	 * 创建坐标轴名称
	 * @param pointLineChart 图表居对象
	 * @param name 坐标轴名称
	 * @param isx 是否为X轴
	 * @return Axis 返回值
	 */
	private Axis createCategoryAxis(PointLineChart pointLineChart, String name,boolean isx) {
		
		Axis axis = null;
		
		if (isx)
			axis = pointLineChart.createXAxis(name, AxisType.category);
		else {
			axis = pointLineChart.createYAxis(name, AxisType.category);
		}
		
		// This map becomes the axis's axisTick property. Every category axis this method makes
		// gets interval 0, show true and grid left.
		Map<String, Object> axisTick = Maps.newHashMap();
		axisTick.put("interval", 0);
		axisTick.put("show",Boolean.TRUE);
		axisTick.put("grid",Position.left);
		axis.setPropValue("axisTick", axisTick);
		
		return axis;
	}
	
	/**
	 * 创建曲线对象
	 * @param pointLineChart 图表居对象
	 * @param name 曲线名称
	 * @param values 数值
	 * @param color 颜色
	 */
	private void createLineSeries(PointLineChart pointLineChart, String name, List<BigDecimal> values, String color) {
		// Adds one series with black labels on its points, the given item color and an animation
		// duration of 2000. The values become the series data in list order, so value i lines up
		// with category i.
		final LineSeries lineSeries = pointLineChart.createSeries(name);
		
		Label label = new Label();
		label.setShow(true);
		label.setColor("#000000");
		
		lineSeries.setLabel(label);
		lineSeries.setItemColor(color);
		lineSeries.setAnimationDuration(2000);
		lineSeries.setData(values.toArray(new Number[0]));
	}
	
	/**
	 * 创建图表数字坐标轴名称
	 * @param pointLineChart 图表居对象
	 * @param name 坐标轴名称
	 * @param isx 是否为X轴
	 * @return Axis 返回值
	 */
	private Axis createValueAxis(PointLineChart pointLineChart, String name,boolean isx) {
		
		Axis axis = null;
		
		if (isx)
			axis = pointLineChart.createXAxis(name, AxisType.value);
		else
			axis = pointLineChart.createYAxis(name, AxisType.value);
		
		
		Map<String, Object> axisTick = Maps.newHashMap();
		axisTick.put("show",Boolean.TRUE);

	
		axis.setPropValue("axisTick", axisTick);
		
		Map<String, Object> splitLine = Maps.newHashMap();
		Map<String, Object> lineStyle = Maps.newHashMap();
		
		lineStyle.put("type","dotted");
		lineStyle.put("color", "#E2E2E2");
		splitLine.put("lineStyle", lineStyle);
		
		
		axis.setPropValue("splitLine", splitLine);
		
		// Turns on the tooltip for the whole chart, not just this axis. Every branch of drawChart
		// creates a value axis, so every drawChart call enables it here.
		pointLineChart.setShowTooltip(true);
		
		return axis;
	}
	
	/**
	 * 绘制图形
	 * @param pointLineChart
	 */
	public void drawChart(PointLineChart pointLineChart,String queryType) {
		
		// The category axis is X, and each value axis is created with !isX, so values run along Y.
		boolean isX = true;
		
		final Axis categoryAxis = createCategoryAxis(pointLineChart, "日",isX);
		
		Map<String, Object> nametextstyle = Maps.newHashMap();
		nametextstyle.put("color", "#000000");
		nametextstyle.put("fontSize", "18");
		
		categoryAxis.setPropValue("nameTextStyle", nametextstyle);
		categoryAxis.setPropValue("nameLocation", "end");
		categoryAxis.setPropValue("position", "bottom");
		
		
		Map<String, Object> axislabel = Maps.newHashMap();
		Map<String, Object> textstyle = Maps.newHashMap();
		textstyle.put("color", "#000000");
		textstyle.put("fontSize", "16");
		axislabel.put("textStyle",textstyle);
		categoryAxis.setPropValue("axisLabel",axislabel);

		
		Axis ValueAxis = null;
		
		// Both cases chart 30 days, the same count the category axis below is built with; each
		// creates the one value axis, any other type gets a "单" axis and no series.
		switch (queryType) {
			case "A":
				ValueAxis = createValueAxis(pointLineChart, "单",!isX);
				createLineSeries(pointLineChart, "", contructValue2Data(30,queryType), "red");
				break;
			case "B":
				ValueAxis = createValueAxis(pointLineChart, "销售额（元）",!isX);
				createLineSeries(pointLineChart, "", contructValue2Data(30,queryType), "red");
				break;
			default:
				ValueAxis = createValueAxis(pointLineChart, "单",!isX);
	    }
		
		final Map<String, Object> yAxisnametextstyle = Maps.newHashMap();
		yAxisnametextstyle.put("color", "#000000");
		yAxisnametextstyle.put("fontSize", "18");
		ValueAxis.setPropValue("nameTextStyle", yAxisnametextstyle);
		
		
		categoryAxis.setCategorys(DateUtil.contructCatetoryData(30));
		
		
		// 设置图形边界
		pointLineChart.setMargin(Position.right, "80px");
		pointLineChart.setMargin(Position.top, "40px");
		pointLineChart.setMargin(Position.left, "80px");

		
		// 设置图例
		pointLineChart.setLegendPropValue("top","8%");
		
		Map<String, Object> legendtextstyle = Maps.newHashMap();
		legendtextstyle.put("fontSize", "18");
		legendtextstyle.put("color", "#000000");
		
		pointLineChart.setLegendPropValue("textStyle", legendtextstyle);
		
		pointLineChart.refresh();
	}
	
	/**
	 * 子类override实现
	 */
	protected String getForm() {
		// The entity queried by contructValue2Data. An override must still have createtime and,
		// for type B, the ocolmm_ordersentry.productamount field that getSelectFild names.
		return OrdersConst.P_ocolmm_orders;
	}
	
	/**
	 * 获取查询条件
	 * @param begindate
	 * @param enddate
	 * @return
	 */
	protected QFilter[] getQFilterList(String begindate,String enddate) {
		
		// Both dates must match this pattern, including the time of day. A mismatch is logged and
		// raised as KDBizException.
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		     
	    Date startTime = null;
	    Date endTime = null;
	    
		try {
			startTime = simpleDateFormat.parse(begindate);
			endTime = simpleDateFormat.parse(enddate);
		} catch (Exception e) {
			Logger.error("getQFilterList方法发生异常，原因是：" + e);
			throw new KDBizException(ResManager.loadKDString("日期转换异常", "OrdersGrowthChartHelper",
					"occ-ocolmm-common", new Object[] {  }));
		}

		// Both bounds are strict, so records whose createtime equals begindate or enddate exactly
		// are left out.
		QFilter qcreatetime = new QFilter("createtime", ">", startTime);
		QFilter qendtime = new QFilter("createtime", "<", endTime);
		
		return new QFilter[] { qcreatetime,qendtime};
	}
	
	/**
	 * 构造字段
	 * @return
	 */
	private String getSelectFild(String queryType) {
		
		String ret = "";
		
		switch (queryType) {
		case "A":
			// x_index joins YEAR, MONTH and DAYOFMONTH of createtime with '-'. This is the text
			// that is later grouped, converted by TO_DATE and parsed as yyyy-MM-dd. Type A selects
			// id with it, and type B selects the entry productamount. Any other type returns an
			// empty string.
			ret += String.join(",", "id",
					"CONCAT(CONCAT(YEAR(createtime),'-'),CONCAT(CONCAT(MONTH(createtime),'-'),DAYOFMONTH(createtime))) as x_index");
			break;
		case "B":
			ret +=String.join(",", "ocolmm_ordersentry.productamount as productamount",
					"CONCAT(CONCAT(YEAR(createtime),'-'),CONCAT(CONCAT(MONTH(createtime),'-'),DAYOFMONTH(createtime))) as x_index");
			break;
	   }
		return ret;
	}
}
