/*
 * Runs a Swing window that simulates the flight of a golf ball and shows the result in two 2D
 * plots, a 3D view and a text report. Input controls on four tabs commit their text into shared
 * numeric fields when they lose focus or Enter is pressed, and each one rejects bad input by
 * falling back to a default. The Simular button or menu item reads those fields and splits the
 * launch speed into velocity components. It then runs either the closed-form path or a GolfBall
 * state integrated by Euler or RK4, appending every sample to the position, velocity and
 * trajectory datasets. It finally draws axes and a ground plane, fills the report from getOutput
 * and offers an animated replay on a separate thread. The report and the replay read the fields
 * the last simulation left behind, so both belong after a run.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.opensourcephysics.display.DatasetManager;
import org.opensourcephysics.display.PlottingPanel;
import org.opensourcephysics.display3d.DPlane;
import org.opensourcephysics.display3d.DShape;
import org.opensourcephysics.display3d.DSphere;
import org.opensourcephysics.display3d.DXAxis;
import org.opensourcephysics.display3d.DYAxis;
import org.opensourcephysics.display3d.DZAxis;
import org.opensourcephysics.display3d.Dataset3D;
import org.opensourcephysics.display3d.DrawingFrame3D;
import org.opensourcephysics.display3d.DrawingPanel3D;
import org.opensourcephysics.numerics.Euler;
import org.opensourcephysics.numerics.ODESolver;
import org.opensourcephysics.numerics.RK4;

/**
 * Serves as the main window and also holds every input value and simulation result as
 * package-level fields, which the event handlers, the simulation methods, getOutput and the replay
 * thread all read and write.
 */
public class Golfe extends JFrame {
	
	/** Constructor */
	public Golfe() {
		// Must come first: it builds the sliders and the empty graph panels that the next lines
		// give label tables and plotting panels to.
		initComponents(); // Instanciação dos componentes gráficos
		
		// Tratamento dos slideres das legendas
		Hashtable ht1 = new Hashtable(7);
		// Sliders hold whole numbers in hundredths of a unit, so each table maps a raw value to
		// the text drawn under it; 5500 is shown as "55" m/s and 4500 as "45" degrees.
		ht1.put(new Integer(5500), new JLabel("55"));
		ht1.put(new Integer(6000), new JLabel("60"));
		ht1.put(new Integer(6500), new JLabel("65"));
		ht1.put(new Integer(7000), new JLabel("70"));
		ht1.put(new Integer(7500), new JLabel("75"));
		ht1.put(new Integer(8000), new JLabel("80"));
		ht1.put(new Integer(8500), new JLabel("85"));
		// Replaces the labels the slider would build itself, which would print the raw hundredths;
		// setPaintLabels(true) in initComponents is what makes them appear.
		jSliderVelocidade.setLabelTable(ht1);
		Hashtable ht2 = new Hashtable(7);
		ht2.put(new Integer(0), new JLabel("0"));
		ht2.put(new Integer(1500), new JLabel("15"));
		ht2.put(new Integer(3000), new JLabel("30"));
		ht2.put(new Integer(4500), new JLabel("45"));
		ht2.put(new Integer(6000), new JLabel("60"));
		ht2.put(new Integer(7500), new JLabel("75"));
		ht2.put(new Integer(9000), new JLabel("90"));
		// Zenith and azimuth sliders both run from 0 to 9000, so these seven labels cover 0 to 90
		// degrees in steps of 15.
		jSliderAnguloZenital.setLabelTable(ht2);
		Hashtable ht3 = new Hashtable(7);
		ht3.put(new Integer(0), new JLabel("0"));
		ht3.put(new Integer(1500), new JLabel("15"));
		ht3.put(new Integer(3000), new JLabel("30"));
		ht3.put(new Integer(4500), new JLabel("45"));
		ht3.put(new Integer(6000), new JLabel("60"));
		ht3.put(new Integer(7500), new JLabel("75"));
		ht3.put(new Integer(9000), new JLabel("90"));
		jSliderAnguloAzimutal.setLabelTable(ht3);
		
		// Gráficos em duas dimenções
		painelGrafVelocidade = new PlottingPanel("tempo (s)", "velocidade (m/s) - Vx (Vermelho), "
						+ "Vy (Azul), Vz (Amarelo), V (Verde)", "Velocidade em Função do Tempo");
		// The colour names in these axis titles describe the series set up below (red, blue,
		// yellow and green for series 1 to 4), so renaming or recolouring one requires changing
		// the other.
		painelGrafPosicao = new PlottingPanel("tempo (s)", "posição (m) - X (Vermelho), "
						+ "Y (Azul), Z (Amarelo)", "Posição em Função do Tempo");
		// BorderLayout.CENTER makes each plot fill its fixed 512x450 holder panel.
		jPanelGrafVelocidade.add(painelGrafVelocidade, BorderLayout.CENTER);
		jPanelGrafPosicao.add(painelGrafPosicao, BorderLayout.CENTER);
		
		// Gráfico em três dimenções
		painelGrafTrajectoria = new DrawingPanel3D();
		// The 3D frame is not shown here; jButtonSimularActionPerformed calls show on it at every
		// run.
		frame3D = new DrawingFrame3D(painelGrafTrajectoria);
		
		// Created once and reused: each simulation clears them and adds them back to the plots
		// instead of making new ones.
		dataVelocidade = new DatasetManager();
		dataPosicao = new DatasetManager();
		
		dataTrajectoria = new Dataset3D();
		// Connected with white lines so the stored points read as one continuous path in the 3D
		// view.
		dataTrajectoria.setLineColor(Color.WHITE);
		dataTrajectoria.setConnected(true);
		dataTrajectoria.setMarkerShape(0);
		
		// Series 1, 2 and 3 receive x, y and z against time; both simulation methods append with
		// exactly these indices, so the colours here stay tied to the coordinates.
		dataPosicao.setMarkerShape(1, 0);
		dataPosicao.setConnected(1, true);
		dataPosicao.setLineColor(1, Color.RED);
		dataPosicao.setMarkerShape(2, 0);
		dataPosicao.setConnected(2, true);
		dataPosicao.setLineColor(2, Color.BLUE);
		dataPosicao.setMarkerShape(3, 0);
		dataPosicao.setConnected(3, true);
		dataPosicao.setLineColor(3, Color.YELLOW);
		
		// Velocity uses the same three indices for vX, vY and vZ plus series 4, in green, for the
		// speed magnitude that the simulation loops compute.
		dataVelocidade.setMarkerShape(1, 0);
		dataVelocidade.setConnected(1, true);
		dataVelocidade.setLineColor(1, Color.RED);
		dataVelocidade.setMarkerShape(2, 0);
		dataVelocidade.setConnected(2, true);
		dataVelocidade.setLineColor(2, Color.BLUE);
		dataVelocidade.setMarkerShape(3, 0);
		dataVelocidade.setConnected(3, true);
		dataVelocidade.setLineColor(3, Color.YELLOW);
		dataVelocidade.setMarkerShape(4, 0);
		dataVelocidade.setConnected(4, true);
		dataVelocidade.setLineColor(4, Color.GREEN);
		
		// initComponents already packed once, but the plotting panels were added afterwards, so
		// the frame is packed again to fit them.
		pack();
	}
	
	/**
	 * Creates every widget, sets fixed sizes and GridBag positions, and wires each listener to a
	 * named handler method of this class; the handlers run only on later user events.
	 */
	private void initComponents() {
		// Criação dos componentes
	        jFileChooser = new JFileChooser();
	        buttonGroupMetodo = new ButtonGroup();
	        buttonGroupCoefAtrito = new ButtonGroup();
	        jFrameRelatorio = new JFrame();
	        jScrollPaneRelatorio = new JScrollPane();
	        jTextAreaRelatorio = new JTextArea();
	        jFrameQuestion = new JFrame();
	        jPanelQuestion = new JPanel();
	        jButtonAnimation = new JButton();
	        jButtonCancel = new JButton();
	        jLabelQuestion = new JLabel();
	        jPanel = new JPanel();
	        jPanelLogo = new JPanel();
	        jButtonSimular = new JButton();
	        jButtonRestart = new JButton();
	        jPanelGrafPosicao = new JPanel();
	        jPanelGrafVelocidade = new JPanel();
	        jTabbedPane = new JTabbedPane();
	        jPanelMetodoNumerico = new JPanel();
	        jLabelMetodo = new JLabel();
	        jRadioButtonAnalitico = new JRadioButton();
	        jRadioButtonEuler = new JRadioButton();
	        jRadioButtonRungeKutta = new JRadioButton();
	        jLabelPassoTemporal = new JLabel();
	        jTextFieldPassoTemporal = new JTextField();
	        jPanelCondicaoInicial = new JPanel();
	        jLabelPosicao = new JLabel();
	        jLabelX = new JLabel();
	        jLabelY = new JLabel();
	        jLabelZ = new JLabel();
	        jLabelSpin = new JLabel();
	        jTextFieldX = new JTextField();
	        jTextFieldY = new JTextField();
	        jTextFieldZ = new JTextField();
	        jTextFieldSpinX = new JTextField();
	        jTextFieldSpinY = new JTextField();
	        jTextFieldSpinZ = new JTextField();
	        jLabelWX = new JLabel();
	        jLabelWY = new JLabel();
	        jLabelWZ = new JLabel();
	        jPanelVelocidade = new JPanel();
	        jPanelAnguloZenital = new JPanel();
	        jSliderAnguloZenital = new JSlider();
	        jTextFieldAnguloZenital = new JTextField();
	        jPanelModuloVelocidade = new JPanel();
	        jSliderVelocidade = new JSlider();
	        jTextFieldVelocidade = new JTextField();
	        jPanelAnguloAzimutal = new JPanel();
	        jSliderAnguloAzimutal = new JSlider();
	        jTextFieldAnguloAzimutal = new JTextField();
	        jPanelForcas = new JPanel();
	        jLabelForcas = new JLabel();
	        jCheckBoxGravitica = new JCheckBox();
	        jCheckBoxAtrito = new JCheckBox();
	        jCheckBoxMagnus = new JCheckBox();
	        jPanelParametrosAdicionais = new JPanel();
	        jLabelMassa = new JLabel();
	        jLabelRaio = new JLabel();
	        jLabelDensidade = new JLabel();
	        jLabelCoeficienteAtrito = new JLabel();
	        jTextFieldMassa = new JTextField();
	        jTextFieldRaio = new JTextField();
	        jTextFieldDensidade = new JTextField();
	        jRadioButtonCoeficienteAtritoConstante = new JRadioButton();
	        jRadioButtonCoeficienteAtritoVariavel = new JRadioButton();
	        jRadioButtonCoeficienteAtritoDesactivado = new JRadioButton();
	        jLabelG = new JLabel();
	        jTextFieldG = new JTextField();
	        jMenuBar = new JMenuBar();
	        jMenuFicheiro = new JMenu();
	        jMenuItemSimular = new JMenuItem();
	        jMenuItemDefault = new JMenuItem();
	        jSeparator = new JSeparator();
	        jMenuItemGuardarComo = new JMenuItem();
	        jSeparator1 = new JSeparator();
	        jMenuItemExit = new JMenuItem();
	        jMenuHelp = new JMenu();
	        jMenuItemAbout = new JMenuItem();

	        // Save dialog used by the "Guardar Como" menu item; the title is set again each time
	        // that item runs.
	        jFileChooser.setDialogTitle("Gravar...");
	        jFileChooser.setDialogType(JFileChooser.SAVE_DIALOG);
	        
	        // Separate window that shows the report text after each simulation; it is sized and
	        // shown in jButtonSimularActionPerformed.
	        jFrameRelatorio.getContentPane().setLayout(new GridBagLayout());
	        jFrameRelatorio.setTitle("Relatório");
	        jFrameRelatorio.setLocationRelativeTo(null);

	        // Scroll pane fixed at 540x500; the frame around it is later set to 590x550, leaving
	        // room for borders and title bar.
	        jScrollPaneRelatorio.setMaximumSize(new Dimension(540, 500));
	        jScrollPaneRelatorio.setMinimumSize(new Dimension(540, 500));
	        jScrollPaneRelatorio.setPreferredSize(new Dimension(540, 500));

	        // Read-only, with a fixed 1000x1000 preferred size, so the scroll pane scrolls over
	        // that area whatever the length of the report.
	        jTextAreaRelatorio.setEditable(false);
	        jTextAreaRelatorio.setMaximumSize(new Dimension(1000, 1000));
	        jTextAreaRelatorio.setMinimumSize(new Dimension(1000, 1000));
	        jTextAreaRelatorio.setPreferredSize(new Dimension(1000, 1000));
	        jScrollPaneRelatorio.setViewportView(jTextAreaRelatorio);

	        jFrameRelatorio.getContentPane().add(jScrollPaneRelatorio, new GridBagConstraints());

	        // Small window asking whether to replay the trajectory; it is shown after each
	        // simulation and again at the end of each replay.
	        jFrameQuestion.setTitle("Animação!");

	        jPanelQuestion.setLayout(new GridBagLayout());

	        jPanelQuestion.setBackground(new Color(51, 102, 255));
	        jPanelQuestion.setMaximumSize(new Dimension(300, 26));
	        jPanelQuestion.setMinimumSize(new Dimension(300, 26));
	        jPanelQuestion.setPreferredSize(new Dimension(300, 26));
	        jButtonAnimation.setBackground(new Color(51, 102, 255));
	        jButtonAnimation.setText("Sim");
	        // "Sim" starts the animated replay of the points already stored in dataTrajectoria.
	        jButtonAnimation.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jButtonAnimationActionPerformed(evt);
	            }
	        });

	        // Both buttons sit on row 1, with the question label on row 0 spanning the two columns
	        // above them.
	        GridBagConstraints gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.insets = new Insets(0, 9, 0, 0);
	        jPanelQuestion.add(jButtonAnimation, gridBagConstraints);

	        jButtonCancel.setBackground(new Color(51, 102, 255));
	        jButtonCancel.setText("Não");
	        // "Não" only hides the question window; the data stay in place, so a later run can
	        // show it again.
	        jButtonCancel.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jButtonCancelActionPerformed(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
	        jPanelQuestion.add(jButtonCancel, gridBagConstraints);

	        jLabelQuestion.setBackground(new Color(51, 102, 255));
	        jLabelQuestion.setText("Deseja visualizar a animação da trajectória?");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 0, 30, 0);
	        jPanelQuestion.add(jLabelQuestion, gridBagConstraints);

	        jFrameQuestion.getContentPane().add(jPanelQuestion, BorderLayout.CENTER);

	        // The main frame holds a single panel, jPanel, laid out by GridBag.
	        getContentPane().setLayout(new GridBagLayout());

	        setTitle("Golfe Simulator beta 0.9");
	        // Closing the main window ends the whole process through exitForm rather than just
	        // hiding the frame.
	        addWindowListener(new WindowAdapter() {
	            public void windowClosing(WindowEvent evt) {
	                exitForm(evt);
	            }
	        });
	        getAccessibleContext().setAccessibleName("Golfe Simulator version 1.0");
	        jPanel.setLayout(new GridBagLayout());

	        // Fixed 1024x700 panel holding the tabs and buttons on row 0 and the two graphs on row
	        // 1.
	        jPanel.setBackground(new Color(51, 102, 255));
	        jPanel.setMaximumSize(new Dimension(1024, 700));
	        jPanel.setMinimumSize(new Dimension(1024, 700));
	        jPanel.setPreferredSize(new Dimension(1024, 700));
	        jPanelLogo.setLayout(new GridBagLayout());

	        jPanelLogo.setMaximumSize(new Dimension(454, 250));
	        jPanelLogo.setMinimumSize(new Dimension(454, 250));
	        jPanelLogo.setPreferredSize(new Dimension(454, 250));
	        jButtonSimular.setBackground(new Color(0, 204, 51));
	        // getResource looks for the image at the classpath root; if it is missing, null
	        // reaches the ImageIcon constructor and window construction fails, so the GIF files
	        // must ship with the classes.
	        jButtonSimular.setIcon(new ImageIcon(getClass().getResource("/Simular.gif")));
	        jButtonSimular.setMaximumSize(new Dimension(226, 260));
	        jButtonSimular.setMinimumSize(new Dimension(226, 260));
	        jButtonSimular.setPreferredSize(new Dimension(226, 260));
	        // Starts a simulation with the values already committed to the fields; text still
	        // being typed in a field counts only after that field loses focus or gets Enter.
	        jButtonSimular.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jButtonSimularActionPerformed(evt);
	            }
	        });

	        jPanelLogo.add(jButtonSimular, new GridBagConstraints());

	        jButtonRestart.setBackground(new Color(0, 204, 51));
	        jButtonRestart.setIcon(new ImageIcon(getClass().getResource("/Restart.gif")));
	        jButtonRestart.setMaximumSize(new Dimension(226, 260));
	        jButtonRestart.setMinimumSize(new Dimension(226, 260));
	        jButtonRestart.setPreferredSize(new Dimension(226, 260));
	        // Restores all defaults and clears the graphs; the "Repôr Valores" menu item calls the
	        // same handler.
	        jButtonRestart.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jButtonRestartActionPerformed(evt);
	            }
	        });

	        jPanelLogo.add(jButtonRestart, new GridBagConstraints());

	        // The two big buttons sit in column 1 of row 0, pushed to the east edge.
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        jPanel.add(jPanelLogo, gridBagConstraints);

	        // Position graph holder in column 0 of row 1; the velocity holder below goes in column
	        // 1 of the same row.
	        jPanelGrafPosicao.setLayout(new BorderLayout());

	        jPanelGrafPosicao.setMaximumSize(new Dimension(512, 450));
	        jPanelGrafPosicao.setMinimumSize(new Dimension(512, 450));
	        jPanelGrafPosicao.setPreferredSize(new Dimension(512, 450));
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        jPanel.add(jPanelGrafPosicao, gridBagConstraints);

	        jPanelGrafVelocidade.setLayout(new BorderLayout());

	        jPanelGrafVelocidade.setMaximumSize(new Dimension(512, 450));
	        jPanelGrafVelocidade.setMinimumSize(new Dimension(512, 450));
	        jPanelGrafVelocidade.setPreferredSize(new Dimension(512, 450));
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 1;
	        jPanel.add(jPanelGrafVelocidade, gridBagConstraints);

	        // Fixed-size tab pane; the tabs appear in the order addTab is called: method, initial
	        // conditions, forces, extra parameters.
	        jTabbedPane.setMaximumSize(new Dimension(570, 250));
	        jTabbedPane.setMinimumSize(new Dimension(570, 250));
	        jTabbedPane.setPreferredSize(new Dimension(570, 250));
	        jPanelMetodoNumerico.setLayout(new GridBagLayout());

	        jPanelMetodoNumerico.setBackground(new Color(51, 102, 255));
	        jLabelMetodo.setBackground(new Color(51, 102, 255));
	        jLabelMetodo.setText("Qual o método que deseja utilizar?");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.insets = new Insets(0, 0, 9, 48);
	        jPanelMetodoNumerico.add(jLabelMetodo, gridBagConstraints);

	        jRadioButtonAnalitico.setBackground(new Color(51, 102, 255));
	        // Analytic is the default method, so the friction and Magnus boxes start disabled; its
	        // change listener keeps them disabled while it stays selected.
	        jRadioButtonAnalitico.setSelected(true);
	        jRadioButtonAnalitico.setText("Método Analítico");
	        // The button group keeps exactly one of the three methods selected; the simulation and
	        // the report test Analitico, then Euler, and treat anything else as Runge-Kutta.
	        buttonGroupMetodo.add(jRadioButtonAnalitico);
	        jRadioButtonAnalitico.addChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent evt) {
	                jRadioButtonAnaliticoStateChanged(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 9, 0, 0);
	        jPanelMetodoNumerico.add(jRadioButtonAnalitico, gridBagConstraints);

	        jRadioButtonEuler.setBackground(new Color(51, 102, 255));
	        jRadioButtonEuler.setText("Método de Euler");
	        buttonGroupMetodo.add(jRadioButtonEuler);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 9, 0, 0);
	        jPanelMetodoNumerico.add(jRadioButtonEuler, gridBagConstraints);

	        jRadioButtonRungeKutta.setBackground(new Color(51, 102, 255));
	        jRadioButtonRungeKutta.setText("Método de Runge-Kutta");
	        buttonGroupMetodo.add(jRadioButtonRungeKutta);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 3;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 9, 0, 0);
	        jPanelMetodoNumerico.add(jRadioButtonRungeKutta, gridBagConstraints);

	        jLabelPassoTemporal.setBackground(new Color(51, 102, 255));
	        jLabelPassoTemporal.setText("Ajuste do Passo Temporal (s):");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 4;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
	        jPanelMetodoNumerico.add(jLabelPassoTemporal, gridBagConstraints);

	        jTextFieldPassoTemporal.setHorizontalAlignment(JTextField.RIGHT);
	        // Starts as "0.1", matching the dt field default, so the text and the value agree
	        // before any edit.
	        jTextFieldPassoTemporal.setText("0.1");
	        // A zero-width size together with ipadx 60 in the constraints makes the field 60
	        // pixels wide; every numeric field below uses the same pattern.
	        jTextFieldPassoTemporal.setMaximumSize(new Dimension(0, 20));
	        jTextFieldPassoTemporal.setMinimumSize(new Dimension(0, 20));
	        jTextFieldPassoTemporal.setPreferredSize(new Dimension(0, 20));
	        // Focus loss is where the typed text becomes the numeric field; the Enter key listener
	        // below calls the same handler.
	        jTextFieldPassoTemporal.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldPassoTemporalFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldPassoTemporal.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldPassoTemporalKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 4;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.insets = new Insets(10, 0, 0, 7);
	        jPanelMetodoNumerico.add(jTextFieldPassoTemporal, gridBagConstraints);

	        jTabbedPane.addTab("Método Numérico", jPanelMetodoNumerico);
	        jPanelCondicaoInicial.setLayout(new GridBagLayout());

	        jPanelCondicaoInicial.setBackground(new Color(51, 102, 255));
	        jLabelPosicao.setBackground(new Color(51, 102, 255));
	        jLabelPosicao.setHorizontalAlignment(SwingConstants.LEFT);
	        jLabelPosicao.setText("Posição Inicial (m):");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(10, 0, 7, 30);
	        jPanelCondicaoInicial.add(jLabelPosicao, gridBagConstraints);

	        jLabelX.setBackground(new Color(51, 102, 255));
	        jLabelX.setText("x =>");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        jPanelCondicaoInicial.add(jLabelX, gridBagConstraints);

	        jLabelY.setBackground(new Color(51, 102, 255));
	        jLabelY.setText("y =>");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        jPanelCondicaoInicial.add(jLabelY, gridBagConstraints);

	        jLabelZ.setBackground(new Color(51, 102, 255));
	        jLabelZ.setText("z =>");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 3;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        jPanelCondicaoInicial.add(jLabelZ, gridBagConstraints);

	        jLabelSpin.setBackground(new Color(51, 102, 255));
	        jLabelSpin.setText("Velocidade Angular (Hz):");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 4;
	        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
	        gridBagConstraints.insets = new Insets(21, 0, 7, 17);
	        jPanelCondicaoInicial.add(jLabelSpin, gridBagConstraints);

	        jTextFieldX.setHorizontalAlignment(JTextField.RIGHT);
	        // Position fields start at "0.0", matching the x0, y0 and z0 defaults.
	        jTextFieldX.setText("0.0");
	        jTextFieldX.setMaximumSize(new Dimension(0, 20));
	        jTextFieldX.setMinimumSize(new Dimension(0, 20));
	        jTextFieldX.setPreferredSize(new Dimension(0, 20));
	        jTextFieldX.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldXFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldX.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldXKeyReleased(evt);
	            }
	        });

	        // Spans two columns anchored east, so the field sits to the right of the "x =>" label
	        // on the same row.
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.insets = new Insets(0, 0, 0, 23);
	        jPanelCondicaoInicial.add(jTextFieldX, gridBagConstraints);

	        jTextFieldY.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldY.setText("0.0");
	        jTextFieldY.setMaximumSize(new Dimension(0, 20));
	        jTextFieldY.setMinimumSize(new Dimension(0, 20));
	        jTextFieldY.setPreferredSize(new Dimension(0, 20));
	        jTextFieldY.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldYFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldY.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldYKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.insets = new Insets(0, 0, 0, 23);
	        jPanelCondicaoInicial.add(jTextFieldY, gridBagConstraints);

	        jTextFieldZ.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldZ.setText("0.0");
	        jTextFieldZ.setMaximumSize(new Dimension(0, 20));
	        jTextFieldZ.setMinimumSize(new Dimension(0, 20));
	        jTextFieldZ.setPreferredSize(new Dimension(0, 20));
	        jTextFieldZ.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldZFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldZ.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldZKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 3;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.insets = new Insets(0, 0, 0, 23);
	        jPanelCondicaoInicial.add(jTextFieldZ, gridBagConstraints);

	        // Spin fields start read-only; only checking the Magnus box makes them editable, and
	        // unchecking it resets them to zero.
	        jTextFieldSpinX.setEditable(false);
	        jTextFieldSpinX.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldSpinX.setText("0.0");
	        jTextFieldSpinX.setMaximumSize(new Dimension(0, 20));
	        jTextFieldSpinX.setMinimumSize(new Dimension(0, 20));
	        jTextFieldSpinX.setPreferredSize(new Dimension(0, 20));
	        jTextFieldSpinX.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldSpinXFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldSpinX.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldSpinXKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 5;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.insets = new Insets(0, 0, 0, 23);
	        jPanelCondicaoInicial.add(jTextFieldSpinX, gridBagConstraints);

	        jTextFieldSpinY.setEditable(false);
	        jTextFieldSpinY.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldSpinY.setText("0.0");
	        jTextFieldSpinY.setMaximumSize(new Dimension(0, 20));
	        jTextFieldSpinY.setMinimumSize(new Dimension(0, 20));
	        jTextFieldSpinY.setPreferredSize(new Dimension(0, 20));
	        jTextFieldSpinY.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldSpinYFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldSpinY.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldSpinYKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 6;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.insets = new Insets(0, 0, 0, 23);
	        jPanelCondicaoInicial.add(jTextFieldSpinY, gridBagConstraints);

	        jTextFieldSpinZ.setEditable(false);
	        jTextFieldSpinZ.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldSpinZ.setText("0.0");
	        jTextFieldSpinZ.setMaximumSize(new Dimension(0, 20));
	        jTextFieldSpinZ.setMinimumSize(new Dimension(0, 20));
	        jTextFieldSpinZ.setPreferredSize(new Dimension(0, 20));
	        jTextFieldSpinZ.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldSpinZFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldSpinZ.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldSpinZKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 7;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.insets = new Insets(0, 0, 0, 23);
	        jPanelCondicaoInicial.add(jTextFieldSpinZ, gridBagConstraints);

	        jLabelWX.setBackground(new Color(51, 102, 255));
	        jLabelWX.setText("Wx =>");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 5;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        jPanelCondicaoInicial.add(jLabelWX, gridBagConstraints);

	        jLabelWY.setBackground(new Color(51, 102, 255));
	        jLabelWY.setText("Wy =>");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 6;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        jPanelCondicaoInicial.add(jLabelWY, gridBagConstraints);

	        jLabelWZ.setBackground(new Color(51, 102, 255));
	        jLabelWZ.setText("Wz =>");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 7;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        jPanelCondicaoInicial.add(jLabelWZ, gridBagConstraints);

	        jPanelVelocidade.setLayout(new GridBagLayout());

	        jPanelVelocidade.setBackground(new Color(51, 102, 255));
	        jPanelAnguloZenital.setLayout(new GridBagLayout());

	        jPanelAnguloZenital.setBackground(new Color(51, 102, 255));
	        jPanelAnguloZenital.setBorder(new TitledBorder("Ângulo Zenital (º)"));
	        jPanelAnguloZenital.setMaximumSize(new Dimension(220, 40));
	        jPanelAnguloZenital.setMinimumSize(new Dimension(220, 40));
	        jPanelAnguloZenital.setPreferredSize(new Dimension(220, 40));
	        jSliderAnguloZenital.setBackground(new Color(51, 102, 255));
	        // Major ticks every 1500 hundredths, that is every 15 degrees, lining up with the
	        // label table set in the constructor; the default 4500 is 45 degrees.
	        jSliderAnguloZenital.setMajorTickSpacing(1500);
	        jSliderAnguloZenital.setMaximum(9000);
	        jSliderAnguloZenital.setPaintLabels(true);
	        jSliderAnguloZenital.setPaintTicks(true);
	        jSliderAnguloZenital.setValue(4500);
	        jSliderAnguloZenital.setMaximumSize(new Dimension(130, 43));
	        jSliderAnguloZenital.setMinimumSize(new Dimension(130, 43));
	        jSliderAnguloZenital.setPreferredSize(new Dimension(130, 43));
	        // Every slider move rewrites the text field and the angle in radians at once, so
	        // anguloZenitalInicial always follows the slider.
	        jSliderAnguloZenital.addChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent evt) {
	                jSliderAnguloZenitalStateChanged(evt);
	            }
	        });
	        jSliderAnguloZenital.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jSliderAnguloZenitalFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.ipadx = 10;
	        jPanelAnguloZenital.add(jSliderAnguloZenital, gridBagConstraints);

	        jTextFieldAnguloZenital.setHorizontalAlignment(JTextField.RIGHT);
	        // "45.00" matches slider value 4500; once a handler rewrites it, it reads "45.0",
	        // because a double is concatenated without formatting.
	        jTextFieldAnguloZenital.setText("45.00");
	        jTextFieldAnguloZenital.setMaximumSize(new Dimension(0, 20));
	        jTextFieldAnguloZenital.setMinimumSize(new Dimension(0, 20));
	        jTextFieldAnguloZenital.setPreferredSize(new Dimension(0, 20));
	        jTextFieldAnguloZenital.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldAnguloZenitalFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldAnguloZenital.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldAnguloZenitalKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
	        gridBagConstraints.insets = new Insets(8, 12, 0, 0);
	        jPanelAnguloZenital.add(jTextFieldAnguloZenital, gridBagConstraints);

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.ipadx = 80;
	        gridBagConstraints.ipady = 30;
	        gridBagConstraints.anchor = GridBagConstraints.NORTH;
	        // Within jPanelVelocidade the speed panel takes row 0, zenith row 1 and azimuth row 2.
	        jPanelVelocidade.add(jPanelAnguloZenital, gridBagConstraints);

	        jPanelModuloVelocidade.setLayout(new GridBagLayout());

	        jPanelModuloVelocidade.setBackground(new Color(51, 102, 255));
	        jPanelModuloVelocidade.setBorder(new TitledBorder("Módulo da Velocidade (m/s)"));
	        jPanelModuloVelocidade.setMaximumSize(new Dimension(220, 40));
	        jPanelModuloVelocidade.setMinimumSize(new Dimension(220, 40));
	        jPanelModuloVelocidade.setPreferredSize(new Dimension(220, 40));
	        jSliderVelocidade.setBackground(new Color(51, 102, 255));
	        jSliderVelocidade.setMajorTickSpacing(500);
	        // Maximum is raised before minimum; the slider's initial value of 50 is then clamped
	        // up to 5500 when the minimum is set, so it starts at 55 m/s, matching the "55.00"
	        // text and the default speed field.
	        jSliderVelocidade.setMaximum(8500);
	        jSliderVelocidade.setMinimum(5500);
	        jSliderVelocidade.setPaintLabels(true);
	        jSliderVelocidade.setPaintTicks(true);
	        jSliderVelocidade.setMaximumSize(new Dimension(130, 43));
	        jSliderVelocidade.setMinimumSize(new Dimension(130, 43));
	        jSliderVelocidade.setPreferredSize(new Dimension(130, 43));
	        // Speed is stored in m/s as the slider value over 100, so 7250 becomes 72.5.
	        jSliderVelocidade.addChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent evt) {
	                jSliderVelocidadeStateChanged(evt);
	            }
	        });
	        jSliderVelocidade.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jSliderVelocidadeFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.ipadx = 10;
	        jPanelModuloVelocidade.add(jSliderVelocidade, gridBagConstraints);

	        jTextFieldVelocidade.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldVelocidade.setText("55.00");
	        jTextFieldVelocidade.setMaximumSize(new Dimension(0, 20));
	        jTextFieldVelocidade.setMinimumSize(new Dimension(0, 20));
	        jTextFieldVelocidade.setPreferredSize(new Dimension(0, 20));
	        jTextFieldVelocidade.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldVelocidadeFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldVelocidade.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldVelocidadeKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
	        gridBagConstraints.insets = new Insets(8, 12, 0, 0);
	        jPanelModuloVelocidade.add(jTextFieldVelocidade, gridBagConstraints);

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.ipadx = 80;
	        gridBagConstraints.ipady = 30;
	        gridBagConstraints.anchor = GridBagConstraints.NORTH;
	        jPanelVelocidade.add(jPanelModuloVelocidade, gridBagConstraints);

	        jPanelAnguloAzimutal.setLayout(new GridBagLayout());

	        jPanelAnguloAzimutal.setBackground(new Color(51, 102, 255));
	        jPanelAnguloAzimutal.setBorder(new TitledBorder("Ângulo Azimutal (º)"));
	        jPanelAnguloAzimutal.setMaximumSize(new Dimension(220, 40));
	        jPanelAnguloAzimutal.setMinimumSize(new Dimension(220, 40));
	        jPanelAnguloAzimutal.setPreferredSize(new Dimension(220, 40));
	        jSliderAnguloAzimutal.setBackground(new Color(51, 102, 255));
	        jSliderAnguloAzimutal.setMajorTickSpacing(1500);
	        // Azimuth is limited to 0 to 90 degrees, so the horizontal launch direction always has
	        // non-negative x and y components.
	        jSliderAnguloAzimutal.setMaximum(9000);
	        jSliderAnguloAzimutal.setPaintLabels(true);
	        jSliderAnguloAzimutal.setPaintTicks(true);
	        jSliderAnguloAzimutal.setValue(4500);
	        jSliderAnguloAzimutal.setMaximumSize(new Dimension(130, 43));
	        jSliderAnguloAzimutal.setMinimumSize(new Dimension(130, 43));
	        jSliderAnguloAzimutal.setPreferredSize(new Dimension(130, 43));
	        jSliderAnguloAzimutal.addChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent evt) {
	                jSliderAnguloAzimutalStateChanged(evt);
	            }
	        });
	        jSliderAnguloAzimutal.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jSliderAnguloAzimutalFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.ipadx = 10;
	        jPanelAnguloAzimutal.add(jSliderAnguloAzimutal, gridBagConstraints);

	        jTextFieldAnguloAzimutal.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldAnguloAzimutal.setText("45.00");
	        jTextFieldAnguloAzimutal.setMaximumSize(new Dimension(0, 20));
	        jTextFieldAnguloAzimutal.setMinimumSize(new Dimension(0, 20));
	        jTextFieldAnguloAzimutal.setPreferredSize(new Dimension(0, 20));
	        jTextFieldAnguloAzimutal.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldAnguloAzimutalFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldAnguloAzimutal.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldAnguloAzimutalKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
	        gridBagConstraints.insets = new Insets(8, 12, 0, 0);
	        jPanelAnguloAzimutal.add(jTextFieldAnguloAzimutal, gridBagConstraints);

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.ipadx = 80;
	        gridBagConstraints.ipady = 30;
	        gridBagConstraints.anchor = GridBagConstraints.NORTH;
	        jPanelVelocidade.add(jPanelAnguloAzimutal, gridBagConstraints);

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 2;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.gridheight = 9;
	        gridBagConstraints.anchor = GridBagConstraints.NORTH;
	        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
	        // The speed and angle block sits in column 2, spanning nine rows beside the position
	        // and spin fields.
	        jPanelCondicaoInicial.add(jPanelVelocidade, gridBagConstraints);

	        jTabbedPane.addTab("Condições Iniciais", jPanelCondicaoInicial);
	        jPanelForcas.setLayout(new GridBagLayout());

	        jPanelForcas.setBackground(new Color(51, 102, 255));
	        jLabelForcas.setBackground(new Color(51, 102, 255));
	        jLabelForcas.setText("Quais as forças que deseja utilizar?");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
	        jPanelForcas.add(jLabelForcas, gridBagConstraints);

	        jCheckBoxGravitica.setBackground(new Color(51, 102, 255));
	        // Gravity is on by default; its change listener sets G and locks or unlocks the G
	        // field.
	        jCheckBoxGravitica.setSelected(true);
	        jCheckBoxGravitica.setText("Força Gravítica");
	        jCheckBoxGravitica.addChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent evt) {
	                jCheckBoxGraviticaStateChanged(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
	        jPanelForcas.add(jCheckBoxGravitica, gridBagConstraints);

	        jCheckBoxAtrito.setBackground(new Color(51, 102, 255));
	        jCheckBoxAtrito.setText("Força de Atrito");
	        // Friction and Magnus start disabled because Analitico starts selected;
	        // jRadioButtonAnaliticoStateChanged enables them when another method is picked.
	        jCheckBoxAtrito.setEnabled(false);
	        jCheckBoxAtrito.addChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent evt) {
	                jCheckBoxAtritoStateChanged(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
	        jPanelForcas.add(jCheckBoxAtrito, gridBagConstraints);

	        jCheckBoxMagnus.setBackground(new Color(51, 102, 255));
	        jCheckBoxMagnus.setText("Força de Magnus");
	        jCheckBoxMagnus.setEnabled(false);
	        jCheckBoxMagnus.addChangeListener(new ChangeListener() {
	            public void stateChanged(ChangeEvent evt) {
	                jCheckBoxMagnusStateChanged(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 3;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
	        jPanelForcas.add(jCheckBoxMagnus, gridBagConstraints);

	        jTabbedPane.addTab("Forças Consideradas", jPanelForcas);
	        jPanelParametrosAdicionais.setLayout(new GridBagLayout());

	        jPanelParametrosAdicionais.setBackground(new Color(51, 102, 255));
	        jLabelMassa.setBackground(new Color(51, 102, 255));
	        jLabelMassa.setText("Introduza a massa da bola (kg):");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
	        jPanelParametrosAdicionais.add(jLabelMassa, gridBagConstraints);

	        jLabelRaio.setBackground(new Color(51, 102, 255));
	        jLabelRaio.setText("Introduza o raio da bola (m):");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
	        jPanelParametrosAdicionais.add(jLabelRaio, gridBagConstraints);

	        jLabelDensidade.setBackground(new Color(51, 102, 255));
	        jLabelDensidade.setText("Introduza a densidade do fluido (kg/m3):");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 4;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
	        jPanelParametrosAdicionais.add(jLabelDensidade, gridBagConstraints);

	        jLabelCoeficienteAtrito.setBackground(new Color(51, 102, 255));
	        jLabelCoeficienteAtrito.setText("Que tipo de coeficiente de atrito deseja utilizar?");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
	        gridBagConstraints.insets = new Insets(0, 35, 0, 0);
	        jPanelParametrosAdicionais.add(jLabelCoeficienteAtrito, gridBagConstraints);

	        jTextFieldMassa.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldMassa.setText("0.046");
	        jTextFieldMassa.setMaximumSize(new Dimension(0, 20));
	        jTextFieldMassa.setMinimumSize(new Dimension(0, 20));
	        jTextFieldMassa.setPreferredSize(new Dimension(0, 20));
	        // Mass, radius and density fields also react to focus gain, showing a warning dialog
	        // before the user edits them.
	        jTextFieldMassa.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldMassaFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	                jTextFieldMassaFocusGained(evt);
	            }
	        });
	        jTextFieldMassa.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldMassaKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(5, 15, 0, 0);
	        jPanelParametrosAdicionais.add(jTextFieldMassa, gridBagConstraints);

	        jTextFieldRaio.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldRaio.setText("0.0213");
	        jTextFieldRaio.setMaximumSize(new Dimension(0, 20));
	        jTextFieldRaio.setMinimumSize(new Dimension(0, 20));
	        jTextFieldRaio.setPreferredSize(new Dimension(0, 20));
	        jTextFieldRaio.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldRaioFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	                jTextFieldRaioFocusGained(evt);
	            }
	        });
	        jTextFieldRaio.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldRaioKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 3;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 15, 5, 0);
	        jPanelParametrosAdicionais.add(jTextFieldRaio, gridBagConstraints);

	        jTextFieldDensidade.setHorizontalAlignment(JTextField.RIGHT);
	        jTextFieldDensidade.setText("1.2");
	        jTextFieldDensidade.setMaximumSize(new Dimension(0, 20));
	        jTextFieldDensidade.setMinimumSize(new Dimension(0, 20));
	        jTextFieldDensidade.setPreferredSize(new Dimension(0, 20));
	        jTextFieldDensidade.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldDensidadeFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	                jTextFieldDensidadeFocusGained(evt);
	            }
	        });
	        jTextFieldDensidade.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldDensidadeKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 5;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 15, 5, 0);
	        jPanelParametrosAdicionais.add(jTextFieldDensidade, gridBagConstraints);

	        // The first two coefficient options stay disabled until friction is checked; the
	        // Simular handler turns the selection into auxAtrito 1, 2 or 3.
	        jRadioButtonCoeficienteAtritoConstante.setBackground(new Color(51, 102, 255));
	        jRadioButtonCoeficienteAtritoConstante.setText("Coeficiente de Atrito Constante");
	        buttonGroupCoefAtrito.add(jRadioButtonCoeficienteAtritoConstante);
	        jRadioButtonCoeficienteAtritoConstante.setEnabled(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 35, 0, 0);
	        jPanelParametrosAdicionais.add(jRadioButtonCoeficienteAtritoConstante, gridBagConstraints);

	        jRadioButtonCoeficienteAtritoVariavel.setBackground(new Color(51, 102, 255));
	        jRadioButtonCoeficienteAtritoVariavel.setText("Coeficiente de Atrito em Função da Velocidade");
	        buttonGroupCoefAtrito.add(jRadioButtonCoeficienteAtritoVariavel);
	        jRadioButtonCoeficienteAtritoVariavel.setEnabled(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 3;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 35, 0, 0);
	        jPanelParametrosAdicionais.add(jRadioButtonCoeficienteAtritoVariavel, gridBagConstraints);

	        jRadioButtonCoeficienteAtritoDesactivado.setBackground(new Color(51, 102, 255));
	        // "Desactivado" starts selected, so auxAtrito is 3 unless friction is turned on.
	        jRadioButtonCoeficienteAtritoDesactivado.setSelected(true);
	        jRadioButtonCoeficienteAtritoDesactivado.setText("Coeficiente de Atrito Desactivado");
	        buttonGroupCoefAtrito.add(jRadioButtonCoeficienteAtritoDesactivado);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 4;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(0, 35, 0, 0);
	        jPanelParametrosAdicionais.add(jRadioButtonCoeficienteAtritoDesactivado, gridBagConstraints);

	        jLabelG.setBackground(new Color(51, 102, 255));
	        jLabelG.setText("Introduza a aceleração gravítica (m/s2):");
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 6;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        jPanelParametrosAdicionais.add(jLabelG, gridBagConstraints);

	        jTextFieldG.setHorizontalAlignment(JTextField.RIGHT);
	        // Starts at "9.8", matching the G default.
	        jTextFieldG.setText("9.8");
	        jTextFieldG.setMaximumSize(new Dimension(0, 20));
	        jTextFieldG.setMinimumSize(new Dimension(0, 20));
	        jTextFieldG.setPreferredSize(new Dimension(0, 20));
	        jTextFieldG.addFocusListener(new FocusListener() {
	            public void focusLost(FocusEvent evt) {
	                jTextFieldGFocusLost(evt);
	            }
	            public void focusGained(FocusEvent evt) {
	            }
	        });
	        jTextFieldG.addKeyListener(new KeyAdapter() {
	            public void keyReleased(KeyEvent evt) {
	                jTextFieldGKeyReleased(evt);
	            }
	        });

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 7;
	        gridBagConstraints.ipadx = 60;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.insets = new Insets(5, 15, 0, 0);
	        jPanelParametrosAdicionais.add(jTextFieldG, gridBagConstraints);

	        jTabbedPane.addTab("Parâmetros Adicionais", jPanelParametrosAdicionais);

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.gridwidth = 2;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        // The tab pane spans two columns of row 0 in jPanel, anchored west.
	        jPanel.add(jTabbedPane, gridBagConstraints);

	        getContentPane().add(jPanel, new GridBagConstraints());

	        jMenuBar.setToolTipText("");
	        jMenuFicheiro.setText("Ficheiro");
	        // Menu icons are loaded the same way as the button images and need the same files at
	        // the classpath root.
	        jMenuItemSimular.setIcon(new ImageIcon(getClass().getResource("/Play16.gif")));
	        jMenuItemSimular.setText("Simular");
	        // Menu entries only forward to the button handlers with a null event; those handlers
	        // never read the event.
	        jMenuItemSimular.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jMenuItemSimularActionPerformed(evt);
	            }
	        });

	        jMenuFicheiro.add(jMenuItemSimular);

	        jMenuItemDefault.setIcon(new ImageIcon(getClass().getResource("/New16.gif")));
	        jMenuItemDefault.setText("Repôr Valores");
	        jMenuItemDefault.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jMenuItemDefaultActionPerformed(evt);
	            }
	        });

	        jMenuFicheiro.add(jMenuItemDefault);

	        jMenuFicheiro.add(jSeparator);

	        jMenuItemGuardarComo.setIcon(new ImageIcon(getClass().getResource("/Save16.gif")));
	        jMenuItemGuardarComo.setText("Guardar Como");
	        jMenuItemGuardarComo.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jMenuItemGuardarComoActionPerformed(evt);
	            }
	        });

	        jMenuFicheiro.add(jMenuItemGuardarComo);

	        jMenuFicheiro.add(jSeparator1);

	        // "Sair" ends the process immediately, with no save prompt.
	        jMenuItemExit.setText("Sair");
	        jMenuItemExit.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jMenuItemExitActionPerformed(evt);
	            }
	        });

	        jMenuFicheiro.add(jMenuItemExit);

	        jMenuBar.add(jMenuFicheiro);

	        jMenuHelp.setText("Ajuda");
	        jMenuItemAbout.setText("Acerca do Golf Simulator");
	        jMenuItemAbout.addActionListener(new ActionListener() {
	            public void actionPerformed(ActionEvent evt) {
	                jMenuItemAboutActionPerformed(evt);
	            }
	        });

	        jMenuHelp.add(jMenuItemAbout);

	        jMenuBar.add(jMenuHelp);

	        setJMenuBar(jMenuBar);

	        // Sizes the frame to the preferred sizes set above; the constructor packs again after
	        // adding the plotting panels.
	        pack();
	    }

	    /** Fecha a janela da pergunta sobre a animação */
	    private void jButtonCancelActionPerformed(ActionEvent evt) {
	        // Only hides the window; it is kept for reuse, and the next simulation or replay shows
	        // it again.
	        jFrameQuestion.setVisible(false);
	    }

	    /** Activa o método que animará os gráficos */
	    private void jButtonAnimationActionPerformed(ActionEvent evt) {
	    	// Cria um temporizador
	        jFrameQuestion.setVisible(false);
	        // A new Timer for each replay; below, resetTimer marks the start of a frame and
	        // elapsedTime is compared against seconds.
	        timer = new Timer();
	        // The ball of an earlier replay is taken out, so the scene holds only one.
	        painelGrafTrajectoria.removeDrawable3D(golfBall);
	        // Ball radius scales with the size of the scene: a maximum x of 2.1725 gives 0.0435.
	        // The starting point is replaced by the first stored sample in the first pass of the
	        // loop.
	        golfBall = new DSphere((float) x0, (float) y0, (float) z0, (float) dataTrajectoria.getXMax() / 50);
	        golfBall.setColor(Color.WHITE);
	        painelGrafTrajectoria.addDrawable3D(golfBall);
	        // The replay runs on its own thread, so the event thread stays free to paint each frame.
	        new Thread() {
	            public void run() {
	                // Invoca o ciclo da simulação
	                for (i = 0; i < dataTrajectoria.getXPoints().length; i++) {
	                    // Each pass resets the timer, moves the ball to sample i, repaints, then
	                    // spins until the frame time has passed; i is a field so this anonymous
	                    // thread can change it.
	                    timer.resetTimer();
	                    golfBall.setXYZ(dataTrajectoria.getXPoints()[i], dataTrajectoria.getYPoints()[i], dataTrajectoria.getZPoints()[i]);
	                    painelGrafTrajectoria.repaint();
	                    // For small steps each frame lasts 0.1 s of real time and skips samples to
	                    // keep the replay at about real speed. With dt 0.03, 0.1/dt is 3.33, i
	                    // becomes (int)(i+3.33)-1 = i+2, and the loop's i++ makes it i+3. With dt
	                    // 0.1 every sample is shown.
	                    if (dt <= 0.1) {
	                    	// Redefine o passo
	                        while (timer.elapsedTime() < 0.1) {
	                        }
	                        // The -1 makes up for the for loop's own i++, so the net jump is
	                        // (int)(0.1/dt) samples.
	                        i = (int) (i + 0.1 / dt) - 1;
	                    } else {
	                        // Steps above 0.1 s show every sample and wait dt of real time for
	                        // each, which also keeps the replay at simulated speed.
	                        while (timer.elapsedTime() < dt) {
	                        }
	                    }
	                }
	                // Shows the question again after the last frame, so the same stored path can
	                // be replayed.
	                jFrameQuestion.setVisible(true);
	            }
	        }.start();
	    }

	    /** Limpa os gráficos e repõe os valores por defeito */
	    private void jMenuItemDefaultActionPerformed(ActionEvent evt) {
	        // Passes null because jButtonRestartActionPerformed ignores its event.
	        jButtonRestartActionPerformed(null);
	    }

	    /** Método que mostra os valores por defeito nas caixas de diálogo */
	    private void jButtonRestartActionPerformed(ActionEvent evt) {
	    	// Limpa a superfície de desenho
	        painelGrafVelocidade.clear();
	        // Clearing the panels removes every drawable, including datasets, axes, plane and
	        // ball; the next simulation adds them again.
	        painelGrafPosicao.clear();
	        painelGrafTrajectoria.clear();
	        painelGrafVelocidade.repaint();
	        painelGrafPosicao.repaint();
	        painelGrafTrajectoria.repaint();
	        // Hides the report window; show(false) has the same effect as setVisible(false).
	        jFrameRelatorio.show(false);
	        frame3D.setTitle("DrawingFrame3D");
	        // If another method was chosen, this fires jRadioButtonAnaliticoStateChanged, which
	        // unchecks friction and Magnus. Their own listeners then select "Desactivado" and
	        // reset the spin to zero, so spin is restored here only indirectly.
	        jRadioButtonAnalitico.setSelected(true);
	        
	        // Repôe as condições iniciais por defeito
	        x0 = 0;
	        y0 = 0;
	        z0 = 0;
	        massa = 0.046;
	        densidade = 1.2;
	        raio = 0.0213;
	        G = 9.8;
	        dt = 0.1;
	        // π/4 rad, or 45°, is the angle that slider value 4500 gives. The
	        // angles and the speed are assigned directly because setValue fires no event when a
	        // slider already holds that value.
	        anguloAzimutalInicial = Math.PI/4;
	        anguloZenitalInicial = Math.PI/4;
	        moduloVelocidadeInicial = 55;
	        // Text fields are rewritten from the freshly reset values, so they show "0.0", "9.8"
	        // and so on in Java's double format.
	        jTextFieldX.setText("" + x0);
	        jTextFieldY.setText("" + y0);
	        jTextFieldZ.setText("" + z0);
	        jTextFieldG.setText("" + G);
	        jTextFieldMassa.setText("" + massa);
	        jTextFieldDensidade.setText("" + densidade);
	        jTextFieldRaio.setText("" + raio);
	        jTextFieldPassoTemporal.setText("" + dt);
	        // setValue fires the slider's change handler only when the value actually changes, and
	        // that handler rewrites the angle or speed text; the direct assignments above cover
	        // the case where it does not fire.
	        jSliderAnguloAzimutal.setValue(4500);
	        jSliderAnguloZenital.setValue(4500);
	        jSliderVelocidade.setValue(5500);
	        // If gravity had been unchecked, this re-enables the G field through
	        // jCheckBoxGraviticaStateChanged, which also sets G to 9.8.
	        jCheckBoxGravitica.setSelected(true);

	    }

	    /** Ajuste da constante da aceleração gravítica */
	    final void jTextFieldGKeyReleased(KeyEvent evt) {
	        // Enter commits the field by calling the focus-lost handler with null; every
	        // KeyReleased handler in this class follows this pattern, so validation lives in one
	        // place per field.
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldGFocusLost(null);
	    }
	    /**
	     * Negative or unparsable input falls back to 9.8 while zero is accepted: "abc" gives 9.8
	     * and "-3" gives 9.8. The field is always rewritten, so " 9.80 " comes back as "9.8".
	     */
	    final void jTextFieldGFocusLost(FocusEvent evt) {
	        try {
	            G = Double.parseDouble(jTextFieldG.getText().trim());
	            if(G < 0) G = 9.8;
	        }
	        catch(NumberFormatException nfe) {
	            G = 9.8;
	        }
	        jTextFieldG.setText(""+G);
	    }

	    /** Prevenção de erros ao tentar alterar valores importantes */
	    final void jTextFieldDensidadeFocusGained(FocusEvent evt) {
	        // Warns when the field gains focus while the flag is true; the flag is cleared here
	        // and set again by the focus-lost handler, so the warning returns after each commit.
	        if(auxDensidade) {
	            JOptionPane.showMessageDialog(null,
	                "A alteração deste parâmetro pode resultar em perda de precisão.",
	                "IMPORTANTE!", JOptionPane.WARNING_MESSAGE);
	            auxDensidade = false;
	        }
	    }

	    /** Ajuste da densidade do fluido */
	    final void jTextFieldDensidadeKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldDensidadeFocusLost(null);
	    }
	    /**
	     * Density must be positive: zero, negative or unparsable text falls back to 1.2, and the
	     * field shows the value actually stored.
	     */
	    final void jTextFieldDensidadeFocusLost(FocusEvent evt) {
	        try {
	            densidade = Double.parseDouble(jTextFieldDensidade.getText().trim());
	            if(densidade <= 0) densidade = 1.2;
	        }
	        catch(NumberFormatException nfe) {
	            densidade = 1.2;
	        }
	        jTextFieldDensidade.setText(""+densidade);
	        auxDensidade = true;
	    }

	    /** Prevenção com alteração do raio */
	    final void jTextFieldRaioFocusGained(FocusEvent evt) {
	        if(auxRaio) {
	            JOptionPane.showMessageDialog(null,
	                "A alteração deste parâmetro pode resultar em perda de precisão.",
	                "IMPORTANTE!", JOptionPane.WARNING_MESSAGE);
	            auxRaio = false;
	        }
	    }

	    /** Ajuste do raio da bola */
	    final void jTextFieldRaioKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldRaioFocusLost(null);
	    }
	    /**
	     * Radius follows the same rule: anything not above zero becomes 0.0213.
	     */
	    final void jTextFieldRaioFocusLost(FocusEvent evt) {
	        try {
	            raio = Double.parseDouble(jTextFieldRaio.getText().trim());
	            if(raio <= 0) raio = 0.0213;
	        }
	        catch(NumberFormatException nfe) {
	            raio = 0.0213;
	        }
	        jTextFieldRaio.setText(""+raio);
	        auxRaio = true;
	    }

	    /** Prevenção com alterações sobre as massa */
	    final void jTextFieldMassaFocusGained(FocusEvent evt) {
	        if(auxMassa) {
	            JOptionPane.showMessageDialog(null,
	                "A alteração deste parâmetro pode resultar em perda de precisão.",
	                "IMPORTANTE!", JOptionPane.WARNING_MESSAGE);
	            auxMassa = false;
	        }
	    }

	    /** Ajuste da massa da bola */
	    final void jTextFieldMassaKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldMassaFocusLost(null);
	    }
	    /**
	     * Mass follows the same rule: "0" or "-1" becomes 0.046.
	     */
	    final void jTextFieldMassaFocusLost(FocusEvent evt) {
	        try {
	            massa = Double.parseDouble(jTextFieldMassa.getText().trim());
	            if(massa <= 0) massa = 0.046;
	        }
	        catch(NumberFormatException nfe) {
	            massa = 0.046;
	        }
	        jTextFieldMassa.setText(""+massa);
	        auxMassa = true;
	    }

	    /** Ajuste da velocidade angular quando activada a força de magnus */
	    final void jTextFieldSpinZKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldSpinZFocusLost(null);
	    }
	    /**
	     * Spin has no range check. The text is rewritten only when parsing fails, so valid input
	     * stays as typed: "1e1" remains visible while spinZ holds 10.0.
	     */
	    final void jTextFieldSpinZFocusLost(FocusEvent evt) {
	        try {
	            spinZ = Double.parseDouble(jTextFieldSpinZ.getText().trim());
	        }
	        catch(NumberFormatException nfe) {
	            spinZ = 0.0;
	            jTextFieldSpinZ.setText(""+spinZ);
	        }
	    }

	    final void jTextFieldSpinYKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldSpinYFocusLost(null);
	    }
	    /**
	     * Same parsing rule as spinZ: any number is accepted, and unparsable text resets the value
	     * and the field to 0.0.
	     */
	    final void jTextFieldSpinYFocusLost(FocusEvent evt) {
	        try {
	            spinY = Double.parseDouble(jTextFieldSpinY.getText().trim());
	        }
	        catch(NumberFormatException nfe) {
	            spinY = 0.0;
	            jTextFieldSpinY.setText(""+spinY);
	        }
	    }

	    final void jTextFieldSpinXKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldSpinXFocusLost(null);
	    }
	    /**
	     * Same parsing rule as spinZ, applied to the x component.
	     */
	    final void jTextFieldSpinXFocusLost(FocusEvent evt) {
	        try {
	            spinX = Double.parseDouble(jTextFieldSpinX.getText().trim());
	        }
	        catch(NumberFormatException nfe) {
	            spinX = 0.0;
	            jTextFieldSpinX.setText(""+spinX);
	        }
	    }

	    final void jTextFieldZKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldZFocusLost(null);
	    }
	    /**
	     * Positions accept any number, including negatives; unparsable text resets the value to
	     * 0.0 and rewrites the field.
	     */
	    final void jTextFieldZFocusLost(FocusEvent evt) {
	        try {
	            z0 = Double.parseDouble(jTextFieldZ.getText().trim());
	        }
	        catch(NumberFormatException nfe) {
	            z0 = 0.0;
	            jTextFieldZ.setText(""+z0);
	        }
	    }

	    final void jTextFieldYKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldYFocusLost(null);
	    }
	    final void jTextFieldYFocusLost(FocusEvent evt) {
	        try {
	            y0 = Double.parseDouble(jTextFieldY.getText().trim());
	        }
	        catch(NumberFormatException nfe) {
	            y0 = 0.0;
	            jTextFieldY.setText(""+y0);
	        }
	    }

	    /** Activa ou desactiva a força gravítica */
	    private void jCheckBoxGraviticaStateChanged(ChangeEvent evt) {
	        // A ChangeListener runs on every button-model change, not only on selection. While
	        // selected, each call sets G to 9.8 and unlocks the field; while unselected, G is 0
	        // and the field is locked.
	        if(jCheckBoxGravitica.isSelected()) {
	            jTextFieldG.setEditable(true);
	            G = 9.8;
	            jTextFieldG.setText(""+G);
	        }
	        else {
	            G = 0.0;
	            jTextFieldG.setText(""+G);
	            jTextFieldG.setEditable(false);
	        }
	    }

	    /**
	     * Same parsing rule as the other position fields, for the x coordinate.
	     */
	    final void jTextFieldXFocusLost(FocusEvent evt) {
	        try {
	            x0 = Double.parseDouble(jTextFieldX.getText().trim());
	        }
	        catch(NumberFormatException nfe) {
	            x0 = 0.0;
	            jTextFieldX.setText(""+x0);
	        }
	    }

	    final void jTextFieldXKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldXFocusLost(null);
	    }

	    /** Método que permite guardar os cálculos */
	    private void jMenuItemGuardarComoActionPerformed(ActionEvent evt) {
	        // Resets the dialog title before every use, since the chooser is shared and kept
	        // between calls.
	        jFileChooser.setDialogTitle("Gravar...");
	        int ans = jFileChooser.showSaveDialog(this);
	        // Only an explicit cancel stops here; any other result goes on to read the selected
	        // file.
	        if(ans == JFileChooser.CANCEL_OPTION) return;
	        File file = jFileChooser.getSelectedFile();
	        // The writer sits in the try-with-resources header, so it is closed even when writing
	        // fails.
	        try (BufferedWriter guardarComo = new BufferedWriter(new FileWriter(file))) {
	            // The report is rebuilt from the controls as they are now. Settings changed after
	            // the last simulation appear next to that simulation's results.
	            // FileWriter writes in the platform's default charset, and that applies to the
	            // accented text in the report.
	            guardarComo.write(getOutput());
	        }
	        // Trata da excepção no caso de algum erro de I/O
	        catch(IOException e) {
	            // Any I/O failure, while opening or while writing, ends in this one error dialog
	            // and leaves no partial report path on screen.
	            JOptionPane.showMessageDialog(this, "Erro ao gravar no ficheiro!", "Erro", JOptionPane.ERROR_MESSAGE);
	        }
	    }

	    /** Ajuste do passo temporal */
	    final void jTextFieldPassoTemporalFocusLost(FocusEvent evt) {
	        try {
	            dt = Double.parseDouble(jTextFieldPassoTemporal.getText().trim());
	            // Accepted steps run from 0.001 to 5 seconds inclusive; "0.0005" or "6" falls back
	            // to 0.1, and the field is rewritten with the value kept.
	            if(dt < 0.001 || dt > 5) dt = 0.1;
	        }
	        catch(NumberFormatException nfe) {
	            dt = 0.1;
	        }
	        jTextFieldPassoTemporal.setText("" + dt);
	    }

	    final void jTextFieldPassoTemporalKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldPassoTemporalFocusLost(null);
	    }

	    /** Mostra informação sobre o programa */
	    private void jMenuItemAboutActionPerformed(ActionEvent evt) {
	        // Static information dialog; a null parent centres it on the screen.
	        JOptionPane.showMessageDialog(null,
	            "1ºMini-Projecto de TFCOM 2004. \n"
	            + "Este programa permite simular a trajectória de uma bola de Golf, utilizando vários métodos "
	            + "matemáticos diferentes e em diversas condições. \nFoi desenvolvido pelo grupo exemplo01 constituido "
	            + "por Fulano Exemplo e Beltrano Exemplo.", "Acerca do Golf Simulator", JOptionPane.INFORMATION_MESSAGE);
	    }

	    /** Método para a saída do programa */
	    private void jMenuItemExitActionPerformed(ActionEvent evt) {
	        System.exit(0);
	    }

	    /** Activa o menu que controla a simulação */
	    private void jMenuItemSimularActionPerformed(ActionEvent evt) {
	        // Forwards to the Simular button handler, so both entry points run identical code.
	        jButtonSimularActionPerformed(null);
	    }

	    /** Ajuste do ângulo azimutal */
	    private void jSliderAnguloAzimutalStateChanged(ChangeEvent evt) {
	        // The raw value is in hundredths of a degree: 3050 gives the text "30.5" and
	        // 30.5·π/180 ≈ 0.5323 rad.
	        jTextFieldAnguloAzimutal.setText(""+jSliderAnguloAzimutal.getValue()/100.0);
	        anguloAzimutalInicial = jSliderAnguloAzimutal.getValue()/100.0*Math.PI/180.0;
	    }

	    /**
	     * Repeats the conversion on focus loss, keeping the text and the radian value in step with
	     * the slider.
	     */
	    final void jSliderAnguloAzimutalFocusLost(FocusEvent evt) {
	        jTextFieldAnguloAzimutal.setText(""+jSliderAnguloAzimutal.getValue()/100.0);
	        anguloAzimutalInicial = jSliderAnguloAzimutal.getValue()/100.0*Math.PI/180.0;
	    }

	    final void jTextFieldAnguloAzimutalKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldAnguloAzimutalFocusLost(null);
	    }
	    final void jTextFieldAnguloAzimutalFocusLost(FocusEvent evt) {
	        try {
	            // The text becomes hundredths, truncated by the int cast and clamped to 0..9000:
	            // "12.345" gives 1234, "120" gives 9000 and "-5" gives 0.
	            int value = (int) (100*Double.parseDouble(jTextFieldAnguloAzimutal.getText().trim()));
	            if(value > 9000) value = 9000;
	            else if(value < 0) value = 0;
	            // When the value changes, setValue fires the change handler, which rewrites the
	            // text, so "12.345" is shown as "12.34". If the slider already held the value, the
	            // text stays as typed.
	            jSliderAnguloAzimutal.setValue(value);
	            anguloAzimutalInicial = (value/100.0)*Math.PI/180.0;
	        }
	        catch(NumberFormatException nfe) {
	            // Unparsable text is replaced by the slider's current value, and the angle is
	            // recomputed from it.
	            jTextFieldAnguloAzimutal.setText("" + jSliderAnguloAzimutal.getValue()/100.0);
	            anguloAzimutalInicial = jSliderAnguloAzimutal.getValue()/100.0*Math.PI/180.0;
	        }
	    }

	    /** Ajuste da escolha do método analítico */
	    private void jRadioButtonAnaliticoStateChanged(ChangeEvent evt) {
	        // Closed-form motion uses gravity alone, so friction and Magnus are unchecked and
	        // locked while Analitico is selected and unlocked for Euler or Runge-Kutta. Each
	        // branch gives the same result when run again, which matters because change events
	        // arrive repeatedly.
	        if(jRadioButtonAnalitico.isSelected()) {
	            jCheckBoxAtrito.setSelected(false);
	            jCheckBoxAtrito.setEnabled(false);
	            jCheckBoxMagnus.setSelected(false);
	            jCheckBoxMagnus.setEnabled(false);
	        }
	        else {
	            jCheckBoxAtrito.setEnabled(true);
	            jCheckBoxMagnus.setEnabled(true);
	        }
	    }

	    /** Ajuste consoante a activação da força de atrito */
	    private void jCheckBoxAtritoStateChanged(ChangeEvent evt) {
	        // Checking friction forces a choice between the constant and velocity-dependent
	        // coefficients by disabling "Desactivado"; unchecking it goes back to "Desactivado",
	        // which maps to auxAtrito 3.
	        if(jCheckBoxAtrito.isSelected()) {
	            jRadioButtonCoeficienteAtritoConstante.setEnabled(true);
	            jRadioButtonCoeficienteAtritoVariavel.setEnabled(true);
	            jRadioButtonCoeficienteAtritoDesactivado.setEnabled(false);
	            jRadioButtonCoeficienteAtritoConstante.setSelected(true);
	        }
	        else {
	            jRadioButtonCoeficienteAtritoConstante.setEnabled(false);
	            jRadioButtonCoeficienteAtritoVariavel.setEnabled(false);
	            jRadioButtonCoeficienteAtritoDesactivado.setEnabled(true);
	            jRadioButtonCoeficienteAtritoDesactivado.setSelected(true);
	        }
	    }

	    /** Activação com a força de Magnus - apenas válido para o método numérico */
	    private void jCheckBoxMagnusStateChanged(ChangeEvent evt) {
	        // Unchecking Magnus zeros the three spin fields and locks them, so no spin from an
	        // earlier run carries into one without Magnus.
	        if(jCheckBoxMagnus.isSelected()){
	            jTextFieldSpinX.setEditable(true);
	            jTextFieldSpinY.setEditable(true);
	            jTextFieldSpinZ.setEditable(true);
	        }
	        else {
	            spinX = 0; spinY = 0; spinZ = 0;
	            jTextFieldSpinX.setText(""+spinX);
	            jTextFieldSpinY.setText(""+spinY);
	            jTextFieldSpinZ.setText(""+spinZ);
	            jTextFieldSpinX.setEditable(false);
	            jTextFieldSpinY.setEditable(false);
	            jTextFieldSpinZ.setEditable(false);
	        }
	    }

	    /**
	     * Same conversion as the zenith change handler: hundredths of a degree become text in
	     * degrees and an angle in radians.
	     */
	    final void jSliderAnguloZenitalFocusLost(FocusEvent evt) {
	        jTextFieldAnguloZenital.setText(""+jSliderAnguloZenital.getValue()/100.0);
	        anguloZenitalInicial = jSliderAnguloZenital.getValue()/100.0 * Math.PI / 180.0;
	    }

	    /** Ajuste do ângulo zenital */
	    private void jSliderAnguloZenitalStateChanged(ChangeEvent evt) {
	        jTextFieldAnguloZenital.setText(""+jSliderAnguloZenital.getValue()/100.0);
	        // anguloZenitalInicial is measured from the vertical, so 0 points straight up and 90
	        // degrees is level.
	        anguloZenitalInicial = jSliderAnguloZenital.getValue()/100.0 * Math.PI / 180.0;
	    }

	    final void jTextFieldAnguloZenitalFocusLost(FocusEvent evt) {
	        try {
	            // Same truncate-and-clamp rule as the azimuth field: the text becomes hundredths
	            // kept within 0..9000.
	            int value = (int) (100 * Double.parseDouble(jTextFieldAnguloZenital.getText().trim()));
	            if(value > 9000) value = 9000;  else if(value < 0) value = 0;
	            jSliderAnguloZenital.setValue(value);
	            anguloZenitalInicial = (value/100.0)*Math.PI/180.0;
	        }
	        catch(NumberFormatException nfe) {
	            jTextFieldAnguloZenital.setText("" + jSliderAnguloZenital.getValue()/100.0);
	            anguloZenitalInicial = (jSliderAnguloZenital.getValue()/100.0)*Math.PI/180.0;
	        }
	    }

	    final void jTextFieldAnguloZenitalKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode() == KeyEvent.VK_ENTER) jTextFieldAnguloZenitalFocusLost(null);
	    }

	    /**
	     * Enter commits the speed text through the focus-lost handler.
	     */
	    final void jTextFieldVelocidadeKeyReleased(KeyEvent evt) {
	        if(evt.getKeyCode()==KeyEvent.VK_ENTER) jTextFieldVelocidadeFocusLost(null);
	    }

	    /** Ajuste do módulo da velocidade */
	    private void jSliderVelocidadeStateChanged(ChangeEvent evt) {
	        jTextFieldVelocidade.setText(""+jSliderVelocidade.getValue()/100.0);
	        // Speed in m/s is the raw value over 100, so 5500 gives 55.0.
	        moduloVelocidadeInicial = jSliderVelocidade.getValue()/100.0;
	    }

	    final void jTextFieldVelocidadeFocusLost(FocusEvent evt) {
	        try {
	            // Typed speeds are clamped to the slider range of 55 to 85 m/s: "100" gives 8500
	            // and "40" gives 5500 before the value is stored.
	            int value = (int) (100*Double.parseDouble(jTextFieldVelocidade.getText().trim()));
	            if(value > 8500) value = 8500;
	            else if(value < 5500) value = 5500;
	            jSliderVelocidade.setValue(value);
	            moduloVelocidadeInicial = value/100.0;
	        }
	        catch(NumberFormatException nfe) {
	            jTextFieldVelocidade.setText("" + jSliderVelocidade.getValue()/100.0);
	            moduloVelocidadeInicial = jSliderVelocidade.getValue()/100.0;
	        }
	    }

	    /**
	     * Recomputes the speed from the slider on focus loss, keeping the text and the field in
	     * step.
	     */
	    final void jSliderVelocidadeFocusLost(FocusEvent evt) {
	        jTextFieldVelocidade.setText(""+jSliderVelocidade.getValue()/100.0);
	        moduloVelocidadeInicial = jSliderVelocidade.getValue()/100.0;
	    }

	    /** Método que activa a simulação consoante as preferências do utilizador */
	    private void jButtonSimularActionPerformed(ActionEvent evt) {
	        // Auxiliar da força de atrito
	        if(jRadioButtonCoeficienteAtritoConstante.isSelected()) auxAtrito = 1;
	        else if(jRadioButtonCoeficienteAtritoVariavel.isSelected()) auxAtrito = 2;
	        else auxAtrito = 3;

	        // Valores iniciais e reset aos gráficos e ficheiros auxiliares
	        tempo = 0.0;
	        // Spherical split with zenith measured from vertical. For 55 m/s at 45° and 45°: vX0 =
	        // 55·0.7071·0.7071 = 27.5, vY0 = 27.5, vZ0 = 55·0.7071 ≈ 38.89.
	        vX0 = moduloVelocidadeInicial*Math.sin(anguloZenitalInicial)*Math.cos(anguloAzimutalInicial);
	        vY0 = moduloVelocidadeInicial*Math.sin(anguloZenitalInicial)*Math.sin(anguloAzimutalInicial);
	        vZ0 = moduloVelocidadeInicial*Math.cos(anguloZenitalInicial);
	        // Plots and datasets are cleared, then the same datasets are added back, so a second
	        // run replaces the first instead of piling up drawables or points.
	        painelGrafVelocidade.clear();
	        painelGrafPosicao.clear();
	        painelGrafTrajectoria.clear();
	        dataVelocidade.clear();
	        dataTrajectoria.clear();
	        dataPosicao.clear();
	        frame3D.show();
	        painelGrafTrajectoria.addDrawable3D(dataTrajectoria);
	        painelGrafPosicao.addDrawable(dataPosicao);
	        painelGrafVelocidade.addDrawable(dataVelocidade);
	        // Tendo em conta o método escolhido, invoca-se os métodos de organização da simulação
	        if(jRadioButtonAnalitico.isSelected()){
	            frame3D.setTitle("Trajectória da bola segundo o método Analítico");
	            simularAnalitico();
	        }
	        else simularNumerico();
	        // Final speed and angles come from the last recorded velocity. For the default launch,
	        // the velocity at 7.9 s is (27.5, 27.5, -38.53), giving about 54.75 m/s, a zenith of
	        // about 134.7° and an azimuth close to 45°.
	        moduloVelocidadeFinal = Math.sqrt(vX * vX + vY * vY + vZ * vZ);
	        anguloZenitalFinal = Math.acos(vZ / moduloVelocidadeFinal);
	        // asin returns values between -90 and 90 degrees, so the final azimuth is reported
	        // within that range.
	        anguloAzimutalFinal = Math.asin(vY / (moduloVelocidadeFinal * Math.sin(anguloZenitalFinal)));
	        // Desenha-se então os eixos do gráfico e o plano subjacente
	        eixoX = new DXAxis(0,dataTrajectoria.getXMax()*1.1+1,(dataTrajectoria.getXMax()*1.1+1)/10,Color.YELLOW);
	        eixoY = new DYAxis(0,dataTrajectoria.getYMax()*1.1+1,(dataTrajectoria.getYMax()*1.1+1)/10,Color.YELLOW);
	        eixoZ = new DZAxis(0,dataTrajectoria.getZMax()*1.1+1,(dataTrajectoria.getZMax()*1.1+1)/10,Color.YELLOW);
	        eixoX.setMajorLabel("x");
	        // The labels are swapped because points are stored as (x, z, y), so the 3D vertical
	        // axis carries height z and the third axis carries y.
	        eixoY.setMajorLabel("z");
	        eixoZ.setMajorLabel("y");
	        // The plane is twice the axis lengths of the first and third stored coordinates, which
	        // hold x and y, and is drawn semi-transparent under the path.
	        plano = new DPlane(0f,0f,0f, (float)(dataTrajectoria.getXMax()*1.1+1)*2,(float)(dataTrajectoria.getZMax()*1.1+1)*2,Color.GREEN);
	        plano.setTransparency(0.6f);
	        painelGrafTrajectoria.addDrawable3D(eixoX);
	        painelGrafTrajectoria.addDrawable3D(eixoY);
	        painelGrafTrajectoria.addDrawable3D(eixoZ);
	        painelGrafTrajectoria.addDrawable3D(plano);
	        painelGrafTrajectoria.repaint();
	        painelGrafVelocidade.repaint();
	        painelGrafPosicao.repaint();
	        // The report is built only after the simulation, so it can read the final x, y, z, the
	        // velocities and tempo that the chosen method left behind.
	        jFrameRelatorio.setSize(590, 550);
	        jFrameRelatorio.setVisible(true);
	        jTextAreaRelatorio.setText(getOutput());
	        // The replay question appears last, over the report and graphs.
	        jFrameQuestion.setSize(300, 200);
	        jFrameQuestion.setVisible(true);
	    }

	    /** Cálculos num método analítico - ignora a força de atrito */
	    public void simularAnalitico() {
	        // Steps from t = 0 while the height is non-negative and 20 s have not passed.
	        // Defaults: vZ0 ≈ 38.89, so at 7.9 s z ≈ 307.24 − 305.81 = 1.43 is stored, and at 8.0
	        // s z ≈ −2.47 ends the loop.
	        while(z >= 0 && tempo <= 20) {
	            // Cálculo da posição
	            x = vX0*tempo;
	            y = vY0*tempo;
	            z = vZ0*tempo - (0.5) * G * tempo * tempo;
	            // Cálculo da velocidade
	            vX = vX0;
	            vY = vY0;
	            vZ = vZ0 - G * tempo;
	            // Atribuição de todos os valores calculados para os respectivos ficheiros de dados
	            dataTrajectoria.append(x/100, z/100, y/100);
	            dataPosicao.append(1,tempo,x);
	            dataPosicao.append(2,tempo,y);
	            dataPosicao.append(3,tempo,z);
	            dataVelocidade.append(1,tempo,vX);
	            dataVelocidade.append(2,tempo,vY);
	            dataVelocidade.append(3,tempo,vZ);
	            dataVelocidade.append(4, tempo, Math.sqrt(vX * vX + vY * vY + vZ * vZ));
	            // Avanço no tempo
	            tempo += dt;
	            // Recomputes z at the new time so the loop test looks ahead; a negative value is
	            // never stored. After the loop, the next line rolls z back to the last stored
	            // instant, 1.43 m in the default case.
	            z = vZ0 * tempo - 0.5 * G * tempo * tempo;
	        }
	        // Repõe z no último instante calculado
	        z = vZ0 * (tempo - dt) - 0.5 * G * (tempo - dt) * (tempo - dt);
	    }

	    /** Cálculos efectuados através de métodos numéricos */
	    public void simularNumerico() {
	    	// Invocação da classe que contém as equações de estado e do intervalor temporal deste método
	        ode = new GolfBall(raio,massa,densidade,spinX,spinY,spinZ,x0,y0,z0,anguloAzimutalInicial,anguloZenitalInicial,moduloVelocidadeInicial,auxAtrito,G);
	        // Método de Euler
	        if(jRadioButtonEuler.isSelected()){
	            // Euler only when its radio button is selected; any other numeric choice uses RK4.
	            frame3D.setTitle("Trajectória da bola segundo o método de Euler");
	            odeSolver = new Euler(ode);
	        }
	        // Método de Runge-Kutta
	        else {
	            frame3D.setTitle("Trajectória da bola segundo o método de Runge-Kutta");
	            odeSolver = new RK4(ode);
	        }
	        // The solver needs its step before the first step() call; dt is fixed for the whole
	        // run.
	        odeSolver.initialize(dt);

	        // Execução da simulação da trajectória
	        while(ode.getState()[4] >= 0 && ode.getState()[6] < 20) {
	            // Recolha dos resultados
	            x = ode.getState()[0];
	            // State layout as read here: x, vx, y, vy, z, vz at indices 0 to 5 and time at
	            // index 6.
	            y = ode.getState()[2];
	            z = ode.getState()[4];
	            vX = ode.getState()[1];
	            vY = ode.getState()[3];
	            vZ = ode.getState()[5];
	            // Armazenamento dos mesmos para dados a serem desenhados num gráfico
	            dataTrajectoria.append(x/100, z/100, y/100);
	            dataPosicao.append(1, tempo, x);
	            dataPosicao.append(2, tempo, y);
	            dataPosicao.append(3, tempo, z);
	            dataVelocidade.append(1, tempo, vX);
	            dataVelocidade.append(2, tempo, vY);
	            dataVelocidade.append(3, tempo, vZ);
	            dataVelocidade.append(4, tempo, Math.sqrt(vX * vX + vY * vY + vZ * vZ));
	            // Avançar uma fracção de tempo (dt)
	            odeSolver.step();
	            // tempo follows the solver's clock, so the report's duration of tempo − dt matches
	            // the last stored sample when each step adds dt to index 6.
	            tempo = ode.getState()[6];
	        }
	    }

	    /** Criação de um relatório final */
	    public String getOutput() {
	        // Lines use the platform line separator, while three spin lines below end in a bare
	        // "\n".
	        String newLine = System.getProperty("line.separator");
	        // Rebuilt on each call; at most three decimals and the default locale's separator:
	        // 38.8909 prints as "38.891" and 27.5 as "27.5".
	        dec = new DecimalFormat();
	        dec.setMaximumFractionDigits(3);
	        output =  new StringBuffer("----------------------" + newLine + "Golf Simulator 1.0" + newLine
	            + "----------------------" + newLine
	            + "Os cálculos para esta simulação foram efectuados segundo o método ");
	        // The method name comes from the radio buttons as they are now, not from the one used
	        // by the last run.
	        if(jRadioButtonAnalitico.isSelected()) output.append("Analítico");
	        else if(jRadioButtonEuler.isSelected()) output.append("de Euler");
	        else output.append("de Runge-Kutta");
	        output.append(" com um passo temporal de ").append(dt).append(" segundos.").append(newLine).append(newLine)
	            .append("Nesta simulação foi levada em conta:").append(newLine).append(newLine);
	        if(jCheckBoxGravitica.isSelected()) output.append(" - a força gravítica;").append(newLine);
	        // A friction line is added only when the box is checked, and its wording depends on
	        // which of the two coefficient options is selected.
	        if(jCheckBoxAtrito.isSelected()) {
	            output.append(" - a força de Atrito ");
	            if(jRadioButtonCoeficienteAtritoConstante.isSelected()) output.append("(coeficiente de atrito constante);").append(newLine);
	            else if(jRadioButtonCoeficienteAtritoVariavel.isSelected()) output.append("(coeficiente de atrito variável);").append(newLine);
	        }
	        if(jCheckBoxMagnus.isSelected()) output.append(" - a força de Magnus;").append(newLine);
	        output.append(newLine).append(newLine).append("CONDIÇÕES INICIAIS:").append(newLine).append(newLine)
	            .append("Posição em X: ").append(dec.format(x0)).append(" m;").append(newLine)
	            .append("Posição em Y: ").append(dec.format(y0)).append(" m;").append(newLine)
	            .append("Posição em Z: ").append(dec.format(z0)).append(" m;");
	        // Angles are stored in radians and converted back to degrees for printing: π/4 prints
	        // as 45.
	        output.append(newLine)
	            .append("Ângulo Azimutal: ").append(dec.format(180*anguloAzimutalInicial/Math.PI)).append("º;").append(newLine)
	            .append("Ângulo Zenital: ").append(dec.format(180*anguloZenitalInicial/Math.PI)).append("º;").append(newLine)
	            .append("Módulo da Velocidade: ").append(dec.format(moduloVelocidadeInicial)).append(" m/s;");
	        output.append(newLine).append("Velocidade em X: ").append(dec.format(vX0)).append(" m/s;").append(newLine)
	            .append("Velocidade em Y: ").append(dec.format(vY0)).append(" m/s;").append(newLine)
	            .append("Velocidade em Z: ").append(dec.format(vZ0)).append(" m/s;").append(newLine);
	        output.append("Velocidade Angular em X: ").append(dec.format(spinX)).append(" Hz;\n")
	            .append("Velocidade Angular em Y: ").append(dec.format(spinY)).append(" Hz;\n")
	            .append("Velocidade Angular em Z: ").append(dec.format(spinZ)).append(" Hz;").append(newLine).append(newLine);
	        // Duration is tempo minus one step, because tempo has moved one step past the last
	        // stored sample: 8.0 − 0.1 gives 7.9 s for the default analytic run.
	        output.append(newLine).append(newLine).append("A simulação durou ").append(dec.format(tempo-dt)).append(" segundos.")
	            .append(newLine).append(newLine);
	        // Final values are the last stored sample from the most recent simulation; before any
	        // run they are all zero.
	        output.append(newLine).append("CONDIÇÕES FINAIS:").append(newLine).append(newLine)
	            .append("Posição em X: ").append(dec.format(x)).append(" m;").append(newLine)
	            .append("Posição em Y: ").append(dec.format(y)).append(" m;").append(newLine)
	            .append("Posição em Z: ").append(dec.format(z)).append(" m;");
	        output.append(newLine)
	            .append("Ângulo Azimutal: ").append(dec.format(180*anguloAzimutalFinal/Math.PI)).append("º;").append(newLine)
	            .append("Ângulo Zenital: ").append(dec.format(180*anguloZenitalFinal/Math.PI)).append("º;").append(newLine)
	            .append("Módulo da Velocidade: ").append(dec.format(moduloVelocidadeFinal)).append(" m/s;");
	        output.append(newLine).append("Velocidade em X: ").append(dec.format(vX)).append(" m/s;").append(newLine)
	            .append("Velocidade em Y: ").append(dec.format(vY)).append(" m/s;").append(newLine)
	            .append("Velocidade em Z: ").append(dec.format(vZ)).append(" m/s;").append(newLine);
	        // Spin is printed again as the final state, taken from the same spinX, spinY and spinZ
	        // fields as the initial section.
	        output.append("Velocidade Angular em X: ").append(dec.format(spinX)).append(" Hz;").append(newLine)
	            .append("Velocidade Angular em Y: ").append(dec.format(spinY)).append(" Hz;").append(newLine)
	            .append("Velocidade Angular em Z: ").append(dec.format(spinZ)).append(" Hz;").append(newLine).append(newLine);
	        return output.toString();
	    }

	    /** Termina o programa ao fechar a janela */
	    final void exitForm(WindowEvent evt) {
	        // Ends the process outright; any running replay thread stops with it.
	        System.exit(0);
	    }

	    /**
	     * @param args the command line arguments
	     */
	    public static void main(String args[]) {
	        // Builds the whole window and shows it; show() has the same effect as
	        // setVisible(true).
	        new Golfe().show();
	    }

	    // Variáveis do programa
	    boolean auxMassa = true; boolean auxRaio = true; boolean auxDensidade = true;
	    /**
	     * auxAtrito is the coefficient choice passed to GolfBall: 1 constant, 2
	     * velocity-dependent, 3 none.
	     */
	    int metodo; int tipoCoef; int auxAtrito;
	    /**
	     * Defaults match the initial field texts "9.8" and "0.1" and the values
	     * jButtonRestartActionPerformed restores.
	     */
	    double G = 9.8; double dt = 0.1;

	    /**
	     * Angles are kept in radians; the final ones are filled in after each simulation.
	     */
	    double anguloAzimutalInicial = Math.PI/4; double anguloAzimutalFinal = 0;
	    double anguloZenitalInicial = Math.PI/4; double anguloZenitalFinal = 0;
	    double moduloVelocidadeInicial = 55; double moduloVelocidadeFinal = 0;

	    /**
	     * x0, y0 and z0 are the committed start position; x, y and z hold the latest sample
	     * written by either simulation method.
	     */
	    double x0 = 0; double y0 = 0; double z0 = 0;
	    double x = 0; double y = 0; double z = 0;

	    /**
	     * Spin in Hz, as the field label says; it stays zero unless Magnus is checked and values
	     * are typed.
	     */
	    double spinX = 0; double spinY = 0; double spinZ = 0;
	    double massa = 0.046; double raio = 0.0213; double densidade = 1.2;

	    /**
	     * Simulated clock, shared by both methods and used by getOutput for the duration.
	     */
	    double tempo = 0.0;
	    /**
	     * Launch components computed in the Simular handler; vX, vY and vZ hold the velocity of
	     * the latest stored sample.
	     */
	    double vX0 = 0; double vY0 = 0; double vZ0 = 0;
	    double vX = 0; double vY = 0; double vZ = 0;

	    PlottingPanel painelGrafPosicao; PlottingPanel painelGrafVelocidade;
	    DatasetManager dataVelocidade; DatasetManager dataPosicao; Dataset3D dataTrajectoria;
	    DrawingPanel3D painelGrafTrajectoria; DrawingFrame3D frame3D;
	    /**
	     * getOutput rebuilds both of these on each call.
	     */
	    StringBuffer output; DecimalFormat dec = null;
	    /**
	     * The timer and ball are used by the replay thread; axes and plane are recreated on each
	     * simulation.
	     */
	    Timer timer; DSphere golfBall; DXAxis eixoX; DYAxis eixoY; DZAxis eixoZ; DShape plano;
	    /**
	     * The solver and GolfBall state are recreated on each numeric run; i is a field so the
	     * replay thread's anonymous class can change it inside its loop.
	     */
	    ODESolver odeSolver; GolfBall ode; int i;

	    // Variáveis de declaração da GUI
	    private ButtonGroup buttonGroupCoefAtrito;
	    private ButtonGroup buttonGroupMetodo;
	    private JButton jButtonAnimation;
	    private JButton jButtonCancel;
	    private JButton jButtonRestart;
	    private JButton jButtonSimular;
	    private JCheckBox jCheckBoxAtrito;
	    private JCheckBox jCheckBoxGravitica;
	    private JCheckBox jCheckBoxMagnus;
	    private JFileChooser jFileChooser;
	    private JFrame jFrameQuestion;
	    private JFrame jFrameRelatorio;
	    private JLabel jLabelCoeficienteAtrito;
	    private JLabel jLabelDensidade;
	    private JLabel jLabelForcas;
	    private JLabel jLabelG;
	    private JLabel jLabelMassa;
	    private JLabel jLabelMetodo;
	    private JLabel jLabelPassoTemporal;
	    private JLabel jLabelPosicao;
	    private JLabel jLabelQuestion;
	    private JLabel jLabelRaio;
	    private JLabel jLabelSpin;
	    private JLabel jLabelWX;
	    private JLabel jLabelWY;
	    private JLabel jLabelWZ;
	    private JLabel jLabelX;
	    private JLabel jLabelY;
	    private JLabel jLabelZ;
	    private JMenuBar jMenuBar;
	    private JMenu jMenuFicheiro;
	    private JMenu jMenuHelp;
	    private JMenuItem jMenuItemAbout;
	    private JMenuItem jMenuItemDefault;
	    private JMenuItem jMenuItemExit;
	    private JMenuItem jMenuItemGuardarComo;
	    private JMenuItem jMenuItemSimular;
	    private JPanel jPanel;
	    private JPanel jPanelAnguloAzimutal;
	    private JPanel jPanelAnguloZenital;
	    private JPanel jPanelCondicaoInicial;
	    private JPanel jPanelForcas;
	    private JPanel jPanelGrafPosicao;
	    private JPanel jPanelGrafVelocidade;
	    private JPanel jPanelLogo;
	    private JPanel jPanelMetodoNumerico;
	    private JPanel jPanelModuloVelocidade;
	    private JPanel jPanelParametrosAdicionais;
	    private JPanel jPanelQuestion;
	    private JPanel jPanelVelocidade;
	    private JRadioButton jRadioButtonAnalitico;
	    private JRadioButton jRadioButtonCoeficienteAtritoConstante;
	    private JRadioButton jRadioButtonCoeficienteAtritoDesactivado;
	    private JRadioButton jRadioButtonCoeficienteAtritoVariavel;
	    private JRadioButton jRadioButtonEuler;
	    private JRadioButton jRadioButtonRungeKutta;
	    private JScrollPane jScrollPaneRelatorio;
	    private JSeparator jSeparator;
	    private JSeparator jSeparator1;
	    private JSlider jSliderAnguloAzimutal;
	    private JSlider jSliderAnguloZenital;
	    private JSlider jSliderVelocidade;
	    private JTabbedPane jTabbedPane;
	    private JTextArea jTextAreaRelatorio;
	    private JTextField jTextFieldAnguloAzimutal;
	    private JTextField jTextFieldAnguloZenital;
	    private JTextField jTextFieldDensidade;
	    private JTextField jTextFieldG;
	    private JTextField jTextFieldMassa;
	    private JTextField jTextFieldPassoTemporal;
	    private JTextField jTextFieldRaio;
	    private JTextField jTextFieldSpinX;
	    private JTextField jTextFieldSpinY;
	    private JTextField jTextFieldSpinZ;
	    private JTextField jTextFieldVelocidade;
	    private JTextField jTextFieldX;
	    private JTextField jTextFieldY;
	    private JTextField jTextFieldZ;
	    // End of variables declaration
	}// Fim do programa
