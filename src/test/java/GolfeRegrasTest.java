/*
 * Checks the program's rules through its own windows: each test starts from a fresh main window
 * opened by ComPrograma, clicks labelled controls, then reads field texts or the text of the
 * report window. Every Ui action runs on the event thread and waits, so each assertion sees the
 * click's effect. Clicks toggle, so each step builds on the state the previous one left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Test;

/** The rules the jobs rest on: loop ends, field fallbacks, linked controls, report wording, save errors. */
public class GolfeRegrasTest extends ComPrograma {
	@Test
	public void semGravidadeOVooAcabaNoLimiteDeTempo() throws Exception {
		// Gravity starts selected, so this click turns it off and the ball never comes back down.
		clicar("Força Gravítica");
		for (String metodo : new String[]{"Método Analítico", "Método de Runge-Kutta"}) {
			clicar(metodo);
			simular();
			String relatorio = Ui.relatorio();
			// The flight stops at the time limit instead, with its last sample at 19.9 s. Both
			// methods give z = vZ0 t, about 38.891 × 19.9 ≈ 773.9 m.
			assertEquals(metodo, 19.9, Ui.numero(relatorio, "A simulação durou "), 1e-9);
			assertEquals(metodo, VZ0 * 19.9, Ui.numero(Ui.finais(relatorio), "Posição em Z: "), 1e-3);
		}
	}

	@Test
	public void camposRepoemOuLimitamValoresInvalidos() throws Exception {
		// The spin fields are editable only with Magnus on, and Magnus needs a numerical method,
		// so both are chosen first.
		clicar("Método de Euler");
		clicar("Força de Magnus");
		// Each case gives a field, the typed text and the text the field must show after Enter.
		// Text that is not a number resets the field, out-of-range values reset or are held at a
		// bound, and the azimuth keeps two decimals.
		String[][] casos = {{"Passo", "0.0005", "0.1"}, {"Passo", "6", "0.1"}, {"Passo", "x", "0.1"}, {"Passo", "0.05", "0.05"},
			{"G", "-1", "9.8"}, {"G", "x", "9.8"}, {"G", "0", "0.0"}, {"Massa", "0", "0.046"}, {"Massa", "x", "0.046"},
			{"Raio", "-1", "0.0213"}, {"Raio", "x", "0.0213"}, {"Densidade", "0", "1.2"}, {"Densidade", "x", "1.2"},
			{"Zenital", "95", "90.0"}, {"Zenital", "-5", "0.0"}, {"Zenital", "x", "0.0"},
			{"Azimutal", "-1", "0.0"}, {"Azimutal", "x", "0.0"}, {"Azimutal", "45.678", "45.67"},
			{"Velocidade", "100", "85.0"}, {"Velocidade", "x", "85.0"}, {"Velocidade", "20", "55.0"},
			{"X", "x", "0.0"}, {"Y", "x", "0.0"}, {"Z", "x", "0.0"}, {"X", "-3.5", "-3.5"},
			{"SpinX", "x", "0.0"}, {"SpinY", "x", "0.0"}, {"SpinZ", "x", "0.0"}, {"SpinZ", "-3", "-3"}};
		// The cases share one form, so the last case for each field sets the value the run reads:
		// step 0.05, G 0, azimuth 45.67, speed 55, X -3.5, SpinZ -3.
		for (String[] caso : casos) {
			Ui.escrever(Ui.campo(g, caso[0]), caso[1]);
			assertEquals(caso[0] + " " + caso[1], caso[2], Ui.campo(g, caso[0]).getText());
		}
		simular();
		String relatorio = Ui.relatorio();
		// The report repeats the values the fields finally held, so the held and truncated values
		// are the ones that reach the run.
		assertTrue(relatorio.contains("passo temporal de 0.05 segundos"));
		assertEquals(45.67, Ui.numero(relatorio, "Ângulo Azimutal: "), 1e-9);
		assertEquals(55, Ui.numero(relatorio, "Módulo da Velocidade: "), 0);
		assertEquals(-3.5, Ui.numero(relatorio, "Posição em X: "), 0);
		assertEquals(-3, Ui.numero(relatorio, "Velocidade Angular em Z: "), 0);
	}

	@Test
	public void metodoForcasEAtritoActivamOsControlos() throws Exception {
		// Under the default analytic method these controls and the spin fields start locked.
		AbstractButton atrito = Ui.botao(g, "Força de Atrito"), magnus = Ui.botao(g, "Força de Magnus"),
				constante = Ui.botao(g, "Coeficiente de Atrito Constante"),
				variavel = Ui.botao(g, "Coeficiente de Atrito em Função da Velocidade"),
				desactivado = Ui.botao(g, "Coeficiente de Atrito Desactivado");
		JTextField spinX = Ui.campo(g, "SpinX"), campoG = Ui.campo(g, "G");
		assertFalse(atrito.isEnabled() || magnus.isEnabled() || constante.isEnabled() || spinX.isEditable());
		clicar("Método de Euler");
		assertTrue(atrito.isEnabled() && magnus.isEnabled());
		Ui.clicar(atrito);
		// Ticking friction selects the constant mode and unlocks both modes, while the disabled
		// mode stays locked.
		assertTrue(constante.isSelected() && constante.isEnabled() && variavel.isEnabled());
		assertFalse(desactivado.isEnabled());
		Ui.clicar(variavel);
		// Unticking friction falls back to the disabled mode even though the variable mode was
		// picked, and locks the other two.
		Ui.clicar(atrito);
		assertTrue(desactivado.isSelected() && desactivado.isEnabled());
		assertFalse(constante.isEnabled() || variavel.isEnabled());
		Ui.clicar(magnus);
		assertTrue(spinX.isEditable());
		Ui.escrever(spinX, "5");
		Ui.clicar(atrito);
		// Back to the analytic method: friction and Magnus off and locked, spins zeroed.
		clicar("Método Analítico");
		// Going back to the analytic method clears and locks both boxes, resets the mode to
		// disabled and replaces the typed spin of 5 with 0.0.
		assertFalse(atrito.isSelected() || atrito.isEnabled() || magnus.isSelected() || magnus.isEnabled());
		assertTrue(desactivado.isSelected());
		assertEquals("0.0", spinX.getText());
		assertFalse(spinX.isEditable());
		// Unticking gravity writes 0.0 in G and locks the field. Ticking it again writes 9.8 back.
		clicar("Força Gravítica");
		assertEquals("0.0", campoG.getText());
		assertFalse(campoG.isEditable());
		clicar("Força Gravítica");
		assertEquals("9.8", campoG.getText());
		assertTrue(campoG.isEditable());
	}

	@Test
	public void relatorioNomeiaOMetodoEAsForcas() throws Exception {
		clicar("Método de Runge-Kutta");
		// Gravity is unticked here, so the report leaves it out. The friction line names the
		// coefficient mode that is chosen.
		clicar("Força Gravítica");
		clicar("Força de Atrito");
		clicar("Coeficiente de Atrito em Função da Velocidade");
		clicar("Força de Magnus");
		simular();
		String relatorio = Ui.relatorio();
		assertTrue(relatorio.contains("segundo o método de Runge-Kutta com um passo temporal de 0.1 segundos."));
		assertFalse(relatorio.contains("a força gravítica"));
		assertTrue(relatorio.contains(" - a força de Atrito (coeficiente de atrito variável);"));
		assertTrue(relatorio.contains(" - a força de Magnus;"));
		// Each click toggles: gravity comes back and Magnus goes off. Friction stays ticked when
		// the method changes, so only its mode switches to constant.
		clicar("Método de Euler");
		clicar("Força Gravítica");
		clicar("Coeficiente de Atrito Constante");
		clicar("Força de Magnus");
		simular();
		relatorio = Ui.relatorio();
		assertTrue(relatorio.contains("segundo o método de Euler com um passo temporal"));
		assertTrue(relatorio.contains(" - a força gravítica;"));
		assertTrue(relatorio.contains(" - a força de Atrito (coeficiente de atrito constante);"));
		assertFalse(relatorio.contains("Magnus"));
	}

	@Test
	public void avisaQuandoNaoConsegueGravar() throws Exception {
		File pasta = Files.createTempDirectory("golfe").toFile();
		pasta.deleteOnExit();
		// The folder named in the path does not exist, so writing the file fails.
		Ui.Resposta resposta = guardar(new File(pasta, "nao/existe.txt"));
		// The first answer goes to the file chooser, whose title starts with Gravar... The second
		// goes to the error message, which is recorded and then closed.
		assertTrue(resposta.textos.get(0).startsWith("Gravar..."));
		assertEquals("Erro: Erro ao gravar no ficheiro!", resposta.textos.get(1));
	}
}
