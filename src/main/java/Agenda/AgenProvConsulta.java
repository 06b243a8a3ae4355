/*
 * Shows supplier appointments from REPORT_AGENDA_PROVEEDOR in a Firebird database and moves each
 * one through arrival, technical reception, storage, rating, closing, annulment or rescheduling.
 * The constructor opens one connection and a shared statement that this class's queries use, and
 * closing the frame closes that connection. Each action, by button or by F1 to F7 on the table,
 * asks Permisos for an AGENDA option and takes prefix and number from columns 1 and 2 of the
 * selected row. It then updates the record or opens a dialog or window to fill in. Saving a dialog
 * writes the record and reloads the list through MostrarAgenda, which replaces the shared model m.
 */
package Agenda;
import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.ColorTablas;
import Clases.ColorTablasProveedor;
import Clases.Entregadores;
import Clases.Errores;

import com.toedter.calendar.JDateChooser;

import ds.desktop.notify.DesktopNotify;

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
import java.awt.print.PrinterException;
import java.beans.PropertyVetoException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.swing.JOptionPane;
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
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import org.edisoncor.gui.panel.Panel;

public class AgenProvConsulta extends JInternalFrame {

    /**
     * Result set shared by MostrarAgenda, BuscarAgenda, both history loaders and the arrival
     * handler. Each of them assigns its own query's rows here, so a call always works on the rows
     * of the query it just ran, and the previous content is dropped. All of these run on the Swing
     * event thread, one after another.
     */
    ResultSet r;
    /**
     * Table model shared by the list loaders, the history loaders and the action handlers. The
     * loaders build a new model here. The handlers cast tablaTickets' current model into it before
     * they read a row, so its content is whatever the last of these calls left.
     */
    DefaultTableModel m;
    DefaultComboBoxModel a;
    /**
     * Connection opened by prepararBasedatos. Every prepared and callable statement in this class
     * is created on it, either directly or through sentencia.getConnection(), and the
     * internal-frame listener closes it when the frame closes. It stays null if the connection
     * attempt fails, and the statements that need it then fail and are reported by their callers'
     * catches.
     */
    Connection conexion;
    /**
     * Scrollable, read-only statement created on conexion. MostrarAgenda and the arrival handler
     * run plain queries on it, and the other methods reach the connection through it. Under JDBC,
     * a new query on the same statement closes the result set it produced before.
     */
    Statement sentencia;
    /**
     * Callable statement reused by Configuracion; each call replaces it with a new call of
     * LEE_CONFIGURACION_REPORT, so its value outside that method is the last one prepared.
     */
    CallableStatement cs = null;
    /**
     * Login and database location given to the constructor. They are passed to Entregadores when
     * the operator combos are filled and, through the getters, to ProveedorCalificacion when a
     * rating window is opened.
     */
    private String user, pass, ruta, compania;

    /* VARIABLES DECLARACION GRAFICA */
    private JScrollPane jScrollPane7;
    /**
     * Observations of the appointment being rescheduled. The reschedule handler fills it from
     * column 12 of the selected row, and the reschedule save writes its whole text back as
     * APROV_OBSERVACION.
     */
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
    /**
     * Priority list of the reschedule dialog. Its first entry is a prompt; the save maps ALTA,
     * MEDIA, NORMAL and BAJA to one letter each and refuses to write while the prompt is selected.
     */
    private JComboBox ComboPrioridadPorveedorPro;
    private JLabel lbPagoGasto6;
    private JLabel lbPagoGasto5;
    /**
     * Shows SI or NO from APROV_CITA for the appointment being rescheduled. It is disabled, so the
     * user cannot change it, and the reschedule save does not read it.
     */
    private JComboBox CbCitaReagendamientoProv;
    public JTextField txtAsisReagendamientoProv;
    private JLabel lbNombreProveedor4;
    public JTextArea txtAreaAlmRepObs;
    private JLabel lbNitEmpleado8;
    private JScrollPane jScrollPane1;
    private JTextField txtNomAlmAgenda;
    public JTextField txtNitAlmAgenda;
    private JLabel lbNombreEmpleado2;
    /**
     * Operator combo of the storage dialog. Each selection appends the chosen name to
     * txtAlmacenistaAgenda, which is what the storage save stores.
     */
    private JComboBox<Entregadores> ComboEntregadoresAlm;
    private JLabel lbPagoGasto2;
    /**
     * Comma-separated operator list built from ComboEntregadoresAlm selections or typed by hand;
     * its whole text is saved as APROV_ALPER.
     */
    private JTextField txtAlmacenistaAgenda;
    private JLabel lbNombreProveedor2;
    private Panel pnFacturasAgenda1;
    private JButton btSalirFacturacion1;
    private JButton btRegistrarAlmacen;
    /**
     * Order number or count typed at reception. It is saved as text in APROV_NORDEN, which
     * DatosAgendaProv returns at index 21.
     */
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
     * Static, so one table is shared by every instance of this frame. It lists a supplier's
     * purchase invoices inside the ConsultaFacRecepcion picker.
     */
    public static JTable tablaHistFacturas;
    private javax.swing.JScrollPane jScrollPane4;
    public Panel PnHistorialBandeja1;
    /**
     * Storage dialog. btAlmacenamientoAgendaActionPerformed fills its key and supplier fields from
     * DatosAgendaProv, and btRegistrarAlmacenActionPerformed saves it.
     */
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
    /**
     * Date chooser of the reschedule dialog. It is set to today when the dialog opens and is
     * formatted yyyy/MM/dd at save, the same pattern it displays.
     */
    public JDateChooser clFechaReagendaPro;
    private JButton btRecepcionTecnica;
    public JTextField txtItemsFacAgenda;
    private JLabel lbNitEmpleado7;
    public JTextField txtCajasFacAgenda;
    private JLabel lbNitEmpleado9;
    /**
     * Operator combo of the reception dialog. It holds Entregadores objects, and the reception
     * save stores the ENTG_ID of the selected one rather than its name.
     */
    private JComboBox<Entregadores> ComboEntregadores;
    private JLabel lbNombreEmpleado1;
    /**
     * Transport type, PROPIO or TERCERIZADO. PROPIO copies the supplier name into
     * txtTercerizoNombre and disables it; TERCERIZADO enables the field for typing.
     */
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
    public static JTable tablaHistRemision;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * Start time of the reschedule. tiempo gives it a fresh date model and an HH:mm:ss editor each
     * time the reschedule dialog opens.
     */
    public JSpinner SPIN_DATE_PROVEEDORPROV1;
    private JLabel lbHoraPorveedor1;
    /**
     * Reschedule dialog. btConsultarProveedorAgActionPerformed fills and shows it;
     * btRegistrarFacturacion1ActionPerformed saves it and btSalirFacturacion2ActionPerformed
     * discards it.
     */
    public JDialog ReagendamientoProveedor;
    /**
     * End time of the reschedule, set up by tiempo in the same way as the start time; the save
     * formats it as HH:mm:ss.
     */
    public JSpinner SPIN_DATE_PROVEEDORPROV2;
    private JLabel lbNombreEmpleado;
    private JLabel lbNitEmpleado5;
    public JTextField txtNumFacAgenda;
    private JLabel lbNitEmpleado10;
    public JTextField txtAyudantesAlmProveedor;
    /**
     * Picker for the supplier's remissions. Its selected rows are joined into txtNumRemFacturacion
     * by SelecionaRemision.
     */
    public JDialog ConsultaRemRecepcion;
    /**
     * Picker for the supplier's purchase invoices. Its selected rows are joined into
     * txtNumFacFacturacion by SelecionaFactura.
     */
    public JDialog ConsultaFacRecepcion;
    private Panel pnFacturasAgenda;
    private JButton btSalirRemisionesAgen;
    private JButton btSelecRemisionesAgenda;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Technical reception dialog. btRecepcionTecnicaActionPerformed opens it after the start time
     * is stamped, and btRegistrarFacturacionActionPerformed saves it.
     */
    public JDialog RecepcionTecnica;
    public JButton btLlegadaProveedor;
    private Panel pnCliente;
    public JRadioButton rdBusquedaCodigo;
    public JRadioButton rdBusquedaContacto;
    public JRadioButton rdBusquedaFecha;
    public JRadioButton rdBusquedaNombre;
    /**
     * Static search text. Enter in it runs the search with the current mode, and Esc closes the
     * frame.
     */
    public static JTextField txtBusquedaTickets;
    public JButton btBuscaOrdenP;
    /**
     * Checked, MostrarAgenda lists every appointment; unchecked, it leaves out annulled and closed
     * ones. The close handler reads it again so its reload keeps the same filter.
     */
    private JCheckBox chkCitasConsultaAgenda;
    /**
     * Static appointment list. The handlers read by model position: 1 prefix, 2 number, 4 supplier
     * name, 6 order, 8 arrival time, 10 storage start time and 12 observations.
     */
    public static JTable tablaTickets;
    public JButton btEliminarTicket;
    public JButton btAlmacenamientoAgenda;
    public JButton btBusquedaTickets;
    public JTextField txtPrefFacAgenda;
    public JTextField txtNumRemFacturacion;
    /**
     * Carrier name saved as APROV_TTRANSNOM. It is editable only while the transport type is
     * TERCERIZADO; for PROPIO it holds the supplier name.
     */
    public JTextField txtTercerizoNombre;
    public JTextField txtPrefAlmAgenda;
    private JTextField txtOrdenReagendamientoProv;
    public JTextField txtNumReagendamientoProv;
    public JTextField txtPrefijoReagendamientoProv;
    private JLabel lbNombreProveedor1;

    /**
     * Opens the company database, keeps the login data for the windows this frame opens and lists
     * the open appointments ("Mostrar todas las citas" starts unchecked).
     */
    public AgenProvConsulta(String user, String pass, String ruta, String compania) throws SQLException {
        // Components must exist before MostrarAgenda fills tablaTickets and before the dialogs are
        // used.
        initComponents();
        // Opens conexion and sentencia, which MostrarAgenda needs next. Failures are shown in
        // dialogs rather than thrown, so construction goes on even without a database, and the
        // list then reports its own load error.
        prepararBasedatos(user, pass, ruta, compania);
        // prepararBasedatos works from its own parameters, so setting the fields after it does not
        // affect the connection; the fields are used later by the dialogs and the rating window.
        this.user = user;
        this.pass = pass;
        this.ruta = ruta;
        this.compania = compania;
        // false lists only appointments that are neither annulled nor closed, which matches the
        // checkbox starting unchecked.
        MostrarAgenda(false);
        // Sizes the frame to the 1202 by 607 preferred size set in initComponents.
        this.pack();
    }

    /**
     * These getters hand the login on to ProveedorCalificacion when a rating window is opened.
     */
    public String getUser() {
        return user;
    }

    public String getPass() {
        return pass;
    }

    public String getRuta() {
        return ruta;
    }

    public String getCompania() {
        return compania;
    }

    /**
     * Builds all the Swing components, layouts and event listeners of this form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All components are created first because the listener and layout code below refers to
        // them. Besides the frame's own panel, five JDialogs are built here: technical reception,
        // invoice picker, remission picker, storage and rescheduling; each is shown by an action
        // handler.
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
        // Read-only table: no cell can be edited, so the Boolean columns only display their
        // values. changeSelection moves any selection aimed at column 0, the marker column, to
        // column 1 of the same row; a click on row 3, column 0 therefore selects row 3, column 1.
        tablaHistFacturas = new JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;//Disallow the editing of any cell
            }

            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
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
        // Same read-only, column-0-skipping table as the invoice picker, used for remissions.
        tablaHistRemision = new JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;//Disallow the editing of any cell
            }

            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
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
        // The chooser's date pattern and mask make its editor accept yyyy/MM/dd, with underscores
        // shown for places not yet typed.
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
        // Main appointment table, read-only and keeping the selection off the marker column like
        // the picker tables. The handlers convert the selected view row to the model before
        // reading, so sorting does not change which record they get.
        tablaTickets = new JTable() {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;//Disallow the editing of any cell
            }

            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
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
        RecepcionTecnica.setCursor(new Cursor(Cursor.HAND_CURSOR));
        RecepcionTecnica.setIconImage(null);
        RecepcionTecnica.setMinimumSize(new Dimension(750, 500));
        RecepcionTecnica.setName("AgendaLlegada"); // NOI18N
        RecepcionTecnica.setResizable(false);
        // UTILITY asks the platform for a small tool-window frame for this dialog.
        RecepcionTecnica.setType(Window.Type.UTILITY);
        // Opening fills the operator combo and applies the PROPIO rule. Closing and closed both
        // clear the reception fields through btSalirFacturacionActionPerformed; deactivation does
        // nothing.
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

        // Equal primary and secondary colours give the gradient panel one flat colour; every
        // dialog panel and the main panel use the same pair.
        pnFacturasAgenda.setColorPrimario(new Color(204, 0, 51));
        pnFacturasAgenda.setColorSecundario(new Color(204, 0, 51));

        btRegistrarFacturacion.setFont(new Font("Arial", 2, 12)); // NOI18N
        // Each icon must be on the classpath: getResource returns null otherwise and new ImageIcon
        // fails on it, which stops the whole form from building.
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

        // Holds the appointment prefix copied from DatosAgendaProv. It is read-only and is read
        // back at save as half of the key the UPDATE matches.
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

        // Holds the appointment number; together with the prefix it is the key the reception save
        // updates.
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

        // Typed order number or count, default 0; it is stored as text, so any content is
        // accepted.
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

        // Invoice list chosen in the picker or typed, for example FC123,FC124; saved unchanged as
        // APROV_FACTURA.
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

        // Item count, default 0. It is parsed with Integer.parseInt at save; an empty or
        // non-numeric text stops the save before anything is written and is reported.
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

        // Box count, default 0, parsed at save the same way as the item count.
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

        // Observations copied from DatosAgendaProv index 7 when the reception dialog opens.
        txtAreaRepObs.setColumns(20);
        txtAreaRepObs.setFont(new Font("Arial", 0, 12)); // NOI18N
        txtAreaRepObs.setLineWrap(true);
        txtAreaRepObs.setRows(5);
        txtAreaRepObs.setWrapStyleWord(true);
        txtAreaRepObs.setBorder(BorderFactory.createTitledBorder(null, "Observaciones", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11))); // NOI18N
        jScrollPane2.setViewportView(txtAreaRepObs);

        // Opens the invoice picker for the supplier whose NIT is in txtNitFacAgenda.
        btBuscaAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btBuscaAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); // NOI18N
        btBuscaAgenda.setContentAreaFilled(false);
        btBuscaAgenda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btBuscaAgendaActionPerformed(evt);
            }
        });

        // Supplier name from DatosAgendaProv index 4. It also seeds the carrier name for PROPIO
        // transport and the text of the reception notification.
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

        // Supplier NIT from DatosAgendaProv index 3; both pickers filter the supplier's documents
        // by it.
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

        // Remission list chosen in the remission picker or typed; saved unchanged as
        // APROV_REMISION.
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

        // Opens the remission picker for the same supplier.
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

        // People count, default 1. It is parsed as an integer at save and then stored as text in
        // APROV_ASISTENTES, so a non-numeric value stops the save.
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

        // Left empty here; Entregadores fills it when the reception dialog opens.
        ComboEntregadores.setFont(new Font("Verdana", 0, 12)); // NOI18N

        lbPagoGasto1.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto1.setForeground(new Color(255, 255, 255));
        lbPagoGasto1.setText("TRANSPORTE:");

        ComboTipoTransporte.setFont(new Font("Verdana", 0, 12)); // NOI18N
        // The item listener re-applies the PROPIO rule on every change of selection.
        ComboTipoTransporte.setModel(new DefaultComboBoxModel(new String[]{"PROPIO", "TERCERIZADO"}));
        ComboTipoTransporte.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                ComboTipoTransporteItemStateChanged(evt);
            }
        });

        lbNombreEmpleado1.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbNombreEmpleado1.setForeground(new Color(255, 255, 255));
        lbNombreEmpleado1.setText("NOMBRE:");

        // Carrier name typed for TERCERIZADO transport; the PROPIO rule disables it and puts the
        // supplier name in it.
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

        // Reception panel rows, top to bottom: document key, supplier, invoice with items, boxes
        // and people, remission with operator, order with transport and carrier, then observations
        // and the two buttons.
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

        // The reception panel fills the whole dialog in both directions.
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

        // Modal picker: showing it blocks the calling handler until the picker is disposed by a
        // selection or by cancel.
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

        jScrollPane4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane4.setPreferredSize(new Dimension(470, 402));

        // With the automatic sorter, view rows differ from model rows after a sort, which is why
        // SelecionaFactura converts each selected index.
        tablaHistFacturas.setAutoCreateRowSorter(true);
        tablaHistFacturas.setFont(new Font("Arial", 2, 12)); // NOI18N
        // Placeholder model with four empty rows and six headings. MostrarHistorialFacturas
        // replaces it before the picker is shown, unless its load fails.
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
            Class[] types = new Class [] {
                String.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        // Auto-resize off keeps the preferred widths set by FormatoHistorialFacturas and lets the
        // scroll pane scroll sideways when they exceed its width.
        tablaHistFacturas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablaHistFacturas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        tablaHistFacturas.setDropMode(DropMode.ON);
        tablaHistFacturas.setGridColor(new Color(0, 0, 0));
        tablaHistFacturas.setName("Clientes"); // NOI18N
        tablaHistFacturas.setOpaque(false);
        tablaHistFacturas.setSelectionBackground(new Color(0, 0, 0));
        tablaHistFacturas.setSelectionForeground(new Color(255, 0, 0));
        tablaHistFacturas.getTableHeader().setResizingAllowed(false);
        tablaHistFacturas.getTableHeader().setReorderingAllowed(false);
        // Selected view rows stay where they are when the table is re-sorted rather than following
        // their records.
        tablaHistFacturas.setUpdateSelectionOnSort(false);
        // Both click handlers and the press handler wired here are empty for this table.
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

        // Joins the selected invoices into the reception dialog and closes the picker.
        btSelecFacturasAgenda.setFont(new Font("Arial", 2, 12)); // NOI18N
        btSelecFacturasAgenda.setForeground(new Color(255, 255, 255));
        btSelecFacturasAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png"))); // NOI18N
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

        // Closes the picker without changing the invoice field.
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

        // Popup menu with a single Imprimir item, attached to the appointment table further down.
        PopMenuAgenda.setBorderPainted(false);
        PopMenuAgenda.setOpaque(false);

        ItemImprimir.setFont(new Font("Arial", 0, 12)); // NOI18N
        ItemImprimir.setActionCommand("Imprimir");
        ItemImprimir.setContentAreaFilled(false);
        ItemImprimir.setCursor(new Cursor(Cursor.HAND_CURSOR));
        ItemImprimir.setLabel("Imprimir");
        // Prints tablaTickets through ImpresionTable, with a print dialog first.
        ItemImprimir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ItemImprimirActionPerformed(evt);
            }
        });
        PopMenuAgenda.add(ItemImprimir);

        jSeparator1.setFont(new Font("Arial", 0, 12)); // NOI18N
        PopMenuAgenda.add(jSeparator1);

        // Modal picker for remissions, built like the invoice picker but with a wider table.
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

        jScrollPane5.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // Sorter as in the invoice picker; SelecionaRemision converts each selected index for the
        // same reason.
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
        tablaHistRemision.setUpdateSelectionOnSort(false);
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
        // Joins the selected remissions into the reception dialog and closes the picker.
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

        // Disposed rather than hidden on close, and application-modal, so the rest of the
        // application is blocked while it is open; TOOLKIT_EXCLUDE keeps it from being blocked by
        // other toolkit-modal dialogs.
        Almacenamiento.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        Almacenamiento.setTitle("Almacenamiento de mercancia");
        Almacenamiento.setIconImage(null);
        Almacenamiento.setMinimumSize(new Dimension(750, 500));
        Almacenamiento.setModalExclusionType(Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);
        Almacenamiento.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        Almacenamiento.setName("AgendaLlegada"); // NOI18N
        Almacenamiento.setResizable(false);
        // Opening fills the operator combo and clears the operator list; the closed, closing and
        // deactivated callbacks are empty.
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

        // Prefix and number in this dialog come from DatosAgendaProv and form the key of the
        // storage UPDATE.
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

        // People count of storage, default 1; it is saved as text in APROV_ALNUM without being
        // parsed.
        txtAyudantesAlmProveedor.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtAyudantesAlmProveedor.setHorizontalAlignment(SwingConstants.CENTER);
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
        // Each selection appends a name to the operator list, so choosing the same operator twice
        // lists it twice.
        ComboEntregadoresAlm.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ComboEntregadoresAlmActionPerformed(evt);
            }
        });

        // Editable by hand as well as by the combo; its whole text becomes APROV_ALPER.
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

        // Storage panel rows: key with people count, supplier, operator combo, operator list,
        // observations and the two buttons.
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

        // No modality is set here; btConsultarProveedorAgActionPerformed makes it modal just
        // before showing it.
        ReagendamientoProveedor.setTitle("Reagendamiento proveedor");
        ReagendamientoProveedor.setIconImage(null);
        ReagendamientoProveedor.setMinimumSize(new Dimension(750, 500));
        ReagendamientoProveedor.setName("AgendaLlegada"); // NOI18N
        ReagendamientoProveedor.setResizable(false);
        // Opening resets both time spinners through tiempo; the other callbacks are empty.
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

        // The same yyyy/MM/dd pattern the reschedule save uses when it formats the chosen date.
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
        // The change listener's handler is empty, so moving the start time does not touch the end
        // time.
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
        // The combo is disabled, so only the reschedule handler sets it; that handler picks SI or
        // NO, never the blank third entry.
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
        // The prompt entry falls through the save's switch unchanged and is then refused with a
        // message.
        ComboPrioridadPorveedorPro.setModel(new DefaultComboBoxModel(new String[] {"Seleccione una prioridad", "ALTA", "MEDIA", "NORMAL", "BAJA"}));
        ComboPrioridadPorveedorPro.setCursor(new Cursor(Cursor.HAND_CURSOR));

        lbPagoGasto6.setFont(new Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto6.setForeground(new Color(255, 255, 255));
        lbPagoGasto6.setText("PRIORIDAD:");

        txtPrefijoReagendamientoProv.setEditable(false);
        txtPrefijoReagendamientoProv.setFont(new Font("Verdana", 0, 12)); // NOI18N
        txtPrefijoReagendamientoProv.setToolTipText("Casilla de consecutivo.");

        // Reschedule panel rows: key and date, supplier, cita, people and the two times,
        // observations, order with its search button, priority, then the buttons.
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

        // The frame is closable, iconifiable, maximizable and resizable, with one size, 1202 by
        // 607, given as minimum, maximum and preferred.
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
        // Only the opened and closed events are handled. The other callbacks are empty because the
        // interface requires them all.
        addInternalFrameListener(new InternalFrameListener() {
            public void internalFrameActivated(InternalFrameEvent evt) {
            }

            // Closing releases the connection; every statement made from it stops working
            // afterwards. A failure to close is logged at SEVERE.
            public void internalFrameClosed(InternalFrameEvent evt) {
                try {
                    if (conexion != null) conexion.close();
                } catch (SQLException ex) {
                    Logger.getLogger(AgenProvConsulta.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            public void internalFrameClosing(InternalFrameEvent evt) {
            }

            public void internalFrameDeactivated(InternalFrameEvent evt) {
            }

            public void internalFrameDeiconified(InternalFrameEvent evt) {
            }

            public void internalFrameIconified(InternalFrameEvent evt) {
            }

            // Puts the search in Nombre mode when the frame opens, so one search mode is on from
            // the start.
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

        // BuscarAgenda uses the same column, APROV_ASESORINI, for this mode and for the case where
        // no mode is flagged.
        rdBusquedaContacto.setFont(new Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaContacto.setForeground(new Color(255, 255, 255));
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

        // The four mode buttons are not in a ButtonGroup. Each action handler clears the other
        // three and each click handler re-selects its own button, which together keep exactly one
        // mode on when the mouse is used.
        rdBusquedaFecha.setFont(new Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaFecha.setForeground(new Color(255, 255, 255));
        rdBusquedaFecha.setText("Fecha");
        rdBusquedaFecha.setContentAreaFilled(false);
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

        // Opens the rating window for the selected appointment; F6 on the table does the same.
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

        // Annuls the selected appointment; F3 on the table does the same.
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

        // Records the arrival time of the selected appointment; F1 on the table does the same.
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

        // Opens the reschedule dialog for the selected appointment; F4 on the table does the same.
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

        // Starts technical reception for the selected appointment; F2 on the table does the same.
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

        // Closes the frame; Esc on the table does the same, and the closed event then closes the
        // connection.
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
        // The viewport is emptied here and given tablaTickets further down, once the table is
        // configured.
        jScrollPane1.setViewportView(null);

        // Automatic sorting lets the user reorder the list by clicking a heading; the handlers
        // convert the selected row to the model before reading it.
        tablaTickets.setAutoCreateRowSorter(true);
        tablaTickets.setFont(new Font("Arial", 0, 11)); // NOI18N
        // Placeholder model; MostrarAgenda replaces it in the constructor with the thirteen
        // appointment columns.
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
            Class[] types = new Class [] {
                String.class, Object.class, Object.class, Object.class, Object.class, Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        // Auto-resize off keeps the widths from Formato, which total 1225 pixels, wider than the
        // 1202-pixel frame, so the list scrolls sideways.
        tablaTickets.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablaTickets.setComponentPopupMenu(PopMenuAgenda);
        tablaTickets.setCursor(new Cursor(Cursor.HAND_CURSOR));
        tablaTickets.setDropMode(DropMode.ON);
        tablaTickets.setGridColor(new Color(0, 0, 0));
        tablaTickets.setName("Clientes"); // NOI18N
        tablaTickets.setOpaque(false);
        tablaTickets.setSelectionBackground(new Color(0, 0, 0));
        tablaTickets.setSelectionForeground(new Color(255, 0, 0));
        tablaTickets.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        // The later call wins: one row at a time can be selected, which matches the handlers' use
        // of getSelectedRow.
        tablaTickets.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Grid off with vertical lines back on; Formato later turns on both directions after each
        // load.
        tablaTickets.setShowGrid(false);
        tablaTickets.setShowVerticalLines(true);
        tablaTickets.setSurrendersFocusOnKeystroke(true);
        tablaTickets.getTableHeader().setResizingAllowed(false);
        tablaTickets.getTableHeader().setReorderingAllowed(false);
        tablaTickets.setUpdateSelectionOnSort(false);
        // A click puts the clicked cell's text in the tool tip; a press resets the marker-column
        // renderer. The double-click handler is empty.
        tablaTickets.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaTicketsMouseClicked(evt);
                tablaTicketstablaClentesDobleClick(evt);
            }

            public void mousePressed(MouseEvent evt) {
                tablaTicketsMousePressed(evt);
            }
        });
        // Key presses carry the Esc and F1 to F7 shortcuts, so these work while the table has the
        // keyboard focus.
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
        // The reload runs on a mouse click, after the box has already toggled, so the handler
        // reads the new state.
        chkCitasConsultaAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                chkCitasConsultaAgendaMouseClicked(evt);
            }
        });

        // Starts or resumes storage for the selected appointment; F5 on the table does the same.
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

        // Closes the selected appointment once rated; F7 on the table does the same.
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

        // Search row on top, the appointment list in the middle and the action buttons at the
        // bottom; the list takes the extra height.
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

        // Packs the internal frame only; the dialogs are not packed and start at the minimum sizes
        // set above.
        pack();
    }

   /**
    * Reads one appointment by prefix and number and returns its columns as 30 strings in a fixed
    * order. Callers pick values by index, so the order of the returned array must not change. SQL
    * errors reach the caller.
    */
   public Object[] DatosAgendaProv(String prefijo, String numero)throws SQLException {  
         // APROV_HFIN and APROV_ORDEN are selected but are not part of the returned array; index
         // 21 holds APROV_NORDEN, the order typed at reception.
         PreparedStatement ps = sentencia.getConnection().prepareStatement("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_HFIN, APROV_OBSERVACION,\n" +
"       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_REGISTRO, APROV_ASISTENTES, APROV_PRIORIDAD, APROV_LLEGADA,\n" +
"       APROV_MOTIVO, APROV_RECTEC, APROV_FACTURA, APROV_REMISION, APROV_CAJAS, APROV_ITEMS, APROV_OPERARIO,\n" +
"       APROV_NORDEN, APROV_TTRANS, APROV_TTRANSNOM, APROV_SALTRANS, APROV_ALHINI, APROV_ALPER, APROV_ALFIN,\n" +
"       APROV_ALNUM, APROV_CALTOT \n" +
"from REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO = ?");
         ps.setString(1, prefijo);
         ps.setString(2, numero);
         ResultSet r = ps.executeQuery();
		    
            // The defaults decide the result when no row matches: indexes 0 to 15 come back as
            // empty strings and 16 to 29 as null. A caller testing an early index for null
            // therefore treats an unknown appointment as filled, and a later index as empty.
            String id ="", pref = "", num = "", nit = "", nombre = "", fecha = "", hora = "" , horaf = "", observacion = "";
            String anulado = "", cita = "", registro = "", asistentes= "", prioridad="", llegada= "", motivo="";
            String rectec="", factura=null, remision=null, cajas=null, items=null, operario=null, orden=null, transporte=null;
            String nombret=null, salida=null, almini=null, almoperario=null, almfin=null, almnum=null, califica=null;

            // If several rows share the key, the values of the last one read are returned.
            while (r.next()) {
  
                id = r.getString("APROV_ID");      pref = r.getString("PREF_PRE");            num = r.getString("APROV_NUMERO");
                nit = r.getString("TERC_NIT");     nombre = r.getString("APROV_NOMBRE");      fecha = r.getString("APROV_FECHA");
                hora = r.getString("APROV_HORA");  observacion = r.getString("APROV_OBSERVACION"); anulado = r.getString("APROV_ANULADO");
                cita = r.getString("APROV_CITA");  registro = r.getString("APROV_REGISTRO");  asistentes = r.getString("APROV_ASISTENTES");
                prioridad = r.getString("APROV_PRIORIDAD"); llegada = r.getString("APROV_LLEGADA");     motivo = r.getString("APROV_MOTIVO");
                rectec = r.getString("APROV_RECTEC");       factura = r.getString("APROV_FACTURA");     remision = r.getString("APROV_REMISION");
                cajas = r.getString("APROV_CAJAS");         items = r.getString("APROV_ITEMS");         operario = r.getString("APROV_OPERARIO");
                orden = r.getString("APROV_NORDEN");        transporte = r.getString("APROV_TTRANS");   nombret = r.getString("APROV_TTRANSNOM"); 
                salida = r.getString("APROV_SALTRANS");     almini = r.getString("APROV_ALHINI");       almoperario = r.getString("APROV_ALPER"); 
                almnum = r.getString("APROV_ALNUM");        almfin = r.getString("APROV_ALFIN");         califica = r.getString("APROV_CALTOT"); 
       
            }
            r.close();
            ps.close();
            // Indexes: 0 id, 1 prefix, 2 number, 3 NIT, 4 name, 5 date, 6 time, 7 observation, 8
            // annulled, 9 cita, 10 registered, 11 people, 12 priority, 13 arrival, 14 reason, 15
            // reception start, 16 invoice, 17 remission, 18 boxes, 19 items, 20 operator, 21
            // order, 22 transport, 23 carrier, 24 exit, 25 storage start, 26 storage operators, 27
            // storage end, 28 storage people, 29 rating total.
            return new Object[]{id, pref, num, nit, nombre, fecha, hora, observacion, anulado, cita, registro, asistentes, prioridad,llegada, 
            motivo, rectec, factura, remision, cajas, items, operario, orden, transporte,nombret,salida, almini,almoperario, almfin, almnum, califica};
    }
   
    /**
     * Joins the chosen invoices into txtNumFacFacturacion and closes the picker. The catch covers
     * the whole body, so errors appear as a message dialog and the picker stays open.
     */
    public void SelecionaFactura() throws Exception {
        String datos = "";        
        try {
            TableModel model1 = this.tablaHistFacturas.getModel();
            // The selected rows are view indexes; each is converted because the picker's sorter
            // may have reordered them.
            int[] indexs = this.tablaHistFacturas.getSelectedRows();
            Object[] row = new Object[11];
            for (int i = 0; i < indexs.length; i++) {
                int fila = this.tablaHistFacturas.convertRowIndexToModel(indexs[i]);
                // Prefix and number are run together and each entry ends with a comma: rows (FC,
                // 123) and (FC, 124) give FC123,FC124, with a final comma.
                row[1] = model1.getValueAt(fila,1);  row[2] = model1.getValueAt(fila,2);  datos += row[1].toString()+row[2]+",";
            }
            // The regular expression removes the final comma and any blanks after it, so the
            // example becomes FC123,FC124. With nothing selected the invoice field is set to empty
            // text.
            txtNumFacFacturacion.setText(datos.replaceAll(",\\s*$", "") );
            // Disposing ends the modal wait in btBuscaAgendaActionPerformed, which then returns to
            // the reception dialog.
            this.ConsultaFacRecepcion.dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Metodo: SELECCIONA_CLIENTE EXCEPTION: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }       
    }
    
    /**
     * Fills the invoice picker with the supplier's non-annulled purchase invoices dated between
     * the two bounds, both inclusive, joining TERCEROS for the supplier name. Any failure is shown
     * in a dialog and leaves the table's previous model in place.
     */
    private void MostrarHistorialFacturas(String nit, String fecini, String fecfin){
        try {
                PreparedStatement ps = sentencia.getConnection().prepareStatement("SELECT F.PREF_PRE , F.FACO_NUMERO, F.FACO_NUMPROV, F.FACO_FECHA, T.TERC_NOM, F.faco_ivamonto, F.faco_total, F.faco_simplificado " +
                                              "FROM FACTURAS_COMPRA F , TERCEROS T " +
                                              "WHERE F.terc_nit = T.terc_nit " +
                                              "AND F.TERC_NIT = ? " +
                                              "AND FACO_FECHA >=? AND FACO_FECHA <=? " +
                                              "AND FACO_ANULADO = 'N'");
                // The dates are bound as text and converted by the database;
                // btBuscaAgendaActionPerformed passes the lower bound as yyyy-MM-dd and the upper
                // as yyyy/MM/dd.
                ps.setString(1, nit);
                ps.setString(2, fecini);
                ps.setString(3, fecfin);
                r = ps.executeQuery();

                JTableHeader th = this.tablaHistFacturas.getTableHeader();
                javax.swing.table.TableCellRenderer rendererFromHeader = tablaHistFacturas.getTableHeader().getDefaultRenderer();
                    // The cast assumes the look and feel's header renderer is a JLabel; if it is
                    // not, the ClassCastException lands in the catch below and nothing is loaded.
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);
                Font fuente = new Font("Arial", Font.ITALIC, 11);
                Color color=UIManager.getColor("Table.gridColor");
                MatteBorder border=new MatteBorder(1,1,0,0,color);
                this.tablaHistFacturas.setBorder(border);
                th.setFont(fuente);

                String[] titulos = {" ", "PREFIJO","NUMERO","NUM.PROV", "FECHA","TERCERO", "IVA","TOTAL", "SIMPLIFICADO"};
                m = new DefaultTableModel(null, titulos);

                 // The 14-slot array is reused for every row; addRow copies its values and fits
                 // them to the nine columns, so slots 9 to 13 are not used.
                 Object[] fila = new Object[14];
                 while(r.next()){
                    fila[0] = " "; 
                    fila[1]=r.getString("PREF_PRE"); fila[2]=r.getString("FACO_NUMERO");
                    fila[3]=r.getString("FACO_NUMPROV"); fila[4]=r.getString("FACO_FECHA");  fila[5]=r.getString("TERC_NOM");
                    fila[6]=r.getString("FACO_IVAMONTO");  fila[7]=r.getString("FACO_TOTAL");  
                    String anulado = r.getString("faco_simplificado"); 
                    // S becomes true and N false for the Boolean column 8.
                    if(anulado.equals("S")){ fila[8] = Boolean.TRUE; }
                    if(anulado.equals("N")){ fila[8] = Boolean.FALSE; }
                    m.addRow(fila);
                }
                // The new model replaces the old one; setModel rebuilds the columns, which is why
                // the renderers and the editor are set again right after it.
                this.tablaHistFacturas.updateUI();
                this.tablaHistFacturas.setModel(m);
                // Column 0 is drawn like a header cell first; FormatoHistorialFacturas then swaps
                // ColicoTabla in.
                this.tablaHistFacturas.getColumnModel().getColumn(0).setCellRenderer(tablaHistFacturas.getTableHeader().getDefaultRenderer());
                this.tablaHistFacturas.setDefaultRenderer(Object.class, new ColorTablas());
                // Column 8 gets Clase_CellEditor and Clase_CellRender; since isCellEditable
                // returns false, the editor is not started and only the renderer takes effect.
                this.tablaHistFacturas.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
                this.tablaHistFacturas.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());
                // Widths are applied after the model is set because setModel discards column
                // settings made earlier.
                FormatoHistorialFacturas();
                r.close();
                ps.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: FACTURAS-HISTORIAL - Metodo: MostrarHistorialFacturas " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }
  
    /**
     * Same as MostrarHistorialFacturas for REMISION_PROVEEDOR, filling the remission picker; the
     * query shape, the S and N mapping and the styling steps match one for one.
     */
    private void MostrarHistorialRemisiones(String nit, String fecini, String fecfin){
        try {
                PreparedStatement ps = sentencia.getConnection().prepareStatement("SELECT PREF_PRE , REPR_NUMERO, REPR_NUMPROV, REPR_FECHA, T.TERC_NOM, REPR_ivamonto, REPR_total, REPR_simplificado " +
                                             "FROM REMISION_PROVEEDOR R, TERCEROS T " +
                                              "WHERE R.TERC_NIT = T.terc_nit " +
                                              "AND R.TERC_NIT = ? " +
                                              "AND REPR_FECHA >=? AND REPR_FECHA <=? " +
                                              "AND REPR_ANULADO = 'N'");
                ps.setString(1, nit);
                ps.setString(2, fecini);
                ps.setString(3, fecfin);
                // Assigns the shared r, replacing what the last list load left there.
                r = ps.executeQuery();

                JTableHeader th = this.tablaHistRemision.getTableHeader();
                javax.swing.table.TableCellRenderer rendererFromHeader = tablaHistRemision.getTableHeader().getDefaultRenderer();
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);
                Font fuente = new Font("Arial", Font.ITALIC, 11);
                Color color=UIManager.getColor("Table.gridColor");
                MatteBorder border=new MatteBorder(1,1,0,0,color);
                this.tablaHistRemision.setBorder(border);
                th.setFont(fuente);

                String[] titulos = {" ", "PREFIJO","NUMERO","NUM.PROV", "FECHA","TERCERO", "IVA","TOTAL", "SIMPLIFICADO"};
                m = new DefaultTableModel(null, titulos);

                 Object[] fila = new Object[14];
                 while(r.next()){
                    fila[0] = " "; fila[1]=r.getString("PREF_PRE"); fila[2]=r.getString("REPR_NUMERO");
                    fila[3]=r.getString("REPR_NUMPROV");  fila[4]=r.getString("REPR_FECHA");  fila[5]=r.getString("TERC_NOM");
                    fila[6]=r.getString("REPR_IVAMONTO");  fila[7]=r.getString("REPR_TOTAL");  
                    String anulado = r.getString("REPR_simplificado"); 
                    if(anulado.equals("S")){ fila[8] = Boolean.TRUE; }
                    if(anulado.equals("N")){ fila[8] = Boolean.FALSE; }
                    m.addRow(fila);
                }
                this.tablaHistRemision.updateUI();
                this.tablaHistRemision.setModel(m);
                this.tablaHistRemision.getColumnModel().getColumn(0).setCellRenderer(tablaHistRemision.getTableHeader().getDefaultRenderer());
                this.tablaHistRemision.setDefaultRenderer(Object.class, new ColorTablas());
                this.tablaHistRemision.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
                this.tablaHistRemision.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());
                FormatoHistorialRemision();
                r.close();
                ps.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: FACTURAS-HISTORIAL - Metodo: MostrarHistorialFacturas " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Sets the marker renderer, moves the selection to the first row and fixes the column widths.
     * The nine widths sum to 859 pixels, within the picker's 887-pixel scroll pane. The model must
     * have at least nine columns.
     */
    public void FormatoHistorialFacturas( ){
       
        this.tablaHistFacturas.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        // Goes through the overridden changeSelection, so column 0 becomes column 1; with extend
        // true the selection runs from the current anchor to row 0.
        this.tablaHistFacturas.changeSelection(0, 0, false, true);
        this.tablaHistFacturas.setShowHorizontalLines(true);
        this.tablaHistFacturas.setShowVerticalLines(true);
        
        this.tablaHistFacturas.getColumnModel().getColumn(0).setPreferredWidth(10);
        this.tablaHistFacturas.getColumnModel().getColumn(1).setPreferredWidth(60);
        this.tablaHistFacturas.getColumnModel().getColumn(2).setPreferredWidth(60);
        this.tablaHistFacturas.getColumnModel().getColumn(3).setPreferredWidth(75);
        this.tablaHistFacturas.getColumnModel().getColumn(4).setPreferredWidth(80);
        this.tablaHistFacturas.getColumnModel().getColumn(5).setPreferredWidth(300);
        this.tablaHistFacturas.getColumnModel().getColumn(6).setPreferredWidth(90);
        this.tablaHistFacturas.getColumnModel().getColumn(7).setPreferredWidth(100);
        this.tablaHistFacturas.getColumnModel().getColumn(8).setPreferredWidth(84);
    }
    
    /**
     * Same settings for the remission table, whose scroll pane is at least 1180 pixels wide, so
     * the 859 pixels of columns leave room to spare.
     */
    public void FormatoHistorialRemision( ){
       
        this.tablaHistRemision.changeSelection(0, 0, false, true);
        this.tablaHistRemision.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        this.tablaHistRemision.setShowHorizontalLines(true);
        this.tablaHistRemision.setShowVerticalLines(true);
        
        this.tablaHistRemision.getColumnModel().getColumn(0).setPreferredWidth(10);
        this.tablaHistRemision.getColumnModel().getColumn(1).setPreferredWidth(60);
        this.tablaHistRemision.getColumnModel().getColumn(2).setPreferredWidth(60);
        this.tablaHistRemision.getColumnModel().getColumn(3).setPreferredWidth(75);
        this.tablaHistRemision.getColumnModel().getColumn(4).setPreferredWidth(80);
        this.tablaHistRemision.getColumnModel().getColumn(5).setPreferredWidth(300);
        this.tablaHistRemision.getColumnModel().getColumn(6).setPreferredWidth(90);
        this.tablaHistRemision.getColumnModel().getColumn(7).setPreferredWidth(100);
        this.tablaHistRemision.getColumnModel().getColumn(8).setPreferredWidth(84);
    }
    
    /**
     * Prints a table scaled to the page width with a progress dialog, and reports the outcome
     * through DesktopNotify: printed, cancelled when print returns false, or failed with a
     * PrinterException.
     */
    public void ImpresionTable(JTable jTable, String header, String footer, boolean showPrintDialog){
        boolean fitWidth = true;
        boolean interactive = true;
        // fitWidth is fixed to true, so FIT_WIDTH is always the mode.
        JTable.PrintMode mode = fitWidth ? JTable.PrintMode.FIT_WIDTH : JTable.PrintMode.NORMAL;
          try {
                // Header and footer are MessageFormat patterns; a pattern with {0} shows the page
                // number, one without it prints the same text on every page.
                boolean complete = jTable.print(mode,
                new MessageFormat(header),
                new MessageFormat(footer), showPrintDialog, null,
                interactive);
                    if (complete) {
                        DesktopNotify.showDesktopMessage("IMPRESION COMPLETA" ,"Impresion de la tabla Exitosa.\n Resultado de l aimpresión.", 1, 16000L);
                    }else{
                        DesktopNotify.showDesktopMessage("IMPRESION CANCELADA" , "Impresion de la tabla Cancelada.\n Resultado de l aimpresión.", 2, 16000L);
                    }
            } catch ( PrinterException pe ) {
               DesktopNotify.showDesktopMessage("FALLO IMPRESION" , "Impresion de la tabla Fallida.\n Resultado de l aimpresión.\n "+pe.getMessage(), 3, 16000L);
            }
    }
    
    /**
     * Remission counterpart of SelecionaFactura: joins prefix and number of each selected row,
     * comma-separated without a trailing comma, into txtNumRemFacturacion and closes the remission
     * picker. Errors appear as a message dialog.
     */
    public void SelecionaRemision() throws Exception {
        String datos = "";        
        try {
            TableModel model1 = this.tablaHistRemision.getModel();
            int[] indexs = this.tablaHistRemision.getSelectedRows();
            Object[] row = new Object[11];
            for (int i = 0; i < indexs.length; i++) {
                int fila = this.tablaHistRemision.convertRowIndexToModel(indexs[i]);
                row[1] = model1.getValueAt(fila,1);  row[2] = model1.getValueAt(fila,2);  datos += row[1].toString()+row[2]+",";
            }
            txtNumRemFacturacion.setText(datos.replaceAll(",\\s*$", ""));
            this.ConsultaRemRecepcion.dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Metodo: SELECCIONA_CLIENTE EXCEPTION: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }         
    }
    
    /**
     * Reads only APROV_ASISTENTES and APROV_CITA of one appointment and returns them as {people,
     * cita}; with no matching row both are empty strings. The reschedule handler uses it to fill
     * the people field and the cita combo.
     */
    public Object[] DatosAgenda(String prefijo, String numero)throws SQLException {
         PreparedStatement ps = sentencia.getConnection().prepareStatement("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_HFIN, APROV_OBSERVACION,\n" +
"       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_REGISTRO, APROV_ASISTENTES, APROV_PRIORIDAD, APROV_LLEGADA,\n" +
"       APROV_MOTIVO, APROV_RECTEC, APROV_FACTURA, APROV_REMISION, APROV_CAJAS, APROV_ITEMS, APROV_OPERARIO,\n" +
"       APROV_NORDEN, APROV_TTRANS, APROV_TTRANSNOM, APROV_SALTRANS, APROV_ALHINI, APROV_ALPER, APROV_ALFIN, APROV_ALNUM,\n" +
"       APROV_CALFEC, APROV_CALPRO, APROV_CALPUN, APROV_CALDOC, APROV_CALOBS, APROV_CALPROV, APROV_CALTOT,\n" +
"       APROV_ASESORINI\n" +
"       from REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO = ?");
         ps.setString(1, prefijo);
         ps.setString(2, numero);
         ResultSet r = ps.executeQuery();
		    
            String id ="", pref = "", num = "", nit = "", nombre = "", fecha = "", hora = "" , observacion = "";
            String pedido = "", cotiza = "", factura = "", anulado = "", llegada = "", cumplio = "", items = "",horfacturado = "";
            String fecfacturado = "", pago = "", salida = "", proceso = "", usuario = "", motivo = "", tipo = "" , evento = "";
            String cita = "";
            
            while (r.next()) {
                                
                // num here holds the people count, not the appointment number; if several rows
                // match, the last one wins.
                num = r.getString("APROV_ASISTENTES");  cita = r.getString("APROV_CITA");
            }
            r.close();
            ps.close();
            return new Object[]{num, cita }; 
    }
    
    /**
     * Resets both reschedule spinners to the current time. It runs each time the reschedule dialog
     * opens, so times picked at an earlier opening are dropped.
     */
    private void tiempo (){
        java.util.Date datenow = Calendar.getInstance().getTime();
        // No lower or upper limit; HOUR_OF_DAY is the default field the arrows step.
        javax.swing.SpinnerDateModel smb = new javax.swing.SpinnerDateModel(datenow,null, null,java.util.Calendar.HOUR_OF_DAY); 
        this.SPIN_DATE_PROVEEDORPROV1.setModel(smb);
        javax.swing.SpinnerDateModel smb2 = new javax.swing.SpinnerDateModel(datenow,null, null,java.util.Calendar.HOUR_OF_DAY); 
        this.SPIN_DATE_PROVEEDORPROV2.setModel(smb2);
        
       // The editors show hours, minutes and seconds only; the day part of the Date is still
       // there, but the save formats only HH:mm:ss.
       javax.swing.JSpinner.DateEditor d = new javax.swing.JSpinner.DateEditor(SPIN_DATE_PROVEEDORPROV1,"HH:mm:ss");
        this.SPIN_DATE_PROVEEDORPROV1.setEditor(d);
       javax.swing.JSpinner.DateEditor f = new javax.swing.JSpinner.DateEditor(SPIN_DATE_PROVEEDORPROV2,"HH:mm:ss");
        this.SPIN_DATE_PROVEEDORPROV2.setEditor(f);
      
    }
    
    /**
     * Asks the selectable procedure REPORT_ACESSO_USUARIO whether the user may use an option of a
     * module and returns PERMISO, or N when no row comes back; with several rows the last one
     * wins. Callers grant access only on S. Options used here: 3 arrival, 4 reception, 5 annul, 6
     * reschedule, 7 storage, 8 rating, 20 close.
     */
    public String Permisos(String usuario, String modulo,int opcion)throws SQLException {  
         String respuesta = "N";
         PreparedStatement ps = sentencia.getConnection().prepareStatement("SELECT PERMISO FROM REPORT_ACESSO_USUARIO(?, ?, ?)");
         ps.setString(1, usuario);
         ps.setString(2, modulo);
         ps.setInt(3, opcion);
         ResultSet r = ps.executeQuery();
            while (r.next()) {  respuesta = r.getString("PERMISO"); } 
         // Closing the statement also closes its result set under JDBC.
         ps.close();
         return respuesta;
    }

    private void btRegistrarFacturacion1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_btRegistrarFacturacion1KeyTyped

    }//GEN-LAST:event_btRegistrarFacturacion1KeyTyped

    /**
     * Cancel of the reschedule dialog: disposing it discards the entries without writing anything.
     */
    private void btSalirFacturacion2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btSalirFacturacion2ActionPerformed

        ReagendamientoProveedor.dispose();
    }//GEN-LAST:event_btSalirFacturacion2ActionPerformed

    private void btSalirFacturacion2KeyTyped(KeyEvent evt) {//GEN-FIRST:event_btSalirFacturacion2KeyTyped

    }//GEN-LAST:event_btSalirFacturacion2KeyTyped

    private void ReagendamientoProveedorWindowClosed(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowClosed

    }//GEN-LAST:event_ReagendamientoProveedorWindowClosed

    private void ReagendamientoProveedorWindowClosing(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowClosing


    }//GEN-LAST:event_ReagendamientoProveedorWindowClosing

    private void ReagendamientoProveedorWindowDeactivated(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowDeactivated

    }//GEN-LAST:event_ReagendamientoProveedorWindowDeactivated

    /**
     * Each opening resets the time spinners to the current time.
     */
    private void ReagendamientoProveedorWindowOpened(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowOpened

        tiempo();
    }//GEN-LAST:event_ReagendamientoProveedorWindowOpened

    private void txtNomReagendamientoProvFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtNomReagendamientoProvFocusGained

        txtNomReagendamientoProv.selectAll();
    }//GEN-LAST:event_txtNomReagendamientoProvFocusGained

    private void txtNomReagendamientoProvKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtNomReagendamientoProvKeyReleased

        // Esc asks for confirmation and then disposes this whole internal frame, not only the
        // dialog; the frame's closed event then closes the connection.
        if (evt.getKeyCode() == evt.VK_ESCAPE) {
            int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", JOptionPane.YES_NO_OPTION);

            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }//GEN-LAST:event_txtNomReagendamientoProvKeyReleased

    private void txtNomReagendamientoProvKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtNomReagendamientoProvKeyTyped

        int k = evt.getKeyChar();

        // 10 is the line feed that Enter types; focus stays in the same field.
        if (k == 10) {
            txtNomReagendamientoProv.requestFocus();
        }

        // Limit the name to 80 characters
        if (new String(txtNomReagendamientoProv.getText()).length() >= 80) {
            // Replacing the typed character with a form feed, a control character, means the text
            // field does not insert it; with 80 characters present, typing A only beeps.
            evt.setKeyChar('\f');
            getToolkit().beep();
        }
    }//GEN-LAST:event_txtNomReagendamientoProvKeyTyped

    private void clFechaReagendaProKeyReleased(KeyEvent evt) {//GEN-FIRST:event_clFechaReagendaProKeyReleased

        // Same Esc confirmation as the name field, for key releases on the date chooser;
        // confirming disposes the whole frame.
        if (evt.getKeyCode() == evt.VK_ESCAPE) {
            int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", JOptionPane.YES_NO_OPTION);

            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }//GEN-LAST:event_clFechaReagendaProKeyReleased

    private void txtOrdenReagendamientoProvFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtOrdenReagendamientoProvFocusGained

    }//GEN-LAST:event_txtOrdenReagendamientoProvFocusGained

    private void txtOrdenReagendamientoProvKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtOrdenReagendamientoProvKeyReleased

    }//GEN-LAST:event_txtOrdenReagendamientoProvKeyReleased

    private void txtOrdenReagendamientoProvKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtOrdenReagendamientoProvKeyTyped

    }//GEN-LAST:event_txtOrdenReagendamientoProvKeyTyped

    private void btBuscaOrdenPActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btBuscaOrdenPActionPerformed

    }//GEN-LAST:event_btBuscaOrdenPActionPerformed

    private void btBuscaOrdenPKeyTyped(KeyEvent evt) {//GEN-FIRST:event_btBuscaOrdenPKeyTyped

    }//GEN-LAST:event_btBuscaOrdenPKeyTyped

    private void SPIN_DATE_PROVEEDORPROV1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_SPIN_DATE_PROVEEDORPROV1StateChanged

    }//GEN-LAST:event_SPIN_DATE_PROVEEDORPROV1StateChanged

    private void txtAsisReagendamientoProvFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvFocusGained

    }//GEN-LAST:event_txtAsisReagendamientoProvFocusGained

    private void txtAsisReagendamientoProvFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvFocusLost

    }//GEN-LAST:event_txtAsisReagendamientoProvFocusLost

    private void txtAsisReagendamientoProvMouseClicked(MouseEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvMouseClicked

    }//GEN-LAST:event_txtAsisReagendamientoProvMouseClicked

    private void txtAsisReagendamientoProvActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvActionPerformed

    }//GEN-LAST:event_txtAsisReagendamientoProvActionPerformed

    private void txtAsisReagendamientoProvKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvKeyPressed

    }//GEN-LAST:event_txtAsisReagendamientoProvKeyPressed

    private void txtAsisReagendamientoProvKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvKeyReleased


    }//GEN-LAST:event_txtAsisReagendamientoProvKeyReleased

    private void txtAsisReagendamientoProvKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvKeyTyped

    }//GEN-LAST:event_txtAsisReagendamientoProvKeyTyped

    private void txtItemsFacAgendaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtItemsFacAgendaFocusGained

        // Selects the whole text when the field gains focus, so typing replaces the default 0
        // instead of adding to it.
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            txtItemsFacAgenda.setSelectionStart(0);
            txtItemsFacAgenda.setSelectionEnd(txt.getText().length());
        }
    }//GEN-LAST:event_txtItemsFacAgendaFocusGained

    private void txtCajasFacAgendaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtCajasFacAgendaFocusGained

        // Same select-all on focus for the box count.
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            txtCajasFacAgenda.setSelectionStart(0);
            txtCajasFacAgenda.setSelectionEnd(txt.getText().length());
        }
    }//GEN-LAST:event_txtCajasFacAgendaFocusGained

    /**
     * Keyboard shortcuts of the list. Each handler is called with a null event, which none of them
     * reads.
     */
    private void tablaTicketsKeyPressed(KeyEvent evt) {//GEN-FIRST:event_tablaTicketsKeyPressed

        // Esc disposes the frame, which also closes the connection through the closed event.
        if (evt.getKeyCode() == evt.VK_ESCAPE) {
            this.dispose();
        }

        if (evt.getKeyCode() == evt.VK_F1) {
            btLlegadaProveedorActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F2) {
            btRecepcionTecnicaActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F4) {
            btConsultarProveedorAgActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F5) {
            btAlmacenamientoAgendaActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F6) {
            btLogisticaAgendaActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F7) {
            btCerrarProveedorActionPerformed(null);
        }

    }//GEN-LAST:event_tablaTicketsKeyPressed

    /**
     * Marks the selected appointment as finished, setting APROV_TERMINA to S, when its
     * APROV_CALTOT is not null, then reloads with the checkbox's filter. With the box unchecked,
     * the closed row drops out of the list. Needs option 20 of AGENDA.
     */
    private void btCerrarProveedorActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btCerrarProveedorActionPerformed

        try {

            // Anything but S shows the access message and nothing else happens.
            String permiso = Permisos(user, "AGENDA", 20);

            if (permiso.equals("S")) {

                try {
                    int filsel = tablaTickets.getSelectedRow();
                    // -1 means no row is selected.
                    if (filsel == -1) {
                        JOptionPane.showMessageDialog(null, "Seleccione un agendamiento a cerrar");
                    } else {
                        // Converts from view row to model row because the sorter may have
                        // reordered the list.
                        filsel = tablaTickets.convertRowIndexToModel(filsel);
                        m = (DefaultTableModel) tablaTickets.getModel();
                        String prefijo = (String) m.getValueAt(filsel, 1);
                        String numero = (String) m.getValueAt(filsel, 2);

                        // The whole record is loaded to read index 29, APROV_CALTOT; an unknown
                        // appointment has null there and is treated as unrated.
                        Object[] datos = DatosAgendaProv(prefijo, numero);

                        String valida = (String) datos[29];

                        int resp = javax.swing.JOptionPane.showConfirmDialog(null, "¿Desea cerra el agendamiento seleccionado: '" + prefijo + "-" + numero + "'?", "Cerrar Aegndamiento: ", javax.swing.JOptionPane.YES_NO_OPTION);
                        // 0 is YES_OPTION; the rating check runs only after the user confirms.
                        if (resp == 0) {

                            // An appointment can only be closed once it has a rating
                            if (valida == null) {

                                DesktopNotify.showDesktopMessage("AYUDA", "No puede cerrar el agendamiento si no tiene calificación.", 1, 16000);

                            } else {

                                // Runs on conexion directly, the same connection the other
                                // statements use.
                                PreparedStatement ps = conexion.prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_TERMINA = 'S' WHERE PREF_PRE = ? AND APROV_NUMERO = ?");
                                ps.setString(1, prefijo);
                                ps.setString(2, numero);
                                ps.executeUpdate();
                                ps.close();

                                // Reloads with the checkbox's current state so the list keeps the
                                // user's filter.
                                if (chkCitasConsultaAgenda.isSelected()) {

                                    MostrarAgenda(true);

                                } else {

                                    MostrarAgenda(false);

                                }
                            }

                        }
                    }
                } catch (SQLException s) {

                    // The cause and message go to Errores, are logged under VentanaAgenda's logger
                    // name and are shown through DesktopNotify.
                    String lectura = s.getCause() + s.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura);

                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, s);
                    DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + s.getMessage(), 3, 16000);

                }
            } else {

                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }

        } catch (SQLException ex) {

            // Reached when Permisos itself fails, before any row is read.
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);

            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);
        }//GEN-LAST:event_btCerrarProveedorActionPerformed

    }
    private void btCerrarProveedorKeyTyped(KeyEvent evt) {//GEN-FIRST:event_btCerrarProveedorKeyTyped

    }//GEN-LAST:event_btCerrarProveedorKeyTyped

    /**
     * Loads the Firebird JDBC driver, connects to sysplus.fdb in the company folder and creates
     * sentencia. Each step has its own try: a failure is shown in a dialog and the next step still
     * runs, so a failed connection leaves conexion null and the statement step then reports its
     * own error.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {

        try {
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            // Loading the class lets the driver register itself with DriverManager; newInstance
            // also builds one instance.
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        try {
            // The path is joined with backslashes: ruta C:\Sys and compania EMP1 give
            // jdbc:firebirdsql:C:\Sys\Datos\EMP1\sysplus.fdb.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            // The user and password given to the frame are also the database login.
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        try {
            // Scroll-insensitive and read-only; the shown code reads its results forward only.
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user, "Error ",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Marker renderer, first-row selection and widths for the thirteen appointment columns. The
     * widths total 1225 pixels, more than the 1202-pixel frame, so with auto-resize off the list
     * scrolls sideways. The model must have at least 13 columns.
     */
    public void Formato() {
        // The overridden changeSelection moves this to column 1 of row 0.
        tablaTickets.changeSelection(0, 0, false, true);
        // Replaces the header-like renderer MostrarAgenda put on column 0.
        tablaTickets.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());

        tablaTickets.setShowHorizontalLines(true);
        tablaTickets.setShowVerticalLines(true);
        tablaTickets.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaTickets.getColumnModel().getColumn(1).setPreferredWidth(60);//PREFIJO
        tablaTickets.getColumnModel().getColumn(2).setPreferredWidth(80);//NUMERO
        tablaTickets.getColumnModel().getColumn(3).setPreferredWidth(80);//FECHA
        tablaTickets.getColumnModel().getColumn(4).setPreferredWidth(250);//NOMBRE
        tablaTickets.getColumnModel().getColumn(5).setPreferredWidth(60);//HORA
        tablaTickets.getColumnModel().getColumn(6).setPreferredWidth(80);//ORDEN
        tablaTickets.getColumnModel().getColumn(7).setPreferredWidth(80);//AGENDADO
        tablaTickets.getColumnModel().getColumn(8).setPreferredWidth(80);//FECHA LLEGADA
        tablaTickets.getColumnModel().getColumn(9).setPreferredWidth(80);//ANULADO
        tablaTickets.getColumnModel().getColumn(10).setPreferredWidth(80);//ALMACEN
        tablaTickets.getColumnModel().getColumn(11).setPreferredWidth(80);//PRIORIDAD
        tablaTickets.getColumnModel().getColumn(12).setPreferredWidth(205);//OBSERVACION

    }

    /**
     * Runs LEE_CONFIGURACION_REPORT with module, option and a third text and returns its fourth,
     * VARCHAR output. An SQLException while executing is printed, shown and turned into a null
     * result; one from prepareCall reaches the caller. Callers read SI or NO flags, a day count
     * and a user name.
     */
    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        // Replaces cs with a new call on every use.
        cs = conexion.prepareCall(sql);
        String Respuesta = null;
        try {
            cs.setString(1, modulo);
            cs.setString(2, opcion);
            cs.setString(3, resp);
            // The output parameter must be registered before execute so its value can be read
            // afterwards.
            cs.registerOutParameter(4, Types.VARCHAR);
            cs.execute();
            Respuesta = cs.getString(4);
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        return Respuesta;
    }

    /**
     * Reloads tablaTickets from REPORT_AGENDA_PROVEEDOR, newest date first and then highest
     * number. true lists all rows; false lists only rows neither annulled nor closed. The two
     * branches differ only in the WHERE clause, so a change to columns or styling must be made in
     * both.
     */
    private void MostrarAgenda(boolean check) {
        if (check) {

            try {
                // APROV_OBSERVACION appears twice in the select list; getString by name returns
                // the first match, which is the same column.
                r = sentencia.executeQuery("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_OBSERVACION,\n"
                        + "       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_LLEGADA, APROV_RECTEC, APROV_ALHINI, APROV_PRIORIDAD, APROV_OBSERVACION\n"
                        + "from REPORT_AGENDA_PROVEEDOR ORDER BY APROV_FECHA DESC ,APROV_NUMERO DESC");

                JTableHeader th = tablaTickets.getTableHeader();

                TableCellRenderer rendererFromHeader = tablaTickets.getTableHeader().getDefaultRenderer();
                // Assumes the header renderer is a JLabel; otherwise the catch below reports the
                // error and the old list stays.
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                Font fuente = new Font("Arial", Font.ITALIC, 11);

                Color color = UIManager.getColor("Table.gridColor");
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaTickets.setBorder(border);

                th.setFont(fuente);
                // Thirteen headings; the handlers read these by position, so adding or moving a
                // column shifts what they read.
                String[] titulos = {" ", "PREFIJO", "NUMERO", "FECHA", "NOMBRE", "HORA", "ORDEN", "AGENDA", "LLEGADA", "ANULADO", "ALMACEN", "PRIORIDAD", "OBSERVACION"};
                m = new DefaultTableModel(null, titulos);
                // Sixteen slots reused for every row; addRow copies the values and fits them to
                // the thirteen columns.
                Object[] fila = new Object[16];

                while (r.next()) {

                    fila[0] = " ";
                    fila[1] = r.getString("PREF_PRE");
                    fila[2] = r.getString("APROV_NUMERO");
                    fila[3] = r.getString("APROV_FECHA");
                    fila[4] = r.getString("APROV_NOMBRE");
                    fila[5] = r.getString("APROV_HORA");
                    fila[6] = r.getString("APROV_ORDEN");

                    // S becomes true and N false, drawn by the Clase_CellRender set below on
                    // column 7.
                    String agenda = r.getString("APROV_CITA");
                    if (agenda.equals("S")) {
                        fila[7] = true;
                    }
                    if (agenda.equals("N")) {
                        fila[7] = false;
                    }

                    // Null here means no arrival time yet; annulment, rescheduling and reception
                    // test for that.
                    fila[8] = r.getString("APROV_LLEGADA");

                    String dato = r.getString("APROV_ANULADO");
                    if (dato.equals("S")) {
                        fila[9] = true;
                    }
                    if (dato.equals("N")) {
                        fila[9] = false;
                    }

                    // Null means storage has not started; the storage handler tests it to decide
                    // whether to stamp a start time.
                    fila[10] = r.getString("APROV_ALHINI");
                    fila[11] = r.getString("APROV_PRIORIDAD");
                    fila[12] = r.getString("APROV_OBSERVACION");

                    m.addRow(fila);
                }

                // Setting the model rebuilds the columns, so renderers, editors and widths are
                // applied after it.
                tablaTickets.updateUI();
                tablaTickets.setModel(m);

                TableColumn tc = tablaTickets.getColumnModel().getColumn(7);
                tc.setCellEditor(new Clase_CellEditor());
                tc.setCellRenderer(new Clase_CellRender());

                TableColumn tconfir = tablaTickets.getColumnModel().getColumn(9);
                tconfir.setCellEditor(new Clase_CellEditor());
                tconfir.setCellRenderer(new Clase_CellRender());

                // Column 0 looks like a header cell until Formato puts ColicoTabla there.
                tablaTickets.getColumnModel().getColumn(0).setCellRenderer(tablaTickets.getTableHeader().getDefaultRenderer());

                // All other Object columns use ColorTablasProveedor as their renderer.
                tablaTickets.setDefaultRenderer(Object.class, new ColorTablasProveedor());

                Formato();

                // The model keeps its own copy of the values, so the result set can be closed
                // here.
                r.close();

            } catch (Exception e) {
                javax.swing.JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES "
                        + e.getMessage(), "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
            }

        } else {

            try {
                // Default view: rows with APROV_ANULADO = S or APROV_TERMINA = S are left out.
                r = sentencia.executeQuery("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_OBSERVACION,\n"
                        + "       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_LLEGADA, APROV_RECTEC, APROV_ALHINI, APROV_PRIORIDAD, APROV_OBSERVACION\n"
                        + "from REPORT_AGENDA_PROVEEDOR WHERE APROV_ANULADO = 'N' AND APROV_TERMINA = 'N' ORDER BY APROV_FECHA DESC ,APROV_NUMERO DESC");

                JTableHeader th = tablaTickets.getTableHeader();

                TableCellRenderer rendererFromHeader = tablaTickets.getTableHeader().getDefaultRenderer();
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                Font fuente = new Font("Arial", Font.ITALIC, 11);

                Color color = UIManager.getColor("Table.gridColor");
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaTickets.setBorder(border);

                th.setFont(fuente);
                String[] titulos = {" ", "PREFIJO", "NUMERO", "FECHA", "NOMBRE", "HORA", "ORDEN", "AGENDA", "LLEGADA", "ANULADO", "ALMACEN", "PRIORIDAD", "OBSERVACION"};
                m = new DefaultTableModel(null, titulos);
                Object[] fila = new Object[16];

                while (r.next()) {

                    fila[0] = " ";
                    fila[1] = r.getString("PREF_PRE");
                    fila[2] = r.getString("APROV_NUMERO");
                    fila[3] = r.getString("APROV_FECHA");
                    fila[4] = r.getString("APROV_NOMBRE");
                    fila[5] = r.getString("APROV_HORA");
                    fila[6] = r.getString("APROV_ORDEN");

                    String agenda = r.getString("APROV_CITA");
                    if (agenda.equals("S")) {
                        fila[7] = true;
                    }
                    if (agenda.equals("N")) {
                        fila[7] = false;
                    }

                    fila[8] = r.getString("APROV_LLEGADA");

                    String dato = r.getString("APROV_ANULADO");
                    if (dato.equals("S")) {
                        fila[9] = true;
                    }
                    if (dato.equals("N")) {
                        fila[9] = false;
                    }

                    fila[10] = r.getString("APROV_ALHINI");
                    fila[11] = r.getString("APROV_PRIORIDAD");
                    fila[12] = r.getString("APROV_OBSERVACION");

                    m.addRow(fila);
                }

                tablaTickets.updateUI();
                tablaTickets.setModel(m);

                TableColumn tc = tablaTickets.getColumnModel().getColumn(7);
                tc.setCellEditor(new Clase_CellEditor());
                tc.setCellRenderer(new Clase_CellRender());

                TableColumn tconfir = tablaTickets.getColumnModel().getColumn(9);
                tconfir.setCellEditor(new Clase_CellEditor());
                tconfir.setCellRenderer(new Clase_CellRender());

                tablaTickets.getColumnModel().getColumn(0).setCellRenderer(tablaTickets.getTableHeader().getDefaultRenderer());

                tablaTickets.setDefaultRenderer(Object.class, new ColorTablasProveedor());

                Formato();

                r.close();

            } catch (Exception e) {
                javax.swing.JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES "
                        + e.getMessage(), "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
            }

        }

    }

    /**
     * Esc closes the frame; Enter searches with the current mode and text.
     */
    private void txtBusquedaTicketsKeyPressed(KeyEvent evt){
        if(evt.getKeyCode() == KeyEvent.VK_ESCAPE)
            dispose();
        if(evt.getKeyCode() == KeyEvent.VK_ENTER)
            btBusquedaTicketsActionPerformed(null);
    }

    /**
     * A click on a button that was already selected has just toggled it off; selecting it again
     * keeps a mode on.
     */
    private void rdBusquedaContactoMouseClicked(MouseEvent evt){
        rdBusquedaContacto.setSelected(true);
    }                                               

    /**
     * When this mode turns on, the other three turn off.
     */
    private void rdBusquedaContactoActionPerformed(ActionEvent evt){                                                   
        if (rdBusquedaContacto.isSelected()){
            rdBusquedaNombre.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaCodigo.setSelected(false);
        }
    }                                                  

    /**
     * Turns the selected mode into four S or N flags and passes them with the upper-cased text to
     * BuscarAgenda. Each later if replaces all four flags, so if several modes were on, the last
     * of Fecha, Nombre, Numero and Asigna wins.
     */
    private void btBusquedaTicketsActionPerformed(ActionEvent evt){                                                 
        String bnit = null;
        String bnombre = null;
        String bnumero = null;
        String bcontacto= null;
        String btexto = null;
        
        if (rdBusquedaFecha.isSelected()){
            bnit = "S";
            bnombre = "N";
            bnumero = "N";
            bcontacto= "N";
            // The text is upper-cased before it becomes the LIKE pattern.
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
        
        if (rdBusquedaNombre.isSelected()){
            bnit = "N";
            bnombre = "S";
            bnumero = "N";
            bcontacto= "N";
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
        
        if (rdBusquedaCodigo.isSelected()){
            bnit = "N";
            bnombre = "N";
            bnumero = "S";
            bcontacto= "N";
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
        
        if (rdBusquedaContacto.isSelected()){
            bnit = "N";
            bnombre = "N";
            bnumero = "N";
            bcontacto= "S";
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
        BuscarAgenda(btexto, bnit, bnombre, bnumero, bcontacto);
    }                                                

    /**
     * Lists, as MostrarAgenda does, the appointments whose field for the search mode flagged "S"
     * contains the text: Fecha APROV_FECHA (as the table shows it, yyyy-MM-dd), Nombre
     * APROV_NOMBRE, Numero APROV_NUMERO, Asigna APROV_ASESORINI (who opens the process on arrival).
     */
    private void BuscarAgenda(String busqueda, String fecha, String nombre, String numero, String asigna) {
        // The first flag set to S picks the column; with none set, the search uses
        // APROV_ASESORINI. campo is always one of these four fixed names, and the user's text only
        // goes in as the bound parameter.
        String campo = "S".equals(fecha) ? "APROV_FECHA" : "S".equals(nombre) ? "APROV_NOMBRE" : "S".equals(numero) ? "APROV_NUMERO" : "APROV_ASESORINI";
        // CAST to VARCHAR(80) lets LIKE match dates and numbers as text. Unlike MostrarAgenda, no
        // annulled or closed filter applies, so every matching appointment is listed whatever the
        // checkbox shows.
        try (PreparedStatement ps = conexion.prepareStatement("select PREF_PRE, APROV_NUMERO, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_ORDEN, APROV_CITA, APROV_LLEGADA, APROV_ANULADO, APROV_ALHINI, APROV_PRIORIDAD, APROV_OBSERVACION\n"
                + "from REPORT_AGENDA_PROVEEDOR WHERE CAST(" + campo + " AS VARCHAR(80)) LIKE ? ORDER BY APROV_FECHA DESC ,APROV_NUMERO DESC")) {
            // The text is wrapped in % on both sides, so it matches anywhere: Numero with 12 finds
            // 12, 112 and 1205.
            ps.setString(1, "%" + busqueda + "%");
            r = ps.executeQuery();
            m = new DefaultTableModel(null, new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NOMBRE", "HORA", "ORDEN", "AGENDA", "LLEGADA", "ANULADO", "ALMACEN", "PRIORIDAD", "OBSERVACION"});
            while (r.next()) {
                // Same thirteen columns as MostrarAgenda; the flags become true for S and false
                // for any other value.
                m.addRow(new Object[]{" ", r.getString("PREF_PRE"), r.getString("APROV_NUMERO"), r.getString("APROV_FECHA"), r.getString("APROV_NOMBRE"), r.getString("APROV_HORA"), r.getString("APROV_ORDEN"),
                    r.getString("APROV_CITA").equals("S"), r.getString("APROV_LLEGADA"), r.getString("APROV_ANULADO").equals("S"), r.getString("APROV_ALHINI"), r.getString("APROV_PRIORIDAD"), r.getString("APROV_OBSERVACION")});
            }
            // The default renderer from the last MostrarAgenda stays, since setModel does not
            // reset renderers registered by class.
            tablaTickets.setModel(m);
            tablaTickets.getColumnModel().getColumn(7).setCellEditor(new Clase_CellEditor());
            tablaTickets.getColumnModel().getColumn(7).setCellRenderer(new Clase_CellRender());
            tablaTickets.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
            tablaTickets.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
            // Formato also sets the marker renderer for the new column 0 and the widths.
            Formato();
            r.close();
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_AGENDA_PROVEEDOR - Metodo: BUSCARAGENDA "
                    + e.getMessage(), "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    private void rdBusquedaFechaMouseClicked(MouseEvent evt){                                             
        rdBusquedaFecha.setSelected(true);
    }                                            

    /**
     * Same exclusivity rule as the other mode buttons: this one on turns the rest off.
     */
    private void rdBusquedaFechaActionPerformed(ActionEvent evt){                                                
        if (rdBusquedaFecha.isSelected()){
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNombre.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                               

    private void rdBusquedaCodigoMouseClicked(MouseEvent evt){                                              
        rdBusquedaCodigo.setSelected(true);
    }                                             

    private void rdBusquedaCodigoActionPerformed(ActionEvent evt){                                                 
        if (rdBusquedaCodigo.isSelected()){
            rdBusquedaNombre.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    private void rdBusquedaNombreMouseClicked(MouseEvent evt){                                              
        rdBusquedaNombre.setSelected(true);
    }                                             

    private void rdBusquedaNombreActionPerformed(ActionEvent evt){                                                 
        if (rdBusquedaNombre.isSelected()){
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    private void formInternalFrameOpened(InternalFrameEvent evt){                                         
       rdBusquedaNombre.setSelected(true);
    }                                        

    /**
     * Opens a ProveedorCalificacion window in the agenda desktop for the selected appointment,
     * filled with its prefix, number, today's date, NIT, supplier name and SI or NO for cita.
     * Needs option 8 of AGENDA.
     */
    private void btLogisticaAgendaActionPerformed(ActionEvent evt){                                                  
        try{
        String permiso = Permisos(user, "AGENDA", 8);                    
        if (permiso.equals("S")){ 
        try{                
            // Checked before the window is created, so nothing opens without a selection.
            if (tablaTickets.getSelectedRow() == -1) {
                JOptionPane.showMessageDialog(null, "Seleccione un agendamiento a calificar");
                return;
            }
            // The rating window gets the same login and is added to VentanaAgenda.dpAgenda, the
            // desktop on which the dialogs here are also centred.
            ProveedorCalificacion Calificacion = new ProveedorCalificacion(getUser(), getPass(), getRuta(), getCompania());
            Calificacion.setVisible(true);
            Calificacion.setResizable(false);
            Calificacion.setMaximizable(false);
            Calificacion.setIconifiable(true);
            Calificacion.setClosable(true);
            VentanaAgenda.dpAgenda.add(Calificacion);
            // setMaximum and setSelected can be vetoed; a PropertyVetoException is caught below
            // and reported.
            Calificacion.setMaximum(false);
            Calificacion.setVisible(true);
            Calificacion.setSelected(true);
            Calificacion.show();
            Calificacion.toFront();
            
            int filsel = 0; 
            int resp = 0;           
            String valida = "";
            String prefijo = "";
            String numero = "";
            String ok = "";
            String tercero = "";
            
            // Reads prefix, number and supplier name from columns 1, 2 and 4 of the selected row.
            // A selected row was confirmed before the window was opened.
            filsel=tablaTickets.convertRowIndexToModel(tablaTickets.getSelectedRow());
            m = (DefaultTableModel) tablaTickets.getModel();
            prefijo = (String)m.getValueAt(filsel, 1); 
            numero = (String)m.getValueAt(filsel, 2); 
            Calificacion.txtPrefCalifica.setText(prefijo);
            Calificacion.txtNumCalifica.setText(numero);       
            
            Date calendario = new Date();
            SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
            // Today's date goes into the rating window's date chooser.
            Calificacion.clFechaCalifica.setDate(calendario);     
            
            Object []datos = DatosAgendaProv(prefijo, numero);
            // Index 3 of DatosAgendaProv is TERC_NIT.
            Calificacion.txtNitCalifica.setText((String)datos[3]);
            tercero = (String)m.getValueAt(filsel, 4); 
            Calificacion.txtNombreCalifica.setText(tercero);
            
            // Index 9 is APROV_CITA; S shows SI, anything else, including the empty string of an
            // unknown appointment, shows NO.
            valida = (String) datos[9];
            
            if (valida.equals("S")){
                Calificacion.txtcitaCalifica.setText("SI");
            }else{
                Calificacion.txtcitaCalifica.setText("NO");
            }          
       
        }catch (PropertyVetoException ex){
        String lectura= ex.getCause()+ ex.getMessage();
        Errores error = new Errores();
        error.Errores(lectura);
        DesktopNotify.showDesktopMessage("Exception", "Es posible que algun campo contenga error. \n" + ex.getMessage(), 3, 16000);    
    } catch (SQLException ex) {
                // SQL errors from DatosAgendaProv are only logged here, with the window already
                // open.
                Logger.getLogger(AgenProvConsulta.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);                    
            }
        } catch(SQLException ex) {
          String lectura= ex.getCause()+ ex.getMessage();
          Errores error = new Errores(); 
          error.Errores(lectura);
          Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
          DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);        
        }
    }                                                 

    private void btLogisticaAgendaKeyTyped(KeyEvent evt){                                           
    }                                          

    /**
     * Annuls the selected appointment with a typed reason: APROV_ANULADO becomes S and
     * APROV_MOTIVO the reason, and the list reloads without annulled rows. Needs option 5 of
     * AGENDA.
     */
    private void btEliminarTicketActionPerformed(ActionEvent evt){                                                 
        try{
            String permiso = Permisos(user, "AGENDA", 5);
            if (permiso.equals("S")){
                //Anular cita de agenda proveedor, solo mientras no tenga hora de llegada.
                try{   
                    int filsel = 0;
                    String prefijo = ""; 
                    String numero = "";
                    String valida = "";

                    // With no row selected, converting -1 throws and the catch below reports it.
                    filsel = tablaTickets.convertRowIndexToModel(tablaTickets.getSelectedRow());

                    m = (DefaultTableModel) tablaTickets.getModel();

                    prefijo = (String)m.getValueAt(filsel, 1);
                    numero = (String)m.getValueAt(filsel, 2);
                    // Column 8 is the arrival time; the annulment goes on only when it is null.
                    valida = (String)m.getValueAt(filsel, 8);
                    if (valida == null){                     
                        // The input dialog returns null when cancelled, which ends the action
                        // without a message.
                        String opcion = JOptionPane.showInputDialog(null, "¿Motivo de la anulación?", "Elegir", JOptionPane.QUESTION_MESSAGE);

                        if (opcion != null){
                        // A reason made only of spaces counts as empty.
                        if(!opcion.trim().equals("")){

                            try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_ANULADO = 'S', APROV_MOTIVO = ?  WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                ps.setString(1, opcion);
                                ps.setString(2, prefijo);
                                ps.setString(3, numero);
                                ps.executeUpdate();
                            }
                            // Reloads the default view even if all appointments were being shown.
                            MostrarAgenda(false);
                        }else{
                            DesktopNotify.showDesktopMessage("MOTIVO", "No es posible dejar vacio el motivo de anulacion.", 1, 16000);
                        }
                        }
                    }else{ 
                        DesktopNotify.showDesktopMessage("AYUDA", "No es posible cancelar una cita que ya tiene hora de llegada.", 1, 16000);
                    }

                }catch(Exception e){
                    String lectura= e.getCause()+ e.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura);
                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                    DesktopNotify.showDesktopMessage("Exception", "Boton Facturar. \n" + e.getMessage(), 3, 16000); 
                }
            }else{
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        }catch(SQLException ex) {               
            String lectura= ex.getCause()+ ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);       
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);       
        }
    }                                                

    private void btEliminarTicketKeyTyped(KeyEvent evt){
    }                                          

    /**
     * Records the arrival time and the person who opens the process for the selected appointment,
     * after a confirmation. Needs option 3 of AGENDA.
     */
    private void btLlegadaProveedorActionPerformed(ActionEvent evt){                                                   
        try{
            String permiso = Permisos(user, "AGENDA", 3);
            if (permiso.equals("S")){
            //Añadir hora de llegada a la cita de agenda proveedor                     
            try{
                  int filsel = 0;
                  int resp = 0;
                  String prefijo = "";
                  String numero = "";
                  String valida = "";
                  
                  filsel=tablaTickets.convertRowIndexToModel(tablaTickets.getSelectedRow());
                  
                  m = (DefaultTableModel) tablaTickets.getModel();
                  
                  prefijo = (String) m.getValueAt(filsel, 1);
                  numero = (String) m.getValueAt(filsel, 2);
                  String tercero = (String) m.getValueAt(filsel, 4);     
                  
                  // The time is taken when the button is pressed, before the two dialogs, so it is
                  // stored as the moment of the click, formatted HH:mm:ss.
                  Date datenow=Calendar.getInstance().getTime();
                  SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                  String hinilog=format3.format(datenow);
                  
                  DatosAgendaProv(prefijo, numero);
                                   
                  JComboBox<String> combo =new JComboBox<String>();
                  // Editable, so a name not listed in ENTREGADORES can be typed in.
                  combo.setEditable(true);
                       
                  // Runs on the shared sentencia and replaces r.
                  r = sentencia.executeQuery("SELECT ENTG_NOMBRE FROM ENTREGADORES");

                    
                  while(r.next()) {
                     combo.addItem(r.getString(1));
                  }
                    
                  // The combo is shown inside a message dialog; whatever is selected or typed when
                  // it closes is taken.
                  JOptionPane.showMessageDialog(null, combo, "SELECCIONE QUIEN ABRE EL PROCESO?", JOptionPane.QUESTION_MESSAGE);
                  
                  String asesor = combo.getSelectedItem().toString();
                  
                  // 0 is YES_OPTION. No earlier arrival time is consulted, so confirming again
                  // replaces the stored one.
                  resp = JOptionPane.showConfirmDialog (null, "¿Desea registrar el tiempo de llegada: '"+prefijo+"-"+numero+"-"+tercero+"'?", "Tiempo: ", JOptionPane.YES_NO_OPTION);
                  
                  if (resp==0){

                    try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_LLEGADA = ?, APROV_ASESORINI = ? WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                        ps.setString(1, hinilog);
                        ps.setString(2, asesor);
                        ps.setString(3, prefijo);
                        ps.setString(4, numero);
                        ps.executeUpdate();
                    }
                    // Default-view reload, as after the other changes.
                    MostrarAgenda(false);
                  }
                  
            }catch(Exception e){
                String lectura= e.getCause()+ e.getMessage();
                Errores error = new Errores();
                error.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                DesktopNotify.showDesktopMessage("Exception", "Boton Llegada. \n" + e.getMessage(), 3, 16000); 
            }
        }else{
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        }catch(Exception e){
            String lectura= e.getCause()+ e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("Exception", "Boton Facturar. \n" + e.getMessage(), 3, 16000); 
        } 
    }                                                  

    private void btLlegadaProveedorKeyTyped(KeyEvent evt){                                            
    }                                          

    /**
     * Opens the reschedule dialog for the selected appointment if it has no arrival time yet,
     * filled from the list row and from DatosAgenda. Needs option 6 of AGENDA.
     */
    private void btConsultarProveedorAgActionPerformed(ActionEvent evt){                                                       
        try{
            String permiso = Permisos(user, "AGENDA", 6);
            if (permiso.equals("S"))
                {       
            int filsel=tablaTickets.getSelectedRow();
            if(filsel==-1){
                JOptionPane.showMessageDialog(null,"Debes seleccionar una cita a reagendar");
            }else{
            filsel = tablaTickets.convertRowIndexToModel(filsel);
            m = (DefaultTableModel) tablaTickets.getModel();
            String prefijo = (String) m.getValueAt(filsel, 1);
            String numero = (String) m.getValueAt(filsel, 2);
            // Column 8, the arrival time; a value here blocks rescheduling.
            String hvalidar = (String) m.getValueAt(filsel, 8);
            String tercero = (String) m.getValueAt(filsel, 4);
            String orden = (String) m.getValueAt(filsel, 6);
            String observaciones = (String) m.getValueAt(filsel, 12);
            if(hvalidar == null){
            try{    
                txtPrefijoReagendamientoProv.setText(prefijo);
                txtNumReagendamientoProv.setText(numero);
                txtNomReagendamientoProv.setText(tercero);
                txtOrdenReagendamientoProv.setText(orden);
                txtAreaReagendamientoProv.setText(observaciones);
                Object []datos = DatosAgenda(prefijo, numero); 
                // N selects NO; any other value, including the empty string of an unknown record,
                // selects SI.
                if (datos[1].equals("N")){
                    CbCitaReagendamientoProv.setSelectedItem("NO");
                }else{
                    CbCitaReagendamientoProv.setSelectedItem("SI");
                }
                txtAsisReagendamientoProv.setText((String)datos[0]);
                
                Date calendario = new Date();
                SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
                // The new date defaults to today.
                clFechaReagendaPro.setDate(calendario); 
                
                ReagendamientoProveedor.setModal(true);
                ReagendamientoProveedor.setResizable(false);
                ReagendamientoProveedor.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                // The dialog is modal, so this call returns only after it closes.
                ReagendamientoProveedor.setVisible(true);

            }catch(Exception e){
                String lectura= e.getCause()+ e.getMessage();
                Errores error = new Errores();
                error.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);   
                DesktopNotify.showDesktopMessage("Exception", "Boton Consulta. \n" + e.getMessage(), 3, 16000);    
            }
            }else{
                DesktopNotify.showDesktopMessage("VALIDACIÓN", "No es posible reagendar una cita con hora de llegada. \n", 3, 16000);    
            }
            }
        }else{
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        }catch(SQLException ex) {
            String lectura= ex.getCause()+ ex.getMessage();
            Errores error = new Errores(); 
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);        
    }
    }                                                      

    private void btConsultarProveedorAgKeyTyped(KeyEvent evt){                                                
    }                                       

    /**
     * Stamps the technical reception start time and opens the reception dialog; it needs option 4
     * and a recorded arrival. Configuration PERMITIR MODIFICAR LA RECEPCION DE LOGISTICA decides
     * re-entry: SI allows it even when a start time exists, NO only while APROV_RECTEC is null;
     * any other value, or NO with a start time, shows the PARAMETRO message.
     */
    private void btRecepcionTecnicaActionPerformed(java.awt.event.ActionEvent evt) {
    try
    {
        String permiso = Permisos( user, "AGENDA", 4);
        if (permiso.equals("S"))
        {
            int filsel = 0;
            int resp = 0;
            String valida = "";
            String prefijo = "";
            String numero = "";
            String ok = "";

            try
            {
                filsel = tablaTickets.convertRowIndexToModel(tablaTickets.getSelectedRow());
                m = (DefaultTableModel) tablaTickets.getModel();
                prefijo = (String) m.getValueAt(filsel, 1);
                numero = (String) m.getValueAt(filsel, 2);
                String tercero = (String) m.getValueAt(filsel, 4);
                ok = Configuracion("AGENDA", "PROVEEDOR", "PERMITIR MODIFICAR LA RECEPCION DE LOGISTICA");
                // Index 15 is APROV_RECTEC. An unknown record has an empty string there, not null,
                // so under NO it counts as already started.
                Object[] datos = DatosAgendaProv(prefijo, numero);

                if (ok.equals("SI"))
                {
                    // Arrival time from list column 8; null stops the reception with a message.
                    valida = (String) m.getValueAt(filsel, 8);
                    if (valida == null)
                    {
                        DesktopNotify.showDesktopMessage("RECEPCIÓN", "No es posible hacer la recepcion sin registrar la hora de llegada del proveedor.", 1, 16000);
                    }
                    else {
                        // Time of the click, formatted HH:mm:ss.
                        Date datenow = Calendar.getInstance().getTime();
                        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                        String hinilog = format3.format(datenow);

                        resp = JOptionPane.showConfirmDialog(null, "¿Desea registrar el tiempo de inicio, de lo contrario no pordra realizar la recepcion tecnica: '" + prefijo + "-" + numero + "-" + tercero + "'?", "Tiempo: ", JOptionPane.YES_NO_OPTION);

                        // Declining writes nothing and does not open the dialog.
                        if (resp == JOptionPane.YES_OPTION)
                        {
                            // The start time is written before the dialog opens, so it stays even
                            // if the dialog is then cancelled.
                            try (PreparedStatement ps = sentencia.getConnection().prepareStatement(
                                    "UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_RECTEC = ? WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                ps.setString(1, hinilog);
                                ps.setString(2, prefijo);
                                ps.setString(3, numero);
                                ps.executeUpdate();
                            }

                            // Key, NIT, name and observations of the dialog come from
                            // DatosAgendaProv indexes 1, 2, 3, 4 and 7.
                            txtPrefFacAgenda.setText((String) datos[1]);
                            txtNumFacAgenda.setText((String) datos[2]);
                            txtNitFacAgenda.setText((String) datos[3]);
                            txtNomFacAgenda.setText((String) datos[4]);
                            txtAreaRepObs.setText((String) datos[7]);
                            RecepcionTecnica.setModal(true);
                            RecepcionTecnica.setResizable(false);
                            RecepcionTecnica.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                            RecepcionTecnica.setVisible(true);
                        }

                    }
                }
                else if (ok.equals("NO") && datos[15] == null)
                {
                        // Same arrival check as in the SI branch.
                        valida = (String) m.getValueAt(filsel, 8);
                        if (valida == null)
                        {
                            DesktopNotify.showDesktopMessage("RECEPCIÓN", "No es posible hacer la recepcion sin registrar la hora de llegada del proveedor.", 1, 16000);
                        }
                        else {
                        Date datenow = Calendar.getInstance().getTime();
                        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                        String hinilog = format3.format(datenow);

                        resp = JOptionPane.showConfirmDialog(null, "¿Desea registrar el tiempo de inicio, de lo contrario no pordra realizar la recepcion tecnica: '" + prefijo + "-" + numero + "-" + tercero + "'?", "Tiempo: ", JOptionPane.YES_NO_OPTION);

                        if (resp == JOptionPane.YES_OPTION) {
                            try (PreparedStatement ps = sentencia.getConnection().prepareStatement(
                                    "UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_RECTEC = ? WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                ps.setString(1, hinilog);
                                ps.setString(2, prefijo);
                                ps.setString(3, numero);
                                ps.executeUpdate();
                            }

                            txtPrefFacAgenda.setText((String) datos[1]);
                            txtNumFacAgenda.setText((String) datos[2]);
                            txtNitFacAgenda.setText((String) datos[3]);
                            txtNomFacAgenda.setText((String) datos[4]);
                            txtAreaRepObs.setText((String) datos[7]);
                            RecepcionTecnica.setModal(true);
                            RecepcionTecnica.setResizable(false);
                            RecepcionTecnica.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                            RecepcionTecnica.setVisible(true);
                        }
                        }
                }
                else {
                    // Reached for NO with a start time already stored, or for any configuration
                    // value other than SI and NO.
                    DesktopNotify.showDesktopMessage("PARAMETRO", "No es posible modificar recepciones que ya tienen un tiempo de inicioo de inicio. " + "\n", 3, 16000);
                }
            } catch (Exception e) 
            {
                String lectura = e.getCause()+e.getMessage();
                Errores error=new Errores();
                error.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                DesktopNotify.showDesktopMessage("Exception", "Boton Recepción. " + "\n" + e.getMessage(), 3, 16000);
            }
        }
        else 
        {
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema " + "\n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
        }
    } catch (SQLException ex) {
        String lectura = ex.getCause()+ex.getMessage();
        Errores error=new Errores();
        error.Errores(lectura);
        Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
        DesktopNotify.showDesktopMessage("CONSULTA", "Boton recepcion. " + "\n" + ex.getMessage(), 3, 16000);

    }
    }

    private void btRecepcionTecnicaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Closes the frame; internalFrameClosed then closes the connection.
     */
    private void btSeleccionarClientes1ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void btSeleccionarClientes1KeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Puts the text of the clicked cell in the table's tool tip and resets the marker renderer.
     */
    private void tablaTicketsMouseClicked(java.awt.event.MouseEvent evt) {

        // Reads the current selection, which the click has already moved; a click on column 0
        // reports column 1 because of changeSelection.
        int row = tablaTickets.getSelectedRow();
        int index = tablaTickets.getSelectedColumn();

        // Resets the marker-column renderer on each click.
        tablaTickets.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        // The clicked cell is shown as text whatever its type, including the Boolean columns.
        Object dato = tablaTickets.getValueAt(row, index);
        tablaTickets.setToolTipText(dato == null ? null : dato.toString());
    }

    private void tablaTicketstablaClentesDobleClick(java.awt.event.MouseEvent evt) {
    }

    private void tablaTicketsMousePressed(java.awt.event.MouseEvent evt) {
        tablaTickets.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }

    private void tablaTicketsKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Saves the technical reception: invoice and remission lists, boxes, items, operator, order,
     * transport, carrier name, exit time and people count go into the appointment. Then the dialog
     * closes, the list reloads and, when configured, a notification row is added to MENSAJERIA.
     */
    private void btRegistrarFacturacionActionPerformed(java.awt.event.ActionEvent evt) {

        try
        {
            String respuesta="";
            String prefijo = txtPrefFacAgenda.getText();
            String numero = txtNumFacAgenda.getText();
            String factura = txtNumFacFacturacion.getText();
            String remision = txtNumRemFacturacion.getText();
            String orden = txtCantOrdenes.getText();
            // Items, boxes and people must be whole numbers; a parse failure jumps to the catch
            // before anything is written.
            int items = Integer.parseInt(txtItemsFacAgenda.getText());
            int cajas = Integer.parseInt(txtCajasFacAgenda.getText());
            int personas = Integer.parseInt(txtAyudantesProveedor.getText());
            // Stores the ENTG_ID of the selected Entregadores item, not its name.
            int operario = ComboEntregadores.getItemAt(ComboEntregadores.getSelectedIndex()).getENTG_ID();
            String transporte = ComboTipoTransporte.getSelectedItem().toString();
            String nombret = txtTercerizoNombre.getText();
            txtAreaRepObs.getText();
            // Exit time of the reception, stamped at save as HH:mm:ss; it becomes index 24 of
            // DatosAgendaProv, which storage requires.
            Date datenow = Calendar.getInstance().getTime();
            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
            String hsalidalog = format3.format(datenow);

            try (PreparedStatement ps = sentencia.getConnection().prepareStatement(
                    "update REPORT_AGENDA_PROVEEDOR set APROV_FACTURA = ?, "
                    + "   APROV_REMISION = ?,\n"
                    + "   APROV_CAJAS = ?,\n"
                    + "   APROV_ITEMS = ?,\n"
                    + "   APROV_OPERARIO = ?,\n"
                    + "   APROV_NORDEN = ?,\n"
                    + "   APROV_TTRANS = ?,\n"
                    + "   APROV_TTRANSNOM = ?,\n"
                    + "   APROV_SALTRANS = ?,\n"
                    + "   APROV_ASISTENTES = ?\n"
                    + "where PREF_PRE = ? AND APROV_NUMERO = ?")) {
                ps.setString(1, factura);
                ps.setString(2, remision);
                ps.setInt(3, cajas);
                ps.setInt(4, items);
                ps.setInt(5, operario);
                ps.setString(6, orden);
                ps.setString(7, transporte);
                ps.setString(8, nombret);
                ps.setString(9, hsalidalog);
                // Parsed above as a number, stored here as text.
                ps.setString(10, String.valueOf(personas));
                ps.setString(11, prefijo);
                ps.setString(12, numero);
                ps.executeUpdate();
            }

            // The supplier name field is not cleared here, so the notification below can still use
            // it.
            txtPrefFacAgenda.setText("");
            txtNumFacAgenda.setText("");
            txtNumFacFacturacion.setText("");
            txtItemsFacAgenda.setText("");
            txtCajasFacAgenda.setText("");
            // Disposing fires the dialog's closed event, which clears the same fields a second
            // time.
            RecepcionTecnica.dispose();
            MostrarAgenda(false);

            // Both configuration values are read even when notification is off.
            respuesta=Configuracion("AGENDA", "AGENDA","INSERTAR NOTIFICACION DE LLEGADA DE CLIENTE");
            String usuario=Configuracion("AGENDA", "AGENDA","USUARIO PARA ENVIAR MENSAJE DE NOTIFICACION");
            if(respuesta.equals("SI"))
            {
                // The message is limited to 255 characters
                String mensaje = "PROVEEDOR EN RECEPCION DE LOGISTICA: " + txtNomFacAgenda.getText();
                // The fixed prefix is 37 characters, so supplier names longer than 218 characters
                // are cut.
                if (mensaje.length() > 255) {
                    mensaje = mensaje.substring(0, 255);
                }
                // USER and the two casts of 'now' are evaluated by the database: the author is the
                // connection's user and the date and time are the server's.
                String sql="INSERT INTO MENSAJERIA (MENS_AUTOR, MENS_MENSAJE, MENS_FECHA, MENS_HORA, MENS_NIVEL, MENS_DESTINO, MENS_LEIDO) "
                    + "VALUES ( USER , ?, cast('now' as DATE), cast('now' as TIME), 1, ?, 'N')";
                try (PreparedStatement ps = sentencia.getConnection().prepareStatement(sql)) {
                    ps.setString(1, mensaje);
                    ps.setString(2, usuario);
                    ps.executeUpdate();
                }
            }
                    
        }
        catch (Exception e) 
        {
            // The connection stays in JDBC's default auto-commit mode, so an error in the
            // notification step leaves the UPDATE already saved.
            String lectura = e.getCause()+e.getMessage();
            Errores error=new Errores();
            error.Errores(lectura);
            DesktopNotify.showDesktopMessage("EXCEPTION", "Grabar Recepcion. " + "\n" + e.getMessage(), 3, 16000);
        }
    }

    private void btRegistrarFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Cancel of the reception dialog: clears the key and counts, then disposes it; the start time
     * already written stays.
     */
    private void btSalirFacturacionActionPerformed(java.awt.event.ActionEvent evt) {
        txtPrefFacAgenda.setText("");
        txtNumFacAgenda.setText("");
        txtNumFacFacturacion.setText("");
        txtItemsFacAgenda.setText("");
        txtCajasFacAgenda.setText("");
        RecepcionTecnica.dispose();
    }

    private void btSalirFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtPrefFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtPrefFacAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtPrefFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumFacAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumFacAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Fills the operator combo through Entregadores with the login, then applies the PROPIO rule,
     * which copies the supplier name into the carrier field and disables it.
     */
    private void RecepcionTecnicaWindowOpened(java.awt.event.WindowEvent evt) {
        Entregadores entregadores = new Entregadores();
        entregadores.MostrarEntregadores(ComboEntregadores, user, pass , ruta , compania );
        if (ComboTipoTransporte.getSelectedItem().equals("PROPIO"))
        {
            txtTercerizoNombre.setEnabled(false);
            txtTercerizoNombre.setText(txtNomFacAgenda.getText());
        }
    }

    /**
     * Selects all so typing replaces the default 0.
     */
    private void txtCantOrdenesFocusGained(java.awt.event.FocusEvent evt) {
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            final JTextField txt = (JTextField) o;
            txtCantOrdenes.setSelectionStart(0);
            txtCantOrdenes.setSelectionEnd(txt.getText().length());
        }
    }

    private void txtCantOrdenesActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtCantOrdenesKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumFacFacturacionFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumFacFacturacionActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumFacFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtItemsFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtItemsFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtItemsFacAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtItemsFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtItemsFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {

    }

    private void txtCajasFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtCajasFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtCajasFacAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtCajasFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtCajasFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {

    }

    /**
     * Opens the invoice picker for the reception's supplier, listing invoices from today minus the
     * configured number of days up to today.
     */
    private void btBuscaAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        txtHisNitFacturas.setText(txtNitFacAgenda.getText());
        txtHisNombreFacturas.setText(txtNomFacAgenda.getText());
        try {
            Date desde = null;

            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

            Date hasta = new Date();
            // The configured value must be a whole number: with 30 the lower bound is 30 days
            // before today. A non-numeric value makes parseInt throw, and the catch reports it
            // without opening the picker.
            String dias = Configuracion("AGENDA", "AGENDA","NUMERO DE DIAS PARA CONSULTAR DOCUMENTOS");
           LocalDate date = LocalDate.now().minusDays(Integer.parseInt(dias));

            // LocalDate.toString gives yyyy-MM-dd; the upper bound is formatted yyyy/MM/dd.
            MostrarHistorialFacturas(txtHisNitFacturas.getText(), date.toString(), format.format(hasta));
            ConsultaFacRecepcion.setModal(true);
            ConsultaFacRecepcion.setResizable(false);
            ConsultaFacRecepcion.setLocationRelativeTo(VentanaAgenda.dpAgenda);
            // Modal: returns after the picker is disposed by a selection or by cancel.
            ConsultaFacRecepcion.setVisible(true);
        } catch (Exception ex) {
            String lectura = ex.getCause()+ex.getMessage();
            Errores error=new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Historial Agenda. " + "\n" + ex.getMessage(), 3, 16000);
        }
    }

    private void txtNomFacAgendaFocusGained(java.awt.event.FocusEvent evt) {
        txtNomFacAgenda.selectAll();
    }

    private void txtNomFacAgendaKeyReleased(java.awt.event.KeyEvent evt) {
        // Esc asks for confirmation and then disposes the whole frame.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {

            int confirmado = JOptionPane.showConfirmDialog(this, "Â¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", JOptionPane.YES_NO_OPTION);
            if (0 == confirmado) {
                        dispose();
            }

        }

    }

    private void txtNomFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {
        int k = (int) evt.getKeyChar();
        // Enter keeps the focus in the same field.
        if (k == 10) {
            txtNomFacAgenda.requestFocus();
        }


// Limita el NOMBRE a 80 caracteres
        if ((new String(txtNomFacAgenda.getText()).length() >= 80)) {
            evt.setKeyChar('\f');
            getToolkit().beep();
        }

    }

    private void txtNitFacAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNitFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtNitFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtNitFacAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNitFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void txtNitFacAgendaKeyReleased(java.awt.event.KeyEvent evt) {


    }

    private void txtNitFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {


        int k = (int) evt.getKeyChar();
        // Enter keeps the focus in the same field.
        if (k == 10) {
            txtNitFacAgenda.requestFocus();
        }
// Limita el NUMERO a 20 caracteres
        if ((new String(txtNitFacAgenda.getText()).length() >= 20)) {

            // The form feed replaces the typed character, so it is not inserted.
            evt.setKeyChar('\f');
            getToolkit().beep();

        }

    }

    private void btSalirFirma2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btSalirFirma2KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void tablaHistFacturasMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistFacturastablaClentesDobleClick(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistFacturasMousePressed(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistFacturasKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSelecFacturasAgendaActionPerformed(java.awt.event.ActionEvent evt)
    {
        try {
            // SelecionaFactura reports its own errors; this catch only adds a message for anything
            // that gets past it.
            SelecionaFactura();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE" + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btSelecFacturasAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSalirFacturasAgenActionPerformed(java.awt.event.ActionEvent evt) {
        // Leaves the invoice field as it was.
        ConsultaFacRecepcion.dispose();
    }

    private void btSalirFacturasAgenKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void RecepcionTecnicaWindowClosed(java.awt.event.WindowEvent evt) {
        // Both closing events clear the fields. Closing with the title bar hides the dialog; the
        // dispose in the clearing method then fires the closed event as well.
        btSalirFacturacionActionPerformed(null);
    }

    private void RecepcionTecnicaWindowClosing(java.awt.event.WindowEvent evt) {
        btSalirFacturacionActionPerformed(null);
    }

    private void RecepcionTecnicaWindowDeactivated(java.awt.event.WindowEvent evt) {
    }

    /**
     * Passes a fixed header, the footer Pagina and a print-dialog request to ImpresionTable.
     */
    private void ItemImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        ImpresionTable(tablaTickets, "Empleados Nomina", "Pagina", true);
    }

    /**
     * Reads the new state after the click has toggled it and reloads accordingly.
     */
    private void chkCitasConsultaAgendaMouseClicked(java.awt.event.MouseEvent evt) {
        if (chkCitasConsultaAgenda.isSelected()) {
            MostrarAgenda(true);
        }
        else {
            MostrarAgenda(false);
        }
    }

    /**
     * Starts or resumes storage for the selected appointment; it needs option 7 and a reception
     * exit time. If list column 10 already holds a storage start time the dialog opens directly;
     * otherwise the user confirms, APROV_ALHINI is stamped with the current time and the dialog
     * opens.
     */
    private void btAlmacenamientoAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            String permiso = Permisos(user, "AGENDA", 7);
            if (permiso.equals("S")) {
                int filsel = 0;
                int resp = 0;
                String valida, validahi;
                valida = "";
                String prefijo = "";
                String numero = "";
                String ok = "";
                try {
                    filsel = tablaTickets.convertRowIndexToModel(tablaTickets.getSelectedRow());
                    m = (DefaultTableModel) tablaTickets.getModel();
                    prefijo = (String) m.getValueAt(filsel, 1);
                    numero = (String) m.getValueAt(filsel, 2);
                    String tercero = (String) m.getValueAt(filsel, 4);
                    Object[] datos = DatosAgendaProv(prefijo, numero);
                    // Index 24 is APROV_SALTRANS, written by the reception save. toString needs a
                    // value there: null makes it throw and the catch reports it, while an empty
                    // string reaches the ALMACENAMIENTO message.
                    valida = datos[24].toString();
                    
                    validahi = (String) m.getValueAt(filsel, 10);
                    // An empty value counts the same as a missing one.
                    if (!(valida == null || valida.isEmpty())) {
                        // Column 10 holds APROV_ALHINI, the storage start time.
                        if (!(validahi == null || validahi.isEmpty())) {
                            txtPrefAlmAgenda.setText((String) datos[1]);
                            txtNumAlmAgenda.setText((String) datos[2]);
                            txtNitAlmAgenda.setText((String) datos[3]);
                            txtNomAlmAgenda.setText((String) datos[4]);
                            txtAreaAlmRepObs.setText((String) datos[7]);
                            Almacenamiento.setModal(true);
                            Almacenamiento.setResizable(false);
                            Almacenamiento.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                            Almacenamiento.setVisible(true);
                        } else {
                            Date datenow = Calendar.getInstance().getTime();
                            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                            String hinilog = format3.format(datenow);
                            resp = JOptionPane.showConfirmDialog(null, "¿Desea registrar el tiempo de inicio, de lo contrario no pordra realizar el almacenamiento: '" + prefijo + "-" + numero + "-" + tercero + "'?", "Tiempo: ", JOptionPane.YES_NO_OPTION);
                            if (resp == 0) {
                                // The time is placed in the SQL text; it comes from
                                // SimpleDateFormat as HH:mm:ss, so only digits and colons enter
                                // it.
                                try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_ALHINI = '" + hinilog + "' WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                    ps.setString(1, prefijo);
                                    ps.setString(2, numero);
                                    ps.executeUpdate();
                                }
                                // Same dialog fill as the resume branch, from indexes 1, 2, 3, 4
                                // and 7.
                                txtPrefAlmAgenda.setText((String) datos[1]);
                                txtNumAlmAgenda.setText((String) datos[2]);
                                txtNitAlmAgenda.setText((String) datos[3]);
                                txtNomAlmAgenda.setText((String) datos[4]);
                                txtAreaAlmRepObs.setText((String) datos[7]);
                                Almacenamiento.setModal(true);
                                Almacenamiento.setResizable(false);
                                Almacenamiento.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                                Almacenamiento.setVisible(true);
                            }
                        }
                    } else {
                        DesktopNotify.showDesktopMessage("ALMACENAMIENTO", "No es posible hacer el almacenamiento sin registrar la hora de salida de la recepcion del proveedor.", 1, 16000L);
                    }
                } catch (Exception e) {
                    String lectura = e.getCause() + e.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura);
                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                    DesktopNotify.showDesktopMessage("Exception", "Boton Recepción. \n" + e.getMessage(), 3, 16000L);
                }
            } else {
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (SQLException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000L);
        }
    }

    private void btAlmacenamientoAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumRemFacturacionFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumRemFacturacionActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumRemFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Remission counterpart of btBuscaAgendaActionPerformed: same configured day range, filtered
     * by the reception's NIT.
     */
    private void btBuscaRemAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        txtHisNitRemisiones.setText(txtNitFacAgenda.getText());
        txtHisNombreRemisiones.setText(txtNomFacAgenda.getText());
        try {
            Date desde = null, hasta = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            hasta = new Date();
            String dias = Configuracion("AGENDA", "AGENDA", "NUMERO DE DIAS PARA CONSULTAR DOCUMENTOS");
            LocalDate date = LocalDate.now().minusDays(Integer.parseInt(dias));
            MostrarHistorialRemisiones(txtNitFacAgenda.getText(), date.toString(), format.format(hasta));
            ConsultaRemRecepcion.setModal(true);
            ConsultaRemRecepcion.setResizable(false);
            ConsultaRemRecepcion.setLocationRelativeTo(VentanaAgenda.dpAgenda);
            ConsultaRemRecepcion.setVisible(true);
        } catch (Exception ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Historial Agenda. \n" + ex.getMessage(), 3, 16000L);
        }
    }

    /**
     * Selects all so typing replaces the default 1.
     */
    private void txtAyudantesProveedorFocusGained(java.awt.event.FocusEvent evt) {
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            txtAyudantesProveedor.setSelectionStart(0);
            txtAyudantesProveedor.setSelectionEnd(txt.getText().length());
        }
    }

    private void txtAyudantesProveedorFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtAyudantesProveedorMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtAyudantesProveedorActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtAyudantesProveedorKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesProveedorKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesProveedorKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Selects all so typing replaces the carrier name.
     */
    private void txtTercerizoNombreFocusGained(java.awt.event.FocusEvent evt) {
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            txtTercerizoNombre.setSelectionStart(0);
            txtTercerizoNombre.setSelectionEnd(txt.getText().length());
        }
    }

    private void txtTercerizoNombreFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtTercerizoNombreMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtTercerizoNombreActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtTercerizoNombreKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtTercerizoNombreKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtTercerizoNombreKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Fires twice per change, once for the old item's deselection and once for the new one's
     * selection; both calls read the current item, so the result is the same.
     */
    private void ComboTipoTransporteItemStateChanged(java.awt.event.ItemEvent evt) {
        if (ComboTipoTransporte.getSelectedItem().equals("PROPIO")) {
            txtTercerizoNombre.setEnabled(false);
            txtTercerizoNombre.setText(txtNomFacAgenda.getText());
        } else {
            txtTercerizoNombre.setEnabled(true);
        }
    }

    private void btSalirFirma3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btSalirFirma3KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void tablaHistRemisionMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistRemisiontablaClentesDobleClick(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistRemisionMousePressed(java.awt.event.MouseEvent evt) {

        tablaHistFacturas.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }

    private void tablaHistRemisionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * SelecionaRemision reports its own errors; this catch only adds a message for anything that
     * gets past it.
     */
    private void btSelecRemisionesAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            SelecionaRemision();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE" + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btSelecRemisionesAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSalirRemisionesAgenActionPerformed(java.awt.event.ActionEvent evt) {
        // Leaves the remission field as it was.
        ConsultaRemRecepcion.dispose();
    }

    private void btSalirRemisionesAgenKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Saves storage: the operator list, end time, people count and observations go into the
     * appointment. Then the dialog closes, the list reloads and, when configured, a MENSAJERIA
     * notification is added.
     */
    private void btRegistrarAlmacenActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            String prefijo = txtPrefAlmAgenda.getText();
            String numero = txtNumAlmAgenda.getText();
            String operarios = txtAyudantesAlmProveedor.getText();
            // The observations area was prefilled with the stored text, so saving writes back the
            // edited whole and replaces APROV_OBSERVACION.
            String observaciones = txtAreaAlmRepObs.getText();
            String encargados = txtAlmacenistaAgenda.getText();
            Date datenow = Calendar.getInstance().getTime();
            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
            // End time stamped at save as HH:mm:ss and placed into the SQL text as
            // SimpleDateFormat produced it.
            String halmfinlog = format3.format(datenow);
            try (PreparedStatement ps = sentencia.getConnection().prepareStatement("update REPORT_AGENDA_PROVEEDOR\n"
                    + "set APROV_ALPER = ?,\n"
                    + "    APROV_ALFIN = '" + halmfinlog + "',\n"
                    + "    APROV_ALNUM = ?,\n"
                    + "    APROV_OBSERVACION = ?\n"
                    + "where PREF_PRE = ? AND APROV_NUMERO = ?")) {
                ps.setString(1, encargados);
                ps.setString(2, operarios);
                ps.setString(3, observaciones);
                ps.setString(4, prefijo);
                ps.setString(5, numero);
                ps.executeUpdate();
            }

            // txtNomAlmAgenda is left filled so the notification below can name the supplier.
            txtPrefAlmAgenda.setText("");
            txtNumAlmAgenda.setText("");
            txtNumFacFacturacion.setText("");
            txtAreaAlmRepObs.setText("");
            txtAlmacenistaAgenda.setText("");
            // The dialog's closed callback is empty, so disposing it runs nothing else.
            Almacenamiento.dispose();
            MostrarAgenda(false);

            String respuesta = Configuracion("AGENDA", "AGENDA", "INSERTAR NOTIFICACION DE LLEGADA DE CLIENTE");
            String usuario = Configuracion("AGENDA", "AGENDA", "USUARIO PARA ENVIAR MENSAJE DE NOTIFICACION");

            if (respuesta.equals("SI")) {
                // The supplier name is passed as a parameter and appended to the message text
                String sql = "INSERT INTO MENSAJERIA (MENS_AUTOR, MENS_MENSAJE, MENS_FECHA, MENS_HORA, MENS_NIVEL, MENS_DESTINO, MENS_LEIDO) VALUES"
                        + " ( USER , substring('MERCANCIA ALMACENADA: '||? from 1 for 255), cast('now' as DATE), cast('now' as TIME), 1, ?, 'N')";
                // The fixed prefix is 22 characters, so the database's substring keeps at most 233
                // characters of the name.
                try (PreparedStatement ps = sentencia.getConnection().prepareStatement(sql)) {
                    ps.setString(1, txtNomAlmAgenda.getText());
                    ps.setString(2, usuario);
                    ps.executeUpdate();
                }
            }

        } catch (Exception e) {
            // Under auto-commit, the UPDATE is already saved if only the notification failed.
            String lectura = e.getCause() + e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            DesktopNotify.showDesktopMessage("EXCEPTION", "Grabar Recepcion. \n" + e.getMessage(), 3, 16000L);
        }
    }

    private void btRegistrarAlmacenKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Cancel: disposes without writing; a storage start time stamped earlier stays.
     */
    private void btSalirFacturacion1ActionPerformed(java.awt.event.ActionEvent evt) {
        Almacenamiento.dispose();
    }

    private void btSalirFacturacion1KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefAlmAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtPrefAlmAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtPrefAlmAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtPrefAlmAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumAlmAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumAlmAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNomAlmAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNomAlmAgendaKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtNomAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNitAlmAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNitAlmAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtNitAlmAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtNitAlmAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNitAlmAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtNitAlmAgendaKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtNitAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesAlmProveedorFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtAyudantesAlmProveedorFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtAyudantesAlmProveedorMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtAyudantesAlmProveedorActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtAyudantesAlmProveedorKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesAlmProveedorKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesAlmProveedorKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void AlmacenamientoWindowClosed(java.awt.event.WindowEvent evt) {
    }

    private void AlmacenamientoWindowClosing(java.awt.event.WindowEvent evt) {
    }

    private void AlmacenamientoWindowDeactivated(java.awt.event.WindowEvent evt) {
    }

    /**
     * Fills the operator combo through Entregadores.MostrarEntregadoresA, then empties the
     * operator list, so a name appended by the combo's listener while it was being filled does not
     * remain.
     */
    private void AlmacenamientoWindowOpened(java.awt.event.WindowEvent evt) {
        Entregadores entregadores = new Entregadores();
        entregadores.MostrarEntregadoresA(ComboEntregadoresAlm, user, pass, ruta, compania);
        txtAlmacenistaAgenda.setText(null);
    }

    private void txtAlmacenistaAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtAlmacenistaAgendaKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtAlmacenistaAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Appends the selected name with a comma separator: X, then Y, gives X,Y.
     */
    private void ComboEntregadoresAlmActionPerformed(java.awt.event.ActionEvent evt) {
        if (txtAlmacenistaAgenda.getText().isEmpty()) {
            txtAlmacenistaAgenda.setText(ComboEntregadoresAlm.getSelectedItem().toString());
        } else {
            txtAlmacenistaAgenda.setText(txtAlmacenistaAgenda.getText() + "," + ComboEntregadoresAlm.getSelectedItem().toString());
        }
    }

    /**
     * Saves a reschedule: new date, start and end times, observations, order, priority letter and
     * people count. It refuses to save while the priority prompt is selected, then reloads the
     * list and closes the dialog.
     */
    private void btRegistrarFacturacion1ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            String prefijo = txtPrefijoReagendamientoProv.getText();
            String numero = txtNumReagendamientoProv.getText();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // A null date from the chooser makes format throw, and the catch reports it.
            String fecha = format.format(clFechaReagendaPro.getDate());
            // People must be a whole number; it goes into the SQL text as that number.
            int personas = Integer.parseInt(txtAsisReagendamientoProv.getText());

            Date h = (Date) SPIN_DATE_PROVEEDORPROV1.getValue();
            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
            // Only the time of day is kept from the spinner value.
            String horaini = format3.format(h);

            Date hf = (Date) SPIN_DATE_PROVEEDORPROV2.getValue();
            SimpleDateFormat formathf = new SimpleDateFormat("HH:mm:ss");
            String horafin = formathf.format(hf);

            String observaciones = txtAreaReagendamientoProv.getText();
            String orden = txtOrdenReagendamientoProv.getText();
            String prioridad = ComboPrioridadPorveedorPro.getSelectedItem().toString();

            // MEDIA becomes M, and so on; the prompt matches no case and stays unchanged for the
            // check below.
            switch (prioridad) {
                case "ALTA":
                    prioridad = "A";
                    break;
                case "MEDIA":
                    prioridad = "M";
                    break;
                case "NORMAL":
                    prioridad = "N";
                    break;
                case "BAJA":
                    prioridad = "B";
                    break;
            }

            if (prioridad.equals("Seleccione una prioridad")) {
                DesktopNotify.showDesktopMessage("EXCEPTION", "No puede grabar sin seleccionar una prioridad. \n", 3, 16000L);
            } else {
                // Date and times are formatted by this method before being placed in the SQL text;
                // the typed texts are bound parameters. APROV_CITA is left unchanged.
                try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_FECHA = '" + fecha + "', APROV_HORA = '" + horaini + "', APROV_HFIN = '" + horafin + "', APROV_OBSERVACION = ?, APROV_ORDEN = ?, APROV_PRIORIDAD = ?, APROV_ASISTENTES=" + personas + " WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                    ps.setString(1, observaciones);
                    ps.setString(2, orden);
                    ps.setString(3, prioridad);
                    ps.setString(4, prefijo);
                    ps.setString(5, numero);
                    ps.executeUpdate();
                }
                // Reloads before disposing, so the list already shows the new date when the dialog
                // closes.
                MostrarAgenda(false);
                ReagendamientoProveedor.dispose();
            }
        } catch (Exception e) {
            String lectura = e.getCause() + e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("Exception", "Boton Reagendamiento. \n" + e.getMessage(), 3, 16000L);
        }
    }
}
