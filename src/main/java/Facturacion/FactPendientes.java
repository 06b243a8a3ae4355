/*
 * Lists pending shipment records from a Firebird database in an internal frame. The list can be
 * filtered by a date range and by text in one of four columns, the items of a chosen order open in
 * a modal dialog, and a mail window opens prefilled with an HTML notice listing those items.
 * Construction runs initComponents, then prepararBasedatos, which opens one connection and one
 * scrollable Statement that every later query shares, then loads the table. Each load asks
 * Configuracion whether to limit rows to the logged user, runs a concatenated SELECT, fills a new
 * 11-column model in m, swaps it into tablaPendientes and calls Formato to put renderers and
 * widths back. Opening the frame sets the date choosers to the current month and runs
 * REPORT_FALTANTES; F1 then loads by those dates and starts a timer that repeats the load. Closing
 * the frame closes the connection and, when the first constructor built the timer, stops it.
 */
package Facturacion;

import Agenda.CrearAgendamiento;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.ColorTablas;

import ds.desktop.notify.DesktopNotify;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class FactPendientes extends javax.swing.JInternalFrame {

    String config = "";
    /**
     * Shared result set for MostrarFaltantes, CONSULTA_FALTANTES_BOTON and
     * MostrarArticulosPendientes. Each of them assigns it from sentencia, reads it to the end
     * while filling a model, and closes it after the model is set. FirmaCorreo and Permisos
     * declare a local r of their own, which hides this field inside those two methods, so they
     * never disturb a result set held here.
     */
    ResultSet r;
    /**
     * Model of tablaPendientes with the 11 columns built by the load methods. Every load assigns a
     * new one, so btEliminarTicketActionPerformed always reads the rows of the latest successful
     * load. Indexes the handlers rely on: 1 prefix, 2 number, 3 date, 4 NIT, 5 client name, 8
     * order id, 9 the sent flag as a Boolean, 10 PEDI_ORDENC.
     */
    DefaultTableModel m;
    /**
     * Holds two different models over time. btConsultarClientesActionPerformed first points it at
     * the model of tablaPendientes to read the id of the selected order, and
     * MostrarArticulosPendientes then replaces it with the nine-column item model shown in
     * tablaPedidosPend, so after an item lookup it no longer refers to the main list.
     */
    DefaultTableModel c;
    DefaultComboBoxModel a;
    DefaultTableCellRenderer ren;
    /**
     * Set by prepararBasedatos and left null if the connection fails. The internalFrameClosed
     * listener built in initComponents closes it when the frame is disposed, and every query
     * method goes through it or through sentencia, which belongs to it, so no query can run after
     * the frame has closed.
     */
    Connection conexion;
    /**
     * One scrollable, read-only Statement shared by every SELECT in the class. Under JDBC, running
     * a new query on a Statement closes the result set it returned before, so a load must finish
     * reading r before another query runs on sentencia, including the configuration lookups made
     * through cs.
     */
    Statement sentencia;
    /**
     * Reused CallableStatement slot. Configuracion, VALIDA_PENDIENTES and BuscaCliente each
     * overwrite it with a new prepared call before setting parameters, so its value only matters
     * inside the method that assigned it last.
     */
    CallableStatement cs = null;
    private Object panelInterno;
    private String user;
    private String pass;
    private String ruta;
    private String compañia;
    private String id;
    private String pref;
    private String nume;
    private String nit;
    private String fechas;
    private String sucursal;
    private String tipo;

    //Reloj de sistemas;    
    Timer timerReloj;
      
    
    private int contInicial;
    /**
     * Modal dialog that holds tablaPedidosPend. btConsultarClientesActionPerformed fills its table
     * and shows it, and btSalirPend disposes it; after dispose it can still be shown again with
     * setVisible, which the item button does on each use.
     */
    public javax.swing.JDialog ConsultaArticulosPendientes;
    public javax.swing.JButton btBusquedaPend;
    private javax.swing.JButton btConsultarClientes;
    public javax.swing.JButton btEjecutarPend;
    public javax.swing.JButton btEliminarTicket;
    private javax.swing.JButton btRefrescaPend;
    private javax.swing.JButton btSalirPend;
    public javax.swing.JButton btSeleccionarClientes1;
    private javax.swing.JCheckBox chkCitasConsultaAgenda;
    public com.toedter.calendar.JDateChooser clFechaFecfin;
    public com.toedter.calendar.JDateChooser clFechaFecini;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbPlaca2;
    private javax.swing.JLabel lbPlaca3;
    private org.edisoncor.gui.panel.Panel pnCliente;
    private org.edisoncor.gui.panel.Panel pnPendientes;
    public javax.swing.JRadioButton rdBusquedaFecha;
    public javax.swing.JRadioButton rdBusquedaNombre;
    public javax.swing.JRadioButton rdBusquedaNumero;
    public javax.swing.JRadioButton rdBusquedaPrefijo;
    /**
     * Static, so one reference is shared by every FactPendientes. Each new instance's
     * initComponents assigns a freshly built table here, and all code that names this field, in
     * any instance, then acts on the table assigned last.
     */
    public static javax.swing.JTable tablaPedidosPend;
    /**
     * Main list of pending rows, static like tablaPedidosPend. Its model is replaced on every
     * load, and because JTable rebuilds its columns from a new model, renderers, the column 9
     * editor and the widths are set again after each setModel.
     */
    public static javax.swing.JTable tablaPendientes;
    /**
     * Search text read by btBusquedaPendActionPerformed and upper-cased there; static, so shared
     * across instances in the same way as the two tables.
     */
    public static javax.swing.JTextField txtBusquedaFaltante;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getSucursal() {
        return sucursal;
    }

    public void setSucursal(String sucursal) {
        this.sucursal = sucursal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A void method named String that stores its argument in id, with the same effect as setId.
     */
    public void String(String id) {
        this.id = id;
    }

    /**
     * @return the pref
     */
    public String getPref() {
        return pref;
    }

    /**
     * @param pref the pref to set
     */
    public void setPref(String pref) {
        this.pref = pref;
    }

    /**
     * @return the nume
     */
    public String getNume() {
        return nume;
    }

    /**
     * @param nume the nume to set
     */
    public void setNume(String nume) {
        this.nume = nume;
    }

    /**
     * @return the nit
     */
    public String getNit() {
        return nit;
    }

    /**
     * @param nit the nit to set
     */
    public void setNit(String nit) {
        this.nit = nit;
    }

    /**
     * @return the fechas
     */
    public String getFechas() {
        return fechas;
    }

    /**
     * @param fechas the fechas to set
     */
    public void setFechas(String fechas) {
        this.fechas = fechas;
    }

    /**
     * @return the contInicial
     */
    public int getContInicial() {
        return contInicial;
    }

    /**
     * @param contInicial the contInicial to set
     */
    public void setContInicial(int contInicial) {
        this.contInicial = contInicial;
    }

    /**
     * @return the user
     */
    public String getUser() {
        return user;
    }

    /**
     * @param user the user to set
     */
    public void setUser(String user) {
        this.user = user;
    }

    /**
     * @return the pass
     */
    public String getPass() {
        return pass;
    }

    /**
     * @param pass the pass to set
     */
    public void setPass(String pass) {
        this.pass = pass;
    }

    /**
     * @return the ruta
     */
    public String getRuta() {
        return ruta;
    }

    /**
     * @param ruta the ruta to set
     */
    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    /**
     * @return the compañia
     */
    public String getCompañia() {
        return compañia;
    }

    /**
     * @param compañia the compañia to set
     */
    public void setCompañia(String compañia) {
        this.compañia = compañia;
    }

    /**
     * Creates the pending orders form.
     *
     * @param user
     * @param pass
     * @param ruta
     * @param compania
     * @throws java.sql.SQLException
     */
    public FactPendientes(String user, String pass, String ruta, String compania) throws SQLException {
        // Has to come first: every later step uses the tables, date choosers, radios and dialog
        // that it creates, and MostrarFaltantes would otherwise write to a null table.
        initComponents();
        // Opens conexion and sentencia before the first query. Its failures are shown in dialogs
        // and not thrown, so construction carries on, and the next query then fails inside its own
        // catch with a second dialog.
        prepararBasedatos(user, pass, ruta, compania);
        // Both bounds are the same fixed date, so the query keeps only rows whose FECHA_ENVIORP
        // falls on that single day; check=true drops the ESTADO_ENVIORP = 'N' filter, so sent rows
        // count too. The chooser dates are not used here because formInternalFrameOpened has not
        // filled them yet.
        MostrarFaltantes("9999/01/01", "9999/01/01", true);
        // The overridden changeSelection moves any request for column 0 to column 1, so this
        // selects row 0, column 1 of whatever model the load left in place.
        tablaPendientes.changeSelection(0, 0, false, true);
        // Puts a new ColicoTabla on column 0 of the current column set. Formato, called below,
        // sets it once more, and the later call is the one that stays on the column.
        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaPendientes.setShowHorizontalLines(true);
        tablaPendientes.setShowVerticalLines(true);
        // Formato is called after MostrarFaltantes so the widths apply to the 11-column model. If
        // the load failed, the 6-column designer model is still in place and only columns 0 to 5
        // get widths.
        Formato();

        // Kept for the getters: btEliminarTicketActionPerformed passes them to the VentasCorreo
        // window it opens, and the per-user queries read user through sqlTexto.
        this.user = user;
        this.pass = pass;
        this.ruta = ruta;
        this.compañia = compania;

        //Timer que actualiza cada minuto la lista de pendientes
        timerReloj = new Timer(60000, new ActionListener() {
            // Runs on the event dispatch thread, as Swing Timer ticks do, so the user interface
            // waits while each query runs. The timer only ticks after
            // btEjecutarPendActionPerformed has started it, and it is created only by this
            // constructor.
            @Override
            public void actionPerformed(ActionEvent e) {
                // Both choosers must hold a date, since format throws on a null getDate();
                // formInternalFrameOpened fills them, and the timer cannot have started before the
                // frame opened.
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                String fecini = format.format(clFechaFecini.getDate());
                String fecfin = format.format(clFechaFecfin.getDate());
                // Always passes false, so every tick hides rows already marked sent, even when
                // Incluir enviados is checked. A tick also replaces the model, which resets any
                // sorting the user chose and moves the selection back to row 0.
                MostrarFaltantes(fecini, fecfin, false);
                // Selects row 0 again after the model swap; because of the column 0 redirect the
                // selected cell is row 0, column 1.
                tablaPendientes.changeSelection(0, 0, false, true);
                tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
            }
        });
        // Second close listener, registered only by this constructor. The listener from
        // initComponents closes the connection and this one stops the timer; both are called on
        // internalFrameClosed, so after closing neither the timer nor the connection is left
        // running.
        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            @Override
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent e) {
                // A Swing Timer keeps firing until it is stopped, so without this call it would
                // keep reloading through a closed connection after the frame is gone.
                timerReloj.stop();
            }
        });


    }

    /**
     * Builds the frame and opens the connection without loading rows and without creating
     * timerReloj. Formato here runs on the six-column designer model, so only columns 0 to 5 get
     * widths until a search or button load replaces the model.
     */
    public FactPendientes(String user, String pass, String ruta, String compania, CrearAgendamiento crearAgendamiento) throws SQLException {
        initComponents();
        prepararBasedatos(user, pass, ruta, compania);
        Formato();
        tablaPendientes.changeSelection(0, 0, false, true);
        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaPendientes.setShowHorizontalLines(true);
        tablaPendientes.setShowVerticalLines(true);
        this.user = user;
        this.pass = pass;
        this.ruta = ruta;
        this.compañia = compania;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        ConsultaArticulosPendientes = new javax.swing.JDialog();
        pnPendientes = new org.edisoncor.gui.panel.Panel();
        btSalirPend = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Anonymous JTable subclass. isCellEditable returns false for every cell, and
        // changeSelection sends any selection aimed at column 0 to column 1 of the same row, so
        // the blank first column is never the selected cell. Example: clicking row 2, column 0
        // selects row 2, column 1.
        tablaPedidosPend = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
            public void changeSelection(int rowIndex, int columnIndex,
                    boolean toggle, boolean extend) {
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex+1, toggle, extend);
                }else{
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }
            }
        };
        pnCliente = new org.edisoncor.gui.panel.Panel();
        txtBusquedaFaltante = new javax.swing.JTextField();
        rdBusquedaPrefijo = new javax.swing.JRadioButton();
        btBusquedaPend = new javax.swing.JButton();
        rdBusquedaFecha = new javax.swing.JRadioButton();
        rdBusquedaNumero = new javax.swing.JRadioButton();
        rdBusquedaNombre = new javax.swing.JRadioButton();
        btEliminarTicket = new javax.swing.JButton();
        btEjecutarPend = new javax.swing.JButton();
        btConsultarClientes = new javax.swing.JButton();
        btRefrescaPend = new javax.swing.JButton();
        btSeleccionarClientes1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        // Same two overrides as tablaPedidosPend: no cell is editable through JTable, and a click
        // or key move onto column 0 lands on column 1 of that row, so getSelectedColumn never
        // returns 0 after a selection change.
        tablaPendientes = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;
            }
            public void changeSelection(int rowIndex, int columnIndex,
                    boolean toggle, boolean extend) {
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex+1, toggle, extend);
                }else{
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }
            }
        };
        lbPlaca2 = new javax.swing.JLabel();
        clFechaFecini = new com.toedter.calendar.JDateChooser("yyyy/MM/dd","####/##/##",'_');
        lbPlaca3 = new javax.swing.JLabel();
        clFechaFecfin = new com.toedter.calendar.JDateChooser("yyyy/MM/dd","####/##/##",'_');
        chkCitasConsultaAgenda = new javax.swing.JCheckBox();

        ConsultaArticulosPendientes.setTitle("Articulos pendientes");
        ConsultaArticulosPendientes.setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/box.png")).getImage());
        ConsultaArticulosPendientes.setMinimumSize(new java.awt.Dimension(1100, 300));
        // Modal, so setVisible(true) in btConsultarClientesActionPerformed blocks that handler
        // until the user closes the dialog.
        ConsultaArticulosPendientes.setModal(true);
        ConsultaArticulosPendientes.setResizable(false);
        ConsultaArticulosPendientes.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                ConsultaArticulosPendientesWindowClosed(evt);
            }
        });

        pnPendientes.setColorPrimario(new java.awt.Color(14, 148, 255));
        pnPendientes.setColorSecundario(new java.awt.Color(14, 148, 255));

        btSalirPend.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        btSalirPend.setForeground(new java.awt.Color(255, 255, 255));
        btSalirPend.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/cerrar.png")));
        btSalirPend.setText("Esc:Cerrar");
        btSalirPend.setBorderPainted(false);
        btSalirPend.setContentAreaFilled(false);
        btSalirPend.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSalirPend.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btSalirPend.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalirPendActionPerformed(evt);
            }
        });
        btSalirPend.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btSalirPendKeyTyped(evt);
            }
        });

        // With a row sorter the view order can differ from the model order after the user clicks a
        // heading; the tooltip code below reads through the table with view indexes, so it stays
        // consistent with what is shown.
        tablaPedidosPend.setAutoCreateRowSorter(true);
        tablaPedidosPend.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        // Placeholder model with six headings and four empty rows. MostrarArticulosPendientes
        // replaces it with a nine-column model before the dialog is shown, and the getColumnClass
        // here reports String for column 0 and Object for the rest only while this placeholder is
        // in place.
        tablaPedidosPend.setModel(new javax.swing.table.DefaultTableModel(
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
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        // AUTO_RESIZE_OFF keeps the widths from Formato2 exactly as set; they total 1060 pixels,
        // so a narrower view scrolls sideways instead of squeezing the columns.
        tablaPedidosPend.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tablaPedidosPend.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tablaPedidosPend.setDropMode(javax.swing.DropMode.ON);
        tablaPedidosPend.setGridColor(new java.awt.Color(0, 0, 0));
        tablaPedidosPend.setName("Clientes"); // NOI18N
        tablaPedidosPend.setOpaque(false);
        tablaPedidosPend.setSelectionBackground(new java.awt.Color(0, 0, 0));
        tablaPedidosPend.setSelectionForeground(new java.awt.Color(255, 0, 0));
        tablaPedidosPend.getTableHeader().setResizingAllowed(false);
        tablaPedidosPend.getTableHeader().setReorderingAllowed(false);
        tablaPedidosPend.setUpdateSelectionOnSort(false);
        tablaPedidosPend.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaPedidosPendMouseClicked(evt);
                tablaPedidosPendtablaClentesDobleClick(evt);
                tablaPedidosPendClickDerecho(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                tablaPedidosPendMousePressed(evt);
            }
        });
        tablaPedidosPend.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                tablaPedidosPendKeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(tablaPedidosPend);

        javax.swing.GroupLayout pnPendientesLayout = new javax.swing.GroupLayout(pnPendientes);
        pnPendientes.setLayout(pnPendientesLayout);
        pnPendientesLayout.setHorizontalGroup(
            pnPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnPendientesLayout.createSequentialGroup()
                .addContainerGap(991, Short.MAX_VALUE)
                .addComponent(btSalirPend)
                .addContainerGap())
            .addGroup(pnPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(pnPendientesLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        pnPendientesLayout.setVerticalGroup(
            pnPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnPendientesLayout.createSequentialGroup()
                .addGap(179, 179, 179)
                .addComponent(btSalirPend)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(pnPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnPendientesLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(319, 319, 319)))
        );

        javax.swing.GroupLayout ConsultaArticulosPendientesLayout = new javax.swing.GroupLayout(ConsultaArticulosPendientes.getContentPane());
        ConsultaArticulosPendientes.getContentPane().setLayout(ConsultaArticulosPendientesLayout);
        ConsultaArticulosPendientesLayout.setHorizontalGroup(
            ConsultaArticulosPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1100, Short.MAX_VALUE)
            .addGroup(ConsultaArticulosPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(pnPendientes, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ConsultaArticulosPendientesLayout.setVerticalGroup(
            ConsultaArticulosPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 258, Short.MAX_VALUE)
            .addGroup(ConsultaArticulosPendientesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(ConsultaArticulosPendientesLayout.createSequentialGroup()
                    .addComponent(pnPendientes, javax.swing.GroupLayout.PREFERRED_SIZE, 258, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consulta Pendientes");
        setToolTipText("Consulta Pendientes");
        setFrameIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/pendientes.png"))); // NOI18N
        // Minimum, maximum and preferred sizes are all 1202 by 607, and pack at the end of this
        // method sizes the frame from the preferred size, so the frame always opens at that size.
        setMaximumSize(new java.awt.Dimension(1202, 607));
        setMinimumSize(new java.awt.Dimension(1202, 607));
        setPreferredSize(new java.awt.Dimension(1202, 607));
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
                try {
                    // Closing the connection also releases sentencia and any result set still open
                    // on it. A failure here is only logged, and the frame still finishes closing.
                    if (conexion != null) conexion.close();
                } catch (SQLException ex) {
                    Logger.getLogger(FactPendientes.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
                // Fires once, the first time the frame is shown: it selects the Nombre search
                // mode, fills both date choosers and runs VALIDA_PENDIENTES. The first
                // constructor's initial load happens before this event.
                formInternalFrameOpened(evt);
            }
        });

        pnCliente.setColorPrimario(new java.awt.Color(14, 148, 255));
        pnCliente.setColorSecundario(new java.awt.Color(14, 148, 255));

        txtBusquedaFaltante.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        // One field, two listeners: pressed keys go to the shortcut handler, and released keys go
        // to a handler that reruns the search with the text as it now reads.
        txtBusquedaFaltante.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtBusquedaFaltanteKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBusquedaFaltanteKeyTyped(evt);
            }
        });

        // The four search radios are not in a ButtonGroup. Their action handlers clear the other
        // three, and their mouse handlers keep a clicked radio selected, which together make them
        // behave as a single choice.
        rdBusquedaPrefijo.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaPrefijo.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaPrefijo.setText("Prefijo");
        rdBusquedaPrefijo.setContentAreaFilled(false);
        rdBusquedaPrefijo.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                rdBusquedaPrefijoMouseClicked(evt);
            }
        });
        rdBusquedaPrefijo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdBusquedaPrefijoActionPerformed(evt);
            }
        });
        rdBusquedaPrefijo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rdBusquedaPrefijoKeyPressed(evt);
            }
        });

        btBusquedaPend.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); // NOI18N
        btBusquedaPend.setBorderPainted(false);
        btBusquedaPend.setContentAreaFilled(false);
        btBusquedaPend.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btBusquedaPendActionPerformed(evt);
            }
        });

        rdBusquedaFecha.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaFecha.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaFecha.setText("Fecha");
        rdBusquedaFecha.setContentAreaFilled(false);
        rdBusquedaFecha.setFocusTraversalPolicyProvider(true);
        rdBusquedaFecha.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                rdBusquedaFechaMouseClicked(evt);
            }
        });
        rdBusquedaFecha.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdBusquedaFechaActionPerformed(evt);
            }
        });
        rdBusquedaFecha.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rdBusquedaFechaKeyPressed(evt);
            }
        });

        rdBusquedaNumero.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaNumero.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaNumero.setText("Numero");
        rdBusquedaNumero.setContentAreaFilled(false);
        rdBusquedaNumero.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                rdBusquedaNumeroMouseClicked(evt);
            }
        });
        rdBusquedaNumero.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdBusquedaNumeroActionPerformed(evt);
            }
        });
        rdBusquedaNumero.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rdBusquedaNumeroKeyPressed(evt);
            }
        });

        rdBusquedaNombre.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        rdBusquedaNombre.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaNombre.setText("Nombre");
        rdBusquedaNombre.setOpaque(false);
        rdBusquedaNombre.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                rdBusquedaNombreMouseClicked(evt);
            }
        });
        rdBusquedaNombre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rdBusquedaNombreActionPerformed(evt);
            }
        });
        rdBusquedaNombre.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rdBusquedaNombreKeyPressed(evt);
            }
        });

        btEliminarTicket.setFont(new java.awt.Font("Arial", 2, 12));
        btEliminarTicket.setForeground(new java.awt.Color(255, 255, 255));
        btEliminarTicket.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/emailx32.png")));
        btEliminarTicket.setText("F3:Correo");
        btEliminarTicket.setBorderPainted(false);
        btEliminarTicket.setContentAreaFilled(false);
        btEliminarTicket.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btEliminarTicket.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // Labelled F3:Correo; its handler builds the mail for the selected order and opens it in a
        // VentasCorreo window.
        btEliminarTicket.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btEliminarTicketActionPerformed(evt);
            }
        });
        btEliminarTicket.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btEliminarTicketKeyTyped(evt);
            }
        });

        btEjecutarPend.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btEjecutarPend.setForeground(new java.awt.Color(255, 255, 255));
        btEjecutarPend.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/ejecutar.png"))); // NOI18N
        btEjecutarPend.setText("F1:Ejecutar");
        btEjecutarPend.setToolTipText("");
        btEjecutarPend.setBorderPainted(false);
        btEjecutarPend.setContentAreaFilled(false);
        btEjecutarPend.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btEjecutarPend.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // F1 handler: loads by the chooser dates and the checkbox, then starts the refresh timer.
        btEjecutarPend.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btEjecutarPendActionPerformed(evt);
            }
        });
        btEjecutarPend.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btEjecutarPendKeyTyped(evt);
            }
        });

        btConsultarClientes.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btConsultarClientes.setForeground(new java.awt.Color(255, 255, 255));
        btConsultarClientes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/articulos.png"))); // NOI18N
        btConsultarClientes.setText("F4:Articulos");
        btConsultarClientes.setBorderPainted(false);
        btConsultarClientes.setContentAreaFilled(false);
        btConsultarClientes.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btConsultarClientes.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btConsultarClientes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btConsultarClientesActionPerformed(evt);
            }
        });
        btConsultarClientes.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btConsultarClientesKeyTyped(evt);
            }
        });

        btRefrescaPend.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btRefrescaPend.setForeground(new java.awt.Color(255, 255, 255));
        btRefrescaPend.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/actualizarpagina.png"))); // NOI18N
        btRefrescaPend.setText("F2:Refrescar");
        btRefrescaPend.setBorderPainted(false);
        btRefrescaPend.setContentAreaFilled(false);
        btRefrescaPend.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btRefrescaPend.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // F2 handler: reloads with the fixed date used by the first constructor, ignoring the
        // choosers.
        btRefrescaPend.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRefrescaPendActionPerformed(evt);
            }
        });
        btRefrescaPend.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btRefrescaPendKeyTyped(evt);
            }
        });

        btSeleccionarClientes1.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btSeleccionarClientes1.setForeground(new java.awt.Color(255, 255, 255));
        btSeleccionarClientes1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
        btSeleccionarClientes1.setText("ESC:Salir");
        btSeleccionarClientes1.setBorderPainted(false);
        btSeleccionarClientes1.setContentAreaFilled(false);
        btSeleccionarClientes1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSeleccionarClientes1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btSeleccionarClientes1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSeleccionarClientes1ActionPerformed(evt);
            }
        });
        btSeleccionarClientes1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btSeleccionarClientes1KeyTyped(evt);
            }
        });

        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));

        // With autoCreateRowSorter on, each setModel installs a new sorter, so every load, timer
        // ticks included, drops the user's sort. Handlers turn the selected view row into a model
        // row before reading m or c.
        tablaPendientes.setAutoCreateRowSorter(true);
        tablaPendientes.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        // Placeholder model that each load replaces with the 11-column model; until then Formato
        // finds only six columns and sets only their widths.
        tablaPendientes.setModel(new javax.swing.table.DefaultTableModel(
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
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        // Formato's widths add up to 1150 pixels for columns 0 to 9 (880 for 0 to 5, then 50, 90,
        // 60 and 70), and column 10 keeps the TableColumn default of 75, so rows are 1225 pixels
        // wide and scroll horizontally inside the 1202-pixel frame.
        tablaPendientes.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tablaPendientes.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        tablaPendientes.setDropMode(javax.swing.DropMode.ON);
        tablaPendientes.setGridColor(new java.awt.Color(0, 0, 0));
        tablaPendientes.setName("Clientes"); // NOI18N
        tablaPendientes.setOpaque(false);
        tablaPendientes.setSelectionBackground(new java.awt.Color(0, 0, 0));
        tablaPendientes.setSelectionForeground(new java.awt.Color(255, 0, 0));
        // Single selection: getSelectedRow names the one row that the mail and item buttons act
        // on.
        tablaPendientes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tablaPendientes.getTableHeader().setResizingAllowed(false);
        tablaPendientes.getTableHeader().setReorderingAllowed(false);
        tablaPendientes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaPendientesMouseClicked(evt);
                tablaPendientestablaClentesDobleClick(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                tablaPendientesMousePressed(evt);
            }
        });
        tablaPendientes.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaPendientesKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                tablaPendientesKeyTyped(evt);
            }
        });
        jScrollPane1.setViewportView(tablaPendientes);

        lbPlaca2.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbPlaca2.setForeground(new java.awt.Color(255, 255, 255));
        lbPlaca2.setText("Desde:");

        // Same yyyy/MM/dd pattern as the SimpleDateFormat used to build query bounds, so the shown
        // date and the date sent to SQL read alike.
        clFechaFecini.setDateFormatString("yyyy/MM/dd");
        clFechaFecini.setFont(new java.awt.Font("Verdana", 1, 11));
        clFechaFecini.setMinimumSize(new java.awt.Dimension(88, 20));
        clFechaFecini.setOpaque(false);
        clFechaFecini.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                clFechaFeciniPropertyChange(evt);
            }
        });
        clFechaFecini.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                clFechaFeciniKeyReleased(evt);
            }
        });

        lbPlaca3.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbPlaca3.setForeground(new java.awt.Color(255, 255, 255));
        lbPlaca3.setText("Hasta:");

        clFechaFecfin.setDateFormatString("yyyy/MM/dd");
        clFechaFecfin.setFont(new java.awt.Font("Verdana", 1, 11));
        clFechaFecfin.setOpaque(false);
        clFechaFecfin.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                clFechaFecfinPropertyChange(evt);
            }
        });
        clFechaFecfin.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                clFechaFecfinKeyReleased(evt);
            }
        });

        chkCitasConsultaAgenda.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        chkCitasConsultaAgenda.setForeground(new java.awt.Color(255, 255, 255));
        chkCitasConsultaAgenda.setText("Incluir enviados");
        chkCitasConsultaAgenda.setBorderPaintedFlat(true);
        chkCitasConsultaAgenda.setContentAreaFilled(false);
        chkCitasConsultaAgenda.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                chkCitasConsultaAgendaMouseClicked(evt);
            }
        });

        javax.swing.GroupLayout pnClienteLayout = new javax.swing.GroupLayout(pnCliente);
        pnCliente.setLayout(pnClienteLayout);
        pnClienteLayout.setHorizontalGroup(
            pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnClienteLayout.createSequentialGroup()
                        .addComponent(btEjecutarPend)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btRefrescaPend)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btEliminarTicket)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btConsultarClientes)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btSeleccionarClientes1)
                        .addGap(743, 743, 743))
                    .addGroup(pnClienteLayout.createSequentialGroup()
                        .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1)
                            .addGroup(pnClienteLayout.createSequentialGroup()
                                .addComponent(rdBusquedaFecha)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(rdBusquedaNombre)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(rdBusquedaNumero, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(rdBusquedaPrefijo)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(txtBusquedaFaltante, javax.swing.GroupLayout.PREFERRED_SIZE, 330, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btBusquedaPend, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(chkCitasConsultaAgenda)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(lbPlaca2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(clFechaFecini, javax.swing.GroupLayout.PREFERRED_SIZE, 144, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnClienteLayout.createSequentialGroup()
                                        .addComponent(lbPlaca3)
                                        .addGap(154, 154, 154))
                                    .addComponent(clFechaFecfin, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 144, javax.swing.GroupLayout.PREFERRED_SIZE))))
                        .addContainerGap()))
            )
        );
        pnClienteLayout.setVerticalGroup(
            pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnClienteLayout.createSequentialGroup()
                        .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnClienteLayout.createSequentialGroup()
                                .addGap(0, 0, Short.MAX_VALUE)
                                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(rdBusquedaFecha)
                                        .addComponent(rdBusquedaNombre)
                                        .addComponent(rdBusquedaPrefijo)
                                        .addComponent(rdBusquedaNumero)
                                        .addComponent(txtBusquedaFaltante, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(btBusquedaPend, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addGroup(pnClienteLayout.createSequentialGroup()
                                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(lbPlaca3, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(clFechaFecfin, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(chkCitasConsultaAgenda, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(lbPlaca2, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addGap(7, 7, 7))
                    .addGroup(pnClienteLayout.createSequentialGroup()
                        .addComponent(clFechaFecini, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 468, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(btEliminarTicket, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btRefrescaPend, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btConsultarClientes, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btEjecutarPend, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(btSeleccionarClientes1, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pnCliente, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pnCliente, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the frame from its 1202 by 607 preferred size and lays out the panel built above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter runs the search, Escape closes the frame, and F1 to F4 act as in the table. Escape is
     * tested twice, so dispose can be reached twice for one key press.
     */
    private void txtBusquedaFaltanteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtBusquedaFaltanteKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        // Passing null as the event is allowed here: none of the handlers called from this method
        // reads its event argument.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER) {
            btBusquedaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            btEjecutarPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            btRefrescaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F4) {
            btConsultarClientesActionPerformed(null);
        }
    }//GEN-LAST:event_txtBusquedaFaltanteKeyPressed

    /**
     * A JRadioButton outside a ButtonGroup turns off when clicked while selected. The action fires
     * on mouse release, before mouseClicked, so the action handler sees Prefijo deselected and
     * leaves the others alone, and this call turns it back on. Clicking the already selected
     * Prefijo therefore leaves it selected, and clicking another radio selects it and clears the
     * rest.
     */
    private void rdBusquedaPrefijoMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_rdBusquedaPrefijoMouseClicked
        rdBusquedaPrefijo.setSelected(true);
    }//GEN-LAST:event_rdBusquedaPrefijoMouseClicked

    /**
     * Keeps the four radios mutually exclusive by hand; it only clears the others when this radio
     * ended up selected after the click or key press.
     */
    private void rdBusquedaPrefijoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBusquedaPrefijoActionPerformed
        if (rdBusquedaPrefijo.isSelected()) {
            rdBusquedaNombre.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaNumero.setSelected(false);
        }
    }//GEN-LAST:event_rdBusquedaPrefijoActionPerformed

    private void btBusquedaPendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btBusquedaPendActionPerformed
        // Each branch below sets exactly one flag to S, which picks the column that the LIKE
        // filter uses: fecha for FECHA_ENVIORP, nombre for CLIENTE_ENVIORP, numero for
        // NUMERO_ENVIORP, prefijo for R.PREF_PRE. With no radio selected no branch runs, and the
        // table keeps the rows it already had.
        String bfecha = null;
        String bnombre = null;
        String bnumero = null;
        String bprefijo = null;
        String btexto = null;
        if (rdBusquedaFecha.isSelected()) {
            // These flags are string literals, and CONSULTA_FALTANTES_BOTON compares them with ==.
            // Java interns identical literals, so the S written here and the S written there are
            // the same object and the comparisons match; any caller must pass literals in the same
            // way for a branch to run.
            bfecha = "S";
            bnombre = "N";
            bnumero = "N";
            bprefijo = "N";
            // Upper-cased before the search; digits and slashes are unchanged, so for a date
            // search the text reaches the query as typed.
            btexto = txtBusquedaFaltante.getText().toUpperCase();
            boolean bcheck;
            // bcheck mirrors Incluir enviados: true keeps rows already sent, false makes the query
            // add ESTADO_ENVIORP='N'.
            if (chkCitasConsultaAgenda.isSelected()) {
                bcheck = true;
            } else {
                bcheck = false;
            }
            CONSULTA_FALTANTES_BOTON(btexto, bfecha, bnombre, bnumero, bprefijo, bcheck);
        }
        // These are separate if statements, not else-ifs; because the radio handlers keep a single
        // radio selected, normally only one query runs for each call.
        if (rdBusquedaNombre.isSelected()) {
            bfecha = "N";
            bnombre = "S";
            bnumero = "N";
            bprefijo = "N";
            btexto = txtBusquedaFaltante.getText().toUpperCase();
            boolean bcheck;
            if (chkCitasConsultaAgenda.isSelected()) {
                bcheck = true;
            } else {
                bcheck = false;
            }
            CONSULTA_FALTANTES_BOTON(btexto, bfecha, bnombre, bnumero, bprefijo, bcheck);
        }
        if (rdBusquedaNumero.isSelected()) {
            bfecha = "N";
            bnombre = "N";
            bnumero = "S";
            bprefijo = "N";
            btexto = txtBusquedaFaltante.getText().toUpperCase();
            boolean bcheck;
            if (chkCitasConsultaAgenda.isSelected()) {
                bcheck = true;
            } else {
                bcheck = false;
            }
            CONSULTA_FALTANTES_BOTON(btexto, bfecha, bnombre, bnumero, bprefijo, bcheck);
        }
        if (rdBusquedaPrefijo.isSelected()) {
            bfecha = "N";
            bnombre = "N";
            bnumero = "N";
            bprefijo = "S";
            btexto = txtBusquedaFaltante.getText().toUpperCase();
            boolean bcheck;
            if (chkCitasConsultaAgenda.isSelected()) {
                bcheck = true;
            } else {
                bcheck = false;
            }
            CONSULTA_FALTANTES_BOTON(btexto, bfecha, bnombre, bnumero, bprefijo, bcheck);
        }
    }//GEN-LAST:event_btBusquedaPendActionPerformed

    private void rdBusquedaFechaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_rdBusquedaFechaMouseClicked
        rdBusquedaFecha.setSelected(true);
    }//GEN-LAST:event_rdBusquedaFechaMouseClicked

    private void rdBusquedaFechaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBusquedaFechaActionPerformed
        if (rdBusquedaFecha.isSelected()) {
            rdBusquedaNumero.setSelected(false);
            rdBusquedaNombre.setSelected(false);
            rdBusquedaPrefijo.setSelected(false);
        }
    }//GEN-LAST:event_rdBusquedaFechaActionPerformed

    private void rdBusquedaNumeroMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_rdBusquedaNumeroMouseClicked
        rdBusquedaNumero.setSelected(true);
    }//GEN-LAST:event_rdBusquedaNumeroMouseClicked

    private void rdBusquedaNumeroActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBusquedaNumeroActionPerformed
        if (rdBusquedaNumero.isSelected()) {
            rdBusquedaNombre.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaPrefijo.setSelected(false);
        }
    }//GEN-LAST:event_rdBusquedaNumeroActionPerformed

    private void rdBusquedaNombreMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_rdBusquedaNombreMouseClicked
        rdBusquedaNombre.setSelected(true);
    }//GEN-LAST:event_rdBusquedaNombreMouseClicked

    private void rdBusquedaNombreActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBusquedaNombreActionPerformed
        if (rdBusquedaNombre.isSelected()) {
            rdBusquedaNumero.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaPrefijo.setSelected(false);
        }
    }//GEN-LAST:event_rdBusquedaNombreActionPerformed

    private void formInternalFrameOpened(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameOpened
        try {
            // Nombre is the starting search mode, so typing in the search box filters by client
            // name until the user picks another radio.
            rdBusquedaNombre.setSelected(true);
            // The range is the current month. Opened on any day of month M, inicio becomes day 1
            // of M; fin also starts at day 1 of M, plus one month gives day 1 of the next month,
            // and minus one day gives the last day of M, for example day 30 for a 30-day month or
            // day 28 for February in a common year.
            GregorianCalendar inicio = new GregorianCalendar();
            Calendar fin = new GregorianCalendar();
            inicio.set(Calendar.DATE, 1);
            fin.set(Calendar.DATE, 1);
            fin.add(Calendar.MONTH, 1);
            fin.add(Calendar.DATE, -1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // Filling the choosers here is what the timer, F1, the checkbox and every search need,
            // since each of them formats getDate() of both choosers before querying.
            clFechaFecini.setCalendar(inicio);
            clFechaFecfin.setCalendar(fin);
            // Runs REPORT_FALTANTES once before the user searches; its SQL errors appear as a
            // dialog shown by VALIDA_PENDIENTES.
            VALIDA_PENDIENTES();
        } catch (SQLException ex) {
            Logger.getLogger(FactPendientes.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_formInternalFrameOpened

    private void btEliminarTicketActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btEliminarTicketActionPerformed
        // cruce receives the order id from model column 8. Integer.parseInt throws on an id that
        // is not a whole number, and the outer catch then logs it before any mail window opens.
        int cruce = 0;
        try {
            // This is a view index. The table has a row sorter, so it is converted to the model
            // row before the model is read.
            int row = tablaPendientes.getSelectedRow();
            // With no selected row only this notice is shown, and no query or window follows.
            if (row == -1) {
                JOptionPane.showMessageDialog(null, "SELECCIONE EL DATO A ENVIAR POR CORREO", "INFORMACIÓN", JOptionPane.INFORMATION_MESSAGE);
            } else {
                row = tablaPendientes.convertRowIndexToModel(row);
                try {
                    // The load methods filled these cells with ResultSet.getString, so each String
                    // cast holds. A null cell stays null here and then appears in the HTML text as
                    // the word null, since string concatenation writes null that way.
                    String prefijo = (String) m.getValueAt(row, 1);
                    String numero = (String) m.getValueAt(row, 2);
                    String fechas = (String) m.getValueAt(row, 3);
                    String identifica = (String) m.getValueAt(row, 4);
                    String nombre = (String) m.getValueAt(row, 5);
                    String doc = (String) m.getValueAt(row, 8);
                    cruce = Integer.parseInt(doc);

                    // BuscaCliente returns 14 values in a fixed order, and position 12 is CORREO,
                    // the email output of CONSULTA_CLIENTES_RR. If the procedure fails,
                    // BuscaCliente shows its own dialog and this code goes on with the starting
                    // values it returns.
                    Object[] clie = BuscaCliente(identifica);
                    String email = (String) clie[12];

                    // FirmaCorreo returns eight values for the logged user: positions 0 to 6 are
                    // the text fields read here, and position 7, the logo Blob, is not read. When
                    // REPORT_FIRMA has no row for the user, all of them are null.
                    Object[] datos = FirmaCorreo(this.getUser());
                    String area = (String) datos[0];
                    String cargo = (String) datos[1];
                    String direccion = (String) datos[2];
                    String telefono = (String) datos[3];
                    String fax = (String) datos[4];
                    String ciudad = (String) datos[5];
                    String pagina = (String) datos[6];

                    // Opens a VentasCorreo window with the same credentials this frame holds and
                    // adds it to the desktop pane of VentanaFacturacion. setMaximum and
                    // setSelected can throw PropertyVetoException, which the inner catch logs
                    // after the window has already been added.
                    VentasCorreo a = new VentasCorreo(getUser(), getPass(), getRuta(), getCompañia());
                    a.setVisible(true);
                    a.setResizable(false);
                    a.setMaximizable(false);
                    a.setIconifiable(true);
                    a.setClosable(true);
                    VentanaFacturacion.dpFacturacion.add(a);
                    a.setMaximum(false);
                    a.setVisible(true);
                    a.setSelected(true);
                    a.show();
                    a.toFront();

                    // Today's date in yyyy/MM/dd goes into the first line of the message; the
                    // order's own date is handed to the window separately through setCrfecha.
                    java.util.Date calendario = new java.util.Date();
                    java.text.SimpleDateFormat formato = new java.text.SimpleDateFormat("yyyy/MM/dd");
                    String fecha = formato.format(calendario);

                    File LOGO = new File("Logos/LogoCompania.jpg");
                    a.EDDetalleCorreo.setContentType("text/html");
                    String contacto = "";
                    String texto = "";

                    // The body joins today's date, the client name from column 5, the order as
                    // prefix-number (prefix FV and number 120 give FV-120) and the item table from
                    // base(doc). If base hits an SQLException it returns no table markup, and the
                    // message is built without the item list.
                    a.EDDetalleCorreo.setText(
                            "<p style=\"font-family: Arial; font-size:11pt; font-style:normal\"><b>Bogotá D.C. " + fecha + "</b>"
                            + "<br><br>Buenos días - Tardes Sr-Sra: <b>" + nombre + " </b>"
                            + "<br><br>Su orden de pedido fue grabada en nuestro sistema con el N° de pedido: <b>" + prefijo + "-" + numero + ".</b>"
                            + "<br><br>Se encuentra en estado PARCIAL, el siguiente producto quedo pendiente. "
                            + "<br><br>" + base(doc) + ""
                            + "<br>Una vez ingresen a nuestro inventario estaremos notificando el envió de las mismas."
                            + "<br><br>Muchas gracias por contar con nosotros."
                            + "<br>");
                    // Puts the caret at the start, so the editor shows the top of the message.
                    a.EDDetalleCorreo.setCaretPosition(0);
                    // Hands the selected order's date, prefix and number to the mail window
                    // through its setters.
                    a.setCrfecha(fechas);
                    a.setCrprefijo(prefijo);
                    a.setCrnumero(numero);
                } catch (SQLException ex) {
                    Logger.getLogger(FactPendientes.class.getName()).log(Level.SEVERE, null, ex);
                } catch (PropertyVetoException ex) {
                    Logger.getLogger(FactPendientes.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } catch (Exception e) {
            Logger.getLogger(FactPendientes.class.getName()).log(Level.SEVERE, null, e);
        }

    }//GEN-LAST:event_btEliminarTicketActionPerformed

    private void btEliminarTicketKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btEliminarTicketKeyTyped
    }//GEN-LAST:event_btEliminarTicketKeyTyped

    private void btEjecutarPendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btEjecutarPendActionPerformed
        // Dates come from the choosers in the yyyy/MM/dd form the queries compare against; an
        // empty chooser makes getDate() null, and format throws before any query runs.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String fecini = format.format(clFechaFecini.getDate());
        String fecfin = format.format(clFechaFecfin.getDate());
        // The checkbox decides whether sent rows appear in this load only; the timer ticks that
        // follow always hide them.
        if (chkCitasConsultaAgenda.isSelected()) {
            MostrarFaltantes(fecini, fecfin, true);
        } else {
            MostrarFaltantes(fecini, fecfin, false);
        }
        // Starts the refresh; from here on each tick reloads from the chooser dates until the
        // frame closes and the close listener stops it.
        timerReloj.start();
        tablaPendientes.changeSelection(0, 0, false, true);
        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }//GEN-LAST:event_btEjecutarPendActionPerformed

    private void btEjecutarPendKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btEjecutarPendKeyTyped

    }//GEN-LAST:event_btEjecutarPendKeyTyped

    /**
     * Opens the modal item dialog for the selected order. The id is read from model column 8 using
     * the view row converted to the model row.
     */
    private void btConsultarClientesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btConsultarClientesActionPerformed
    
        String dato = "";
        int filsel;
        filsel = tablaPendientes.getSelectedRow();
        if (filsel == -1) {
            JOptionPane.showMessageDialog(null, "Debes seleccionar un pedido para consultar pendientes");
        } else {

            // c is borrowed here only to read the id; MostrarArticulosPendientes reassigns it to
            // the item model right after.
            c = (DefaultTableModel) tablaPendientes.getModel();
            dato = (String) c.getValueAt(tablaPendientes.convertRowIndexToModel(filsel), 8);
            try {
                // MostrarArticulosPendientes shows its own error dialog and returns normally, so
                // the dialog still opens after a failed load, showing the previous order's items
                // or the empty placeholder rows.
                MostrarArticulosPendientes(dato);
                ConsultaArticulosPendientes.setModal(true);
                ConsultaArticulosPendientes.setResizable(false);
                ConsultaArticulosPendientes.setLocationRelativeTo(this);
                // Blocks this handler until the dialog is closed, because the dialog is modal.
                ConsultaArticulosPendientes.setVisible(true);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Problemas al consultar los pendientes " + e.getMessage(), " ", JOptionPane.WARNING_MESSAGE);
            }
        }
    }//GEN-LAST:event_btConsultarClientesActionPerformed

    private void btConsultarClientesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btConsultarClientesKeyTyped
    }//GEN-LAST:event_btConsultarClientesKeyTyped

    private void btRefrescaPendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRefrescaPendActionPerformed
        // Ignores the choosers and the checkbox: the range is the same fixed single day as in the
        // first constructor, with check=true. If the timer is running, its next tick reloads with
        // the chooser dates and unsent rows only.
        MostrarFaltantes("9999/01/01", "9999/01/01", true);
    }//GEN-LAST:event_btRefrescaPendActionPerformed

    private void btRefrescaPendKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btRefrescaPendKeyTyped

    }//GEN-LAST:event_btRefrescaPendKeyTyped

    private void btSeleccionarClientes1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSeleccionarClientes1ActionPerformed
        // dispose fires internalFrameClosed, which closes the connection and, for a frame built by
        // the first constructor, stops the timer.
        dispose();
    }//GEN-LAST:event_btSeleccionarClientes1ActionPerformed

    private void btSeleccionarClientes1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btSeleccionarClientes1KeyTyped

    }//GEN-LAST:event_btSeleccionarClientes1KeyTyped

    private void tablaPendientesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaPendientesMouseClicked
        int fil = tablaPendientes.getSelectedRow(); //numero de fila
        int col = tablaPendientes.getSelectedColumn();
        // Each click installs a new ColicoTabla on column 0, putting that renderer back in case a
        // load or a timer tick swapped the model since the last click.
        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }//GEN-LAST:event_tablaPendientesMouseClicked

    private void tablaPendientestablaClentesDobleClick(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaPendientestablaClentesDobleClick

    }//GEN-LAST:event_tablaPendientestablaClentesDobleClick

    private void tablaPendientesMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaPendientesMousePressed
        // Same reset on mouse press, which reaches the table before the click event does.
        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }//GEN-LAST:event_tablaPendientesMousePressed

    private void tablaPendientesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaPendientesKeyTyped
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            btEjecutarPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            btRefrescaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F4) {
            btConsultarClientesActionPerformed(null);
        }
    }//GEN-LAST:event_tablaPendientesKeyTyped

    /**
     * Keyboard shortcuts: Escape closes the frame, and F1 to F4 trigger
     * Ejecutar, Refrescar, Correo and Articulos, matching the button labels.
     */
    private void tablaPendientesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaPendientesKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            btEjecutarPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            btRefrescaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            // F3 opens the mail window for the selected order, or only shows a notice when no row
            // is selected.
            btEliminarTicketActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F4) {
            btConsultarClientesActionPerformed(null);
        }
    }//GEN-LAST:event_tablaPendientesKeyPressed

    private void clFechaFeciniPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_clFechaFeciniPropertyChange

    }//GEN-LAST:event_clFechaFeciniPropertyChange

    private void clFechaFeciniKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_clFechaFeciniKeyReleased
    }//GEN-LAST:event_clFechaFeciniKeyReleased

    private void clFechaFecfinPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_clFechaFecfinPropertyChange

    }//GEN-LAST:event_clFechaFecfinPropertyChange

    private void clFechaFecfinKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_clFechaFecfinKeyReleased
    }//GEN-LAST:event_clFechaFecfinKeyReleased

    private void chkCitasConsultaAgendaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_chkCitasConsultaAgendaMouseClicked
        // Runs on mouseClicked, after the checkbox has already toggled on release, so isSelected
        // gives the new state. This reload uses the chooser dates but does not start the timer.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String fecini = format.format(clFechaFecini.getDate());
        String fecfin = format.format(clFechaFecfin.getDate());
        if (chkCitasConsultaAgenda.isSelected()) {
            MostrarFaltantes(fecini, fecfin, true);
        } else {
            MostrarFaltantes(fecini, fecfin, false);
        }
    }//GEN-LAST:event_chkCitasConsultaAgendaMouseClicked

    private void rdBusquedaNombreKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rdBusquedaNombreKeyPressed
        // Same shortcut set as the table, so Escape and F1 to F4 keep working while a search radio
        // has the focus.
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            btEjecutarPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            btRefrescaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F4) {
            btConsultarClientesActionPerformed(null);
        }
    }//GEN-LAST:event_rdBusquedaNombreKeyPressed

    private void rdBusquedaFechaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rdBusquedaFechaKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            btEjecutarPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            btRefrescaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F4) {
            btConsultarClientesActionPerformed(null);
        }
    }//GEN-LAST:event_rdBusquedaFechaKeyPressed

    private void rdBusquedaNumeroKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rdBusquedaNumeroKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            btEjecutarPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            btRefrescaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F4) {
            btConsultarClientesActionPerformed(null);
        }
    }//GEN-LAST:event_rdBusquedaNumeroKeyPressed

    private void rdBusquedaPrefijoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rdBusquedaPrefijoKeyPressed
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F1) {
            btEjecutarPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F2) {
            btRefrescaPendActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_F4) {
            btConsultarClientesActionPerformed(null);
        }
    }//GEN-LAST:event_rdBusquedaPrefijoKeyPressed

    private void btSalirPendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalirPendActionPerformed
        // Closes only the item dialog; the frame, its connection and its timer are left as they
        // were.
        ConsultaArticulosPendientes.dispose();
    }//GEN-LAST:event_btSalirPendActionPerformed

    private void btSalirPendKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btSalirPendKeyTyped

    }//GEN-LAST:event_btSalirPendKeyTyped

    private void tablaPedidosPendMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaPedidosPendMouseClicked
        // Clicks on column 0 are moved to column 1 by changeSelection, so col is at least 1 after
        // a click on a row.
        int fil = tablaPedidosPend.getSelectedRow(); //numero de fila
        int col = tablaPedidosPend.getSelectedColumn();
        tablaPedidosPend.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());

        //******************************* Mostrar toolTip de la celda 
        String dato = (String) tablaPedidosPend.getValueAt(fil, col);
        // Shows the clicked cell's text as the table tooltip. getValueAt takes view indexes, which
        // is what getSelectedRow and getSelectedColumn return, so it stays right after sorting;
        // every cell of the item model holds a String, including the formatted price, so the cast
        // above holds.
        tablaPedidosPend.setToolTipText(dato);//ToolTip
    }//GEN-LAST:event_tablaPedidosPendMouseClicked

    private void tablaPedidosPendtablaClentesDobleClick(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaPedidosPendtablaClentesDobleClick

    }//GEN-LAST:event_tablaPedidosPendtablaClentesDobleClick

    private void tablaPedidosPendClickDerecho(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaPedidosPendClickDerecho

    }//GEN-LAST:event_tablaPedidosPendClickDerecho

    private void tablaPedidosPendMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaPedidosPendMousePressed
        // A mouse press, like a click, installs a fresh ColicoTabla on column 0 of the item table.
        tablaPedidosPend.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }//GEN-LAST:event_tablaPedidosPendMousePressed

    private void tablaPedidosPendKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaPedidosPendKeyTyped

    }//GEN-LAST:event_tablaPedidosPendKeyTyped

    private void ConsultaArticulosPendientesWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_ConsultaArticulosPendientesWindowClosed

    }//GEN-LAST:event_ConsultaArticulosPendientesWindowClosed

    /**
     * Runs a full search on every key, when it is released, so the search uses the text with this
     * key already in the field.
     */
    private void txtBusquedaFaltanteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtBusquedaFaltanteKeyTyped
        btBusquedaPendActionPerformed(null);
    }//GEN-LAST:event_txtBusquedaFaltanteKeyTyped

    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        //CARGAR DRIVER
        try {
            // Class.forName loads the Firebird JDBC driver class, which registers itself with
            // DriverManager when loaded. A failure here only shows a dialog, and the connection
            // attempt below still runs.
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }

        //REALIZAR CONEXION 
        try {
            // Example: ruta X:\App and compania EMP01 give
            // jdbc:firebirdsql:X:\App\Datos\EMP01\sysplus.fdb; each doubled backslash in the Java
            // literal is a single backslash in the URL.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            // On failure conexion stays null; createStatement below then throws a
            // NullPointerException that its catch shows as a third dialog, and sentencia stays
            // null too.
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);

        }

        //CREAR OBJETO SENTENCIA
        try {
            // Scrollable and read-only: the result sets could be scrolled but not updated through
            // this statement, and the code here only reads them forward with next().
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }

    }

    // Duplica las comillas simples para usar el texto dentro de un literal SQL
    private String sqlTexto(String texto) {
        // Doubles each single quote so the value fits inside a quoted SQL literal: AB'C becomes
        // AB''C. A null argument returns null, and concatenating that into the SQL writes the four
        // letters null.
        return texto == null ? null : texto.replace("'", "''");
    }

    //FORMATO DE LA TABLA
    public void Formato() {
        // Selects row 0 and installs ColicoTabla on column 0. The load methods call this after
        // setting the header renderer on that column, so ColicoTabla is the renderer that stays.
        tablaPendientes.changeSelection(0, 0, false, true);
        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaPendientes.setShowHorizontalLines(true);
        tablaPendientes.setShowVerticalLines(true);

        // Columns 0 to 5 exist in both the six-column designer model and the 11-column loaded
        // model, so these widths can be set on either.
        tablaPendientes.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaPendientes.getColumnModel().getColumn(1).setPreferredWidth(60);
        tablaPendientes.getColumnModel().getColumn(2).setPreferredWidth(60);
        tablaPendientes.getColumnModel().getColumn(3).setPreferredWidth(70);
        tablaPendientes.getColumnModel().getColumn(4).setPreferredWidth(90);
        tablaPendientes.getColumnModel().getColumn(5).setPreferredWidth(590);
        // Only the loaded model has more than nine columns, so widths for 6 to 9 are set only
        // after a load; column 10, ORDEN, keeps the TableColumn default width.
        if (tablaPendientes.getColumnCount() > 9) {
            tablaPendientes.getColumnModel().getColumn(6).setPreferredWidth(50);
            tablaPendientes.getColumnModel().getColumn(7).setPreferredWidth(90);
            tablaPendientes.getColumnModel().getColumn(8).setPreferredWidth(60);
            tablaPendientes.getColumnModel().getColumn(9).setPreferredWidth(70);
        }

    }

    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {
        // LEE_CONFIGURACION_REPORT takes module, option and key and returns one VARCHAR. Every
        // caller in this class passes VENTAS, GENERAL and MOSTRAR PENDIENTES POR USUARIO and
        // compares the result with USUARIO.
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        // prepareCall is outside the try, so its SQLException reaches the caller; errors during
        // setString or execute show a dialog and leave Respuesta null.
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
        // A null return makes the callers' resp.equals throw; their catch then shows the load
        // error dialog and the table keeps its earlier model.
        return Respuesta;
    }

    public Object[] FirmaCorreo(String USUARIO) throws SQLException {
        // USUARIO goes through sqlTexto before quoting. If REPORT_FIRMA has several rows for one
        // user, the loop overwrites the values each time, so the last row read wins.
        ResultSet r = sentencia.executeQuery("SELECT AREA_FIRMA, CARGO_FIRMA, DIRECCION_FIRMA, TELEFONO_FIRMA, FAX_FIRMA, CIUDAD_FIRMA, PAGINA_FIRMA, LOGO_FIRMA\n"
                + "FROM REPORT_FIRMA WHERE USUARIO_FIRMA = '" + sqlTexto(USUARIO) + "'");
        String area = null, cargo = null, direccion = null, telefono = null, fax = null, ciudad = null, pagina = null;
        Blob logo = null;
        // Obtener los resultados
        while (r.next()) {
            area = r.getString("AREA_FIRMA");
            cargo = r.getString("CARGO_FIRMA");
            direccion = r.getString("DIRECCION_FIRMA");
            telefono = r.getString("TELEFONO_FIRMA");
            fax = r.getString("FAX_FIRMA");
            ciudad = r.getString("CIUDAD_FIRMA");
            pagina = r.getString("PAGINA_FIRMA");
            logo = r.getBlob("LOGO_FIRMA");
        }
        // Fixed order: area, cargo, direccion, telefono, fax, ciudad, pagina, then the logo Blob;
        // callers read the values by these positions.
        return new Object[]{area, cargo, direccion, telefono, fax, ciudad, pagina, logo};
    }

    public void ImpresionTable(JTable jTable, String header, String footer, boolean showPrintDialog) {
        // fitWidth and interactive are always true, so the table is always scaled to the page
        // width and JTable.print shows its progress dialog while printing.
        boolean fitWidth = true;
        boolean interactive = true;
        JTable.PrintMode mode = fitWidth ? JTable.PrintMode.FIT_WIDTH : JTable.PrintMode.NORMAL;
        try {
            // header and footer are MessageFormat patterns: {0} in them becomes the page number,
            // and a single quote starts a quoted section, so a literal quote has to be doubled.
            // print returns false when the user cancels the print dialog, which leads to the
            // cancelled notice.
            boolean complete = jTable.print(mode, new MessageFormat(
                    header), new MessageFormat(footer),
                    showPrintDialog, null, interactive);
            if (complete) {
                DesktopNotify.showDesktopMessage("IMPRESION COMPLETA", "Impresion de la tabla Exitosa.\n Resultado de l aimpresión.",
                        1, 16000L);
            } else {
                DesktopNotify.showDesktopMessage("IMPRESION CANCELADA", "Impresion de la tabla Cancelada.\n Resultado de l aimpresión.",
                        2, 16000L);
            }
        } catch (java.awt.print.PrinterException pe) {
            DesktopNotify.showDesktopMessage("FALLO IMPRESION", "Impresion de la tabla Fallida.\n Resultado de l aimpresión.\n " + pe.getMessage(),
                    3, 16000L);
        }
    }

    public String Permisos(String usuario, String modulo, int opcion) throws SQLException {
        // Starts at N, so a user with no matching row gets N; with several rows the last PERMISO
        // read wins. usuario and modulo go through sqlTexto, while opcion is an int and goes into
        // the SQL unquoted.
        String respuesta = "N";
        ResultSet r = sentencia.executeQuery("SELECT PERMISO FROM REPORT_ACESSO_USUARIO('" + sqlTexto(usuario) + "', '" + sqlTexto(modulo) + "', " + opcion + ")");
        while (r.next()) {
            respuesta = r.getString("PERMISO");
        }
        return respuesta;
    }

    public void VALIDA_PENDIENTES() throws SQLException {
        try {
            // Runs REPORT_FALTANTES with no parameters and closes the call; SQL errors are shown
            // in a dialog and not rethrown.
            String sql = "EXECUTE PROCEDURE REPORT_FALTANTES()";
            cs = conexion.prepareCall(sql);
            cs.execute();
            cs.close();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "PROCEDIMIENTO NO EJECURADO: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    //Mostrar Faltantes  
    private void MostrarFaltantes(String FECINI, String FECFIN, boolean check) {

        // check chooses between two query families: true lists every row in the date range, false
        // adds ESTADO_ENVIORP = 'N' so only unsent rows show. Inside each, the configuration value
        // decides whether rows are limited to the logged user, which gives four queries that share
        // the same model-building code.
        if (check) {
            try {

                // One configuration round trip per load, timer ticks included; any value other
                // than USUARIO lists the rows of all users.
                String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                if (resp.equals("USUARIO")) {
                    // Joins REPORT_ENVIOS_FALTANTES to PEDIDOS on IDDOC_ENVIORP = PEDI_ID to get
                    // PEDI_ORDENC, keeps dates from FECINI to FECFIN with both ends included,
                    // limits rows to this user, and orders by newest date first and, within a
                    // date, highest number first.
                    r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                            + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                            + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + FECINI + "' AND FECHA_ENVIORP<= '" + FECFIN + "' "
                            + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                    //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                    //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                    //CREAR EL ENCABEZADO DE LA TABLA 
                    JTableHeader th = tablaPendientes.getTableHeader();
                    // Centres header text by changing the header's default renderer, which every
                    // column header uses; the cast expects that renderer to be a JLabel, and a
                    // ClassCastException would end the load in the catch below.
                    TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);

                    //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                    Font fuente = new Font("Arial", Font.ITALIC, 11);
                    //CREAR BORDE DE LA TABLA 
                    Color color = UIManager.getColor("Table.gridColor");
                    // Draws one-pixel lines on the top and left edges only, in the grid colour;
                    // the table's own grid lines draw the rest.
                    MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                    tablaPendientes.setBorder(border);

                    //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                    th.setFont(fuente);

                    //CREAR LOS TITULOS DE LA TABLA******************************  
                    String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};
                    // A null data array gives a model with no rows and these 11 titles. NUMERO
                    // appears twice, at 2 and 7, and every read in this class uses a column index,
                    // never a title.
                    m = new DefaultTableModel(null, titulos);
                    //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                    Object[] fila = new Object[11]; //11
                    while (r.next()) {
                        // One array is refilled for every row, so any slot not set in a pass still
                        // holds the previous row's value; column 0 always gets a single space, and
                        // its look comes from the renderer on that column.
                        fila[0] = " ";
                        fila[1] = r.getString("PREF_PRE");
                        fila[2] = r.getString("NUMERO_ENVIORP");
                        fila[3] = r.getString("FECHA_ENVIORP");
                        fila[4] = r.getString("TERC_NIT");
                        fila[5] = r.getString("CLIENTE_ENVIORP");
                        fila[6] = r.getString("TIPODOC_ENVIORP");
                        fila[7] = r.getString("NUMERODOC_ENVIORP");
                        fila[8] = r.getString("IDDOC_ENVIORP");
                        // ESTADO_ENVIORP becomes a Boolean in column 9: S gives true and N gives
                        // false. A null value makes equals throw and ends the whole load in the
                        // catch; any other value leaves column 9 with the previous row's Boolean,
                        // or null on the first row.
                        String enviado = r.getString("ESTADO_ENVIORP");
                        if (enviado.equals("S")) {
                            fila[9] = true;
                        }
                        if (enviado.equals("N")) {
                            fila[9] = false;
                        }
                        fila[10] = r.getString("PEDI_ORDENC");

                        m.addRow(fila);
                    }
                    // setModel swaps in the new rows. Because the table builds its columns from
                    // the model, renderers and editors set before this are lost and are set again
                    // below.
                    tablaPendientes.updateUI();
                    tablaPendientes.setModel(m);
                    //HACER EDITABLE EL CAMPO ENVIAR
                    tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                    tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                    // The header renderer put on column 0 here is replaced by ColicoTabla when
                    // Formato runs below.
                    tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                    // DefaultTableModel reports Object as the class of every column, so
                    // ColorTablas draws each column without a renderer of its own: 1 to 8 and 10.
                    tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                    Formato();
                    // Closed once the model is built. On an exception before this point the catch
                    // runs instead, and the result set stays open until sentencia runs its next
                    // query.
                    r.close();
                } else {
                    // Same join, range and order without the USUARIO_ENVIORP test, so rows of
                    // every user appear, sent or not.
                    r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                            + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                            + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + FECINI + "' AND FECHA_ENVIORP<= '" + FECFIN + "' "
                            + "ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                    //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                    //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                    //CREAR EL ENCABEZADO DE LA TABLA 
                    JTableHeader th = tablaPendientes.getTableHeader();
                    TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);

                    //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                    Font fuente = new Font("Arial", Font.ITALIC, 11);
                    //CREAR BORDE DE LA TABLA 
                    Color color = UIManager.getColor("Table.gridColor");
                    MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                    tablaPendientes.setBorder(border);

                    //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                    th.setFont(fuente);

                    //CREAR LOS TITULOS DE LA TABLA******************************  
                    String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                    m = new DefaultTableModel(null, titulos);
                    //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                    Object[] fila = new Object[11]; //11
                    while (r.next()) {
                        fila[0] = " ";
                        fila[1] = r.getString("PREF_PRE");
                        fila[2] = r.getString("NUMERO_ENVIORP");
                        fila[3] = r.getString("FECHA_ENVIORP");
                        fila[4] = r.getString("TERC_NIT");
                        fila[5] = r.getString("CLIENTE_ENVIORP");
                        fila[6] = r.getString("TIPODOC_ENVIORP");
                        fila[7] = r.getString("NUMERODOC_ENVIORP");
                        fila[8] = r.getString("IDDOC_ENVIORP");
                        String enviado = r.getString("ESTADO_ENVIORP");
                        if (enviado.equals("S")) {
                            fila[9] = true;
                        }
                        if (enviado.equals("N")) {
                            fila[9] = false;
                        }
                        fila[10] = r.getString("PEDI_ORDENC");

                        m.addRow(fila);
                    }
                    tablaPendientes.updateUI();
                    tablaPendientes.setModel(m);
                    //HACER EDITABLE EL CAMPO ENVIAR
                    tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                    tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                    tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                    tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                    Formato();
                    r.close();
                }

            } catch (Exception e) {
                // Any failure in this branch, whether SQL, a null configuration value or a null
                // ESTADO_ENVIORP, shows this dialog and leaves the previously shown model in
                // place.
                JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }

        } else {

            // check=false: the same two cases, each query adding ESTADO_ENVIORP = 'N'. This is the
            // path every timer tick takes.
            try {

                String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                if (resp.equals("USUARIO")) {
                    // Per-user query limited to unsent rows; the user name goes through sqlTexto,
                    // while the two dates go in as yyyy/MM/dd text.
                    r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                            + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                            + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + FECINI + "' AND FECHA_ENVIORP<= '" + FECFIN + "' "
                            + "AND ESTADO_ENVIORP = 'N' AND  USUARIO_ENVIORP = '" + sqlTexto(user) + "' "
                            + "ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                    //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                    //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                    //CREAR EL ENCABEZADO DE LA TABLA 
                    JTableHeader th = tablaPendientes.getTableHeader();
                    TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);

                    //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                    Font fuente = new Font("Arial", Font.ITALIC, 11);
                    //CREAR BORDE DE LA TABLA 
                    Color color = UIManager.getColor("Table.gridColor");
                    MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                    tablaPendientes.setBorder(border);

                    //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                    th.setFont(fuente);

                    //CREAR LOS TITULOS DE LA TABLA******************************  
                    String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                    m = new DefaultTableModel(null, titulos);
                    //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                    Object[] fila = new Object[11]; //11
                    while (r.next()) {
                        fila[0] = " ";
                        fila[1] = r.getString("PREF_PRE");
                        fila[2] = r.getString("NUMERO_ENVIORP");
                        fila[3] = r.getString("FECHA_ENVIORP");
                        fila[4] = r.getString("TERC_NIT");
                        fila[5] = r.getString("CLIENTE_ENVIORP");
                        fila[6] = r.getString("TIPODOC_ENVIORP");
                        fila[7] = r.getString("NUMERODOC_ENVIORP");
                        fila[8] = r.getString("IDDOC_ENVIORP");
                        String enviado = r.getString("ESTADO_ENVIORP");
                        if (enviado.equals("S")) {
                            fila[9] = true;
                        }
                        if (enviado.equals("N")) {
                            fila[9] = false;
                        }
                        fila[10] = r.getString("PEDI_ORDENC");

                        m.addRow(fila);
                    }
                    tablaPendientes.updateUI();
                    tablaPendientes.setModel(m);
                    //HACER EDITABLE EL CAMPO ENVIAR
                    tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                    tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                    tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                    tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                    Formato();
                    r.close();
                } else {
                    // All users, unsent rows only; this is the query each timer tick runs when the
                    // configuration value is not USUARIO.
                    r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                            + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                            + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + FECINI + "' AND FECHA_ENVIORP<= '" + FECFIN + "' AND "
                            + " ESTADO_ENVIORP = 'N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                    //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                    //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                    //CREAR EL ENCABEZADO DE LA TABLA 
                    JTableHeader th = tablaPendientes.getTableHeader();
                    TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);

                    //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                    Font fuente = new Font("Arial", Font.ITALIC, 11);
                    //CREAR BORDE DE LA TABLA 
                    Color color = UIManager.getColor("Table.gridColor");
                    MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                    tablaPendientes.setBorder(border);

                    //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                    th.setFont(fuente);

                    //CREAR LOS TITULOS DE LA TABLA******************************  
                    String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                    m = new DefaultTableModel(null, titulos);
                    //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                    Object[] fila = new Object[11]; //11
                    while (r.next()) {
                        fila[0] = " ";
                        fila[1] = r.getString("PREF_PRE");
                        fila[2] = r.getString("NUMERO_ENVIORP");
                        fila[3] = r.getString("FECHA_ENVIORP");
                        fila[4] = r.getString("TERC_NIT");
                        fila[5] = r.getString("CLIENTE_ENVIORP");
                        fila[6] = r.getString("TIPODOC_ENVIORP");
                        fila[7] = r.getString("NUMERODOC_ENVIORP");
                        fila[8] = r.getString("IDDOC_ENVIORP");
                        String enviado = r.getString("ESTADO_ENVIORP");
                        if (enviado.equals("S")) {
                            fila[9] = true;
                        }
                        if (enviado.equals("N")) {
                            fila[9] = false;
                        }
                        fila[10] = r.getString("PEDI_ORDENC");

                        m.addRow(fila);
                    }
                    tablaPendientes.updateUI();
                    tablaPendientes.setModel(m);
                    //HACER EDITABLE EL CAMPO ENVIAR
                    tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                    tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                    tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                    tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                    Formato();
                    r.close();
                }

            } catch (Exception e) {
                // Same handling as the other branch: the dialog shows the exception text, and the
                // table keeps the rows it had.
                JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }

        }
    }

    public String base(String id) {
        new ArrayList<>();
        // Builds the HTML item table for the mail body from REPORT_ENVIOSF_CORREO(id), with id
        // quoted as text through sqlTexto. Values are read by position: 1 for CODIGO, 2 for
        // PRODUCTO, 4 for PRESENTACION, 3 for CANTIDAD and 10 for MARCA, so the result needs at
        // least ten columns.
        try {
            String sql = "SELECT *FROM REPORT_ENVIOSF_CORREO ('" + sqlTexto(id) + "') ";
            PreparedStatement pstm = conexion.prepareStatement(sql);
            ResultSet res = pstm.executeQuery();

            StringBuilder stBuilder = new StringBuilder();
            stBuilder.append("<table border=\"1\" align=\"center\" bordercolor=\"black\" cellspacing=\"1\">");
            stBuilder.append("<tr>");
            stBuilder.append("<th scope=\"col\">");
            stBuilder.append("CODIGO");
            stBuilder.append("</th>");
            stBuilder.append("<th scope=\"col\">");
            stBuilder.append("PRODUCTO");
            stBuilder.append("</th>");
            stBuilder.append("<th scope=\"col\">");
            stBuilder.append("PRESENTACION");
            stBuilder.append("</th>");
            stBuilder.append("<th scope=\"col\">");
            stBuilder.append("CANTIDAD");
            stBuilder.append("</th>");
            stBuilder.append("<th scope=\"col\">");
            stBuilder.append("MARCA");
            stBuilder.append("</th>");
            stBuilder.append("</tr>");

            // One table row per result row; with no rows the message carries only the heading row.
            while (res.next()) {

                stBuilder.append("<tr>");
                stBuilder.append("<td>");
                // getObject followed by toString needs a non-null value at positions 1 and 2: a
                // null there throws NullPointerException, which this method does not catch, and
                // the mail handler's outer catch logs it.
                stBuilder.append(res.getObject(1).toString());
                stBuilder.append("</td>");
                stBuilder.append("<td >");
                stBuilder.append(res.getObject(2).toString());
                stBuilder.append("</td>");
                stBuilder.append("<td align=\"center\">");
                // getString of a null value gives null, which StringBuilder appends as the text
                // null; getInt of a null quantity returns 0.
                stBuilder.append(res.getString(4));
                stBuilder.append("</td>");
                stBuilder.append("<td align=\"center\">");
                stBuilder.append(res.getInt(3));
                stBuilder.append("</td>");
                stBuilder.append("<td>");
                stBuilder.append(res.getString(10));
                stBuilder.append("</td>");
                stBuilder.append("</tr>");
            }
            stBuilder.append("</table>");
            stBuilder.append("<br>");
            return stBuilder.toString();
        } catch (SQLException ex) {
            // Only SQLException is caught here. It is logged under the VentanaFacturacion logger
            // name, and a string with no table markup is returned, so the mail text is still
            // built.
            Logger.getLogger(VentanaFacturacion.class.getName()).log(Level.SEVERE, null, ex);

            return "";
        }
    }

    public String[] BuscaCliente(String documento) throws SQLException {
        // CONSULTA_CLIENTES_RR has 15 parameters: 1 is the document passed in, and 2 to 15 are
        // VARCHAR outputs, returned in the same order at positions 0 to 13 of the array.
        String sql = "EXECUTE PROCEDURE CONSULTA_CLIENTES_RR (?, ?, ?, ?, ?, ?, ?, ?, ?,?, ?, ?, ?, ?, ?)";
        cs = conexion.prepareCall(sql);
        String NIT = "";
        String NOMBRE = "";
        String CODIGO = "";
        String CIU = "";

        String TEL = "";
        String ZONA = "";
        String NOMZONA = "";
        String VEND = "";

        String NOMVEND = "";
        String COBR = "";
        String NOMCOBR = "";
        String ESTADO = "";
        String CORREO = "";
        String DIRECCION = "";
        // Any failure while setting parameters, executing or reading shows the not-found dialog
        // and returns the starting values for all 14 fields; prepareCall itself sits outside the
        // try and throws to the caller.
        try {
            cs.setString(1, documento);
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.VARCHAR);
            cs.registerOutParameter(4, Types.VARCHAR);
            cs.registerOutParameter(5, Types.VARCHAR);
            cs.registerOutParameter(6, Types.VARCHAR);
            cs.registerOutParameter(7, Types.VARCHAR);
            cs.registerOutParameter(8, Types.VARCHAR);
            cs.registerOutParameter(9, Types.VARCHAR);
            cs.registerOutParameter(10, Types.VARCHAR);
            cs.registerOutParameter(11, Types.VARCHAR);
            cs.registerOutParameter(12, Types.VARCHAR);
            cs.registerOutParameter(13, Types.VARCHAR);
            cs.registerOutParameter(14, Types.VARCHAR);
            cs.registerOutParameter(15, Types.VARCHAR);
            cs.execute();
            NIT = cs.getString(2);
            NOMBRE = cs.getString(3);
            CODIGO = cs.getString(4);
            CIU = cs.getString(5);
            TEL = cs.getString(6);
            ZONA = cs.getString(7);
            NOMZONA = cs.getString(8);
            VEND = cs.getString(9);
            NOMVEND = cs.getString(10);
            COBR = cs.getString(11);
            NOMCOBR = cs.getString(12);
            ESTADO = cs.getString(13);
            CORREO = cs.getString(14);
            DIRECCION = cs.getString(15);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "EL CLIENTE CON DOCUMENTO : \n" + documento + "\n NO EXISTE", "Error", JOptionPane.ERROR_MESSAGE);
        }
        // Positions that callers rely on: 1 for the name, 12 for the email, 13 for the address.
        return new String[]{NIT, NOMBRE, CODIGO, CIU, TEL, ZONA, NOMZONA, VEND, NOMVEND, COBR, NOMCOBR, ESTADO, CORREO, DIRECCION};
    }

    //Mostrar Faltantes Articulos
    private void MostrarArticulosPendientes(String id) {
        try {
            // id comes from model column 8 of tablaPendientes and is placed inside the parentheses
            // as written, without quotes. The eight selected columns are read below by name.
            r = sentencia.executeQuery("SELECT ARTI, DES, CANT, UNIDAD, TERCERO, MARCA, BOD, PRUNIT FROM REPORT_ENVIOSF_CORREO(" + id + ")");

            //CREAR EL ENCABEZADO DE LA TABLA 
            JTableHeader th = tablaPedidosPend.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaPedidosPend.getTableHeader().getDefaultRenderer();
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);

            //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
            Font fuente = new Font("Arial", Font.ITALIC, 11);
            //CREAR BORDE DE LA TABLA 
            Color color = UIManager.getColor("Table.gridColor");
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaPedidosPend.setBorder(border);

            //PONER FUENTE EN ENCABEZADO DE LA TABLA 
            th.setFont(fuente);

            //CREAR LOS TITULOS DE LA TABLA******************************  
            String titulos[] = new String[]{" ", "ARTICULO", "DESCRIPCION", "CANTIDAD", "UNIDAD", "CLIENTE", "MARCA", "BOD", "PRUNIT"};
            // Nine titles, with a blank column 0 as in the main table; Formato2 sets widths for
            // exactly these nine indexes.
            c = new DefaultTableModel(null, titulos);

            //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
            Object[] fila = new Object[30];

            while (r.next()) {
                // The price is read as an int, so the two optional decimals in the pattern never
                // show. Example: 1234567 formats as $ 1,234,567 under comma grouping; the grouping
                // symbol follows the default locale.
                DecimalFormat formatea = new DecimalFormat("$ ###,###.##");
                fila[0] = " ";
                fila[1] = r.getString("ARTI");
                fila[2] = r.getString("DES");
                fila[3] = r.getString("CANT");
                fila[4] = r.getString("UNIDAD");
                fila[5] = r.getString("TERCERO");
                fila[6] = r.getString("MARCA");                
                fila[7] = r.getString("BOD");
                fila[8] = formatea.format(r.getInt("PRUNIT"));              

                c.addRow(fila);
            }

            // setModel rebuilds the columns, so the column 0 renderer and the default Object
            // renderer are set after it; Formato2 then puts ColicoTabla on column 0 over the
            // header renderer.
            tablaPedidosPend.updateUI();
            tablaPedidosPend.setModel(c);
            tablaPedidosPend.getColumnModel().getColumn(0).setCellRenderer(tablaPedidosPend.getTableHeader().getDefaultRenderer());
            tablaPedidosPend.setDefaultRenderer(Object.class, new ColorTablas());
            Formato2();
            r.close();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOSF_CORREO - Metodo: MOSTRARPENDIENTESARTICULOS " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    //FORMATO DE LA TABLA
    public void Formato2() {
        // Selects row 0, column 1, through the same column 0 redirect as the main table.
        tablaPedidosPend.changeSelection(0, 0, false, true);
        tablaPedidosPend.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaPedidosPend.setShowHorizontalLines(true);
        tablaPedidosPend.setShowVerticalLines(true);

        // Widths total 1060 pixels (10+80+480+70+80+80+150+40+70), a little under the dialog's
        // 1100-pixel minimum width; index 8 is the last one used, so this needs the nine-column
        // item model to be set first.
        tablaPedidosPend.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaPedidosPend.getColumnModel().getColumn(1).setPreferredWidth(80);
        tablaPedidosPend.getColumnModel().getColumn(2).setPreferredWidth(480);
        tablaPedidosPend.getColumnModel().getColumn(3).setPreferredWidth(70);
        tablaPedidosPend.getColumnModel().getColumn(4).setPreferredWidth(80);
        tablaPedidosPend.getColumnModel().getColumn(5).setPreferredWidth(80);
        tablaPedidosPend.getColumnModel().getColumn(6).setPreferredWidth(150);
        tablaPedidosPend.getColumnModel().getColumn(7).setPreferredWidth(40);
        tablaPedidosPend.getColumnModel().getColumn(8).setPreferredWidth(70);
    }

    private void CONSULTA_FALTANTES_BOTON(String busqueda, String fecha, String nombre, String numero, String prefijo, boolean check) {

        // Dates come from the choosers as in btEjecutarPendActionPerformed, so a search is always
        // limited to the chosen range as well as the text.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String fecini = format.format(clFechaFecini.getDate());
        String fecfin = format.format(clFechaFecfin.getDate());

        // Same split as MostrarFaltantes: check=true keeps sent rows, false adds
        // ESTADO_ENVIORP='N'. Each branch then adds LIKE '%text%' on one column, a substring
        // match: text AB becomes LIKE '%AB%', and an empty box gives '%%', which matches every
        // non-null value of that column.
        if (check) {
            // == compares references; the flags come from the literals in
            // btBusquedaPendActionPerformed, which Java interns, so each test matches when the
            // caller passed the literal S or N.
            if (fecha == "S" && nombre == "N" && numero == "N" && prefijo == "N") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user search with sent rows included, text matched in FECHA_ENVIORP.
                        // The closing quote after the user name is followed directly by AND, which
                        // SQL accepts because the quote ends the literal.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND FECHA_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            // Each matching row is added in the query's order, newest date first;
                            // the row sorter then shows it in that order until the user sorts.
                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    } else {
                        // All users, sent rows included, text matched in FECHA_ENVIORP inside the
                        // chosen date range.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "FECHA_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

            // Nombre search: the text is matched in CLIENTE_ENVIORP, the value shown in column 5.
            if (fecha == "N" && nombre == "S" && numero == "N" && prefijo == "N") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user, sent rows included, text matched in CLIENTE_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND CLIENTE_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        // If nothing matches, the table keeps the 11 headings with no rows, and
                        // the mail and item buttons then show their no-selection notices.
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    } else {
                        // All users, sent rows included, text matched in CLIENTE_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "CLIENTE_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

            // Número search: the text is matched in NUMERO_ENVIORP, shown in column 2.
            if (fecha == "N" && nombre == "N" && numero == "S" && prefijo == "N") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user, sent rows included, text matched in NUMERO_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND NUMERO_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    } else {
                        // All users, sent rows included, text matched in NUMERO_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "NUMERO_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

            // Prefijo search: the text is matched in R.PREF_PRE, shown in column 1, qualified with
            // the alias R as in the select list.
            if (fecha == "N" && nombre == "N" && numero == "N" && prefijo == "S") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user, sent rows included, text matched in R.PREF_PRE.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND R.PREF_PRE LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    } else {
                        // All users, sent rows included, text matched in R.PREF_PRE.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "R.PREF_PRE LIKE '%" + sqlTexto(busqueda) + "%' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        // Formato runs last, so its column 0 renderer and widths apply to the
                        // columns of the model just set.
                        Formato();
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

        } else {

            // check=false: the same four searches, each with ESTADO_ENVIORP='N' after the LIKE, so
            // only unsent rows can match.
            if (fecha == "S" && nombre == "N" && numero == "N" && prefijo == "N") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user, unsent rows only, text matched in FECHA_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND FECHA_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());

                        Formato();
                        r.close();
                    } else {
                        // All users, unsent rows only, text matched in FECHA_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "FECHA_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

            // Nombre search restricted to unsent rows.
            if (fecha == "N" && nombre == "S" && numero == "N" && prefijo == "N") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user, unsent rows only, text matched in CLIENTE_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND CLIENTE_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    } else {
                        // All users, unsent rows only, text matched in CLIENTE_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "CLIENTE_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

            // Número search restricted to unsent rows.
            if (fecha == "N" && nombre == "N" && numero == "S" && prefijo == "N") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user, unsent rows only, text matched in NUMERO_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND NUMERO_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    } else {
                        // All users, unsent rows only, text matched in NUMERO_ENVIORP.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "NUMERO_ENVIORP LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

            // Prefijo search restricted to unsent rows.
            if (fecha == "N" && nombre == "N" && numero == "N" && prefijo == "S") {

                try {

                    String resp = Configuracion("VENTAS", "GENERAL", "MOSTRAR PENDIENTES POR USUARIO");
                    if (resp.equals("USUARIO")) {
                        // Per-user, unsent rows only, text matched in R.PREF_PRE.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' "
                                + "AND USUARIO_ENVIORP = '" + sqlTexto(user) + "'" + "AND R.PREF_PRE LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC ");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        r.close();
                    } else {
                        // All users, unsent rows only, text matched in R.PREF_PRE within the
                        // chooser range.
                        r = sentencia.executeQuery("SELECT ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP,"
                                + "\nTIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC"
                                + "\nFROM REPORT_ENVIOS_FALTANTES R, PEDIDOS P WHERE IDDOC_ENVIORP = PEDI_ID AND FECHA_ENVIORP >= '" + fecini + "' AND FECHA_ENVIORP<= '" + fecfin + "' AND "
                                + "R.PREF_PRE LIKE '%" + sqlTexto(busqueda) + "%' AND ESTADO_ENVIORP='N' ORDER BY FECHA_ENVIORP DESC,NUMERO_ENVIORP DESC");

                        //ITEM_ENVIORP, IDDOC_ENVIORP, R.PREF_PRE, NUMERO_ENVIORP, R.TERC_NIT, CLIENTE_ENVIORP, ESTADO_ENVIORP, TIPODOC_ENVIORP, IDCRUCE_ENVIORP, USUARIO_ENVIORP, 
                        //NUMERODOC_ENVIORP, FECHA_ENVIORP, PEDI_ORDENC
                        //CREAR EL ENCABEZADO DE LA TABLA 
                        JTableHeader th = tablaPendientes.getTableHeader();
                        TableCellRenderer rendererFromHeader = tablaPendientes.getTableHeader().getDefaultRenderer();
                        JLabel headerLabel = (JLabel) rendererFromHeader;
                        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        headerLabel.setHorizontalAlignment(JLabel.CENTER);

                        //CAMBIAR FUENTE DEL ENCABEZADO DE LA TABLA 
                        Font fuente = new Font("Arial", Font.ITALIC, 11);
                        //CREAR BORDE DE LA TABLA 
                        Color color = UIManager.getColor("Table.gridColor");
                        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                        tablaPendientes.setBorder(border);

                        //PONER FUENTE EN ENCABEZADO DE LA TABLA 
                        th.setFont(fuente);

                        //CREAR LOS TITULOS DE LA TABLA******************************  
                        String titulos[] = new String[]{" ", "PREFIJO", "NUMERO", "FECHA", "NIT", "NOMBRE", "CRUCE", "NUMERO", "ID", "ENVIADO", "ORDEN"};

                        m = new DefaultTableModel(null, titulos);
                        //SE CREAN LOS DATOS QUE LLEGAN DE LA CONSULTA **********
                        Object[] fila = new Object[11]; //11
                        while (r.next()) {
                            fila[0] = " ";
                            fila[1] = r.getString("PREF_PRE");
                            fila[2] = r.getString("NUMERO_ENVIORP");
                            fila[3] = r.getString("FECHA_ENVIORP");
                            fila[4] = r.getString("TERC_NIT");
                            fila[5] = r.getString("CLIENTE_ENVIORP");
                            fila[6] = r.getString("TIPODOC_ENVIORP");
                            fila[7] = r.getString("NUMERODOC_ENVIORP");
                            fila[8] = r.getString("IDDOC_ENVIORP");
                            String enviado = r.getString("ESTADO_ENVIORP");
                            if (enviado.equals("S")) {
                                fila[9] = true;
                            }
                            if (enviado.equals("N")) {
                                fila[9] = false;
                            }
                            fila[10] = r.getString("PEDI_ORDENC");

                            m.addRow(fila);
                        }
                        tablaPendientes.updateUI();
                        tablaPendientes.setModel(m);
                        //HACER EDITABLE EL CAMPO ENVIAR
                        tablaPendientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaPendientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                        tablaPendientes.getColumnModel().getColumn(0).setCellRenderer(tablaPendientes.getTableHeader().getDefaultRenderer());
                        tablaPendientes.setDefaultRenderer(Object.class, new ColorTablas());
                        Formato();
                        // Closed after Formato; if an earlier step threw, the catch below shows
                        // the error and the result set stays open until the next query on
                        // sentencia.
                        r.close();
                    }
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_ENVIOS_FALTANTES - Metodo: MOSTRARFALTANTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                }

            }

        }
    }

}
