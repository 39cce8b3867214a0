package org.opensourcephysics.display3d;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * Stand-in for the Open Source Physics library's 3D drawing frame: a window holding a
 * DrawingPanel3D.
 */
public class DrawingFrame3D extends JFrame {

	public DrawingFrame3D(DrawingPanel3D panel) {
		super("DrawingFrame3D");
		getContentPane().add(panel, BorderLayout.CENTER);
		setSize(640, 480);
	}
}
