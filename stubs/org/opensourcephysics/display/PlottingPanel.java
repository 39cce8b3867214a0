/*
 * Scales every point of its datasets to the plot area, joins the points of connected series in
 * their line colour and marks each point of a series whose marker shape is not zero with the same
 * 5-pixel square. With no points it draws only the title, labels and frame.
 */
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Stand-in for the Open Source Physics library's PlottingPanel: a panel with a title and two
 * axis labels that draws its datasets' series, scaled to the range of their points.
 */
public class PlottingPanel extends JPanel {
	private static final int MARGIN = 50;
	private final String xLabel, yLabel, title;
	private final ArrayList<DatasetManager> drawables = new ArrayList<DatasetManager>();

	public PlottingPanel(String xLabel, String yLabel, String title) {
		this.xLabel = xLabel;
		this.yLabel = yLabel;
		this.title = title;
		setBackground(Color.WHITE);
	}

	public void addDrawable(DatasetManager drawable) {
		drawables.add(drawable);
	}

	/** Removes every dataset added. */
	public void clear() {
		drawables.clear();
	}

	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics;
		int w = getWidth() - 2 * MARGIN, h = getHeight() - 2 * MARGIN;
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.BLACK);
		g.drawString(title, (getWidth() - fm.stringWidth(title)) / 2, MARGIN / 2);
		g.drawString(xLabel, (getWidth() - fm.stringWidth(xLabel)) / 2, getHeight() - MARGIN / 4);
		g.drawRect(MARGIN, MARGIN, w, h);
		Graphics2D rotated = (Graphics2D) g.create();
		rotated.rotate(-Math.PI / 2);
		rotated.drawString(yLabel, -(getHeight() + fm.stringWidth(yLabel)) / 2, MARGIN / 4 + fm.getAscent());
		rotated.dispose();

		// The range of all the points, widened where it is a single value.
		double xMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMin = Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
		for (DatasetManager manager : drawables) {
			for (DatasetManager.Series s : manager.series) {
				for (double[] p : s.points) {
					xMin = Math.min(xMin, p[0]); xMax = Math.max(xMax, p[0]);
					yMin = Math.min(yMin, p[1]); yMax = Math.max(yMax, p[1]);
				}
			}
		}
		if (xMin > xMax) return;
		if (xMax == xMin) { xMin -= 1; xMax += 1; }
		if (yMax == yMin) { yMin -= 1; yMax += 1; }
		String fmt = "%.3g";
		g.drawString(String.format(fmt, xMin), MARGIN, MARGIN + h + fm.getHeight());
		String text = String.format(fmt, xMax);
		g.drawString(text, MARGIN + w - fm.stringWidth(text), MARGIN + h + fm.getHeight());
		g.drawString(String.format(fmt, yMax), MARGIN + 2, MARGIN - 2);
		g.drawString(String.format(fmt, yMin), MARGIN + 2, MARGIN + h - 2);

		for (DatasetManager manager : drawables) {
			for (DatasetManager.Series s : manager.series) {
				g.setColor(s.lineColor);
				int lastX = 0, lastY = 0;
				for (int k = 0; k < s.points.size(); k++) {
					double[] p = s.points.get(k);
					int px = MARGIN + (int) Math.round((p[0] - xMin) / (xMax - xMin) * w);
					int py = MARGIN + h - (int) Math.round((p[1] - yMin) / (yMax - yMin) * h);
					if (s.connected && k > 0) g.drawLine(lastX, lastY, px, py);
					if (s.markerShape != 0) g.fillRect(px - 2, py - 2, 5, 5);
					lastX = px;
					lastY = py;
				}
			}
		}
	}
}
