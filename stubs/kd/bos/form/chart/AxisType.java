package kd.bos.form.chart;

/**
 * Stand-in for the chart control's axis types.
 */
public enum AxisType {
    category, value
}
