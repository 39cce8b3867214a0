package org.opensourcephysics.display3d;

/**
 * Stand-in for the Open Source Physics library's DShape: a shape of the scene that can be
 * drawn partly transparent.
 */
public abstract class DShape implements Drawable3D {
	/** 0 is opaque, 1 is invisible. */
	protected float transparency;

	public void setTransparency(float transparency) {
		this.transparency = transparency;
	}
}
