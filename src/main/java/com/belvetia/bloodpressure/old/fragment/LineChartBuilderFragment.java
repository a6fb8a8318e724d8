/*
 * Base fragment that holds achartengine views, datasets and renderers as public fields for
 * subclasses to fill. It supplies helpers that build a renderer with one series style per colour,
 * apply shared axis, label, pan and zoom settings, and pack x and y lists into datasets. Further
 * helpers turn BloodPressInfo records into parallel lists: getXlable gives positions 1..n,
 * getXlableValue gives one label per record, and the getter helpers parse each numeric field. The
 * text label at index i is placed at x position i+1, which matches the position that getXlable
 * gives the same record.
 */
package com.belvetia.bloodpressure.old.fragment;

import android.graphics.Color;
import android.graphics.Paint.Align;
import android.support.v4.app.Fragment;

import com.belvetia.bloodpressure.old.thrift.BloodPressInfo;
import com.belvetia.bloodpressure.old.util.AESUtil;
import com.belvetia.bloodpressure.old.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class LineChartBuilderFragment extends Fragment {

	public GraphicalView mPressChartView;
	public GraphicalView mRateChartView;
	/**
	 * Datasets and renderers start out empty, so they are non-null before a subclass draws for the
	 * first time. Subclasses replace them on each draw.
	 */
	public XYMultipleSeriesDataset mPressDataset = new XYMultipleSeriesDataset();
	public XYMultipleSeriesDataset mRateDataset = new XYMultipleSeriesDataset();
	public XYMultipleSeriesRenderer mPressRenderer = new XYMultipleSeriesRenderer();
	public XYMultipleSeriesRenderer mRateRenderer = new XYMultipleSeriesRenderer();

	protected XYMultipleSeriesRenderer buildRenderer(int[] colors,
			PointStyle[] styles) {
		XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
		setRenderer(renderer, colors, styles);
		return renderer;
	}

	/**
	 * Adds one series renderer per colour, in order. styles must be at least as long as colors.
	 * Renderer i styles dataset series i.
	 */
	protected void setRenderer(XYMultipleSeriesRenderer renderer, int[] colors,
			PointStyle[] styles) {
		renderer.setAxisTitleTextSize(16);
		renderer.setChartTitleTextSize(20);
		renderer.setPointSize(5f);
		int length = colors.length;
		for (int i = 0; i < length; i++) {
			XYSeriesRenderer r = new XYSeriesRenderer();
			r.setColor(colors[i]);
			r.setPointStyle(styles[i]);
			r.setLineWidth(2.0f);
			r.setFillPoints(true);
			renderer.addSeriesRenderer(r);
		}
	}

	protected void setChartSettings(XYMultipleSeriesRenderer renderer,
			String title, String xTitle, String yTitle, double xMin,
			double xMax, double yMin, double yMax, int axesColor,
			int labelsColor, List<String> lable) {
		renderer.setChartTitle(title);
		renderer.setXTitle(xTitle);
		renderer.setYTitle(yTitle);
		renderer.setXAxisMin(xMin);
		renderer.setXAxisMax(xMax);
		renderer.setYAxisMin(yMin);
		renderer.setYAxisMax(yMax);
		renderer.setAxesColor(axesColor);
		renderer.setLabelsColor(labelsColor);
		renderer.setFitLegend(true);
		// Setting 0 numeric x labels leaves only the text labels added at the end of this method.
		renderer.setXLabels(0);
		renderer.setYLabels(10);
		renderer.setShowGrid(true);
		renderer.setApplyBackgroundColor(true);
		renderer.setMarginsColor(Color.argb(0, 240, 240, 240));
		renderer.setXLabelsAlign(Align.RIGHT);
		renderer.setYLabelsAlign(Align.CENTER);
		renderer.setXLabelsColor(Color.BLACK);
		renderer.setYLabelsColor(0, Color.BLACK);
		// Label and legend sizes scale with the screen through getFontSize.
		renderer.setLabelsTextSize(getFontSize(DisplayUtil.getScreenWidth(getActivity()), DisplayUtil.getScreenHeight(getActivity())));
		renderer.setLegendTextSize(getFontSize(DisplayUtil.getScreenWidth(getActivity()), DisplayUtil.getScreenHeight(getActivity())));
		renderer.setMargins(new int[] { 10, 30, 70, 0 });
		// Panning is horizontal only and zoom is off on both axes. The pan limits set by callers
		// bound how far the horizontal pan can go.
		renderer.setPanEnabled(true, false);
		renderer.setZoomEnabled(false, false);
		renderer.setZoomEnabled(false);
		// Label i goes at x position i+1, so a list of three labels fills positions 1, 2 and 3.
		for (int i = 0; i < lable.size(); i++) {
			renderer.addXTextLabel(i + 1, lable.get(i));
		}
	}

	/**
	 * Builds two series that share the same date x values. Each y list must hold at least as many
	 * entries as xValues, or get(i) throws IndexOutOfBoundsException.
	 */
	protected XYMultipleSeriesDataset buildDateDataset(String[] titles,
			List<java.util.Date> xValues, List<Double> yValue1,
			List<Double> yValue2) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		TimeSeries series = new TimeSeries(titles[0]);
		for (int i = 0; i < xValues.size(); i++) {
			series.add(xValues.get(i), yValue1.get(i));
		}
		dataset.addSeries(series);

		series = new TimeSeries(titles[1]);
		for (int j = 0; j < xValues.size(); j++) {
			series.add(xValues.get(j), yValue2.get(j));
		}
		dataset.addSeries(series);
		return dataset;
	}

	/**
	 * Same as the two-series date version, but the integer x values are widened to plain doubles,
	 * so points sit at those positions rather than at times.
	 */
	protected XYMultipleSeriesDataset buildDateDataset1(String[] titles,
			List<Integer> xValues, List<Double> yValue1, List<Double> yValue2) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		TimeSeries series = new TimeSeries(titles[0]);
		for (int i = 0; i < xValues.size(); i++) {
			series.add(xValues.get(i), yValue1.get(i));
		}
		dataset.addSeries(series);

		series = new TimeSeries(titles[1]);
		for (int j = 0; j < xValues.size(); j++) {
			series.add(xValues.get(j), yValue2.get(j));
		}
		dataset.addSeries(series);
		return dataset;
	}

	/**
	 * Single-series form of the date builder. yValue1 must be at least as long as xValues.
	 */
	protected XYMultipleSeriesDataset buildDateDataset(String[] titles,
			List<java.util.Date> xValues, List<Double> yValue1) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		TimeSeries series = new TimeSeries(titles[0]);
		for (int i = 0; i < xValues.size(); i++) {
			series.add(xValues.get(i), yValue1.get(i));
		}
		dataset.addSeries(series);
		return dataset;
	}

	/**
	 * Single-series form of the integer-position builder, used for one-line charts.
	 */
	protected XYMultipleSeriesDataset buildDateDataset1(String[] titles,
			List<Integer> xValues, List<Double> yValue1) {
		XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
		TimeSeries series = new TimeSeries(titles[0]);
		for (int i = 0; i < xValues.size(); i++) {
			series.add(xValues.get(i), yValue1.get(i));
		}
		dataset.addSeries(series);
		return dataset;
	}

	/**
	 * Produces one label per record from its time field, using the AESUtil formatter, in list
	 * order.
	 */
	public List<String> getXlableValue(List<BloodPressInfo> list) {
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			values.add(AESUtil.getShortDateToString(list.get(i).getTime_n()));
		}
		return values;

	}

	/**
	 * Positions are 1-based. For example, three records give [1, 2, 3].
	 */
	public List<Integer> getXlable(List<BloodPressInfo> list) {
		List<Integer> values = new ArrayList<Integer>();
		for (int i = 0; i < list.size(); i++) {
			values.add(i + 1);
		}
		return values;

	}

	/**
	 * Each field is parsed from text. A non-numeric value throws NumberFormatException and a null
	 * value throws NullPointerException, which stops the whole chart build.
	 */
	public List<Double> getLowPress(List<BloodPressInfo> mList) {
		List<Double> values = new ArrayList<Double>();
		for (BloodPressInfo info : mList) {
			values.add(Double.parseDouble(info.getLow_press()));
		}
		return values;
	}

	public List<Double> getHighPress(List<BloodPressInfo> mList) {
		List<Double> values = new ArrayList<Double>();
		for (BloodPressInfo info : mList) {
			values.add(Double.parseDouble(info.getHigh_press()));
		}
		return values;
	}

	public List<Double> getHeartRate(List<BloodPressInfo> mList) {
		List<Double> values = new ArrayList<Double>();
		for (BloodPressInfo info : mList) {
			values.add(Double.parseDouble(info.getHeart_rate()));
		}
		return values;
	}
	
	/** 根据屏幕尺寸设定字体大小 */
	public int getFontSize(int width, int height) {
		int fontSize = 0;
		if (width > height) {
			fontSize = (int) (5 * width / 320f);
		} else {
			fontSize = (int) (5 * height / 320f);
		}
		if (fontSize < 14)
			fontSize = 14;
		return fontSize;
	}

}
