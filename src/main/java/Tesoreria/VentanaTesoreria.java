/*
 * Builds the treasury desktop window: a header, a column of module buttons, a desktop pane for
 * child internal frames, a message label, and two dialogs, one for choosing a report and one for
 * printing a daily cash-box report. The constructor lays out the components, then opens one
 * Firebird JDBC connection from the user, password, base path and company it receives. That
 * connection serves permission checks, configuration reads, counts and the Jasper fill, and
 * windowClosed closes it. Guarded actions call Permisos and go ahead only on "S", opening their
 * frame maximized in dpTesoreria with the same four session values.
 */
package Tesoreria;

import Agenda.CrearAgendamiento;
import Agenda.VentanaAgenda;

import Clases.Cajas;
import Clases.Errores;

import Facturacion.ClientesFacturacion;
import Facturacion.FactPendientes;

import ds.desktop.notify.DesktopNotify;

import java.beans.PropertyVetoException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * DesktopPane Modulo de TESORERIA
 */

public class VentanaTesoreria extends JFrame {

    /**
     * CREACION DE LA VARIABLES GLOBALES
     */
    ImageIcon[] Imagen = new ImageIcon[10]; 
    int contador = 0;
    /**
     * Shared result set that prefijos assigns; NotiMensajes and CantMensajes declare a local of
     * the same name, so they leave this field untouched.
     */
    ResultSet r;
    DefaultTableModel modeloTabla;
    DefaultTableModel modeloTablaC;            
    DefaultTableModel modeloTablaU;                 
    DefaultComboBoxModel modeloCombo;
    DefaultTableCellRenderer renderer; 
    private String permiso;
    
    /**
     * The one JDBC connection, opened by prepararBasedatos; it stays null when opening fails. The
     * query methods, the permission checks and the Jasper fill all use it, and formWindowClosed
     * closes it.
     */
    Connection conexion;
    /**
     * Scroll-insensitive, read-only statement shared by prefijos, NotiMensajes and CantMensajes.
     * By JDBC rules a new query on it closes the result set of the previous one, so one method's
     * results must be read before another of them is called.
     */
    Statement sentencia;
    PreparedStatement pstm;
    /**
     * Reassigned by Configuracion and ConfiguracionReport on each call, so it refers only to the
     * latest stored-procedure call.
     */
    CallableStatement cs = null;

    private String id;
    private String pref;
    private String nume;
    private String nit;
    private String fechas;
    private String sucursal;
    private String tipo;
    
    private int contInicial;
    /**
     * user, pass, ruta and compania are set by the constructor and passed unchanged to every child
     * frame and to Cajas.mostrarCajas; user is also the key of every Permisos check.
     */
    private String user;
    private String pass;
    private String ruta;
    private String compania;
  
    private javax.swing.JButton BtInformesClientes;
    private javax.swing.JDialog InformeCaja;
    private javax.swing.JDialog InformesReportTesoreria;
    private javax.swing.JLayeredPane LyInformeCronologico2;
    private javax.swing.JMenu MarchivoFacturacion;
    private javax.swing.JMenu MayudaFacturacion;
    private javax.swing.JMenuBar MenuBarAgenda;
    private javax.swing.JMenu MinformesFacturacion;
    private javax.swing.JMenu MmantenimientoFacturacion;
    private javax.swing.JMenuItem MnAbonosVentas;
    private javax.swing.JMenuItem MnAbonosVentas2;
    private javax.swing.JMenuItem MnAbonosVentas5;
    private javax.swing.JPanel PanelEncabezado;
    private org.edisoncor.gui.panel.Panel PanelEntorno;
    private javax.swing.JPanel PanelMensajes;
    private org.edisoncor.gui.panel.Panel PanelfacBotones;
    private org.edisoncor.gui.panel.Panel PanelfacDatos;
    private org.edisoncor.gui.panel.Panel PnInformeCronologico2;
    private javax.swing.JButton btSalirLabel2;
    private javax.swing.JButton btfacInformes;
    private javax.swing.JButton btfacMantenimiento;
    private javax.swing.JButton btfacPendientes;
    private javax.swing.JButton btimprimirLabel2;
    public com.toedter.calendar.JDateChooser clFechaInformeC;
    /**
     * Filled with Cajas items when InformeCaja opens. The print handler reads getCodigo from the
     * selected item, so with nothing selected getItemAt returns null and printing stops in the
     * NullPointerException catch.
     */
    public javax.swing.JComboBox<Cajas> comboCajas;
    /**
     * Static, so it can be reached through the class without an instance. Each run of
     * initComponents replaces it with a new pane, so with two windows open the field refers to the
     * latest one.
     */
    public static javax.swing.JDesktopPane dpTesoreria;
    private javax.swing.JMenuItem jMenuItem4;
    private javax.swing.JLabel lbCompaniaPrecios;
    /**
     * Public footer label; several handlers copy exception messages into it.
     */
    public javax.swing.JLabel lbErrorFacturacion;
    private javax.swing.JLabel lbFacLogo;
    private javax.swing.JLabel lbNombrePrecios;
    private javax.swing.JLabel lbUsuarioPrecios;
    private javax.swing.JLabel lbartini10;
    private javax.swing.JLabel lbartini11;
    private javax.swing.JLabel lbartini12;
    private javax.swing.JLabel lbartini13;
    private javax.swing.JLabel lbartini8;
    private javax.swing.JLabel lbartini9;
    private org.edisoncor.gui.panel.Panel pnBotonesCajas2;
    private javax.swing.JPanel pnRangoA5;
    private javax.swing.JPanel pnRangoA6;
    private javax.swing.JTextField textbase;
    private javax.swing.JTextField textbonos;
    private javax.swing.JTextField textinfotitulo1;
    private javax.swing.JTextField texttarjetas;
    public javax.swing.JTextField txtCompaniaPrecios;
    public javax.swing.JTextField txtNombreNomina;
    /**
     * The constructor replaces the design-time text with the session user name after
     * initComponents has run.
     */
    public javax.swing.JTextField txtUsuario;
    
 

    // VARIABLES VALIDA USUARIOS Y SUCURSALES
    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
     // VARIABLES SUCURSALES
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
    
    // VARIABLES PREFIJOS
    public void String(String id) {
        this.id = id;
    }
    public String getPref() {
        return pref;
    }

    public void setPref(String pref) {
        this.pref = pref;
    }

    public String getNume() {
        return nume;
    }

    public void setNume(String nume) {
        this.nume = nume;
    }
    
    // VARIABLES CLIENTES

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }
    // VARIABLES FECHAS

    public String getFechas() {
        return fechas;
    }

    public void setFechas(String fechas) {
        this.fechas = fechas;
    }

    public int getContInicial() {
        return contInicial;
    }

    public void setContInicial(int contInicial) {
        this.contInicial = contInicial;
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

    public String getRuta() {
        return ruta;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }
    
     public String getCompania() {
        return compania;
    }

    public void setCompania(String compania) {
        this.compania = compania;
    }
    
    Timer timerReloj;
    private Object panelInterno;
    /**
     * Constructor del Inicio de Variables
    */
    public VentanaTesoreria(String user, String pass, String ruta, String compania) {
        
    // Must run first: it creates txtUsuario, which the last statement writes to, and every other
    // component the handlers use.
    initComponents();
    // Takes the session values as arguments, so it doesn't depend on the field assignments below.
    // If loading the driver or connecting fails it shows dialogs and returns, and the window is
    // still built with conexion left null.
    prepararBasedatos(user,pass,ruta,compania);
    this.user=user;
    this.pass=pass;
    this.ruta=ruta;
    this.compania=compania;
    // Overwrites the design-time text that initComponents put in txtUsuario.
    txtUsuario.setText(user);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The Reportes dialog and the cash-box dialog are built here along with the frame, but
        // they stay hidden until the Informes and Caja buttons show them.
        InformesReportTesoreria = new javax.swing.JDialog();
        LyInformeCronologico2 = new javax.swing.JLayeredPane();
        PnInformeCronologico2 = new org.edisoncor.gui.panel.Panel();
        BtInformesClientes = new javax.swing.JButton();
        InformeCaja = new javax.swing.JDialog();
        pnBotonesCajas2 = new org.edisoncor.gui.panel.Panel();
        pnRangoA5 = new javax.swing.JPanel();
        lbartini8 = new javax.swing.JLabel();
        textinfotitulo1 = new javax.swing.JTextField();
        btimprimirLabel2 = new javax.swing.JButton();
        btSalirLabel2 = new javax.swing.JButton();
        pnRangoA6 = new javax.swing.JPanel();
        lbartini9 = new javax.swing.JLabel();
        // The chooser shows dates as yyyy/MM/dd, with the edit mask ####/##/## and '_' as the
        // blank-digit placeholder; the print handler formats its date with the same pattern.
        clFechaInformeC = new com.toedter.calendar.JDateChooser("yyyy/MM/dd","####/##/##",'_');
        comboCajas = new javax.swing.JComboBox<Cajas>();
        lbartini10 = new javax.swing.JLabel();
        lbartini11 = new javax.swing.JLabel();
        lbartini12 = new javax.swing.JLabel();
        lbartini13 = new javax.swing.JLabel();
        textbase = new javax.swing.JTextField();
        textbonos = new javax.swing.JTextField();
        texttarjetas = new javax.swing.JTextField();
        PanelEntorno = new org.edisoncor.gui.panel.Panel();
        PanelEncabezado = new javax.swing.JPanel();
        lbUsuarioPrecios = new javax.swing.JLabel();
        txtUsuario = new javax.swing.JTextField();
        lbFacLogo = new javax.swing.JLabel();
        lbNombrePrecios = new javax.swing.JLabel();
        txtNombreNomina = new javax.swing.JTextField();
        lbCompaniaPrecios = new javax.swing.JLabel();
        txtCompaniaPrecios = new javax.swing.JTextField();
        PanelMensajes = new javax.swing.JPanel();
        lbErrorFacturacion = new javax.swing.JLabel();
        PanelfacBotones = new org.edisoncor.gui.panel.Panel();
        btfacPendientes = new javax.swing.JButton();
        btfacInformes = new javax.swing.JButton();
        btfacMantenimiento = new javax.swing.JButton();
        PanelfacDatos = new org.edisoncor.gui.panel.Panel();
        dpTesoreria = new javax.swing.JDesktopPane();
        MenuBarAgenda = new javax.swing.JMenuBar();
        MarchivoFacturacion = new javax.swing.JMenu();
        jMenuItem4 = new javax.swing.JMenuItem();
        MnAbonosVentas5 = new javax.swing.JMenuItem();
        MinformesFacturacion = new javax.swing.JMenu();
        MnAbonosVentas = new javax.swing.JMenuItem();
        MnAbonosVentas2 = new javax.swing.JMenuItem();
        MmantenimientoFacturacion = new javax.swing.JMenu();
        MayudaFacturacion = new javax.swing.JMenu();

        // Reportes dialog: its only button, Caja, leads to the cash-box dialog.
        InformesReportTesoreria.setTitle("Reportes");
        InformesReportTesoreria.setMinimumSize(new java.awt.Dimension(158, 172));
        InformesReportTesoreria.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                InformesReportTesoreriaWindowOpened(evt);
            }
        });

        PnInformeCronologico2.setColorPrimario(new java.awt.Color(131, 189, 117));
        PnInformeCronologico2.setColorSecundario(new java.awt.Color(131, 189, 117));
        PnInformeCronologico2.setMaximumSize(new java.awt.Dimension(400, 300));

        BtInformesClientes.setBackground(new java.awt.Color(255, 255, 255));
        BtInformesClientes.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        BtInformesClientes.setForeground(new java.awt.Color(255, 255, 255));
        BtInformesClientes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/disponibilidadx16.png"))); // NOI18N
        BtInformesClientes.setText("Caja");
        BtInformesClientes.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 255), 1, true));
        BtInformesClientes.setContentAreaFilled(false);
        BtInformesClientes.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        BtInformesClientes.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
        BtInformesClientes.setMargin(new java.awt.Insets(3, 14, 2, 14));
        BtInformesClientes.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/disponibilidadx16.png"))); // NOI18N
        BtInformesClientes.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // Runs BtInformesClientesActionPerformed, which checks TESORERIA option 5 before opening
        // InformeCaja.
        BtInformesClientes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BtInformesClientesActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PnInformeCronologico2Layout = new javax.swing.GroupLayout(PnInformeCronologico2);
        PnInformeCronologico2.setLayout(PnInformeCronologico2Layout);
        PnInformeCronologico2Layout.setHorizontalGroup(
            PnInformeCronologico2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PnInformeCronologico2Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(BtInformesClientes, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PnInformeCronologico2Layout.setVerticalGroup(
            PnInformeCronologico2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PnInformeCronologico2Layout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addComponent(BtInformesClientes, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(140, Short.MAX_VALUE))
        );

        LyInformeCronologico2.setLayer(PnInformeCronologico2, javax.swing.JLayeredPane.DEFAULT_LAYER);

        javax.swing.GroupLayout LyInformeCronologico2Layout = new javax.swing.GroupLayout(LyInformeCronologico2);
        LyInformeCronologico2.setLayout(LyInformeCronologico2Layout);
        LyInformeCronologico2Layout.setHorizontalGroup(
            LyInformeCronologico2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(PnInformeCronologico2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        LyInformeCronologico2Layout.setVerticalGroup(
            LyInformeCronologico2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(LyInformeCronologico2Layout.createSequentialGroup()
                .addComponent(PnInformeCronologico2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout InformesReportTesoreriaLayout = new javax.swing.GroupLayout(InformesReportTesoreria.getContentPane());
        InformesReportTesoreria.getContentPane().setLayout(InformesReportTesoreriaLayout);
        InformesReportTesoreriaLayout.setHorizontalGroup(
            InformesReportTesoreriaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(LyInformeCronologico2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        InformesReportTesoreriaLayout.setVerticalGroup(
            InformesReportTesoreriaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(LyInformeCronologico2)
        );

        // Window.setSize enlarges any dimension below the minimum, so the 430 by 400 size set
        // below ends up as 470 by 450.
        InformeCaja.setMinimumSize(new java.awt.Dimension(470, 450));
        // APPLICATION_EXCLUDE keeps this dialog from being blocked by other application-modal
        // dialogs.
        InformeCaja.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        InformeCaja.setName("InformeLabel"); // NOI18N
        InformeCaja.setResizable(false);
        InformeCaja.setSize(new java.awt.Dimension(430, 400));
        // When the dialog opens, InformeCajaWindowOpened sets today's date and loads the cash-box
        // list into comboCajas.
        InformeCaja.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                InformeCajaWindowOpened(evt);
            }
        });

        pnBotonesCajas2.setColorPrimario(new java.awt.Color(131, 189, 117));
        pnBotonesCajas2.setColorSecundario(new java.awt.Color(131, 189, 117));
        pnBotonesCajas2.setMinimumSize(new java.awt.Dimension(400, 200));

        pnRangoA5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Filtros", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 2, 12), new java.awt.Color(255, 255, 255))); // NOI18N
        pnRangoA5.setForeground(new java.awt.Color(255, 255, 255));
        pnRangoA5.setOpaque(false);

        lbartini8.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbartini8.setForeground(new java.awt.Color(255, 255, 255));
        lbartini8.setText("Titulo");

        textinfotitulo1.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        textinfotitulo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                textinfotitulo1ActionPerformed(evt);
            }
        });
        textinfotitulo1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                textinfotitulo1KeyTyped(evt);
            }
        });

        javax.swing.GroupLayout pnRangoA5Layout = new javax.swing.GroupLayout(pnRangoA5);
        pnRangoA5.setLayout(pnRangoA5Layout);
        pnRangoA5Layout.setHorizontalGroup(
            pnRangoA5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnRangoA5Layout.createSequentialGroup()
                .addComponent(lbartini8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(textinfotitulo1)
                .addContainerGap())
        );
        pnRangoA5Layout.setVerticalGroup(
            pnRangoA5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnRangoA5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(textinfotitulo1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(lbartini8, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // Print button: runs btimprimirLabel2ActionPerformed, which builds the report parameters
        // and fills ReportCajaDia. The F2 in its caption is only text, since no key binding is set
        // in initComponents.
        btimprimirLabel2.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        btimprimirLabel2.setForeground(new java.awt.Color(255, 255, 255));
        btimprimirLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/imprimirx32.png"))); // NOI18N
        btimprimirLabel2.setText("F2: Imprimir");
        btimprimirLabel2.setToolTipText("");
        btimprimirLabel2.setBorderPainted(false);
        btimprimirLabel2.setContentAreaFilled(false);
        btimprimirLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btimprimirLabel2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btimprimirLabel2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btimprimirLabel2ActionPerformed(evt);
            }
        });

        // Exit button: resets the date and clears the text fields, then disposes InformeCaja.
        btSalirLabel2.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        btSalirLabel2.setForeground(new java.awt.Color(255, 255, 255));
        btSalirLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); // NOI18N
        btSalirLabel2.setText("ESC: Salir");
        btSalirLabel2.setBorderPainted(false);
        btSalirLabel2.setContentAreaFilled(false);
        btSalirLabel2.setFocusPainted(false);
        btSalirLabel2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSalirLabel2.setSelected(true);
        btSalirLabel2.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btSalirLabel2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalirLabel2ActionPerformed(evt);
            }
        });

        pnRangoA6.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Filtros", javax.swing.border.TitledBorder.CENTER, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 2, 12), new java.awt.Color(255, 255, 255))); // NOI18N
        pnRangoA6.setForeground(new java.awt.Color(255, 255, 255));
        pnRangoA6.setOpaque(false);

        lbartini9.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbartini9.setForeground(new java.awt.Color(255, 255, 255));
        lbartini9.setText("Fecha de requerimiento de datos:");
        lbartini9.setPreferredSize(new java.awt.Dimension(186, 21));
        lbartini9.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        // Same pattern as the constructor argument, and the same pattern the SimpleDateFormat uses
        // when printing.
        clFechaInformeC.setDateFormatString("yyyy/MM/dd");
        clFechaInformeC.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        clFechaInformeC.setOpaque(false);
        clFechaInformeC.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                clFechaInformeCPropertyChange(evt);
            }
        });
        clFechaInformeC.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                clFechaInformeCKeyReleased(evt);
            }
        });

        comboCajas.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        comboCajas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboCajasActionPerformed(evt);
            }
        });

        lbartini10.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbartini10.setForeground(new java.awt.Color(255, 255, 255));
        lbartini10.setText("Caja:");

        lbartini11.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbartini11.setForeground(new java.awt.Color(255, 255, 255));
        lbartini11.setText("Base de la caja:");
        lbartini11.setPreferredSize(new java.awt.Dimension(6, 21));
        lbartini11.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        lbartini12.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbartini12.setForeground(new java.awt.Color(255, 255, 255));
        lbartini12.setText("Excendete Bonos:");
        lbartini12.setPreferredSize(new java.awt.Dimension(6, 21));
        lbartini12.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        lbartini13.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbartini13.setForeground(new java.awt.Color(255, 255, 255));
        lbartini13.setText("Excedente Tarjetas:");
        lbartini13.setPreferredSize(new java.awt.Dimension(6, 21));
        lbartini13.setVerticalTextPosition(javax.swing.SwingConstants.TOP);

        // textbase, textbonos and texttarjetas start at "0" and are right-aligned. Their text is
        // read with Double.parseDouble when printing, so "150000.50" is accepted while
        // "150.000,50" throws NumberFormatException.
        textbase.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        textbase.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        textbase.setText("0");
        // Gaining focus selects the whole value, so typing replaces the initial "0" instead of
        // appending to it. The focus-lost and key listeners call empty handlers.
        textbase.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                textbaseFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                textbaseFocusLost(evt);
            }
        });
        textbase.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                textbaseKeyReleased(evt);
            }
        });

        textbonos.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        textbonos.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        textbonos.setText("0");
        // Same select-all-on-focus behavior as textbase.
        textbonos.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                textbonosFocusGained(evt);
            }
        });

        texttarjetas.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        texttarjetas.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        texttarjetas.setText("0");
        // Same select-all-on-focus behavior as textbase.
        texttarjetas.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                texttarjetasFocusGained(evt);
            }
        });

        javax.swing.GroupLayout pnRangoA6Layout = new javax.swing.GroupLayout(pnRangoA6);
        pnRangoA6.setLayout(pnRangoA6Layout);
        pnRangoA6Layout.setHorizontalGroup(
            pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnRangoA6Layout.createSequentialGroup()
                .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnRangoA6Layout.createSequentialGroup()
                        .addComponent(lbartini10, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(comboCajas, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnRangoA6Layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(lbartini11, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbartini12, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbartini13, javax.swing.GroupLayout.PREFERRED_SIZE, 180, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbartini9, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 111, Short.MAX_VALUE)
                        .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(textbonos)
                            .addComponent(textbase, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(clFechaInformeC, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE)
                            .addComponent(texttarjetas))))
                .addContainerGap())
        );
        pnRangoA6Layout.setVerticalGroup(
            pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnRangoA6Layout.createSequentialGroup()
                .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(comboCajas, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbartini10, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(clFechaInformeC, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbartini9, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(textbase, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbartini11, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(textbonos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbartini12, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(pnRangoA6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbartini13, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(texttarjetas, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6))
        );

        javax.swing.GroupLayout pnBotonesCajas2Layout = new javax.swing.GroupLayout(pnBotonesCajas2);
        pnBotonesCajas2.setLayout(pnBotonesCajas2Layout);
        pnBotonesCajas2Layout.setHorizontalGroup(
            pnBotonesCajas2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnBotonesCajas2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnBotonesCajas2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(pnRangoA5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pnRangoA6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnBotonesCajas2Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(btimprimirLabel2)
                        .addGap(3, 3, 3)
                        .addComponent(btSalirLabel2)))
                .addContainerGap())
        );
        pnBotonesCajas2Layout.setVerticalGroup(
            pnBotonesCajas2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnBotonesCajas2Layout.createSequentialGroup()
                .addComponent(pnRangoA5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pnRangoA6, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnBotonesCajas2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btimprimirLabel2)
                    .addComponent(btSalirLabel2))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        InformeCaja.getContentPane().add(pnBotonesCajas2, java.awt.BorderLayout.CENTER);

        // Closing the frame disposes it, which fires windowClosed and so runs formWindowClosed,
        // where the database connection is closed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Facturacion 2022");
        setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x96/FacturacionPV.png")).getImage());
        setLocationByPlatform(true);
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setName("ConsultaPrecios"); // NOI18N
        // windowActivated and windowOpened call empty handlers; only windowClosed does any work.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        PanelEntorno.setColorPrimario(new java.awt.Color(131, 189, 117));
        PanelEntorno.setColorSecundario(new java.awt.Color(131, 189, 117));

        PanelEncabezado.setBackground(new java.awt.Color(255, 255, 255));
        PanelEncabezado.setBorder(javax.swing.BorderFactory.createEtchedBorder(new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        PanelEncabezado.setAlignmentX(1.0F);
        PanelEncabezado.setAlignmentY(1.0F);
        PanelEncabezado.setPreferredSize(new java.awt.Dimension(862, 55));

        lbUsuarioPrecios.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        lbUsuarioPrecios.setForeground(new java.awt.Color(131, 189, 117));
        lbUsuarioPrecios.setText("Usuario:");
        lbUsuarioPrecios.setAlignmentY(90.0F);

        // The header fields are read-only, borderless and transparent, so they read as labels next
        // to their captions.
        txtUsuario.setEditable(false);
        txtUsuario.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtUsuario.setForeground(new java.awt.Color(131, 189, 117));
        txtUsuario.setText("ATORRES");
        txtUsuario.setAlignmentY(90.0F);
        txtUsuario.setBorder(null);
        txtUsuario.setOpaque(false);

        lbFacLogo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lbFacLogo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/Logo/Modulo Tesoreria.png"))); // NOI18N

        lbNombrePrecios.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        lbNombrePrecios.setForeground(new java.awt.Color(131, 189, 117));
        lbNombrePrecios.setLabelFor(this);
        lbNombrePrecios.setText("Nombre:");
        lbNombrePrecios.setAlignmentY(90.0F);

        txtNombreNomina.setEditable(false);
        txtNombreNomina.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtNombreNomina.setForeground(new java.awt.Color(131, 189, 117));
        // Design-time text, which stays unless other code sets this public field.
        txtNombreNomina.setText("ANA MARIA TORRES");
        txtNombreNomina.setAlignmentY(90.0F);
        txtNombreNomina.setBorder(null);
        txtNombreNomina.setOpaque(false);

        lbCompaniaPrecios.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        lbCompaniaPrecios.setForeground(new java.awt.Color(131, 189, 117));
        lbCompaniaPrecios.setText("Compania:");
        lbCompaniaPrecios.setAlignmentY(90.0F);

        // Public and read-only; it keeps its design-time text unless other code sets it.
        txtCompaniaPrecios.setEditable(false);
        txtCompaniaPrecios.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtCompaniaPrecios.setForeground(new java.awt.Color(131, 189, 117));
        txtCompaniaPrecios.setText("COMERCIAL EJEMPLO LTDA");
        txtCompaniaPrecios.setAlignmentY(90.0F);
        txtCompaniaPrecios.setBorder(null);
        txtCompaniaPrecios.setDisabledTextColor(new java.awt.Color(26, 188, 156));
        txtCompaniaPrecios.setOpaque(false);
        txtCompaniaPrecios.setPreferredSize(new java.awt.Dimension(340, 21));
        txtCompaniaPrecios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCompaniaPreciosActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelEncabezadoLayout = new javax.swing.GroupLayout(PanelEncabezado);
        PanelEncabezado.setLayout(PanelEncabezadoLayout);
        PanelEncabezadoLayout.setHorizontalGroup(
            PanelEncabezadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelEncabezadoLayout.createSequentialGroup()
                .addComponent(lbFacLogo)
                .addGap(18, 18, 18)
                .addComponent(lbUsuarioPrecios, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addComponent(txtUsuario, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(PanelEncabezadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(PanelEncabezadoLayout.createSequentialGroup()
                        .addGap(60, 60, 60)
                        .addComponent(txtNombreNomina, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(lbNombrePrecios))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lbCompaniaPrecios)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtCompaniaPrecios, javax.swing.GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE)
                .addContainerGap())
        );
        PanelEncabezadoLayout.setVerticalGroup(
            PanelEncabezadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbFacLogo, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(PanelEncabezadoLayout.createSequentialGroup()
                .addGap(18, 18, 18)
                .addGroup(PanelEncabezadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(PanelEncabezadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(txtNombreNomina, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbCompaniaPrecios, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtCompaniaPrecios, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(PanelEncabezadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(lbNombrePrecios, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtUsuario, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(lbUsuarioPrecios, javax.swing.GroupLayout.PREFERRED_SIZE, 15, javax.swing.GroupLayout.PREFERRED_SIZE))))
        );

        PanelMensajes.setBackground(new java.awt.Color(255, 255, 255));
        PanelMensajes.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED, new java.awt.Color(204, 204, 204), null));
        PanelMensajes.setForeground(new java.awt.Color(255, 255, 255));

        // Bold 10-point label in the footer; handlers overwrite its text with error messages.
        lbErrorFacturacion.setFont(new java.awt.Font("Verdana", 1, 10)); // NOI18N
        lbErrorFacturacion.setText("Mensaje:");

        javax.swing.GroupLayout PanelMensajesLayout = new javax.swing.GroupLayout(PanelMensajes);
        PanelMensajes.setLayout(PanelMensajesLayout);
        PanelMensajesLayout.setHorizontalGroup(
            PanelMensajesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(lbErrorFacturacion, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        PanelMensajesLayout.setVerticalGroup(
            PanelMensajesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelMensajesLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(lbErrorFacturacion))
        );

        PanelfacBotones.setColorPrimario(new java.awt.Color(131, 189, 117));
        PanelfacBotones.setColorSecundario(new java.awt.Color(131, 189, 117));

        // Gastos button: runs btfacPendientesActionPerformed, which checks TESORERIA option 1
        // before opening the Gastos frame.
        btfacPendientes.setFont(new java.awt.Font("Verdana", 0, 9)); // NOI18N
        btfacPendientes.setForeground(new java.awt.Color(255, 255, 255));
        btfacPendientes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/datafonox32.png"))); // NOI18N
        btfacPendientes.setMnemonic('t');
        btfacPendientes.setText("Gastos");
        btfacPendientes.setToolTipText("Clientes");
        btfacPendientes.setBorder(null);
        btfacPendientes.setContentAreaFilled(false);
        btfacPendientes.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btfacPendientes.setIconTextGap(3);
        btfacPendientes.setMaximumSize(new java.awt.Dimension(51, 39));
        btfacPendientes.setMinimumSize(new java.awt.Dimension(51, 39));
        btfacPendientes.setPreferredSize(new java.awt.Dimension(51, 39));
        btfacPendientes.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btfacPendientes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btfacPendientesActionPerformed(evt);
            }
        });

        // Informes button: opens the Reportes dialog with no permission check. The check happens
        // later, on that dialog's Caja button.
        btfacInformes.setFont(new java.awt.Font("Verdana", 0, 9)); // NOI18N
        btfacInformes.setForeground(new java.awt.Color(255, 255, 255));
        btfacInformes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/reportes.png"))); // NOI18N
        btfacInformes.setMnemonic('t');
        btfacInformes.setText("Informes");
        btfacInformes.setToolTipText("Informes");
        btfacInformes.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        btfacInformes.setBorderPainted(false);
        btfacInformes.setContentAreaFilled(false);
        btfacInformes.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btfacInformes.setIconTextGap(3);
        btfacInformes.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btfacInformes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btfacInformesActionPerformed(evt);
            }
        });

        // Mantenimiento button: its handler only shows an informational desktop notification.
        btfacMantenimiento.setFont(new java.awt.Font("Verdana", 0, 9)); // NOI18N
        btfacMantenimiento.setForeground(new java.awt.Color(255, 255, 255));
        btfacMantenimiento.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/mantenimiento.png"))); // NOI18N
        btfacMantenimiento.setMnemonic('t');
        btfacMantenimiento.setText("Mantenimiento");
        btfacMantenimiento.setToolTipText("Mantenimiento");
        btfacMantenimiento.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        btfacMantenimiento.setBorderPainted(false);
        btfacMantenimiento.setContentAreaFilled(false);
        btfacMantenimiento.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btfacMantenimiento.setIconTextGap(3);
        btfacMantenimiento.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btfacMantenimiento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btfacMantenimientoActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelfacBotonesLayout = new javax.swing.GroupLayout(PanelfacBotones);
        PanelfacBotones.setLayout(PanelfacBotonesLayout);
        PanelfacBotonesLayout.setHorizontalGroup(
            PanelfacBotonesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelfacBotonesLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(PanelfacBotonesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btfacPendientes, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btfacInformes, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btfacMantenimiento, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                )
        );
        // Each side button is 48 pixels tall. The trailing gap prefers 330 pixels and can grow,
        // which keeps the buttons at the top.
        PanelfacBotonesLayout.setVerticalGroup(
            PanelfacBotonesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelfacBotonesLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(btfacPendientes, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btfacInformes, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btfacMantenimiento, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(330, Short.MAX_VALUE))
        );

        PanelfacDatos.setColorPrimario(new java.awt.Color(131, 189, 117));
        PanelfacDatos.setColorSecundario(new java.awt.Color(131, 189, 117));

        // Background of the desktop pane where child frames are added and maximized.
        dpTesoreria.setBackground(new java.awt.Color(131, 189, 117));

        javax.swing.GroupLayout dpTesoreriaLayout = new javax.swing.GroupLayout(dpTesoreria);
        dpTesoreria.setLayout(dpTesoreriaLayout);
        dpTesoreriaLayout.setHorizontalGroup(
            dpTesoreriaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        dpTesoreriaLayout.setVerticalGroup(
            dpTesoreriaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout PanelfacDatosLayout = new javax.swing.GroupLayout(PanelfacDatos);
        PanelfacDatos.setLayout(PanelfacDatosLayout);
        PanelfacDatosLayout.setHorizontalGroup(
            PanelfacDatosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, PanelfacDatosLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dpTesoreria))
        );
        PanelfacDatosLayout.setVerticalGroup(
            PanelfacDatosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dpTesoreria)
        );

        javax.swing.GroupLayout PanelEntornoLayout = new javax.swing.GroupLayout(PanelEntorno);
        PanelEntorno.setLayout(PanelEntornoLayout);
        // The header, the message bar and the row of buttons and desktop all stretch to the full
        // width; the header prefers 1016 pixels.
        PanelEntornoLayout.setHorizontalGroup(
            PanelEntornoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(PanelEncabezado, javax.swing.GroupLayout.DEFAULT_SIZE, 1016, Short.MAX_VALUE)
            .addComponent(PanelMensajes, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(PanelEntornoLayout.createSequentialGroup()
                .addComponent(PanelfacBotones, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(PanelfacDatos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: the header, then the buttons beside the desktop pane (both stretching
        // vertically), then the message bar.
        PanelEntornoLayout.setVerticalGroup(
            PanelEntornoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(PanelEntornoLayout.createSequentialGroup()
                .addComponent(PanelEncabezado, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGroup(PanelEntornoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PanelfacBotones, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(PanelfacDatos, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(PanelMensajes, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        getContentPane().add(PanelEntorno, java.awt.BorderLayout.CENTER);

        MarchivoFacturacion.setText("Archivo");
        MarchivoFacturacion.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N

        // Ctrl+C opens the client list. Ctrl+S, Ctrl+A and Ctrl+P below map to Pendientes and the
        // two Informes items.
        jMenuItem4.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        jMenuItem4.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        jMenuItem4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/clienteX16_1.png"))); // NOI18N
        jMenuItem4.setText("Clientes");
        jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItem4ActionPerformed(evt);
            }
        });
        MarchivoFacturacion.add(jMenuItem4);

        // Ctrl+S: pending invoices, guarded by FACTURACION option 1 rather than by a TESORERIA
        // option.
        MnAbonosVentas5.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        MnAbonosVentas5.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        MnAbonosVentas5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/agendaX16.png"))); // NOI18N
        MnAbonosVentas5.setText("Pendientes");
        MnAbonosVentas5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MnAbonosVentas5ActionPerformed(evt);
            }
        });
        MarchivoFacturacion.add(MnAbonosVentas5);

        MenuBarAgenda.add(MarchivoFacturacion);

        MinformesFacturacion.setText("Informes");
        MinformesFacturacion.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N

        // Ctrl+A: the Clientes item under Informes; its handler only shows a notification.
        MnAbonosVentas.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_A, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        MnAbonosVentas.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        MnAbonosVentas.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/Excelx16.png"))); // NOI18N
        MnAbonosVentas.setText("Clientes");
        MnAbonosVentas.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MnAbonosVentasActionPerformed(evt);
            }
        });
        MinformesFacturacion.add(MnAbonosVentas);

        // Ctrl+P: the Proveedor item under Informes; its handler only shows a notification.
        MnAbonosVentas2.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, java.awt.event.InputEvent.CTRL_DOWN_MASK));
        MnAbonosVentas2.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        MnAbonosVentas2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/reportX16.png"))); // NOI18N
        MnAbonosVentas2.setText("Proveedor");
        MnAbonosVentas2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                MnAbonosVentas2ActionPerformed(evt);
            }
        });
        MinformesFacturacion.add(MnAbonosVentas2);

        MenuBarAgenda.add(MinformesFacturacion);

        MmantenimientoFacturacion.setText("Mantenimiento");
        MmantenimientoFacturacion.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        MenuBarAgenda.add(MmantenimientoFacturacion);

        MayudaFacturacion.setText("Ayuda");
        MayudaFacturacion.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        MenuBarAgenda.add(MayudaFacturacion);

        setJMenuBar(MenuBarAgenda);

        // pack sizes the frame from its components' preferred sizes first, so the centering that
        // follows uses the final size.
        pack();
        setLocationRelativeTo(null);
    }//GEN-END:initComponents

    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
        // The window has already been disposed when windowClosed fires, so this call changes
        // nothing; the connection is closed here.
        dispose();
        try {
            // conexion is null when prepararBasedatos could not connect, so the check avoids
            // calling close on null.
            if (conexion != null) conexion.close();
        } catch (SQLException ex) {
            // A failure to close is only logged, because the window is already gone.
            Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_formWindowClosed

    private void formWindowActivated(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowActivated
    }//GEN-LAST:event_formWindowActivated

    private void MnAbonosVentasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MnAbonosVentasActionPerformed
        /**
         * OPCION EN DESARROLLO
         */
        
        try {
            // The only action is a type-1 notification titled INFO; the catch below handles a
            // failure from the notification library.
            DesktopNotify.showDesktopMessage("INFO", "Opcion en desarrollo. \n", 1, 16000);
           
        } catch (Exception ex) {
            // When getCause() is null, string concatenation writes it as "null", so a null cause
            // with the message "timeout" gives "nulltimeout". That text goes to Errores.Errores,
            // and the exception goes to the logger and a type-3 notification.
            String lectura1 = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Disponibilidad Cliente. \n" + ex.getMessage(), 3, 16000);
        }
    }//GEN-LAST:event_MnAbonosVentasActionPerformed

    private void btfacPendientesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btfacPendientesActionPerformed
        try {
            // Asks the database whether the session user may use TESORERIA option 1; only the
            // exact string "S" grants access. An SQLException from the query jumps to the outer
            // catch, so no frame opens.
            String permiso = Permisos(user, "TESORERIA", 1);
            if (permiso.equals("S")) {
                try {
                    // The child frame gets the same four session values this window was built
                    // with.
                    Gastos g = new Gastos(getUser(), getPass(), getRuta(), getCompania());
                    g.setVisible(true);
                    g.setResizable(true);
                    g.setMaximizable(true);
                    g.setIconifiable(true);
                    g.setClosable(true);

                    // The frame is added to the desktop pane before setMaximum and setSelected,
                    // which act on it inside that pane and throw PropertyVetoException if a
                    // listener vetoes the change.
                    dpTesoreria.add(g);
                    g.setMaximum(true);
                    g.setVisible(true);
                    g.setSelected(true);
                    // show and toFront bring the newly added frame above any frames already in the
                    // pane.
                    g.show();
                    g.toFront();

                } catch (PropertyVetoException ex) {
                    // A vetoed maximize or select leaves the frame in the pane. The veto message
                    // goes to Errores, a notification and the footer label.
                    String lectura1 = ex.getCause() + ex.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura1);
                    DesktopNotify.showDesktopMessage("PropertyVetoException", "btfacPendientesActionPerformed. \n" + ex.getMessage(), 3, 16000);
                    lbErrorFacturacion.setText(ex.getMessage());
                }
            } else {
                // Shown for any answer other than "S".
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }

        } catch (SQLException ex) {
            // Raised by Permisos before any frame is created. Unlike the inner catch, this one
            // does not update the footer label.
            String lectura1 = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            DesktopNotify.showDesktopMessage("SQLException", "btfacPendientesActionPerformed. \n" + ex.getMessage(), 3, 16000);
        }        
    }//GEN-LAST:event_btfacPendientesActionPerformed

    private void btfacInformesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btfacInformesActionPerformed
      try {
          /**
           * ABRE EL DIALOGO DE INFORMES DE TESORERIA
           */
            InformesReportTesoreria.setModal(true);
            // The dialog was made modal just above, so setVisible below blocks this handler until
            // the dialog is disposed or hidden.
            InformesReportTesoreria.setResizable(false);
            // Positioned relative to VentanaAgenda.dpAgenda, a static field of another window,
            // rather than to this window's desktop.
            InformesReportTesoreria.setLocationRelativeTo(VentanaAgenda.dpAgenda);
            // Blocks here while the user works in the dialog. The cash-box print disposes this
            // dialog, which lets the call return.
            InformesReportTesoreria.setVisible(true);   
           } catch (Exception ex) {
            // Logged under VentanaAgenda's logger name.
            String lectura1 = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Disponibilidad Cliente. \n" + ex.getMessage(), 3, 16000);
        }
                
    }//GEN-LAST:event_btfacInformesActionPerformed

    private void jMenuItem4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItem4ActionPerformed
        
        try {
             // Opens the client list with the session values and no permission check. The local
             // name r hides the ResultSet field r inside this handler.
             ClientesFacturacion r = new ClientesFacturacion(getUser(), getPass(), getRuta(),getCompania());
            r.setVisible(true);
            r.setResizable(true);
            r.setMaximizable(true);
            r.setIconifiable(true);
            r.setClosable(true);

            // Added to the pane before it is maximized and selected, in the same order as the
            // Gastos handler.
            dpTesoreria.add(r);
            r.setMaximum(true);
            r.setVisible(true);
            r.setSelected(true);
            r.show();
            r.toFront();
            // The search field gets focus after the frame is selected and brought to the front, so
            // typing goes straight into the client search.
            r.txtBusquedaCliente.requestFocus();
            // Hides the client window's select button when it is opened from here.
            r.btSeleccionarClientes.setVisible(false);
                            
        } catch (Exception e) {
            // Catches any exception, including a PropertyVetoException from setMaximum or
            // setSelected, and also writes its message to the footer label.
            String lectura1 = e.getCause() + e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("CONSULTA", "Es posible que algun campo contenga error. \n" + e.getMessage(), 3, 16000);
            lbErrorFacturacion.setText(e.getMessage());
        }     

    }//GEN-LAST:event_jMenuItem4ActionPerformed

    private void btfacMantenimientoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btfacMantenimientoActionPerformed
        
        try {
            /**
             * OPCION DE MANTENIMIENTO
             */
            DesktopNotify.showDesktopMessage("INFO", "Opcion en desarrollo. \n", 1, 16000);
           
        } catch (Exception ex) {
            // Same reporting steps as the other notification-only handlers.
            String lectura1 = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Disponibilidad Cliente. \n" + ex.getMessage(), 3, 16000);
        }

    }//GEN-LAST:event_btfacMantenimientoActionPerformed

    private void txtCompaniaPreciosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtCompaniaPreciosActionPerformed
    }//GEN-LAST:event_txtCompaniaPreciosActionPerformed

    private void MnAbonosVentas2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MnAbonosVentas2ActionPerformed
         /**
         * OPCION EN DESARROLLO
         */
        
        try {
            // Notification only, like the Clientes report item.
            DesktopNotify.showDesktopMessage("INFO", "Opcion en desarrollo. \n", 1, 16000);
           
        } catch (Exception ex) {
            String lectura1 = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Disponibilidad Cliente. \n" + ex.getMessage(), 3, 16000);
        }
    }//GEN-LAST:event_MnAbonosVentas2ActionPerformed

    private void InformesReportTesoreriaWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_InformesReportTesoreriaWindowOpened
        
    }//GEN-LAST:event_InformesReportTesoreriaWindowOpened

    private void BtInformesClientesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BtInformesClientesActionPerformed

    try {
        
    /**
     * Permiso de Usuario
     */
      String permiso = Permisos(user, "TESORERIA", 5);
            // Writes the session user and the permission answer to standard error with no
            // separator; user ADMIN with answer S prints "17: ADMINS".
            System.err.println("17: " +user+permiso);
            // TESORERIA option 5 guards the cash-box report; the dialog opens only on "S".
            if (permiso.equals("S")) {

         /**
          * LLAMAR A LA VENTANA
          */
            InformeCaja.setModal(true);
            // The dialog is modal, so setVisible below blocks until the print or exit button
            // disposes it.
            InformeCaja.setResizable(false);
            // Centered over this window's desktop pane.
            InformeCaja.setLocationRelativeTo(dpTesoreria);
            InformeCaja.setVisible(true);
                      
            }else{
            // Any answer other than "S" shows this message and opens no dialog.
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
        } 
        } catch (SQLException ex){
            // Only an SQLException from Permisos is caught here, and the footer label is not
            // updated.
            String lectura1 = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            DesktopNotify.showDesktopMessage("ExceptionSQL", "Es posible que algun campo contenga error. \n" + ex.getMessage(), 3, 16000);
        }                 
            
    }//GEN-LAST:event_BtInformesClientesActionPerformed

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
                
    }//GEN-LAST:event_formWindowOpened

    private void MnAbonosVentas5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_MnAbonosVentas5ActionPerformed
       
        
        try {
            // Uses the FACTURACION module, option 1, not TESORERIA, so the billing permission
            // decides whether pending invoices open from this window.
            String permiso = Permisos(user, "FACTURACION", 1);
            if (permiso.equals("S")) {
                try {
                    // Opens the pending-invoice frame with the session values, then adds,
                    // maximizes and selects it in the same order as the Gastos handler.
                    FactPendientes p = new FactPendientes(getUser(), getPass(), getRuta(), getCompania());
                    p.setVisible(true);
                    p.setResizable(true);
                    p.setMaximizable(true);
                    p.setIconifiable(true);
                    p.setClosable(true);

                    dpTesoreria.add(p);
                    p.setMaximum(true);
                    p.setVisible(true);
                    p.setSelected(true);
                    p.show();
                    p.toFront();

                } catch (PropertyVetoException ex) {
                    // A vetoed maximize or select is reported, but the frame stays added to the
                    // pane.
                    String lectura1 = ex.getCause() + ex.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura1);
                    DesktopNotify.showDesktopMessage("PropertyVetoException", "btfacPendientesActionPerformed. \n" + ex.getMessage(), 3, 16000);
                    lbErrorFacturacion.setText(ex.getMessage());
                }
            } else {
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }

        } catch (SQLException ex) {
            // On SQLException the message also goes to the footer label, unlike the Gastos
            // button's outer catch.
            String lectura1 = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura1);
            DesktopNotify.showDesktopMessage("SQLException", "btfacPendientesActionPerformed. \n" + ex.getMessage(), 3, 16000);
            lbErrorFacturacion.setText(ex.getMessage());
        }      
    }//GEN-LAST:event_MnAbonosVentas5ActionPerformed

    private void textinfotitulo1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_textinfotitulo1ActionPerformed
        
    }//GEN-LAST:event_textinfotitulo1ActionPerformed

    private void textinfotitulo1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textinfotitulo1KeyTyped

    }//GEN-LAST:event_textinfotitulo1KeyTyped

    private void btimprimirLabel2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btimprimirLabel2ActionPerformed
        // Reads the date, cash box, title and three amounts from InformeCaja, fills ReportCajaDia
        // with them over the shared connection, and shows the result. Parse and null failures stop
        // before the dialogs close; a JRException comes after both dialogs were already disposed.
        try {
            String fdesde="";
            String ncompania="Compania de pruebas";
           
            int caja=0;
            
            JasperPrint jasperPrint = null;
            // Relative path with a Windows separator, resolved against the process's working
            // directory when the report is filled.
            String rutaInforme = "Reportes\\ReportCajaDia.jasper";
            // Same pattern as the date chooser.
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                
            // Formatting and then parsing drops the time of day: a date picked at 15:42 becomes
            // midnight of that day in the default time zone, so DIA carries only the day. An empty
            // chooser returns null, and formatting it throws NullPointerException, which is caught
            // below.
            fdesde=format.format(clFechaInformeC.getDate());
            Date fechainforme=format.parse(fdesde);
            // With nothing selected, getSelectedIndex is -1, getItemAt(-1) returns null, and
            // getCodigo then throws NullPointerException, which is caught below.
            caja=comboCajas.getItemAt(comboCajas.getSelectedIndex()).getCodigo();
  
            // The free-text title is passed as COMPANIA; it always replaces the initial value
            // assigned above.
            ncompania=textinfotitulo1.getText();
            // Each amount field must hold text that Double.parseDouble accepts. After a print or
            // an exit the fields are emptied, so a value has to be typed again before the next
            // print. A missing or invalid value is reported to the user without printing.
            double base=Double.parseDouble(textbase.getText());
            double bonos=Double.parseDouble(textbonos.getText());
            double tarjetas=Double.parseDouble(texttarjetas.getText());            
            
            // A raw map given to JasperFillManager, whose keys are looked up by parameter name in
            // ReportCajaDia. The values are a Date, an Integer (caja autoboxed), a String and
            // three Doubles.
            Map parametros = new HashMap();
            parametros.put( "DIA", fechainforme);
            parametros.put( "CAJA", caja);
            parametros.put( "COMPANIA", ncompania);
            // The amounts go in as boxed Doubles; textbase "200000" gives BASE 200000.0.
            parametros.put("BASE", base);
            parametros.put("BONOS", bonos);
            parametros.put("TARJETAS", tarjetas);
        
            Map parametros2 = new HashMap();
            parametros2.put( "DIA", fechainforme);
            parametros2.put( "CAJA", caja);
            parametros2.put( "COMPANIA", ncompania);
            
            // Both dialogs are disposed before filling. This releases the modal setVisible calls
            // in BtInformesClientesActionPerformed and btfacInformesActionPerformed, so those
            // handlers return.
            InformesReportTesoreria.dispose();
            InformeCaja.dispose();
                    
            // Fills the compiled report with the parameters, and the connection serves any query
            // the report defines. A JRException here skips the viewer and the field clearing; a
            // missing .jasper file at the relative path is one cause.
            JasperPrint informe = JasperFillManager.fillReport(rutaInforme, parametros, conexion);
                
            // false means closing the viewer does not exit the JVM.
            JasperViewer ventavisor = new JasperViewer(informe, false);
            ventavisor.setTitle("Cuadre de Caja");
            ventavisor.setVisible(true);
            textinfotitulo1.setText("");
            textbase.setText("");
            textbonos.setText("");
            texttarjetas.setText("");
            // Also disposes this treasury frame, which fires windowClosed and closes the
            // connection. The report is already filled, so the viewer no longer needs it.
            dispose();
                
               
        } catch (ParseException ex) {
            // A ParseException can only come from parsing the formatted date back.
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            DesktopNotify.showDesktopMessage("SQLException", "btfacPendientesActionPerformed. \n" + ex.getMessage(), 3, 16000);
            lbErrorFacturacion.setText(ex.getMessage());
        } catch (net.sf.jasperreports.engine.JRException  ex) {
            // Reported the same way; at this point both dialogs and their input are already gone.
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            DesktopNotify.showDesktopMessage("SQLException", "btfacPendientesActionPerformed. \n" + ex.getMessage(), 3, 16000);
            lbErrorFacturacion.setText(ex.getMessage());
        } catch (NumberFormatException | NullPointerException ex) {
            // Covers an empty or non-numeric amount, an empty date and an unselected cash box.
            // These are all thrown before the dialogs are disposed, so the user can correct the
            // input and print again.
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            DesktopNotify.showDesktopMessage("CONSULTA", "Verifique la fecha, la caja y los valores. \n" + ex.getMessage(), 3, 16000);
            lbErrorFacturacion.setText("Verifique la fecha, la caja y los valores.");
        }
    }//GEN-LAST:event_btimprimirLabel2ActionPerformed

    private void btSalirLabel2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalirLabel2ActionPerformed
        // Resets the chooser to the current moment, so the next opening starts from today.
        Date calendario = new Date();
        SimpleDateFormat formatofecha=new SimpleDateFormat("yyyy/MM/dd");
        clFechaInformeC.setDate(calendario);
        
        // The title and the three amounts are emptied together with the date reset.
        textinfotitulo1.setText("");
        textbase.setText("");
        textbonos.setText("");
        texttarjetas.setText("");
        
        // Disposing the modal dialog lets the setVisible call in BtInformesClientesActionPerformed
        // return, which leaves the Reportes dialog open.
        InformeCaja.dispose();
    }//GEN-LAST:event_btSalirLabel2ActionPerformed

    private void clFechaInformeCPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_clFechaInformeCPropertyChange
        
    }//GEN-LAST:event_clFechaInformeCPropertyChange

    private void clFechaInformeCKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_clFechaInformeCKeyReleased

    }//GEN-LAST:event_clFechaInformeCKeyReleased

    private void comboCajasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_comboCajasActionPerformed
    
    }//GEN-LAST:event_comboCajasActionPerformed

    private void textbaseFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_textbaseFocusGained
     // The source is checked and cast, but the selection is set on textbase directly; only the
     // length comes from the source, which is the same field.
     Object o = evt.getSource();

        if (o instanceof JTextField) {
            JTextField txt = (JTextField)o;

            // Selecting from 0 to the text length highlights everything, so an existing "0" is
            // replaced by the first keystroke.
            textbase.setSelectionStart(0);
            textbase.setSelectionEnd(txt.getText().length());
        }
    }//GEN-LAST:event_textbaseFocusGained

    private void textbaseFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_textbaseFocusLost

    }//GEN-LAST:event_textbaseFocusLost

    private void textbaseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_textbaseKeyReleased
    

    }//GEN-LAST:event_textbaseKeyReleased

    private void textbonosFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_textbonosFocusGained
      // Same selection logic as textbaseFocusGained, applied to textbonos.
      Object o = evt.getSource();

        if (o instanceof JTextField) {
            JTextField txt = (JTextField)o;

            textbonos.setSelectionStart(0);
            textbonos.setSelectionEnd(txt.getText().length());
        }
    }//GEN-LAST:event_textbonosFocusGained

    private void texttarjetasFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_texttarjetasFocusGained
     // Same selection logic as textbaseFocusGained, applied to texttarjetas.
     Object o = evt.getSource();

        if (o instanceof JTextField) {
            JTextField txt = (JTextField)o;

            texttarjetas.setSelectionStart(0);
            texttarjetas.setSelectionEnd(txt.getText().length());
        }
    }//GEN-LAST:event_texttarjetasFocusGained

    private void InformeCajaWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_InformeCajaWindowOpened
        // Sets the chooser to the current date whenever the dialog fires windowOpened.
        Date calendario = new Date();
        SimpleDateFormat formatofecha=new SimpleDateFormat("yyyy/MM/dd");
        clFechaInformeC.setDate(calendario);
        
        // Loads the cash boxes into comboCajas using the session values; the print handler later
        // reads the selected item.
        Cajas cajas=new Cajas();
        cajas.mostrarCajas(comboCajas, user, pass, ruta, compania);
    }//GEN-LAST:event_InformeCajaWindowOpened



    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        try {
            // Looks for an installed look and feel named exactly "Windows". If none exists, the
            // loop ends and the default stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each of the four failure kinds is only logged, and startup continues with whatever
            // look and feel is active.
            java.util.logging.Logger.getLogger(VentanaTesoreria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(VentanaTesoreria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(VentanaTesoreria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(VentanaTesoreria.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
            // The window is created on the event dispatch thread, as Swing requires, through the
            // private no-argument constructor below.
            new VentanaTesoreria().setVisible(true);
            }
        });
    }
    
    /**
     * Throws UnsupportedOperationException every time, so a working window only comes from the
     * four-argument constructor.
     */
    private VentanaTesoreria(){
   throw new UnsupportedOperationException("Not supported yet.");
   }
    
    private void prepararBasedatos(String user,String pass,String ruta,String compania) {
        // Firebird JDBC driver class; loading it registers the driver with DriverManager.
        String controlador = "org.firebirdsql.jdbc.FBDriver";
        try {
        //Cargo el controlador para conectarme al servidor.
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // A load failure is shown but not returned, so the connection attempt below still
            // runs.
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: "+user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // Builds a Windows-style database path under the base folder: ruta C:\Sistema and
            // compania EMPRESA1 give jdbc:firebirdsql:C:\Sistema\Datos\EMPRESA1\sysplus.fdb.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            // The session user and password also serve as the database credentials.
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            // On failure conexion stays null and the message is shown; the method still moves on
            // to the statement step.
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: "+user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        // With conexion null, createStatement throws NullPointerException, which this catch also
        // shows, so sentencia is left null too.
        try {
        //Preparo para la consulta a la tabla.
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,//Todo para permitir
                    ResultSet.CONCUR_READ_ONLY);//Movimiento del Cursor.
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: "+user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
    * Lee un valor de configuracion con el procedimiento LEE_CONFIGURACION.
    * @param modulo
    * @param opcion
    * @param resp
    * @throws java.sql.SQLException
    */

    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {
    // Calls LEE_CONFIGURACION with three input strings and reads the fourth parameter back as a
    // VARCHAR output.
    String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION ( ?, ?, ?, ?)";
    // Prepared outside the try, so a failure here reaches the caller as SQLException instead of
    // showing the dialog.
    cs = conexion.prepareCall(sql);
    String Respuesta = null;

     try {
        cs.setString(1,modulo);
        cs.setString(2,opcion);
        cs.setString(3,resp);
        // Registered as an output before execute, as JDBC requires for reading it afterwards.
        cs.registerOutParameter(4, java.sql.Types.VARCHAR);

        cs.execute();
        // Read after execute; this is the procedure's answer for the given module, option and
        // resp.
        Respuesta = cs.getString(4);
     } catch (SQLException ex) {
        ex.printStackTrace();
        // A failed execution is printed and shown in a dialog, and the method then returns null.
        JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
     }
        // null when execution failed; otherwise the procedure's value, which may itself be null.
        return Respuesta;
   }
    
    public String ConfiguracionReport(String modulo, String opcion, String resp) throws SQLException {
    // Same call pattern as Configuracion, but against LEE_CONFIGURACION_REPORT.
    String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
    // Overwrites cs, so a statement prepared by Configuracion is no longer referenced.
    cs = conexion.prepareCall(sql);
    String Respuesta = null;

     try {
        cs.setString(1,modulo);
        cs.setString(2,opcion);
        cs.setString(3,resp);
        cs.registerOutParameter(4, java.sql.Types.VARCHAR);

        cs.execute();
        Respuesta = cs.getString(4);
     } catch (SQLException ex) {
        ex.printStackTrace();
        JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
     }
        // null after a caught failure, as in Configuracion.
        return Respuesta;
   }
    
    /**
    * LLAMAR EL NUMERO TOTAL DE PREFIJOS
    * @return 
    */
    public int prefijos() {
        try {
            // Counts REPORT_PREFIJOS rows whose tido_cod is 1, on the shared statement, which
            // closes any result set it held before.
            r = sentencia.executeQuery("SELECT COUNT(*) AS DATOS"
                    +" FROM REPORT_PREFIJOS P WHERE P.tido_cod = 1");
            // An aggregate without GROUP BY always returns exactly one row, so this next() lands
            // on it.
            r.next();
            // The count is read as text and then parsed; "4" gives 4.
            int dato = Integer.parseInt(r.getString("DATOS").toString());
            return dato;
        } catch (SQLException ex) {
            // On SQLException the failure is logged under CrearAgendamiento's logger name and 0 is
            // returned, which callers cannot tell apart from an empty count.
            Logger.getLogger(CrearAgendamiento.class.getName()).log(Level.SEVERE, null, ex);
            return 0;
          }  
    }
    
    /**
     * BUSCAR FALTANTE O MENSAJES POR INGRESAR EN EL DIA
     *
     * @return
     * @throws SQLException
     */
    public String NotiMensajes() throws SQLException {
         // LocalDate.now() is written in ISO form yyyy-MM-dd inside the quoted argument to
         // REPORT_ALERTA_VISTAS. The local r hides the field r.
         ResultSet r = sentencia.executeQuery("SELECT * "
                 + "FROM REPORT_ALERTA_VISTAS('" + LocalDate.now() + "')");
        // Stays null when the procedure returns no rows.
        String code = null;
        // Each row overwrites code, so only the last row's MENSAJE is returned: rows "A" then "B"
        // give "B".
        while (r.next()) {
            code = r.getString("MENSAJE");
        }
        return code;
    }

    /**
     * LLAMAR EL NUMERO DE MENSAJES EN EL DIA
     *
     * @return
     * @throws SQLException
     */
    public int[] CantMensajes() throws SQLException {
         // Groups today's alerts by DOC and counts each group, again on the shared statement.
         ResultSet r = sentencia.executeQuery(
                    "SELECT count(*)AS NUMERO, DOC FROM REPORT_ALERTA_VISTAS('" + LocalDate.now() + "') GROUP BY DOC");
          // Both stay 0 when there are no alerts today, so the result is {0, 0}.
          int code = 0;
          int id=0;
          // Each group overwrites the pair, so only the last group read survives. With no ORDER
          // BY, that is whichever group the database returns last: groups (DOC 3, 5 rows) then
          // (DOC 7, 2 rows) give {2, 7}.
          while(r.next()) {
          code =r.getInt("NUMERO");
          id=r.getInt("DOC");
           
        }
        // Index 0 holds the count and index 1 holds the DOC value.
        return new int[]{code, id};
    }
    
    /**
    * metodo que llama el Function DESDE REPORT_ACESSO_USUARIO Y Verifica el Acceso para poder navegar en cada modulo.
    * @param usuario
    * @param modulo
    * @param opcion
    * @throws java.sql.SQLException
    */

    public String Permisos(String usuario, String modulo, int opcion) throws SQLException {
    // A new PreparedStatement for each call, with the values bound as parameters rather than
    // joined into the SQL text. A failure to prepare reaches the caller as SQLException before the
    // try.
    PreparedStatement stmt = conexion.prepareStatement("SELECT PERMISO FROM REPORT_ACESSO_USUARIO(?, ?, ?)");
    
        try {
            // Binds the user name, the module name (TESORERIA or FACTURACION in this window) and
            // the numeric option, such as 5 for the cash-box report.
            stmt.setString(1, usuario);
            stmt.setString(2, modulo);
            stmt.setInt(3, opcion);
            ResultSet rs = stmt.executeQuery();
               // Moves to the first row; only its first column, PERMISO, is read, and callers
               // treat exactly "S" as granted.
               rs.next();
            String respuesta = rs.getString(1);
            return respuesta;
            
        } finally {
            // Closing the statement in finally also closes its result set, as JDBC specifies,
            // whether the read succeeded or threw.
            stmt.close();
            
        }

    } 

    
}
