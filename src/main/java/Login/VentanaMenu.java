/*
 * Main menu window shown after login. The constructor opens a JDBC connection to the company's
 * database file and loads licence details from a properties file into three labels. When the
 * window opens, a row with the user and the machine's address is inserted into REPORT_CONEXION,
 * and closing the window deletes the user's newest row. The Facturación, Precios, Configuración,
 * Agenda and Tesorería buttons count those rows against the licensed user count before opening
 * their module window with the same credentials, route and company; Configuración first checks a
 * per-user permission through a database procedure. The user, pass, route and compania fields must
 * be set before the window is shown, because the open handler and every button handler read them.
 */
package Login;

import Agenda.VentanaAgenda;

import Clases.Errores;
import Clases.ServiciosBD;

import Facturacion.VentanaFacturacion;

import Mantenimiento.VentanaMantenimiento;

import Precios.VentanaPrecios;

import Tesoreria.VentanaTesoreria;

import ds.desktop.notify.DesktopNotify;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.MatteBorder;

import org.edisoncor.gui.panel.Panel;

public class VentanaMenu extends javax.swing.JFrame {

    /**
     * Connection opened by prepararBasedatos and used for the prepared statements in the open and
     * close handlers and in Permisos. It stays null if connecting failed.
     */
    Connection conexion;
    /**
     * Scroll-insensitive, read-only statement created from conexion. Only CantLicencia runs
     * queries on it, so each licence check reuses this one statement.
     */
    Statement sentencia;
    java.sql.ResultSet r;
    /**
     * Credentials, database route and company are forwarded unchanged to every module window,
     * except that the user name is upper-cased there. The database button may rewrite route by
     * adding a localhost prefix, and later module windows then receive the rewritten value.
     */
    private String user;
    private String pass;
    private String route;
    private String compania;
    /**
     * Loaded in the constructor and loaded again by each module button. Edits to the licence file
     * made while the menu is open therefore take effect on the next click.
     */
    Properties licen = new Properties();
    /**
     * This is a relative path, so FileReader resolves it against the process working directory.
     * The constructor uses the same literal directly, so both places must be changed together.
     */
    final String LICENCIA_FILE = "Licencia.properties";
    /**
     * Values shown in the licence labels. Each defaults to "1" when its key is absent from the
     * file.
     */
    String licencianumero, usuarios, distribuidor;

    public String getCompania() {
        return compania;
    }

    public void setCompania(String compania) {
        this.compania = compania;
    }

    /**
     * Returns the current route, including any "localhost:" prefix added by
     * btBasedatosActionPerformed.
     */
    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * Returns the user name in the case it was given. Module windows receive an upper-cased copy,
     * while Permisos and the REPORT_CONEXION statements use it as is.
     */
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
     * Creates new form VentanaMenu
     */
    public VentanaMenu(String usuario, String pass, String route, String compania) throws SQLException, FileNotFoundException, IOException {
        // Components must exist before the licence labels are filled in below, so this call comes
        // first.
        initComponents();
        // Works from the parameters rather than the fields, so it can run before the fields are
        // assigned. A connection failure is reported in a dialog and does not stop construction.
        prepararBasedatos(usuario, pass, route, compania);
        // Centering with a null argument moves the frame, and moving the frame cancels the
        // setLocationByPlatform(true) set in initComponents. The frame therefore opens centred on
        // the screen.
        setLocationRelativeTo(null);
        // All four fields are assigned before any caller can show the window. This matters because
        // formWindowOpened reads getUser() for the session row.
        user = usuario;
        this.pass = pass;
        this.route = route;
        this.compania = compania;
        // A missing or unreadable licence file throws out of the constructor after the database
        // connection has already been opened, and no menu is built.
        licen.load(new FileReader("Licencia.properties"));
        licencianumero = licen.getProperty("licencianumero", "1");
        usuarios = licen.getProperty("usuarios", "1");
        distribuidor = licen.getProperty("distribuidor", "1");
        // Replaces the placeholder captions set in initComponents with the loaded values, for
        // example "Licencia: 1" when the key is absent.
        lbLicencia.setText("Licencia: " + licencianumero);
        lbUsuarios.setText("Usuarios: " + usuarios);
        lbDistribuidor.setText("Distribuidor: " + distribuidor);
    }

    /**
     * Always throws, so the four-argument constructor is the only way to build a working menu.
     */
    private VentanaMenu() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured, because the layout code at the end
        // refers to all of them together.
        pnlMenuModulos = new Panel();
        lbCompaniaMenu = new JLabel();
        lbUsuarioMenuM = new JLabel();
        txtUsuario = new JTextField();
        btBasedatos = new JButton();
        txtCompania = new JTextField();
        btnTickets = new JButton();
        btnFacturacion = new JButton();
        btnCompras = new JButton();
        btnInventario = new JButton();
        btnPrecios = new JButton();
        btnConfiguracion = new JButton();
        lbDistribuidor = new JLabel();
        lbUsuarios = new JLabel();
        lbLicencia = new JLabel();
        btnConfiguracion1 = new JButton();
        lbLogo = new JLabel();
        btnAgenda = new JButton();
        btnTickets1 = new JButton();

        // With EXIT_ON_CLOSE the window-closing listener below still runs first, and the JVM then
        // exits, so formWindowClosing is where the session row is reliably removed.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Report Raven 2021");
        // getResource returns null for a missing image, and ImageIcon then throws, so every image
        // path used in this method must exist on the classpath or construction fails.
        setIconImage(new ImageIcon(getClass().getResource("/Imagenes/Logo/LogoSolo.png")).getImage());
        setLocationByPlatform(true);
        setResizable(false);
        // Routes the three window events to the handlers that insert and delete this session's
        // REPORT_CONEXION row.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }

            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }

            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // The content pane holds only pnlMenuModulos, laid out along a single line.
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.LINE_AXIS));

        // Sets the two colours the Panel uses for its background.
        pnlMenuModulos.setColorPrimario(new Color(0, 153, 153));
        pnlMenuModulos.setColorSecundario(new Color(0, 188, 212));

        // Font style 1 is bold and 0 is plain in the Font constructor calls throughout this
        // method.
        lbCompaniaMenu.setFont(new Font("Verdana", 1, 16));
        lbCompaniaMenu.setForeground(new Color(255, 255, 255));
        lbCompaniaMenu.setIcon(new ImageIcon(getClass().getResource("/Imagenes/LetraCompania.png")));

        lbUsuarioMenuM.setFont(new Font("Verdana", 1, 16));
        lbUsuarioMenuM.setForeground(new Color(255, 255, 255));
        lbUsuarioMenuM.setIcon(new ImageIcon(getClass().getResource("/Imagenes/LetraLogin.png")));

        // Both text fields are read-only on screen. Their text is only read here, to be copied
        // into each module window.
        txtUsuario.setEditable(false);
        txtUsuario.setFont(new Font("Verdana", 1, 12));
        txtUsuario.setCursor(new Cursor(Cursor.TEXT_CURSOR));
        txtUsuario.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtUsuarioFocusGained(evt);
            }
        });
        txtUsuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtUsuarioKeyTyped(evt);
            }
        });

        // Only the icon of the database button is drawn, with no border or button background.
        btBasedatos.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/iconodatabase.png")));
        btBasedatos.setBorderPainted(false);
        btBasedatos.setContentAreaFilled(false);
        btBasedatos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btBasedatosActionPerformed(evt);
            }
        });

        txtCompania.setEditable(false);
        txtCompania.setFont(new Font("Verdana", 1, 12));
        txtCompania.setCursor(new Cursor(Cursor.TEXT_CURSOR));
        txtCompania.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCompaniaFocusGained(evt);
            }
        });
        txtCompania.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCompaniaKeyTyped(evt);
            }
        });

        // Each module button follows the same pattern: a fixed 128×128 size (minimum, preferred
        // and maximum equal), the caption centred below the icon, a gap of -2 that pulls the
        // caption two pixels toward the icon, and a hand cursor.
        btnTickets.setBackground(new Color(0, 153, 51));
        btnTickets.setFont(new Font("Verdana", 0, 18));
        btnTickets.setForeground(new Color(255, 255, 255));
        btnTickets.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/ticket Modulo blanco.png")));
        btnTickets.setText("Tickets");
        btnTickets.setToolTipText("Ingresar");
        btnTickets.setBorder(new MatteBorder(null));
        btnTickets.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnTickets.setHorizontalTextPosition(SwingConstants.CENTER);
        btnTickets.setIconTextGap(-2);
        btnTickets.setMaximumSize(new Dimension(128, 128));
        btnTickets.setMinimumSize(new Dimension(128, 128));
        btnTickets.setPreferredSize(new Dimension(128, 128));
        btnTickets.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnTickets.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTicketsActionPerformed(evt);
            }
        });

        btnFacturacion.setBackground(new Color(0, 153, 153));
        btnFacturacion.setFont(new Font("Verdana", 0, 18));
        btnFacturacion.setForeground(new Color(255, 255, 255));
        btnFacturacion.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/FacturacionPV.png")));
        btnFacturacion.setText("Facturacion");
        btnFacturacion.setToolTipText("Ingresar");
        btnFacturacion.setBorder(new MatteBorder(null));
        btnFacturacion.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnFacturacion.setHorizontalTextPosition(SwingConstants.CENTER);
        btnFacturacion.setIconTextGap(-2);
        btnFacturacion.setMaximumSize(new Dimension(128, 128));
        btnFacturacion.setMinimumSize(new Dimension(128, 128));
        btnFacturacion.setPreferredSize(new Dimension(128, 128));
        btnFacturacion.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnFacturacion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnFacturacionActionPerformed(evt);
            }
        });

        btnCompras.setBackground(new Color(153, 0, 153));
        btnCompras.setFont(new Font("Verdana", 0, 18));
        btnCompras.setForeground(new Color(255, 255, 255));
        btnCompras.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/compras.png")));
        btnCompras.setText("Compras");
        btnCompras.setToolTipText("Ingresar");
        btnCompras.setBorder(new MatteBorder(null));
        btnCompras.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnCompras.setHorizontalTextPosition(SwingConstants.CENTER);
        btnCompras.setIconTextGap(-2);
        btnCompras.setMaximumSize(new Dimension(128, 128));
        btnCompras.setMinimumSize(new Dimension(128, 128));
        btnCompras.setPreferredSize(new Dimension(128, 128));
        btnCompras.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnCompras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnComprasActionPerformed(evt);
            }
        });

        btnInventario.setBackground(new Color(255, 204, 0));
        btnInventario.setFont(new Font("Verdana", 0, 18));
        btnInventario.setForeground(new Color(255, 255, 255));
        btnInventario.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/inventario.png")));
        btnInventario.setText("Inventario");
        btnInventario.setToolTipText("Ingresar");
        btnInventario.setBorder(new MatteBorder(null));
        btnInventario.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnInventario.setHorizontalTextPosition(SwingConstants.CENTER);
        btnInventario.setIconTextGap(-2);
        btnInventario.setMaximumSize(new Dimension(128, 128));
        btnInventario.setMinimumSize(new Dimension(128, 128));
        btnInventario.setPreferredSize(new Dimension(128, 128));
        btnInventario.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnInventario.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnInventarioActionPerformed(evt);
            }
        });

        btnPrecios.setBackground(new Color(26, 188, 156));
        btnPrecios.setFont(new Font("Verdana", 0, 18));
        btnPrecios.setForeground(new Color(255, 255, 255));
        btnPrecios.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/precios.png")));
        btnPrecios.setText("Precios");
        btnPrecios.setToolTipText("Ingresar");
        btnPrecios.setBorder(new MatteBorder(null));
        btnPrecios.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnPrecios.setHorizontalTextPosition(SwingConstants.CENTER);
        btnPrecios.setIconTextGap(-2);
        btnPrecios.setMaximumSize(new Dimension(128, 128));
        btnPrecios.setMinimumSize(new Dimension(128, 128));
        btnPrecios.setPreferredSize(new Dimension(128, 128));
        btnPrecios.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnPrecios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPreciosActionPerformed(evt);
            }
        });

        // This button is captioned "Nomina", and its action handler does nothing.
        btnConfiguracion.setBackground(new Color(238, 110, 115));
        btnConfiguracion.setFont(new Font("Verdana", 0, 18));
        btnConfiguracion.setForeground(new Color(255, 255, 255));
        btnConfiguracion.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/Nomina.png")));
        btnConfiguracion.setText("Nomina");
        btnConfiguracion.setToolTipText("Ingresar");
        btnConfiguracion.setBorder(new MatteBorder(null));
        btnConfiguracion.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnConfiguracion.setHorizontalTextPosition(SwingConstants.CENTER);
        btnConfiguracion.setIconTextGap(-2);
        btnConfiguracion.setMaximumSize(new Dimension(128, 128));
        btnConfiguracion.setMinimumSize(new Dimension(128, 128));
        btnConfiguracion.setPreferredSize(new Dimension(128, 128));
        btnConfiguracion.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnConfiguracion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnConfiguracionActionPerformed(evt);
            }
        });

        // The three licence labels get their values appended in the constructor.
        lbDistribuidor.setFont(new Font("Verdana", 0, 12));
        lbDistribuidor.setForeground(new Color(255, 255, 255));
        lbDistribuidor.setText("Distribuidor:");

        lbUsuarios.setFont(new Font("Verdana", 0, 12));
        lbUsuarios.setForeground(new Color(255, 255, 255));
        lbUsuarios.setText("Usuarios:");

        lbLicencia.setFont(new Font("Verdana", 0, 12));
        lbLicencia.setForeground(new Color(255, 255, 255));
        lbLicencia.setText("Licencia:");

        // This button is captioned "Configuración" and opens the maintenance module, the only
        // module guarded by a permission check.
        btnConfiguracion1.setBackground(new Color(0, 102, 102));
        btnConfiguracion1.setFont(new Font("Verdana", 0, 18));
        btnConfiguracion1.setForeground(new Color(255, 255, 255));
        btnConfiguracion1.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/Mantenimiento.png")));
        btnConfiguracion1.setText("Configuración");
        btnConfiguracion1.setToolTipText("Ingresar");
        btnConfiguracion1.setBorder(new MatteBorder(null));
        btnConfiguracion1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnConfiguracion1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnConfiguracion1.setIconTextGap(-2);
        btnConfiguracion1.setMaximumSize(new Dimension(128, 128));
        btnConfiguracion1.setMinimumSize(new Dimension(128, 128));
        btnConfiguracion1.setPreferredSize(new Dimension(128, 128));
        btnConfiguracion1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnConfiguracion1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnConfiguracion1ActionPerformed(evt);
            }
        });

        // The logo sits above the three licence labels, to the right of the Inventario button.
        lbLogo.setHorizontalAlignment(SwingConstants.LEFT);
        lbLogo.setIcon(new ImageIcon(getClass().getResource("/Imagenes/Logo/Logo Report Raven 2021.png")));

        btnAgenda.setBackground(new Color(204, 0, 51));
        btnAgenda.setFont(new Font("Verdana", 0, 18));
        btnAgenda.setForeground(new Color(255, 255, 255));
        btnAgenda.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/agenda.png")));
        btnAgenda.setText("Agenda");
        btnAgenda.setToolTipText("Ingresar");
        btnAgenda.setBorder(new MatteBorder(null));
        btnAgenda.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnAgenda.setHorizontalTextPosition(SwingConstants.CENTER);
        btnAgenda.setIconTextGap(-2);
        btnAgenda.setMaximumSize(new Dimension(128, 128));
        btnAgenda.setMinimumSize(new Dimension(128, 128));
        btnAgenda.setPreferredSize(new Dimension(128, 128));
        btnAgenda.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnAgenda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgendaActionPerformed(evt);
            }
        });

        // This button is captioned "Tesorería" and opens the treasury module.
        btnTickets1.setBackground(new Color(131, 189, 117));
        btnTickets1.setFont(new Font("Verdana", 0, 18));
        btnTickets1.setForeground(new Color(255, 255, 255));
        btnTickets1.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x96/tesoreria.png")));
        btnTickets1.setText("Tesorería");
        btnTickets1.setToolTipText("Ingresar");
        btnTickets1.setBorder(new MatteBorder(null));
        btnTickets1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnTickets1.setHorizontalTextPosition(SwingConstants.CENTER);
        btnTickets1.setIconTextGap(-2);
        btnTickets1.setMaximumSize(new Dimension(128, 128));
        btnTickets1.setMinimumSize(new Dimension(128, 128));
        btnTickets1.setPreferredSize(new Dimension(128, 128));
        btnTickets1.setVerticalTextPosition(SwingConstants.BOTTOM);
        btnTickets1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTickets1ActionPerformed(evt);
            }
        });

        // Horizontally, the user and company labels sit in a left column next to their fields (643
        // and 617 pixels wide), with the database icon after the company field. The module buttons
        // are arranged in 128-pixel columns separated by 18-pixel gaps, and the licence labels and
        // logo stretch to at least 315 pixels beside Inventario.
        GroupLayout pnlMenuModulosLayout = new GroupLayout(pnlMenuModulos);
        pnlMenuModulos.setLayout(pnlMenuModulosLayout);
        pnlMenuModulosLayout.setHorizontalGroup(
            pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                        .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(lbUsuarioMenuM, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbCompaniaMenu, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, 643, GroupLayout.PREFERRED_SIZE)
                            .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                                .addComponent(txtCompania, GroupLayout.PREFERRED_SIZE, 617, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btBasedatos, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                        .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(btnConfiguracion, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                            .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                                .addComponent(btnFacturacion, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnCompras, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)))
                        .addGap(18, 18, 18)
                        .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                                .addComponent(btnInventario, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(lbDistribuidor, GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                                    .addComponent(lbUsuarios, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(lbLicencia, GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                                    .addComponent(lbLogo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                                .addComponent(btnTickets, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnAgenda, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                                .addGap(2, 2, 2)
                                .addComponent(btnTickets1, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnPrecios, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnConfiguracion1, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(85, Short.MAX_VALUE))
        );
        // Vertically there are three rows of buttons. The first row is Facturación, Compras and
        // Inventario, level with the logo and licence labels. The second row is Nomina and Agenda,
        // with Tickets bottom-aligned to them. The third row is Tesorería, Precios and
        // Configuración. A fixed 39-pixel gap follows, then the user row and the company row.
        pnlMenuModulosLayout.setVerticalGroup(
            pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, pnlMenuModulosLayout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(btnTickets, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                    .addGroup(pnlMenuModulosLayout.createSequentialGroup()
                        .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(GroupLayout.Alignment.LEADING, pnlMenuModulosLayout.createSequentialGroup()
                                .addComponent(lbLogo, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(lbDistribuidor)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbUsuarios)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lbLicencia))
                            .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addComponent(btnFacturacion, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnCompras, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                                .addComponent(btnInventario, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(btnConfiguracion, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                            .addComponent(btnAgenda, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btnPrecios, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnConfiguracion1, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnTickets1, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE))
                .addGap(39, 39, 39)
                .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbUsuarioMenuM, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(txtUsuario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btBasedatos, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                    .addGroup(GroupLayout.Alignment.TRAILING, pnlMenuModulosLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(txtCompania)
                        .addComponent(lbCompaniaMenu, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        getContentPane().add(pnlMenuModulos);

        // Sizes the frame to the layout's preferred sizes. Because the frame is not resizable,
        // that size stays fixed.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void txtUsuarioFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtUsuarioFocusGained
    }//GEN-LAST:event_txtUsuarioFocusGained

    private void txtUsuarioKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtUsuarioKeyTyped
    }//GEN-LAST:event_txtUsuarioKeyTyped

    private void txtCompaniaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCompaniaFocusGained
    }//GEN-LAST:event_txtCompaniaFocusGained

    private void txtCompaniaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCompaniaKeyTyped
    }//GEN-LAST:event_txtCompaniaKeyTyped

    /**
     * Opens the database window with the current credentials when a connection can be made, and
     * hides the menu.
     */
    private void btBasedatosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btBasedatosActionPerformed
        try {
            new ServiciosBD();
            StringTokenizer str = new StringTokenizer(route, ":");
            // Without host and port in the route, assume the local server
            if (str.countTokens() < 3) {
                // Example: the route "C:\Sistema" splits on ':' into 2 tokens and becomes
                // "localhost:C:\Sistema". "server:C:\Sistema" has 3 tokens and is kept, so a
                // second click does not add the prefix twice.
                String ruta1 = "localhost:";
                ruta1 += this.route;
                this.route = ruta1;
            }
            // The window is built before the connection test and is only shown if a test succeeds.
            Ventana_BaseDatos p = new Ventana_BaseDatos(this.user, this.pass, this.route);
            // conectar is called here and again in the if below. The window is shown only when
            // both calls return true; when the second call returns false, conectarlocal is tried
            // instead.
            boolean validar = ServiciosBD.conectar(this.user, this.pass, this.route);
            if (ServiciosBD.conectar(this.user, this.pass, this.route)) {
                if (validar == true) {
                    p.setVisible(true);
                    // Hiding instead of disposing fires neither close handler, so this session's
                    // REPORT_CONEXION row stays in place while the menu is hidden.
                    this.setVisible(false);
                }
            } else {
                validar = ServiciosBD.conectarlocal(this.user, this.pass, this.route);
                if (validar == true) {
                    p.setVisible(true);
                    this.setVisible(false);
                }
            }

        } catch (SQLException ex) {
            // The exception message goes to Errores and to the log. Neither window changes state.
            String lectura = ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaLogin.class.getName()).log(Level.SEVERE, null, ex);
        }


    }//GEN-LAST:event_btBasedatosActionPerformed

    /**
     * Runs once when the frame is first shown. It uses the fields set by the constructor.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Registers this session so licences in use can be counted
        try {
            // Resolves this machine's address. The close handlers use the same lookup, and their
            // delete matches on it.
            InetAddress address = InetAddress.getLocalHost();
            // ID_CONEXION is not supplied here. The close handlers depend on its highest value per
            // user to find the row to remove.
            String sql = "insert into REPORT_CONEXION (USUARIO_CONEXION, IP_CONEXION) values (?, ?)";
            PreparedStatement ps = conexion.prepareStatement(sql);
            ps.setString(1, getUser());
            ps.setString(2, address.getHostAddress());
            ps.executeUpdate();
            ps.close();

        } catch (SQLException ex) {
            // A failed insert only raises a desktop notice. The menu stays usable, but this
            // session is then not counted by CantLicencia.
            DesktopNotify.showDesktopMessage("Error", "No es posible realizar la validacion de conexiones." + ex.getMessage(), 2, 16000);

        } catch (UnknownHostException ex) {
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_formWindowOpened

    private void btnTicketsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnTicketsActionPerformed
    }//GEN-LAST:event_btnTicketsActionPerformed

    /**
     * Opens the billing module if the licence count allows it. Precios, Configuración, Agenda and
     * Tesorería follow the same check.
     */
    private void btnFacturacionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnFacturacionActionPerformed
        int cantusuario = 0;
        try {
            // Counts every REPORT_CONEXION row from all users and machines, including the row this
            // menu inserted when it opened.
            cantusuario = CantLicencia();
            licen.load(new FileReader(LICENCIA_FILE));
            // Only a count above the licensed number blocks access. Example: with usuarios=3, 3
            // rows gives 3 > 3 false and the module opens, while 4 rows shows the licence notice
            // instead.
            int lic = Integer.parseInt(licen.getProperty("usuarios", "1"));
            if (cantusuario > lic) {
                DesktopNotify.showDesktopMessage("Licencia", "No posee licencias disponible, comuniquese con su distribuidor autorizado.", 2, 16000);
                Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, evt);
            } else {
                try {
                    // Only the user name is upper-cased. Password, route and company are passed
                    // exactly as stored in this menu.
                    VentanaFacturacion g = new VentanaFacturacion(getUser().toUpperCase(), getPass(), getRoute(), getCompania());
                    java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                    // Sizing to the full screen before maximizing gives the window a screen-sized
                    // bounds value for when it is restored from the maximized state.
                    g.setSize(d.width, d.height);
                    g.setVisible(true);
                    g.setExtendedState(MAXIMIZED_BOTH);
                    // Copies the displayed user and company text from the static fields into the
                    // public fields of the module window.
                    String name = txtUsuario.getText();
                    g.txtNombreNomina.setText(name);
                    g.txtCompaniaPrecios.setText(txtCompania.getText());

                } catch (NullPointerException e) {
                    JOptionPane.showMessageDialog(null, "No se encontro el archivo del modulo de PRECIOS: " + e.getMessage(), "NULL", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException ex) {
            DesktopNotify.showDesktopMessage("SQL", "No es posible consultar las licencias disponibles." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            DesktopNotify.showDesktopMessage("Archivo", "No se encontro el archivo de licencias para validacion." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            DesktopNotify.showDesktopMessage("Directorio", "No es posible encontra el directorio." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_btnFacturacionActionPerformed

    private void btnComprasActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnComprasActionPerformed
    }//GEN-LAST:event_btnComprasActionPerformed

    private void btnInventarioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnInventarioActionPerformed
    }//GEN-LAST:event_btnInventarioActionPerformed

    /**
     * Opens the prices module with the same licence rule as Facturación, then focuses its article
     * search field.
     */
    private void btnPreciosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnPreciosActionPerformed
        int cantusuario = 0;
        try {
            cantusuario = CantLicencia();
            licen.load(new FileReader(LICENCIA_FILE));
            int lic = Integer.parseInt(licen.getProperty("usuarios", "1"));
            if (cantusuario > lic) {
                DesktopNotify.showDesktopMessage("Licencia", "No posee licencias disponible, comuniquese con su distribuidor autorizado.", 2, 16000);
                Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, evt);
            } else {
                try {
                    VentanaPrecios g = new VentanaPrecios(getUser().toUpperCase(), getPass(), getRoute(), getCompania());
                    java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                    g.setSize(d.width, d.height);
                    g.setVisible(true);
                    g.setExtendedState(MAXIMIZED_BOTH);
                    String name = txtUsuario.getText();
                    g.txtNombreNomina.setText(name);
                    g.txtCompaniaPrecios.setText(txtCompania.getText());
                    // The focus request comes after setVisible, because focus can only move into a
                    // component that is already showing.
                    g.txtBusquedaArticulo.requestFocus(true);

                } catch (NullPointerException e) {
                    JOptionPane.showMessageDialog(null, "No se encontro el archivo del modulo de PRECIOS: " + e.getMessage(), "NULL", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException ex) {
            DesktopNotify.showDesktopMessage("SQL", "No es posible consultar las licencias disponibles." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            DesktopNotify.showDesktopMessage("Archivo", "No se encontro el archivo de licencias para validacion." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            DesktopNotify.showDesktopMessage("Directorio", "No es posible encontra el directorio." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_btnPreciosActionPerformed

    private void btnConfiguracionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnConfiguracionActionPerformed

    }//GEN-LAST:event_btnConfiguracionActionPerformed

    /**
     * Opens the maintenance module only for users granted the MANTENIMIENTO permission, and then
     * only if the licence count allows it.
     */
    private void btnConfiguracion1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnConfiguracion1ActionPerformed
        try {
            // Checks option 1 of module MANTENIMIENTO for the user name as stored, not
            // upper-cased.
            String permiso = Permisos(user, "MANTENIMIENTO", 1);
            // Only the exact value "S" grants access. Permisos returns "N" when the procedure
            // yields no rows.
            if (permiso.equals("S")) {
                int cantusuario = 0;
                try {
                    cantusuario = CantLicencia();
                    licen.load(new FileReader(LICENCIA_FILE));
                    int lic = Integer.parseInt(licen.getProperty("usuarios", "1"));
                    if (cantusuario > lic) {
                        DesktopNotify.showDesktopMessage("Licencia", "No posee licencias disponible, comuniquese con su distribuidor autorizado.", 2, 16000);
                        Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, evt);
                    } else {
                        try {
                            VentanaMantenimiento g = new VentanaMantenimiento(getUser().toUpperCase(), getPass(), getRoute(), getCompania());
                            java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                            g.setSize(d.width, d.height);
                            g.setVisible(true);
                            g.setExtendedState(MAXIMIZED_BOTH);
                            String name = txtUsuario.getText();
                            g.txtNombreNomina.setText(name);
                            g.txtCompaniaPrecios.setText(txtCompania.getText());

                        } catch (NullPointerException e) {
                            JOptionPane.showMessageDialog(null, "No se encontro el archivo del modulo de PRECIOS: " + e.getMessage(), "NULL", JOptionPane.WARNING_MESSAGE);
                        }
                    }
                } catch (SQLException ex) {
                    DesktopNotify.showDesktopMessage("SQL", "No es posible consultar las licencias disponibles." + ex.getMessage(), 2, 16000);
                    Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
                } catch (FileNotFoundException ex) {
                    DesktopNotify.showDesktopMessage("Archivo", "No se encontro el archivo de licencias para validacion." + ex.getMessage(), 2, 16000);
                    Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    DesktopNotify.showDesktopMessage("Directorio", "No es posible encontra el directorio." + ex.getMessage(), 2, 16000);
                    Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
                }
            } else {
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema "
                        + "\n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (SQLException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Mantenimiento. \n" + ex.getMessage(), 3, 16000);

        }
    }//GEN-LAST:event_btnConfiguracion1ActionPerformed

    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
        // Removes the latest session of this user from this machine
        try {
            InetAddress address = InetAddress.getLocalHost();
            PreparedStatement ps = conexion.prepareStatement("DELETE FROM REPORT_CONEXION WHERE USUARIO_CONEXION = ? AND ID_CONEXION = "
                    + "(select MAX(ID_CONEXION) from REPORT_CONEXION WHERE USUARIO_CONEXION = ?)"
                    + " and IP_CONEXION = ? ");
            // Parameters 1 and 2 both bind the user: once for the outer filter and once inside the
            // MAX subquery.
            ps.setString(1, getUser());
            ps.setString(2, getUser());
            ps.setString(3, address.getHostAddress());
            ps.executeUpdate();
            ps.close();

        } catch (SQLException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("SQLException", "No es posible realizar la validacion de conexiones." + ex.getMessage(), 2, 16000);

        } catch (UnknownHostException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("UnknownHostException", "No es posible realizar la validacion de conexiones. " + ex.getMessage(), 2, 16000);
        }
        // This second block only prints the local address. It has its own try, so a lookup failure
        // here cannot undo or block the delete above.
        try {
            InetAddress address = InetAddress.getLocalHost();
            System.out.println("Cerro menu" + address);

        } catch (UnknownHostException ex) {
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_formWindowClosed

    /**
     * Runs when the user closes the frame, before EXIT_ON_CLOSE ends the process. It uses the same
     * delete as formWindowClosed, so the same address-and-newest-row conditions apply.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Removes the latest session of this user from this machine
        try {
            InetAddress address = InetAddress.getLocalHost();
            PreparedStatement ps = conexion.prepareStatement("DELETE FROM REPORT_CONEXION WHERE USUARIO_CONEXION = ? AND ID_CONEXION = "
                    + "(select MAX(ID_CONEXION) from REPORT_CONEXION WHERE USUARIO_CONEXION = ?)"
                    + " and IP_CONEXION = ? ");
            // The same user value is bound twice, for the outer filter and for the subquery.
            ps.setString(1, getUser());
            ps.setString(2, getUser());
            ps.setString(3, address.getHostAddress());
            ps.executeUpdate();
            ps.close();

        } catch (SQLException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);

            DesktopNotify.showDesktopMessage("SQLException", "No es posible realizar la validacion de conexiones." + ex.getMessage(), 2, 16000);

        } catch (UnknownHostException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("UnknownHostException", "No es posible realizar la validacion de conexiones. " + ex.getMessage(), 2, 16000);
        }
        try {
            InetAddress address = InetAddress.getLocalHost();
            System.out.println("Cerro menu" + address);

        } catch (UnknownHostException ex) {
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        }

    }//GEN-LAST:event_formWindowClosing

    /**
     * Opens the agenda module under the same licence rule: it is blocked only when the total
     * session count exceeds usuarios.
     */
    private void btnAgendaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAgendaActionPerformed
        int cantusuario = 0;
        try {
            cantusuario = CantLicencia();
            licen.load(new FileReader(LICENCIA_FILE));
            int lic = Integer.parseInt(licen.getProperty("usuarios", "1"));
            if (cantusuario > lic) {
                DesktopNotify.showDesktopMessage("Licencia", "No posee licencias disponible, comuniquese con su distribuidor autorizado.", 2, 16000);
                Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, evt);
            } else {
                try {
                    // The agenda window receives the upper-cased user together with the unchanged
                    // password, route and company.
                    VentanaAgenda g = new VentanaAgenda(getUser().toUpperCase(), getPass(), getRoute(), getCompania());
                    java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                    g.setSize(d.width, d.height);
                    g.setVisible(true);
                    g.setExtendedState(MAXIMIZED_BOTH);
                    String name = txtUsuario.getText();
                    g.txtNombreNomina.setText(name);
                    g.txtCompaniaPrecios.setText(txtCompania.getText());

                } catch (NullPointerException e) {
                    JOptionPane.showMessageDialog(null, "No se encontro el archivo del modulo de PRECIOS: " + e.getMessage(), "NULL", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException ex) {
            DesktopNotify.showDesktopMessage("SQL", "No es posible consultar las licencias disponibles." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            DesktopNotify.showDesktopMessage("Archivo", "No se encontro el archivo de licencias para validacion." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            DesktopNotify.showDesktopMessage("Directorio", "No es posible encontra el directorio." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_btnAgendaActionPerformed

    /**
     * Opens the treasury module (the "Tesorería" button) under the same licence rule as the other
     * modules.
     */
    private void btnTickets1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnTickets1ActionPerformed

        int cantusuario = 0;
        try {
            cantusuario = CantLicencia();
            licen.load(new FileReader(LICENCIA_FILE));
            int lic = Integer.parseInt(licen.getProperty("usuarios", "1"));
            if (cantusuario > lic) {
                DesktopNotify.showDesktopMessage("Licencia", "No posee licencias disponible, comuniquese con su distribuidor autorizado.", 2, 16000);
                Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, evt);
            } else {
                try {
                    // The treasury window receives the same four values as every other module
                    // window.
                    VentanaTesoreria g = new VentanaTesoreria(getUser().toUpperCase(), getPass(), getRoute(), getCompania());
                    java.awt.Dimension d = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                    g.setSize(d.width, d.height);
                    g.setVisible(true);
                    g.setExtendedState(MAXIMIZED_BOTH);
                    String name = txtUsuario.getText();
                    g.txtNombreNomina.setText(name);
                    g.txtCompaniaPrecios.setText(txtCompania.getText());

                } catch (NullPointerException e) {
                    JOptionPane.showMessageDialog(null, "No se encontro el archivo del modulo de PRECIOS: " + e.getMessage(), "NULL", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (SQLException ex) {
            DesktopNotify.showDesktopMessage("SQL", "No es posible consultar las licencias disponibles." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            DesktopNotify.showDesktopMessage("Archivo", "No se encontro el archivo de licencias para validacion." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            DesktopNotify.showDesktopMessage("Directorio", "No es posible encontra el directorio." + ex.getMessage(), 2, 16000);
            Logger.getLogger(VentanaMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_btnTickets1ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The entry point shows the login window rather than this menu, because the menu
                // can only be built with credentials through the four-argument constructor.
                new VentanaLogin().setVisible(true);
            }
        });
    }

    /**
     * Each of the three steps reports its own failure in a dialog, and the next step still runs.
     * If connecting fails, conexion stays null and the statement step fails as well.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        try {
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            // Loading the driver class by name registers it with DriverManager, so the connection
            // URL below can be resolved.
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // Example: the route "localhost:C:\Sistema" and company "EMP1" give
            // "jdbc:firebirdsql:localhost:C:\Sistema\Datos\EMP1\sysplus.fdb". The company name
            // picks the folder under Datos.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // Scroll-insensitive and read-only. This statement is kept for the COUNT query in
            // CantLicencia.
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Returns the total number of REPORT_CONEXION rows, with no filter by user or machine.
     * COUNT(*) yields one row, so the loop reads exactly that value. Running a new query on the
     * shared statement closes the ResultSet from the previous call.
     */
    private int CantLicencia() throws SQLException {
        ResultSet r = sentencia.executeQuery("SELECT COUNT(*) AS NUMERO FROM REPORT_CONEXION");
        int code = 0;
        while (r.next()) {
            code = r.getInt("NUMERO");
        }
        return code;
    }

    /**
     * Reads the PERMISO column from the selectable procedure REPORT_ACESSO_USUARIO for a user,
     * module and option. If the procedure returns several rows, the last one wins. With no rows
     * the default "N" is returned.
     */
    public String Permisos(String usuario, String modulo, int opcion) throws SQLException {
        String respuesta = "N";

        PreparedStatement ps = conexion.prepareStatement("SELECT PERMISO FROM REPORT_ACESSO_USUARIO(?, ?, ?)");
        ps.setString(1, usuario);
        ps.setString(2, modulo);
        ps.setInt(3, opcion);
        ResultSet r = ps.executeQuery();

        while (r.next()) {
            respuesta = r.getString("PERMISO");
        }
        // Closing the statement also closes its ResultSet r.
        ps.close();
        return respuesta;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static JButton btBasedatos;
    private JButton btnAgenda;
    private JButton btnCompras;
    private JButton btnConfiguracion;
    private JButton btnConfiguracion1;
    private JButton btnFacturacion;
    private JButton btnInventario;
    private JButton btnPrecios;
    private JButton btnTickets;
    private JButton btnTickets1;
    private JLabel lbCompaniaMenu;
    private JLabel lbDistribuidor;
    private JLabel lbLicencia;
    private JLabel lbLogo;
    private JLabel lbUsuarioMenuM;
    private JLabel lbUsuarios;
    private Panel pnlMenuModulos;
    /**
     * Public and static, so every menu instance and any other class share this one field. This
     * class only reads its text to pass it to module windows.
     */
    public static JTextField txtCompania;
    /**
     * Shared across instances in the same way as txtCompania. Its text becomes the module window's
     * txtNombreNomina value.
     */
    public static JTextField txtUsuario;
    // End of variables declaration//GEN-END:variables
}
