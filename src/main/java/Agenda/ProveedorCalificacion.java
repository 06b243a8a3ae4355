/*
 * Rates a supplier's delivery appointment and saves the rating onto its REPORT_AGENDA_PROVEEDOR
 * row in a Firebird database, shown in a closable internal frame. The constructor builds the form
 * and opens one JDBC connection from the user, password, route and company strings. Every query
 * and stored-procedure call in the class shares that connection until the frame closes. The three
 * score combos are added by operacion into the total field, Actualiza can pick a supplier class
 * from that total, and the register button writes scores, observation, class and rater onto the
 * row keyed by prefix, number and NIT. Two modal dialogs are built alongside: one lists a
 * supplier's non-annulled purchase orders, and the other builds time slots from report
 * configuration and marks the booked ones for a chosen date.
 */
package Agenda;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.ColorTablas;
import Clases.Entregadores;
import Clases.Errores;

import ds.desktop.notify.DesktopNotify;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class ProveedorCalificacion extends javax.swing.JInternalFrame {
    
    /**
     * Opened once by prepararBasedatos and closed by formInternalFrameClosing. If the driver or
     * the connection fails it stays null, and every later prepareStatement or prepareCall on it
     * throws a NullPointerException.
     */
    Connection conexion;
    Statement sentencia;
    /**
     * Shared result-set field. MostrarHistorialOrdenes and MostrarDisponibilidad both assign it
     * and close it when they finish reading, so it holds only the latest query's rows.
     */
    ResultSet r;
    /**
     * MostrarHistorialOrdenes replaces m with a fresh ten-column model each time it runs. Tiempo
     * declares a local m of its own, which shadows this field.
     */
    DefaultTableModel m, c;
    DefaultTableCellRenderer ren;
    DefaultComboBoxModel p;
    /**
     * Holds the most recent CallableStatement. ConfiguracionReport, Configuracion, ValidaNumero
     * and BuscaNumero each replace it with a new prepareCall and then read their output parameters
     * from it.
     */
    CallableStatement cs = null;
    private Object panelInterno;
    /**
     * Connection settings kept for code that runs after construction, such as
     * formInternalFrameOpened. The connection itself is opened from the constructor's parameters,
     * not from these fields.
     */
    private String user, pass, route, compania;
    public String getCompania() {
        return compania;
    }

    /**
     * The setters only store strings. The open connection keeps the route and company it was built
     * with, so changing them affects only code that reads the fields afterwards.
     */
    public void setCompania(String compania) {
        this.compania = compania;
    }
    
    public String getRoute() {
        return route;
    }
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
     * Connection problems are reported by dialogs inside prepararBasedatos rather than thrown.
     * Construction therefore finishes even when the database can't be reached, leaving conexion
     * null.
     */
    public ProveedorCalificacion(String user, String pass, String route, String compania) throws SQLException {
        initComponents();
        // The widgets exist before the connection is attempted. If a connection-failure dialog
        // comes up, the form is already fully built.
        prepararBasedatos(user, pass, route, compania);
        this.user = user;
        this.pass = pass;
        this.route = route;
        this.compania = compania;     
        // pack resizes the frame to its preferred size of 667 by 450, replacing the 667 by 455
        // bounds set at the end of initComponents.
        this.pack();
    }
    public void EnviarText(String texto) {
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {
        ConsultaOrdenesProveedor = new javax.swing.JDialog();
        PnHistorialBandeja = new org.edisoncor.gui.panel.Panel();
        jScrollPane3 = new javax.swing.JScrollPane();
        // Read-only grid: isCellEditable returns false for every cell. changeSelection moves any
        // attempt to select column 0, the blank marker column, to column 1 of the same row. For
        // example, a click on row 3, column 0 selects row 3, column 1.
        tablaHistorialCotizaciones = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
            public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
                if (columnIndex==0) {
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
        // Same read-only, skip-column-0 behaviour as the orders grid. Keyboard and mouse selection
        // in the slot table therefore lands on the Hora column rather than the blank first column.
        tablaDisponibilidad = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
            public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
                if (columnIndex==0) {
                    super.changeSelection(rowIndex, columnIndex + 1, toggle, extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }
            }
        };
        btVerificarDisponibilidad = new javax.swing.JButton();
        // The chooser shows and accepts dates in the yyyy/MM/dd pattern with a digit mask. The
        // handlers use the same pattern with SimpleDateFormat when they turn the chosen date into
        // a query string.
        clFechaDisponibilidadAp = new com.toedter.calendar.JDateChooser("yyyy/MM/dd","####/##/##",'_');
        lbFechaProveedor1 = new javax.swing.JLabel();
        btSalirPAgenda = new javax.swing.JButton();
        pnlRegistroAp = new org.edisoncor.gui.panel.Panel();
        lbNitProveedor = new javax.swing.JLabel();
        lbNombreProveedor = new javax.swing.JLabel();
        txtNombreCalifica = new javax.swing.JTextField();
        lbFechaProveedor = new javax.swing.JLabel();
        clFechaCalifica = new com.toedter.calendar.JDateChooser("yyyy/MM/dd","####/##/##",'_');
        btRegistrarCalifica = new javax.swing.JButton();
        btCancelarCalifica = new javax.swing.JButton();
        txtNitCalifica = new javax.swing.JTextField();
        txtNumCalifica = new javax.swing.JTextField();
        txtPrefCalifica = new javax.swing.JTextField();
        lbNombreProveedor2 = new javax.swing.JLabel();
        txtcitaCalifica = new javax.swing.JTextField();
        lbNombreProveedor3 = new javax.swing.JLabel();
        ComboObservacionCalifica = new javax.swing.JComboBox<>();
        lbNombreProveedor4 = new javax.swing.JLabel();
        ComboProductoCalifica = new javax.swing.JComboBox<>();
        lbNombreProveedor5 = new javax.swing.JLabel();
        ComboPuntualidadCalifica = new javax.swing.JComboBox<>();
        lbNombreProveedor6 = new javax.swing.JLabel();
        ComboDocumentoCalifica = new javax.swing.JComboBox<>();
        lbNombreProveedor7 = new javax.swing.JLabel();
        txtTotalCalifica = new javax.swing.JTextField();
        ComboCitaCalifica = new javax.swing.JComboBox<>();
        lbNombreProveedor8 = new javax.swing.JLabel();
        lbNombreProveedor9 = new javax.swing.JLabel();
        ComboAsesorCalifica = new javax.swing.JComboBox<>();
        
        // The dialog is modal, so once shown it blocks the other windows until the Cancel button
        // or one of the ESC handlers disposes it.
        ConsultaOrdenesProveedor.setTitle("Ordenes Proveedor");
        ConsultaOrdenesProveedor.setIconImage(new ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png")).getImage());
        ConsultaOrdenesProveedor.setMinimumSize(new java.awt.Dimension(1230, 400));
        ConsultaOrdenesProveedor.setModal(true);
        ConsultaOrdenesProveedor.setPreferredSize(new java.awt.Dimension(1230, 400));
        ConsultaOrdenesProveedor.setResizable(false);
        // Catches ESC only while the dialog itself has keyboard focus. The table and the two text
        // fields carry their own ESC listeners for the same purpose.
        ConsultaOrdenesProveedor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ConsultaOrdenesProveedorKeyPressed(evt);
            }
        });
        
        PnHistorialBandeja.setColorPrimario(new java.awt.Color(204, 0, 51));
        PnHistorialBandeja.setColorSecundario(new java.awt.Color(204, 0, 51));
        
        jScrollPane3.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        
        // Clicking a header sorts through the row sorter. setUpdateSelectionOnSort(false) further
        // down stops sorting from moving the current selection.
        tablaHistorialCotizaciones.setAutoCreateRowSorter(true);
        tablaHistorialCotizaciones.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        // Placeholder model with six columns and four empty rows. MostrarHistorialOrdenes swaps it
        // for a ten-column model, and FormatoHistorialOrdenes and the column-9 renderer need those
        // ten columns.
        tablaHistorialCotizaciones.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null},
                {null, null, null, null, null, null}
            },
            new String [] {
                "Placa", "Propietario", "Telefono", "Direccion", "Clasificación", "Tarifa"
            }
        ) {
            // getColumnClass indexes this array directly, so it must have one entry per header. A
            // seventh column would throw ArrayIndexOutOfBoundsException.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
            };
            @Override
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        // With auto-resize off, the table keeps the preferred widths set in
        // FormatoHistorialOrdenes instead of squeezing them into the viewport. The scroll pane
        // scrolls sideways when the columns are wider than it.
        tablaHistorialCotizaciones.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tablaHistorialCotizaciones.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        tablaHistorialCotizaciones.setDropMode(javax.swing.DropMode.ON);
        tablaHistorialCotizaciones.setGridColor(new java.awt.Color(0, 0, 0));
        tablaHistorialCotizaciones.setName("Clientes"); // NOI18N
        tablaHistorialCotizaciones.setOpaque(false);
        tablaHistorialCotizaciones.setSelectionBackground(new java.awt.Color(0, 0, 0));
        tablaHistorialCotizaciones.setSelectionForeground(new java.awt.Color(255, 0, 0));
        tablaHistorialCotizaciones.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tablaHistorialCotizaciones.setSelectionMode(javax.swing.ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // Column order and widths are fixed by the user. getColumnModel().getColumn(n) takes view
        // indices, so the widths and the column-9 renderer stay on the intended model columns.
        tablaHistorialCotizaciones.getTableHeader().setResizingAllowed(false);
        tablaHistorialCotizaciones.getTableHeader().setReorderingAllowed(false);
        tablaHistorialCotizaciones.setUpdateSelectionOnSort(false);
        // A click runs the tooltip handler and then the double-click handler. mousePressed fires
        // earlier in the same click and reinstalls the column-0 renderer.
        tablaHistorialCotizaciones.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaHistorialCotizacionesMouseClicked(evt);
                tablaHistorialCotizacionestablaClentesDobleClick(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                tablaHistorialCotizacionesMousePressed(evt);
            }
        });
        tablaHistorialCotizaciones.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaHistorialCotizacionesKeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(tablaHistorialCotizaciones);
        
        // The NIT and name fields are read-only here. Their key listeners only close the dialog on
        // ESC.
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
        
        // Transparent icon buttons with the label under the icon. The caption names the key meant
        // to trigger the action, but only the mouse action listener does anything: the typed-key
        // handler is empty.
        btSeleccionarCotizaciones.setFont(new java.awt.Font("Arial", 2, 12));// NOI18N
        btSeleccionarCotizaciones.setForeground(new java.awt.Color(255, 255, 255));
        btSeleccionarCotizaciones.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png"))); // NOI18N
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
        
        btSalirCotizaciones.setFont(new java.awt.Font("Arial", 2, 12));// NOI18N
        btSalirCotizaciones.setForeground(new java.awt.Color(255, 255, 255));
        btSalirCotizaciones.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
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
        
        // Vertical order is the NIT and name row, then a table 245 pixels tall, then the buttons,
        // with up to 52 pixels of stretchable gap below. Horizontally the table prefers 1210
        // pixels and grows with the dialog.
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
       
        // The panel covers the whole content pane. The 1230 and 400 gaps match the dialog's own
        // minimum and preferred size.
        javax.swing.GroupLayout ConsultaOrdenesProveedorLayout = new javax.swing.GroupLayout(ConsultaOrdenesProveedor.getContentPane());
        ConsultaOrdenesProveedor.getContentPane().setLayout(ConsultaOrdenesProveedorLayout);
        ConsultaOrdenesProveedorLayout.setHorizontalGroup(
            ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1230, Short.MAX_VALUE)
            .addGroup(ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(PnHistorialBandeja, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ConsultaOrdenesProveedorLayout.setVerticalGroup(
            ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
            .addGroup(ConsultaOrdenesProveedorLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(PnHistorialBandeja, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ConsultaOrdenesProveedor.getAccessibleContext().setAccessibleParent(this);
        
        // Modal, with a minimum size of 518 by 600 and no resizing. Making it visible triggers
        // ConsultaDisponibilidadProveedorWindowOpened.
        ConsultaDisponibilidadProveedor.setTitle("Agenda Disponible");
        ConsultaDisponibilidadProveedor.setIconImage(new ImageIcon(getClass().getResource("/Imagenes/x16/disponibilidadx16.png")).getImage());
        ConsultaDisponibilidadProveedor.setMinimumSize(new java.awt.Dimension(518, 600));
        ConsultaDisponibilidadProveedor.setModal(true);
        ConsultaDisponibilidadProveedor.setResizable(false);
        // Swing sends windowOpened only the first time a window becomes visible. A later reopening
        // of the same dialog does not reset the date to today or reload the slots.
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
        // Starts empty, with three String columns: blank, Hora and Disponible. Tiempo adds one row
        // per time slot and MostrarDisponibilidad writes booked names into the third column.
        tablaDisponibilidad.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                
            },
            new String [] {
                "", "Hora","Disponible"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            @Override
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
        // One slot at a time can be selected, unlike the orders grid, which allows multiple
        // intervals.
        tablaDisponibilidad.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tablaDisponibilidad.getTableHeader().setResizingAllowed(false);
        tablaDisponibilidad.getTableHeader().setReorderingAllowed(false);
        tablaDisponibilidad.setUpdateSelectionOnSort(false);
        tablaDisponibilidad.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaDisponibilidadtablaClentesDobleClick(evt);
                tablaDisponibilidadMouseClicked(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                tablaDisponibilidadMousePressed(evt);
            }
        });
        tablaDisponibilidad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaDisponibilidadKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                tablaDisponibilidadKeyTyped(evt);
            }
        });
        jScrollPane4.setViewportView(tablaDisponibilidad);
        // The starting widths 10, 60 and 395 add up to 465 and fit in the 492-pixel scroll pane.
        // FormatoDisponibilidad later sets 10, 80 and 375, which is the same 465 total.
        if (tablaDisponibilidad.getColumnModel().getColumnCount() > 0) {
            tablaDisponibilidad.getColumnModel().getColumn(0).setResizable(false);
            tablaDisponibilidad.getColumnModel().getColumn(0).setPreferredWidth(10);
            tablaDisponibilidad.getColumnModel().getColumn(1).setResizable(false);
            tablaDisponibilidad.getColumnModel().getColumn(1).setPreferredWidth(60);
            tablaDisponibilidad.getColumnModel().getColumn(2).setResizable(false);
            tablaDisponibilidad.getColumnModel().getColumn(2).setPreferredWidth(395);
        }
        
        btVerificarDisponibilidad.setFont(new java.awt.Font("Arial", 2, 12));// NOI18N
        btVerificarDisponibilidad.setForeground(new java.awt.Color(255, 255, 255));
        btVerificarDisponibilidad.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/validax32.png"))); // NOI18N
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
        
        // Sets the display pattern again to the same yyyy/MM/dd used in the constructor call
        // above. Any change must keep both in step with the SimpleDateFormat in
        // btVerificarDisponibilidadActionPerformed.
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
        
        btSalirPAgenda.setFont(new java.awt.Font("Arial", 2, 12));// NOI18N
        btSalirPAgenda.setForeground(new java.awt.Color(255, 255, 255));
        btSalirPAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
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
        
        // Layout: the date label and chooser on top, a table 455 pixels tall, then the two buttons
        // aligned to the right. The 18-pixel trailing gap can stretch.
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
            .addComponent(btVerificarDisponibilidad))
            .addGap(38, 38, 38))
        );
        
        // Pins the panel to the content pane's top-left corner at its preferred width, with any
        // spare width left empty on the right.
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
            .addComponent(PnHistorialBandeja1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        // The frame can be closed and minimised. JInternalFrame is not resizable or maximisable
        // unless set, so it keeps the 667-pixel width used by the panel layout.
        setClosable(true);
        setForeground(java.awt.Color.black);
        setIconifiable(true);
        setTitle("Proveedor Calificación");
        setToolTipText("");
        setFrameIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/Calificax32.png"))); // NOI18N
        setMinimumSize(new java.awt.Dimension(667, 440));
        setPreferredSize(new java.awt.Dimension(667, 450));
        // Both the closed and the closing events call formInternalFrameClosing, so one close can
        // close the connection twice. JDBC treats close on an already closed connection as a
        // no-op. The opened event fills the advisor combo.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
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
        
        // Read-only, but a non-editable text field still receives key events. ESC here still asks
        // for confirmation before closing.
        txtNombreCalifica.setEditable(false);
        txtNombreCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtNombreCalifica.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNombreCalificaFocusGained(evt);
            }
        });
        txtNombreCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtNombreCalificaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNombreCalificaKeyTyped(evt);
            }
        });
        
        lbFechaProveedor.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbFechaProveedor.setForeground(new java.awt.Color(255, 255, 255));
        lbFechaProveedor.setText("FECHA:");
        
        clFechaCalifica.setDateFormatString("yyyy/MM/dd");
        clFechaCalifica.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        clFechaCalifica.setOpaque(false);
        clFechaCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                clFechaCalificaKeyReleased(evt);
            }
        });
        
        // The icon is the only content: no border and no fill. A click saves through
        // btRegistrarCalificaActionPerformed, and ESC on the focused button asks before closing.
        btRegistrarCalifica.setIcon(new ImageIcon(getClass().getResource("/Botones/Registrar.png"))); // NOI18N
        btRegistrarCalifica.setBorder(null);
        btRegistrarCalifica.setBorderPainted(false);
        btRegistrarCalifica.setContentAreaFilled(false);
        btRegistrarCalifica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRegistrarCalificaActionPerformed(evt);
            }
        });
        btRegistrarCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                btRegistrarCalificaKeyReleased(evt);
            }
        });
        
        btCancelarCalifica.setIcon(new ImageIcon(getClass().getResource("/Botones/Cancelar.png"))); // NOI18N
        btCancelarCalifica.setBorder(null);
        btCancelarCalifica.setBorderPainted(false);
        btCancelarCalifica.setContentAreaFilled(false);
        btCancelarCalifica.setFocusPainted(false);
        btCancelarCalifica.setSelected(true);
        btCancelarCalifica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCancelarCalificaActionPerformed(evt);
            }
        });
        btCancelarCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                btCancelarCalificaKeyReleased(evt);
            }
        });
        
        // The NIT, prefix, name and cita fields are read-only. Nothing in this class writes them
        // except to clear them after a save; they are public so that code holding the frame can
        // fill them. The save uses prefix, number and NIT as the row key.
        txtNitCalifica.setEditable(false);
        txtNitCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtNitCalifica.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txtNitCalifica.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtNitCalificaFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtNitCalificaFocusLost(evt);
            }
        });
        txtNitCalifica.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtNitCalificaMouseClicked(evt);
            }
        });
        txtNitCalifica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtNitCalificaActionPerformed(evt);
            }
        });
        txtNitCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNitCalificaKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtNitCalificaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNitCalificaKeyTyped(evt);
            }
        });
        
        // The consecutive number is set by ValidaNumero or BuscaNumero. Those methods also decide
        // whether it is editable, from the procedure's auto flag.
        txtNumCalifica.setEditable(false);
        txtNumCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtNumCalifica.setToolTipText("Casilla de consecutivo.");
        
        txtPrefCalifica.setEditable(false);
        txtPrefCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtPrefCalifica.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txtPrefCalifica.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtPrefCalificaFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtPrefCalificaFocusLost(evt);
            }
        });
        txtPrefCalifica.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtPrefCalificaMouseClicked(evt);
            }
        });
        txtPrefCalifica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtPrefCalificaActionPerformed(evt);
            }
        });
        txtPrefCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtPrefCalificaKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtPrefCalificaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtPrefCalificaKeyTyped(evt);
            }
        });
        
        lbNombreProveedor2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor2.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor2.setText("CITA:");
        
        txtcitaCalifica.setEditable(false);
        txtcitaCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtcitaCalifica.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtcitaCalifica.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtcitaCalificaFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtcitaCalificaFocusLost(evt);
            }
        });
        txtcitaCalifica.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtcitaCalificaMouseClicked(evt);
            }
        });
        txtcitaCalifica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtcitaCalificaActionPerformed(evt);
            }
        });
        txtcitaCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtcitaCalificaKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtcitaCalificaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtcitaCalificaKeyTyped(evt);
            }
        });
        
        lbNombreProveedor3.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor3.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor3.setText("OBSERVACIONES:");
        
        ComboObservacionCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        // The first entry is a placeholder. At save time it becomes the text "Sin observacion"
        // instead of being stored as shown.
        ComboObservacionCalifica.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"[Seleccione observacion]","Sin Orden De Compra", "No cumple la cita programada", "Llega sin cita programada", "Producto con defecto",  "Faltante","Sobrante"}));
        ComboObservacionCalifica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        
        lbNombreProveedor4.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor4.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor4.setText("PRODUCTO:");
        
        ComboProductoCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        // Product score choices run from 5 down to 1. Together with punctuality (at most 5) and
        // document (at most 5), the saved total can reach 15.
        ComboProductoCalifica.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"[Seleccione Puntuación]","5","4","3","2","1"}));
        ComboProductoCalifica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        
        lbNombreProveedor5.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor5.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor5.setText("PUNTUALIDAD:");
        
        ComboPuntualidadCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        // Punctuality is the only score that offers 0 and a half point (4.5). Choosing 0 saves the
        // same number as leaving the placeholder selected.
        ComboPuntualidadCalifica.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"[Seleccione Puntuación]","5","4.5","4","3","2","1","0"}));
        ComboPuntualidadCalifica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        
        lbNombreProveedor6.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor6.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor6.setText("DOCUMENTO:");
        
        ComboDocumentoCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        // Document scores are 5, 3 or 1. This is the only score combo with an item listener, so
        // the total field refreshes live only when this combo changes.
        ComboDocumentoCalifica.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"[Seleccione Puntuación]","5","3","1"}));
        ComboDocumentoCalifica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        ComboDocumentoCalifica.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ComboDocumentoCalificaItemStateChanged(evt);
            }
        });
        
        lbNombreProveedor7.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor7.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor7.setText("PUNTUACIÓN FINAL:");
        
        // The total field is editable, but the save handler overwrites it with the sum of the
        // three combos before writing. A number typed here is therefore never stored.
        txtTotalCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        txtTotalCalifica.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtTotalCalifica.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtTotalCalificaFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtTotalCalificaFocusLost(evt);
            }
        });
        txtTotalCalifica.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtTotalCalificaMouseClicked(evt);
            }
        });
        txtTotalCalifica.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtTotalCalificaActionPerformed(evt);
            }
        });
        txtTotalCalifica.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                txtTotalCalificaPropertyChange(evt);
            }
        });
        txtTotalCalifica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtTotalCalificaKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtTotalCalificaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtTotalCalificaKeyTyped(evt);
            }
        });
        txtTotalCalifica.addVetoableChangeListener(new java.beans.VetoableChangeListener() {
            public void vetoableChange(java.beans.PropertyChangeEvent evt) throws java.beans.PropertyVetoException {
                txtTotalCalificaVetoableChange(evt);
            }
        });
        
        ComboCitaCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        // The supplier class is saved exactly as selected, placeholder text included. Actualiza
        // may select one of the three classes from the total.
        ComboCitaCalifica.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"[Seleccione Puntuación]", "Proveedor ejemplar", "Proveedor con mejora", "Proveedor Deficiente"}));
        ComboCitaCalifica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        
        lbNombreProveedor8.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor8.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor8.setText("PROVEEDOR:");
        
        lbNombreProveedor9.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreProveedor9.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreProveedor9.setText("CALIFICO:");
        
        // Filled when the frame opens. The save handler stores the toString of the selected item
        // as APROV_ASECALIFICA.
        ComboAsesorCalifica.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        ComboAsesorCalifica.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        
        // Two label columns with their inputs. The date chooser sits 184 pixels to the right of
        // the number field, and the score combos are 354 pixels wide. A fixed 111-pixel gap closes
        // the lower block on the right.
        javax.swing.GroupLayout pnlRegistroApLayout = new javax.swing.GroupLayout(pnlRegistroAp);
        pnlRegistroAp.setLayout(pnlRegistroApLayout);
        pnlRegistroApLayout.setHorizontalGroup(
            pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbNitProveedor, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(lbNombreProveedor, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(lbNombreProveedor2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
            .addComponent(txtNitCalifica, javax.swing.GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
            .addComponent(txtPrefCalifica, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
            .addComponent(txtcitaCalifica))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addComponent(txtNumCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(184, 184, 184)
            .addComponent(lbFechaProveedor)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(clFechaCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addComponent(txtNombreCalifica))
            .addGap(18, 18, 18))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnlRegistroApLayout.createSequentialGroup()
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbNombreProveedor3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
            .addComponent(lbNombreProveedor5, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor6, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addComponent(lbNombreProveedor8, javax.swing.GroupLayout.PREFERRED_SIZE, 107, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor4, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(ComboObservacionCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 354, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
            .addComponent(ComboPuntualidadCalifica, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(ComboProductoCalifica, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 354, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(ComboDocumentoCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 354, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addComponent(ComboCitaCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 354, javax.swing.GroupLayout.PREFERRED_SIZE)))
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addComponent(btRegistrarCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 77, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(btCancelarCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addComponent(lbNombreProveedor7, javax.swing.GroupLayout.PREFERRED_SIZE, 286, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(txtTotalCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 175, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addComponent(lbNombreProveedor9, javax.swing.GroupLayout.PREFERRED_SIZE, 107, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(ComboAsesorCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 354, javax.swing.GroupLayout.PREFERRED_SIZE)))))
            .addGap(111, 111, 111))))
        );
        pnlRegistroApLayout.setVerticalGroup(
            pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnlRegistroApLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(lbNitProveedor, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbFechaProveedor, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(clFechaCalifica, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(txtPrefCalifica, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(txtNumCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(8, 8, 8)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(lbNombreProveedor)
            .addComponent(txtNombreCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(txtNitCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(8, 8, 8)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(lbNombreProveedor2)
            .addComponent(txtcitaCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor4))
            .addGroup(pnlRegistroApLayout.createSequentialGroup()
            .addComponent(ComboProductoCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(8, 8, 8)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(ComboPuntualidadCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor5))
            .addGap(8, 8, 8)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(ComboDocumentoCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor6))
            .addGap(8, 8, 8)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(ComboObservacionCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor3))
            .addGap(8, 8, 8)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(ComboCitaCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor8))))
            .addGap(8, 8, 8)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(lbNombreProveedor7)
            .addComponent(txtTotalCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(ComboAsesorCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(lbNombreProveedor9))
            .addGap(45, 45, 45)
            .addGroup(pnlRegistroApLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(btRegistrarCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(btCancelarCalifica, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addContainerGap(47, Short.MAX_VALUE))
        );
        // The rating panel is the only thing added to the frame's BorderLayout content pane.
        // Placed at PAGE_START, it keeps its preferred height, and any extra frame height stays
        // empty below it.
        getContentPane().add(pnlRegistroAp, java.awt.BorderLayout.PAGE_START);
        setBounds(0, 0, 667, 455);
    }
    /**
     * The frame has already been constructed when this runs, so user, pass, route and compania are
     * set. The advisor combo and those four settings are handed to Entregadores.
     */
    private void formInternalFrameOpened(InternalFrameEvent evt) {
        Entregadores entregadores = new Entregadores ();
         entregadores.MostrarEntregadores(ComboAsesorCalifica, user, pass, route, compania);
    }
    
    /**
     * Saves the rating onto the existing REPORT_AGENDA_PROVEEDOR row that matches prefix, number
     * and NIT, then closes the frame. A score combo still on "[Seleccione Puntuación]" counts as 0.
     */
    private void btRegistrarCalificaActionPerformed(ActionEvent evt) {                                             
        // Scores start at 0, so a combo left on its placeholder adds nothing to the total.
        double producto = 0;
        double puntualidad = 0;
        double documento = 0;
        double total = 0;
        try {
            String prefijo = txtPrefCalifica.getText();
            String numero = txtNumCalifica.getText();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // A cleared date chooser returns null, and format throws a NullPointerException. That
            // is handled by the NullPointerException branch below, and the row is not updated.
            String fecha = format.format(clFechaCalifica.getDate());
            String tercero = txtNitCalifica.getText();
            
            if (ComboProductoCalifica.getSelectedItem().equals("[Seleccione Puntuación]")) {
                producto = 0;
            } else {
                // The text is parsed as float and widened to double. Every offered value (whole
                // numbers and 4.5) converts exactly; for example, 4, the punctuality placeholder
                // and 5 give 4 + 0 + 5 = 9.0.
                producto = Float.parseFloat(ComboProductoCalifica.getSelectedItem().toString());
            }
            if (ComboPuntualidadCalifica.getSelectedItem().equals("[Seleccione Puntuación]")) {
                puntualidad = 0;
            } else {
                puntualidad = Float.parseFloat(ComboPuntualidadCalifica.getSelectedItem().toString());
            }
            if (ComboDocumentoCalifica.getSelectedItem().equals("[Seleccione Puntuación]")) {
                documento = 0;
            } else {
                documento = Float.parseFloat(ComboDocumentoCalifica.getSelectedItem().toString());
            }
            String observaciones ;
            if (ComboObservacionCalifica.getSelectedItem().equals("[Seleccione observacion]")) {
                    observaciones = "Sin observacion";
                } else {
                    observaciones = ComboObservacionCalifica.getSelectedItem().toString();
                }
            
            String tipo = ComboCitaCalifica.getSelectedItem().toString();
            // An empty advisor combo returns null here, and toString throws a
            // NullPointerException, which the first catch reports.
            String califico = ComboAsesorCalifica.getSelectedItem().toString();
            // operacion also shows the sum in txtTotalCalifica.
            total = operacion (producto,puntualidad,documento);
           
            // This is an update, not an insert: the row must already exist with the same PREF_PRE,
            // APROV_NUMERO and TERC_NIT, and every row matching all three is overwritten. The
            // rating date goes in as a yyyy/MM/dd string.
            PreparedStatement ps = conexion.prepareStatement("update REPORT_AGENDA_PROVEEDOR\n" +
                "set APROV_CALFEC = ?,\n" +
                "    APROV_CALPRO = ?,\n" +
                "    APROV_CALPUN = ?,\n" +
                "    APROV_CALDOC = ?,\n" +
                "    APROV_CALOBS = ?,\n" +
                "    APROV_CALPROV = ?,\n" +
                "    APROV_CALTOT = ?,\n" +
                "    APROV_ASECALIFICA = ?\n" +
                "where PREF_PRE = ? AND APROV_NUMERO = ? AND TERC_NIT = ?");
            ps.setString(1, fecha);
            ps.setDouble(2, producto);
            ps.setDouble(3, puntualidad);
            ps.setDouble(4, documento);
            ps.setString(5, observaciones);
            ps.setString(6, tipo);
            ps.setDouble(7, total);
            ps.setString(8, califico);
            ps.setString(9, prefijo);
            ps.setString(10, numero);
            ps.setString(11, tercero);
            ps.executeUpdate();
            ps.close();
                // The frame is disposed first and the key and display fields are cleared
                // afterwards. If the same instance is shown again, it starts without the previous
                // appointment's prefix, number and NIT.
                this.dispose();
                txtNumCalifica.setText("");
                txtPrefCalifica.setText("");
                txtNitCalifica.setText("");
                txtNombreCalifica.setText("");
                txtcitaCalifica.setText("");
            } catch (NullPointerException e) {
                String lectura = e.getCause() + e.getMessage();
                Errores error = new Errores ();
                error.Errores(lectura);
                DesktopNotify.showDesktopMessage("EXCEPTION","Grabar Calificacion. \n"+e.getMessage(), 3, 16000L);
            } catch (SQLException ex){
                String lectura = ex.getCause() + ex.getMessage();
                Errores error = new Errores ();
                error.Errores(lectura);
                DesktopNotify.showDesktopMessage("EXCEPTION","Grabar Calificacion SQL. \n"+ex.getMessage(), 3, 16000L);
            }
    }                                            
    
    /**
     * Cancel closes at once, without the confirmation that the ESC handlers ask for.
     */
    private void btCancelarCalificaActionPerformed(ActionEvent evt) {                                                   
        this.dispose();
    }                                                  
    
    private void txtNombreCalificaFocusGained(FocusEvent evt) {                                              
        txtNombreCalifica.selectAll();
    }                                             
    
    /**
     * Enter keeps focus in the same field. Once the text has 80 characters, each further typed
     * character is replaced by VK_CLEAR, a control character that the text field's default
     * typed-key action does not insert, and a beep sounds.
     */
    private void txtNombreCalificaKeyTyped(KeyEvent evt) {                                           
        int k = evt.getKeyChar();
        if (k == KeyEvent.VK_ENTER) {
            txtNombreCalifica.requestFocus();
        }
        if (new String(txtNombreCalifica.getText()).length()>=80) {
            evt.setKeyChar((char)KeyEvent.VK_CLEAR);
            getToolkit().beep();
        }
    }                                          
    
    private void txtNombreCalificaKeyReleased(KeyEvent evt) {                                              
        // ESC asks for a yes/no confirmation and disposes the frame only on Yes. Unlike a save,
        // nothing is written or cleared.
        if (evt.getKeyCode () == KeyEvent.VK_ESCAPE){
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int confirmado = JOptionPane.showConfirmDialog (this, "Â¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!",dialogButton);
            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }                                             
    
    private void clFechaCalificaKeyReleased(KeyEvent evt) {                                            
        // Same confirm-then-dispose on ESC as the name field. It is attached to the chooser
        // component itself.
        if (evt.getKeyCode () == KeyEvent.VK_ESCAPE){
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int confirmado = JOptionPane.showConfirmDialog (this, "Â¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!",dialogButton);
            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }                                           
    
    private void btRegistrarCalificaKeyReleased(KeyEvent evt) {                                                
        // Lets ESC cancel while the Register button has focus, with the same confirmation.
        if (evt.getKeyCode () == KeyEvent.VK_ESCAPE){
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int confirmado = JOptionPane.showConfirmDialog (this, "Â¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!",dialogButton);
            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }                                               
    
    private void btCancelarCalificaKeyReleased(KeyEvent evt) {                                               
        // Same ESC confirmation while Cancel has focus. Pressing the button instead closes without
        // asking.
        if (evt.getKeyCode () == KeyEvent.VK_ESCAPE){
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int confirmado = JOptionPane.showConfirmDialog (this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!",dialogButton);
            if ( JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }                                              
    
    private void formInternalFrameClosing(InternalFrameEvent evt) {                                          
        // The null check covers a connection that never opened. A failure while closing is logged
        // at SEVERE rather than shown to the user.
        try {
            if (conexion != null) {
                conexion.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(ProveedorCalificacion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                         
    
    private void txtNitCalificaFocusGained(FocusEvent evt) {                                           
        
    }                                          
    
    private void txtNitCalificaFocusLost(FocusEvent evt) {                                         
        
    }                                        
    
    private void txtNitCalificaKeyReleased(KeyEvent evt) {                                           
        
    }                                          
    
    /**
     * Same Enter and length handling as the name field, with a 20-character limit for the NIT.
     */
    private void txtNitCalificaKeyTyped(KeyEvent evt) {                                        
        int k = evt.getKeyChar();
        if (k == KeyEvent.VK_ENTER) {
            txtNitCalifica.requestFocus();
        }
        if (new String(txtNitCalifica.getText()).length()>=20) {
            evt.setKeyChar((char)KeyEvent.VK_CLEAR);
            getToolkit().beep();
        }
    }                                       
    
    private void txtNitCalificaActionPerformed(ActionEvent evt) {                                               
        
    }                                              
    
    private void txtNitCalificaKeyPressed(KeyEvent evt) {                                          
       
    }                                         
    
    /**
     * Shows the clicked cell's text as a tooltip, the Boolean in column 9 included. With no
     * selection row -1 makes getValueAt throw.
     */
    private void tablaHistorialCotizacionesMouseClicked(MouseEvent evt) {                                        
      int row = tablaHistorialCotizaciones.getSelectedRow();
        int index = tablaHistorialCotizaciones.getSelectedColumn();
        // The column-0 renderer is reinstalled on every click, as it is on mouse press, so the
        // marker column keeps its ColicoTabla look after a sort or a model change.
        tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        
        Object dato = tablaHistorialCotizaciones.getValueAt(row, index);
        tablaHistorialCotizaciones.setToolTipText(dato == null ? null : dato.toString());
    }                                       
    
    private void tablaHistorialCotizacionestablaClentesDobleClick(MouseEvent evt) {                                                  
       
    }                                                 
    
    private void tablaHistorialCotizacionesMousePressed(MouseEvent evt) {                                        
        
        tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        
    }                                       
    
    private void btSeleccionarCotizacionesActionPerformed(ActionEvent evt) {                                                          
        
        
    }                                                         
    
    private void btSeleccionarCotizacionesKeyTyped(KeyEvent evt) {                                                   
        
        
    }                                                  
    
    private void btSalirCotizacionesActionPerformed(ActionEvent evt) {                                                    
        // Closes only the orders dialog; the rating frame stays open.
        ConsultaOrdenesProveedor.dispose();
    }                                                   
    
    private void btSalirCotizacionesKeyTyped(KeyEvent evt) {                                             
       
    }                                            
    
    private void txtNitCalificaMouseClicked(MouseEvent evt) {                                            
        
    }                                           
    
    private void tablaHistorialCotizacionesKeyPressed(KeyEvent evt) {                                                      
        // ESC on the table closes the orders dialog without a confirmation.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }                                                     
    
    private void ConsultaOrdenesProveedorKeyPressed(KeyEvent evt) {                                                    
        // ESC handling on the dialog itself, for when none of its children has focus.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }                                                   
    
    private void txtHistorialNitKeyPressed(KeyEvent evt) {                                           
        // Same ESC close from the read-only NIT field.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }                                          
    
    private void txtHistorialNombreKeyPressed(KeyEvent evt) {                                              
        // Same ESC close from the read-only name field.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            ConsultaOrdenesProveedor.dispose();
        }
    }                                             
    
    private void btVerificarDisponibilidadActionPerformed(ActionEvent evt) {                                                          
         SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
         // The date is formatted before the try. A cleared chooser's NullPointerException
         // therefore leaves this handler instead of reaching the catch below.
         String fecha = format.format(clFechaDisponibilidadAp.getDate());
        try{
        // Start hour, end hour and slot interval come from the AGENDA/PROVEEDOR report
        // configuration. A missing value returns null, and parseInt then throws
        // NumberFormatException, which the catch reports.
        String intervalo = ConfiguracionReport("AGENDA", "PROVEEDOR", "INTERVALO DE TIEMPO DEL AGENDAMIENTO");
        String horaini = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE INICIO DE AGENDAMIENTO");
        String horafin = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE FIN DE AGENDAMIENTO");
        // The slots must be rebuilt before MostrarDisponibilidad runs, because it can only mark
        // rows that already exist. For example, start 7, end 18 and interval 30 yield 24 rows,
        // from 07:00:00 to 18:30:00.
        Tiempo(Integer.parseInt(horaini), Integer.parseInt(horafin), Integer.parseInt(intervalo));       
        MostrarDisponibilidad(fecha);
        }catch(Exception e){
            String lectura = e.getCause() + e.getMessage();
            Errores error = new Errores ();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("CONSULTA","Es posible que algun campo contenga error. \n"+e.getMessage(), 3, 16000L);
        }
        
    }                                                         
    
    private void btVerificarDisponibilidadKeyTyped(KeyEvent evt) {                                                   
       
    }                                                  
    
    private void ConsultaDisponibilidadProveedorKeyPressed(KeyEvent evt) {                                                           

        
    }                                                          
    
    private void ConsultaDisponibilidadProveedorWindowOpened(WindowEvent evt) {                                                            
        // Opening the dialog resets the chooser to the current date and time, and the slots are
        // loaded for today's yyyy/MM/dd date.
        Date calendario = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        clFechaDisponibilidadAp.setDate(calendario);
        format = new SimpleDateFormat("yyyy/MM/dd");
        String fecha = format.format(clFechaDisponibilidadAp.getDate());
        
        try{
        // Same configuration, slot building and marking as the Verify button, run in the same
        // order.
        String intervalo = ConfiguracionReport("AGENDA", "PROVEEDOR", "INTERVALO DE TIEMPO DEL AGENDAMIENTO");
        String horaini = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE INICIO DE AGENDAMIENTO");
        String horafin = ConfiguracionReport("AGENDA", "PROVEEDOR", "HORA DE FIN DE AGENDAMIENTO");
        Tiempo(Integer.parseInt(horaini), Integer.parseInt(horafin), Integer.parseInt(intervalo));       
        MostrarDisponibilidad(fecha);
        }catch(Exception e){
            String lectura = e.getCause() + e.getMessage();
            Errores error = new Errores ();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("CONSULTA","Es posible que algun campo contenga error. \n"+e.getMessage(), 3, 16000L);
        }
    }                                                           
    
    private void tablaDisponibilidadKeyTyped(KeyEvent evt) {                                             
       
    }                                            
    
    private void tablaDisponibilidadKeyPressed(KeyEvent evt) {                                               
       
    }                                              
    
    private void tablaDisponibilidadMousePressed(MouseEvent evt) {                                         
       
    }                                        
    
    private void tablaDisponibilidadtablaClentesDobleClick(MouseEvent evt) {                                                   
        
    }                                                  
    
    private void tablaDisponibilidadMouseClicked(MouseEvent evt) {                                         
    }                                        
    
    private void clFechaDisponibilidadApKeyReleased(KeyEvent evt) {                                                    
       
    }                                                   
    
    private void btSalirPAgendaActionPerformed(ActionEvent evt) {                                               
        // Closes only the availability dialog.
        ConsultaDisponibilidadProveedor.dispose();
    }                                              
    
    private void btSalirPAgendaKeyTyped(KeyEvent evt) {                                        
        
    }                                       
    
    private void txtPrefCalificaFocusGained(FocusEvent evt) {                                            
        
    }                                           
    
    private void txtPrefCalificaFocusLost(FocusEvent evt) {                                          
        
    }                                         
    
    private void txtPrefCalificaMouseClicked(MouseEvent evt) {                                         
        
    }                                        
    
    private void txtPrefCalificaActionPerformed(ActionEvent evt) {                                                
        
    }                                               
    
    private void txtPrefCalificaKeyPressed(KeyEvent evt) {                                           
        
    }                                          
    
    private void txtPrefCalificaKeyReleased(KeyEvent evt) {                                            
       
    }                                           
    
    private void txtPrefCalificaKeyTyped(KeyEvent evt) {                                         
        
    }                                        
    
    private void txtcitaCalificaFocusGained(FocusEvent evt) {                                            
        
    }                                           
    
    private void txtcitaCalificaFocusLost(FocusEvent evt) {                                          
        
    }                                         
    
    private void txtcitaCalificaMouseClicked(MouseEvent evt) {                                         
        
    }                                        
    
    private void txtcitaCalificaActionPerformed(ActionEvent evt) {                                                
        
    }                                               
    
    private void txtcitaCalificaKeyPressed(KeyEvent evt) {                                           
        
    }                                          
    
    private void txtcitaCalificaKeyReleased(KeyEvent evt) {                                            
        
    }                                           
    
    private void txtcitaCalificaKeyTyped(KeyEvent evt) {                                         
        // Enter keeps focus here. At two characters each further key is replaced by a control
        // character and beeps; a typed digit is consumed and beeps at any length. The field thus
        // holds up to two non-digit characters, such as the "SI" that Actualiza checks for.
        int k = evt.getKeyChar();
        if (k == KeyEvent.VK_ENTER) {
            txtcitaCalifica.requestFocus();
        }
        if (new String(txtcitaCalifica.getText()).length()>=2) {
            evt.setKeyChar((char)KeyEvent.VK_CLEAR);
            getToolkit().beep();
        }
        if (Character.isDigit(k)) {
            getToolkit().beep();
            evt.consume();
        }
    }                                        
    
    private void txtTotalCalificaFocusGained(FocusEvent evt) {                                             
        
    }                                            
    
    private void txtTotalCalificaFocusLost(FocusEvent evt) {                                           
        
    }                                          
    
    private void txtTotalCalificaMouseClicked(MouseEvent evt) {                                          
        
    }                                         
    
    private void txtTotalCalificaActionPerformed(ActionEvent evt) {                                                 
       
    }                                                
    
    private void txtTotalCalificaKeyPressed(KeyEvent evt) {                                            
        
    }                                           
    
    private void txtTotalCalificaKeyReleased(KeyEvent evt) {                                             
        
    }                                            
    
    private void txtTotalCalificaKeyTyped(KeyEvent evt) {                                          
       
    }                                         
    
    private void txtTotalCalificaPropertyChange(PropertyChangeEvent evt) {                                                
       
    }                                               
    
    private void txtTotalCalificaVetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {                                                
       
    }                                               
    
    private void ComboDocumentoCalificaItemStateChanged(ItemEvent evt) {                                                        
        // Each change of the document combo recomputes the total and shows it through operacion. A
        // JComboBox sends one ItemEvent for the deselected item and one for the selected item, so
        // this runs twice per change.
        double producto = 0;
        double puntualidad = 0;
        double documento = 0;
        double total = 0;
        
        // The combo texts are parsed directly as doubles. For example, 5, 4.5 and 3 give 12.5 in
        // the total field.
        producto = Double.parseDouble(ComboProductoCalifica.getSelectedItem().toString());
        puntualidad = Double.parseDouble(ComboPuntualidadCalifica.getSelectedItem().toString());
        documento = Double.parseDouble(ComboDocumentoCalifica.getSelectedItem().toString());
        total = operacion (producto,puntualidad,documento);
    }                                                       
    
    
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        // Each of the three steps has its own try. A failed driver load or connection is shown in
        // a dialog and the next step still runs.
        try {
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            // Loading the Firebird driver class lets DriverManager find it for the
            // jdbc:firebirdsql URL. The driver-load and connection dialogs also show the user
            // name.
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage()+"usuario: "+user, "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        try {
            // The database path is built from the route and company. For example, route C:\Sys and
            // company EMP01 give jdbc:firebirdsql:C:\Sys\Datos\EMP01\sysplus.fdb. The path
            // separators are backslashes.
            String DSN = "jdbc:firebirdsql:"+ruta+"\\Datos\\" + compania +"\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage()+"usuario: "+ user, "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        try {
            // Passes 1004 and 1007 as the statement's result-set type and concurrency. If the
            // connection failed, conexion is null and this throws a NullPointerException, reported
            // by the third dialog.
            sentencia = conexion.createStatement(1004, 1007);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage()+"usuario: "+ user, "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /*Configuracion de report*/
    
    public String ConfiguracionReport(String modulo, String opcion, String resp) throws SQLException {
        // Reads one configuration value through LE_CONFIGURACION_REPORT's fourth, output
        // parameter. prepareCall sits outside the try, so a failure there propagates to the caller
        // as a SQLException or a NullPointerException.
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        cs = conexion.prepareCall(sql);
        String Respuesta = null;
        try {
            cs.setString(1, modulo);
            cs.setString(2, opcion);
            cs.setString(3, resp);
            cs.registerOutParameter(4, Types.VARCHAR);
            cs.execute();
            Respuesta = cs.getString(4);
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        // On a SQLException from the call, a dialog is shown and null is returned. Callers that
        // parse the value then fail on that null.
        return Respuesta;
    }
    
    /*VALIDA NUMERO EN TABLA CON SU PK*/
    public String ValidaNumero(String letras, String id) throws SQLException {
        // Asks REPORT_CONSULTA_PREFIJO for the next number of a prefix. Parameter 2 is both input
        // (id) and output (prefix), and parameters 3 to 5 return number, auto flag and state.
        String sql = "EXECUTE PROCEDURE REPORT_CONSULTA_PREFIJO(?,?,?,?,?)";
        cs = conexion.prepareCall(sql);
        String numero = null;
        String prefijo = null;
        String auto = null;
        String estado = null;
        
        try {
            cs.setString(1, letras);
            cs.setString(2, id);
            
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.VARCHAR);
            cs.registerOutParameter(4, Types.VARCHAR);//S
            cs.registerOutParameter(5, Types.VARCHAR);//N
            
            cs.execute();
            prefijo = cs.getString(2);
            numero = cs.getString(3);
            auto = cs.getString(4);
            estado = cs.getString(5);
            // An auto flag of "S" makes the number field read-only; any other value lets the user
            // edit it. The number is shown either way. A null flag throws inside the try, and the
            // dialog reports it.
            if (auto.equals("S")) {
                txtNumCalifica.setEditable(false);
                txtNumCalifica.setText(numero);
            } else {
                txtNumCalifica.setEditable(true);
                txtNumCalifica.setText(numero);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Excepcion Firebird " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        
        // Returns the procedure's number, or null when the call failed before reading it.
        return numero;
    }
    
    /*BUSCAR NUMERO POR MEDIO DEL PK Y SOLO MOSTRARLO*/
    public String BuscaNumero(String letras, String id) throws SQLException {
        
        // Same procedure call and field handling as ValidaNumero. The difference is the failure
        // path: here it closes the frame and asks for a prefix to be created.
        String sql = "EXECUTE PROCEDURE REPORT_CONSULTA_PREFIJO (?,?,?,?,?)";
        cs = conexion.prepareCall(sql);
        String numero = null;
        String prefijo = null;
        String auto = null;
        String estado = null;
        
        try {
            cs.setString(1, letras);
            cs.setString(2, id);
            
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.VARCHAR);
            cs.registerOutParameter(4, Types.VARCHAR);//S
            cs.registerOutParameter(5, Types.VARCHAR);//N
            
            cs.execute();
            prefijo = cs.getString(2);
            numero = cs.getString(3);
            auto = cs.getString(4);
            estado = cs.getString(5);
            
            if (auto.equals("S")) {
                txtNumCalifica.setEditable(false);
                txtNumCalifica.setText(numero);
            } else {
                txtNumCalifica.setEditable(true);
                txtNumCalifica.setText(numero);
            }
            
        } catch (Exception ex) {
            // The frame is disposed before the warning appears. The user sees the message after
            // the rating form is gone.
            this.dispose();
            JOptionPane.showMessageDialog(null, "Es necesario crear un prefijo ", "PrecauciÃ³n", JOptionPane.WARNING_MESSAGE);
        }
        return numero;
    }
    
    
    /**
     * Fills the orders grid with a supplier's purchase orders dated from fecini to fecfin
     * inclusive, both passed as strings. The query keeps only rows whose ORDC_ANULADO is 'N'. Any
     * failure, from SQL to a cast to a missing column, ends in the single error dialog.
     */
    private void MostrarHistorialOrdenes(String nit, String fecini, String fecfin) {

        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT C.PREF_PRE as PREFIJO, ORDC_NUMERO, ORDC_FECHA, T.TERC_NOM, ORDC_NUMPROV, T.CIUD_COD AS CIUDAD, ORDC_TOTAL, ORDC_IVAMONTO, ORDC_ANULADO FROM ORDENES_COMPRA C, TERCEROS T WHERE C.TERC_NIT = T.TERC_NIT AND C.TERC_NIT = ? AND ORDC_FECHA >= ? AND ORDC_FECHA <= ? AND ORDC_ANULADO = 'N'");
            ps.setString(1, nit);
            ps.setString(2, fecini);
            ps.setString(3, fecfin);
            r = ps.executeQuery();

            JTableHeader th = tablaHistorialCotizaciones.getTableHeader();

            TableCellRenderer rendererFromHeader = tablaHistorialCotizaciones.getTableHeader().getDefaultRenderer();
            // This cast relies on the header's default renderer being a JLabel. If it is not, the
            // ClassCastException goes to the catch and the grid is not filled.
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);

            Font fuente = new Font("Arial", Font.ITALIC, 11);
            Color color = UIManager.getColor("Table.gridColor");
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaHistorialCotizaciones.setBorder(border);
            th.setFont(fuente);

            // Ten titles define the model's width. The fourteen-slot row array is cut to ten when
            // added, because DefaultTableModel sizes every row to its column count.
            String[] titulos = {" ", "PREFIJO", "NUMERO", "FECHA", "TERCERO", "ORDEN", "CIUDAD", "TOTAL", "IVA", "ANUL"};
            m = new DefaultTableModel(null, titulos);
            Object[] fila = new Object[14];

            while (r.next()) {
                // One array is reused for every row. addRow copies its values into a new row
                // vector, so later changes to the array don't alter rows already added.
                fila[0] = " ";
                fila[1] = r.getString("PREFIJO");
                fila[2] = r.getString("ORDC_NUMERO");
                fila[3] = r.getString("ORDC_FECHA");
                fila[4] = r.getString("TERC_NOM");
                fila[5] = r.getString("ORDC_NUMPROV");
                fila[6] = r.getString("CIUDAD");
                fila[7] = r.getString("ORDC_TOTAL");
                fila[8] = r.getString("ORDC_IVAMONTO");

                // The query admits only 'N', so the ANUL column receives false. A null
                // ORDC_ANULADO would throw on equals and abort the whole load.
                String anulado = r.getString("ORDC_ANULADO");
                if (anulado.equals("S")) {
                    fila[9] = Boolean.valueOf(true);
                }
                if (anulado.equals("N")) {
                    fila[9] = Boolean.valueOf(false);
                }

                m.addRow(fila);
            }
            tablaHistorialCotizaciones.updateUI();
            // setModel rebuilds the table's columns from the new model. Renderers, editors and
            // widths must therefore be set after it, which is why the following lines come next.
            tablaHistorialCotizaciones.setModel(m);
            // Column 0 first gets the header renderer so it looks like a row header.
            // FormatoHistorialOrdenes then replaces it with ColicoTabla, and column 9 gets the
            // check-box style editor and renderer.
            tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(tablaHistorialCotizaciones.getTableHeader().getDefaultRenderer());
            tablaHistorialCotizaciones.setDefaultRenderer(Object.class, new ColorTablas());
            tablaHistorialCotizaciones.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
            tablaHistorialCotizaciones.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
            FormatoHistorialOrdenes();
            r.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: PROVEEDORES-HISTORIAL - Metodo: MOSTRARHISOTRIALORDENES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }

    }
    
    public void FormatoHistorialOrdenes() {
        // Through the overridden changeSelection, this selects row 0, column 1. It needs the
        // ten-column model: with the six-column placeholder model, getColumn(9) throws.
        tablaHistorialCotizaciones.changeSelection(0, 0, false, true);
        tablaHistorialCotizaciones.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaHistorialCotizaciones.setShowHorizontalLines(true);
        tablaHistorialCotizaciones.setShowVerticalLines(true);
        // The widths add up to 1175 pixels. That is narrower than the 1210-pixel viewport, so with
        // auto-resize off no sideways scrolling is needed until a column is widened.
        tablaHistorialCotizaciones.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaHistorialCotizaciones.getColumnModel().getColumn(1).setPreferredWidth(60);
        tablaHistorialCotizaciones.getColumnModel().getColumn(2).setPreferredWidth(60);
        tablaHistorialCotizaciones.getColumnModel().getColumn(3).setPreferredWidth(75);
        tablaHistorialCotizaciones.getColumnModel().getColumn(4).setPreferredWidth(500);
        tablaHistorialCotizaciones.getColumnModel().getColumn(5).setPreferredWidth(150);
        tablaHistorialCotizaciones.getColumnModel().getColumn(6).setPreferredWidth(60);
        tablaHistorialCotizaciones.getColumnModel().getColumn(7).setPreferredWidth(100);
        tablaHistorialCotizaciones.getColumnModel().getColumn(8).setPreferredWidth(80);
        tablaHistorialCotizaciones.getColumnModel().getColumn(9).setPreferredWidth(80);
    }
    
    
    public void FormatoDisponibilidad() {
        tablaDisponibilidad.setShowHorizontalLines(true);
        tablaDisponibilidad.setShowVerticalLines(true);
        // The widths 10, 80 and 375 add up to the same 465 as the starting ones, with 20 pixels
        // moved from Disponible to Hora.
        tablaDisponibilidad.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaDisponibilidad.getColumnModel().getColumn(1).setPreferredWidth(80);
        tablaDisponibilidad.getColumnModel().getColumn(2).setPreferredWidth(375);
        tablaDisponibilidad.changeSelection(0, 0, false, true);
        // The header renderer is set and then replaced on the next line, so column 0 ends with
        // ColicoTabla. ColorTablas becomes the default renderer for Object columns.
        tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(tablaDisponibilidad.getTableHeader().getDefaultRenderer());
        tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaDisponibilidad.setDefaultRenderer(Object.class, new ColorTablas());
    }
    
    /**
     * Same LEE_CONFIGURACION_REPORT call as ConfiguracionReport. It returns the fourth output
     * parameter, or null after showing the error dialog, and it also replaces the shared cs.
     */
    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {

        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        
        cs = conexion.prepareCall(sql);
        String Respuesta = null;
        try {
            cs.setString(1, modulo);
            cs.setString(2, opcion);
            cs.setString(3, resp);
            cs.registerOutParameter(4, Types.VARCHAR);
            cs.execute();
            Respuesta = cs.getString(4);
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        return Respuesta;
    }
    
    public void Tiempo(int horaini, int horafin, int intervalo) throws ParseException {
       
        // The local m shadows the field and points at the slot table's current model.
        DefaultTableModel m = (DefaultTableModel) tablaDisponibilidad.getModel();
        // Rows are removed directly from the data vector, which fires no table-model event.
        // updateUI follows so the table stops showing the old rows.
        m.getDataVector().removeAllElements();
        tablaDisponibilidad.updateUI();
        Object[] fila = new Object[2];
              
        // Both bounds are inclusive, and each hour gets minutes 0, intervalo, 2×intervalo and so
        // on up to 59. With 8, 9 and 30, the rows are 08:00:00, 08:30:00, 09:00:00 and 09:30:00.
        // An interval of 0 or less never moves j past 59, so the loop never ends.
        for (int i = horaini; i <= horafin; i++) {
            for (int j = 0; j <= 59; j += intervalo) {
                
                // The raw text can lack zero padding, such as "8:0:00". Parsing with HH:mm:ss and
                // formatting back gives "08:00:00", the form MostrarDisponibilidad compares
                // against.
                String hora = i + ":" + j + ":00";
                DateFormat horas = new SimpleDateFormat("HH:mm:ss");
                Date convertidor = horas.parse(hora);
                Date h = convertidor;
                SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                hora = format3.format(h);
             
                // Only the Hora slot is set. Column 0 stays null, and the model pads the missing
                // third column with null until a booking name is written there.
                fila[1] = hora;
                m.addRow(fila);
                // Formatting and the column-0 renderer are reapplied after every added row. The
                // last pass leaves ColicoTabla's replacement by the header renderer in place.
                FormatoDisponibilidad();
                tablaDisponibilidad.updateUI();
                tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(tablaDisponibilidad.getTableHeader().getDefaultRenderer());
            }
        }
    }
    
    
        private void MostrarDisponibilidad(String fecha){
        try{
            // Loads every non-annulled appointment on the given yyyy/MM/dd date, with name, start
            // time and end time, to mark against the slots Tiempo built.
            PreparedStatement ps = conexion.prepareStatement("select APROV_NOMBRE, APROV_HORA, APROV_HFIN from REPORT_AGENDA_PROVEEDOR R WHERE R.aprov_fecha = ? AND R.aprov_anulado ='N'");
            ps.setString(1, fecha);
            r = ps.executeQuery();
            Object[] fila = new Object[3];
              
                while (r.next()) {
                 
                    // Each appointment is checked against every slot row. A later appointment
                    // overwrites the name an earlier one wrote on the same slot.
                    for(int i=0; i<tablaDisponibilidad.getRowCount(); i++)
                    {
                        // Matching is exact text equality on the start or end time alone. With
                        // 30-minute slots, a booking from 08:00:00 to 09:00:00 marks the 08:00:00
                        // and 09:00:00 rows and leaves 08:30:00 empty. A time that is not on a
                        // slot boundary, such as 08:15:00, marks nothing.
                        if(tablaDisponibilidad.getValueAt(i, 1).toString().equals(r.getString("APROV_HORA")) || tablaDisponibilidad.getValueAt(i, 1).toString().equals(r.getString("APROV_HFIN")))
                        {
                            tablaDisponibilidad.setValueAt(r.getString("APROV_NOMBRE"),i,2);
                        }
                    }
                }
                // Restores the column-0 renderer and the coloured default renderer, then reapplies
                // the widths, so the marked table looks like the freshly built one.
                tablaDisponibilidad.getColumnModel().getColumn(0).setCellRenderer(tablaDisponibilidad.getTableHeader().getDefaultRenderer());
                tablaDisponibilidad.setDefaultRenderer(Object.class, new ColorTablas());
                FormatoDisponibilidad();
                r.close();
            
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_PROVEEDORE_AGENDA - Metodo: MOSTRAR_AGENDAMIENTO " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    public void Actualiza (){
        
        double califica = 0;
        
        // An empty or non-numeric total throws NumberFormatException here. The method does not
        // catch it, so it reaches the caller.
        califica = Double.parseDouble(txtTotalCalifica.getText());
        
        // A class is chosen only when the cita field reads exactly "SI". Any other text leaves the
        // supplier class combo unchanged.
        if (txtcitaCalifica.getText().equals("SI")){
            if (califica <= 13 || califica >= 11){
                ComboCitaCalifica.setSelectedItem("Proveedor con mejora");
            }
            // The checks run in order and the last match wins. A score of 14 ends as "Proveedor
            // ejemplar", 12 and 8 stay "Proveedor con mejora", and 4 ends as "Proveedor Deficiente".
            if (califica > 13){
                ComboCitaCalifica.setSelectedItem("Proveedor ejemplar");
            }
            if (califica <= 5){
                ComboCitaCalifica.setSelectedItem("Proveedor Deficiente");
            }
        }
    }
    
    public double operacion(double producto, double puntualidad, double documento) {
        // String.valueOf writes the sum with at least one decimal. For example, 5 + 4 + 3 shows
        // "12.0" and 5 + 4.5 + 5 shows "14.5", which is the text Actualiza parses back.
        double suma = producto + puntualidad + documento;
        txtTotalCalifica.setText(String.valueOf(suma));
        return suma;
    }
    
    
    // Variables declaration - do not modify
    public javax.swing.JDialog ConsultaDisponibilidadProveedor;
    public javax.swing.JDialog ConsultaOrdenesProveedor;
    /**
     * The advisor combo is typed to Entregadores. The save stores its selected item's toString.
     */
    public javax.swing.JComboBox<Entregadores> ComboAsesorCalifica;
    public javax.swing.JComboBox ComboCitaCalifica;
    private javax.swing.JComboBox ComboDocumentoCalifica;
    public javax.swing.JComboBox ComboObservacionCalifica;
    private javax.swing.JComboBox ComboProductoCalifica;
    private javax.swing.JComboBox ComboPuntualidadCalifica;
    public org.edisoncor.gui.panel.Panel PnHistorialBandeja;
    public org.edisoncor.gui.panel.Panel PnHistorialBandeja1;
    private javax.swing.JButton btCancelarCalifica;
    private javax.swing.JButton btRegistrarCalifica;
    private javax.swing.JButton btSalirCotizaciones;
    private javax.swing.JButton btSalirPAgenda;
    private javax.swing.JButton btSeleccionarCotizaciones;
    private javax.swing.JButton btVerificarDisponibilidad;
    public com.toedter.calendar.JDateChooser clFechaCalifica;
    public com.toedter.calendar.JDateChooser clFechaDisponibilidadAp;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JLabel lbFechaProveedor;
    private javax.swing.JLabel lbFechaProveedor1;
    private javax.swing.JLabel lbNitProveedor;
    private javax.swing.JLabel lbNombreProveedor;
    private javax.swing.JLabel lbNombreProveedor2;
    private javax.swing.JLabel lbNombreProveedor3;
    private javax.swing.JLabel lbNombreProveedor4;
    private javax.swing.JLabel lbNombreProveedor5;
    private javax.swing.JLabel lbNombreProveedor6;
    private javax.swing.JLabel lbNombreProveedor7;
    private javax.swing.JLabel lbNombreProveedor8;
    private javax.swing.JLabel lbNombreProveedor9;
    private org.edisoncor.gui.panel.Panel pnlRegistroAp;
    /**
     * Both tables are static, so every instance shares one pair. Constructing another frame runs
     * initComponents again and replaces them for all instances.
     */
    public static javax.swing.JTable tablaDisponibilidad;
    public static javax.swing.JTable tablaHistorialCotizaciones;
    private javax.swing.JTextField txtHistorialNit;
    private javax.swing.JTextField txtHistorialNombre;
    public javax.swing.JTextField txtNitCalifica;
    public javax.swing.JTextField txtNombreCalifica;
    public javax.swing.JTextField txtNumCalifica;
    public javax.swing.JTextField txtPrefCalifica;
    public javax.swing.JTextField txtTotalCalifica;
    public javax.swing.JTextField txtcitaCalifica;
    // End of variables declaration                   
    
    
    
}
