import org.junit.After;
import org.junit.Before;

/** Starts the program before each test and closes its windows after it. */
public abstract class ComPrograma {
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
}
