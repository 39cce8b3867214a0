package org.opensourcephysics.numerics;

/**
 * Stand-in for the Open Source Physics library's Euler solver: one forward Euler step,
 * state += step * rate(state), applied in place to the array that getState() returns.
 */
public class Euler implements ODESolver {
	private final ODE ode;
	private double stepSize;

	public Euler(ODE ode) {
		this.ode = ode;
	}

	public void initialize(double stepSize) {
		this.stepSize = stepSize;
	}

	public void step() {
		double[] state = ode.getState();
		double[] rate = new double[state.length];
		ode.getRate(state, rate);
		for (int i = 0; i < state.length; i++) {
			state[i] += stepSize * rate[i];
		}
	}
}
