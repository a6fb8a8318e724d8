// Stand-in for AChartEngine's org.achartengine.renderer.XYMultipleSeriesRenderer (AChartEngine is
// served by no registry): keeps the series renderers and the x text labels the app hands in. The
// other settings only change how a chart is painted or panned; this stand-in paints no chart and
// drops them.
package org.achartengine.renderer;

import android.graphics.Paint.Align;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XYMultipleSeriesRenderer {

	private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<XYSeriesRenderer>();
	private final Map<Double, String> xTextLabels = new HashMap<Double, String>();

	public void addSeriesRenderer(XYSeriesRenderer renderer) {
		seriesRenderers.add(renderer);
	}

	public XYSeriesRenderer getSeriesRendererAt(int index) {
		return seriesRenderers.get(index);
	}

	public void addXTextLabel(double x, String text) {
		xTextLabels.put(x, text);
	}

	public String getXTextLabel(Double x) {
		return xTextLabels.get(x);
	}

	// Painting and panning settings, dropped (see the comment at the top).

	public void setXAxisMin(double min) {
	}

	public void setXAxisMax(double max) {
	}

	public void setYAxisMin(double min) {
	}

	public void setYAxisMax(double max) {
	}

	public void setXLabels(int xLabels) {
	}

	public void setYLabels(int yLabels) {
	}

	public void setPanLimits(double[] panLimits) {
	}

	public void setZoomLimits(double[] zoomLimits) {
	}

	public void setPanEnabled(boolean enabledX, boolean enabledY) {
	}

	public void setZoomEnabled(boolean enabledX, boolean enabledY) {
	}

	public void setZoomEnabled(boolean enabled) {
	}

	public void setChartTitle(String title) {
	}

	public void setXTitle(String title) {
	}

	public void setYTitle(String title) {
	}

	public void setAxisTitleTextSize(float textSize) {
	}

	public void setChartTitleTextSize(float textSize) {
	}

	public void setLabelsTextSize(float textSize) {
	}

	public void setLegendTextSize(float textSize) {
	}

	public void setPointSize(float size) {
	}

	public void setAxesColor(int color) {
	}

	public void setLabelsColor(int color) {
	}

	public void setXLabelsColor(int color) {
	}

	public void setYLabelsColor(int scale, int color) {
	}

	public void setMarginsColor(int color) {
	}

	public void setMargins(int[] margins) {
	}

	public void setXLabelsAlign(Align align) {
	}

	public void setYLabelsAlign(Align align) {
	}

	public void setFitLegend(boolean fit) {
	}

	public void setShowGrid(boolean showGrid) {
	}

	public void setApplyBackgroundColor(boolean apply) {
	}
}
