package org.opensourcephysics.display;

import java.awt.Color;
import java.util.ArrayList;

/**
 * Stand-in for the Open Source Physics library's DatasetManager: numbered series of (x, y)
 * points, each with its own style, drawn by a PlottingPanel.
 */
public class DatasetManager {

	/** One series: its style and its points as {x, y}. */
	static class Series {
		int markerShape;
		boolean connected;
		Color lineColor = Color.BLACK;
		final ArrayList<double[]> points = new ArrayList<double[]>();
	}

	final ArrayList<Series> series = new ArrayList<Series>();

	/** The series at this index, made (with the ones before it) on first use. */
	private Series get(int index) {
		while (series.size() <= index) series.add(new Series());
		return series.get(index);
	}

	public void setMarkerShape(int index, int markerShape) {
		get(index).markerShape = markerShape;
	}

	public void setConnected(int index, boolean connected) {
		get(index).connected = connected;
	}

	public void setLineColor(int index, Color color) {
		get(index).lineColor = color;
	}

	public void append(int index, double x, double y) {
		get(index).points.add(new double[]{x, y});
	}

	/** Empties every series and keeps their styles. */
	public void clear() {
		for (Series s : series) s.points.clear();
	}
}
