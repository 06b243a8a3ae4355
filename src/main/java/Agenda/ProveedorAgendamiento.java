/*
 * Records provider appointments in REPORT_AGENDA_PROVEEDOR through an internal frame that opens
 * its own Firebird JDBC connection and shares one Statement and one CallableStatement field across
 * all queries. When the frame opens, active agenda prefixes fill a combo whose events fetch that
 * prefix's consecutive number, and the time spinners are reset. A modal orders dialog writes
 * chosen purchase orders back as comma-joined prefix and number pairs. A modal slot dialog marks
 * the booked times for a date and copies a chosen slot into the spinners. Registering checks
 * configuration and priority, inserts the row, clears the form and reloads the number; closing the
 * frame closes the connection.
 */
package Agenda;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.ColorTablas;
import Clases.Errores;

import ds.desktop.notify.DesktopNotify;

import java.awt.Color;
import java.awt.Font;
import java.beans.PropertyVetoException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import org.edisoncor.gui.panel.Panel;

/**
 * The frame must have been opened before anything is registered, because the opened event installs
 * the prefix model and the date spinner models that the register handler casts to Date. Every
 * instance holds its own connection. The prefix combo and both tables are static fields, so
 * building a newer instance replaces the components an older one points at.
 */
public class ProveedorAgendamiento extends javax.swing.JInternalFrame {

    /**
     * Opened once by prepararBasedatos and closed in the internalFrameClosed listener. It stays
     * null when the driver or connection step fails, which is why that listener checks for null
     * before closing.
     */
    Connection conexion;
    /**
     * Scroll-insensitive, read-only Statement reused for every plain query and for the INSERT.
     * Under JDBC, executing a new statement on it closes any ResultSet it produced earlier, so
     * each query result must be fully read before the next call goes through sentencia, including
     * the call made in Permisos.
     */
    Statement sentencia;
    /**
     * Holds the ResultSet of the orders query and of the booked-slots query. CargueCbPrefijo and
     * Permisos declare their own local r, which hides this field.
     */
    ResultSet r;
    /**
     * m receives a new DefaultTableModel each time MostrarHistorialOrdenes runs, and that model is
     * then installed in the orders table.
     */
    DefaultTableModel m, c;
    DefaultTableCellRenderer ren;
    /**
     * Rebuilt from scratch by CargueCbPrefijo and installed into the prefix combo, so reloading
     * replaces the old list rather than appending duplicates to it.
     */
    DefaultComboBoxModel p;
    /**
     * Overwritten by every stored-procedure helper (both configuration readers, ValidaNumero,
     * BuscaNumero and BuscaProveedor), so after any call it refers only to the most recent
     * procedure. Each helper reads its out parameters right after execute, before another helper
     * can replace it.
     */
    java.sql.CallableStatement cs = null;
    private Object panelInterno;
    /**
     * The four login values are passed on to the child frames opened from this one, so those
     * frames connect with the same user, password, route and company; Permisos also receives user.
     */
    private String user;
    private String pass;
    private String route;
    private String compania;

    /**
     * Company folder name; it is placed in the database path and handed to child frames.
     */
    public String getCompania() {
        return compania;
    }

    public void setCompania(String compania) {
        this.compania = compania;
    }

    /**
     * Installation route; together with compania it locates the database file in
     * prepararBasedatos.
     */
    public String getRoute() {
        return route;
    }

    /**
     * Changing the route or company after construction does not reconnect. The connection is built
     * only in the constructor, and these values are otherwise only read back when child frames are
     * created.
     */
    public void setRoute(String route) {
        this.route = route;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * Builds the components first and then connects using the parameters directly rather than the
     * fields, storing the four values only afterwards. prepararBasedatos reports connection
     * failures in dialogs and does not rethrow, so construction still finishes without a database.
     */
    public ProveedorAgendamiento(String user, String pass, String route, String compania) throws SQLException {

        initComponents();
        this.prepararBasedatos(user, pass, route, compania);

        this.user = user;
        this.pass = pass;
        this.route = route;
        this.compania = compania;

        // pack sizes the frame to the preferred size of 667 by 450 set in initComponents,
        // replacing the 438-pixel height from the setBounds call at the end of that method.
        this.pack();

    }

    /**
     * Appends one line to the OBSERVACIONES area. The text is followed by a single line break, so
     * an empty argument adds a blank line and repeated calls stack the lines in call order.
     */
    public void EnviarText(String texto) {
        this.txtAreaAgenda.append(texto + "\n");
    }

    /**
     * Creates the two modal dialogs and this frame's registration panel, then wires each listener
     * to a handler method of this class. It runs before the database connection exists, so nothing
     * it triggers may query while conexion is still null. For that reason the prefix combo gets
     * its font before its listeners are attached.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The orders dialog is built here, but the orders button handler shows it only after its
        // table has been filled.
        ConsultaOrdenesProveedor = new javax.swing.JDialog();
        PnHistorialBandeja = new org.edisoncor.gui.panel.Panel();
        jScrollPane3 = new javax.swing.JScrollPane();
        // No cell is editable, so the Clase_CellEditor later installed on the ANUL column does not
        // start through normal editing. The table serves only for selecting rows.
        tablaHistorialCotizaciones = new javax.swing.JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; //Disallow the editing of any cell
            }

            // Selections aimed at column 0 are moved one column to the right. For example,
            // clicking row 3 in the blank first column selects row 3, column 1, so neither clicks
            // nor arrow keys make that blank column the lead cell.
            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex + 1, toggle, extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }
            }
        };
        txtHistorialNit = new javax.swing.JTextField();
        txtHistorialNombre = new javax.swing.JTextField();
        btSeleccionarCotizaciones = new javax.swing.JButton();
        btSalirCotizaciones = new javax.swing.JButton();
        ConsultaDisponibilidadProveedor = new javax.swing.JDialog();
        PnHistorialBandeja1 = new org.edisoncor.gui.panel.Panel();
        jScrollPane4 = new javax.swing.JScrollPane();
        // Read-only time-slot grid with the same column shift as the orders table; a double click
        // or F3 on it picks a slot.
        tablaDisponibilidad = new javax.swing.JTable(){
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; //Disallow the editing of any cell
            }

            @Override
            public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend) {
                // Because of this shift, the changeSelection(0, 0, ...) call in
                // FormatoDisponibilidad actually selects row 0, column 1.
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex + 1, toggle, extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }
            }
        };
        btVerificarDisponibilidad = new javax.swing.JButton();
        // Date chooser of the slot dialog. The mask lets the user type four, two and two digits
        // with underscores as blanks, and the chosen date is formatted again as yyyy/MM/dd before
        // it goes into the booked-slot query.
        clFechaDisponibilidadAp = new com.toedter.calendar.JDateChooser("yyyy/MM/dd", "####/##/##", '_');
        lbFechaProveedor1 = new javax.swing.JLabel();
        btSalirPAgenda = new javax.swing.JButton();
        btSeleccionarDisponibilidad = new javax.swing.JButton();
        pnlRegistroAp = new org.edisoncor.gui.panel.Panel();
        lbNitProveedor = new javax.swing.JLabel();
        lbNombreProveedor = new javax.swing.JLabel();
        txtNombreProveedor = new javax.swing.JTextField();
        lbFechaProveedor = new javax.swing.JLabel();
        // Appointment date. If it is empty when registering, formatting it throws, the inner catch
        // of the register handler reports the error, and nothing is inserted.
        clFechaAgendaP = new com.toedter.calendar.JDateChooser("yyyy/MM/dd", "####/##/##", '_');

        btRegistrarAgendaP = new javax.swing.JButton();
        btCancelarAgendaP = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtAreaAgenda = new javax.swing.JTextArea();
        txtNitProveedor = new javax.swing.JTextField();
        lbOrdenAgendaP = new javax.swing.JLabel();
        txtOrdenAgendaP = new javax.swing.JTextField();
        // Prefix combo, declared as a static field. Its items are replaced when the frame opens,
        // and its item, mouse and property events each reload the consecutive number.
        CbPrefijoAgProveedor = new javax.swing.JComboBox();
        btBuscaAgendaP = new javax.swing.JButton();
        btBuscaProveedor = new javax.swing.JButton();
        btBuscaOrdenP = new javax.swing.JButton();
        // The start spinner begins with the default numeric model. Only tiempo or SeleccionHorario
        // give it a SpinnerDateModel, which the register handler needs for its Date cast.
        SPIN_DATE_PROVEEDOR = new javax.swing.JSpinner();
        lbHoraPorveedor = new javax.swing.JLabel();
        txtNumAgProveedor = new javax.swing.JTextField();
        lbPagoGasto1 = new javax.swing.JLabel();
        ComboCitaPorveedor = new javax.swing.JComboBox();
        lbNombreProveedor1 = new javax.swing.JLabel();
        txtAyudantesProveedor = new javax.swing.JTextField();
        lbHoraPorveedor1 = new javax.swing.JLabel();
        // End-time spinner. Like the start spinner, it holds a Date only after tiempo or
        // SeleccionHorario has replaced its model.
        SPIN_DATE_PROVEEDORF = new javax.swing.JSpinner();
        btDisponibilidadAgendaP = new javax.swing.JButton();
        ComboPrioridadPorveedor = new javax.swing.JComboBox();
        lbPagoGasto2 = new javax.swing.JLabel();

        ConsultaOrdenesProveedor.setTitle("Ordenes Proveedor");
        ConsultaOrdenesProveedor.setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png")).getImage());
        ConsultaOrdenesProveedor.setMinimumSize(new java.awt.Dimension(1230, 400));
        // Modal, so the setVisible(true) call in the orders button handler does not return until
        // the dialog is disposed by a selection or by ESC.
        ConsultaOrdenesProveedor.setModal(true);
        ConsultaOrdenesProveedor.setPreferredSize(new java.awt.Dimension(1230, 400));
        ConsultaOrdenesProveedor.setResizable(false);
        // Key events go to the focused component, so this listener fires only while the dialog
        // window itself has focus. The table and the two header fields therefore carry their own
        // ESC handlers that perform the same close.
        ConsultaOrdenesProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ConsultaOrdenesProveedorKeyPressed(evt);
            }
        });

        PnHistorialBandeja.setColorPrimario(new java.awt.Color(204, 0, 51));
        PnHistorialBandeja.setColorSecundario(new java.awt.Color(204, 0, 51));

        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        // With a row sorter, view row numbers can differ from model rows after a header click, so
        // SelecionaOrden converts each selected row with convertRowIndexToModel. Replacing the
        // model later also makes the table create a fresh sorter.
        tablaHistorialCotizaciones.setAutoCreateRowSorter(true);
        tablaHistorialCotizaciones.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        // Placeholder six-column model with four empty rows. MostrarHistorialOrdenes replaces it
        // with a ten-column model before the dialog is shown, so these headers appear only if that
        // query fails.
        tablaHistorialCotizaciones.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null, null, null},
                    {null, null, null, null, null, null},
                    {null, null, null, null, null, null},
                    {null, null, null, null, null, null}
                },
                new String[]{
                    "Placa", "Propietario", "Telefono", "Direccion", "Clasificación", "Tarifa"
                }
        ) {
            Class[] types = new Class[]{
                java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        // With auto-resize off, the widths set by FormatoHistorialOrdenes are kept exactly. They
        // add up to 1175 pixels against the 1210-pixel scroll pane, and anything wider scrolls
        // horizontally.
        tablaHistorialCotizaciones.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tablaHistorialCotizaciones.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        tablaHistorialCotizaciones.setDropMode(javax.swing.DropMode.ON);
        tablaHistorialCotizaciones.setGridColor(new java.awt.Color(0, 0, 0));
        tablaHistorialCotizaciones.setName("Clientes"); // NOI18N
        tablaHistorialCotizaciones.setOpaque(false);
        tablaHistorialCotizaciones.setSelectionBackground(new java.awt.Color(0, 0, 0));
        tablaHistorialCotizaciones.setSelectionForeground(new java.awt.Color(255, 0, 0));
        // Multiple-interval selection lets several orders be picked at once; SelecionaOrden joins
        // every selected row.
        tablaHistorialCotizaciones.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tablaHistorialCotizaciones.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Header reordering is disabled, so column positions stay equal to model positions, and
        // the getColumn indices used for renderers and widths keep addressing the intended
        // columns.
        tablaHistorialCotizaciones.getTableHeader().setResizingAllowed(false);
        tablaHistorialCotizaciones.getTableHeader().setReorderingAllowed(false);
        // Selection is not remapped when the rows are re-sorted. After a sort, the same screen
        // rows stay selected even if they now show other orders, and SelecionaOrden reads whatever
        // is selected at the moment it runs.
        tablaHistorialCotizaciones.setUpdateSelectionOnSort(false);
        // The click handler that sets the tooltip runs before the empty double-click handler.
        tablaHistorialCotizaciones.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaHistorialCotizacionesMouseClicked(evt);
                tablaHistorialCotizacionestablaClentesDobleClick(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tablaHistorialCotizacionesMousePressed(evt);
            }
        });
        // ESC pressed inside the orders table closes the dialog.
        tablaHistorialCotizaciones.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaHistorialCotizacionesKeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(tablaHistorialCotizaciones);

        // Read-only copies of the provider NIT and name, filled just before the dialog opens so
        // the list shows which provider it belongs to.
        txtHistorialNit.setEditable(false);
        txtHistorialNit.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        txtHistorialNit.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtHistorialNitKeyPressed(evt);
            }
        });

        txtHistorialNombre.setEditable(false);
        txtHistorialNombre.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        txtHistorialNombre.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtHistorialNombreKeyPressed(evt);
            }
        });

        // Copies the selected orders into the order field through SelecionaOrden and closes the
        // dialog.
        btSeleccionarCotizaciones.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btSeleccionarCotizaciones.setForeground(new java.awt.Color(255, 255, 255));
        btSeleccionarCotizaciones.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png"))); // NOI18N
        btSeleccionarCotizaciones.setText("Enter: Seleccion");
        btSeleccionarCotizaciones.setBorderPainted(false);
        btSeleccionarCotizaciones.setContentAreaFilled(false);
        btSeleccionarCotizaciones.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSeleccionarCotizaciones.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btSeleccionarCotizaciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSeleccionarCotizacionesActionPerformed(evt);
            }
        });
        btSeleccionarCotizaciones.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btSeleccionarCotizacionesKeyTyped(evt);
            }
        });

        // Closes the orders dialog and leaves the order field unchanged.
        btSalirCotizaciones.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btSalirCotizaciones.setForeground(new java.awt.Color(255, 255, 255));
        btSalirCotizaciones.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
        btSalirCotizaciones.setText("ESC: Cancelar");
        btSalirCotizaciones.setBorderPainted(false);
        btSalirCotizaciones.setContentAreaFilled(false);
        btSalirCotizaciones.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSalirCotizaciones.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btSalirCotizaciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalirCotizacionesActionPerformed(evt);
            }
        });
        btSalirCotizaciones.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btSalirCotizacionesKeyTyped(evt);
            }
        });

        // The table pane is fixed at 245 pixels high and stretches in width from 1210, with the
        // header fields above it and the two buttons right-aligned below it.
        javax.swing.GroupLayout PnHistorialBandejaLayout = new javax.swing.GroupLayout(PnHistorialBandeja);
        PnHistorialBandeja.setLayout(PnHistorialBandejaLayout);
        PnHistorialBandejaLayout.setHorizontalGroup(
            PnHistorialBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PnHistorialBandejaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(PnHistorialBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 1210, Short.MAX_VALUE)
                    .addGroup(PnHistorialBandejaLayout.createSequentialGroup()
                        .addComponent(txtHistorialNit, javax.swing.GroupLayout.PREFERRED_SIZE, 149, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(txtHistorialNombre))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PnHistorialBandejaLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btSeleccionarCotizaciones)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btSalirCotizaciones)))
                .addContainerGap())
        );
        // Vertically, the header fields sit above the fixed-height table, the buttons come below
        // it, and a flexible gap of at least 52 pixels fills the bottom.
        PnHistorialBandejaLayout.setVerticalGroup(
            PnHistorialBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PnHistorialBandejaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(PnHistorialBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txtHistorialNit, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtHistorialNombre, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane3, javax.swing.GroupLayout.PREFERRED_SIZE, 245, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(PnHistorialBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btSalirCotizaciones)
                    .addComponent(btSeleccionarCotizaciones))
                .addContainerGap(52, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout ConsultaOrdenesProveedorLayout = new javax.swing.GroupLayout(ConsultaOrdenesProveedor.getContentPane());
        ConsultaOrdenesProveedor.getContentPane().setLayout(ConsultaOrdenesProveedorLayout);
        ConsultaOrdenesProveedorLayout.setHorizontalGroup(
            ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1230, Short.MAX_VALUE)
            .addGroup(ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(PnHistorialBandeja, javax.swing.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
        );
        ConsultaOrdenesProveedorLayout.setVerticalGroup(
            ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
            .addGroup(ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(PnHistorialBandeja, javax.swing.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
        );

        // Records this frame as the dialog's accessible parent; it does not make the frame the
        // dialog's owner window.
        ConsultaOrdenesProveedor.getAccessibleContext().setAccessibleParent(this);

        // Time-slot dialog of at least 518 by 600 pixels. It is modal, so the Calendario button
        // handler blocks until the dialog is closed.
        ConsultaDisponibilidadProveedor.setTitle("Agenda Disponible");
        ConsultaDisponibilidadProveedor.setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/disponibilidadx16.png")).getImage());
        ConsultaDisponibilidadProveedor.setMinimumSize(new java.awt.Dimension(518, 600));
        ConsultaDisponibilidadProveedor.setModal(true);
        ConsultaDisponibilidadProveedor.setResizable(false);
        // The opened event resets the date to today and rebuilds the slot grid, so the dialog
        // shows the current day's availability when it appears.
        ConsultaDisponibilidadProveedor.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                ConsultaDisponibilidadProveedorWindowOpened(evt);
            }
        });
        ConsultaDisponibilidadProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ConsultaDisponibilidadProveedorKeyPressed(evt);
            }
        });

        PnHistorialBandeja1.setColorPrimario(new java.awt.Color(204, 0, 51));
        PnHistorialBandeja1.setColorSecundario(new java.awt.Color(204, 0, 51));

        jScrollPane4.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        tablaDisponibilidad.setAutoCreateRowSorter(true);
        tablaDisponibilidad.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        // Three columns: a blank marker, the slot time and the name occupying that slot. The model
        // starts empty; Tiempo adds the rows and MostrarDisponibilidad fills the third column.
        tablaDisponibilidad.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "", "Hora", "Disponible"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        tablaDisponibilidad.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tablaDisponibilidad.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        tablaDisponibilidad.setDropMode(javax.swing.DropMode.ON);
        tablaDisponibilidad.setGridColor(new java.awt.Color(0, 0, 0));
        tablaDisponibilidad.setName("Clientes"); // NOI18N
        tablaDisponibilidad.setOpaque(false);
        tablaDisponibilidad.setSelectionBackground(new java.awt.Color(0, 0, 0));
        tablaDisponibilidad.setSelectionForeground(new java.awt.Color(255, 0, 0));
        // Single selection, because SeleccionHorario reads only getSelectedRow.
        tablaDisponibilidad.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tablaDisponibilidad.getTableHeader().setResizingAllowed(false);
        tablaDisponibilidad.getTableHeader().setReorderingAllowed(false);
        tablaDisponibilidad.setUpdateSelectionOnSort(false);
        // The double-click handler picks a slot before the empty click handler runs. The press of
        // the first click has already selected the row.
        tablaDisponibilidad.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaDisponibilidadtablaClentesDobleClick(evt);
                tablaDisponibilidadMouseClicked(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                tablaDisponibilidadMousePressed(evt);
            }
        });
        // F3 selects the highlighted slot in the same way as the F3 button, and ESC closes the
        // dialog. Both keys work only while the table has focus.
        tablaDisponibilidad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaDisponibilidadKeyPressed(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                tablaDisponibilidadKeyTyped(evt);
            }
        });
        jScrollPane4.setViewportView(tablaDisponibilidad);
        // Initial widths of 10, 60 and 395 pixels; FormatoDisponibilidad later changes them to 10,
        // 80 and 375.
        if (tablaDisponibilidad.getColumnModel().getColumnCount() > 0) {
            tablaDisponibilidad.getColumnModel().getColumn(0).setResizable(false);
            tablaDisponibilidad.getColumnModel().getColumn(0).setPreferredWidth(10);
            tablaDisponibilidad.getColumnModel().getColumn(1).setResizable(false);
            tablaDisponibilidad.getColumnModel().getColumn(1).setPreferredWidth(60);
            tablaDisponibilidad.getColumnModel().getColumn(2).setResizable(false);
            tablaDisponibilidad.getColumnModel().getColumn(2).setPreferredWidth(395);
        }

        // Rebuilds the slot grid for whatever date is currently in this dialog's chooser.
        btVerificarDisponibilidad.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btVerificarDisponibilidad.setForeground(new java.awt.Color(255, 255, 255));
        btVerificarDisponibilidad.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/validax32.png"))); // NOI18N
        btVerificarDisponibilidad.setText("F2: Verificar");
        btVerificarDisponibilidad.setBorderPainted(false);
        btVerificarDisponibilidad.setContentAreaFilled(false);
        btVerificarDisponibilidad.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btVerificarDisponibilidad.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btVerificarDisponibilidad.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btVerificarDisponibilidadActionPerformed(evt);
            }
        });
        btVerificarDisponibilidad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btVerificarDisponibilidadKeyTyped(evt);
            }
        });

        clFechaDisponibilidadAp.setDateFormatString("yyyy/MM/dd");
        clFechaDisponibilidadAp.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        clFechaDisponibilidadAp.setOpaque(false);
        clFechaDisponibilidadAp.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                clFechaDisponibilidadApKeyReleased(evt);
            }
        });

        lbFechaProveedor1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbFechaProveedor1.setForeground(new java.awt.Color(255, 255, 255));
        lbFechaProveedor1.setText("FECHA:");

        // Closes the slot dialog without touching the time spinners.
        btSalirPAgenda.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btSalirPAgenda.setForeground(new java.awt.Color(255, 255, 255));
        btSalirPAgenda.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
        btSalirPAgenda.setText("ESC: Cancelar");
        btSalirPAgenda.setBorderPainted(false);
        btSalirPAgenda.setContentAreaFilled(false);
        btSalirPAgenda.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSalirPAgenda.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btSalirPAgenda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalirPAgendaActionPerformed(evt);
            }
        });
        btSalirPAgenda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btSalirPAgendaKeyTyped(evt);
            }
        });

        // Copies the selected slot time into both spinners and closes the dialog.
        btSeleccionarDisponibilidad.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btSeleccionarDisponibilidad.setForeground(new java.awt.Color(255, 255, 255));
        btSeleccionarDisponibilidad.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png"))); // NOI18N
        btSeleccionarDisponibilidad.setText("F3: Seleccion");
        btSeleccionarDisponibilidad.setBorderPainted(false);
        btSeleccionarDisponibilidad.setContentAreaFilled(false);
        btSeleccionarDisponibilidad.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSeleccionarDisponibilidad.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btSeleccionarDisponibilidad.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSeleccionarDisponibilidadActionPerformed(evt);
            }
        });

        // The date row sits on top, a 492-pixel-wide table below it, and the three buttons are
        // right-aligned at the bottom.
        javax.swing.GroupLayout PnHistorialBandeja1Layout = new javax.swing.GroupLayout(PnHistorialBandeja1);
        PnHistorialBandeja1.setLayout(PnHistorialBandeja1Layout);
        PnHistorialBandeja1Layout.setHorizontalGroup(
            PnHistorialBandeja1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PnHistorialBandeja1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(PnHistorialBandeja1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 492, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(PnHistorialBandeja1Layout.createSequentialGroup()
                        .addComponent(lbFechaProveedor1)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(clFechaDisponibilidadAp, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PnHistorialBandeja1Layout.createSequentialGroup()
                        .addComponent(btSeleccionarDisponibilidad)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btVerificarDisponibilidad)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btSalirPAgenda)))
                .addGap(0, 18, Short.MAX_VALUE))
        );
        PnHistorialBandeja1Layout.setVerticalGroup(
            PnHistorialBandeja1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PnHistorialBandeja1Layout.createSequentialGroup()
                .addContainerGap(13, Short.MAX_VALUE)
                .addGroup(PnHistorialBandeja1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(lbFechaProveedor1, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(clFechaDisponibilidadAp, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane4, javax.swing.GroupLayout.PREFERRED_SIZE, 455, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(PnHistorialBandeja1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(btSalirPAgenda)
                    .addComponent(btVerificarDisponibilidad)
                    .addComponent(btSeleccionarDisponibilidad))
                .addGap(38, 38, 38))
        );

        javax.swing.GroupLayout ConsultaDisponibilidadProveedorLayout = new javax.swing.GroupLayout(ConsultaDisponibilidadProveedor.getContentPane());
        ConsultaDisponibilidadProveedor.getContentPane().setLayout(ConsultaDisponibilidadProveedorLayout);
        ConsultaDisponibilidadProveedorLayout.setHorizontalGroup(
            ConsultaDisponibilidadProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 520, Short.MAX_VALUE)
            .addGroup(ConsultaDisponibilidadProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(ConsultaDisponibilidadProveedorLayout.createSequentialGroup()
                    .addComponent(PnHistorialBandeja1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );
        ConsultaDisponibilidadProveedorLayout.setVerticalGroup(
            ConsultaDisponibilidadProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 600, Short.MAX_VALUE)
            .addGroup(ConsultaDisponibilidadProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(PnHistorialBandeja1, javax.swing.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
        );

        // Closable and iconifiable internal frame. The dispose call made by any ESC confirmation,
        // by cancel or by a prefix error raises the closed event handled below.
        setClosable(true);
        setForeground(java.awt.Color.black);
        setIconifiable(true);
        setTitle("Proveedor Agendamiento");
        setToolTipText("");
        setFrameIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png")));
        setMinimumSize(new java.awt.Dimension(667, 440));
        setPreferredSize(new java.awt.Dimension(667, 450));
        // Only the opened, closing and closed events do any work; the other callbacks are empty.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }

            // The closed event also fires after dispose, including the disposals triggered by ESC
            // confirmations, cancel and prefix errors. The null check covers a connection that
            // never opened.
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
                try {
                    if (conexion != null) conexion.close();
                } catch (SQLException ex) {
                    Logger.getLogger(ProveedorAgendamiento.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }

            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }

            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }

            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }

            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameOpened(evt);
            }
        });

        pnlRegistroAp.setColorPrimario(new java.awt.Color(204, 0, 51));
        pnlRegistroAp.setColorSecundario(new java.awt.Color(204, 0, 51));

        lbNitProveedor.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNitProveedor.setForeground(new java.awt.Color(255, 255, 255));
        lbNitProveedor.setText("NUMERO:");

        lbNombreProveedor.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor.setText("TERCERO:");

        // Provider name field. Gaining focus selects all its text, typing is capped at 80
        // characters, and ESC asks for confirmation before closing the frame.
        txtNombreProveedor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtNombreProveedor.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNombreProveedorFocusGained(evt);
            }
        });
        txtNombreProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtNombreProveedorKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNombreProveedorKeyTyped(evt);
            }
        });

        lbFechaProveedor.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbFechaProveedor.setForeground(new java.awt.Color(255, 255, 255));
        lbFechaProveedor.setText("FECHA:");

        // Appointment date chooser; releasing ESC on it asks for confirmation before closing the
        // frame.
        clFechaAgendaP.setDateFormatString("yyyy/MM/dd");
        clFechaAgendaP.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        clFechaAgendaP.setOpaque(false);
        clFechaAgendaP.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                clFechaAgendaPKeyReleased(evt);
            }
        });


        // Runs the whole registration in btRegistrarAgendaPActionPerformed; releasing ESC on it
        // asks for confirmation before closing the frame.
        btRegistrarAgendaP.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Botones/Registrar.png"))); // NOI18N
        btRegistrarAgendaP.setBorder(null);
        btRegistrarAgendaP.setBorderPainted(false);
        btRegistrarAgendaP.setContentAreaFilled(false);
        btRegistrarAgendaP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRegistrarAgendaPActionPerformed(evt);
            }
        });
        btRegistrarAgendaP.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                btRegistrarAgendaPKeyReleased(evt);
            }
        });

        // Cancel reloads the prefix number and then closes the frame; releasing ESC on it asks for
        // confirmation before closing.
        btCancelarAgendaP.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Botones/Cancelar.png"))); // NOI18N
        btCancelarAgendaP.setBorder(null);
        btCancelarAgendaP.setBorderPainted(false);
        btCancelarAgendaP.setContentAreaFilled(false);
        btCancelarAgendaP.setFocusPainted(false);
        btCancelarAgendaP.setSelected(true);
        btCancelarAgendaP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCancelarAgendaPActionPerformed(evt);
            }
        });
        btCancelarAgendaP.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                btCancelarAgendaPKeyReleased(evt);
            }
        });



        // Observations area with word wrapping. Its text is stored as APROV_OBSERVACION, and
        // callers outside the class can extend it through EnviarText.
        txtAreaAgenda.setColumns(20);
        txtAreaAgenda.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtAreaAgenda.setLineWrap(true);
        txtAreaAgenda.setRows(5);
        txtAreaAgenda.setWrapStyleWord(true);
        txtAreaAgenda.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "OBSERVACIONES", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Verdana", 0, 12))); // NOI18N
        jScrollPane1.setViewportView(txtAreaAgenda);

        // Provider NIT field. Enter looks the provider up, F6 or a double click opens the provider
        // search frame, and typing is capped at 20 characters.
        txtNitProveedor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtNitProveedor.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txtNitProveedor.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNitProveedorFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtNitProveedorFocusLost(evt);
            }
        });
        txtNitProveedor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtNitProveedorMouseClicked(evt);
            }
        });
        txtNitProveedor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtNitProveedorActionPerformed(evt);
            }
        });
        txtNitProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNitProveedorKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtNitProveedorKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNitProveedorKeyTyped(evt);
            }
        });

        lbOrdenAgendaP.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbOrdenAgendaP.setForeground(new java.awt.Color(255, 255, 255));
        lbOrdenAgendaP.setText("ORDEN  No #:");

        // Order field. SelecionaOrden fills it with comma-separated prefix and number pairs, and
        // it is required when configuration forbids appointments without orders.
        txtOrdenAgendaP.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtOrdenAgendaP.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtOrdenAgendaPFocusGained(evt);
            }
        });
        txtOrdenAgendaP.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtOrdenAgendaPKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtOrdenAgendaPKeyTyped(evt);
            }
        });

        // Three listeners reload the number through BuscaNumero. The property listener also fires
        // for bound changes such as the setModel call in CargueCbPrefijo, so the first prefix's
        // number is loaded as soon as the prefixes are.
        CbPrefijoAgProveedor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        CbPrefijoAgProveedor.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                CbPrefijoAgProveedorItemStateChanged(evt);
            }
        });
        CbPrefijoAgProveedor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                CbPrefijoAgProveedorMouseClicked(evt);
            }
        });
        CbPrefijoAgProveedor.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                CbPrefijoAgProveedorPropertyChange(evt);
            }
        });
        CbPrefijoAgProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                CbPrefijoAgProveedorKeyPressed(evt);
            }
        });

        // Opens the appointment query frame, provided the user holds the AGENDA permission.
        btBuscaAgendaP.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btBuscaAgendaP.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); // NOI18N
        btBuscaAgendaP.setContentAreaFilled(false);
        btBuscaAgendaP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btBuscaAgendaPActionPerformed(evt);
            }
        });

        // Opens the provider search frame.
        btBuscaProveedor.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btBuscaProveedor.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png"))); // NOI18N
        btBuscaProveedor.setContentAreaFilled(false);
        btBuscaProveedor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btBuscaProveedorActionPerformed(evt);
            }
        });
        btBuscaProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btBuscaProveedorKeyTyped(evt);
            }
        });

        // Lists the purchase orders of the provider whose NIT is in the NIT field.
        btBuscaOrdenP.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btBuscaOrdenP.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/consultax16.png"))); // NOI18N
        btBuscaOrdenP.setContentAreaFilled(false);
        btBuscaOrdenP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btBuscaOrdenPActionPerformed(evt);
            }
        });
        btBuscaOrdenP.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btBuscaOrdenPKeyTyped(evt);
            }
        });

        // Start-time spinner; its change listener does nothing.
        SPIN_DATE_PROVEEDOR.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        SPIN_DATE_PROVEEDOR.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                SPIN_DATE_PROVEEDORStateChanged(evt);
            }
        });

        lbHoraPorveedor.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbHoraPorveedor.setForeground(new java.awt.Color(255, 255, 255));
        lbHoraPorveedor.setText("INICIO:");

        // Consecutive number field. It is editable or read-only depending on the auto flag
        // returned with the prefix, and its value is replaced by the procedure's value when
        // registering.
        txtNumAgProveedor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtNumAgProveedor.setToolTipText("Casilla de consecutivo.");

        lbPagoGasto1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto1.setForeground(new java.awt.Color(255, 255, 255));
        lbPagoGasto1.setText("CITA:");

        // Appointment flag: SI is stored as S, while NO and the blank entry are both stored as N.
        ComboCitaPorveedor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        ComboCitaPorveedor.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"SI", "NO", " "}));

        lbNombreProveedor1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor1.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor1.setText("PERSONAS:");

        // Number of people, defaulting to 1 and reset to 1 after each insert. Register parses it
        // with Integer.parseInt, so a non-numeric value such as dos stops the insert with an error
        // dialog.
        txtAyudantesProveedor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtAyudantesProveedor.setHorizontalAlignment(javax.swing.JFormattedTextField.CENTER);
        txtAyudantesProveedor.setText("1");
        txtAyudantesProveedor.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtAyudantesProveedorFocusGained(evt);
            }

            public void focusLost(java.awt.event.FocusEvent evt) {
                txtAyudantesProveedorFocusLost(evt);
            }
        });
        txtAyudantesProveedor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtAyudantesProveedorMouseClicked(evt);
            }
        });
        txtAyudantesProveedor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtAyudantesProveedorActionPerformed(evt);
            }
        });
        txtAyudantesProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtAyudantesProveedorKeyPressed(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtAyudantesProveedorKeyReleased(evt);
            }

            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtAyudantesProveedorKeyTyped(evt);
            }
        });

        lbHoraPorveedor1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbHoraPorveedor1.setForeground(new java.awt.Color(255, 255, 255));
        lbHoraPorveedor1.setText("FIN:");

        // End-time spinner. It has no listener, and only tiempo and SeleccionHorario set it.
        SPIN_DATE_PROVEEDORF.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N

        // Opens the time-slot dialog.
        btDisponibilidadAgendaP.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        btDisponibilidadAgendaP.setForeground(new java.awt.Color(255, 255, 255));
        btDisponibilidadAgendaP.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/disponibilidadx16.png"))); // NOI18N
        btDisponibilidadAgendaP.setText("Calendario");
        btDisponibilidadAgendaP.setContentAreaFilled(false);
        btDisponibilidadAgendaP.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btDisponibilidadAgendaP.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/consultax16.png"))); // NOI18N
        btDisponibilidadAgendaP.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/disponibilidadx16.png"))); // NOI18N
        btDisponibilidadAgendaP.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        btDisponibilidadAgendaP.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btDisponibilidadAgendaPActionPerformed(evt);
            }
        });

        ComboPrioridadPorveedor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        // The first entry is a placeholder. Register refuses to save while it is selected and
        // resets the combo to it after each insert.
        ComboPrioridadPorveedor.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"Seleccione una prioridad", "ALTA", "MEDIA", "NORMAL", "BAJA"}));
        ComboPrioridadPorveedor.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        lbPagoGasto2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto2.setForeground(new java.awt.Color(255, 255, 255));
        lbPagoGasto2.setText("PRIORIDAD:");

        // Rows, top to bottom: number and date; NIT and name; people and times; observations;
        // order and priority; then the two action buttons.
        javax.swing.GroupLayout pnlRegistroApLayout = new javax.swing.GroupLayout(pnlRegistroAp);
        pnlRegistroAp.setLayout(pnlRegistroApLayout);
        pnlRegistroApLayout.setHorizontalGroup(
            pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addGroup(pnlRegistroApLayout.createSequentialGroup()
                        .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(lbNitProveedor, javax.swing.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                            .addComponent(lbNombreProveedor, javax.swing.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                            .addComponent(lbPagoGasto1, javax.swing.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(txtNitProveedor, javax.swing.GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
                            .addComponent(CbPrefijoAgProveedor, 0, 89, Short.MAX_VALUE)
                            .addComponent(ComboCitaPorveedor, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                                .addComponent(txtNombreProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 435, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btBuscaProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                                .addComponent(txtNumAgProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btBuscaAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(153, 153, 153)
                                .addComponent(lbFechaProveedor)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(clFechaAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                                .addComponent(lbNombreProveedor1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtAyudantesProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 38, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbHoraPorveedor)
                                .addGap(1, 1, 1)
                                .addComponent(SPIN_DATE_PROVEEDOR, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(lbHoraPorveedor1)
                                .addGap(1, 1, 1)
                                .addComponent(SPIN_DATE_PROVEEDORF, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(pnlRegistroApLayout.createSequentialGroup()
                        .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                                .addComponent(lbPagoGasto2, javax.swing.GroupLayout.PREFERRED_SIZE, 81, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(ComboPrioridadPorveedor, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                                .addComponent(lbOrdenAgendaP)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtOrdenAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 215, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                                .addComponent(btBuscaOrdenP, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(btDisponibilidadAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 121, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlRegistroApLayout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addComponent(btRegistrarAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 77, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(btCancelarAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );
        pnlRegistroApLayout.setVerticalGroup(
            pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnlRegistroApLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(lbNitProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbFechaProveedor, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(clFechaAgendaP, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtNumAgProveedor, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CbPrefijoAgProveedor, javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btBuscaAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlRegistroApLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(lbNombreProveedor)
                            .addComponent(txtNombreProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtNitProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(pnlRegistroApLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(btBuscaProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(SPIN_DATE_PROVEEDOR, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbHoraPorveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(SPIN_DATE_PROVEEDORF, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbHoraPorveedor1, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(lbNombreProveedor1)
                        .addComponent(txtAyudantesProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(ComboCitaPorveedor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbPagoGasto1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(8, 8, 8)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(13, 13, 13)
                .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(txtOrdenAgendaP)
                        .addComponent(lbOrdenAgendaP, javax.swing.GroupLayout.DEFAULT_SIZE, -1, Short.MAX_VALUE)
                        .addComponent(btBuscaOrdenP, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addComponent(btDisponibilidadAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ComboPrioridadPorveedor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbPagoGasto2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
                .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btRegistrarAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btCancelarAgendaP, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21))
        );

        // The panel goes at the top of the content pane's BorderLayout; pack later sizes the frame
        // around it.
        getContentPane().add(pnlRegistroAp, java.awt.BorderLayout.PAGE_START);

        // Overridden by pack in the constructor, which sizes the frame to its preferred size
        // instead.
        setBounds(0, 0, 667, 438);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Order matters here. Loading the prefixes fires the combo's property listener, which fetches
     * the number, and tiempo installs the date models that registering casts to Date.
     */
    private void formInternalFrameOpened(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameOpened
        CargueCbPrefijo();
        tiempo();
    }//GEN-LAST:event_formInternalFrameOpened

    /**
     * Reads every form value, converts flags to codes and takes the consecutive number from the
     * database, then applies one of two rule sets chosen by configuration before inserting. On
     * success the form is cleared and the number for the same prefix is reloaded. Any exception
     * inside, whether from a missing date, a non-numeric people count, a null configuration or the
     * INSERT itself, is shown by the inner catch. The fields then stay as typed, apart from the
     * number, which ValidaNumero may already have refreshed.
     */
    private void btRegistrarAgendaPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRegistrarAgendaPActionPerformed
        try {
            try {
                // Throws when the combo is empty, because getSelectedItem then returns null; the
                // inner catch reports it.
                String prefijo = CbPrefijoAgProveedor.getSelectedItem().toString();
                String numero = txtNumAgProveedor.getText();
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                // Only the date comes from this chooser; the start and end times come from the
                // spinners below.
                String fecha = format.format(clFechaAgendaP.getDate());
                String nit = txtNitProveedor.getText();
                String nombre = txtNombreProveedor.getText();
                String observacion = txtAreaAgenda.getText();
                String orden = txtOrdenAgendaP.getText();
                // The cast needs the SpinnerDateModel installed by tiempo when the frame opens or
                // by SeleccionHorario. Only the time of day is formatted, so whatever date the
                // spinner holds is ignored.
                Date h = (Date) SPIN_DATE_PROVEEDOR.getValue();
                SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                String hora = format3.format(h);
                Date hf = (Date) SPIN_DATE_PROVEEDORF.getValue();
                SimpleDateFormat formathf = new SimpleDateFormat("HH:mm:ss");
                String horaf = formathf.format(hf);
                String evento = ComboCitaPorveedor.getSelectedItem().toString();
                // Compares against the display text, so anything other than SI, including the
                // blank item, becomes N.
                if (evento.equals("SI")) {
                    evento = "S";
                } else {
                    evento = "N";
                }
                // Document type code passed to the prefix procedure; it is the same code 2 that
                // CargueCbPrefijo uses to filter TIDO_COD.
                String id = "2";
                // ValidaNumero asks REPORT_CONSULTA_PREFIJO for the prefix's current number,
                // writes it into the number field and returns it; that returned number is what
                // gets stored.
                String datos = ValidaNumero(prefijo, id);
                if (numero != datos) { //Si el numero de la casilla es diferente numero del prefijo asignado
                    numero = datos;
                }
                // Maps the display labels to one-letter codes. The default branch leaves the
                // placeholder text unchanged, and the checks below rely on that exact text to
                // refuse the save.
                String prioridad = ComboPrioridadPorveedor.getSelectedItem().toString(); //Prioridad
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
                    default:
                        break;
                }
                // Parsed before any insert, so a bad count aborts the whole save; zero and
                // negative counts are accepted as entered.
                int personas = Integer.parseInt(txtAyudantesProveedor.getText());
                // SI allows saving without orders, and any other answer takes the stricter branch.
                // A null answer makes the equals call throw, which the inner catch reports.
                String configuracion = Configuracion("AGENDA", "PROVEEDOR", "PERMITIR AGENDAMIENTO SIN ORDENES");
                Configuracion("AGENDA", "AGENDA", "USUARIO PARA ENVIAR MENSAJE DE NOTIFICACION");

                // Relaxed rule set: only the priority is required, and the order may be empty.
                if (configuracion.equals("SI")) { //Si se permiten los registros sin ordenes
                    if (prioridad.equals("Seleccione una prioridad")) {
                        DesktopNotify.showDesktopMessage("EXCEPTION", "No puede grabar sin seleccionar una prioridad. \n", 3, 16000L);
                    } else {
                        // Text fields pass through escapar. The date and times come from
                        // formatters, personas is an int and evento is S or N, so those values are
                        // concatenated unescaped. APROV_ANULADO is written as N, which is the
                        // value MostrarDisponibilidad filters on.
                        String sql = "INSERT INTO REPORT_AGENDA_PROVEEDOR(PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA,\n"
                                + "                                      APROV_OBSERVACION, APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_ASISTENTES, APROV_HFIN, APROV_PRIORIDAD) VALUES ('"
                                + escapar(prefijo) + "', '" + escapar(numero) + "', '" + escapar(nit) + "', '" + escapar(nombre) + "', '"
                                + fecha + "', '" + hora + "','" + escapar(observacion) + "', '" + escapar(orden) + "', 'N', '" + evento + "'," + personas + ",'" + horaf + "','" + escapar(prioridad) + "')";
                        // Runs on the shared statement. The connection keeps JDBC's default
                        // auto-commit, so the row is stored as soon as this call returns, even if
                        // a later step in this handler fails.
                        sentencia.executeUpdate(sql);

                        String pruebas = txtOrdenAgendaP.getText();

                        // Splits the comma-joined orders written by SelecionaOrden and only prints
                        // them to standard output. An empty field still yields one empty element,
                        // so textElements[0] always exists.
                        String[] textElements = pruebas.split(",");

                        for (int i = 0; i < textElements.length; i++) {
                            System.out.println("Element " + i + ": " + textElements[i]);
                        }

                        String anElement = textElements[0];

                        // Clears the form for the next appointment after a successful insert. The
                        // NIT field is made focusable, but focus is not moved to it.
                        txtNitProveedor.setText("");
                        txtNombreProveedor.setText("");
                        txtAreaAgenda.setText("");
                        txtOrdenAgendaP.setText("");
                        txtNitProveedor.setFocusable(true);
                        Date calendario = new Date();
                        SimpleDateFormat formatdia = new SimpleDateFormat("yyyy/MM/dd");
                        clFechaAgendaP.setDate(calendario);
                        txtAyudantesProveedor.setText("1");
                        // tiempo replaces both spinner models, so a time picked in the slot dialog
                        // is discarded along with the other fields.
                        tiempo();
                        ComboPrioridadPorveedor.setSelectedItem("Seleccione una prioridad");

                        // Reloads the number for the same prefix from the database. A SQLException
                        // here can only come from preparing the call, since BuscaNumero handles
                        // its own execution errors.
                        try {
                            BuscaNumero(prefijo, id);
                        } catch (SQLException ex) {
                            JOptionPane.showMessageDialog(null, "Es necesario revisar la tabla prefijos:" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                        }
                    }

                } else { //CUANDO PROHIBEN GRABAR SIN ORDENES

                    // Strict rule set. The empty-order check comes before the priority check, so
                    // when both are missing only the order message appears.
                    if (orden.isEmpty()) {
                        DesktopNotify.showDesktopMessage("EXCEPTION", "No puede grabar sin tener asignada una orden. \n", 3, 16000L);
                    } else if (prioridad.equals("Seleccione una prioridad")) {
                        DesktopNotify.showDesktopMessage("EXCEPTION", "No puede grabar sin seleccionar una prioridad. \n", 3, 16000L);
                    } else { //grabar
                        // Same INSERT as in the relaxed branch, reached only when both an order
                        // and a priority are present.
                        String sql = "INSERT INTO REPORT_AGENDA_PROVEEDOR(PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA,\n"
                                + "                                      APROV_OBSERVACION, APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_ASISTENTES, APROV_HFIN, APROV_PRIORIDAD) VALUES ('"
                                + escapar(prefijo) + "', '" + escapar(numero) + "', '" + escapar(nit) + "', '" + escapar(nombre) + "', '"
                                + fecha + "', '" + hora + "','" + escapar(observacion) + "', '" + escapar(orden) + "', 'N', '" + evento + "'," + personas + ",'" + horaf + "','" + escapar(prioridad) + "')";
                        sentencia.executeUpdate(sql);

                        String pruebas = txtOrdenAgendaP.getText();

                        String[] textElements = pruebas.split(",");

                        for (int i = 0; i < textElements.length; i++) {
                            System.out.println("Element " + i + ": " + textElements[i]);
                            String oracion = textElements[i];
                            // Each comma-separated order is printed as up to 4 and 6 characters. For
                            // example "ABCD000123" prints "ABCD-000123" and "OC12201" "OC12-201".
                            String subcadena = oracion.substring(0, Math.min(4, oracion.length()));
                            // The Math.min calls keep short values in range: AB gives AB and an
                            // empty second part. Characters past the tenth are dropped, so
                            // ABCD0001234567 prints as ABCD-000123.
                            String subcadena2 = oracion.substring(Math.min(4, oracion.length()), Math.min(10, oracion.length()));
                            System.out.println("subcadena = " + subcadena + "-" + subcadena2);
                        }

                        String anElement = textElements[0];
                        // Same reset as in the relaxed branch, except that the people count is
                        // restored to 1 after the priority rather than before.
                        txtNitProveedor.setText("");
                        txtNombreProveedor.setText("");
                        txtAreaAgenda.setText("");
                        txtOrdenAgendaP.setText("");
                        txtNitProveedor.setFocusable(true);
                        Date calendario = new Date();
                        SimpleDateFormat formatdia = new SimpleDateFormat("yyyy/MM/dd");
                        clFechaAgendaP.setDate(calendario);

                        tiempo();
                        ComboPrioridadPorveedor.setSelectedItem("Seleccione una prioridad");
                        txtAyudantesProveedor.setText("1");

                        // As in the relaxed branch, a failure here leaves the inserted row in
                        // place, because the insert has already been committed.
                        try {
                            BuscaNumero(prefijo, id);
                        } catch (SQLException ex) {
                            JOptionPane.showMessageDialog(null, "Es necesario revisar la tabla prefijos:" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Exception" + e.getMessage(), "", JOptionPane.ERROR_MESSAGE);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Problemas al registrar el ticket e" + e.getLocalizedMessage(), "Error java", JOptionPane.ERROR_MESSAGE);

        }

    }//GEN-LAST:event_btRegistrarAgendaPActionPerformed

    /**
     * Reloads the number for the selected prefix and then disposes the frame, which closes the
     * connection. If preparing that call fails, the frame stays open and an error dialog appears
     * instead.
     */
    private void btCancelarAgendaPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCancelarAgendaPActionPerformed
        String id = "2";
        try {
            String prefijo = CbPrefijoAgProveedor.getSelectedItem().toString();
            String numero = txtNumAgProveedor.getText();
            String datos = BuscaNumero(prefijo, id);
            this.dispose();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Es necesario revisar la tabla prefijos:" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btCancelarAgendaPActionPerformed

    private void txtNombreProveedorFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtNombreProveedorFocusGained
        txtNombreProveedor.selectAll();
    }//GEN-LAST:event_txtNombreProveedorFocusGained

    /**
     * Enter keeps focus on the same field. At 80 characters, any further typed character is
     * swapped for a form feed, which the text component does not insert, and a beep sounds. For
     * example, with 80 characters present, typing x leaves the text unchanged. Pasted text never
     * passes through this handler.
     */
    private void txtNombreProveedorKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNombreProveedorKeyTyped
        int k = (int) evt.getKeyChar();
        if (k == java.awt.event.KeyEvent.VK_ENTER) {
            txtNombreProveedor.requestFocus();
        }
        if (new String(txtNombreProveedor.getText()).length() >= 80) {
            evt.setKeyChar('\f');
            getToolkit().beep();
        }
    }//GEN-LAST:event_txtNombreProveedorKeyTyped

    private void txtNombreProveedorKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNombreProveedorKeyReleased

        // ESC released on the name field asks for confirmation. Closing the dialog or answering No
        // keeps the frame open.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            int confirmado = JOptionPane.showConfirmDialog(this,
                    "\u00c2\u00bfLa venta se cerrara y perdera los cambios esta seguro?",
                    "Alerta!", JOptionPane.YES_NO_OPTION);
            //Si es si, será igual a 0 por eso se compara asi:
            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose(); //se cerrara la ventana
            }
        }
    }//GEN-LAST:event_txtNombreProveedorKeyReleased

    /**
     * Same ESC confirmation as on the name field, applied to key releases on the date chooser.
     */
    private void clFechaAgendaPKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_clFechaAgendaPKeyReleased

        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            int confirmado = JOptionPane.showConfirmDialog(this,
                    "\u00c2\u00bfLa venta se cerrara y perdera los cambios esta seguro?",
                    "Alerta!", JOptionPane.YES_NO_OPTION);
            //Si es si, será igual a 0 por eso se compara asi:
            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose(); //se cerrara la ventana
            }
        }
    }//GEN-LAST:event_clFechaAgendaPKeyReleased

    /**
     * Same ESC confirmation while the register button has focus.
     */
    private void btRegistrarAgendaPKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btRegistrarAgendaPKeyReleased

        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            int confirmado = JOptionPane.showConfirmDialog(this,
                    "\u00c2\u00bfLa venta se cerrara y perdera los cambios esta seguro?",
                    "Alerta!", JOptionPane.YES_NO_OPTION);
            //Si es si, será igual a 0 por eso se compara asi:
            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose(); //se cerrara la ventana
            }
        }
    }//GEN-LAST:event_btRegistrarAgendaPKeyReleased

    /**
     * Same ESC confirmation while the cancel button has focus. Unlike the cancel action, it does
     * not reload the number before closing.
     */
    private void btCancelarAgendaPKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btCancelarAgendaPKeyReleased

        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {

            int confirmado = JOptionPane.showConfirmDialog(this,
                    "\u00c2\u00bfLa venta se cerrara y perdera los cambios esta seguro?",
                    "Alerta!", JOptionPane.YES_NO_OPTION);

            //Si es si, será igual a 0 por eso se compara asi:
            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose(); //se cerrara la ventana
            }
        }
    }//GEN-LAST:event_btCancelarAgendaPKeyReleased

    /**
     * Closing needs no work here, because the connection is released by the closed event.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
    }//GEN-LAST:event_formInternalFrameClosing

    private void txtNitProveedorFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtNitProveedorFocusGained
    }//GEN-LAST:event_txtNitProveedorFocusGained

    private void txtNitProveedorFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtNitProveedorFocusLost


    }//GEN-LAST:event_txtNitProveedorFocusLost

    private void txtNitProveedorKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNitProveedorKeyReleased

    }//GEN-LAST:event_txtNitProveedorKeyReleased

    /**
     * Same typing guard as the name field, with a 20-character cap: once the field holds 20
     * characters, a typed key becomes a form feed that is not inserted, and a beep sounds.
     */
    private void txtNitProveedorKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNitProveedorKeyTyped
        int k = (int) evt.getKeyChar();
        if (k == java.awt.event.KeyEvent.VK_ENTER) {
            txtNitProveedor.requestFocus();
        }
        if (new String(txtNitProveedor.getText()).length() >= 20) {
            evt.setKeyChar('\f');
            getToolkit().beep();
        }
    }//GEN-LAST:event_txtNitProveedorKeyTyped

    private void txtOrdenAgendaPFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtOrdenAgendaPFocusGained

    }//GEN-LAST:event_txtOrdenAgendaPFocusGained

    private void txtOrdenAgendaPKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtOrdenAgendaPKeyReleased

    }//GEN-LAST:event_txtOrdenAgendaPKeyReleased

    private void txtOrdenAgendaPKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtOrdenAgendaPKeyTyped
    }//GEN-LAST:event_txtOrdenAgendaPKeyTyped

    /**
     * Checks the AGENDA permission with option 2 before opening the appointment query frame.
     * Permisos returns S to allow access; N, any other value, or no row at all shows the access
     * message instead.
     */
    private void btBuscaAgendaPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btBuscaAgendaPActionPerformed
        try {
            String permiso = Permisos(user, "AGENDA", 2);
            if (permiso.equals("S")) {
                try {
                    AgenProvConsulta consulta;
                    // The query frame receives the same credentials and is added to
                    // VentanaAgenda.dpAgenda before being maximised and selected.
                    consulta = new AgenProvConsulta(this.getUser(), this.getPass(), this.getRoute(), this.getCompania());
                    consulta.setVisible(true);
                    consulta.setResizable(true);
                    consulta.setMaximizable(true);
                    consulta.setIconifiable(true);
                    consulta.setClosable(true);
                    VentanaAgenda.dpAgenda.add(consulta);
                    // setMaximum and setSelected may be vetoed. A PropertyVetoException or
                    // SQLException is only logged, and any part of the frame already shown stays
                    // as it is.
                    consulta.setMaximum(true);
                    consulta.setVisible(true);
                    consulta.setSelected(true);
                    consulta.show();
                    consulta.toFront();
                    // Focus goes to the query frame's search field, which is reached through a
                    // static reference.
                    AgenProvConsulta.txtBusquedaTickets.requestFocus();
                } catch (PropertyVetoException | SQLException ex) {
                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n",
                        "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);

            }

        } catch (SQLException ex) {
            // Joins the cause and the message. With no cause the text starts with the word null,
            // so a message x becomes nullx. Errores receives this text, and a desktop notice shows
            // the message.
            String lectura = (ex.getCause() + ex.getMessage());
            Errores error1;
            error1 = new Errores();
            error1.Errores(lectura);
            DesktopNotify.showDesktopMessage("ExceptionSQL", "Es posible que algun campo contenga error. \n" + ex.getMessage(), 3, 16000L);
        }


    }//GEN-LAST:event_btBuscaAgendaPActionPerformed

    /**
     * Opens the provider search frame with the same credentials, passing this frame as the last
     * argument, and maximises it inside VentanaAgenda.dpAgenda. F6 and a double click on the NIT
     * field run the same sequence. Any failure is passed to Errores, logged and shown as a desktop
     * notice.
     */
    private void btBuscaProveedorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btBuscaProveedorActionPerformed
        try {
            AgendaProveedores proveedores;
            proveedores = new AgendaProveedores(this.getUser(), this.getPass(), this.getRoute(), this.getCompania(), this);
            proveedores.setVisible(true);
            proveedores.setResizable(true);
            proveedores.setMaximizable(true);
            proveedores.setIconifiable(true);
            proveedores.setClosable(true);
            VentanaAgenda.dpAgenda.add(proveedores);
            proveedores.setMaximum(true);
            proveedores.setVisible(true);
            proveedores.setSelected(true);
            proveedores.show();
            proveedores.toFront();
            proveedores.txtBusquedaCliente.requestFocus();

        } catch (Exception e) {
            String lectura = (e.getCause() + e.getMessage());
            Errores error1;
            error1 = new Errores();
            error1.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("CONSULTA", "Es posible que algun campo contenga error. \n" + e.getMessage(), 3, 16000L);
        }

    }//GEN-LAST:event_btBuscaProveedorActionPerformed

    private void btBuscaProveedorKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btBuscaProveedorKeyTyped

    }//GEN-LAST:event_btBuscaProveedorKeyTyped

    private void btBuscaOrdenPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btBuscaOrdenPActionPerformed
        // The dialog's header fields are filled before the NIT check, so they change even when the
        // lookup is refused.
        txtHistorialNit.setText(txtNitProveedor.getText());
        txtHistorialNombre.setText(txtNombreProveedor.getText());

        try {
            // An empty NIT stops here with a notice, and the dialog is not shown.
            if (txtNitProveedor.getText().isEmpty()) {
                DesktopNotify.showDesktopMessage("COTIZACIONES", "Digite el nit del tercero para poder consultar las cotizaciones.", 1, 16000L);
            } else {
                Date desde = null;
                // The look-back window in days comes from configuration. A null or non-numeric
                // value makes parseInt throw, and the catch below reports it.
                String dias = Configuracion("AGENDA", "AGENDA", "NUMERO DE DIAS PARA CONSULTAR DOCUMENTOS");

                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                Date hasta = new Date();
                // With dias set to 30, the lower bound is 30 days before today. LocalDate.toString
                // produces yyyy-MM-dd while the upper bound is formatted as yyyy/MM/dd, and both
                // are sent as string literals in the query.
                LocalDate date = LocalDate.now().minusDays(Integer.parseInt(dias));
                // The table is filled before the dialog is shown, so the modal dialog opens with
                // its results already in place.
                MostrarHistorialOrdenes(txtNitProveedor.getText(), date.toString(), format.format(hasta));
                ConsultaOrdenesProveedor.setModal(true);
                ConsultaOrdenesProveedor.setResizable(false);
                ConsultaOrdenesProveedor.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                // Blocks here until the modal dialog is disposed.
                ConsultaOrdenesProveedor.setVisible(true);
            }

        } catch (Exception ex) {
            String lectura = (ex.getCause() + ex.getMessage());
            Errores error1;
            error1 = new Errores();
            error1.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Historial. \n" + ex.getMessage(), 3, 16000L);
        }
    }//GEN-LAST:event_btBuscaOrdenPActionPerformed

    private void btBuscaOrdenPKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btBuscaOrdenPKeyTyped

    }//GEN-LAST:event_btBuscaOrdenPKeyTyped

    /**
     * Fires for any bound property of the combo, not only the selection, so the number may be
     * fetched several times. A SQLException disposes the frame before the warning appears.
     */
    private void CbPrefijoAgProveedorPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_CbPrefijoAgProveedorPropertyChange

        String prefijo = (String) CbPrefijoAgProveedor.getSelectedItem();
        String id = "2";
        try {

            String numero = BuscaNumero(prefijo, id);
        } catch (SQLException ex) {
            this.dispose();
            JOptionPane.showMessageDialog(null, "Es necesario crear un prefijo ", "Precauci\u00c3\u00b3n", JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_CbPrefijoAgProveedorPropertyChange

    /**
     * A click that reaches the combo reloads the number for whichever item is selected at that
     * moment.
     */
    private void CbPrefijoAgProveedorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_CbPrefijoAgProveedorMouseClicked
        String prefijo = (String) CbPrefijoAgProveedor.getSelectedItem();
        String id = "2";
        try {

            String numero = BuscaNumero(prefijo, id);
        } catch (SQLException ex) {
            this.dispose();
            JOptionPane.showMessageDialog(null, "Es necesario crear un prefijo ", "Precauci\u00c3\u00b3n", JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_CbPrefijoAgProveedorMouseClicked

    private void txtNitProveedorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtNitProveedorActionPerformed
    }//GEN-LAST:event_txtNitProveedorActionPerformed

    /**
     * Enter looks up the typed NIT through BuscaProveedor, which fills the name field and moves
     * focus to the observations. A SQLException from preparing that call is only logged.
     */
    private void txtNitProveedorKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNitProveedorKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            try {

                String documento = txtNitProveedor.getText();
                try {
                    BuscaProveedor(documento);
                } catch (SQLException ex) {
                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
                }
            } catch (Exception e) {
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            }
        }
        // F6 opens the provider search frame, exactly as the search button does.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F6) {
            try {
                AgendaProveedores proveedores;
                proveedores = new AgendaProveedores(this.getUser(), this.getPass(), this.getRoute(), this.getCompania(), this);
                proveedores.setVisible(true);
                proveedores.setResizable(true);
                proveedores.setMaximizable(true);
                proveedores.setIconifiable(true);
                proveedores.setClosable(true);
                VentanaAgenda.dpAgenda.add(proveedores);
                proveedores.setMaximum(true);
                proveedores.setVisible(true);
                proveedores.setSelected(true);
                proveedores.show();
                proveedores.toFront();
                proveedores.txtBusquedaCliente.requestFocus();

            } catch (Exception e) {
                String lectura = (e.getCause() + e.getMessage());
                Errores error1;
                error1 = new Errores();
                error1.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                DesktopNotify.showDesktopMessage("CONSULTA", "Es posible que algun campo contenga error. \n" + e.getMessage(), 3, 16000L);
            }
        }
    }//GEN-LAST:event_txtNitProveedorKeyPressed

    private void tablaHistorialCotizacionesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaHistorialCotizacionesMouseClicked
        // The selected row and column are view indices. They go straight into getValueAt, which
        // also works in view coordinates.
        int row = tablaHistorialCotizaciones.getSelectedRow();//Obtencion de Filas
        int index = tablaHistorialCotizaciones.getSelectedColumn();//Obtener columnas
        // Each click reinstalls a new ColicoTabla renderer on column 0, as each mouse press does
        // as well.
        tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        // The clicked cell is shown as text whatever its type, including the Boolean ANUL column.
        Object dato = tablaHistorialCotizaciones.getValueAt(row, index);
        tablaHistorialCotizaciones.setToolTipText(dato == null ? null : dato.toString());

    }//GEN-LAST:event_tablaHistorialCotizacionesMouseClicked

    private void tablaHistorialCotizacionestablaClentesDobleClick(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaHistorialCotizacionestablaClentesDobleClick
    }//GEN-LAST:event_tablaHistorialCotizacionestablaClentesDobleClick

    private void tablaHistorialCotizacionesMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaHistorialCotizacionesMousePressed
        // The press event arrives before the click event, so column 0 gets its renderer before the
        // tooltip is set.
        tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }//GEN-LAST:event_tablaHistorialCotizacionesMousePressed

    /**
     * SelecionaOrden catches its own errors, so this catch only sees failures that escape it.
     */
    private void btSeleccionarCotizacionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSeleccionarCotizacionesActionPerformed
        try {
            SelecionaOrden();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE" + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btSeleccionarCotizacionesActionPerformed

    private void btSeleccionarCotizacionesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btSeleccionarCotizacionesKeyTyped

    }//GEN-LAST:event_btSeleccionarCotizacionesKeyTyped

    private void btSalirCotizacionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalirCotizacionesActionPerformed
        // Only disposes the dialog; the order field keeps its previous text.
        ConsultaOrdenesProveedor.dispose();
    }//GEN-LAST:event_btSalirCotizacionesActionPerformed

    private void btSalirCotizacionesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btSalirCotizacionesKeyTyped

    }//GEN-LAST:event_btSalirCotizacionesKeyTyped

    /**
     * A double click on the NIT field opens the provider search frame; single clicks do nothing.
     */
    private void txtNitProveedorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtNitProveedorMouseClicked
        if (evt.getClickCount() == 2) {
            try {
                AgendaProveedores proveedores;
                proveedores = new AgendaProveedores(this.getUser(), this.getPass(), this.getRoute(), this.getCompania(), this);
                proveedores.setVisible(true);
                proveedores.setResizable(true);
                proveedores.setMaximizable(true);
                proveedores.setIconifiable(true);
                proveedores.setClosable(true);
                VentanaAgenda.dpAgenda.add(proveedores);
                proveedores.setMaximum(true);
                proveedores.setVisible(true);
                proveedores.setSelected(true);
                proveedores.show();
                proveedores.toFront();
                proveedores.txtBusquedaCliente.requestFocus();

            } catch (Exception e) {
                String lectura = (e.getCause() + e.getMessage());
                Errores error1;
                error1 = new Errores();
                error1.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                DesktopNotify.showDesktopMessage("CONSULTA", "Es posible que algun campo contenga error. \n" + e.getMessage(), 3, 16000L);
            }
        }
    }//GEN-LAST:event_txtNitProveedorMouseClicked

    private void CbPrefijoAgProveedorKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_CbPrefijoAgProveedorKeyPressed

    }//GEN-LAST:event_CbPrefijoAgProveedorKeyPressed

    /**
     * A selection change fires a DESELECTED event for the old item and a SELECTED event for the
     * new one, so the number is fetched twice per change.
     */
    private void CbPrefijoAgProveedorItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_CbPrefijoAgProveedorItemStateChanged

        String prefijo = (String) CbPrefijoAgProveedor.getSelectedItem();
        String id = "2";
        try {

            String numero = BuscaNumero(prefijo, id);
        } catch (SQLException ex) {
            this.dispose();
            JOptionPane.showMessageDialog(null, "Es necesario crear un prefijo ", "Precauci\u00c3\u00b3n", JOptionPane.WARNING_MESSAGE);
        }
    }//GEN-LAST:event_CbPrefijoAgProveedorItemStateChanged

    /**
     * ESC in the orders table closes the dialog without choosing anything.
     */
    private void tablaHistorialCotizacionesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaHistorialCotizacionesKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }//GEN-LAST:event_tablaHistorialCotizacionesKeyPressed

    /**
     * Reached only while the dialog window itself holds focus.
     */
    private void ConsultaOrdenesProveedorKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_ConsultaOrdenesProveedorKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }//GEN-LAST:event_ConsultaOrdenesProveedorKeyPressed

    /**
     * ESC pressed in either read-only header field also closes the orders dialog.
     */
    private void txtHistorialNitKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtHistorialNitKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }//GEN-LAST:event_txtHistorialNitKeyPressed

    private void txtHistorialNombreKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtHistorialNombreKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }//GEN-LAST:event_txtHistorialNombreKeyPressed

    private void txtAyudantesProveedorFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtAyudantesProveedorFocusGained

    }//GEN-LAST:event_txtAyudantesProveedorFocusGained

    private void txtAyudantesProveedorFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtAyudantesProveedorFocusLost


    }//GEN-LAST:event_txtAyudantesProveedorFocusLost

    private void txtAyudantesProveedorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtAyudantesProveedorMouseClicked
    }//GEN-LAST:event_txtAyudantesProveedorMouseClicked

    private void txtAyudantesProveedorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtAyudantesProveedorActionPerformed



    }//GEN-LAST:event_txtAyudantesProveedorActionPerformed

    private void txtAyudantesProveedorKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtAyudantesProveedorKeyPressed
    }//GEN-LAST:event_txtAyudantesProveedorKeyPressed

    private void txtAyudantesProveedorKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtAyudantesProveedorKeyReleased

    }//GEN-LAST:event_txtAyudantesProveedorKeyReleased

    private void txtAyudantesProveedorKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtAyudantesProveedorKeyTyped


    }//GEN-LAST:event_txtAyudantesProveedorKeyTyped

    /**
     * Changing the start time has no follow-up, so the end time is not adjusted.
     */
    private void SPIN_DATE_PROVEEDORStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_SPIN_DATE_PROVEEDORStateChanged


    }//GEN-LAST:event_SPIN_DATE_PROVEEDORStateChanged

    /**
     * Opens the slot dialog modally, centred on VentanaAgenda.dpAgenda; its opened event fills the
     * grid for today.
     */
    private void btDisponibilidadAgendaPActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btDisponibilidadAgendaPActionPerformed
        try {
            ConsultaDisponibilidadProveedor.setModal(true);
            ConsultaDisponibilidadProveedor.setResizable(false);
            ConsultaDisponibilidadProveedor.setLocationRelativeTo(VentanaAgenda.dpAgenda);
            ConsultaDisponibilidadProveedor.setVisible(true);
        } catch (Exception ex) {
            String lectura = (ex.getCause() + ex.getMessage());
            Errores error1;
            error1 = new Errores();
            error1.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Disponibilidad. \n" + ex.getMessage(), 3, 16000L);
        }
    }//GEN-LAST:event_btDisponibilidadAgendaPActionPerformed

    private void btVerificarDisponibilidadActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btVerificarDisponibilidadActionPerformed
        // Formats the chosen date as yyyy/MM/dd, the form matched against aprov_fecha. An empty
        // chooser makes this line throw before the try block, so the exception is not caught here.
        SimpleDateFormat formathf = new SimpleDateFormat("yyyy/MM/dd");
        String fecha = formathf.format(clFechaDisponibilidadAp.getDate());

        try {
            // The start hour, end hour and interval in minutes are read from configuration as text
            // and then parsed. For example, start 8, end 9 and interval 30 give slots 08:00,
            // 08:30, 09:00 and 09:30.
            String intervalo = ConfiguracionReport("AGENDA", "PROVEEDOR", "INTERVALO DE TIEMPO DEL AGENDAMIENTO");
            String horaini = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE INICIO DE AGENDAMIENTO");
            String horafin = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE FIN DE AGENDAMIENTO");
            // Tiempo first rebuilds an empty grid, and MostrarDisponibilidad then writes names
            // into the slots booked on that date.
            Tiempo(Integer.parseInt(horaini), Integer.parseInt(horafin), Integer.parseInt(intervalo));
            MostrarDisponibilidad(fecha);
        } catch (Exception e) {
            String lectura = (e.getCause() + e.getMessage());
            Errores error1;
            error1 = new Errores();
            error1.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("CONSULTA", "Es posible que algun campo contenga error. \n" + e.getMessage(), 3, 16000L);
        }
    }//GEN-LAST:event_btVerificarDisponibilidadActionPerformed

    private void btVerificarDisponibilidadKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btVerificarDisponibilidadKeyTyped

    }//GEN-LAST:event_btVerificarDisponibilidadKeyTyped

    private void ConsultaDisponibilidadProveedorKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_ConsultaDisponibilidadProveedorKeyPressed

    }//GEN-LAST:event_ConsultaDisponibilidadProveedorKeyPressed

    /**
     * Sets the chooser to today, then runs the same configuration read, grid build and booking
     * fill as the verify button.
     */
    private void ConsultaDisponibilidadProveedorWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_ConsultaDisponibilidadProveedorWindowOpened
        Date calendario = new Date();
        SimpleDateFormat formatdia = new SimpleDateFormat("yyyy/MM/dd");
        clFechaDisponibilidadAp.setDate(calendario);

        SimpleDateFormat formathf = new SimpleDateFormat("yyyy/MM/dd");
        String fecha = formathf.format(clFechaDisponibilidadAp.getDate());
        try {
            String intervalo = ConfiguracionReport("AGENDA", "PROVEEDOR", "INTERVALO DE TIEMPO DEL AGENDAMIENTO");
            String horaini = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE INICIO DE AGENDAMIENTO");
            String horafin = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE FIN DE AGENDAMIENTO");
            Tiempo(Integer.parseInt(horaini), Integer.parseInt(horafin), Integer.parseInt(intervalo));
            MostrarDisponibilidad(fecha);
        } catch (Exception e) {
            String lectura = (e.getCause() + e.getMessage());
            Errores error1;
            error1 = new Errores();
            error1.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("CONSULTA", "Es posible que algun campo contenga error. \n" + e.getMessage(), 3, 16000L);
        }
    }//GEN-LAST:event_ConsultaDisponibilidadProveedorWindowOpened

    private void tablaDisponibilidadKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaDisponibilidadKeyTyped

    }//GEN-LAST:event_tablaDisponibilidadKeyTyped

    /**
     * F3 passes a null event to the select handler, which does not use its argument.
     */
    private void tablaDisponibilidadKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaDisponibilidadKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            btSeleccionarDisponibilidadActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            // ESC in the slot table closes the dialog without copying a time.
            ConsultaDisponibilidadProveedor.dispose();
        }
    }//GEN-LAST:event_tablaDisponibilidadKeyPressed

    private void tablaDisponibilidadMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaDisponibilidadMousePressed

    }//GEN-LAST:event_tablaDisponibilidadMousePressed

    /**
     * A double click picks the slot; the press of the first click has already selected the row.
     */
    private void tablaDisponibilidadtablaClentesDobleClick(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaDisponibilidadtablaClentesDobleClick
        if (evt.getClickCount() == 2) {
            btSeleccionarDisponibilidadActionPerformed(null);
        }
    }//GEN-LAST:event_tablaDisponibilidadtablaClentesDobleClick

    private void tablaDisponibilidadMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaDisponibilidadMouseClicked
    }//GEN-LAST:event_tablaDisponibilidadMouseClicked

    private void clFechaDisponibilidadApKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_clFechaDisponibilidadApKeyReleased
    }//GEN-LAST:event_clFechaDisponibilidadApKeyReleased

    private void btSalirPAgendaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalirPAgendaActionPerformed
        // Only disposes the dialog; the spinners keep their values.
        ConsultaDisponibilidadProveedor.dispose();
    }//GEN-LAST:event_btSalirPAgendaActionPerformed

    private void btSalirPAgendaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btSalirPAgendaKeyTyped

    }//GEN-LAST:event_btSalirPAgendaKeyTyped

    /**
     * SeleccionHorario does all the work of selecting a slot. The event argument may be null when
     * the table's key and mouse handlers call this method.
     */
    private void btSeleccionarDisponibilidadActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSeleccionarDisponibilidadActionPerformed
        SeleccionHorario();
    }//GEN-LAST:event_btSeleccionarDisponibilidadActionPerformed

    /**
     * Loads the Firebird driver, opens the connection and creates the shared statement, each step
     * in its own try. A failure is reported and the next step still runs: if the connection fails,
     * createStatement is called on a null conexion and a third dialog appears.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        //Cargar el driver

        try {

            String controlador = "org.firebirdsql.jdbc.FBDriver";
            // Loading the driver class registers it with DriverManager; the instance created by
            // newInstance is not kept.
            Class.forName(controlador).newInstance();

        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);

        }

        try {
            // The path joins ruta, Datos, the company folder and sysplus.fdb with backslashes. For
            // example, ruta R and compania E give jdbc:firebirdsql:R\Datos\E\sysplus.fdb.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);

        }

        try {
            // Result sets are scroll-insensitive and read-only. The same statement also runs the
            // INSERT, because the concurrency setting applies only to result sets.
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Reads one configuration answer through LEE_CONFIGURACION_REPORT: module, option and question
     * go in, and the answer comes back as text in out parameter 4. Preparing the call can throw to
     * the caller. Execution errors are printed and shown in a dialog, and the method then returns
     * null, which callers pass on to parseInt or equals.
     */
    public String ConfiguracionReport(String modulo, String opcion, String resp) throws SQLException {
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        cs = conexion.prepareCall(sql);
        String Respuesta = null;
        try {
            cs.setString(1, modulo);
            cs.setString(2, opcion);
            cs.setString(3, resp);

            // The answer is registered as VARCHAR, so numeric settings such as the hours arrive as
            // text and the callers parse them.
            cs.registerOutParameter(4, java.sql.Types.VARCHAR);
            cs.execute();

            Respuesta = cs.getString(4);

        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        return Respuesta;
    }

    /**
     * Loads the active prefixes of document type 2, in alphabetical order, into a new combo model.
     * DefaultComboBoxModel selects the first element added, so the combo shows the first prefix.
     * With no rows it stays empty, and getSelectedItem returns null. Installing the model fires
     * the property listener, which fetches the number.
     */
    public void CargueCbPrefijo() {
        try {
            ResultSet r = sentencia.executeQuery("SELECT PREF_PREFIJO, NUMERO_PREFIJO FROM REPORT_PREFIJOS WHERE  TIDO_COD = 2 AND ACTIVO_PREFIJO = 'S' ORDER BY PREF_PREFIJO");

            p = new DefaultComboBoxModel();

            while (r.next()) {
                p.addElement(r.getObject("PREF_PREFIJO"));

            }
            r.close();
            CbPrefijoAgProveedor.setModel(p);

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos del combo Prefijo", "Error " + e.getMessage(), JOptionPane.ERROR_MESSAGE);

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos del combo prefijo", "Error " + e.getMessage(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Calls REPORT_CONSULTA_PREFIJO with the prefix letters and the document type. Parameter 2
     * serves as both input and output, and it is followed by the number, the auto flag and the
     * state. The number goes into the number field, which becomes read-only when the flag is S and
     * editable otherwise. Execution errors show a dialog, and the method returns whatever number
     * was read before the failure, or null.
     */
    public String ValidaNumero(String letras, String id) throws SQLException {
        String sql = "EXECUTE PROCEDURE REPORT_CONSULTA_PREFIJO(?,?,?,?,?)";//preparo la consulta         
        cs = conexion.prepareCall(sql);//preparo la llamada
        String numero = null, prefijo = null, auto = null, estado = null;

        try {
            cs.setString(1, letras);
            cs.setString(2, id); //2 para agenda

            cs.registerOutParameter(2, java.sql.Types.VARCHAR);//Prefijo
            cs.registerOutParameter(3, java.sql.Types.VARCHAR);//Numero
            cs.registerOutParameter(4, java.sql.Types.VARCHAR);//Auto

            cs.registerOutParameter(5, java.sql.Types.VARCHAR);//Estado

            cs.execute();

            prefijo = cs.getString(2);
            numero = cs.getString(3);
            auto = cs.getString(4);
            estado = cs.getString(5);
            // A null flag makes equals throw. The number has already been read at that point, so
            // it is still returned after the error dialog.
            if (auto.equals("S")) {
                txtNumAgProveedor.setEditable(false);
                txtNumAgProveedor.setText(numero);
            } else {
                txtNumAgProveedor.setEditable(true);
                txtNumAgProveedor.setText(numero);

            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Excepcion Firebird " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);

        }
        return numero;
    }

    /**
     * Same procedure call and field update as ValidaNumero. Here an execution error disposes the
     * whole frame and shows a warning to create a prefix, instead of a plain error dialog.
     */
    public String BuscaNumero(String letras, String id) throws SQLException {
        String sql = "EXECUTE PROCEDURE REPORT_CONSULTA_PREFIJO (?,?,?,?,?)";//preparo la consulta         
        cs = conexion.prepareCall(sql);//preparo la llamada
        String numero = null, prefijo = null, auto = null, estado = null;

        try {
            cs.setString(1, letras);
            cs.setString(2, id); //2 para agenda

            cs.registerOutParameter(2, java.sql.Types.VARCHAR);//Prefijo
            cs.registerOutParameter(3, java.sql.Types.VARCHAR);//Numero
            cs.registerOutParameter(4, java.sql.Types.VARCHAR);//Auto

            cs.registerOutParameter(5, java.sql.Types.VARCHAR);//Estado

            cs.execute();

            prefijo = cs.getString(2);
            numero = cs.getString(3);
            auto = cs.getString(4);
            estado = cs.getString(5);
            if (auto.equals("S")) {
                txtNumAgProveedor.setEditable(false);
                txtNumAgProveedor.setText(numero);
            } else {
                txtNumAgProveedor.setEditable(true);
                txtNumAgProveedor.setText(numero);

            }

        } catch (Exception ex) {

            this.dispose();
            JOptionPane.showMessageDialog(null, "Es necesario crear un prefijo ", "Precauci\u00c3\u00b3n", JOptionPane.WARNING_MESSAGE);
        }
        return numero;
    }

    /**
     * Gives both spinners separate SpinnerDateModel instances that start at the current moment, so
     * changing one does not move the other. The step field is the hour of day. The editors show
     * only HH:mm:ss, and register formats only the time.
     */
    private void tiempo() {
        Date datenow = Calendar.getInstance().getTime();
        SpinnerDateModel smb = new SpinnerDateModel(datenow, null, null, Calendar.HOUR_OF_DAY);
        SpinnerDateModel smp = new SpinnerDateModel(datenow, null, null, Calendar.HOUR_OF_DAY);
        SPIN_DATE_PROVEEDOR.setModel(smb);
        SPIN_DATE_PROVEEDORF.setModel(smp);
        // Each editor is created after its spinner has the date model, because JSpinner.DateEditor
        // accepts only a spinner whose model is a SpinnerDateModel.
        JSpinner.DateEditor d = new JSpinner.DateEditor(SPIN_DATE_PROVEEDOR, "HH:mm:ss");
        JSpinner.DateEditor f = new JSpinner.DateEditor(SPIN_DATE_PROVEEDORF, "HH:mm:ss");
        SPIN_DATE_PROVEEDOR.setEditor(d);
        SPIN_DATE_PROVEEDORF.setEditor(f);

    }

    /**
     * Looks a provider up by document through REPORT_PROVEEDORES_CONSULTA, which has eight text
     * out parameters. When the NIT comes back non-empty, the NIT and name fields and the frame
     * title are filled and focus moves to the observations. A null NIT makes length() throw, and
     * the catch then shows a not-found message and clears the NIT field. The returned array orders
     * the values NIT, name, code, city, phone, contact, SIMPLIFICA, active, which differs from the
     * out-parameter order, where the code is seventh.
     */
    public String[] BuscaProveedor(String documento) throws SQLException {
        String sql = "EXECUTE PROCEDURE REPORT_PROVEEDORES_CONSULTA (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        cs = conexion.prepareCall(sql);
        String NIT = "";
        String NOMBRE = "";
        String CODIGO = "";
        String CIU = "";
        String TEL = "";
        String CONTACTO = "";
        String SIMPLIFICA = "";
        String ACTIVO = "";

        try {
            cs.setString(1, documento);

            cs.registerOutParameter(2, java.sql.Types.VARCHAR);
            cs.registerOutParameter(3, java.sql.Types.VARCHAR);
            cs.registerOutParameter(4, java.sql.Types.VARCHAR);
            cs.registerOutParameter(5, java.sql.Types.VARCHAR);
            cs.registerOutParameter(6, java.sql.Types.VARCHAR);
            cs.registerOutParameter(7, java.sql.Types.VARCHAR);
            cs.registerOutParameter(8, java.sql.Types.VARCHAR);
            cs.registerOutParameter(9, java.sql.Types.VARCHAR);

            cs.execute();

            // Guarda el resultado en un string
            NIT = cs.getString(2);
            NOMBRE = cs.getString(3);
            CIU = cs.getString(4);
            TEL = cs.getString(5);
            CONTACTO = cs.getString(6);
            CODIGO = cs.getString(7);
            SIMPLIFICA = cs.getString(8);
            ACTIVO = cs.getString(9);

            // An empty NIT leaves the form unchanged and shows no message.
            if (NIT.length() > 0) {
                txtNitProveedor.setText(NIT);
                txtNombreProveedor.setText(NOMBRE);
                this.setTitle(NIT + " - " + NOMBRE);
                txtAreaAgenda.requestFocus();
            }

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "EL PROVEEDOR CON DOCUMENTO : \n" + txtNitProveedor.getText() + "\n NO EXISTE", "Error", JOptionPane.ERROR_MESSAGE);
            txtNitProveedor.setText("");
            txtNitProveedor.grabFocus();
        }

        // After a failure, the array holds whatever was read before the exception, for example a
        // null NIT alongside the other values already read.
        return new String[]{NIT, NOMBRE, CODIGO, CIU, TEL, CONTACTO, SIMPLIFICA, ACTIVO};
    }

    /**
     * Fetches the provider's non-cancelled purchase orders between the two dates, inclusive at
     * both ends and newest first, joined with TERCEROS for the name and city. It builds and
     * installs a new ten-column model and only then sets renderers and widths, because setModel
     * rebuilds the columns and would discard renderers set earlier. Any failure, including a null
     * ORDC_ANULADO, ends in a single error dialog.
     */
    private void MostrarHistorialOrdenes(String nit, String fecini, String fecfin) {
        try {
            r = sentencia.executeQuery("SELECT C.PREF_PRE as PREFIJO, ORDC_NUMERO, ORDC_FECHA, T.TERC_NOM, ORDC_NUMPROV, "
                    + "T.CIUD_COD AS CIUDAD, ORDC_TOTAL, "
                    + "ORDC_IVAMONTO, ORDC_ANULADO "
                    + "FROM ORDENES_COMPRA C, TERCEROS T "
                    + "WHERE C.TERC_NIT = T.TERC_NIT AND C.TERC_NIT = '" + escapar(nit) + "' AND ORDC_FECHA >='" + escapar(fecini) + "' AND ORDC_FECHA <='" + escapar(fecfin) + "' AND ORDC_ANULADO = 'N' ORDER BY ORDC_FECHA DESC , ORDC_NUMERO DESC");

            JTableHeader th = this.tablaHistorialCotizaciones.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaHistorialCotizaciones.getTableHeader().getDefaultRenderer();
            // The cast requires the header's default renderer to be a JLabel. If it is not, the
            // catch shows the error and the table keeps its previous model.
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);
            Font fuente = new Font("Arial", Font.ITALIC, 11);
            Color color = UIManager.getColor("Table.gridColor");
            // A matte border in the grid colour, drawn on the top and left edges only.
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);

            tablaHistorialCotizaciones.setBorder(border);
            th.setFont(fuente);

            String[] titulos = {" ", "PREFIJO", "NUMERO", "FECHA", "TERCERO", "ORDEN", "CIUDAD", "TOTAL", "IVA", "ANUL"};

            m = new DefaultTableModel(null, titulos);
            // fila is reused for every row. This works because addRow copies the values into a new
            // row. The array's 14 slots exceed the 10 columns, and the model trims each row to its
            // column count.
            Object[] fila = new Object[14];

            while (r.next()) {
                fila[0] = " ";
                fila[1] = r.getString("PREFIJO");
                fila[2] = r.getString("ORDC_NUMERO");
                fila[3] = r.getString("ORDC_FECHA");
                fila[4] = r.getString("TERC_NOM");
                fila[5] = r.getString("ORDC_NUMPROV");
                fila[6] = r.getString("CIUDAD");
                fila[7] = r.getString("ORDC_TOTAL");
                fila[8] = r.getString("ORDC_IVAMONTO");

                String anulado = r.getString("ORDC_ANULADO");

                // The query already keeps only rows with ORDC_ANULADO = 'N', so column 9 is false
                // here. A value other than S or N would carry over the previous row's flag,
                // because fila is reused.
                if (anulado.equals("S")) {
                    fila[9] = true;
                }
                if (anulado.equals("N")) {
                    fila[9] = false;
                }

                m.addRow(fila);
            }

            // ASOCIO EL TABLE MODEL, CON LA TABLA
            this.tablaHistorialCotizaciones.updateUI();

            // Replacing the model recreates the columns and the row sorter, so the renderers below
            // must be set after this line.
            tablaHistorialCotizaciones.setModel(m);

            //----------PARA QUE SE NO CAMBIE DE COLOR EL HEADER DE TABLAS------------------
            tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(tablaHistorialCotizaciones.getTableHeader().getDefaultRenderer());
            // ColorTablas becomes the default renderer for every Object column that has no
            // renderer of its own.
            tablaHistorialCotizaciones.setDefaultRenderer(Object.class, new ColorTablas());
            //----------------------------CHECK-BOX DENTRO DE LA TABLA------------------------ 

            tablaHistorialCotizaciones.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
            tablaHistorialCotizaciones.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());

            FormatoHistorialOrdenes();

            r.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: PROVEEDORES-HISTORIAL - Metodo: MOSTRARHISOTRIALORDENES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Needs the ten-column model installed by MostrarHistorialOrdenes; on the six-column
     * placeholder, getColumn(6) and higher would throw. The changeSelection call is redirected to
     * column 1 by the table's override and extends the selection to row 0. The widths total 1175
     * pixels.
     */
    public void FormatoHistorialOrdenes() {
        this.tablaHistorialCotizaciones.changeSelection(0, 0, false, true);
        tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        this.tablaHistorialCotizaciones.setShowHorizontalLines(true);
        this.tablaHistorialCotizaciones.setShowVerticalLines(true);
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(0).setPreferredWidth(10); //ESPACIO
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(1).setPreferredWidth(60); //PREFIJO
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(2).setPreferredWidth(60); //NUMERO
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(3).setPreferredWidth(75); //FECHA
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(4).setPreferredWidth(500); //TERCERO
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(5).setPreferredWidth(150); //ORDEN
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(6).setPreferredWidth(60); //CIUDAD
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(7).setPreferredWidth(100); //TOTAL
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(8).setPreferredWidth(80); //IVA 
        this.tablaHistorialCotizaciones.getColumnModel().getColumn(9).setPreferredWidth(80); //ANULADO           
    }

    /**
     * Widths of 10, 80 and 375 pixels total 465, which fits the 492-pixel scroll pane. Column 0
     * receives the header renderer and then a ColicoTabla renderer, and the second one remains.
     * Tiempo calls this once per added row, and it runs again after the bookings are filled.
     */
    public void FormatoDisponibilidad() {
        this.tablaDisponibilidad.setShowHorizontalLines(true);
        this.tablaDisponibilidad.setShowVerticalLines(true);
        this.tablaDisponibilidad.getColumnModel().getColumn(0).setPreferredWidth(10); //ESPACIO
        this.tablaDisponibilidad.getColumnModel().getColumn(1).setPreferredWidth(80); //HORA
        this.tablaDisponibilidad.getColumnModel().getColumn(2).setPreferredWidth(375); //DISPONIBLE
        tablaDisponibilidad.changeSelection(0, 0, false, true);
        tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(tablaDisponibilidad.getTableHeader().getDefaultRenderer());
        tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaDisponibilidad.setDefaultRenderer(Object.class, new ColorTablas());
    }

    /**
     * Joins the prefix and number of every selected order with commas, puts the result in the
     * order field and closes the dialog. For example, selecting rows with prefix OC and numbers 15
     * and 16 builds OC15,OC16, and the regex strips the trailing comma to leave OC15,OC16. With
     * nothing selected, the field is set to an empty string. A null prefix throws on toString,
     * which is reported and leaves the dialog open.
     */
    public void SelecionaOrden() throws Exception {

        String datos = "";
        try {
            // The selected indices are view indices and are converted to model indices, so
            // sorting does not change which orders are read.
            TableModel model1 = tablaHistorialCotizaciones.getModel();
            int[] indexs = tablaHistorialCotizaciones.getSelectedRows();
            Object[] items = new Object[11];
            for (int i = 0; i < (indexs.length); i++) {

                int fila = tablaHistorialCotizaciones.convertRowIndexToModel(indexs[i]);
                items[1] = model1.getValueAt(fila, 1);
                items[2] = model1.getValueAt(fila, 2);
                datos = datos + items[1].toString() + items[2] + ",";
            }

            txtOrdenAgendaP.setText(datos.replaceAll(",\\s*$", ""));
            ConsultaOrdenesProveedor.dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Metodo: SELECCIONA_CLIENTE EXCEPTION: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same call to LEE_CONFIGURACION_REPORT as ConfiguracionReport, returning null on execution
     * errors in the same way. The register and orders handlers use this method; the slot dialog
     * uses the other.
     */
    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        cs = conexion.prepareCall(sql);
        String Respuesta = null;
        try {
            cs.setString(1, modulo);
            cs.setString(2, opcion);
            cs.setString(3, resp);

            cs.registerOutParameter(4, java.sql.Types.VARCHAR);
            cs.execute();

            Respuesta = cs.getString(4);

        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        return Respuesta;
    }

    /**
     * Empties the slot table and adds one row per interval, from horaini through horafin, both
     * hours inclusive. Clearing through getDataVector fires no table event, so updateUI is called.
     * Each row is built from the two-slot fila array, which the model pads to three columns with
     * nulls, leaving the name column empty.
     */
    public void Tiempo(int horaini, int horafin, int intervalo) throws ParseException {
        DefaultTableModel modelo = (DefaultTableModel) tablaDisponibilidad.getModel();
        modelo.getDataVector().removeAllElements();
        tablaDisponibilidad.updateUI();
        Object[] fila = new Object[2]; // Hay tres columnas en la tabla
        // For example, 8 to 9 every 15 minutes yields eight rows, 08:00 through 09:45. An interval
        // that does not divide 60, such as 25, gives minutes 00, 25 and 50 in each hour.
        for (int i = horaini; i <= horafin; i++) {
            for (int j = 0; j <= 59; j += intervalo) {
                // Builds text such as 8:5:00, which parsing and reformatting turn into the
                // zero-padded 08:05:00 that MostrarDisponibilidad compares against. The parser is
                // lenient, so an hour of 24 rolls over and is shown as 00.
                String hora = (i + ":" + j + ":00");
                DateFormat horas = new SimpleDateFormat("HH:mm:ss");
                Date convertidor = horas.parse(hora);
                Date h = convertidor;
                SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                hora = format3.format(h);
                fila[1] = hora;
                // FormatoDisponibilidad and updateUI run after every added row, so the grid is
                // reformatted once per slot.
                modelo.addRow(fila);
                FormatoDisponibilidad();
                tablaDisponibilidad.updateUI();
                tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(tablaDisponibilidad.getTableHeader().getDefaultRenderer());

            }
        }

    }

    /**
     * Reads every non-cancelled booking for the date and writes its name into each slot whose time
     * equals the booking's start or end time; the slots in between stay empty. For example, a
     * booking from 08:00 to 09:00 on a 30-minute grid marks 08:00 and 09:00 but not 08:30. A later
     * booking on the same slot overwrites the earlier name, and times that fall between grid slots
     * mark nothing.
     */
    private void MostrarDisponibilidad(String fecha) {
        try {
            r = sentencia.executeQuery("select APROV_NOMBRE, APROV_HORA, APROV_HFIN from REPORT_AGENDA_PROVEEDOR R WHERE R.aprov_fecha ='" + escapar(fecha) + "' AND R.aprov_anulado ='N'");
            Object[] fila = new Object[3];

            while (r.next()) {
                for (int i = 0; i < tablaDisponibilidad.getRowCount(); i++) {
                    // The comparison is by exact text, so a stored time marks a slot only when it
                    // has the same HH:mm:ss form as the slot label.
                    if (tablaDisponibilidad.getValueAt(i, 1).toString().equals(r.getString("APROV_HORA")) || tablaDisponibilidad.getValueAt(i, 1).toString().equals(r.getString("APROV_HFIN"))) {
                        // setValueAt works in view coordinates, matching the view index i used by
                        // getValueAt.
                        tablaDisponibilidad.setValueAt(r.getString("APROV_NOMBRE"), i, 2);

                    }
                }
            }
            tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(tablaDisponibilidad.getTableHeader().getDefaultRenderer());
            tablaDisponibilidad.setDefaultRenderer(Object.class, new ColorTablas());
            FormatoDisponibilidad();
            r.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_PROVEEDORE_AGENDA - Metodo: MOSTRAR_AGENDAMIENTO " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Copies the time of the selected slot into both spinners as fresh date models and closes the
     * dialog, so start and end are equal until the end spinner is changed. With no row selected,
     * row is -1 and getValueAt throws; the error dialog then shows the default 00:00:00 and -1.
     */
    private void SeleccionHorario() {

        String hora = "00:00:00";
        int punto = 0;
        int row = 0;
        try {
            row = tablaDisponibilidad.getSelectedRow();
            hora = tablaDisponibilidad.getValueAt(row, 1).toString();
            int i = 0;
            i++;
            Object[] dato = new Object[8];

            dato[1] = hora;
            DateFormat formatter = new SimpleDateFormat("HH:mm:ss");
            // Only the time is parsed, so the spinners hold that time on the formatter's base day.
            // Register formats only the time, so that day has no effect.
            Date date = formatter.parse(hora);
            SpinnerDateModel smb = new SpinnerDateModel(date, null, null, Calendar.HOUR_OF_DAY);
            SPIN_DATE_PROVEEDOR.setModel(smb);
            SpinnerDateModel smb1 = new SpinnerDateModel(date, null, null, Calendar.HOUR_OF_DAY);
            SPIN_DATE_PROVEEDORF.setModel(smb1);
            
            // A fresh HH:mm:ss editor is attached for each new model. It is created after setModel
            // because DateEditor rejects a spinner whose model is not a SpinnerDateModel.
            JSpinner.DateEditor d = new JSpinner.DateEditor(SPIN_DATE_PROVEEDOR, "HH:mm:ss");
            SPIN_DATE_PROVEEDOR.setEditor(d);
            JSpinner.DateEditor f = new JSpinner.DateEditor(SPIN_DATE_PROVEEDORF, "HH:mm:ss");
            SPIN_DATE_PROVEEDORF.setEditor(f);
            
            ConsultaDisponibilidadProveedor.dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Metodo: SELECCIONA_DISPONIBILIDAD EXCEPTION: " + e.getMessage() + hora + "-" + row, "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Queries the selectable procedure REPORT_ACESSO_USUARIO with the user, module and option
     * number and returns its PERMISO value. When several rows come back the last one wins, and
     * with none the answer stays N. The query runs on the shared statement, so any ResultSet still
     * open on it is closed.
     */
    public String Permisos(String usuario, String modulo, int opcion) throws SQLException {
        String respuesta = "N";
        ResultSet r = sentencia.executeQuery("SELECT PERMISO FROM REPORT_ACESSO_USUARIO('" + escapar(usuario) + "', '" + escapar(modulo) + "', " + opcion + ")");
        while (r.next()) {
            respuesta = r.getString("PERMISO");

        }
        return respuesta;
    }

    // Duplica las comillas simples para usar el valor dentro de un literal SQL
    private static String escapar(String valor) {
        // For example, a'b becomes a''b. A null value stays null and then appears as the text null
        // once concatenated into the SQL.
        return valor == null ? null : valor.replace("'", "''");
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JComboBox CbPrefijoAgProveedor;
    /**
     * Both dialogs are public fields built once in initComponents; closing disposes them, and the
     * same objects are shown again on the next opening.
     */
    public JDialog ConsultaDisponibilidadProveedor;
    public JDialog ConsultaOrdenesProveedor;
    private javax.swing.JComboBox ComboCitaPorveedor;
    private javax.swing.JComboBox ComboPrioridadPorveedor;
    public Panel PnHistorialBandeja;
    public Panel PnHistorialBandeja1;
    /**
     * Public spinners whose models tiempo and SeleccionHorario replace; code reading them sees a
     * Date value only after the frame has opened.
     */
    public javax.swing.JSpinner SPIN_DATE_PROVEEDOR;
    public javax.swing.JSpinner SPIN_DATE_PROVEEDORF;
    public javax.swing.JButton btBuscaAgendaP;
    public javax.swing.JButton btBuscaOrdenP;
    public javax.swing.JButton btBuscaProveedor;
    private javax.swing.JButton btCancelarAgendaP;
    public javax.swing.JButton btDisponibilidadAgendaP;
    private javax.swing.JButton btRegistrarAgendaP;
    private javax.swing.JButton btSalirCotizaciones;
    private javax.swing.JButton btSalirPAgenda;
    private javax.swing.JButton btSeleccionarCotizaciones;
    private javax.swing.JButton btSeleccionarDisponibilidad;
    private javax.swing.JButton btVerificarDisponibilidad;
    public com.toedter.calendar.JDateChooser clFechaAgendaP;
    public com.toedter.calendar.JDateChooser clFechaDisponibilidadAp;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JLabel lbFechaProveedor;
    private javax.swing.JLabel lbFechaProveedor1;
    private javax.swing.JLabel lbHoraPorveedor;
    private javax.swing.JLabel lbHoraPorveedor1;
    private javax.swing.JLabel lbNitProveedor;
    private javax.swing.JLabel lbNombreProveedor;
    private javax.swing.JLabel lbNombreProveedor1;
    private javax.swing.JLabel lbOrdenAgendaP;
    private javax.swing.JLabel lbPagoGasto1;
    private javax.swing.JLabel lbPagoGasto2;
    private org.edisoncor.gui.panel.Panel pnlRegistroAp;
    /**
     * Static tables are shared by every instance of this class. Building a second frame reassigns
     * them, and the first frame's handlers then act on the newer tables.
     */
    public static javax.swing.JTable tablaDisponibilidad;
    public static javax.swing.JTable tablaHistorialCotizaciones;
    private javax.swing.JTextArea txtAreaAgenda;
    public javax.swing.JTextField txtAyudantesProveedor;
    private javax.swing.JTextField txtHistorialNit;
    private javax.swing.JTextField txtHistorialNombre;
    public javax.swing.JTextField txtNitProveedor;
    private javax.swing.JTextField txtNombreProveedor;
    /**
     * Public number field; ValidaNumero and BuscaNumero set both its text and whether it is
     * editable.
     */
    public javax.swing.JTextField txtNumAgProveedor;
    private javax.swing.JTextField txtOrdenAgendaP;
    // End of variables declaration//GEN-END:variables
}
