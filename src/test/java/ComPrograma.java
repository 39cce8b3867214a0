import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Before;

/** Starts the program before each test and closes its windows after it. */
public abstract class ComPrograma {
	/** The vertical launch speed of the default 55 m/s at 45° from the vertical. */
	static final double VZ0 = 55 * Math.cos(Math.PI / 4);

	Golfe g;

	@Before
	public void abrir() throws Exception {
		g = Ui.abrir();
	}

	@After
	public void fechar() throws Exception {
		Ui.fecharTudo();
	}

	/** Clicks the button, check box, radio button or menu item with this text. */
	void clicar(String texto) throws Exception {
		Ui.clicar(Ui.botao(g, texto));
	}

	/** Clicks the Simular button. */
	void simular() throws Exception {
		Ui.clicar(Ui.botaoImagem(g, "/Simular.gif"));
	}

	/** Saves the report through Ficheiro > Guardar Como into the file, and closes the error message if one shows. */
	Ui.Resposta guardar(File ficheiro) throws Exception {
		Ui.Resposta resposta = new Ui.Resposta(d -> {
			JFileChooser escolha = Ui.procurar(d.getContentPane(), JFileChooser.class, x -> true);
			escolha.setSelectedFile(ficheiro);
			escolha.approveSelection();
		}, JDialog::dispose);
		Ui.clicar(Ui.botao(g.getJMenuBar(), "Guardar Como"));
		resposta.fim = true;
		return resposta;
	}
}
