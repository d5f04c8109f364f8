package kd.bos.form.chart;

/**
 * Stand-in for the chart control's positions.
 */
public enum Position {
    left, right, top
}
