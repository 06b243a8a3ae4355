package Agenda;
import Clases.Entregadores;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DropMode;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableModel;

import org.edisoncor.gui.panel.Panel;

/**
 * Internal frame for looking up the supplier agenda. It owns five secondary windows, all built in
 * initComponents: RecepcionTecnica, ConsultaFacRecepcion, ConsultaRemRecepcion, Almacenamiento and
 * ReagendamientoProveedor. They are created once per frame and reused, so any state left in their
 * fields carries over to the next opening unless a handler resets it.
 */
public class AgenProvConsulta extends JInternalFrame {

    /* VARIABLES DECLARACION GRAFICA */
    private JScrollPane jScrollPane7;
    private JTextArea txtAreaReagendamientoProv;
    private JTextField txtNomReagendamientoProv;
    private JLabel lbNitProveedor;
    private JLabel lbNombreProveedor;
    private JLabel lbFechaProveedor;
    private JLabel lbOrdenAgendaP;
    private JLabel lbHoraPorveedor;
    private JPopupMenu PopMenuAgenda;
    private JMenuItem ItemImprimir;
    private JPopupMenu.Separator jSeparator1;
    private JComboBox ComboPrioridadPorveedorPro;
    private JLabel lbPagoGasto6;
    private JLabel lbPagoGasto5;
    private JComboBox CbCitaReagendamientoProv;
    public JTextField txtAsisReagendamientoProv;
    private JLabel lbNombreProveedor4;
    public JTextArea txtAreaAlmRepObs;
    private JLabel lbNitEmpleado8;
    private JScrollPane jScrollPane1;
    private JTextField txtNomAlmAgenda;
    public JTextField txtNitAlmAgenda;
    private JLabel lbNombreEmpleado2;
    private JComboBox<Entregadores> ComboEntregadoresAlm;
    private JLabel lbPagoGasto2;
    private JTextField txtAlmacenistaAgenda;
    private JLabel lbNombreProveedor2;
    private Panel pnFacturasAgenda1;
    private JButton btSalirFacturacion1;
    private JButton btRegistrarAlmacen;
    public JTextField txtCantOrdenes;
    private JLabel lbNitEmpleado3;
    public JTextField txtNumAlmAgenda;
    public JButton btSeleccionarClientes1;
    private JButton btSalirFirma2;
    private JButton btSelecFacturasAgenda;
    private JButton btSalirFacturasAgen;
    private JTextField txtHisNombreFacturas;
    private JTextField txtHisNitFacturas;
    /**
     * Static, so every instance of this frame shares one table. Each call to initComponents
     * replaces it, and a second open frame takes over the table the first one was showing.
     */
    public static JTable tablaHistFacturas;
    private javax.swing.JScrollPane jScrollPane4;
    public Panel PnHistorialBandeja1;
    public JDialog Almacenamiento;
    private JButton btRegistrarFacturacion;
    private JButton btSalirFacturacion;
    public JTextField txtAyudantesProveedor;
    private JLabel lbPagoGasto1;
    public JButton btLogisticaAgenda;
    private JLabel lbPagoGasto;
    private Panel pnFacturasAgenda2;
    private JButton btRegistrarFacturacion1;
    private JButton btSalirFacturacion2;
    public JButton btCerrarProveedor;
    private JButton btConsultarProveedorAg;
    public JDateChooser clFechaReagendaPro;
    private JButton btRecepcionTecnica;
    public JTextField txtItemsFacAgenda;
    private JLabel lbNitEmpleado7;
    public JTextField txtCajasFacAgenda;
    private JLabel lbNitEmpleado9;
    private JComboBox<Entregadores> ComboEntregadores;
    private JLabel lbNombreEmpleado1;
    private JComboBox ComboTipoTransporte;
    private JLabel lbNitEmpleado6;
    public JTextField txtNumFacFacturacion;
    private JTextField txtNomFacAgenda;
    public JTextField txtNitFacAgenda;
    public JButton btBuscaAgenda;
    public JButton btBuscaRemAgenda;
    public JTextArea txtAreaRepObs;
    private JScrollPane jScrollPane2;
    public Panel PnHistorialBandeja2;
    private JButton btSalirFirma3;
    private JTextField txtHisNombreRemisiones;
    private JTextField txtHisNitRemisiones;
    /**
     * Static like tablaHistFacturas. The most recently built frame owns the reference.
     */
    public static JTable tablaHistRemision;
    private javax.swing.JScrollPane jScrollPane5;
    public JSpinner SPIN_DATE_PROVEEDORPROV1;
    private JLabel lbHoraPorveedor1;
    public JDialog ReagendamientoProveedor;
    public JSpinner SPIN_DATE_PROVEEDORPROV2;
    private JLabel lbNombreEmpleado;
    private JLabel lbNitEmpleado5;
    public JTextField txtNumFacAgenda;
    private JLabel lbNitEmpleado10;
    public JTextField txtAyudantesAlmProveedor;
    public JDialog ConsultaRemRecepcion;
    public JDialog ConsultaFacRecepcion;
    private Panel pnFacturasAgenda;
    private JButton btSalirRemisionesAgen;
    private JButton btSelecRemisionesAgenda;
    private javax.swing.JScrollPane jScrollPane3;
    public JDialog RecepcionTecnica;
    public JButton btLlegadaProveedor;
    private Panel pnCliente;
    public JRadioButton rdBusquedaCodigo;
    public JRadioButton rdBusquedaContacto;
    public JRadioButton rdBusquedaFecha;
    public JRadioButton rdBusquedaNombre;
    /**
     * Static search field shared by all instances. Code outside this class can reach it without a
     * reference to the frame.
     */
    public static JTextField txtBusquedaTickets;
    public JButton btBuscaOrdenP;
    private JCheckBox chkCitasConsultaAgenda;
    /**
     * Static main result table. The last frame whose initComponents ran is the one it points to.
     */
    public static JTable tablaTickets;
    public JButton btEliminarTicket;
    public JButton btAlmacenamientoAgenda;
    public JButton btBusquedaTickets;

    /**
     * Builds all the Swing components, layouts and event listeners of this form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All components are created up front. The configuration blocks further down
        // cross-reference them, for example tablaTickets uses PopMenuAgenda, so moving a creation
        // below its first use would throw a NullPointerException.
        RecepcionTecnica = new JDialog();
        pnFacturasAgenda = new Panel();
        btRegistrarFacturacion = new JButton();
        btSalirFacturacion = new JButton();
        txtPrefFacAgenda = new JTextField();
        txtNumFacAgenda = new JTextField();
        lbNitEmpleado5 = new JLabel();
        lbNitEmpleado3 = new JLabel();
        txtCantOrdenes = new JTextField();
        lbNitEmpleado6 = new JLabel();
        txtNumFacFacturacion = new JTextField();
        lbNitEmpleado7 = new JLabel();
        txtItemsFacAgenda = new JTextField();
        lbNitEmpleado9 = new JLabel();
        txtCajasFacAgenda = new JTextField();
        jScrollPane2 = new JScrollPane();
        txtAreaRepObs = new JTextArea();
        btBuscaAgenda = new JButton();
        txtNomFacAgenda = new JTextField();
        txtNitFacAgenda = new JTextField();
        lbNombreEmpleado = new JLabel();
        lbNitEmpleado10 = new JLabel();
        txtNumRemFacturacion = new JTextField();
        btBuscaRemAgenda = new JButton();
        lbNombreProveedor1 = new JLabel();
        txtAyudantesProveedor = new JTextField();
        lbPagoGasto = new JLabel();
        ComboEntregadores = new JComboBox<>();
        lbPagoGasto1 = new JLabel();
        ComboTipoTransporte = new JComboBox<>();
        lbNombreEmpleado1 = new JLabel();
        txtTercerizoNombre = new JTextField();
        ConsultaFacRecepcion = new JDialog();
        PnHistorialBandeja1 = new Panel();
        btSalirFirma2 = new JButton();
        jScrollPane4 = new JScrollPane();
        // Read-only table whose first column can never hold the selection. See the changeSelection
        // override below.
        tablaHistFacturas = new JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                // Every cell is read-only, so double clicks reach the mouse handlers instead of
                // opening a cell editor.
                return false;//Disallow the editing of any cell
            }

            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
                // Any selection that lands on column 0 is moved to column 1 of the same row. A
                // click or arrow key into the first column therefore never makes it the lead cell.
                // The table needs at least two columns for this to be valid.
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex + 1, toggle, extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }

            }
        };
        txtHisNitFacturas = new JTextField();
        txtHisNombreFacturas = new JTextField();
        btSelecFacturasAgenda = new JButton();
        btSalirFacturasAgen = new JButton();
        PopMenuAgenda = new JPopupMenu();
        ItemImprimir = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        ConsultaRemRecepcion = new JDialog();
        PnHistorialBandeja2 = new Panel();
        btSalirFirma3 = new JButton();
        jScrollPane5 = new JScrollPane();
        // Same read-only, skip-column-0 behaviour as tablaHistFacturas.
        tablaHistRemision = new JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;//Disallow the editing of any cell
            }

            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
                // Redirects column 0 to column 1, so this table must also keep at least two
                // columns.
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex + 1, toggle, extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }

            }
        };
        txtHisNitRemisiones = new JTextField();
        txtHisNombreRemisiones = new JTextField();
        btSelecRemisionesAgenda = new JButton();
        btSalirRemisionesAgen = new JButton();
        Almacenamiento = new JDialog();
        pnFacturasAgenda1 = new Panel();
        btRegistrarAlmacen = new JButton();
        btSalirFacturacion1 = new JButton();
        txtPrefAlmAgenda = new JTextField();
        txtNumAlmAgenda = new JTextField();
        lbNitEmpleado8 = new JLabel();
        jScrollPane3 = new javax.swing.JScrollPane();
        txtAreaAlmRepObs = new javax.swing.JTextArea();
        txtNomAlmAgenda = new JTextField();
        txtNitAlmAgenda = new JTextField();
        lbNombreEmpleado2 = new JLabel();
        lbNombreProveedor2 = new JLabel();
        txtAyudantesAlmProveedor = new JTextField();
        lbPagoGasto2 = new JLabel();
        ComboEntregadoresAlm = new JComboBox<>();
        txtAlmacenistaAgenda = new JTextField();
        ReagendamientoProveedor = new JDialog();
        pnFacturasAgenda2 = new Panel();
        btRegistrarFacturacion1 = new JButton();
        btSalirFacturacion2 = new JButton();
        lbNitProveedor = new JLabel();
        lbNombreProveedor = new JLabel();
        txtNomReagendamientoProv = new JTextField();
        lbFechaProveedor = new JLabel();
        // The display pattern "yyyy/MM/dd" and the mask "####/##/##" both span ten characters, and
        // '_' marks the empty positions. If one is changed without the other, typed dates no
        // longer parse. For example, 2024/03/07 fills the mask exactly.
        clFechaReagendaPro = new JDateChooser("yyyy/MM/dd","####/##/##",'_');
        jScrollPane7 = new JScrollPane();
        txtAreaReagendamientoProv = new javax.swing.JTextArea();
        lbOrdenAgendaP = new JLabel();
        txtOrdenReagendamientoProv = new JTextField();
        btBuscaOrdenP = new JButton();
        SPIN_DATE_PROVEEDORPROV1 = new JSpinner();
        lbHoraPorveedor = new JLabel();
        txtNumReagendamientoProv = new JTextField();
        lbPagoGasto5 = new JLabel();
        CbCitaReagendamientoProv = new JComboBox();
        lbNombreProveedor4 = new JLabel();
        txtAsisReagendamientoProv = new JTextField();
        lbHoraPorveedor1 = new JLabel();
        SPIN_DATE_PROVEEDORPROV2 = new JSpinner();
        ComboPrioridadPorveedorPro = new JComboBox();
        lbPagoGasto6 = new JLabel();
        txtPrefijoReagendamientoProv = new JTextField();
        pnCliente = new Panel();
        txtBusquedaTickets = new JTextField();
        rdBusquedaContacto = new JRadioButton();
        btBusquedaTickets = new JButton();
        rdBusquedaFecha = new JRadioButton();
        rdBusquedaCodigo = new JRadioButton();
        rdBusquedaNombre = new JRadioButton();
        btLogisticaAgenda = new JButton();
        btEliminarTicket = new JButton();
        btLlegadaProveedor = new JButton();
        btConsultarProveedorAg = new JButton();
        btRecepcionTecnica = new JButton();
        btSeleccionarClientes1 = new JButton();
        jScrollPane1 = new JScrollPane();
        // Main agenda table, read-only and with column 0 never selectable, in the same way as the
        // history tables.
        tablaTickets = new JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;//Disallow the editing of any cell
            }

            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
                // Keeps column 0 out of the selection by moving it one column to the right. This
                // needs at least two columns in whatever model is set later.
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex + 1, toggle, extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }

            }
        };
        chkCitasConsultaAgenda = new JCheckBox();
        btAlmacenamientoAgenda = new JButton();
        btCerrarProveedor = new JButton();

        RecepcionTecnica.setTitle("Recepción Tecnica");
        // The hand cursor applies to the whole dialog, not only its buttons.
        RecepcionTecnica.setCursor(new Cursor(Cursor.HAND_CURSOR));
        RecepcionTecnica.setIconImage(null);
        RecepcionTecnica.setMinimumSize(new Dimension(750, 500));
        RecepcionTecnica.setName("AgendaLlegada"); // NOI18N
        RecepcionTecnica.setResizable(false);
        // UTILITY type gives the dialog a small title bar. This dialog is not set modal, unlike
        // Almacenamiento.
        RecepcionTecnica.setType(Window.Type.UTILITY);
        // The default close operation here is HIDE_ON_CLOSE, so windowClosed only fires if
        // something disposes the dialog. Closing with the title bar fires windowClosing only.
        RecepcionTecnica.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                RecepcionTecnicaWindowClosed(evt);
            }

            @Override
            public void windowClosing(WindowEvent evt) {
                RecepcionTecnicaWindowClosing(evt);
            }

            @Override
            public void windowDeactivated(WindowEvent evt) {
                RecepcionTecnicaWindowDeactivated(evt);
            }

            @Override
            public void windowOpened(WindowEvent evt) {
                RecepcionTecnicaWindowOpened(evt);
            }
        });

        // Primary and secondary colours are equal, so the panel paints a single flat colour.
        pnFacturasAgenda.setColorPrimario(new Color(204, 0, 51));
        pnFacturasAgenda.setColorSecundario(new Color(204, 0, 51));

        // Font style 2 is ITALIC. The same numeric style is used throughout: 0 is PLAIN and 1 is
        // BOLD.
        btRegistrarFacturacion.setFont(new Font("Arial", 2, 12)); // NOI18N
        // getResource returns null for a missing image, and ImageIcon then throws a
        // NullPointerException, so a renamed or missing icon stops the whole form from being
        // built.
        btRegistrarFacturacion.setIcon(new ImageIcon(getClass().getResource("/Botones/Registrar.png"))); // NOI18N
        btRegistrarFacturacion.setBorderPainted(false);
        btRegistrarFacturacion.setContentAreaFilled(false);
        btRegistrarFacturacion.setHorizontalTextPosition(SwingConstants.CENTER);
        btRegistrarFacturacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btRegistrarFacturacionActionPerformed(evt);
            }
        });
        btRegistrarFacturacion.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btRegistrarFacturacionKeyTyped(evt);
            }
        });

        btSalirFacturacion.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSalirFacturacion.setIcon(new ImageIcon(getClass().getResource("/Botones/Cancelar.png"))); // NOI18N
        btSalirFacturacion.setBorderPainted(false);
        btSalirFacturacion.setContentAreaFilled(false);
        btSalirFacturacion.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirFacturacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSalirFacturacionActionPerformed(evt);
            }
        });
        btSalirFacturacion.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSalirFacturacionKeyTyped(evt);
            }
        });

        // The prefix and number fields are read-only and start as zero-filled placeholders, four
        // digits for the prefix and eight for the number. Their listeners still fire on focus and
        // clicks even though they cannot be edited.
        txtPrefFacAgenda.setEditable(false);
        txtPrefFacAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtPrefFacAgenda.setText("0000");
        txtPrefFacAgenda.setToolTipText("Nit cliente.");
        txtPrefFacAgenda.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtPrefFacAgendaFocusLost(evt);
            }
        });
        txtPrefFacAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtPrefFacAgendaMouseClicked(evt);
            }
        });
        txtPrefFacAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtPrefFacAgendaPress(evt);
            }
        });
        txtPrefFacAgenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtPrefFacAgendaKeyPressed(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtPrefFacAgendaKeyTyped(evt);
            }
        });

        txtNumFacAgenda.setEditable(false);
        txtNumFacAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtNumFacAgenda.setText("00000000");
        txtNumFacAgenda.setToolTipText("Nombre del cliente.");
        txtNumFacAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNumFacAgendaFocusGained(evt);
            }
        });
        txtNumFacAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNumFacAgendaActionPerformed(evt);
            }
        });
        txtNumFacAgenda.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txtNumFacAgendaKeyTyped(evt);
            }
        });

        lbNitEmpleado5.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitEmpleado5.setForeground(new Color(255, 255, 255));
        lbNitEmpleado5.setText("NUMERO:");
        lbNitEmpleado5.setMaximumSize(new Dimension(49, 14));
        lbNitEmpleado5.setMinimumSize(new Dimension(49, 14));

        lbNitEmpleado3.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitEmpleado3.setForeground(new Color(255, 255, 255));
        lbNitEmpleado3.setText("# ORDEN:");

        // Starts at "0", so an untouched field always yields a numeric string.
        txtCantOrdenes.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtCantOrdenes.setHorizontalAlignment(SwingConstants.CENTER);
        txtCantOrdenes.setText("0");
        txtCantOrdenes.setToolTipText("Nombre del cliente.");
        txtCantOrdenes.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCantOrdenesFocusGained(evt);
            }
        });
        txtCantOrdenes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCantOrdenesActionPerformed(evt);
            }
        });
        txtCantOrdenes.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txtCantOrdenesKeyTyped(evt);
            }
        });

        lbNitEmpleado6.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitEmpleado6.setForeground(new Color(255, 255, 255));
        lbNitEmpleado6.setText("FACTURA:");
        lbNitEmpleado6.setMaximumSize(new Dimension(49, 14));
        lbNitEmpleado6.setMinimumSize(new Dimension(49, 14));

        txtNumFacFacturacion.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtNumFacFacturacion.setToolTipText("Nombre del cliente.");
        txtNumFacFacturacion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNumFacFacturacionFocusGained(evt);
            }
        });
        txtNumFacFacturacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNumFacFacturacionActionPerformed(evt);
            }
        });
        txtNumFacFacturacion.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txtNumFacFacturacionKeyTyped(evt);
            }
        });

        lbNitEmpleado7.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitEmpleado7.setForeground(new Color(255, 255, 255));
        lbNitEmpleado7.setText("ITEMS:");

        // Starts at "0", like the other count fields, and is centred for short numbers.
        txtItemsFacAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtItemsFacAgenda.setHorizontalAlignment(SwingConstants.CENTER);
        txtItemsFacAgenda.setText("0");
        txtItemsFacAgenda.setToolTipText("Nit cliente.");
        txtItemsFacAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtItemsFacAgendaFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtItemsFacAgendaFocusLost(evt);
            }
        });
        txtItemsFacAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtItemsFacAgendaMouseClicked(evt);
            }
        });
        txtItemsFacAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtItemsFacAgendaPress(evt);
            }
        });
        txtItemsFacAgenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtItemsFacAgendaKeyPressed(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtItemsFacAgendaKeyTyped(evt);
            }
        });

        lbNitEmpleado9.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitEmpleado9.setForeground(new Color(255, 255, 255));
        lbNitEmpleado9.setText("CAJAS:");

        txtCajasFacAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtCajasFacAgenda.setHorizontalAlignment(SwingConstants.CENTER);
        txtCajasFacAgenda.setText("0");
        txtCajasFacAgenda.setToolTipText("Nit cliente.");
        txtCajasFacAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCajasFacAgendaFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtCajasFacAgendaFocusLost(evt);
            }
        });
        txtCajasFacAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtCajasFacAgendaMouseClicked(evt);
            }
        });
        txtCajasFacAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCajasFacAgendaPress(evt);
            }
        });
        txtCajasFacAgenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCajasFacAgendaKeyPressed(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtCajasFacAgendaKeyTyped(evt);
            }
        });

        // Twenty columns by five rows is only the preferred size. The layout fixes the scroll pane
        // height at 198.
        txtAreaRepObs.setColumns(20);
        txtAreaRepObs.setFont(new Font("Arial", 0, 12)); // NOI18N
        // Wrapping on word boundaries keeps long observations inside the fixed-width area with no
        // horizontal scroll bar.
        txtAreaRepObs.setLineWrap(true);
        txtAreaRepObs.setRows(5);
        txtAreaRepObs.setWrapStyleWord(true);
        txtAreaRepObs.setBorder(BorderFactory.createTitledBorder(null, "Observaciones", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11))); // NOI18N
        jScrollPane2.setViewportView(txtAreaRepObs);

        btBuscaAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btBuscaAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); // NOI18N
        btBuscaAgenda.setContentAreaFilled(false);
        btBuscaAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btBuscaAgendaActionPerformed(evt);
            }
        });

        txtNomFacAgenda.setEditable(false);
        txtNomFacAgenda.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtNomFacAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNomFacAgendaFocusGained(evt);
            }
        });
        txtNomFacAgenda.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtNomFacAgendaKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtNomFacAgendaKeyTyped(evt);
            }
        });

        txtNitFacAgenda.setEditable(false);
        txtNitFacAgenda.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtNitFacAgenda.setHorizontalAlignment(SwingConstants.LEFT);
        txtNitFacAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNitFacAgendaFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtNitFacAgendaFocusLost(evt);
            }
        });
        txtNitFacAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtNitFacAgendaMouseClicked(evt);
            }
        });
        txtNitFacAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNitFacAgendaActionPerformed(evt);
            }
        });
        txtNitFacAgenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtNitFacAgendaKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtNitFacAgendaKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtNitFacAgendaKeyTyped(evt);
            }
        });

        lbNombreEmpleado.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreEmpleado.setForeground(new Color(255, 255, 255));
        lbNombreEmpleado.setText("CLIENTE:");

        lbNitEmpleado10.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitEmpleado10.setForeground(new Color(255, 255, 255));
        lbNitEmpleado10.setText("REMISION");
        lbNitEmpleado10.setMaximumSize(new Dimension(49, 14));
        lbNitEmpleado10.setMinimumSize(new Dimension(49, 14));

        txtNumRemFacturacion.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtNumRemFacturacion.setToolTipText("Nombre del cliente.");
        txtNumRemFacturacion.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNumRemFacturacionFocusGained(evt);
            }
        });
        txtNumRemFacturacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNumRemFacturacionActionPerformed(evt);
            }
        });
        txtNumRemFacturacion.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txtNumRemFacturacionKeyTyped(evt);
            }
        });

        btBuscaRemAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btBuscaRemAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); // NOI18N
        btBuscaRemAgenda.setContentAreaFilled(false);
        btBuscaRemAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btBuscaRemAgendaActionPerformed(evt);
            }
        });

        lbNombreProveedor1.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor1.setForeground(new Color(255, 255, 255));
        lbNombreProveedor1.setText("PERSONAS:");

        // Starts at "1", so at least one person is assumed when the user does not change it.
        txtAyudantesProveedor.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtAyudantesProveedor.setHorizontalAlignment(SwingConstants.CENTER);
        txtAyudantesProveedor.setText("1");
        txtAyudantesProveedor.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtAyudantesProveedorFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtAyudantesProveedorFocusLost(evt);
            }
        });
        txtAyudantesProveedor.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtAyudantesProveedorMouseClicked(evt);
            }
        });
        txtAyudantesProveedor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtAyudantesProveedorActionPerformed(evt);
            }
        });
        txtAyudantesProveedor.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtAyudantesProveedorKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtAyudantesProveedorKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtAyudantesProveedorKeyTyped(evt);
            }
        });

        lbPagoGasto.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto.setForeground(new Color(255, 255, 255));
        lbPagoGasto.setText("OPERARIO:");

        ComboEntregadores.setFont(new Font("Verdana", 0, 12)); // NOI18N

        lbPagoGasto1.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto1.setForeground(new Color(255, 255, 255));
        lbPagoGasto1.setText("TRANSPORTE:");

        ComboTipoTransporte.setFont(new Font("Verdana", 0, 12)); // NOI18N
        // The listener fires twice on each change, once for DESELECTED and once for SELECTED, so
        // the handler has to check the event state to act only once.
        ComboTipoTransporte.setModel(new DefaultComboBoxModel(new String[]{"PROPIO", "TERCERIZADO"}));
        ComboTipoTransporte.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ComboTipoTransporteItemStateChanged(evt);
            }
        });

        lbNombreEmpleado1.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreEmpleado1.setForeground(new Color(255, 255, 255));
        lbNombreEmpleado1.setText("NOMBRE:");

        txtTercerizoNombre.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtTercerizoNombre.setHorizontalAlignment(SwingConstants.LEFT);
        txtTercerizoNombre.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtTercerizoNombreFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtTercerizoNombreFocusLost(evt);
            }
        });
        txtTercerizoNombre.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtTercerizoNombreMouseClicked(evt);
            }
        });
        txtTercerizoNombre.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtTercerizoNombreActionPerformed(evt);
            }
        });
        txtTercerizoNombre.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtTercerizoNombreKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtTercerizoNombreKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtTercerizoNombreKeyTyped(evt);
            }
        });

        // The horizontal and vertical groups must name the same components. GroupLayout throws at
        // layout time if a component appears in only one axis.
        GroupLayout pnFacturasAgendaLayout = new GroupLayout(pnFacturasAgenda);
        pnFacturasAgenda.setLayout(pnFacturasAgendaLayout);
        pnFacturasAgendaLayout.setHorizontalGroup(
            pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jScrollPane2)
                        .addGroup(Alignment.TRAILING, pnFacturasAgendaLayout.createSequentialGroup()
                            .addComponent(btRegistrarFacturacion, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(btSalirFacturacion, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                            .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(lbNitEmpleado6, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
                                .addComponent(lbNombreEmpleado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbNitEmpleado5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(Alignment.TRAILING, pnFacturasAgendaLayout.createSequentialGroup()
                                    .addGap(0, 0, Short.MAX_VALUE)
                                    .addComponent(txtNumFacFacturacion, GroupLayout.PREFERRED_SIZE, 107, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(btBuscaAgenda, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                    .addGap(8, 8, 8)
                                    .addComponent(lbNitEmpleado7)
                                    .addGap(469, 469, 469))
                                .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                                    .addComponent(txtPrefFacAgenda, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtNumFacAgenda, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                                    .addGap(0, 0, Short.MAX_VALUE))
                                .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                                    .addComponent(txtNitFacAgenda, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtNomFacAgenda))))
                        .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                            .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.TRAILING, false)
                                .addComponent(lbNitEmpleado3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbNitEmpleado10, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(txtNumRemFacturacion, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                                .addComponent(txtCantOrdenes))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(btBuscaRemAgenda, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(lbPagoGasto, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbPagoGasto1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                                    .addComponent(txtItemsFacAgenda, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(lbNitEmpleado9)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtCajasFacAgenda, GroupLayout.PREFERRED_SIZE, 54, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(lbNombreProveedor1)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtAyudantesProveedor, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                                    .addGap(0, 0, Short.MAX_VALUE))
                                .addComponent(ComboEntregadores, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                                    .addComponent(ComboTipoTransporte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(lbNombreEmpleado1)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtTercerizoNombre)))))
                    .addContainerGap())
        );
        pnFacturasAgendaLayout.setVerticalGroup(
            pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txtPrefFacAgenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtNumFacAgenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbNitEmpleado5, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                            .addGap(1, 1, 1)
                            .addComponent(lbNombreEmpleado, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                            .addGap(10, 10, 10)
                            .addComponent(lbNitEmpleado6, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.TRAILING)
                            .addGroup(pnFacturasAgendaLayout.createSequentialGroup()
                                .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(txtNitFacAgenda, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(txtNomFacAgenda, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                .addGap(9, 9, 9)
                                .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.BASELINE)
                                    .addComponent(txtNumFacFacturacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(lbNitEmpleado7, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(txtItemsFacAgenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(lbNitEmpleado9, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(txtCajasFacAgenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(lbNombreProveedor1)
                                    .addComponent(txtAyudantesProveedor, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                            .addComponent(btBuscaAgenda, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                    .addGap(10, 10, 10)
                    .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbNitEmpleado10, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbPagoGasto, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ComboEntregadores, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.TRAILING)
                            .addComponent(txtNumRemFacturacion, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(btBuscaRemAgenda, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                    .addGap(10, 10, 10)
                    .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(lbNitEmpleado3, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(txtCantOrdenes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbPagoGasto1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(ComboTipoTransporte, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbNombreEmpleado1, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtTercerizoNombre, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 198, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pnFacturasAgendaLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(btRegistrarFacturacion, Alignment.TRAILING)
                        .addComponent(btSalirFacturacion, Alignment.TRAILING))
                    .addContainerGap(67, Short.MAX_VALUE))
        );

        // The dialog content is just the panel, stretched to fill it on both axes.
        GroupLayout RecepcionTecnicaLayout = new GroupLayout(RecepcionTecnica.getContentPane());
        RecepcionTecnica.getContentPane().setLayout(RecepcionTecnicaLayout);
        RecepcionTecnicaLayout.setHorizontalGroup(
            RecepcionTecnicaLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnFacturasAgenda, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        RecepcionTecnicaLayout.setVerticalGroup(
            RecepcionTecnicaLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnFacturasAgenda, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Modal, so showing this dialog blocks the caller until it is hidden.
        ConsultaFacRecepcion.setTitle("Pedidos Cliente");
        ConsultaFacRecepcion.setIconImage(new ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png")).getImage());
        ConsultaFacRecepcion.setLocationByPlatform(true);
        ConsultaFacRecepcion.setMinimumSize(new Dimension(915, 400));
        ConsultaFacRecepcion.setModal(true);
        ConsultaFacRecepcion.setResizable(false);

        PnHistorialBandeja1.setColorPrimario(new Color(204, 0, 51));
        PnHistorialBandeja1.setColorSecundario(new Color(204, 0, 51));

        btSalirFirma2.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSalirFirma2.setBorderPainted(false);
        btSalirFirma2.setContentAreaFilled(false);
        btSalirFirma2.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirFirma2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSalirFirma2ActionPerformed(evt);
            }
        });
        btSalirFirma2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSalirFirma2KeyTyped(evt);
            }
        });

        // The vertical scroll bar is always shown, so column widths do not jump when rows are
        // added.
        jScrollPane4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane4.setPreferredSize(new Dimension(470, 402));

        // Automatic sorting means view row indices differ from model row indices after a sort.
        // Handlers must convert with convertRowIndexToModel before reading the model.
        tablaHistFacturas.setAutoCreateRowSorter(true);
        tablaHistFacturas.setFont(new Font("Arial", 2, 12)); // NOI18N
        // Four all-null placeholder rows and six headers. The data is expected to be replaced by a
        // new model or new rows before use.
        tablaHistFacturas.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null}
            },
            new String[] {
                "Placa", "Propietario", "Telefono", "Direccion", "Clasificación", "Tarifa"
            }
        ) {
            // There must be one class per column. If a column is added without growing this array,
            // getColumnClass throws ArrayIndexOutOfBoundsException. Column 0 is declared String,
            // which controls how the sorter compares it.
            Class[] types = new Class [] {
                String.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        // With AUTO_RESIZE_OFF, the columns keep their own widths and the table scrolls
        // horizontally instead of shrinking to fit.
        tablaHistFacturas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablaHistFacturas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        tablaHistFacturas.setDropMode(DropMode.ON);
        tablaHistFacturas.setGridColor(new Color(0, 0, 0));
        tablaHistFacturas.setName("Clientes"); // NOI18N
        tablaHistFacturas.setOpaque(false);
        tablaHistFacturas.setSelectionBackground(new Color(0, 0, 0));
        tablaHistFacturas.setSelectionForeground(new Color(255, 0, 0));
        // Column resizing and reordering are disabled, so view column indices always match model
        // column indices.
        tablaHistFacturas.getTableHeader().setResizingAllowed(false);
        tablaHistFacturas.getTableHeader().setReorderingAllowed(false);
        // The selection is not updated on sort. After a sort, the selected view index stays where
        // it was and may now show a different record.
        tablaHistFacturas.setUpdateSelectionOnSort(false);
        // Both handlers run on every click, simple first and then the double-click one. The second
        // handler has to check the click count itself.
        tablaHistFacturas.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaHistFacturasMouseClicked(evt);
                tablaHistFacturastablaClentesDobleClick(evt);
            }

            public void mousePressed(MouseEvent evt) {
                tablaHistFacturasMousePressed(evt);
            }
        });
        tablaHistFacturas.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tablaHistFacturasKeyTyped(evt);
            }
        });
        jScrollPane4.setViewportView(tablaHistFacturas);

        txtHisNitFacturas.setEditable(false);
        txtHisNitFacturas.setFont(new Font("Arial", 1, 12)); // NOI18N

        txtHisNombreFacturas.setEditable(false);
        txtHisNombreFacturas.setFont(new Font("Arial", 1, 12)); // NOI18N

        btSelecFacturasAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSelecFacturasAgenda.setForeground(new Color(255, 255, 255));
        btSelecFacturasAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png"))); // NOI18N
        // The caption says ESC for both select and cancel. Any key mapping lives in the KeyTyped
        // handlers.
        btSelecFacturasAgenda.setText("ESC: Seleccion");
        btSelecFacturasAgenda.setBorderPainted(false);
        btSelecFacturasAgenda.setContentAreaFilled(false);
        btSelecFacturasAgenda.setHorizontalTextPosition(SwingConstants.CENTER);
        btSelecFacturasAgenda.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSelecFacturasAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSelecFacturasAgendaActionPerformed(evt);
            }
        });
        btSelecFacturasAgenda.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSelecFacturasAgendaKeyTyped(evt);
            }
        });

        btSalirFacturasAgen.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSalirFacturasAgen.setForeground(new Color(255, 255, 255));
        btSalirFacturasAgen.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
        btSalirFacturasAgen.setText("ESC: Cancelar");
        btSalirFacturasAgen.setBorderPainted(false);
        btSalirFacturasAgen.setContentAreaFilled(false);
        btSalirFacturasAgen.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirFacturasAgen.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSalirFacturasAgen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSalirFacturasAgenActionPerformed(evt);
            }
        });
        btSalirFacturasAgen.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSalirFacturasAgenKeyTyped(evt);
            }
        });

        GroupLayout PnHistorialBandeja1Layout = new GroupLayout(PnHistorialBandeja1);
        PnHistorialBandeja1.setLayout(PnHistorialBandeja1Layout);
        PnHistorialBandeja1Layout.setHorizontalGroup(
            PnHistorialBandeja1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(PnHistorialBandeja1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(PnHistorialBandeja1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(PnHistorialBandeja1Layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(btSalirFirma2, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(btSelecFacturasAgenda)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(btSalirFacturasAgen, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE))
                        .addGroup(PnHistorialBandeja1Layout.createSequentialGroup()
                            .addComponent(txtHisNitFacturas, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txtHisNombreFacturas))
                        .addComponent(jScrollPane4, GroupLayout.DEFAULT_SIZE, 887, Short.MAX_VALUE))
                    .addContainerGap())
        );
        PnHistorialBandeja1Layout.setVerticalGroup(
            PnHistorialBandeja1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PnHistorialBandeja1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(PnHistorialBandeja1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txtHisNitFacturas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtHisNombreFacturas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane4, GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(PnHistorialBandeja1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(btSalirFirma2)
                        .addComponent(btSalirFacturasAgen)
                        .addComponent(btSelecFacturasAgenda))
                    .addContainerGap(52, Short.MAX_VALUE))
        );

        // The 907-pixel gap only sets a minimum width. The panel overlays it and fills the dialog.
        GroupLayout ConsultaFacRecepcionLayout = new GroupLayout(ConsultaFacRecepcion.getContentPane());
        ConsultaFacRecepcion.getContentPane().setLayout(ConsultaFacRecepcionLayout);
        ConsultaFacRecepcionLayout.setHorizontalGroup(
            ConsultaFacRecepcionLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 907, Short.MAX_VALUE)
                .addGroup(ConsultaFacRecepcionLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PnHistorialBandeja1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ConsultaFacRecepcionLayout.setVerticalGroup(
            ConsultaFacRecepcionLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE)
                .addGroup(ConsultaFacRecepcionLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PnHistorialBandeja1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        PopMenuAgenda.setBorderPainted(false);
        PopMenuAgenda.setOpaque(false);

        ItemImprimir.setFont(new Font("Arial", 0, 12)); // NOI18N
        ItemImprimir.setActionCommand("Imprimir");
        ItemImprimir.setContentAreaFilled(false);
        ItemImprimir.setCursor(new Cursor(Cursor.HAND_CURSOR));
        ItemImprimir.setLabel("Imprimir");
        ItemImprimir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ItemImprimirActionPerformed(evt);
            }
        });
        // The item must be added before the separator so that the separator appears below it.
        PopMenuAgenda.add(ItemImprimir);

        jSeparator1.setFont(new Font("Arial", 0, 12)); // NOI18N
        PopMenuAgenda.add(jSeparator1);

        ConsultaRemRecepcion.setTitle("Remisión Porveedor");
        ConsultaRemRecepcion.setIconImage(new ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png")).getImage());
        ConsultaRemRecepcion.setMinimumSize(new Dimension(915, 400));
        ConsultaRemRecepcion.setModal(true);
        ConsultaRemRecepcion.setResizable(false);

        PnHistorialBandeja2.setColorPrimario(new Color(204, 0, 51));
        PnHistorialBandeja2.setColorSecundario(new Color(204, 0, 51));

        btSalirFirma3.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSalirFirma3.setBorderPainted(false);
        btSalirFirma3.setContentAreaFilled(false);
        btSalirFirma3.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirFirma3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSalirFirma3ActionPerformed(evt);
            }
        });
        btSalirFirma3.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSalirFirma3KeyTyped(evt);
            }
        });

        // Always-visible vertical scroll bar, like the invoice history dialog.
        jScrollPane5.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // Automatic sorting has the same view-versus-model index rule as tablaHistFacturas.
        tablaHistRemision.setAutoCreateRowSorter(true);
        tablaHistRemision.setFont(new Font("Arial", 2, 12)); // NOI18N
        tablaHistRemision.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null}
            },
            new String[] {
                "Placa", "Propietario", "Telefono", "Direccion", "Clasificación", "Tarifa"
            }
        ) {
            // This array must have one entry per column, six as the model stands.
            Class[] types = new Class [] {
                String.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        tablaHistRemision.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablaHistRemision.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        tablaHistRemision.setDropMode(DropMode.ON);
        tablaHistRemision.setGridColor(new Color(0, 0, 0));
        tablaHistRemision.setName("Clientes"); // NOI18N
        tablaHistRemision.setOpaque(false);
        tablaHistRemision.setSelectionBackground(new Color(0, 0, 0));
        tablaHistRemision.setSelectionForeground(new Color(255, 0, 0));
        tablaHistRemision.getTableHeader().setResizingAllowed(false);
        tablaHistRemision.getTableHeader().setReorderingAllowed(false);
        // The selection stays on the same view index after sorting.
        tablaHistRemision.setUpdateSelectionOnSort(false);
        // Each click runs both handlers in this order.
        tablaHistRemision.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaHistRemisionMouseClicked(evt);
                tablaHistRemisiontablaClentesDobleClick(evt);
            }

            public void mousePressed(MouseEvent evt) {
                tablaHistRemisionMousePressed(evt);
            }
        });
        tablaHistRemision.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                tablaHistRemisionKeyTyped(evt);
            }
        });
        jScrollPane5.setViewportView(tablaHistRemision);

        txtHisNitRemisiones.setEditable(false);
        txtHisNitRemisiones.setFont(new Font("Arial", 1, 12)); // NOI18N

        txtHisNombreRemisiones.setEditable(false);
        txtHisNombreRemisiones.setFont(new Font("Arial", 1, 12)); // NOI18N

        btSelecRemisionesAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSelecRemisionesAgenda.setForeground(new Color(255, 255, 255));
        btSelecRemisionesAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png"))); // NOI18N
        btSelecRemisionesAgenda.setText("ESC: Seleccion");
        btSelecRemisionesAgenda.setBorderPainted(false);
        btSelecRemisionesAgenda.setContentAreaFilled(false);
        btSelecRemisionesAgenda.setHorizontalTextPosition(SwingConstants.CENTER);
        btSelecRemisionesAgenda.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSelecRemisionesAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSelecRemisionesAgendaActionPerformed(evt);
            }
        });
        btSelecRemisionesAgenda.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSelecRemisionesAgendaKeyTyped(evt);
            }
        });

        btSalirRemisionesAgen.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSalirRemisionesAgen.setForeground(new Color(255, 255, 255));
        btSalirRemisionesAgen.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
        btSalirRemisionesAgen.setText("ESC: Cancelar");
        btSalirRemisionesAgen.setBorderPainted(false);
        btSalirRemisionesAgen.setContentAreaFilled(false);
        btSalirRemisionesAgen.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirRemisionesAgen.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSalirRemisionesAgen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSalirRemisionesAgenActionPerformed(evt);
            }
        });
        btSalirRemisionesAgen.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSalirRemisionesAgenKeyTyped(evt);
            }
        });

        GroupLayout PnHistorialBandeja2Layout = new GroupLayout(PnHistorialBandeja2);
        PnHistorialBandeja2.setLayout(PnHistorialBandeja2Layout);
        PnHistorialBandeja2Layout.setHorizontalGroup(
            PnHistorialBandeja2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(PnHistorialBandeja2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(PnHistorialBandeja2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jScrollPane5, GroupLayout.DEFAULT_SIZE, 1180, Short.MAX_VALUE)
                        .addGroup(Alignment.TRAILING, PnHistorialBandeja2Layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(btSalirFirma3, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                            .addGap(158, 158, 158)
                            .addComponent(btSelecRemisionesAgenda)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(btSalirRemisionesAgen))
                        .addGroup(PnHistorialBandeja2Layout.createSequentialGroup()
                            .addComponent(txtHisNitRemisiones, GroupLayout.PREFERRED_SIZE, 149, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(txtHisNombreRemisiones)))
                    .addContainerGap())
        );
        PnHistorialBandeja2Layout.setVerticalGroup(
            PnHistorialBandeja2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PnHistorialBandeja2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(PnHistorialBandeja2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txtHisNitRemisiones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtHisNombreRemisiones, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane5, GroupLayout.PREFERRED_SIZE, 245, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(PnHistorialBandeja2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(btSalirFirma3)
                        .addComponent(btSalirRemisionesAgen)
                        .addComponent(btSelecRemisionesAgenda))
                    .addContainerGap(52, Short.MAX_VALUE))
        );

        GroupLayout ConsultaRemRecepcionLayout = new GroupLayout(ConsultaRemRecepcion.getContentPane());
        ConsultaRemRecepcion.getContentPane().setLayout(ConsultaRemRecepcionLayout);
        ConsultaRemRecepcionLayout.setHorizontalGroup(
            ConsultaRemRecepcionLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 1200, Short.MAX_VALUE)
                .addGroup(ConsultaRemRecepcionLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PnHistorialBandeja2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ConsultaRemRecepcionLayout.setVerticalGroup(
            ConsultaRemRecepcionLayout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE)
                .addGroup(ConsultaRemRecepcionLayout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PnHistorialBandeja2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // DISPOSE_ON_CLOSE means closing it by the title bar fires windowClosing and then
        // windowClosed. Any state kept in its fields is still available afterwards because the
        // components are reused.
        Almacenamiento.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        Almacenamiento.setTitle("Almacenamiento de mercancia");
        Almacenamiento.setIconImage(null);
        Almacenamiento.setMinimumSize(new Dimension(750, 500));
        // APPLICATION_MODAL blocks every other window of the application while it is visible.
        // TOOLKIT_EXCLUDE keeps this dialog itself from being blocked by other modal dialogs.
        Almacenamiento.setModalExclusionType(Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
        Almacenamiento.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        Almacenamiento.setName("AgendaLlegada"); // NOI18N
        Almacenamiento.setResizable(false);
        Almacenamiento.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                AlmacenamientoWindowClosed(evt);
            }

            @Override
            public void windowClosing(WindowEvent evt) {
                AlmacenamientoWindowClosing(evt);
            }

            @Override
            public void windowDeactivated(WindowEvent evt) {
                AlmacenamientoWindowDeactivated(evt);
            }

            @Override
            public void windowOpened(WindowEvent evt) {
                AlmacenamientoWindowOpened(evt);
            }
        });

        pnFacturasAgenda1.setColorPrimario(new Color(204, 0, 51));
        pnFacturasAgenda1.setColorSecundario(new Color(204, 0, 51));

        btRegistrarAlmacen.setFont(new Font("Arial", 2, 12)); // NOI18N
        btRegistrarAlmacen.setIcon(new ImageIcon(getClass().getResource("/Botones/Registrar.png"))); // NOI18N
        btRegistrarAlmacen.setBorderPainted(false);
        btRegistrarAlmacen.setContentAreaFilled(false);
        btRegistrarAlmacen.setHorizontalTextPosition(SwingConstants.CENTER);
        btRegistrarAlmacen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btRegistrarAlmacenActionPerformed(evt);
            }
        });
        btRegistrarAlmacen.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btRegistrarAlmacenKeyTyped(evt);
            }
        });

        btSalirFacturacion1.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSalirFacturacion1.setIcon(new ImageIcon(getClass().getResource("/Botones/Cancelar.png"))); // NOI18N
        btSalirFacturacion1.setBorderPainted(false);
        btSalirFacturacion1.setContentAreaFilled(false);
        btSalirFacturacion1.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirFacturacion1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSalirFacturacion1ActionPerformed(evt);
            }
        });
        btSalirFacturacion1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSalirFacturacion1KeyTyped(evt);
            }
        });

        txtPrefAlmAgenda.setEditable(false);
        txtPrefAlmAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtPrefAlmAgenda.setText("0000");
        txtPrefAlmAgenda.setToolTipText("Nit cliente.");
        txtPrefAlmAgenda.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtPrefAlmAgendaFocusLost(evt);
            }
        });
        txtPrefAlmAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtPrefAlmAgendaMouseClicked(evt);
            }
        });
        txtPrefAlmAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtPrefAlmAgendaPress(evt);
            }
        });
        txtPrefAlmAgenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtPrefAlmAgendaKeyPressed(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtPrefAlmAgendaKeyTyped(evt);
            }
        });

        txtNumAlmAgenda.setEditable(false);
        txtNumAlmAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtNumAlmAgenda.setText("00000000");
        txtNumAlmAgenda.setToolTipText("Nombre del cliente.");
        txtNumAlmAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNumAlmAgendaFocusGained(evt);
            }
        });
        txtNumAlmAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNumAlmAgendaActionPerformed(evt);
            }
        });
        txtNumAlmAgenda.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                txtNumAlmAgendaKeyTyped(evt);
            }
        });

        lbNitEmpleado8.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitEmpleado8.setForeground(new Color(255, 255, 255));
        lbNitEmpleado8.setText("NUMERO:");
        lbNitEmpleado8.setMaximumSize(new Dimension(49, 14));
        lbNitEmpleado8.setMinimumSize(new Dimension(49, 14));

        txtAreaAlmRepObs.setColumns(20);
        txtAreaAlmRepObs.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtAreaAlmRepObs.setLineWrap(true);
        txtAreaAlmRepObs.setRows(5);
        txtAreaAlmRepObs.setWrapStyleWord(true);
        txtAreaAlmRepObs.setBorder(BorderFactory.createTitledBorder(null, "Observaciones", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11))); // NOI18N
        jScrollPane3.setViewportView(txtAreaAlmRepObs);

        txtNomAlmAgenda.setEditable(false);
        txtNomAlmAgenda.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtNomAlmAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNomAlmAgendaFocusGained(evt);
            }
        });
        txtNomAlmAgenda.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtNomAlmAgendaKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtNomAlmAgendaKeyTyped(evt);
            }
        });

        txtNitAlmAgenda.setEditable(false);
        txtNitAlmAgenda.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtNitAlmAgenda.setHorizontalAlignment(SwingConstants.LEFT);
        txtNitAlmAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNitAlmAgendaFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtNitAlmAgendaFocusLost(evt);
            }
        });
        txtNitAlmAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtNitAlmAgendaMouseClicked(evt);
            }
        });
        txtNitAlmAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtNitAlmAgendaActionPerformed(evt);
            }
        });
        txtNitAlmAgenda.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtNitAlmAgendaKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtNitAlmAgendaKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtNitAlmAgendaKeyTyped(evt);
            }
        });

        lbNombreEmpleado2.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreEmpleado2.setForeground(new Color(255, 255, 255));
        lbNombreEmpleado2.setText("CLIENTE:");

        lbNombreProveedor2.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor2.setForeground(new Color(255, 255, 255));
        lbNombreProveedor2.setText("PERSONAS:");

        txtAyudantesAlmProveedor.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtAyudantesAlmProveedor.setHorizontalAlignment(SwingConstants.CENTER);
        // Starts at "1", the same default as the reception dialog.
        txtAyudantesAlmProveedor.setText("1");
        txtAyudantesAlmProveedor.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtAyudantesAlmProveedorFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtAyudantesAlmProveedorFocusLost(evt);
            }
        });
        txtAyudantesAlmProveedor.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtAyudantesAlmProveedorMouseClicked(evt);
            }
        });
        txtAyudantesAlmProveedor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtAyudantesAlmProveedorActionPerformed(evt);
            }
        });
        txtAyudantesAlmProveedor.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtAyudantesAlmProveedorKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtAyudantesAlmProveedorKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtAyudantesAlmProveedorKeyTyped(evt);
            }
        });

        lbPagoGasto2.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto2.setForeground(new Color(255, 255, 255));
        lbPagoGasto2.setText("OPERA:");

        ComboEntregadoresAlm.setFont(new Font("Verdana", 0, 12)); // NOI18N
        // Combo ActionListeners fire on programmatic selection changes too, including those made
        // while the combo is being filled.
        ComboEntregadoresAlm.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ComboEntregadoresAlmActionPerformed(evt);
            }
        });

        txtAlmacenistaAgenda.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtAlmacenistaAgenda.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtAlmacenistaAgendaFocusGained(evt);
            }
        });
        txtAlmacenistaAgenda.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtAlmacenistaAgendaKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtAlmacenistaAgendaKeyTyped(evt);
            }
        });

        GroupLayout pnFacturasAgenda1Layout = new GroupLayout(pnFacturasAgenda1);
        pnFacturasAgenda1.setLayout(pnFacturasAgenda1Layout);
        pnFacturasAgenda1Layout.setHorizontalGroup(
            pnFacturasAgenda1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnFacturasAgenda1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jScrollPane3)
                        .addGroup(Alignment.TRAILING, pnFacturasAgenda1Layout.createSequentialGroup()
                            .addComponent(btRegistrarAlmacen, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(btSalirFacturacion1, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgenda1Layout.createSequentialGroup()
                            .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.TRAILING, false)
                                .addComponent(lbPagoGasto2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbNombreEmpleado2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 60, Short.MAX_VALUE)
                                .addComponent(lbNitEmpleado8, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(ComboEntregadoresAlm, 0, 656, Short.MAX_VALUE)
                                .addGroup(pnFacturasAgenda1Layout.createSequentialGroup()
                                    .addComponent(txtPrefAlmAgenda, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtNumAlmAgenda, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(lbNombreProveedor2)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtAyudantesAlmProveedor, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE))
                                .addGroup(pnFacturasAgenda1Layout.createSequentialGroup()
                                    .addComponent(txtNitAlmAgenda, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtNomAlmAgenda))))
                        .addComponent(txtAlmacenistaAgenda, Alignment.TRAILING))
                    .addContainerGap())
        );
        pnFacturasAgenda1Layout.setVerticalGroup(
            pnFacturasAgenda1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnFacturasAgenda1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txtPrefAlmAgenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtNumAlmAgenda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbNitEmpleado8, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbNombreProveedor2)
                        .addComponent(txtAyudantesAlmProveedor, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnFacturasAgenda1Layout.createSequentialGroup()
                            .addGap(1, 1, 1)
                            .addComponent(lbNombreEmpleado2, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(txtNitAlmAgenda, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtNomAlmAgenda, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                    .addGap(10, 10, 10)
                    .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lbPagoGasto2, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addComponent(ComboEntregadoresAlm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGap(10, 10, 10)
                    .addComponent(txtAlmacenistaAgenda, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane3, GroupLayout.PREFERRED_SIZE, 235, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pnFacturasAgenda1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(btRegistrarAlmacen, Alignment.TRAILING)
                        .addComponent(btSalirFacturacion1, Alignment.TRAILING))
                    .addContainerGap(62, Short.MAX_VALUE))
        );

        GroupLayout AlmacenamientoLayout = new GroupLayout(Almacenamiento.getContentPane());
        Almacenamiento.getContentPane().setLayout(AlmacenamientoLayout);
        AlmacenamientoLayout.setHorizontalGroup(
            AlmacenamientoLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnFacturasAgenda1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        AlmacenamientoLayout.setVerticalGroup(
            AlmacenamientoLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnFacturasAgenda1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Not set modal, and it keeps the default HIDE_ON_CLOSE, so windowClosed fires only after
        // an explicit dispose.
        ReagendamientoProveedor.setTitle("Reagendamiento proveedor");
        ReagendamientoProveedor.setIconImage(null);
        ReagendamientoProveedor.setMinimumSize(new Dimension(750, 500));
        ReagendamientoProveedor.setName("AgendaLlegada"); // NOI18N
        ReagendamientoProveedor.setResizable(false);
        ReagendamientoProveedor.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                ReagendamientoProveedorWindowClosed(evt);
            }

            @Override
            public void windowClosing(WindowEvent evt) {
                ReagendamientoProveedorWindowClosing(evt);
            }

            @Override
            public void windowDeactivated(WindowEvent evt) {
                ReagendamientoProveedorWindowDeactivated(evt);
            }

            @Override
            public void windowOpened(WindowEvent evt) {
                ReagendamientoProveedorWindowOpened(evt);
            }
        });

        pnFacturasAgenda2.setColorPrimario(new Color(204, 0, 51));
        pnFacturasAgenda2.setColorSecundario(new Color(204, 0, 51));

        btRegistrarFacturacion1.setFont(new Font("Arial", 2, 12)); // NOI18N
        btRegistrarFacturacion1.setIcon(new ImageIcon(getClass().getResource("/Botones/Registrar.png"))); // NOI18N
        btRegistrarFacturacion1.setBorderPainted(false);
        btRegistrarFacturacion1.setContentAreaFilled(false);
        btRegistrarFacturacion1.setHorizontalTextPosition(SwingConstants.CENTER);
        btRegistrarFacturacion1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btRegistrarFacturacion1ActionPerformed(evt);
            }
        });
        btRegistrarFacturacion1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btRegistrarFacturacion1KeyTyped(evt);
            }
        });

        btSalirFacturacion2.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSalirFacturacion2.setIcon(new ImageIcon(getClass().getResource("/Botones/Cancelar.png"))); // NOI18N
        btSalirFacturacion2.setBorderPainted(false);
        btSalirFacturacion2.setContentAreaFilled(false);
        btSalirFacturacion2.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirFacturacion2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSalirFacturacion2ActionPerformed(evt);
            }
        });
        btSalirFacturacion2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSalirFacturacion2KeyTyped(evt);
            }
        });

        lbNitProveedor.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNitProveedor.setForeground(new Color(255, 255, 255));
        lbNitProveedor.setText("NUMERO:");

        lbNombreProveedor.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor.setForeground(new Color(255, 255, 255));
        lbNombreProveedor.setText("TERCERO:");

        txtNomReagendamientoProv.setEditable(false);
        txtNomReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtNomReagendamientoProv.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtNomReagendamientoProvFocusGained(evt);
            }
        });
        txtNomReagendamientoProv.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtNomReagendamientoProvKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtNomReagendamientoProvKeyTyped(evt);
            }
        });

        lbFechaProveedor.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbFechaProveedor.setForeground(new Color(255, 255, 255));
        lbFechaProveedor.setText("FECHA:");

        // Must stay the same pattern as the one passed to the constructor, or the displayed text
        // and the mask disagree.
        clFechaReagendaPro.setDateFormatString("yyyy/MM/dd");
        clFechaReagendaPro.setFont(new Font("Verdana", 1, 12)); // NOI18N
        clFechaReagendaPro.setOpaque(false); // NOI18N
        clFechaReagendaPro.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                clFechaReagendaProKeyReleased(evt);
            }
        });

        txtAreaReagendamientoProv.setColumns(20);
        txtAreaReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtAreaReagendamientoProv.setLineWrap(true);
        txtAreaReagendamientoProv.setRows(5);
        txtAreaReagendamientoProv.setWrapStyleWord(true);
        txtAreaReagendamientoProv.setBorder(BorderFactory.createTitledBorder(null, "OBSERVACIONES", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Verdana", 0, 12))); // NOI18N
        jScrollPane7.setViewportView(txtAreaReagendamientoProv);

        lbOrdenAgendaP.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbOrdenAgendaP.setForeground(new Color(255, 255, 255));
        lbOrdenAgendaP.setText("ORDEN  No #:");

        txtOrdenReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtOrdenReagendamientoProv.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtOrdenReagendamientoProvFocusGained(evt);
            }
        });
        txtOrdenReagendamientoProv.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtOrdenReagendamientoProvKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtOrdenReagendamientoProvKeyTyped(evt);
            }
        });

        btBuscaOrdenP.setFont(new Font("Arial", 2, 12)); // NOI18N
        btBuscaOrdenP.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/consultax16.png"))); // NOI18N
        btBuscaOrdenP.setContentAreaFilled(false);
        btBuscaOrdenP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btBuscaOrdenPActionPerformed(evt);
            }
        });
        btBuscaOrdenP.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btBuscaOrdenPKeyTyped(evt);
            }
        });

        SPIN_DATE_PROVEEDORPROV1.setFont(new Font("Arial", 2, 12)); // NOI18N
        // Only the start spinner has a listener. Changes to the end spinner are not observed here.
        SPIN_DATE_PROVEEDORPROV1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                SPIN_DATE_PROVEEDORPROV1StateChanged(evt);
            }
        });

        lbHoraPorveedor.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbHoraPorveedor.setForeground(new Color(255, 255, 255));
        lbHoraPorveedor.setText("INICIO:");

        txtNumReagendamientoProv.setEditable(false);
        txtNumReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtNumReagendamientoProv.setToolTipText("Casilla de consecutivo.");

        lbPagoGasto5.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto5.setForeground(new Color(255, 255, 255));
        lbPagoGasto5.setText("CITA:");

        CbCitaReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        // The third entry is a single space, used as a blank choice. The combo is disabled, so
        // only code can change it.
        CbCitaReagendamientoProv.setModel(new DefaultComboBoxModel(new String[] {"SI", "NO", " "}));
        CbCitaReagendamientoProv.setEnabled(false);

        lbNombreProveedor4.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor4.setForeground(new Color(255, 255, 255));
        lbNombreProveedor4.setText("PERSONAS:");

        txtAsisReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtAsisReagendamientoProv.setHorizontalAlignment(SwingConstants.CENTER);
        txtAsisReagendamientoProv.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtAsisReagendamientoProvFocusGained(evt);
            }

            public void focusLost(FocusEvent evt) {
                txtAsisReagendamientoProvFocusLost(evt);
            }
        });
        txtAsisReagendamientoProv.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                txtAsisReagendamientoProvMouseClicked(evt);
            }
        });
        txtAsisReagendamientoProv.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtAsisReagendamientoProvActionPerformed(evt);
            }
        });
        txtAsisReagendamientoProv.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtAsisReagendamientoProvKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtAsisReagendamientoProvKeyReleased(evt);
            }

            public void keyTyped(KeyEvent evt) {
                txtAsisReagendamientoProvKeyTyped(evt);
            }
        });

        lbHoraPorveedor1.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbHoraPorveedor1.setForeground(new Color(255, 255, 255));
        lbHoraPorveedor1.setText("FIN:");

        SPIN_DATE_PROVEEDORPROV2.setFont(new Font("Arial", 2, 12)); // NOI18N

        ComboPrioridadPorveedorPro.setFont(new Font("Verdana", 0, 12)); // NOI18N
        // Index 0 is a prompt rather than a priority. A real priority is at index 1 or higher.
        ComboPrioridadPorveedorPro.setModel(new DefaultComboBoxModel(new String[] {"Seleccione una prioridad", "ALTA", "MEDIA", "NORMAL", "BAJA"}));
        ComboPrioridadPorveedorPro.setCursor(new Cursor(Cursor.HAND_CURSOR));

        lbPagoGasto6.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto6.setForeground(new Color(255, 255, 255));
        lbPagoGasto6.setText("PRIORIDAD:");

        txtPrefijoReagendamientoProv.setEditable(false);
        txtPrefijoReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtPrefijoReagendamientoProv.setToolTipText("Casilla de consecutivo.");

        GroupLayout pnFacturasAgenda2Layout = new GroupLayout(pnFacturasAgenda2);
        pnFacturasAgenda2.setLayout(pnFacturasAgenda2Layout);
        pnFacturasAgenda2Layout.setHorizontalGroup(
            pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(btRegistrarFacturacion1, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(btSalirFacturacion2, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                            .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(lbNombreProveedor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbNitProveedor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbPagoGasto5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.TRAILING, false)
                                        .addComponent(CbCitaReagendamientoProv, Alignment.LEADING, 0, 89, Short.MAX_VALUE)
                                        .addComponent(txtPrefijoReagendamientoProv))
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(Alignment.TRAILING, pnFacturasAgenda2Layout.createSequentialGroup()
                                            .addGap(0, 87, Short.MAX_VALUE)
                                            .addComponent(lbNombreProveedor4)
                                            .addPreferredGap(ComponentPlacement.UNRELATED)
                                            .addComponent(txtAsisReagendamientoProv, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                                            .addGap(65, 65, 65)
                                            .addComponent(lbHoraPorveedor)
                                            .addGap(1, 1, 1)
                                            .addComponent(SPIN_DATE_PROVEEDORPROV1, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                            .addGap(42, 42, 42)
                                            .addComponent(lbHoraPorveedor1)
                                            .addGap(1, 1, 1)
                                            .addComponent(SPIN_DATE_PROVEEDORPROV2, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(Alignment.TRAILING, pnFacturasAgenda2Layout.createSequentialGroup()
                                            .addComponent(txtNumReagendamientoProv, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                            .addComponent(lbFechaProveedor)
                                            .addPreferredGap(ComponentPlacement.RELATED)
                                            .addComponent(clFechaReagendaPro, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE))))
                                .addComponent(txtNomReagendamientoProv)))
                        .addComponent(jScrollPane7)
                        .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                            .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.TRAILING, false)
                                .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                                    .addComponent(lbPagoGasto6, GroupLayout.PREFERRED_SIZE, 81, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(ComboPrioridadPorveedorPro, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                                    .addComponent(lbOrdenAgendaP)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(txtOrdenReagendamientoProv, GroupLayout.PREFERRED_SIZE, 215, GroupLayout.PREFERRED_SIZE)))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(btBuscaOrdenP, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        pnFacturasAgenda2Layout.setVerticalGroup(
            pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnFacturasAgenda2Layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(lbFechaProveedor, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(clFechaReagendaPro, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGap(1, 1, 1))
                        .addGroup(Alignment.TRAILING, pnFacturasAgenda2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbNitProveedor, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtPrefijoReagendamientoProv, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtNumReagendamientoProv, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)))
                    .addGap(13, 13, 13)
                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(lbNombreProveedor)
                        .addComponent(txtNomReagendamientoProv, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbPagoGasto5, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(CbCitaReagendamientoProv, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(SPIN_DATE_PROVEEDORPROV2, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbHoraPorveedor1, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(SPIN_DATE_PROVEEDORPROV1, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbHoraPorveedor, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                        .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(lbNombreProveedor4)
                            .addComponent(txtAsisReagendamientoProv, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(jScrollPane7, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(txtOrdenReagendamientoProv)
                        .addComponent(lbOrdenAgendaP, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btBuscaOrdenP, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(ComboPrioridadPorveedorPro, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbPagoGasto6, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                    .addGap(51, 51, 51)
                    .addGroup(pnFacturasAgenda2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(btRegistrarFacturacion1, Alignment.TRAILING)
                        .addComponent(btSalirFacturacion2, Alignment.TRAILING))
                    .addContainerGap(64, Short.MAX_VALUE))
        );

        GroupLayout ReagendamientoProveedorLayout = new GroupLayout(ReagendamientoProveedor.getContentPane());
        ReagendamientoProveedor.getContentPane().setLayout(ReagendamientoProveedorLayout);
        ReagendamientoProveedorLayout.setHorizontalGroup(
            ReagendamientoProveedorLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnFacturasAgenda2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        ReagendamientoProveedorLayout.setVerticalGroup(
            ReagendamientoProveedorLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnFacturasAgenda2, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // The maximum, minimum and preferred sizes below are all 1202x607, so the frame's size
        // stays fixed even though it is marked resizable.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consulta Agenda Proveedor");
        setToolTipText("Consulta Agenda Proveedor");
        setFrameIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/ConsultaDoc.png"))); // NOI18N
        setMaximumSize(new Dimension(1202, 607));
        setMinimumSize(new Dimension(1202, 607));
        setPreferredSize(new Dimension(1202, 607));
        // Only the opened event is handled. The other callbacks are empty because the interface
        // requires them all.
        addInternalFrameListener(new InternalFrameListener() {
            public void internalFrameActivated(InternalFrameEvent evt) {
            }

            public void internalFrameClosed(InternalFrameEvent evt) {
            }

            public void internalFrameClosing(InternalFrameEvent evt) {
            }

            public void internalFrameDeactivated(InternalFrameEvent evt) {
            }

            public void internalFrameDeiconified(InternalFrameEvent evt) {
            }

            public void internalFrameIconified(InternalFrameEvent evt) {
            }

            public void internalFrameOpened(InternalFrameEvent evt) {
                formInternalFrameOpened(evt);
            }
        });

        pnCliente.setColorPrimario(new Color(204, 0, 51));
        pnCliente.setColorSecundario(new Color(204, 0, 51));

        txtBusquedaTickets.setFont(new Font("Arial", 2, 12)); // NOI18N
        txtBusquedaTickets.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtBusquedaTicketsKeyPressed(evt);
            }
        });

        rdBusquedaContacto.setFont(new Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaContacto.setForeground(new Color(255, 255, 255));
        // The label is "Asigna" although the field name says Contacto. Handlers should be matched
        // by the field, not the caption.
        rdBusquedaContacto.setText("Asigna");
        rdBusquedaContacto.setContentAreaFilled(false);
        rdBusquedaContacto.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                rdBusquedaContactoMouseClicked(evt);
            }
        });
        rdBusquedaContacto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdBusquedaContactoActionPerformed(evt);
            }
        });

        btBusquedaTickets.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); // NOI18N
        btBusquedaTickets.setBorderPainted(false);
        btBusquedaTickets.setContentAreaFilled(false);
        btBusquedaTickets.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btBusquedaTicketsActionPerformed(evt);
            }
        });

        rdBusquedaFecha.setFont(new Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaFecha.setForeground(new Color(255, 255, 255));
        rdBusquedaFecha.setText("Fecha");
        rdBusquedaFecha.setContentAreaFilled(false);
        // These radio buttons are not put into a ButtonGroup here, so their mutual exclusion, if
        // any, comes from their handlers.
        rdBusquedaFecha.setFocusTraversalPolicyProvider(true);
        rdBusquedaFecha.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                rdBusquedaFechaMouseClicked(evt);
            }
        });
        rdBusquedaFecha.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdBusquedaFechaActionPerformed(evt);
            }
        });

        rdBusquedaCodigo.setFont(new Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaCodigo.setForeground(new Color(255, 255, 255));
        rdBusquedaCodigo.setText("Numero");
        rdBusquedaCodigo.setContentAreaFilled(false);
        rdBusquedaCodigo.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                rdBusquedaCodigoMouseClicked(evt);
            }
        });
        rdBusquedaCodigo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdBusquedaCodigoActionPerformed(evt);
            }
        });

        rdBusquedaNombre.setFont(new Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaNombre.setForeground(new Color(255, 255, 255));
        rdBusquedaNombre.setText("Nombre");
        rdBusquedaNombre.setOpaque(false);
        rdBusquedaNombre.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                rdBusquedaNombreMouseClicked(evt);
            }
        });
        rdBusquedaNombre.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdBusquedaNombreActionPerformed(evt);
            }
        });

        btLogisticaAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btLogisticaAgenda.setForeground(new Color(255, 255, 255));
        btLogisticaAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/Calificax32.png"))); // NOI18N
        btLogisticaAgenda.setText("F6:Califica");
        btLogisticaAgenda.setBorderPainted(false);
        btLogisticaAgenda.setContentAreaFilled(false);
        btLogisticaAgenda.setHorizontalTextPosition(SwingConstants.CENTER);
        btLogisticaAgenda.setVerticalTextPosition(SwingConstants.BOTTOM);
        btLogisticaAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btLogisticaAgendaActionPerformed(evt);
            }
        });
        btLogisticaAgenda.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btLogisticaAgendaKeyTyped(evt);
            }
        });

        btEliminarTicket.setFont(new Font("Arial", 2, 12)); // NOI18N
        btEliminarTicket.setForeground(new Color(255, 255, 255));
        btEliminarTicket.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/EliminarDoc.png"))); // NOI18N
        btEliminarTicket.setText("F3:Eliminar");
        btEliminarTicket.setBorderPainted(false);
        btEliminarTicket.setContentAreaFilled(false);
        btEliminarTicket.setHorizontalTextPosition(SwingConstants.CENTER);
        btEliminarTicket.setVerticalTextPosition(SwingConstants.BOTTOM);
        btEliminarTicket.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btEliminarTicketActionPerformed(evt);
            }
        });
        btEliminarTicket.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btEliminarTicketKeyTyped(evt);
            }
        });

        btLlegadaProveedor.setFont(new Font("Arial", 2, 12)); // NOI18N
        btLlegadaProveedor.setForeground(new Color(255, 255, 255));
        btLlegadaProveedor.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/Llegada.png"))); // NOI18N
        btLlegadaProveedor.setText("F1:Llegada");
        btLlegadaProveedor.setToolTipText("");
        btLlegadaProveedor.setBorderPainted(false);
        btLlegadaProveedor.setContentAreaFilled(false);
        btLlegadaProveedor.setHorizontalTextPosition(SwingConstants.CENTER);
        btLlegadaProveedor.setVerticalTextPosition(SwingConstants.BOTTOM);
        btLlegadaProveedor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btLlegadaProveedorActionPerformed(evt);
            }
        });
        btLlegadaProveedor.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btLlegadaProveedorKeyTyped(evt);
            }
        });

        btConsultarProveedorAg.setFont(new Font("Arial", 2, 12)); // NOI18N
        btConsultarProveedorAg.setForeground(new Color(255, 255, 255));
        btConsultarProveedorAg.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/ConsultaDoc.png"))); // NOI18N
        btConsultarProveedorAg.setText("F4:Consulta");
        btConsultarProveedorAg.setBorderPainted(false);
        btConsultarProveedorAg.setContentAreaFilled(false);
        btConsultarProveedorAg.setHorizontalTextPosition(SwingConstants.CENTER);
        btConsultarProveedorAg.setVerticalTextPosition(SwingConstants.BOTTOM);
        btConsultarProveedorAg.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btConsultarProveedorAgActionPerformed(evt);
            }
        });
        btConsultarProveedorAg.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btConsultarProveedorAgKeyTyped(evt);
            }
        });

        btRecepcionTecnica.setFont(new Font("Arial", 2, 12)); // NOI18N
        btRecepcionTecnica.setForeground(new Color(255, 255, 255));
        btRecepcionTecnica.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/Facturar.png"))); // NOI18N
        btRecepcionTecnica.setText("F2:Recepción");
        btRecepcionTecnica.setBorderPainted(false);
        btRecepcionTecnica.setContentAreaFilled(false);
        btRecepcionTecnica.setHorizontalTextPosition(SwingConstants.CENTER);
        btRecepcionTecnica.setVerticalTextPosition(SwingConstants.BOTTOM);
        btRecepcionTecnica.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btRecepcionTecnicaActionPerformed(evt);
            }
        });
        btRecepcionTecnica.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btRecepcionTecnicaKeyTyped(evt);
            }
        });

        btSeleccionarClientes1.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSeleccionarClientes1.setForeground(new Color(255, 255, 255));
        btSeleccionarClientes1.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
        btSeleccionarClientes1.setText("ESC:Salir");
        btSeleccionarClientes1.setBorderPainted(false);
        btSeleccionarClientes1.setContentAreaFilled(false);
        btSeleccionarClientes1.setHorizontalTextPosition(SwingConstants.CENTER);
        btSeleccionarClientes1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSeleccionarClientes1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btSeleccionarClientes1ActionPerformed(evt);
            }
        });
        btSeleccionarClientes1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btSeleccionarClientes1KeyTyped(evt);
            }
        });

        jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // The viewport is cleared here and set to tablaTickets further down, once the table is
        // configured.
        jScrollPane1.setViewportView(null);

        tablaTickets.setAutoCreateRowSorter(true);
        tablaTickets.setFont(new Font("Arial", 0, 11)); // NOI18N
        // Placeholder model with four null rows. Later code is expected to replace it.
        tablaTickets.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null}
            },
            new String[] {
                "Placa", "Propietario", "Telefono", "Direccion", "Clasificación", "Tarifa"
            }
        ) {
            // One class per column. This must grow if a column is added.
            Class[] types = new Class [] {
                String.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        tablaTickets.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The popup opens on right-click over the table, independent of the mouse handlers.
        tablaTickets.setComponentPopupMenu(PopMenuAgenda);
        tablaTickets.setCursor(new Cursor(Cursor.HAND_CURSOR));
        tablaTickets.setDropMode(DropMode.ON);
        tablaTickets.setGridColor(new Color(0, 0, 0));
        tablaTickets.setName("Clientes"); // NOI18N
        tablaTickets.setOpaque(false);
        tablaTickets.setSelectionBackground(new Color(0, 0, 0));
        tablaTickets.setSelectionForeground(new Color(255, 0, 0));
        // The next call overrides this one, so the table allows a single row at a time.
        tablaTickets.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tablaTickets.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tablaTickets.setShowGrid(false);
        tablaTickets.setShowVerticalLines(true);
        // A keystroke moves focus into the editor if one exists. Since isCellEditable is always
        // false, none is ever created.
        tablaTickets.setSurrendersFocusOnKeystroke(true);
        tablaTickets.getTableHeader().setResizingAllowed(false);
        tablaTickets.getTableHeader().setReorderingAllowed(false);
        // The selection keeps its view index after sorting, so the selected row can change
        // identity.
        tablaTickets.setUpdateSelectionOnSort(false);
        // Both handlers run on every click. The double-click handler must test the click count.
        tablaTickets.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaTicketsMouseClicked(evt);
                tablaTicketstablaClentesDobleClick(evt);
            }

            public void mousePressed(MouseEvent evt) {
                tablaTicketsMousePressed(evt);
            }
        });
        tablaTickets.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tablaTicketsKeyPressed(evt);
            }

            public void keyTyped(KeyEvent evt) {
                tablaTicketsKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(tablaTickets);

        chkCitasConsultaAgenda.setFont(new Font("Verdana", 0, 12)); // NOI18N
        chkCitasConsultaAgenda.setForeground(new Color(255, 255, 255));
        chkCitasConsultaAgenda.setText("Mostrar todas las citas");
        chkCitasConsultaAgenda.setBorderPaintedFlat(true);
        chkCitasConsultaAgenda.setContentAreaFilled(false);
        chkCitasConsultaAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                chkCitasConsultaAgendaMouseClicked(evt);
            }
        });

        btAlmacenamientoAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btAlmacenamientoAgenda.setForeground(new Color(255, 255, 255));
        btAlmacenamientoAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/almacenx32.png"))); // NOI18N
        btAlmacenamientoAgenda.setText("F5:Almacena");
        btAlmacenamientoAgenda.setBorderPainted(false);
        btAlmacenamientoAgenda.setContentAreaFilled(false);
        btAlmacenamientoAgenda.setHorizontalTextPosition(SwingConstants.CENTER);
        btAlmacenamientoAgenda.setVerticalTextPosition(SwingConstants.BOTTOM);
        btAlmacenamientoAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btAlmacenamientoAgendaActionPerformed(evt);
            }
        });
        btAlmacenamientoAgenda.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btAlmacenamientoAgendaKeyTyped(evt);
            }
        });

        btCerrarProveedor.setFont(new Font("Arial", 2, 12)); // NOI18N
        btCerrarProveedor.setForeground(new Color(255, 255, 255));
        btCerrarProveedor.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/Candadox32.png"))); // NOI18N
        btCerrarProveedor.setText("F7:Cerrar");
        btCerrarProveedor.setBorderPainted(false);
        btCerrarProveedor.setContentAreaFilled(false);
        btCerrarProveedor.setHorizontalTextPosition(SwingConstants.CENTER);
        btCerrarProveedor.setVerticalTextPosition(SwingConstants.BOTTOM);
        btCerrarProveedor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btCerrarProveedorActionPerformed(evt);
            }
        });
        btCerrarProveedor.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                btCerrarProveedorKeyTyped(evt);
            }
        });

        // The 281-pixel flexible gap leaves the button and search rows left-aligned, with room on
        // the right.
        GroupLayout pnClienteLayout = new GroupLayout(pnCliente);
        pnCliente.setLayout(pnClienteLayout);
        pnClienteLayout.setHorizontalGroup(
            pnClienteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnClienteLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pnClienteLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnClienteLayout.createSequentialGroup()
                            .addComponent(jScrollPane1)
                            .addContainerGap())
                        .addGroup(pnClienteLayout.createSequentialGroup()
                            .addGroup(pnClienteLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(pnClienteLayout.createSequentialGroup()
                                    .addComponent(rdBusquedaFecha)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(rdBusquedaNombre)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(rdBusquedaCodigo, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(rdBusquedaContacto, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                    .addGap(12, 12, 12)
                                    .addComponent(txtBusquedaTickets, GroupLayout.PREFERRED_SIZE, 388, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(btBusquedaTickets, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(chkCitasConsultaAgenda))
                                .addGroup(pnClienteLayout.createSequentialGroup()
                                    .addComponent(btLlegadaProveedor)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(btRecepcionTecnica)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(btEliminarTicket)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(btConsultarProveedorAg)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(btAlmacenamientoAgenda)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(btLogisticaAgenda)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(btCerrarProveedor)
                                    .addPreferredGap(ComponentPlacement.UNRELATED)
                                    .addComponent(btSeleccionarClientes1)))
                            .addGap(0, 281, Short.MAX_VALUE))))
        );
        pnClienteLayout.setVerticalGroup(
            pnClienteLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(pnClienteLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(pnClienteLayout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(pnClienteLayout.createParallelGroup(Alignment.LEADING)
                            .addGroup(pnClienteLayout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(rdBusquedaFecha)
                                .addComponent(rdBusquedaNombre)
                                .addComponent(rdBusquedaContacto)
                                .addComponent(rdBusquedaCodigo))
                            .addComponent(txtBusquedaTickets, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addComponent(btBusquedaTickets, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                        .addComponent(chkCitasConsultaAgenda))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(pnClienteLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(pnClienteLayout.createParallelGroup(Alignment.LEADING, false)
                            .addComponent(btEliminarTicket, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btRecepcionTecnica, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btConsultarProveedorAg, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btLlegadaProveedor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btAlmacenamientoAgenda, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addComponent(btLogisticaAgenda)
                        .addComponent(btCerrarProveedor)
                        .addComponent(btSeleccionarClientes1))
                    .addContainerGap())
        );

        // The content pane holds only pnCliente, stretched in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnCliente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(pnCliente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }
}
