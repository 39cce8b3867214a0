/**
 * Measures wall-clock seconds, as a double, since construction or the last resetTimer call.
 */
public class Timer {

	private double savedTime;

	public Timer() {
		resetTimer();
	}

	public void resetTimer() {
		savedTime = System.currentTimeMillis();
	}

	public double elapsedTime() {
		return (System.currentTimeMillis() - savedTime)/1000;
	}
}
