package org.opensourcephysics.numerics;

/**
 * Stand-in for the Open Source Physics library's ODE interface, which no registry here
 * serves: a system of first-order equations whose state a solver advances in place.
 */
public interface ODE {

	double[] getState();

	void getRate(double[] state, double[] rate);
}
