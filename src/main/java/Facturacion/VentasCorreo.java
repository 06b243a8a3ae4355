/*
 * Shows an email body in a text pane inside an internal frame, lets the user copy it to the
 * clipboard, and then marks a pending-send record as sent in a Firebird database before closing
 * the frame. The constructor opens one JDBC connection from the user, password, install path and
 * company it receives. Every later query, update and stored-procedure call goes through that
 * shared conexion field. Two modal dialogs built in initComponents add or update a signature in
 * REPORT_FIRMA and list a user's outbox rows from REPORT_BANDEJA in a table with a Boolean type
 * column. The sent button needs crprefijo, crnumero and crfecha set through their setters first,
 * since together they form the key of the row it updates.
 */
package Facturacion;

import Agenda.VentanaAgenda;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.ColorTablas;
import Clases.CorreoCoporativoPOP;
import Clases.Errores;

import ds.desktop.notify.DesktopNotify;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class VentasCorreo extends javax.swing.JInternalFrame {

    /**
     * Result set of the outbox query. MostrarBandejaSalida assigns it, walks it to fill the table
     * model and closes it after a successful load, so it holds nothing useful outside that method.
     */
    ResultSet resultado;
    DefaultTableModel modeloBandeja, modeloCorreos;
    DefaultComboBoxModel modeloCombo;
    DefaultTableCellRenderer renderer;
    /**
     * Single connection used by every statement in this class. prepararBasedatos assigns it; if
     * opening fails it keeps its previous value, null on the first attempt, and later
     * prepareStatement or prepareCall calls then fail with a NullPointerException.
     */
    Connection conexion;
    Statement sentencia;
    /**
     * Callable statement shared by Configuracion and DatosCorreo. Each call replaces it with a
     * newly prepared call and reads its outputs before returning, so values from one procedure
     * never reach the other method's result.
     */
    CallableStatement cs = null;
    private Object panelInterno;
    /**
     * Connection settings kept for the life of the frame. user is also the key for the signature
     * update and for the mail account lookup when the frame opens.
     */
    private String user;
    private String pass;
    private String ruta;
    private String compañia;
    private int contInicial;

    public String getCrfecha() {
        return crfecha;
    }

    public void setCrfecha(String crfecha) {
        this.crfecha = crfecha;
    }
    /**
     * Date part of the key of the REPORT_ENVIOS_FALTANTES row that btRefrescaPendActionPerformed
     * marks as sent. It is bound with setString, so the text must be in a form the database
     * accepts when comparing it with FECHA_ENVIORP.
     */
    private String crfecha ;
    public String getCrprefijo() {
        return crprefijo;
    }

    public void setCrprefijo(String crprefijo) {
        this.crprefijo = crprefijo;
    }
    /**
     * Prefix part of that key, compared with PREF_PRE; only setCrprefijo assigns it, so it is null
     * until that setter runs.
     */
    private String crprefijo ;
    public String getCrnumero() {
        return crnumero;
    }

    public void setCrnumero(String crnumero) {
        this.crnumero = crnumero;
    }
    /**
     * Number part of that key, compared with NUMERO_ENVIORP. Like the other two parts it is
     * assigned only through its setter, so a caller sets all three before the sent button is
     * pressed.
     */
    private String crnumero ;
    String[] fuentes;
    String[] tamanoFuente;
    CorreoCoporativoPOP envios = new CorreoCoporativoPOP();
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

    public String getCompañia() {
        return compañia;
    }

    public void setCompañia(String compañia) {
        this.compañia = compañia;
    }

    /**
     * Creates new form VentasCorreo
     *
     * @throws java.sql.SQLException
     */
    public VentasCorreo(String user, String pass, String ruta, String compania) throws SQLException {

        // Builds every component and both dialogs first; EDDetalleCorreo, used at the end of the
        // constructor, and tablaBandeja, used by the table handlers, are created here.
        initComponents();
        prepararBasedatos(user, pass, ruta, compania); //METODO PREPARAR BASE DE DATOS
        // The connection opened by the first call is closed straight away, and the one opened
        // after the fields are stored is the one kept in conexion. A SQLException from close
        // propagates out of the constructor, which is why it declares that exception.
        if (conexion != null) {
            conexion.close();
        }
        // Stored so later handlers can use them: formInternalFrameOpened passes user to
        // DatosCorreo and btModificarFirmaActionPerformed binds it as the row key of the signature
        // update.
        this.user = user;
        this.pass = pass;
        this.ruta = ruta;
        this.compañia = compania;
        prepararBasedatos(user, pass, ruta, compania); //METODO PREPARAR BASE DE DATOS

        GraphicsEnvironment.getLocalGraphicsEnvironment();
        EDDetalleCorreo.requestFocus();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        AgregarFirma = new javax.swing.JDialog();
        pnFirma = new org.edisoncor.gui.panel.Panel();
        btRegistrarFirma = new javax.swing.JButton();
        btSalirFirma = new javax.swing.JButton();
        txtNombreFirma = new javax.swing.JTextField();
        txtCargoFirma = new javax.swing.JTextField();
        txtDireccionFirma = new javax.swing.JTextField();
        lbNumeroTickets = new javax.swing.JLabel();
        lbNumeroTickets1 = new javax.swing.JLabel();
        lbNumeroTickets2 = new javax.swing.JLabel();
        lbNumeroTickets3 = new javax.swing.JLabel();
        txtTelefonoFirma = new javax.swing.JTextField();
        lbNumeroTickets4 = new javax.swing.JLabel();
        txtFaxFirma = new javax.swing.JTextField();
        lbNumeroTickets5 = new javax.swing.JLabel();
        txtCiudadFirma = new javax.swing.JTextField();
        lbNumeroTickets6 = new javax.swing.JLabel();
        txtPaginaFirma = new javax.swing.JTextField();
        btModificarFirma = new javax.swing.JButton();
        ConsultaCorreosEnviados = new javax.swing.JDialog();
        pnBandeja = new org.edisoncor.gui.panel.Panel();
        btSalirFirma1 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        // Anonymous JTable subclass for the outbox. No cell can be edited through the table, and
        // any selection aimed at the first column, which only holds a blank marker, is redirected
        // to the second column.
        tablaBandeja = new javax.swing.JTable()
        {
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;   //Disallow the editing of any cell
            }

            public void changeSelection(int rowIndex, int columnIndex,
                    boolean togglePress, boolean buttonPress)
            {
                // Example: clicking row 3, column 0 selects row 3, column 1 instead, so a click
                // never leaves column 0 selected and the tooltip handler reads the DE value rather
                // than the blank marker.
                if (columnIndex == 0)
                {
                    super.changeSelection(rowIndex, columnIndex + 1, togglePress, buttonPress);
                }
                else
                    super.changeSelection(rowIndex, columnIndex, togglePress, buttonPress);
            }
        }
        ;
        ppMenuTabla = new javax.swing.JPopupMenu();
        Enviar = new javax.swing.JMenuItem();
        Borrar = new javax.swing.JMenuItem();
        Salir = new javax.swing.JMenuItem();
        pnCliente = new org.edisoncor.gui.panel.Panel();
        pnlDetalleCorreo = new org.edisoncor.gui.panel.Panel();
        jScrollPane1 = new javax.swing.JScrollPane();
        EDDetalleCorreo = new javax.swing.JTextPane();
        btCopiar = new javax.swing.JButton();
        btRefrescaPend = new javax.swing.JButton();

        AgregarFirma.setTitle("Agregar Firma Correo");
        AgregarFirma.setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/correomensajeria.png")).getImage());
        AgregarFirma.setMinimumSize(new java.awt.Dimension(570, 300));
        // Modal, so setVisible(true) on this dialog blocks the caller until the dialog is disposed
        // by register, modify or close.
        AgregarFirma.setModal(true);
        AgregarFirma.setResizable(false);

        pnFirma.setColorPrimario(new java.awt.Color(102, 255, 51));
        pnFirma.setColorSecundario(new java.awt.Color(0, 153, 51));

        // Style 2 is Font.ITALIC; the labels further down use style 3, which is bold plus italic.
        btRegistrarFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btRegistrarFirma.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/Carga.png"))); // NOI18N
        btRegistrarFirma.setBorderPainted(false);
        btRegistrarFirma.setContentAreaFilled(false);
        btRegistrarFirma.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btRegistrarFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRegistrarFirmaActionPerformed(evt);
            }
        });
        btRegistrarFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btRegistrarFirmaKeyTyped(evt);
            }
        });

        btSalirFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btSalirFirma.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/cerrar.png"))); // NOI18N
        btSalirFirma.setBorderPainted(false);
        btSalirFirma.setContentAreaFilled(false);
        btSalirFirma.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSalirFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalirFirmaActionPerformed(evt);
            }
        });
        btSalirFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btSalirFirmaKeyTyped(evt);
            }
        });

        txtNombreFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtNombreFirma.setToolTipText("Nombre");
        txtNombreFirma.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtNombreFirmaMouseClicked(evt);
            }
        });
        txtNombreFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtNombreFirmaPress(evt);
            }
        });
        txtNombreFirma.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtNombreFirmaFocusLost(evt);
            }
        });
        txtNombreFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNombreFirmaKeyPressed(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtNombreFirmaKeyTyped(evt);
            }
        });

        txtCargoFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtCargoFirma.setToolTipText("Cargo");
        txtCargoFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCargoFirmaActionPerformed(evt);
            }
        });
        txtCargoFirma.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCargoFirmaFocusGained(evt);
            }
        });
        txtCargoFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCargoFirmaKeyTyped(evt);
            }
        });

        txtDireccionFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtDireccionFirma.setToolTipText("Archivo adjunto.");
        txtDireccionFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtDireccionFirmaActionPerformed(evt);
            }
        });
        txtDireccionFirma.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDireccionFirmaFocusGained(evt);
            }
        });
        txtDireccionFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtDireccionFirmaKeyTyped(evt);
            }
        });

        lbNumeroTickets.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        lbNumeroTickets.setText("Nombre:");

        lbNumeroTickets1.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        lbNumeroTickets1.setText("Cargo:");

        lbNumeroTickets2.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        lbNumeroTickets2.setText("Direccion:");

        lbNumeroTickets3.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        lbNumeroTickets3.setText("Telefono o celular:");

        txtTelefonoFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtTelefonoFirma.setToolTipText("Archivo adjunto.");
        txtTelefonoFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtTelefonoFirmaActionPerformed(evt);
            }
        });
        txtTelefonoFirma.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtTelefonoFirmaFocusGained(evt);
            }
        });
        txtTelefonoFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtTelefonoFirmaKeyTyped(evt);
            }
        });

        lbNumeroTickets4.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        lbNumeroTickets4.setText("Fax o celular:");

        txtFaxFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtFaxFirma.setToolTipText("Archivo adjunto.");
        txtFaxFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtFaxFirmaActionPerformed(evt);
            }
        });
        txtFaxFirma.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtFaxFirmaFocusGained(evt);
            }
        });
        txtFaxFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtFaxFirmaKeyTyped(evt);
            }
        });

        lbNumeroTickets5.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        lbNumeroTickets5.setText("Ciudad:");

        txtCiudadFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtCiudadFirma.setToolTipText("Archivo adjunto.");
        txtCiudadFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCiudadFirmaActionPerformed(evt);
            }
        });
        txtCiudadFirma.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCiudadFirmaFocusGained(evt);
            }
        });
        txtCiudadFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCiudadFirmaKeyTyped(evt);
            }
        });

        lbNumeroTickets6.setFont(new java.awt.Font("Arial", 3, 12)); // NOI18N
        lbNumeroTickets6.setText("Pagina o correo:");

        txtPaginaFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtPaginaFirma.setToolTipText("Archivo adjunto.");
        txtPaginaFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtPaginaFirmaActionPerformed(evt);
            }
        });
        txtPaginaFirma.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtPaginaFirmaFocusGained(evt);
            }
        });
        txtPaginaFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtPaginaFirmaKeyTyped(evt);
            }
        });

        btModificarFirma.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btModificarFirma.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/reportes.png"))); // NOI18N
        btModificarFirma.setBorderPainted(false);
        btModificarFirma.setContentAreaFilled(false);
        btModificarFirma.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btModificarFirma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btModificarFirmaActionPerformed(evt);
            }
        });
        btModificarFirma.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btModificarFirmaKeyTyped(evt);
            }
        });

        javax.swing.GroupLayout pnFirmaLayout = new javax.swing.GroupLayout(pnFirma);
        pnFirma.setLayout(pnFirmaLayout);
        // Two columns side by side: the seven labels in one group and the seven fields in another.
        // The preferred width of 426 on txtCargoFirma sets the width the non-resizable field group
        // gives all fields, and the three 85-pixel buttons are right-aligned on their own row.
        pnFirmaLayout.setHorizontalGroup(
            pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnFirmaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(lbNumeroTickets6, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbNumeroTickets5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbNumeroTickets4, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbNumeroTickets1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbNumeroTickets, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lbNumeroTickets2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(pnFirmaLayout.createSequentialGroup()
                        .addComponent(lbNumeroTickets3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(15, 15, 15)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(txtCargoFirma, javax.swing.GroupLayout.DEFAULT_SIZE, 426, Short.MAX_VALUE)
                    .addComponent(txtNombreFirma)
                    .addComponent(txtDireccionFirma)
                    .addComponent(txtTelefonoFirma, javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(txtFaxFirma)
                    .addComponent(txtCiudadFirma)
                    .addComponent(txtPaginaFirma))
                .addContainerGap(12, Short.MAX_VALUE))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnFirmaLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btRegistrarFirma, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btModificarFirma, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btSalirFirma, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Each label and field pair sits in a baseline-aligned row, labels fixed at 19 pixels
        // high, in the order name, position, address, phone, fax, city, page, followed by the
        // button row.
        pnFirmaLayout.setVerticalGroup(
            pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnFirmaLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txtNombreFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbNumeroTickets, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txtCargoFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbNumeroTickets1, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txtDireccionFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbNumeroTickets2, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(txtTelefonoFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lbNumeroTickets3, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbNumeroTickets4, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtFaxFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbNumeroTickets5, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtCiudadFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbNumeroTickets6, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtPaginaFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(pnFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btRegistrarFirma)
                    .addComponent(btSalirFirma)
                    .addComponent(btModificarFirma))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The dialog content asks for a preferred 572 by 275 through its gaps, with pnFirma at its
        // own preferred size in the top-left corner.
        javax.swing.GroupLayout AgregarFirmaLayout = new javax.swing.GroupLayout(AgregarFirma.getContentPane());
        AgregarFirma.getContentPane().setLayout(AgregarFirmaLayout);
        AgregarFirmaLayout.setHorizontalGroup(
            AgregarFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 572, Short.MAX_VALUE)
            .addGroup(AgregarFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(AgregarFirmaLayout.createSequentialGroup()
                    .addComponent(pnFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );
        AgregarFirmaLayout.setVerticalGroup(
            AgregarFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 275, Short.MAX_VALUE)
            .addGroup(AgregarFirmaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(AgregarFirmaLayout.createSequentialGroup()
                    .addComponent(pnFirma, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        // Outbox dialog, modal and not resizable. Its minimum width of 1100 leaves room for the
        // 1065 pixels of column widths that Formato sets.
        ConsultaCorreosEnviados.setTitle("Bandeja de entrada");
        ConsultaCorreosEnviados.setIconImage(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/correomensajeria.png")).getImage());
        ConsultaCorreosEnviados.setMinimumSize(new java.awt.Dimension(1100, 300));
        ConsultaCorreosEnviados.setModal(true);
        ConsultaCorreosEnviados.setResizable(false);

        pnBandeja.setColorPrimario(new java.awt.Color(102, 255, 51));
        pnBandeja.setColorSecundario(new java.awt.Color(0, 153, 51));

        btSalirFirma1.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btSalirFirma1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/cerrar.png"))); // NOI18N
        btSalirFirma1.setBorderPainted(false);
        btSalirFirma1.setContentAreaFilled(false);
        btSalirFirma1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btSalirFirma1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalirFirma1ActionPerformed(evt);
            }
        });
        btSalirFirma1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btSalirFirma1KeyTyped(evt);
            }
        });

        // Clicking a header sorts the view only while the model keeps its order. getSelectedRow
        // and the table's getValueAt both work in view indexes, so the tooltip handler still reads
        // the row that was clicked.
        tablaBandeja.setAutoCreateRowSorter(true);
        tablaBandeja.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        // Placeholder model with four empty rows and six columns. MostrarBandejaSalida replaces it
        // with a nine-column model, and Formato plus the column 7 renderers work only with those
        // nine columns.
        tablaBandeja.setModel(new javax.swing.table.DefaultTableModel(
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
        // With auto resize off the columns keep the widths Formato sets, and the scroll pane
        // scrolls horizontally instead of squeezing them.
        tablaBandeja.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tablaBandeja.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        tablaBandeja.setDropMode(javax.swing.DropMode.ON);
        tablaBandeja.setGridColor(new java.awt.Color(0, 0, 0));
        tablaBandeja.setName("Clientes"); // NOI18N
        tablaBandeja.setOpaque(false);
        tablaBandeja.setSelectionBackground(new java.awt.Color(0, 0, 0));
        tablaBandeja.setSelectionForeground(new java.awt.Color(255, 0, 0));
        // Header resizing and reordering are turned off, so the view column indexes 0 to 8 used by
        // the handlers and Formato stay matched to the model's columns.
        tablaBandeja.getTableHeader().setResizingAllowed(false);
        tablaBandeja.getTableHeader().setReorderingAllowed(false);
        // With this off the selection keeps its view indexes when rows are re-sorted, so after a
        // sort the highlighted row can show a different record than before.
        tablaBandeja.setUpdateSelectionOnSort(false);
        // All three click handlers run for each click, in this order. The press handler runs
        // earlier, on mouse down, so column 0 already has its ColicoTabla renderer when the click
        // handlers start.
        tablaBandeja.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaBandejaMouseClicked(evt);
                tablaBandejatablaClentesDobleClick(evt);
                tablaBandejaClickDerecho(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                tablaBandejaMousePressed(evt);
            }
        });
        tablaBandeja.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                tablaBandejaKeyTyped(evt);
            }
        });
        jScrollPane2.setViewportView(tablaBandeja);

        javax.swing.GroupLayout pnBandejaLayout = new javax.swing.GroupLayout(pnBandeja);
        pnBandeja.setLayout(pnBandejaLayout);
        // The close button is pushed to the right edge by a gap of at least 1005 pixels, while the
        // table's scroll pane spans the width between the container gaps from a preferred 720.
        pnBandejaLayout.setHorizontalGroup(
            pnBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnBandejaLayout.createSequentialGroup()
                .addContainerGap(1005, Short.MAX_VALUE)
                .addComponent(btSalirFirma1, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(pnBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(pnBandejaLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        // Vertically the close button sits 207 pixels from the top, and the scroll pane is 181
        // pixels high with a fixed 298-pixel gap below it.
        pnBandejaLayout.setVerticalGroup(
            pnBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnBandejaLayout.createSequentialGroup()
                .addGap(207, 207, 207)
                .addComponent(btSalirFirma1)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(pnBandejaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnBandejaLayout.createSequentialGroup()
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 181, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(298, 298, 298)))
        );

        javax.swing.GroupLayout ConsultaCorreosEnviadosLayout = new javax.swing.GroupLayout(ConsultaCorreosEnviados.getContentPane());
        ConsultaCorreosEnviados.getContentPane().setLayout(ConsultaCorreosEnviadosLayout);
        // The dialog content asks for a preferred 1100 by 300, with pnBandeja filling the width
        // and fixed at 275 pixels high.
        ConsultaCorreosEnviadosLayout.setHorizontalGroup(
            ConsultaCorreosEnviadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1100, Short.MAX_VALUE)
            .addGroup(ConsultaCorreosEnviadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(pnBandeja, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ConsultaCorreosEnviadosLayout.setVerticalGroup(
            ConsultaCorreosEnviadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
            .addGroup(ConsultaCorreosEnviadosLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(ConsultaCorreosEnviadosLayout.createSequentialGroup()
                    .addComponent(pnBandeja, javax.swing.GroupLayout.PREFERRED_SIZE, 275, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, Short.MAX_VALUE)))
        );

        Enviar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/Correo.png"))); // NOI18N
        Enviar.setText("Enviar");
        Enviar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                EnviarActionPerformed(evt);
            }
        });
        ppMenuTabla.add(Enviar);

        Borrar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/error.png"))); // NOI18N
        Borrar.setText("Borrar");
        ppMenuTabla.add(Borrar);

        Salir.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        Salir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/error.png"))); // NOI18N
        Salir.setText("Salir");
        ppMenuTabla.add(Salir);

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Enviar Correo");
        setToolTipText("Enviar Correp");
        setFrameIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/Correo.png"))); // NOI18N
        setMinimumSize(new java.awt.Dimension(124, 34));
        setNormalBounds(new java.awt.Rectangle(0, 0, 124, 0));
        // pack at the end of initComponents sizes the frame from this preferred 1202 by 607.
        setPreferredSize(new java.awt.Dimension(1202, 607));
        // Only the opened event has a handler; Swing fires it the first time the frame is shown.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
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
                formInternalFrameOpened(evt);
            }
        });

        pnCliente.setColorPrimario(new java.awt.Color(14, 148, 255));
        pnCliente.setColorSecundario(new java.awt.Color(14, 148, 255));

        pnlDetalleCorreo.setColorPrimario(new java.awt.Color(240, 240, 240));
        pnlDetalleCorreo.setColorSecundario(new java.awt.Color(102, 102, 102));

        jScrollPane1.setViewportView(EDDetalleCorreo);
        // Sets only the accessible description text; the pane's content type and rendering are not
        // changed by this call.
        EDDetalleCorreo.getAccessibleContext().setAccessibleDescription("text/html");

        javax.swing.GroupLayout pnlDetalleCorreoLayout = new javax.swing.GroupLayout(pnlDetalleCorreo);
        pnlDetalleCorreo.setLayout(pnlDetalleCorreoLayout);
        pnlDetalleCorreoLayout.setHorizontalGroup(
            pnlDetalleCorreoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlDetalleCorreoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1)
                .addContainerGap())
        );
        // The mail body area is fixed at 460 pixels high; the two buttons are placed below it.
        pnlDetalleCorreoLayout.setVerticalGroup(
            pnlDetalleCorreoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlDetalleCorreoLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 460, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        btCopiar.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btCopiar.setForeground(new java.awt.Color(255, 255, 255));
        btCopiar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/Cpyx32.png"))); // NOI18N
        btCopiar.setText("F1:Copiar");
        btCopiar.setToolTipText("");
        btCopiar.setBorderPainted(false);
        btCopiar.setContentAreaFilled(false);
        btCopiar.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btCopiar.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        btCopiar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCopiarActionPerformed(evt);
            }
        });
        btCopiar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                btCopiarKeyTyped(evt);
            }
        });

        btRefrescaPend.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        btRefrescaPend.setForeground(new java.awt.Color(255, 255, 255));
        btRefrescaPend.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x32/emailx32.png"))); // NOI18N
        btRefrescaPend.setText("F2:Enviado");
        btRefrescaPend.setBorderPainted(false);
        btRefrescaPend.setContentAreaFilled(false);
        btRefrescaPend.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        btRefrescaPend.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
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

        javax.swing.GroupLayout pnClienteLayout = new javax.swing.GroupLayout(pnCliente);
        pnCliente.setLayout(pnClienteLayout);
        // The detail panel spans the full width, while a gap with a preferred 974 pixels, able to
        // shrink to 0 or grow, pushes the Copiar and Enviado buttons to the right edge.
        pnClienteLayout.setHorizontalGroup(
            pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(pnlDetalleCorreo, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnClienteLayout.createSequentialGroup()
                        .addGap(0, 974, Short.MAX_VALUE)
                        .addComponent(btCopiar)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(btRefrescaPend)))
                .addContainerGap())
        );
        // Detail panel on top, then the two buttons side by side, with a bottom gap of at least 20
        // pixels.
        pnClienteLayout.setVerticalGroup(
            pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(pnlDetalleCorreo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(btRefrescaPend, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btCopiar))
                .addContainerGap(20, Short.MAX_VALUE))
        );

        // The frame content is just pnCliente filling the whole area in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pnCliente, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pnCliente, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Looks up the stored user's mail account through DatosCorreo when the frame first opens. A
     * failure preparing the procedure call is thrown out of DatosCorreo and only logged here,
     * while a failure running it is shown in a dialog inside DatosCorreo.
     */
    private void formInternalFrameOpened(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameOpened
        try {
            String[] datos = DatosCorreo(user);
            String correo;
            correo = datos[0];
        } catch (SQLException ex) {
            Logger.getLogger(VentasCorreo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_formInternalFrameOpened

    /**
     * Inserts a new REPORT_FIRMA row from the seven text fields in the order name, position,
     * address, phone, fax, city, page; an empty field is stored as an empty string, since getText
     * never returns null. The dialog closes only when the insert succeeds; on a SQLException a
     * message box appears and the dialog stays open with the typed values. The fields are not
     * cleared here, so reopening the dialog after a save shows the last values.
     */
    private void btRegistrarFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRegistrarFirmaActionPerformed

        try {
            String nombre, cargo, direccion, telefono, fax, ciudad, pagina;
            nombre = txtNombreFirma.getText();
            cargo = txtCargoFirma.getText();
            direccion = txtDireccionFirma.getText();
            telefono = txtTelefonoFirma.getText();
            fax = txtFaxFirma.getText();
            ciudad = txtCiudadFirma.getText();
            pagina = txtPaginaFirma.getText();
            String sql = "INSERT INTO REPORT_FIRMA (AREA_FIRMA, CARGO_FIRMA, DIRECCION_FIRMA, TELEFONO_FIRMA, FAX_FIRMA, CIUDAD_FIRMA,\n"
                    + " PAGINA_FIRMA)\n"
                    + "VALUES (?, ?, ?, ?, ?, ?, ?)";
            // conexion must be open. If prepararBasedatos failed it is null, and the
            // NullPointerException thrown here is not caught by the SQLException handler below.
            PreparedStatement ps = conexion.prepareStatement(sql);
            ps.setString(1, nombre);
            ps.setString(2, cargo);
            ps.setString(3, direccion);
            ps.setString(4, telefono);
            ps.setString(5, fax);
            ps.setString(6, ciudad);
            ps.setString(7, pagina);
            ps.executeUpdate();
            AgregarFirma.dispose();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Error Java al registrar la firma \n" + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btRegistrarFirmaActionPerformed

    private void btRegistrarFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btRegistrarFirmaKeyTyped
    }//GEN-LAST:event_btRegistrarFirmaKeyTyped

    /**
     * Closes the signature dialog and empties all seven fields so the next opening starts blank.
     * Disposing a showing modal dialog also releases the caller blocked in setVisible.
     */
    private void btSalirFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalirFirmaActionPerformed
        AgregarFirma.dispose();
        txtNombreFirma.setText("");
        txtCargoFirma.setText("");
        txtDireccionFirma.setText("");
        txtTelefonoFirma.setText("");
        txtFaxFirma.setText("");
        txtCiudadFirma.setText("");
        txtPaginaFirma.setText("");
        AgregarFirma.dispose();
    }//GEN-LAST:event_btSalirFirmaActionPerformed

    private void btSalirFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btSalirFirmaKeyTyped
    }//GEN-LAST:event_btSalirFirmaKeyTyped

    private void txtNombreFirmaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtNombreFirmaMouseClicked
    }//GEN-LAST:event_txtNombreFirmaMouseClicked

    private void txtNombreFirmaPress(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtNombreFirmaPress
    }//GEN-LAST:event_txtNombreFirmaPress

    private void txtNombreFirmaFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtNombreFirmaFocusLost
    }//GEN-LAST:event_txtNombreFirmaFocusLost

    private void txtNombreFirmaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNombreFirmaKeyPressed
    }//GEN-LAST:event_txtNombreFirmaKeyPressed

    private void txtNombreFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNombreFirmaKeyTyped
    }//GEN-LAST:event_txtNombreFirmaKeyTyped

    private void txtCargoFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtCargoFirmaActionPerformed
    }//GEN-LAST:event_txtCargoFirmaActionPerformed

    private void txtCargoFirmaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCargoFirmaFocusGained
    }//GEN-LAST:event_txtCargoFirmaFocusGained

    private void txtCargoFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCargoFirmaKeyTyped
    }//GEN-LAST:event_txtCargoFirmaKeyTyped

    private void txtDireccionFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtDireccionFirmaActionPerformed
    }//GEN-LAST:event_txtDireccionFirmaActionPerformed

    private void txtDireccionFirmaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtDireccionFirmaFocusGained
    }//GEN-LAST:event_txtDireccionFirmaFocusGained

    private void txtDireccionFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDireccionFirmaKeyTyped
    }//GEN-LAST:event_txtDireccionFirmaKeyTyped

    private void txtTelefonoFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtTelefonoFirmaActionPerformed
    }//GEN-LAST:event_txtTelefonoFirmaActionPerformed

    private void txtTelefonoFirmaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtTelefonoFirmaFocusGained
    }//GEN-LAST:event_txtTelefonoFirmaFocusGained

    private void txtTelefonoFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtTelefonoFirmaKeyTyped
    }//GEN-LAST:event_txtTelefonoFirmaKeyTyped

    private void txtFaxFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtFaxFirmaActionPerformed
    }//GEN-LAST:event_txtFaxFirmaActionPerformed

    private void txtFaxFirmaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtFaxFirmaFocusGained
    }//GEN-LAST:event_txtFaxFirmaFocusGained

    private void txtFaxFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtFaxFirmaKeyTyped
    }//GEN-LAST:event_txtFaxFirmaKeyTyped

    private void txtCiudadFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtCiudadFirmaActionPerformed
    }//GEN-LAST:event_txtCiudadFirmaActionPerformed

    private void txtCiudadFirmaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCiudadFirmaFocusGained
    }//GEN-LAST:event_txtCiudadFirmaFocusGained

    private void txtCiudadFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCiudadFirmaKeyTyped
    }//GEN-LAST:event_txtCiudadFirmaKeyTyped

    private void txtPaginaFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtPaginaFirmaActionPerformed
    }//GEN-LAST:event_txtPaginaFirmaActionPerformed

    private void txtPaginaFirmaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtPaginaFirmaFocusGained
    }//GEN-LAST:event_txtPaginaFirmaFocusGained

    private void txtPaginaFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtPaginaFirmaKeyTyped
    }//GEN-LAST:event_txtPaginaFirmaKeyTyped

    /**
     * Overwrites every signature column of the rows whose USUARIO_FIRMA equals the user given to
     * the constructor, binding the seven fields in the insert's order and the user as the eighth
     * parameter. If that user has no row, nothing changes, no error is raised and the dialog still
     * closes, since the affected-row count is not checked. If the user has several rows, all of
     * them get the same values.
     */
    private void btModificarFirmaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btModificarFirmaActionPerformed

        try {
            String nombre, cargo, direccion, telefono, fax, ciudad, pagina;
            nombre = txtNombreFirma.getText();
            cargo = txtCargoFirma.getText();
            direccion = txtDireccionFirma.getText();
            telefono = txtTelefonoFirma.getText();
            fax = txtFaxFirma.getText();
            ciudad = txtCiudadFirma.getText();
            pagina = txtPaginaFirma.getText();
            String sql = "UPDATE REPORT_FIRMA\n"
                    + "SET AREA_FIRMA = ?,\n"
                    + "    CARGO_FIRMA = ?,\n"
                    + "    DIRECCION_FIRMA = ?,\n"
                    + "    TELEFONO_FIRMA = ?,\n"
                    + "    FAX_FIRMA = ?,\n"
                    + "    CIUDAD_FIRMA = ?,\n"
                    + "    PAGINA_FIRMA = ?\n"
                    + "WHERE USUARIO_FIRMA = ? ";
            PreparedStatement ps = conexion.prepareStatement(sql);
            ps.setString(1, nombre);
            ps.setString(2, cargo);
            ps.setString(3, direccion);
            ps.setString(4, telefono);
            ps.setString(5, fax);
            ps.setString(6, ciudad);
            ps.setString(7, pagina);
            ps.setString(8, user);
            ps.executeUpdate();
            AgregarFirma.dispose();
        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Error Java al modificar la firma \n" + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btModificarFirmaActionPerformed

    private void btModificarFirmaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btModificarFirmaKeyTyped
    }//GEN-LAST:event_btModificarFirmaKeyTyped

    /**
     * Closes the outbox dialog without touching the table or its model, so reopening it shows the
     * same rows until the model is rebuilt.
     */
    private void btSalirFirma1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalirFirma1ActionPerformed
        ConsultaCorreosEnviados.dispose();
    }//GEN-LAST:event_btSalirFirma1ActionPerformed

    private void btSalirFirma1KeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btSalirFirma1KeyTyped
    }//GEN-LAST:event_btSalirFirma1KeyTyped

    /**
     * Shows the full text of the selected cell as the table tooltip, so long values cut off by the
     * fixed column widths can still be read. A cell must be selected; the Boolean column shows as text.
     */
    private void tablaBandejaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaBandejaMouseClicked
        // getSelectedRow returns -1 when nothing is selected, and getValueAt with -1 then throws
        // an index exception, which is why a selection is required.
        int row = tablaBandeja.getSelectedRow();
        String dato;
        int index = tablaBandeja.getSelectedColumn();
        // Puts a new ColicoTabla renderer on column 0 on every click, replacing the header-style
        // renderer that MostrarBandejaSalida installs there.
        tablaBandeja.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        Object valor = tablaBandeja.getValueAt(row, index);
        // A null cell gives a null tooltip, which removes the table's tooltip; for example,
        // clicking an empty PARA cell clears the text left by an earlier click until a cell with a
        // value is clicked.
        dato = valor == null ? null : valor.toString();
        tablaBandeja.setToolTipText(dato);
    }//GEN-LAST:event_tablaBandejaMouseClicked

    private void tablaBandejatablaClentesDobleClick(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaBandejatablaClentesDobleClick
    }//GEN-LAST:event_tablaBandejatablaClentesDobleClick

    /**
     * Installs the ColicoTabla renderer on column 0 already on mouse down, before mouseClicked
     * fires, so a press without a matching click, such as the start of a drag, also changes it.
     */
    private void tablaBandejaMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaBandejaMousePressed
        tablaBandeja.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }//GEN-LAST:event_tablaBandejaMousePressed

    private void tablaBandejaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaBandejaKeyTyped
    }//GEN-LAST:event_tablaBandejaKeyTyped

    private void EnviarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_EnviarActionPerformed
    }//GEN-LAST:event_EnviarActionPerformed

    /**
     * isMetaDown is true for the right mouse button in Swing, so a right click attaches
     * ppMenuTabla as the table's popup menu. Nothing removes it afterwards, so it stays attached
     * for every later popup trigger on the table.
     */
    private void tablaBandejaClickDerecho(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaBandejaClickDerecho
        if (evt.isMetaDown()) {
            tablaBandeja.setComponentPopupMenu(ppMenuTabla);
        }

    }//GEN-LAST:event_tablaBandejaClickDerecho

    /**
     * Selects the whole body text, runs the pane's copy action on that selection, and then shows a
     * desktop notification telling the user the text was copied. The selection stays highlighted
     * afterwards.
     */
    private void btCopiarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCopiarActionPerformed
        this.EDDetalleCorreo.selectAll();
        ActionMap Boton = EDDetalleCorreo.getActionMap();
        // copy-to-clipboard is the standard DefaultEditorKit.copyAction name; looking it up in the
        // pane's ActionMap gives the copy action installed for this text component.
        Action botonCopiar = Boton.get("copy-to-clipboard");        
        botonCopiar.actionPerformed(evt);
        DesktopNotify.showDesktopMessage("AYUDA", "Tu texto para correo ha sido copiado. \n", 7, 16000);
    }//GEN-LAST:event_btCopiarActionPerformed

    private void btCopiarKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btCopiarKeyTyped
    }//GEN-LAST:event_btCopiarKeyTyped

    /**
     * Marks one pending-send row as sent by setting ESTADO_ENVIORP to 'S' where prefix, number and
     * date match crprefijo, crnumero and crfecha, then disposes this frame. If no row matches, the
     * update changes nothing and the frame still closes, since the returned count is ignored.
     * Running it twice for the same key just writes 'S' again.
     */
    private void btRefrescaPendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRefrescaPendActionPerformed
        try {
            String sql = "UPDATE REPORT_ENVIOS_FALTANTES  SET ESTADO_ENVIORP = 'S' "
                    + "WHERE PREF_PRE= ? AND NUMERO_ENVIORP = ? AND FECHA_ENVIORP = ?";
            PreparedStatement ps = conexion.prepareStatement(sql);
            ps.setString(1, crprefijo);
            ps.setString(2, crnumero);
            ps.setString(3, crfecha);
            ps.executeUpdate();
           
            this.dispose();

        } catch (Exception e) {
            // Exception is caught, so a NullPointerException from a missing connection lands here
            // too. For example, a null cause and the message x give the text nullx, since string
            // concatenation writes a null reference as null.
            String lectura = e.getCause() + e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            // The entry is logged under the VentanaAgenda logger name rather than this class's, so
            // logging configured for VentasCorreo will not see it.
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("Exception", "Boton Reagendamiento. \n" + e.getMessage(), 3, 16000);
        }
    }//GEN-LAST:event_btRefrescaPendActionPerformed

    private void btRefrescaPendKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btRefrescaPendKeyTyped
    }//GEN-LAST:event_btRefrescaPendKeyTyped

    /**
     * Opens the database in three independent steps: load the Firebird JDBC driver, connect,
     * create a statement. Each step catches its own failure and shows a dialog naming the user, so
     * a failure in one step does not stop the next from being tried.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        try {
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // Example: ruta C:\Sys and compania EMP01 give
            // jdbc:firebirdsql:C:\Sys\Datos\EMP01\sysplus.fdb. The backslashes come only from the
            // literals, so ruta and compania are inserted exactly as passed.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            // On failure conexion keeps its previous value, null on the first call, and the next
            // step then throws a NullPointerException that its catch reports as a statement error.
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // Scroll-insensitive, read-only statement kept in sentencia; the queries in this class
            // use their own prepared statements instead.
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    //METODO PARA LEER LAS CONFIGURACIONES DEL SISTEMA
    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {
        // Calls the stored procedure LEE_CONFIGURACION with module, option and a third input, and
        // returns its fourth, VARCHAR, output. Preparing the call is outside the try, so a failure
        // there is thrown to the caller, while a failure executing it is printed, shown in a
        // dialog and becomes a null return.
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION ( ?, ?, ?, ?)";
        //  ** ?, ?, modulo(b), opcion(p),resp(p) y t_res(t) **
        cs = conexion.prepareCall(sql);
        // Stays null when execution fails or when the procedure returns NULL, so callers get null
        // in both cases and must handle it.
        String Respuesta = null;
        try {
            cs.setString(1, modulo);//REQUERIDO
            cs.setString(2, opcion); //REQUERIDO
            cs.setString(3, resp);
            // The fourth parameter is registered as output before execute; getString(4) reads it
            // afterwards.
            cs.registerOutParameter(4, java.sql.Types.VARCHAR);
            cs.execute();
            Respuesta = cs.getString(4);
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        return Respuesta;
    }

    //METODO PARA LEER EL CORREO, HOST Y CONTRASEÑA DEL USUARIO
    public String[] DatosCorreo(String usuario) throws SQLException {
        // Calls CONSULTA_USUARIO_CORREO with the user name and reads three VARCHAR outputs: mail
        // address, host and password, in that order. Whenever the method returns, the array has
        // three slots, index 0 mail, 1 host, 2 password; if execution fails, each slot is null
        // after the error dialog, while a failure preparing the call is thrown instead.
        String sql = "EXECUTE PROCEDURE CONSULTA_USUARIO_CORREO ( ?, ?, ?, ?)";
        cs = conexion.prepareCall(sql);
        String mail = null;
        String host = null;
        String contrasena = null;
        try {
            cs.setString(1, usuario);//REQUERIDO
            cs.registerOutParameter(2, java.sql.Types.VARCHAR);
            cs.registerOutParameter(3, java.sql.Types.VARCHAR);
            cs.registerOutParameter(4, java.sql.Types.VARCHAR);
            cs.execute();
            mail = cs.getString(2);
            host = cs.getString(3);
            contrasena = cs.getString(4);
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "REVISE EL PROCEDURE CONSULTA_USUARIO_CORREO " + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        String[] dt = new String[3];
        dt[0] = mail;
        dt[1] = host;
        dt[2] = contrasena;
        return dt;
    }

    /**
     * Reads one user's signature as an eight-element array: index 0 the Integer count of that
     * user's REPORT_FIRMA rows, then area, position, address, phone, fax, city and page. The WHERE
     * on one user plus the GROUP BY yields at most one row, and each text column is the MAX over
     * that user's rows, so with several rows the fields can come from different rows. With no rows
     * the loop never runs and the result is 0 followed by seven nulls.
     */
    public Object[] FirmaCorreo(String USUARIO) throws SQLException {
        PreparedStatement ps = conexion.prepareStatement("SELECT COUNT(USUARIO_FIRMA) as TOTAL, MAX(AREA_FIRMA) as AREA, MAX(CARGO_FIRMA) AS CARGO, MAX(DIRECCION_FIRMA) AS DIRECCION, MAX(TELEFONO_FIRMA) AS TELEFONO, MAX(FAX_FIRMA) AS FAX, MAX(CIUDAD_FIRMA) AS CIUDAD, MAX(PAGINA_FIRMA) AS PAGINA\n"
                + "FROM REPORT_FIRMA WHERE USUARIO_FIRMA = ? GROUP BY USUARIO_FIRMA");
        ps.setString(1, USUARIO);
        ResultSet rs = ps.executeQuery();
        String area = null;
        String cargo = null;
        String direccion = null;
        String telefono = null;
        String fax = null;
        String ciudad = null;
        String pagina = null;
        int total = 0;
        while (rs.next()) {
            total = rs.getInt("TOTAL");
            area = rs.getString("AREA");
            cargo = rs.getString("CARGO");
            direccion = rs.getString("DIRECCION");
            telefono = rs.getString("TELEFONO");
            fax = rs.getString("FAX");
            ciudad = rs.getString("CIUDAD");
            pagina = rs.getString("PAGINA");
        }
        // Element order here is what callers unpack by index; total is autoboxed to an Integer.
        Object[] firma = new Object[] {total, area, cargo, direccion, telefono, fax, ciudad, pagina};
        return firma;
    }

    /**
     * Rebuilds the outbox table for one user: it queries REPORT_BANDEJA newest date first, styles
     * the header, fills a new nine-column model and installs it with its renderers and widths. Any
     * exception, including a null TIPO_BANDEJA, stops the load and shows a dialog; the table keeps
     * its previous model, since setModel runs only after the loop.
     */
    private void MostrarBandejaSalida(String usuario) {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT DE_BANDEJA, PARA_BANDEJA, ASUNTO_BANDEJA, DESCRIPCION_BANDEJA, HORA_BANDEJA, FECHA_BANDEJA, TIPO_BANDEJA, USUARIO_BANDEJA FROM REPORT_BANDEJA WHERE USUARIO_BANDEJA = ? ORDER BY FECHA_BANDEJA DESC");
            ps.setString(1, usuario);
            resultado = ps.executeQuery();
            JTableHeader th = tablaBandeja.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaBandeja.getTableHeader().getDefaultRenderer();
            // The cast needs the header's default renderer to be a JLabel. Aligning it centers
            // every header title, since all columns without their own header renderer share it.
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);
            Font fuente = new Font("Arial", Font.ITALIC, 11);
            Color color = UIManager.getColor("Table.gridColor");
            // MatteBorder with insets 1, 1, 0, 0 draws a one-pixel line on the top and left edges
            // only, in the table grid color.
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaBandeja.setBorder(border);
            th.setFont(fuente);
            // Column 0 is the blank marker column; columns 1 to 8 follow the SELECT list order
            // exactly.
            String datosclBandeja[] = {" ", "DE", "PARA", "ASUNTO", "DESCRIPCION", "HORA", "FECHA", "TIPO", "USUARIO"};
            modeloBandeja = new DefaultTableModel(null, datosclBandeja);
            // The row buffer has 11 slots but the model has 9 columns. addRow copies the array
            // into a new row vector sized to the column count, so slots 9 and 10 are dropped, and
            // reusing the buffer for each row shares no data between rows.
            Object[] fila = new Object[11];
            String prioridad;
            while (resultado.next()) {
                fila[0] = " ";
                fila[1] = resultado.getString("DE_BANDEJA");
                fila[2] = resultado.getString("PARA_BANDEJA");
                fila[3] = resultado.getString("ASUNTO_BANDEJA");
                fila[4] = resultado.getString("DESCRIPCION_BANDEJA");
                fila[5] = resultado.getString("HORA_BANDEJA");
                fila[6] = resultado.getString("FECHA_BANDEJA");
                prioridad = resultado.getString("TIPO_BANDEJA");
                // S becomes true and N false for the check-box column. Any other non-null value
                // leaves slot 7 as it was, so the row repeats the previous row's value, or null on
                // the first row; a null TIPO_BANDEJA throws here and ends the load.
                if (prioridad.equals("S")) {
                    fila[7] = true;
                }
                if (prioridad.equals("N")) {
                    fila[7] = false;
                }
                fila[8] = resultado.getString("USUARIO_BANDEJA");
                modeloBandeja.addRow(fila);
            }
            tablaBandeja.updateUI();
            // The model swap comes before the column calls below because setModel recreates the
            // table columns from the new model, which discards renderers, editors and widths set
            // on the old columns.
            tablaBandeja.setModel(modeloBandeja);
            // Column 7 holds Boolean values and gets the custom editor and renderer pair; column 0
            // borrows the header renderer, so the marker column looks like a row header.
            tablaBandeja.getColumnModel().getColumn(7).setCellEditor(new Clase_CellEditor());
            tablaBandeja.getColumnModel().getColumn(7).setCellRenderer(new Clase_CellRender());
            tablaBandeja.getColumnModel().getColumn(0).
                    setCellRenderer(tablaBandeja.getTableHeader().getDefaultRenderer());
            // ColorTablas becomes the renderer for every column whose class is Object. Columns 0
            // and 7 keep the per-column renderers set just above, which take precedence over the
            // default.
            tablaBandeja.setDefaultRenderer(Object.class, new ColorTablas());
            Formato();
            resultado.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_BANDEJA - Metodo: MOSTRARBANDEJASALIDA " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Sets preferred widths for all nine outbox columns, 1065 pixels together
     * (10+190+170+260+200+55+70+40+70), which the table uses as the column widths since auto
     * resize is off. It needs the nine-column model: with the six-column placeholder from
     * initComponents, getColumn(6) throws. MostrarBandejaSalida calls it right after installing
     * the nine-column model.
     */
    public void Formato() {
        tablaBandeja.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaBandeja.getColumnModel().getColumn(1).setPreferredWidth(190);
        tablaBandeja.getColumnModel().getColumn(2).setPreferredWidth(170);
        tablaBandeja.getColumnModel().getColumn(3).setPreferredWidth(260);
        tablaBandeja.getColumnModel().getColumn(4).setPreferredWidth(200);
        tablaBandeja.getColumnModel().getColumn(5).setPreferredWidth(55);
        tablaBandeja.getColumnModel().getColumn(6).setPreferredWidth(70);
        tablaBandeja.getColumnModel().getColumn(7).setPreferredWidth(40);
        tablaBandeja.getColumnModel().getColumn(8).setPreferredWidth(70);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JDialog AgregarFirma;
    private javax.swing.JMenuItem Borrar;
    public javax.swing.JDialog ConsultaCorreosEnviados;
    public javax.swing.JTextPane EDDetalleCorreo;
    private javax.swing.JMenuItem Enviar;
    private javax.swing.JMenuItem Salir;
    public javax.swing.JButton btCopiar;
    private javax.swing.JButton btModificarFirma;
    private javax.swing.JButton btRefrescaPend;
    private javax.swing.JButton btRegistrarFirma;
    private javax.swing.JButton btSalirFirma;
    private javax.swing.JButton btSalirFirma1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel lbNumeroTickets;
    private javax.swing.JLabel lbNumeroTickets1;
    private javax.swing.JLabel lbNumeroTickets2;
    private javax.swing.JLabel lbNumeroTickets3;
    private javax.swing.JLabel lbNumeroTickets4;
    private javax.swing.JLabel lbNumeroTickets5;
    private javax.swing.JLabel lbNumeroTickets6;
    private org.edisoncor.gui.panel.Panel pnBandeja;
    private org.edisoncor.gui.panel.Panel pnCliente;
    private org.edisoncor.gui.panel.Panel pnFirma;
    private org.edisoncor.gui.panel.Panel pnlDetalleCorreo;
    private javax.swing.JPopupMenu ppMenuTabla;
    /**
     * Static, so all VentasCorreo instances share one reference. Each new frame's initComponents
     * reassigns it, and the handlers of an older frame then act on the newest frame's table.
     */
    public static javax.swing.JTable tablaBandeja;
    public javax.swing.JTextField txtCargoFirma;
    public javax.swing.JTextField txtCiudadFirma;
    public javax.swing.JTextField txtDireccionFirma;
    public javax.swing.JTextField txtFaxFirma;
    public javax.swing.JTextField txtNombreFirma;
    public javax.swing.JTextField txtPaginaFirma;
    public javax.swing.JTextField txtTelefonoFirma;
    // End of variables declaration//GEN-END:variables
}
