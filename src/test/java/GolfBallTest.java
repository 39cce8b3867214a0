import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The equations of motion: drag by friction mode, and the Magnus force's direction. */
public class GolfBallTest {
	static final double RAIO = 0.0213, MASSA = 0.046, DENSIDADE = 1.2, SECCAO = Math.PI * RAIO * RAIO;

	/** The rates of a ball launched level along x at this speed. */
	static double[] taxas(int auxAtrito, double velocidade) {
		return taxas(new GolfBall(RAIO, MASSA, DENSIDADE, 0, 0, 0, 0, 0, 0, 0, Math.PI / 2, velocidade, auxAtrito, 9.8));
	}

	static double[] taxas(GolfBall bola) {
		double[] taxa = new double[7];
		bola.getRate(bola.getState(), taxa);
		return taxa;
	}

	static double travagem(double coeficiente, double velocidade) {
		return -0.5 * coeficiente * SECCAO * DENSIDADE * velocidade * velocidade / MASSA;
	}

	@Test
	public void atritoConstanteVariavelOuDesligado() {
		assertEquals(travagem(0.5, 20), taxas(1, 20)[1], 1e-12);
		// Speed-dependent above 14 m/s, 7/|v|, which meets the constant 0.5 at or below.
		assertEquals(travagem(7.0 / 20, 20), taxas(2, 20)[1], 1e-12);
		assertEquals(travagem(0.5, 14), taxas(2, 14)[1], 1e-12);
		assertEquals(travagem(0.5, 14), taxas(2, 14.000001)[1], 1e-5);
		double[] semAtrito = taxas(3, 20);
		assertEquals(0, semAtrito[1], 1e-12);
		assertEquals(-9.8, semAtrito[5], 1e-12);
	}

	@Test
	public void magnusSegueARotacaoVezesAVelocidade() {
		// No drag or gravity: the rates are 4.1e-4 (spin x velocity), and the time grows at rate one.
		double[] spin = {1, 2, 3};
		GolfBall bola = new GolfBall(RAIO, MASSA, DENSIDADE, spin[0], spin[1], spin[2], 0, 0, 0, Math.PI / 6, Math.PI / 3, 20, 3, 0);
		double[] v = {bola.getState()[1], bola.getState()[3], bola.getState()[5]};
		double[] taxa = taxas(bola);
		assertEquals(4.1e-4 * (spin[1] * v[2] - spin[2] * v[1]), taxa[1], 1e-12);
		assertEquals(4.1e-4 * (spin[2] * v[0] - spin[0] * v[2]), taxa[3], 1e-12);
		assertEquals(4.1e-4 * (spin[0] * v[1] - spin[1] * v[0]), taxa[5], 1e-12);
		assertEquals(v[0], taxa[0], 0);
		assertEquals(1, taxa[6], 0);
	}
}
