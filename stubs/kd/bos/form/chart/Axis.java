package kd.bos.form.chart;

import java.util.List;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for an axis of the chart control: its name, type, categories and properties.
 */
public class Axis extends JSONObject {

    Axis(String name, AxisType type) {
        super(true);
        put("name", name);
        put("type", type);
    }

    public void setPropValue(String key, Object value) {
        put(key, value);
    }

    public void setCategorys(List<String> categorys) {
        put("data", categorys);
    }
}
