/*
 * Records one expense row in the REPORT_GASTOS table of a Firebird database from a Swing internal
 * frame. Each constructor builds the form, opens a JDBC connection from the user, password, route
 * and company it is given, and fills the payment-form combo through FormasPago. When the frame
 * opens, it fills the caja combo, narrowed to the user's assigned caja when UsuarioCaja returns a
 * nonzero code, and sets the date to today. Saving, by button or by F2 in most fields, reads the
 * fields, normalises the amount text, inserts the row with a prepared statement, refreshes an
 * optional parent Gastos listing and disposes the frame. Escape and Cancel ask for confirmation
 * before disposing, and the closed event closes the connection.
 */
package Tesoreria;

import Agenda.VentanaAgenda;

import Clases.Cajas;
import Clases.Errores;
import Clases.FormasPago;

import ds.desktop.notify.DesktopNotify;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * One instance owns one database connection for its whole life. The connection is opened in the
 * constructor and released only when the frame's closed event fires, so every query method here
 * depends on the frame not having been disposed yet.
 */
public class CrearGastos extends javax.swing.JInternalFrame {

    /**
     * Shared by the insert in btRegistrarGastoActionPerformed and by Permisos, UsuarioCaja,
     * ConfiguracionReport and Configuracion. It stays null if DriverManager.getConnection fails in
     * prepararBasedatos, and any later use then throws.
     */
    Connection conexion;
    /**
     * Created in prepararBasedatos right after the connection, as a scroll-insensitive, read-only
     * statement.
     */
    Statement sentencia;
    ResultSet r;
    DefaultTableModel m;
    DefaultTableModel c;
    DefaultTableCellRenderer ren;
    DefaultComboBoxModel p;
    /**
     * Replaced on every call to ConfiguracionReport or Configuracion, so it only refers to the
     * most recent call's statement.
     */
    CallableStatement cs=null;
    private Object panelInterno;
    /**
     * The constructors copy the credentials here so that formInternalFrameOpened, which runs
     * later, can pass them to Cajas when it fills the caja combo.
     */
    private String user;
    private String pass;
    private String route;
    private String compania;
    /**
     * Parent listing that is refreshed after a successful save. Only the five-argument constructor
     * or setGastos assigns it, so it is null otherwise.
     */
    private Gastos gastos;

    public Gastos getGastos() {
        return gastos;
    }

    /**
     * Can also be called after construction; the refresh after saving checks this field at save
     * time, so a listing set late still gets refreshed.
     */
    public void setGastos(Gastos gastos) {
        this.gastos = gastos;
    }
       
    public String getCompania() {
        return compania;
    }

    public void setCompania(String compania) {
        this.compania = compania;
    }
    
    public String getRoute() {
        return route;
    }

    /**
     * Changing the route, user, password or company after construction does not reconnect.
     * conexion keeps the database chosen by the constructor's arguments, and only the later Cajas
     * lookup reads the new values.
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
     * Constructor de la clase
     * @param user String con el usuario
     * @param pass String con el pass
     * @param route String con la ruta
     * @param compania codigo de compañia
     */    
    public CrearGastos(String user, String pass, String route, String compania) throws SQLException {
        // initComponents must run first because MostrarFormas fills ComboFormaGasto, which
        // initComponents creates. prepararBasedatos takes the parameters directly because the
        // fields are assigned only a few lines later.
        initComponents();
        prepararBasedatos(user,pass,route,compania);
        setLocation(0, 0);
        
        // Fills the payment combo with FormasPago items; the save later reads getFopa_id from the
        // selected item.
        FormasPago formaspago= new FormasPago();
        formaspago.MostrarFormas(ComboFormaGasto,user,pass,route,compania);
        
        this.user = user;
        this.pass = pass;
        this.route = route;
        this.compania = compania;
        // pack sizes the frame to the preferred size that initComponents fixed at 667 by 450,
        // replacing the 438 height given by setBounds.
        this.pack();
        
    }

    /**
     * Constructor de la clase
     * @param user String con el usuario
     * @param pass String con el pass
     * @param route String con la ruta
     * @param compania codigo de compañia
     * @param gastos objeto gastos
     * @throws SQLException 
     */
    public CrearGastos(String user, String pass, String route, String compania,Gastos gastos) throws SQLException {
        // Runs the same steps as the four-argument constructor and also keeps a parent Gastos
        // listing, so a save can refresh it.
        initComponents();
        prepararBasedatos(user,pass,route,compania);
        setLocation(0, 0);
        
        FormasPago formaspago= new FormasPago();
        formaspago.MostrarFormas(ComboFormaGasto,user,pass,route,compania);
        
        this.user = user;
        this.pass = pass;
        this.route = route;
        this.compania = compania;
        // Stored before the frame is shown, so the first save can already call MostrarGastos on
        // it.
        this.setGastos(gastos);
        this.pack();
        
    }
    
    /**
     * Appends the text plus a newline to the concept area, so calls with "a" and then "b" leave
     * "a\nb\n". Earlier text is kept.
     */
    public void EnviarText(String string) {
        textConceptoGastos.append(string + "\n");
    }
    
    /**
     * Creates every component, sets fonts and colours, connects each listener to its handler
     * method, and arranges the form with a GroupLayout inside the coloured panel.
     */
    private void initComponents() {

        pnlRegistroE = new org.edisoncor.gui.panel.Panel();
        lbIngresoEmpleado = new javax.swing.JLabel();
        // The mask "####/##/##" has the same ten positions as the pattern "yyyy/MM/dd", and '_'
        // marks positions not yet typed.
        clFechaGastos = new com.toedter.calendar.JDateChooser("yyyy/MM/dd","####/##/##",'_');
        btRegistrarGasto = new javax.swing.JButton();
        btCancelarGasto = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        textConceptoGastos = new javax.swing.JTextArea();
        lbNombreEmpleado1 = new javax.swing.JLabel();
        textDocumentoGasto = new javax.swing.JTextField();
        lbNombreEmpleado2 = new javax.swing.JLabel();
        lbPagoGasto = new javax.swing.JLabel();
        ComboFormaGasto = new javax.swing.JComboBox<>();
        lbPagoGasto1 = new javax.swing.JLabel();
        comboCajasGastos = new javax.swing.JComboBox<>();
        lbartini16 = new javax.swing.JLabel();
        ComboTipoGasto = new javax.swing.JComboBox<>();
        textGastoMonto = new javax.swing.JFormattedTextField();

        setClosable(true);
        setForeground(java.awt.Color.black);
        setIconifiable(true);
        setTitle("Registrar Gastos");
        setFrameIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/datafonox32.png"))); // NOI18N
        setMinimumSize(new java.awt.Dimension(667, 440));
        setPreferredSize(new java.awt.Dimension(667, 450));
        // Of the frame events, only opened and closing call handlers, and the closed event
        // releases the database connection.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            // JInternalFrame.dispose fires this closed event, so every path here that disposes,
            // whether saving or a confirmed cancel, also closes conexion. SQL errors while closing
            // are only logged.
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
                try {
                    if (conexion != null) conexion.close();
                } catch (SQLException ex) {
                    Logger.getLogger(CrearGastos.class.getName()).log(Level.SEVERE, null, ex);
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
        // Reaches formKeyPressed only while the frame itself holds keyboard focus. Each field
        // therefore repeats the same F2 and Escape handling in its own listener.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        pnlRegistroE.setColorPrimario(new java.awt.Color(131, 189, 117));
        pnlRegistroE.setColorSecundario(new java.awt.Color(131, 189, 117));

        lbIngresoEmpleado.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbIngresoEmpleado.setForeground(new java.awt.Color(255, 255, 255));
        lbIngresoEmpleado.setText("FECHA:");

        // Same pattern the save uses to turn the chosen date into text.
        clFechaGastos.setDateFormatString("yyyy/MM/dd");
        clFechaGastos.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        clFechaGastos.setOpaque(false);
        clFechaGastos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                clFechaGastosKeyReleased(evt);
            }
        });

        btRegistrarGasto.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        btRegistrarGasto.setForeground(new java.awt.Color(255, 255, 255));
        btRegistrarGasto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/registrarx32.png"))); // NOI18N
        btRegistrarGasto.setText("F2:Grabar");
        btRegistrarGasto.setBorder(null);
        btRegistrarGasto.setBorderPainted(false);
        btRegistrarGasto.setContentAreaFilled(false);
        btRegistrarGasto.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btRegistrarGasto.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        btRegistrarGasto.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btRegistrarGasto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRegistrarGastoActionPerformed(evt);
            }
        });
        // On the save button, a released key only reacts to Escape. F2 is handled by the
        // pressed-key listeners of the fields.
        btRegistrarGasto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                btRegistrarGastoKeyReleased(evt);
            }
        });

        btCancelarGasto.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        btCancelarGasto.setForeground(new java.awt.Color(255, 255, 255));
        btCancelarGasto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/cancelarx32.png"))); // NOI18N
        btCancelarGasto.setText("Esc:Cancelar");
        btCancelarGasto.setToolTipText("Esc:Cancelar");
        btCancelarGasto.setBorder(null);
        btCancelarGasto.setBorderPainted(false);
        btCancelarGasto.setContentAreaFilled(false);
        btCancelarGasto.setFocusPainted(false);
        btCancelarGasto.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btCancelarGasto.setSelected(true);
        btCancelarGasto.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btCancelarGasto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCancelarGastoActionPerformed(evt);
            }
        });
        btCancelarGasto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                btCancelarGastoKeyReleased(evt);
            }
        });

        // Words wrap inside the jScrollPane1 viewport, so long concepts grow downward instead of
        // sideways.
        textConceptoGastos.setColumns(20);
        textConceptoGastos.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        textConceptoGastos.setLineWrap(true);
        textConceptoGastos.setRows(5);
        textConceptoGastos.setWrapStyleWord(true);
        textConceptoGastos.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Concepto", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Verdana", 0, 12))); // NOI18N
        // Enter is not handled here, so it inserts a line break into the concept; only F2 and
        // Escape act.
        textConceptoGastos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                textConceptoGastosKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(textConceptoGastos);

        lbNombreEmpleado1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreEmpleado1.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreEmpleado1.setText("EGRESO SYSPLUS:");

        textDocumentoGasto.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        textDocumentoGasto.setMinimumSize(new java.awt.Dimension(7, 24));
        textDocumentoGasto.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                textDocumentoGastoFocusGained(evt);
            }
        });
        // Of these three listeners, only keyPressed does anything; the released and typed handlers
        // are empty.
        textDocumentoGasto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                textDocumentoGastoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                textDocumentoGastoKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                textDocumentoGastoKeyTyped(evt);
            }
        });

        lbNombreEmpleado2.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbNombreEmpleado2.setForeground(new java.awt.Color(255, 255, 255));
        lbNombreEmpleado2.setText("MONTO:");

        lbPagoGasto.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto.setForeground(new java.awt.Color(255, 255, 255));
        lbPagoGasto.setText("PAGO:");

        ComboFormaGasto.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        ComboFormaGasto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ComboFormaGastoKeyPressed(evt);
            }
        });

        lbPagoGasto1.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbPagoGasto1.setForeground(new java.awt.Color(255, 255, 255));
        lbPagoGasto1.setText("CAJA:");

        comboCajasGastos.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        comboCajasGastos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                comboCajasGastosKeyPressed(evt);
            }
        });

        lbartini16.setFont(new java.awt.Font("Verdana", 0, 11)); // NOI18N
        lbartini16.setForeground(new java.awt.Color(255, 255, 255));
        lbartini16.setText("TIPO GASTO:");

        ComboTipoGasto.setFont(new java.awt.Font("Verdana", 0, 10)); // NOI18N
        // The first entry is a prompt, not a real type. The save compares the selected text to it
        // exactly, so changing this string also means changing that comparison.
        ComboTipoGasto.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "(**Seleccione el tipo de documento a pagar**)", "Factura compra", "Cuenta de cobro" }));
        ComboTipoGasto.setMinimumSize(new java.awt.Dimension(31, 24));
        ComboTipoGasto.setPreferredSize(new java.awt.Dimension(31, 24));
        // Refreshes the tooltip on every mouse move so it shows the current selection in full,
        // even when the 300-pixel combo cuts it off.
        ComboTipoGasto.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                ComboTipoGastoMouseMoved(evt);
            }
        });
        ComboTipoGasto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                ComboTipoGastoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                ComboTipoGastoKeyReleased(evt);
            }
        });

        // The amount field formats with "#,##0.00"; the separators it shows follow the default
        // locale, and the save code reads them with that same locale's symbols.
        textGastoMonto.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new java.text.DecimalFormat("#,##0.00"))));
        textGastoMonto.setHorizontalAlignment(javax.swing.JTextField.TRAILING);
        // The save reads getText rather than the committed value. This literal goes through the
        // same normalisation: with ',' as the decimal separator, "0,00" becomes "0.00"; with ','
        // as the grouping separator, it becomes "000". Both parse as zero.
        textGastoMonto.setText("0,00");
        textGastoMonto.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        textGastoMonto.setPreferredSize(new java.awt.Dimension(7, 22));
        // Selecting everything on focus means typing replaces the previous amount instead of
        // appending to it.
        textGastoMonto.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                textGastoMontoFocusGained(evt);
            }
        });
        textGastoMonto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                textGastoMontoActionPerformed(evt);
            }
        });
        textGastoMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                textGastoMontoKeyPressed(evt);
            }
        });

        // Horizontally, the caja combo (352 px) and the date chooser (151 px) share the top row.
        // Below them are the concept area and a label column beside the 215- and 300-pixel inputs,
        // with the two buttons to the right of the payment and document rows.
        javax.swing.GroupLayout pnlRegistroELayout = new javax.swing.GroupLayout(pnlRegistroE);
        pnlRegistroE.setLayout(pnlRegistroELayout);
        pnlRegistroELayout.setHorizontalGroup(
            pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlRegistroELayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnlRegistroELayout.createSequentialGroup()
                        .addComponent(lbPagoGasto1)
                        .addGap(32, 32, 32)
                        .addComponent(comboCajasGastos, javax.swing.GroupLayout.PREFERRED_SIZE, 352, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(lbIngresoEmpleado)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(clFechaGastos, javax.swing.GroupLayout.PREFERRED_SIZE, 151, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(14, 14, 14))
                    .addGroup(pnlRegistroELayout.createSequentialGroup()
                        .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1)
                            .addGroup(pnlRegistroELayout.createSequentialGroup()
                                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(lbartini16, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(lbNombreEmpleado1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(lbPagoGasto, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(lbNombreEmpleado2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGap(8, 8, 8)
                                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(pnlRegistroELayout.createSequentialGroup()
                                        .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                            .addComponent(ComboFormaGasto, javax.swing.GroupLayout.PREFERRED_SIZE, 215, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(textDocumentoGasto, javax.swing.GroupLayout.PREFERRED_SIZE, 215, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(btRegistrarGasto, javax.swing.GroupLayout.PREFERRED_SIZE, 77, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(10, 10, 10)
                                        .addComponent(btCancelarGasto, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGroup(pnlRegistroELayout.createSequentialGroup()
                                        .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(textGastoMonto, javax.swing.GroupLayout.PREFERRED_SIZE, 215, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(ComboTipoGasto, javax.swing.GroupLayout.PREFERRED_SIZE, 300, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGap(0, 0, Short.MAX_VALUE)))))
                        .addContainerGap())))
        );
        // Vertically, the rows are caja and date, the 150-pixel concept area, type, payment,
        // document and amount, followed by the buttons.
        pnlRegistroELayout.setVerticalGroup(
            pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnlRegistroELayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(lbIngresoEmpleado, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(comboCajasGastos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbPagoGasto1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(clFechaGastos, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ComboTipoGasto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbartini16, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ComboFormaGasto, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbPagoGasto, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(8, 8, 8)
                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(textDocumentoGasto, javax.swing.GroupLayout.DEFAULT_SIZE, 24, Short.MAX_VALUE)
                    .addComponent(lbNombreEmpleado1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(9, 9, 9)
                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbNombreEmpleado2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(textGastoMonto, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(pnlRegistroELayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btCancelarGasto)
                    .addComponent(btRegistrarGasto))
                .addGap(17, 17, 17))
        );

        // The panel sits at PAGE_START of the content pane's BorderLayout, so extra frame height
        // leaves space below it instead of stretching it.
        getContentPane().add(pnlRegistroE, java.awt.BorderLayout.PAGE_START);

        // Placeholder bounds; the constructors call pack afterwards, which resets the size.
        setBounds(0, 0, 667, 438);
    }

    /**
     * Runs when the frame is first shown. UsuarioCaja returns 0 when the user has no row or a null
     * caja, and then every caja is listed. A stored caja of 3, for example, lists only caja 3.
     */
    private void formInternalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
        try{
            int caja=0;
            caja = UsuarioCaja(user);
            Cajas cajas= new Cajas();
            if (caja==0)  
                cajas.mostrarCajas(comboCajasGastos,user,pass,route,compania);
            else
                cajas.mostrarCajasUsuario(comboCajasGastos,user,pass,route,compania,caja);
            
            Date calendario= new Date();
            SimpleDateFormat fecha= new SimpleDateFormat("yyyy/MM/dd");
            // Defaults the date to now. A failure in the caja lookup above jumps to the catch and
            // leaves the date unset.
            clFechaGastos.setDate(calendario);

        } catch (Exception ex) {
            //Capturamos el posible error y lo enviamos
            String lectura= ex.getCause() + ex.getMessage();
            Errores error= new  Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("formInternalFrameOpened", "Es posible que algun campo contenga error. \n" + ex.getMessage(), 3, 16000);
        }
    }

    /**
     * Nothing is vetoed here, so the title-bar close button disposes the frame directly (the
     * JInternalFrame default) without the confirmation that Escape and Cancel ask for.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {

    }

    private void btDisponibilidadAgendaPActionPerformed(ActionEvent evt) {
    }

    /**
     * Escape released on the cancel button asks for confirmation. Answering yes disposes the
     * frame, which also closes the connection through the closed event.
     */
    private void btCancelarGastoKeyReleased(KeyEvent evt) {
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE)
            {
               int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", javax.swing.JOptionPane.YES_NO_OPTION);
               if(JOptionPane.YES_OPTION == confirmado) 
               {
                 this.dispose();
               }
        }
    }

    /**
     * The key handlers call this with a null event, so it must not read evt. Choosing No leaves
     * the frame and its input untouched.
     */
    private void btCancelarGastoActionPerformed(ActionEvent evt) {
        
        int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", javax.swing.JOptionPane.YES_NO_OPTION);
        if(JOptionPane.YES_OPTION == confirmado) {
          
            this.dispose();
        }
    }

    /**
     * Only Escape is handled here; releasing other keys on the save button does nothing.
     */
    private void btRegistrarGastoKeyReleased(java.awt.event.KeyEvent evt) {

        if(evt.getKeyCode() == KeyEvent.VK_ESCAPE){
             int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", javax.swing.JOptionPane.YES_NO_OPTION);
            if(JOptionPane.YES_OPTION == confirmado) 
            {
               this.dispose();
            }
        }
    }

    /**
     * Validates and inserts one expense. Any failure before the insert, such as no caja or payment
     * form selected (getItemAt(-1) gives null) or an empty date, reaches the outer catch and
     * leaves the frame open.
     */
    private void btRegistrarGastoActionPerformed(java.awt.event.ActionEvent evt) {
       try {
            // Both combos hold objects rather than text: the caja id comes from Cajas.getCodigo
            // and the payment id from FormasPago.getFopa_id.
            int caja = comboCajasGastos.getItemAt(comboCajasGastos.getSelectedIndex()).getCodigo();
            int formapago= ComboFormaGasto.getItemAt(ComboFormaGasto.getSelectedIndex()).getFopa_id();
            
            SimpleDateFormat formato = new SimpleDateFormat("yyyy/MM/dd");
            // Produces zero-padded "yyyy/MM/dd" text, which is both stored and passed to
            // MostrarGastos. An empty date chooser makes format throw, and the outer catch reports
            // it.
            String fecha = formato.format(clFechaGastos.getDate());
            // Parsing the formatted text back only confirms that it round-trips; the result is not
            // used.
            formato.parse(fecha);
 
            String concepto = textConceptoGastos.getText();
            String monto = textGastoMonto.getText();
            String numero = textDocumentoGasto.getText();
            String tipo = ComboTipoGasto.getSelectedItem().toString();
            // Strips the locale's grouping separator and turns its decimal separator into a point
            // so BigDecimal can parse it, e.g. "1.234,50" becomes "1234.50". It relies on the field
            // text following the "#,##0.00" pattern in the default locale; text with no
            // separators, such as "250", passes through unchanged.
            java.text.DecimalFormatSymbols simbolos = new java.text.DecimalFormatSymbols();
            monto = monto.replace(String.valueOf(simbolos.getGroupingSeparator()), "");
            monto = monto.replace(simbolos.getDecimalSeparator(), '.');
           
            // The seven placeholders are bound in the same order as these columns, so adding or
            // reordering a column means changing the set calls below to match.
            String sql="INSERT INTO REPORT_GASTOS ( GASTOS_CONCEPTO, GASTO_MONTO, GASTO_NUMERO, GASTO_TIPO, CAJA_ID, GASTO_FECHA, GASTO_PAFOID) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?)";
           
            // With the prompt entry still selected, only a warning appears; nothing is inserted
            // and all input is kept.
            if(tipo.equals("(**Seleccione el tipo de documento a pagar**)")) {
               DesktopNotify.showDesktopMessage("WARNING","Seleccione un tipo de Gasto." , 2, 16000);
            }else {

                try{
                    PreparedStatement ps = conexion.prepareStatement(sql);
                    ps.setString(1, concepto);
                    // Text left over after normalisation that is not a plain decimal, such as ""
                    // or "12a", makes the BigDecimal constructor throw. The inner catch reports
                    // it, and nothing is written.
                    ps.setBigDecimal(2, new BigDecimal(monto));
                    ps.setString(3, numero);
                    ps.setString(4, tipo);
                    ps.setInt(5, caja);
                    // The date is bound as text in "yyyy/MM/dd" form, and the payment id as the
                    // decimal string of its int value.
                    ps.setString(6, fecha);
                    ps.setString(7, String.valueOf(formapago));
                    // No explicit commit follows, so the row persists under the connection's JDBC
                    // default auto-commit mode.
                    ps.executeUpdate();
                    // The fields are cleared only after executeUpdate succeeds, so a failed insert
                    // leaves the user's input in place for a retry.
                    textConceptoGastos.setText("");
                    textGastoMonto.setText("0");
                    textDocumentoGasto.setText("");
                    ComboTipoGasto.setSelectedIndex(0);

                    // Refreshes the parent listing for the same caja and date just saved; gastos
                    // is only set by the five-argument constructor, so with the four-argument
                    // constructor there is no listing to refresh.
                    if (gastos != null)
                        gastos.MostrarGastos(caja,fecha);

                    // Closes the form after a successful save, and the closed event then releases
                    // the connection.
                    this.dispose();

                } catch(Exception e) {
                    String lectura= e.getCause() + e.getMessage();
                    Errores error= new  Errores();
                    error.Errores(lectura); Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                    DesktopNotify.showDesktopMessage("Exception", "btRegistrarGastoActionPerformed. \n" + e.getMessage(), 3, 16000);
                }
            }
        }        
        catch(Exception e){
            String lectura= e.getCause() + e.getMessage();
            Errores error= new  Errores();
            error.Errores(lectura); Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("Exception", "btRegistrarGastoActionPerformed. \n" + e.getMessage(), 3, 16000);
        }
    }

    /**
     * The listener sits on the JDateChooser itself, so it reacts only when the chooser component,
     * not its inner editor, has focus.
     */
    private void clFechaGastosKeyReleased(java.awt.event.KeyEvent evt) {

        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE)
            {
               int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", javax.swing.JOptionPane.YES_NO_OPTION);
                if(JOptionPane.YES_OPTION == confirmado) 
                {
                  
                  this.dispose();
               }
        }
        
        
    }

    private void textDocumentoGastoKeyTyped(java.awt.event.KeyEvent evt) {

    }

    private void textDocumentoGastoKeyReleased(java.awt.event.KeyEvent evt) {

    }

    private void textDocumentoGastoFocusGained(java.awt.event.FocusEvent evt) {

        
    }

    /**
     * Wraps the selected text in HTML so the tooltip can show long entries.
     */
    private void ComboTipoGastoMouseMoved(java.awt.event.MouseEvent evt) {

        ComboTipoGasto.setToolTipText("<html><div'>"+ ComboTipoGasto.getSelectedItem() + "</div></html>");
    }

    /**
     * Selects the amount text so the next keystroke replaces it.
     */
    private void textGastoMontoFocusGained(java.awt.event.FocusEvent evt) {

         textGastoMonto.selectAll();
    }
    private void textGastoMontoActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Saves on F2 and asks to cancel on Escape. Both calls pass a null event, so the shortcuts
     * work while focus is in the amount field.
     */
    private void textGastoMontoKeyPressed(java.awt.event.KeyEvent evt) {

          if(evt.getKeyCode()== KeyEvent.VK_F2){
            
               btRegistrarGastoActionPerformed(null);
        }  
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE){
            
             btCancelarGastoActionPerformed(null);
        }
    }

    /**
     * Gives the document-number field the same F2 save and Escape cancel shortcuts as the other
     * inputs.
     */
    private void textDocumentoGastoKeyPressed(java.awt.event.KeyEvent evt) {

         if(evt.getKeyCode()== KeyEvent.VK_F2){
            btRegistrarGastoActionPerformed(null);
        } 
        
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE){
           btCancelarGastoActionPerformed(null);
        }
    }

    /**
     * F2 saves with the payment form currently shown, and Escape asks to cancel.
     */
    private void ComboFormaGastoKeyPressed(java.awt.event.KeyEvent evt) {

         if(evt.getKeyCode()== KeyEvent.VK_F2){
            
               btRegistrarGastoActionPerformed(null);
        }  
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE){
           btCancelarGastoActionPerformed(null);
        }
    }

    private void ComboTipoGastoKeyReleased(java.awt.event.KeyEvent evt) {

       
    }

    /**
     * Keeps the F2 and Escape shortcuts working while the type combo has focus. Saving still
     * rejects the prompt entry.
     */
    private void ComboTipoGastoKeyPressed(java.awt.event.KeyEvent evt) {


        if(evt.getKeyCode()== KeyEvent.VK_F2){
            
               btRegistrarGastoActionPerformed(null);
        }  
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE){
              btCancelarGastoActionPerformed(null);

        }
       
    }

    /**
     * Because this reacts to key presses, F2 saves and Escape asks to cancel even while the user
     * is typing a multi-line concept.
     */
    private void textConceptoGastosKeyPressed(java.awt.event.KeyEvent evt) {

         if(evt.getKeyCode()== KeyEvent.VK_F2){
            
               btRegistrarGastoActionPerformed(null);
        } 
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE){
            btCancelarGastoActionPerformed(null);
        }
    }

    /**
     * Gives the caja combo the same F2 and Escape shortcuts.
     */
    private void comboCajasGastosKeyPressed(java.awt.event.KeyEvent evt) {

         if(evt.getKeyCode()== KeyEvent.VK_F2){
            
               btRegistrarGastoActionPerformed(null);
        }  
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE){
            btCancelarGastoActionPerformed(null);
        }
    }

    /**
     * Fallback for when the frame itself, rather than a field, has keyboard focus.
     */
    private void formKeyPressed(java.awt.event.KeyEvent evt) {
            if(evt.getKeyCode()== KeyEvent.VK_F2){
            
               btRegistrarGastoActionPerformed(null);
        }  
        if(evt.getKeyCode()== KeyEvent.VK_ESCAPE){
            btCancelarGastoActionPerformed(null);
        }
    }
    
    /**
     * Each of the three steps has its own try, so a failure shows its own dialog and construction
     * goes on. If the connection fails, conexion stays null and the createStatement step then
     * shows a second dialog.
     */
    private void prepararBasedatos(String user,String pass,String ruta,String compania) {
        
        try {
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            // Loading the class runs the Firebird driver's static registration with DriverManager.
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador "+e.getMessage()+"usuario: "+user,"Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // Joins the route, a Datos folder, the company code and sysplus.fdb. A route of "R"
            // and company "7" give "jdbc:firebirdsql:R\Datos\7\sysplus.fdb".
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\"+ compania +"\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion"+e.getMessage()+"usuario: "+user,"Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: "+e.getMessage()+"usuario: "+user,"Error ", JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
     * Calls LEE_CONFIGURACION_REPORT with three inputs and returns its fourth, VARCHAR output. A
     * SQLException while binding or executing shows a dialog and returns null, but a failure in
     * prepareCall is thrown to the caller.
     */
    public String ConfiguracionReport (String modulo, String opcion, String resp) throws SQLException{
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";

        cs=conexion.prepareCall(sql);
        String Respuesta=null;
        try
        { 
            cs.setString(1,modulo);   
            cs.setString(2,opcion);
            cs.setString(3,resp);
            cs.registerOutParameter(4,Types.VARCHAR);
            cs.execute();
            Respuesta=cs.getString(4);
        }catch(SQLException ex){ 
             ex.printStackTrace();
             JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA"+ex, "Error", JOptionPane.ERROR_MESSAGE);
        } 
        
        return Respuesta;
    }
    
    /**
     * Runs the same procedure with the same binding as ConfiguracionReport and returns its VARCHAR
     * output, or null after the error dialog.
     */
    public String Configuracion (String modulo, String opcion, String resp) throws SQLException{
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";

        cs=conexion.prepareCall(sql);
        String Respuesta=null;
        try
        { 
            cs.setString(1,modulo);   
            cs.setString(2,opcion);
            cs.setString(3,resp);
            cs.registerOutParameter(4,Types.VARCHAR);
            cs.execute();
            Respuesta=cs.getString(4);
        }catch(SQLException ex){ 
             ex.printStackTrace();
             JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA"+ex, "Error", JOptionPane.ERROR_MESSAGE);
        } 
        
        return Respuesta;
    }
    
    /**
     * Reads PERMISO rows from the selectable procedure REPORT_ACESSO_USUARIO. The last row read
     * wins, and with no rows the result stays "N". SQL errors are thrown to the caller.
     */
    public String Permisos(String usuario, String modulo, int opcion) throws SQLException{
        String respuesta= "N";
        PreparedStatement ps = conexion.prepareStatement("SELECT PERMISO FROM REPORT_ACESSO_USUARIO(?, ?, ?)");
        ps.setString(1, usuario);
        ps.setString(2, modulo);
        ps.setInt(3, opcion);
        ResultSet r = ps.executeQuery();
        while(r.next()){ 
         respuesta=   r.getString("PERMISO"); 
        }
        return respuesta;
    }
    
    /**
     * Returns the USUARIO_CAJA of the last matching row, or 0 when there are none. JDBC getInt
     * also returns 0 for a SQL NULL, so a null caja counts as unassigned and the opening handler
     * lists all cajas.
     */
    public int UsuarioCaja(String usuario) throws SQLException{
        int caja=0;
        PreparedStatement ps = conexion.prepareStatement("select USUARIO_CAJA from REPORT_TIPO_USUARIO WHERE USUARIO_COD = ?");
        ps.setString(1, usuario);
        ResultSet r = ps.executeQuery();
        while(r.next()){ 
         caja=   r.getInt("USUARIO_CAJA"); 
        }
        return caja;
    }
    // Variables declaration
    private javax.swing.JComboBox<FormasPago> ComboFormaGasto;
    /**
     * Holds plain strings; the save stores the selected text itself as GASTO_TIPO.
     */
    private javax.swing.JComboBox<String> ComboTipoGasto;
    private javax.swing.JButton btCancelarGasto;
    private javax.swing.JButton btRegistrarGasto;
    /**
     * Public, so other classes can read or preset the date. The save formats whatever date the
     * chooser holds at that moment.
     */
    public com.toedter.calendar.JDateChooser clFechaGastos;
    /**
     * Holds Cajas objects; the save takes the caja id from getCodigo on the selected item.
     */
    private javax.swing.JComboBox<Cajas> comboCajasGastos;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbIngresoEmpleado;
    private javax.swing.JLabel lbNombreEmpleado1;
    private javax.swing.JLabel lbNombreEmpleado2;
    private javax.swing.JLabel lbPagoGasto;
    private javax.swing.JLabel lbPagoGasto1;
    private javax.swing.JLabel lbartini16;
    private org.edisoncor.gui.panel.Panel pnlRegistroE;
    private javax.swing.JTextArea textConceptoGastos;
    private javax.swing.JTextField textDocumentoGasto;
    private javax.swing.JFormattedTextField textGastoMonto;
    // End of variables declaration
}
