import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the program through its own windows, as a user would, for the tests. */
final class Ui {

	/** The text fields of each tab, in the order the form adds them. */
	private static final String[][] CAMPOS = {{"Passo"},
		{"X", "Y", "Z", "SpinX", "SpinY", "SpinZ", "Zenital", "Velocidade", "Azimutal"}, {},
		{"Massa", "Raio", "Densidade", "G"}};

	private Ui() {
	}

	interface Accao {
		void correr() throws Exception;
	}

	/** Runs on the event thread and waits for it. */
	static void naEdt(Accao accao) throws Exception {
		Exception[] erro = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				accao.correr();
			} catch (Exception e) {
				erro[0] = e;
			}
		});
		if (erro[0] != null) throw erro[0];
	}

	/** Starts the program as its main does and returns the main window. */
	static Golfe abrir() throws Exception {
		naEdt(() -> Golfe.main(new String[0]));
		return (Golfe) janela("Golfe Simulator beta 0.9");
	}

	/** Closes every window the test left open. */
	static void fecharTudo() throws Exception {
		naEdt(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	static JFrame janela(String titulo) {
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && titulo.equals(f.getTitle())) return (JFrame) f;
		}
		return null;
	}

	/** Every component below the root, menu items included, in the order they were added. */
	static List<Component> componentes(Container raiz) {
		List<Component> todos = new ArrayList<Component>();
		Component[] filhos = raiz instanceof JMenu ? ((JMenu) raiz).getMenuComponents() : raiz.getComponents();
		for (Component c : filhos) {
			todos.add(c);
			if (c instanceof Container) todos.addAll(componentes((Container) c));
		}
		return todos;
	}

	static <T> T procurar(Container raiz, Class<T> tipo, Predicate<T> condicao) {
		for (Component c : componentes(raiz)) {
			if (tipo.isInstance(c) && condicao.test(tipo.cast(c))) return tipo.cast(c);
		}
		return null;
	}

	/** The button, check box, radio button or menu item with this text. */
	static AbstractButton botao(Container raiz, String texto) {
		return procurar(raiz, AbstractButton.class, b -> texto.equals(b.getText()));
	}

	/** The button showing this image. */
	static AbstractButton botaoImagem(Container raiz, String imagem) {
		return procurar(raiz, AbstractButton.class,
				b -> b.getIcon() instanceof ImageIcon && ((ImageIcon) b.getIcon()).getDescription().endsWith(imagem));
	}

	static void clicar(AbstractButton botao) throws Exception {
		naEdt(botao::doClick);
	}

	static JTextField campo(Golfe g, String nome) {
		JTabbedPane abas = procurar(g, JTabbedPane.class, a -> true);
		for (int aba = 0; aba < CAMPOS.length; aba++) {
			for (int n = 0; n < CAMPOS[aba].length; n++) {
				if (CAMPOS[aba][n].equals(nome)) {
					List<JTextField> campos = new ArrayList<JTextField>();
					for (Component c : componentes((Container) abas.getComponentAt(aba))) {
						if (c instanceof JTextField) campos.add((JTextField) c);
					}
					return campos.get(n);
				}
			}
		}
		throw new IllegalArgumentException(nome);
	}

	/** Types the text into the field and presses Enter. */
	static void escrever(JTextField campo, String texto) throws Exception {
		naEdt(() -> {
			campo.setText(texto);
			KeyEvent enter = new KeyEvent(campo, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n');
			for (KeyListener l : campo.getKeyListeners()) l.keyReleased(enter);
		});
	}

	/** Types the text into the field and leaves it. */
	static void escreverESair(JTextField campo, String texto) throws Exception {
		naEdt(() -> campo.setText(texto));
		foco(campo, false);
	}

	static void foco(JTextField campo, boolean entrar) throws Exception {
		naEdt(() -> {
			FocusEvent e = new FocusEvent(campo, entrar ? FocusEvent.FOCUS_GAINED : FocusEvent.FOCUS_LOST);
			for (FocusListener l : campo.getFocusListeners()) {
				if (entrar) l.focusGained(e);
				else l.focusLost(e);
			}
		});
	}

	static String relatorio() {
		JFrame janela = janela("Relatório");
		return janela == null ? null : procurar(janela, JTextArea.class, a -> true).getText();
	}

	/** The number that follows the label in the text. */
	static double numero(String texto, String rotulo) throws ParseException {
		return new DecimalFormat().parse(texto.substring(texto.indexOf(rotulo) + rotulo.length())).doubleValue();
	}

	/** The report's final conditions. */
	static String finais(String relatorio) {
		return relatorio.substring(relatorio.indexOf("CONDIÇÕES FINAIS"));
	}

	/** The colours the component paints. */
	static Set<Integer> cores(JComponent c) throws Exception {
		Set<Integer> cores = new HashSet<Integer>();
		naEdt(() -> {
			BufferedImage imagem = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			c.paint(imagem.getGraphics());
			for (int x = 0; x < imagem.getWidth(); x++) {
				for (int y = 0; y < imagem.getHeight(); y++) cores.add(imagem.getRGB(x, y) & 0xffffff);
			}
		});
		return cores;
	}

	/**
	 * Answers, from another thread, the modal dialogs that open next: one action each, in order.
	 * textos holds each dialog's title and message.
	 */
	static final class Resposta extends Thread {
		final List<String> textos = new CopyOnWriteArrayList<String>();
		private final Consumer<JDialog>[] accoes;
		volatile boolean fim;

		@SafeVarargs
		Resposta(Consumer<JDialog>... accoes) {
			this.accoes = accoes;
			setDaemon(true);
			start();
		}

		public void run() {
			JDialog ultimo = null;
			for (int k = 0; k < accoes.length && !fim; ) {
				JDialog aberto = null;
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && w != ultimo) aberto = (JDialog) w;
				}
				if (aberto == null) {
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						return;
					}
					continue;
				}
				JDialog d = aberto;
				Consumer<JDialog> accao = accoes[k++];
				ultimo = d;
				SwingUtilities.invokeLater(() -> {
					JOptionPane p = procurar(d.getContentPane(), JOptionPane.class, x -> true);
					textos.add(d.getTitle() + ": " + (p == null ? "" : p.getMessage()));
					accao.accept(d);
				});
			}
		}
	}
}
