/*
 * Exercises each job of the program end to end: the layout, the three methods, replaying the
 * flight, reset, field entry, saving, the about box and exit. Most tests click through Ui and then
 * read numbers from the report window with Ui.numero and Ui.finais, or sample the colours the
 * plots paint. Expected values come from the closed-form flight of the default launch with a 0.1 s
 * step. The exit test starts Sair in a JVM of its own, because ending the program ends the
 * process.
 */
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Test;
import org.opensourcephysics.display.PlottingPanel;

/** One test for each of the program's jobs, driven through its own windows. */
public class GolfeTest extends ComPrograma {
	/**
	 * The alpha byte is masked off so these values match the RGB values Ui.cores collects.
	 */
	static final int AZUL = Color.BLUE.getRGB() & 0xffffff, AMARELO = Color.YELLOW.getRGB() & 0xffffff,
			VERDE = Color.GREEN.getRGB() & 0xffffff;
	/** The default launch: 55 m/s at 45° from the vertical and 45° from x. */
	static final double VX0 = 55 * Math.sin(Math.PI / 4) * Math.cos(Math.PI / 4);

	@Test
	public void abreAJanelaPrincipal() throws Exception {
		JTabbedPane abas = Ui.procurar(g, JTabbedPane.class, a -> true);
		String[] titulos = {"Método Numérico", "Condições Iniciais", "Forças Consideradas", "Parâmetros Adicionais"};
		assertEquals(titulos.length, abas.getTabCount());
		for (int k = 0; k < titulos.length; k++) assertEquals(titulos[k], abas.getTitleAt(k));
		assertTrue(Ui.botaoImagem(g, "/Simular.gif").isShowing());
		assertTrue(Ui.botaoImagem(g, "/Restart.gif").isShowing());
		assertEquals(2, Ui.componentes(g).stream().filter(c -> c instanceof PlottingPanel && c.isShowing()).count());
		JMenu ficheiro = g.getJMenuBar().getMenu(0), ajuda = g.getJMenuBar().getMenu(1);
		assertEquals("Ficheiro", ficheiro.getText());
		for (String item : new String[]{"Simular", "Repôr Valores", "Guardar Como", "Sair"}) assertNotNull(item, Ui.botao(ficheiro, item));
		assertEquals("Ajuda", ajuda.getText());
		assertNotNull(Ui.botao(ajuda, "Acerca do Golf Simulator"));
	}

	@Test
	public void simulaPeloMetodoAnalitico() throws Exception {
		simular();
		assertNotNull(Ui.janela("Trajectória da bola segundo o método Analítico"));
		// The trajectory plot must paint some near-white pixel. The position graph must show blue
		// and yellow series, and the velocity graph green as well.
		assertTrue(Ui.cores(g.painelGrafTrajectoria).stream().anyMatch(GolfeTest::quaseBranco));
		assertTrue(Ui.cores(g.painelGrafPosicao).containsAll(List.of(AZUL, AMARELO)));
		assertTrue(Ui.cores(g.painelGrafVelocidade).containsAll(List.of(AZUL, AMARELO, VERDE)));
		String relatorio = Ui.relatorio();
		assertTrue(relatorio.contains("segundo o método Analítico com um passo temporal de 0.1 segundos"));
		assertEquals(55, Ui.numero(relatorio, "Módulo da Velocidade: "), 0);
		// The last sample at or above the ground is at 7.9 s.
		assertEquals(7.9, Ui.numero(relatorio, "A simulação durou "), 1e-9);
		String finais = Ui.finais(relatorio);
		// VX0 is 55 sin45° cos45° = 27.5 m/s, so x = 27.5 × 7.9 = 217.25 m.
		assertEquals(VX0 * 7.9, Ui.numero(finais, "Posição em X: "), 1e-3);
		// z = 38.891 × 7.9 − 4.9 × 62.41 ≈ 307.24 − 305.81 ≈ 1.43 m, still above the ground. At
		// 8.0 s it would be about −2.47 m, which is why the flight ends at 7.9 s.
		assertEquals(VZ0 * 7.9 - 4.9 * 7.9 * 7.9, Ui.numero(finais, "Posição em Z: "), 1e-3);
		assertEquals(VZ0 - 9.8 * 7.9, Ui.numero(finais, "Velocidade em Z: "), 1e-3);
		assertNotNull(Ui.janela("Animação!"));
	}

	/**
	 * True only when red, green and blue all exceed 200, so light greys count as well as white.
	 */
	static boolean quaseBranco(int rgb) {
		return (rgb >> 16 & 0xff) > 200 && (rgb >> 8 & 0xff) > 200 && (rgb & 0xff) > 200;
	}

	@Test
	public void simulaPorMetodosNumericosComAsForcasEscolhidas() throws Exception {
		// The menu's Simular item is used here, while the other tests use the image button.
		AbstractButton simular = Ui.botao(g.getJMenuBar(), "Simular");
		clicar("Método de Runge-Kutta");
		Ui.clicar(simular);
		assertNotNull(Ui.janela("Trajectória da bola segundo o método de Runge-Kutta"));
		// Runge-Kutta is exact under a constant acceleration: the closed form's flight.
		String rk = Ui.relatorio();
		assertEquals(7.9, Ui.numero(rk, "A simulação durou "), 1e-9);
		assertEquals(VZ0 * 7.9 - 4.9 * 7.9 * 7.9, Ui.numero(Ui.finais(rk), "Posição em Z: "), 1e-3);

		clicar("Método de Euler");
		Ui.clicar(simular);
		assertNotNull(Ui.janela("Trajectória da bola segundo o método de Euler"));
		// Euler's steps keep each step's starting speed: z = vZ0 t - G t²/2 + G t dt/2, a step longer.
		String euler = Ui.relatorio();
		// With the extra G t dt/2 term, z at 8.0 s is 311.13 − 313.60 + 3.92 ≈ 1.45 m, still above
		// the ground. That makes Euler's flight one step longer than the 7.9 s of the other two
		// methods.
		assertEquals(8.0, Ui.numero(euler, "A simulação durou "), 1e-9);
		assertEquals(VZ0 * 8 - 4.9 * 64 + 4.9 * 8 * 0.1, Ui.numero(Ui.finais(euler), "Posição em Z: "), 1e-3);
		double semAtrito = Ui.numero(Ui.finais(euler), "Posição em X: ");

		clicar("Força de Atrito");
		clicar("Força de Magnus");
		Ui.escrever(Ui.campo(g, "SpinZ"), "20");
		Ui.clicar(simular);
		String finais = Ui.finais(Ui.relatorio());
		// Euler and gravity are still selected, so the only change from the last run is friction,
		// which must cut the x range to less than half.
		assertTrue(Ui.numero(finais, "Posição em X: ") < semAtrito / 2);
		// Spin about z turns the flight from x towards y.
		assertTrue(Ui.numero(finais, "Posição em Y: ") > Ui.numero(finais, "Posição em X: "));
	}

	@Test
	public void repeteOVooComABola() throws Exception {
		// 85° from the vertical: a flight of ten samples of 0.1 s.
		Ui.escrever(Ui.campo(g, "Zenital"), "85");
		// The vertical speed is 55 cos85° ≈ 4.79 m/s, so the ball lands near 0.98 s and the
		// samples run from 0 to 0.9 s.
		simular();
		JFrame pergunta = Ui.janela("Animação!");
		long inicio = System.nanoTime();
		Ui.clicar(Ui.botao(pergunta, "Sim"));
		// The flight runs off the event thread, which is free to paint the ball part way.
		Thread.sleep(500);
		double[] meio = new double[1];
		// The ball's x, read on the event thread part way through, must lie strictly between the
		// second and ninth samples, so the ball moves step by step.
		Ui.naEdt(() -> meio[0] = g.golfBall.getMax(0));
		while (!pergunta.isShowing() && System.nanoTime() - inicio < 5e9) Thread.sleep(10);
		double segundos = (System.nanoTime() - inicio) / 1e9;
		double[] x = g.dataTrajectoria.getXPoints(), y = g.dataTrajectoria.getYPoints();
		assertEquals(10, x.length);
		assertTrue(meio[0] > x[1] && meio[0] < x[8]);
		// Ten samples of 0.1 s must take at least 0.95 s and less than five seconds.
		assertTrue("" + segundos, segundos >= 0.95 && segundos < 5);
		// At the end the ball rests on the last plotted sample.
		assertEquals(x[x.length - 1], g.golfBall.getMax(0), 1e-9);
		assertEquals(y[y.length - 1], g.golfBall.getMax(1), 1e-9);
		// The question window shows again, offering another replay; Não closes it.
		assertTrue(pergunta.isShowing());
		Ui.clicar(Ui.botao(pergunta, "Não"));
		assertFalse(pergunta.isShowing());
	}

	@Test
	public void repoeOsValoresPorDefeito() throws Exception {
		Ui.escrever(Ui.campo(g, "Passo"), "0.05");
		Ui.escrever(Ui.campo(g, "Massa"), "0.05");
		Ui.escrever(Ui.campo(g, "Velocidade"), "70");
		Ui.escrever(Ui.campo(g, "X"), "3");
		clicar("Método de Euler");
		clicar("Força de Atrito");
		clicar("Força Gravítica");
		simular();
		// Restart closes the report, keeps the 3D frame open and clears the series from both
		// graphs.
		Ui.clicar(Ui.botaoImagem(g, "/Restart.gif"));
		assertNull(Ui.janela("Relatório"));
		assertNotNull(Ui.janela("DrawingFrame3D"));
		assertFalse(Ui.cores(g.painelGrafPosicao).contains(AZUL));
		assertFalse(Ui.cores(g.painelGrafVelocidade).contains(VERDE));
		assertEquals("0.1", Ui.campo(g, "Passo").getText());
		assertEquals("0.046", Ui.campo(g, "Massa").getText());
		assertEquals("55.0", Ui.campo(g, "Velocidade").getText());
		assertEquals("0.0", Ui.campo(g, "X").getText());
		assertEquals("9.8", Ui.campo(g, "G").getText());
		assertTrue(Ui.botao(g, "Método Analítico").isSelected());
		assertTrue(Ui.botao(g, "Força Gravítica").isSelected());
		assertFalse(Ui.botao(g, "Força de Atrito").isSelected());
		assertTrue(Ui.botao(g, "Coeficiente de Atrito Desactivado").isSelected());
		// The next run uses the defaults.
		simular();
		String relatorio = Ui.relatorio();
		assertTrue(relatorio.contains("método Analítico com um passo temporal de 0.1 segundos"));
		assertEquals(7.9, Ui.numero(relatorio, "A simulação durou "), 1e-9);
	}

	@Test
	public void aplicaOsCamposComEnterOuAoSairEAvisaUmaVezPorVisita() throws Exception {
		Ui.escrever(Ui.campo(g, "Velocidade"), "70");
		// The speed slider counts hundredths, so 70 m/s reads 7000. It is found by its maximum of
		// 8500, which is 85 m/s.
		assertEquals(7000, Ui.procurar(g, JSlider.class, s -> s.getMaximum() == 8500).getValue());
		// Leaving the zenith field applies its value without Enter, giving 3000 on its slider.
		Ui.escreverESair(Ui.campo(g, "Zenital"), "30");
		assertEquals(3000, Ui.procurar(g, JSlider.class, s -> s.getValue() == 3000).getValue());
		simular();
		String relatorio = Ui.relatorio();
		assertEquals(70, Ui.numero(relatorio, "Módulo da Velocidade: "), 0);
		assertEquals(30, Ui.numero(relatorio, "Ângulo Zenital: "), 1e-9);

		JTextField massa = Ui.campo(g, "Massa");
		// Three answers are queued but only two warnings must come. The warning shows on the first
		// entry, not on a second entry without leaving, and again after leaving and coming back.
		Ui.Resposta avisos = new Ui.Resposta(JDialog::dispose, JDialog::dispose, JDialog::dispose);
		Ui.foco(massa, true);
		Ui.foco(massa, true);
		Ui.foco(massa, false);
		Ui.foco(massa, true);
		// Stops the answering thread, so the unused third answer is not handed to a later dialog.
		avisos.fim = true;
		String aviso = "IMPORTANTE!: A alteração deste parâmetro pode resultar em perda de precisão.";
		assertEquals(List.of(aviso, aviso), avisos.textos);
	}

	@Test
	public void guardaORelatorioNumFicheiro() throws Exception {
		simular();
		File ficheiro = File.createTempFile("relatorio", ".txt");
		ficheiro.deleteOnExit();
		guardar(ficheiro);
		Charset cs = Charset.defaultCharset();
		// The report goes through the default charset both ways, like the file it is compared
		// with, so characters that charset cannot encode become the same substitutes on both
		// sides.
		assertEquals(new String(Ui.relatorio().getBytes(cs), cs), new String(Files.readAllBytes(ficheiro.toPath()), cs));
	}

	@Test
	public void mostraAcercaDoPrograma() throws Exception {
		// The answering thread must start before the click, because the about box is modal and the
		// click waits for it to close.
		Ui.Resposta resposta = new Ui.Resposta(JDialog::dispose);
		Ui.clicar(Ui.botao(g.getJMenuBar(), "Acerca do Golf Simulator"));
		assertTrue(resposta.textos.get(0).startsWith("Acerca do Golf Simulator: 1ºMini-Projecto de TFCOM 2004."));
	}

	/** Ends the program by the menu or by closing the main window; run in a JVM of its own. */
	public static class Sair {
		public static void main(String[] args) throws Exception {
			Golfe g = Ui.abrir();
			Ui.naEdt(() -> {
				// The word menu clicks Sair; anything else sends a window-closing event to the
				// main window.
				if (args[0].equals("menu")) Ui.botao(g.getJMenuBar(), "Sair").doClick();
				else g.dispatchEvent(new WindowEvent(g, WindowEvent.WINDOW_CLOSING));
			});
			// Reached only when the program did not end.
			System.exit(3);
		}
	}

	@Test
	public void saiPeloMenuOuAoFecharAJanela() throws Exception {
		for (String modo : new String[]{"menu", "janela"}) {
			// The child runs with this JVM's java binary and class path. inheritIO passes its
			// output to the test's own output.
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
					System.getProperty("java.class.path"), Sair.class.getName(), modo).inheritIO().start();
			// Each way of quitting must end the child within 60 s with exit status 0.
			assertTrue(p.waitFor(60, SECONDS));
			assertEquals(modo, 0, p.exitValue());
		}
	}
}
