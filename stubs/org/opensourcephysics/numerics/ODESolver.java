package org.opensourcephysics.numerics;

/**
 * Stand-in for the Open Source Physics library's ODESolver interface: advances an ODE's
 * state by a fixed step.
 */
public interface ODESolver {

	void initialize(double stepSize);

	void step();
}
