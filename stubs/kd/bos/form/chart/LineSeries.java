package kd.bos.form.chart;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for a line series of the chart control: its name, label, colour, animation and data.
 */
public class LineSeries extends JSONObject {

    LineSeries(String name) {
        super(true);
        put("name", name);
    }

    public void setLabel(Label label) {
        put("label", label);
    }

    public void setItemColor(String color) {
        put("itemColor", color);
    }

    public void setAnimationDuration(int duration) {
        put("animationDuration", duration);
    }

    public void setData(Number[] data) {
        put("data", data);
    }
}
