package kd.bos.form.chart;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for a series label of the chart control.
 */
public class Label extends JSONObject {

    public Label() {
        super(true);
    }

    public void setShow(boolean show) {
        put("show", show);
    }

    public void setColor(String color) {
        put("color", color);
    }
}
