package org.opensourcephysics.numerics;

/**
 * Stand-in for the Open Source Physics library's RK4 solver: one classical fourth-order
 * Runge-Kutta step, applied in place to the array that getState() returns.
 */
public class RK4 implements ODESolver {
	private final ODE ode;
	private double stepSize;

	public RK4(ODE ode) {
		this.ode = ode;
	}

	public void initialize(double stepSize) {
		this.stepSize = stepSize;
	}

	public void step() {
		double[] state = ode.getState();
		int n = state.length;
		double[] k1 = new double[n], k2 = new double[n], k3 = new double[n], k4 = new double[n];
		ode.getRate(state, k1);
		ode.getRate(advance(state, k1, stepSize / 2), k2);
		ode.getRate(advance(state, k2, stepSize / 2), k3);
		ode.getRate(advance(state, k3, stepSize), k4);
		for (int i = 0; i < n; i++) {
			state[i] += stepSize * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6;
		}
	}

	/** A new array: state + h * rate. */
	private static double[] advance(double[] state, double[] rate, double h) {
		double[] result = new double[state.length];
		for (int i = 0; i < state.length; i++) {
			result[i] = state[i] + h * rate[i];
		}
		return result;
	}
}
