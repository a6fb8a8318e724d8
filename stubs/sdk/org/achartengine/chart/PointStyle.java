// Stand-in for AChartEngine's org.achartengine.chart.PointStyle (AChartEngine is served by no
// registry): the point style the app names.
package org.achartengine.chart;

public enum PointStyle {
	/**
	 * Only CIRCLE exists here. AChartEngine's enum also has X, TRIANGLE, SQUARE, DIAMOND and
	 * POINT.
	 */
	CIRCLE
}
