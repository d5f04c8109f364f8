package kd.bos.form.chart;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the platform's point-line chart control: it keeps what is set on it, and refresh()
 * sends the chart to its client, which here means printing it as one JSON line on standard output.
 */
public class PointLineChart {
    private final JSONObject chart = new JSONObject(true);

    public PointLineChart() {
        chart.put("xAxis", new JSONArray());
        chart.put("yAxis", new JSONArray());
        chart.put("series", new JSONArray());
        chart.put("margin", new JSONObject(true));
        chart.put("legend", new JSONObject(true));
    }

    private <T> T add(String key, T item) {
        chart.getJSONArray(key).add(item);
        return item;
    }

    public Axis createXAxis(String name, AxisType type) {
        return add("xAxis", new Axis(name, type));
    }

    public Axis createYAxis(String name, AxisType type) {
        return add("yAxis", new Axis(name, type));
    }

    public LineSeries createSeries(String name) {
        return add("series", new LineSeries(name));
    }

    public void setShowTooltip(boolean showTooltip) {
        chart.put("tooltip", showTooltip);
    }

    public void setMargin(Position position, String value) {
        chart.getJSONObject("margin").put(position.name(), value);
    }

    public void setLegendPropValue(String key, Object value) {
        chart.getJSONObject("legend").put(key, value);
    }

    public void refresh() {
        System.out.println(chart.toJSONString());
    }
}
