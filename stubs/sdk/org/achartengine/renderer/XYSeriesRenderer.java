// Stand-in for AChartEngine's org.achartengine.renderer.XYSeriesRenderer (AChartEngine is served
// by no registry): how one series is to be drawn. This stand-in draws nothing, so it drops the
// settings.
package org.achartengine.renderer;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

	public void setColor(int color) {
	}

	public void setPointStyle(PointStyle pointStyle) {
	}

	public void setLineWidth(float lineWidth) {
	}

	public void setFillPoints(boolean fillPoints) {
	}

	public void setDisplayChartValues(boolean displayChartValues) {
	}
}
