/*
 * Swing internal frame that lists clients from a Firebird database and hands the chosen client's
 * NIT to a CrearAgendamiento form. The constructor opens a JDBC connection from its user,
 * password, path and company arguments. It then loads every client joined with its TERCEROS row
 * into the table and sizes the columns. The connection stays open until the frame closes, when the
 * closed-frame listener releases it. Each key released in the search field, or the search button,
 * reruns one of four LIKE queries picked by the selected radio button; each query replaces the
 * table model and reapplies renderers and widths. Choosing a row with the select button or a
 * double click passes its column 1 value to CrearAgendamiento.BuscaCliente and disposes the frame.
 */
package Agenda;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.InactivosJtable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.CallableStatement;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.edisoncor.gui.panel.Panel;

public class AgendaClientes extends JInternalFrame {

    /**
     * Result set of the last query. MostrarClientes and each search branch overwrite it, and close
     * it once the model is filled.
     */
    ResultSet r;
    /**
     * Model currently shown in tablaClientes. It is rebuilt from scratch on every load or search
     * rather than cleared and refilled.
     */
    DefaultTableModel m;
    DefaultTableModel c;
    DefaultComboBoxModel a;
    DefaultTableCellRenderer ren;
    /**
     * Opened by prepararBasedatos and closed by cerrarBasedatos when the frame closes. Every
     * query, prepared statement and procedure call in this class goes through it, so nothing here
     * works after the frame is closed.
     */
    java.sql.Connection conexion;
    /**
     * Scroll-insensitive, read-only statement created once at connection time. Only the initial
     * full load in MostrarClientes uses it; the searches prepare their own statements.
     */
    java.sql.Statement sentencia;
    /**
     * Callable statement for LEE_CONFIGURACION. It is replaced on every Configuracion call.
     */
    CallableStatement cs = null;

    private Object panelInterno;
    /**
     * Filled only by the five-argument constructor or the setters. The connection itself is always
     * built from the constructor arguments, never from these fields.
     */
    private String user, pass, ruta, compania;
    private int contInicial;
    /**
     * Form that receives the chosen NIT through BuscaCliente. The four-argument constructor leaves
     * it unset, so the caller has to supply it with setCrearAgendamiento before a row is selected.
     */
    private CrearAgendamiento crearAgendamiento;

    public CrearAgendamiento getCrearAgendamiento() {
        return crearAgendamiento;
    }

    public void setCrearAgendamiento(CrearAgendamiento crearAgendamiento) {
        this.crearAgendamiento = crearAgendamiento;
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

    public AgendaClientes(String user, String pass, String ruta, String compania) throws SQLException {
        initComponents();

        // Order matters here. The widgets must exist before the load fills tablaClientes, and
        // Formato indexes up to column 9, so it needs the ten-column model that MostrarClientes
        // installs.
        prepararBasedatos(user, pass, ruta, compania);
        MostrarClientes();
        Formato();

        // Goes through the table's changeSelection override, which moves the request from column 0
        // to column 1. Row 0's NIT cell therefore starts selected and focused.
        tablaClientes.changeSelection(0, 0, false, true);
        // Replaces the header-style renderer that MostrarClientes put on column 0. The click
        // handler sets it again because every search puts the header renderer back.
        tablaClientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaClientes.setShowHorizontalLines(true);
        tablaClientes.setShowVerticalLines(true);
    }
    // UTILIZAMOS ESTE METODO PARA LA VUELTA LLAMADA A LA YA CREADA EL AGENDAMIENTO DESDE AFUERA (CREAGENDAMIENTO)

    public AgendaClientes(String user, String pass, String ruta, String compania, CrearAgendamiento crearAgendamiento) throws SQLException {
        // Runs the same setup as the four-argument constructor. It then also keeps the credentials
        // and the CrearAgendamiento that will receive the selected NIT.
        initComponents();

        prepararBasedatos(user, pass, ruta, compania);
        MostrarClientes();
        Formato();

        tablaClientes.changeSelection(0, 0, false, true);
        tablaClientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaClientes.setShowHorizontalLines(true);
        tablaClientes.setShowVerticalLines(true);
        // Stored only for the getters. The connection was already opened from the parameters
        // above.
        this.user = user;
        this.pass = pass;
        this.ruta = ruta;
        this.compania = compania;
        setCrearAgendamiento(crearAgendamiento);
    }

    /**
     * Builds every widget and wires its listeners to the private handlers below. It runs before
     * any database work, so the table starts with a placeholder model.
     */
    private void initComponents() {

        pnCliente = new Panel();
        txtBusquedaCliente = new JTextField();
        rdBusquedaContacto = new JRadioButton();
        btBusquedaClientes = new JButton();
        rdBusquedaNit = new JRadioButton();
        rdBusquedaCodigo = new JRadioButton();
        rdBusquedaNombre = new JRadioButton();
        btSalirClientes = new JButton();
        btSeleccionarClientes = new JButton();
        btHistorialCliente = new JButton();
        jScrollPane1 = new JScrollPane();
        // Anonymous JTable subclass that blocks editing of every cell from the UI. Any selection
        // aimed at column 0 lands on column 1 of the same row, so clicking the blank marker column
        // still selects the client with a data cell focused. Example: a click at row 3, column 0
        // becomes changeSelection(3, 1, ...).
        tablaClientes = new JTable()
        {
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false;   //Disallow the editing of any cell
            }
            @Override
            public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
                if (columnIndex == 0)
                    super.changeSelection(rowIndex, columnIndex + 1, toggle, extend);
                else
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
               }
        }
        ;

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Clientes");
        setToolTipText("Consulta clientes");
        setFrameIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png")));
        // Minimum, maximum and preferred size are all 1202 x 607, which fixes the frame at one
        // size. The column widths set in Formato add up to 1144 pixels and fit inside it.
        setMaximumSize(new Dimension(1202, 607));
        setMinimumSize(new Dimension(1202, 607));
        setPreferredSize(new Dimension(1202, 607));
        // Only two frame events do anything. Opening selects the name search, and closing releases
        // the database connection. JInternalFrame.dispose fires internalFrameClosed, so leaving by
        // Escape, the exit button or a selection all close the connection.
        addInternalFrameListener(new InternalFrameListener() {
            public void internalFrameActivated(InternalFrameEvent evt) {
            }

            public void internalFrameClosed(InternalFrameEvent evt) {
                cerrarBasedatos();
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

        pnCliente.setColorPrimario(new java.awt.Color(204, 0, 51));
        pnCliente.setColorSecundario(new java.awt.Color(204, 0, 51));

        // Font style 2 is Font.ITALIC. The radio buttons below use 0, Font.PLAIN.
        txtBusquedaCliente.setFont(new java.awt.Font("Arial", 2, 12));
        // keyPressed handles Escape and Enter, while keyReleased runs a search for every released
        // key. As a result, the table follows the text as it is typed.
        txtBusquedaCliente.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent evt) {
                txtBusquedaClienteKeyPressed(evt);
            }

            public void keyReleased(KeyEvent evt) {
                txtBusquedaClienteKeyTyped(evt);
            }
        });

        rdBusquedaContacto.setFont(new java.awt.Font("Verdana", 0, 12));
        rdBusquedaContacto.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaContacto.setText("Contacto");
        rdBusquedaContacto.setContentAreaFilled(false);
        // These radio buttons are not in a ButtonGroup. Exclusivity comes from each action handler
        // clearing the other three. Each mouse handler then re-selects its own button, so a click
        // on an already selected one cannot leave no mode chosen.
        rdBusquedaContacto.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                rdBusquedaContactoMouseClicked(evt);
            }
        });
        rdBusquedaContacto.addActionListener(new ActionListener() {
           @Override
            public void actionPerformed(ActionEvent evt) {
                rdBusquedaContactoActionPerformed(evt);
            }
        });

        btBusquedaClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png")));
        btBusquedaClientes.setBorderPainted(false);
        btBusquedaClientes.setContentAreaFilled(false);
        btBusquedaClientes.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btBusquedaClientesActionPerformed(evt);
            }
        });

        rdBusquedaNit.setFont(new java.awt.Font("Verdana", 0, 12));
        rdBusquedaNit.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaNit.setText("Nit");
        rdBusquedaNit.setContentAreaFilled(false);
        rdBusquedaNit.setFocusTraversalPolicyProvider(true);
        rdBusquedaNit.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                rdBusquedaNitMouseClicked(evt);
            }
        });
        rdBusquedaNit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                rdBusquedaNitActionPerformed(evt);
            }
        });

        rdBusquedaCodigo.setFont(new java.awt.Font("Verdana", 0, 12));
        rdBusquedaCodigo.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaCodigo.setText("Codigo");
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

        rdBusquedaNombre.setFont(new java.awt.Font("Verdana", 0, 12));
        rdBusquedaNombre.setForeground(new java.awt.Color(255, 255, 255));
        rdBusquedaNombre.setText("Nombre");
        rdBusquedaNombre.setContentAreaFilled(false);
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

        btSalirClientes.setFont(new java.awt.Font("Arial", 2, 12));
        btSalirClientes.setForeground(new java.awt.Color(255, 255, 255));
        btSalirClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png")));
        btSalirClientes.setText("ESC:Salir");
        btSalirClientes.setBorderPainted(false);
        btSalirClientes.setContentAreaFilled(false);
        btSalirClientes.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirClientes.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSalirClientes.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btSalirClientesActionPerformed(evt);
            }
        });
        btSalirClientes.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent evt) {
                btSalirClientesKeyTyped(evt);
            }
        });

        btSeleccionarClientes.setFont(new java.awt.Font("Arial", 2, 12));
        btSeleccionarClientes.setForeground(new java.awt.Color(255, 255, 255));
        btSeleccionarClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png")));
        btSeleccionarClientes.setText("Enter:Selección");
        btSeleccionarClientes.setBorderPainted(false);
        btSeleccionarClientes.setContentAreaFilled(false);
        btSeleccionarClientes.setHorizontalTextPosition(SwingConstants.CENTER);
        btSeleccionarClientes.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSeleccionarClientes.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btSeleccionarClientesActionPerformed(evt);
            }
        });
        btSeleccionarClientes.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent evt) {
                btSeleccionarClientesKeyTyped(evt);
            }
        });

        btHistorialCliente.setFont(new java.awt.Font("Arial", 2, 12));
        btHistorialCliente.setForeground(new java.awt.Color(255, 255, 255));
        btHistorialCliente.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/historial.png")));
        btHistorialCliente.setText("F5:Historial");
        btHistorialCliente.setBorderPainted(false);
        btHistorialCliente.setContentAreaFilled(false);
        btHistorialCliente.setHorizontalTextPosition(SwingConstants.CENTER);
        btHistorialCliente.setVerticalTextPosition(SwingConstants.BOTTOM);
        btHistorialCliente.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btHistorialClienteActionPerformed(evt);
            }
        });
        btHistorialCliente.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent evt) {
                btHistorialClienteKeyTyped(evt);
            }
        });

        jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        // Four-column placeholder model. The constructor replaces it through MostrarClientes
        // before the frame is shown, and every search replaces it again.
        tablaClientes.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        // With auto-resize off, the preferred widths from Formato are used as given. A wider total
        // scrolls horizontally instead of being squeezed into the viewport.
        tablaClientes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablaClientes.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        tablaClientes.setDropMode(javax.swing.DropMode.ON);
        // Single selection means getSelectedRow in the selection handlers always refers to one
        // client.
        tablaClientes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tablaClientes.setShowGrid(true);
        tablaClientes.setSurrendersFocusOnKeystroke(true);
        // Column positions must not move. Selection reads the NIT from view column 1, and Formato
        // and the renderer calls address columns by index.
        tablaClientes.getTableHeader().setReorderingAllowed(false);
        tablaClientes.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                tablaClientesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tablaClientes);

        // Top row: the four radio buttons, the search field and the search button. Below it sits
        // the table, which takes all spare height. Along the bottom are the select, history and
        // exit buttons.
        GroupLayout pnClienteLayout = new GroupLayout(pnCliente);
        pnCliente.setLayout(pnClienteLayout);
        pnClienteLayout.setHorizontalGroup(
                pnClienteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnClienteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnClienteLayout.createSequentialGroup()
                .addComponent(jScrollPane1)
                .addContainerGap())
                .addGroup(pnClienteLayout.createSequentialGroup()
                .addGroup(pnClienteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnClienteLayout.createSequentialGroup()
                .addComponent(rdBusquedaNit)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(rdBusquedaNombre)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(rdBusquedaCodigo, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(rdBusquedaContacto, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtBusquedaCliente, GroupLayout.PREFERRED_SIZE, 376, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btBusquedaClientes, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGroup(pnClienteLayout.createSequentialGroup()
                .addComponent(btSeleccionarClientes, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btHistorialCliente)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btSalirClientes)))
                .addGap(0, 476, Short.MAX_VALUE))))
        );
        pnClienteLayout.setVerticalGroup(
                pnClienteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnClienteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(pnClienteLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(rdBusquedaNit)
                .addComponent(rdBusquedaNombre)
                .addComponent(rdBusquedaContacto)
                .addComponent(rdBusquedaCodigo))
                .addComponent(txtBusquedaCliente, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addComponent(btBusquedaClientes, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnClienteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(btHistorialCliente)
                .addComponent(btSeleccionarClientes)
                .addComponent(btSalirClientes))
                .addContainerGap())
        );

        // The content pane holds only pnCliente, stretched over the whole frame.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(pnCliente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(pnCliente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // pack sizes the frame to its preferred 1202 x 607.
        pack();
    }

    private void txtBusquedaClienteKeyPressed(java.awt.event.KeyEvent evt) {                                              
        // Escape closes the frame. Enter runs the search with the current text.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }

        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btBusquedaClientesActionPerformed(null);
        }
    }                                             

    /**
     * Runs after the action event of the same click. A radio button outside a group toggles off
     * when clicked while already selected, so forcing it back on keeps a search mode chosen.
     * Keyboard activation does not reach this handler.
     */
    private void rdBusquedaContactoMouseClicked(MouseEvent evt) {
        rdBusquedaContacto.setSelected(true);
    }

    /**
     * When this button becomes selected, the other three are cleared. When a click has just
     * toggled it off, nothing is cleared and the mouse handler turns it back on.
     */
    private void rdBusquedaContactoActionPerformed(ActionEvent evt) {
        if (rdBusquedaContacto.isSelected()) {
            rdBusquedaNombre.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaCodigo.setSelected(false);
        }
    }

    /**
     * Builds four S/N flags, with S only for the selected mode, and passes them with the
     * upper-cased text to CONSULTA_CLIENTES_BOTON. The four ifs are independent, but the radio
     * handlers keep at most one mode selected, so at most one query runs. Example: with Nombre
     * chosen and pe typed, the call is ('PE', 'N', 'S', 'N', 'N'). The event argument is never
     * read, which is why the key handlers pass null.
     */
    private void btBusquedaClientesActionPerformed(java.awt.event.ActionEvent evt) {                                           
        String bnit = null;
        String bnombre = null;
        String bcodigo = null;
        String bcontacto = null;
        String btexto = null;

        // If no radio button is selected, as before the frame-opened event picks Nombre, none of
        // the four blocks runs and the table keeps its current rows.
        if (rdBusquedaNit.isSelected()) {
            bnit = "S";
            bnombre = "N";
            bcodigo = "N";
            bcontacto = "N";
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }

        if (rdBusquedaNombre.isSelected()) {
            bnit = "N";
            bnombre = "S";
            bcodigo = "N";
            bcontacto = "N";
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }

        if (rdBusquedaCodigo.isSelected()) {
            bnit = "N";
            bnombre = "N";
            bcodigo = "S";
            bcontacto = "N";
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }

        if (rdBusquedaContacto.isSelected()) {
            bnit = "N";
            bnombre = "N";
            bcodigo = "N";
            bcontacto = "S";
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }
    }                                          

    /**
     * Same re-selection rule as the contact button, for the NIT mode.
     */
    private void rdBusquedaNitMouseClicked(java.awt.event.MouseEvent evt) {                                           
        rdBusquedaNit.setSelected(true);
    }                                          

    /**
     * Clears the code, name and contact modes when NIT becomes the selected one.
     */
    private void rdBusquedaNitActionPerformed(java.awt.event.ActionEvent evt) {                                              
        if (rdBusquedaNit.isSelected()) {
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNombre.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                             

    /**
     * Same re-selection rule as the contact button, for the code mode.
     */
    private void rdBusquedaCodigoMouseClicked(java.awt.event.MouseEvent evt) {                                              
        rdBusquedaCodigo.setSelected(true);
    }                                             

    /**
     * Clears the name, NIT and contact modes when code becomes the selected one.
     */
    private void rdBusquedaCodigoActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        if (rdBusquedaCodigo.isSelected()) {
            rdBusquedaNombre.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    /**
     * Same re-selection rule as the contact button, for the name mode.
     */
    private void rdBusquedaNombreMouseClicked(java.awt.event.MouseEvent evt) {                                              
        rdBusquedaNombre.setSelected(true);
    }                                             

    /**
     * Clears the code, NIT and contact modes when name becomes the selected one.
     */
    private void rdBusquedaNombreActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        if (rdBusquedaNombre.isSelected()) {
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    /**
     * Makes name the default search mode once the frame is displayed, so typing right away
     * searches TERC_NOM.
     */
    private void formInternalFrameOpened(InternalFrameEvent evt) {                                         
        rdBusquedaNombre.setSelected(true);
    }                                        

    /**
     * Closes the frame. The internalFrameClosed listener then closes the database connection.
     */
    private void btSalirClientesActionPerformed(ActionEvent evt) {
        dispose();
    }                                               

    private void btSalirClientesKeyTyped(KeyEvent evt) {                                         

    }                                        

    /**
     * Reads the NIT from column 1 of the selected view row and hands it to
     * CrearAgendamiento.BuscaCliente. The frame is disposed only if that call returns normally.
     * Otherwise the exception message is shown and the frame stays open, so another row can be
     * chosen.
     */
    private void btSeleccionarClientesActionPerformed(ActionEvent evt) {
        int row = tablaClientes.getSelectedRow();
        String nit = tablaClientes.getValueAt(row, 1).toString();
        try {
            getCrearAgendamiento().BuscaCliente(nit);
            dispose();
            dispose();

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE: " + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }                                                 

    private void btSeleccionarClientesKeyTyped(KeyEvent evt) {                                         

    }                                        

    private void btHistorialClienteActionPerformed(ActionEvent evt) {                                           

    }                                          

    private void btHistorialClienteKeyTyped(KeyEvent evt) {                                                   

    }                  

    /**
     * Column 0 gets ColicoTabla again on every click, because each search installs the header
     * renderer there. A double click selects the client the same way as the Enter:Selección
     * button: column 1 goes to BuscaCliente, then the frame is disposed on success.
     */
    private void tablaClientesMouseClicked(MouseEvent evt) {
        tablaClientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        if (evt.getClickCount() == 2) {
            int row = tablaClientes.getSelectedRow();
            String nit = tablaClientes.getValueAt(row, 1).toString();
            try {
                getCrearAgendamiento().BuscaCliente(nit);
                dispose();

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE: " + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }
        }
        
    }                                           

    /**
     * A search runs on every key, when it is released, so it uses the field's text with that key
     * already in it.
     */
    private void txtBusquedaClienteKeyTyped(java.awt.event.KeyEvent evt) {                                            
        btBusquedaClientesActionPerformed(null);
    }                                           

    // variables de conexion
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        // Loads the Firebird JDBC driver class by name so DriverManager can resolve the
        // jdbc:firebirdsql URL below.
        try {
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // The database file sits under a fixed folder pattern. Example: ruta C:\Sys with
            // compania EMP1 gives jdbc:firebirdsql:C:\Sys\Datos\EMP1\sysplus.fdb.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        // The three steps are tried separately, each with its own dialog, so one failure does not
        // stop the next. If the connection step failed, conexion is still null and this step fails
        // too.
        try {
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Closes the connection if one was opened; statements created from it cannot be used
     * afterwards. Errors are only printed, so closing the frame never shows a dialog.
     */
    private void cerrarBasedatos() {
        try {
            if (conexion != null) { conexion.close(); }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets preferred widths by column index, so it requires the ten-column model built by
     * MostrarClientes or a search. It is called again after each setModel because the table
     * rebuilds its columns from the new model and drops earlier widths. The widths total
     * 10+87+87+445+52+52+137+117+97+60 = 1144 pixels.
     */
    public void Formato() {
        tablaClientes.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaClientes.getColumnModel().getColumn(1).setPreferredWidth(87);//NIT
        tablaClientes.getColumnModel().getColumn(2).setPreferredWidth(87);//CODIGO
        tablaClientes.getColumnModel().getColumn(3).setPreferredWidth(445);//NOMBRE
        tablaClientes.getColumnModel().getColumn(4).setPreferredWidth(52);//COBR
        tablaClientes.getColumnModel().getColumn(5).setPreferredWidth(52);//VEND
        tablaClientes.getColumnModel().getColumn(6).setPreferredWidth(137);//CIUDAD
        tablaClientes.getColumnModel().getColumn(7).setPreferredWidth(117);//TELEFONOS
        tablaClientes.getColumnModel().getColumn(8).setPreferredWidth(97);//CONTACTO
        tablaClientes.getColumnModel().getColumn(9).setPreferredWidth(60);//ACTIVO
    }

    /**
     * Calls the stored procedure LEE_CONFIGURACION with module, option and a third text input, and
     * returns the VARCHAR fourth parameter. prepareCall sits outside the try, so a failure there
     * reaches the caller as SQLException. A failure while setting or executing shows a dialog and
     * returns null.
     */
    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION ( ?, ?, ?, ?)";
        cs = conexion.prepareCall(sql);

        String Respuesta = null;
        try {

            cs.setString(1, modulo);
            cs.setString(2, opcion);
            cs.setString(3, resp);
            cs.registerOutParameter(4, Types.VARCHAR);
            cs.execute();//Llamando El PROCEDIMIENTO ALMACENADO
            Respuesta = cs.getString(4);
        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", JOptionPane.ERROR_MESSAGE);
        }
        return Respuesta;
    }

    /**
     * Loads every client into a new model and installs it, along with renderers and widths. The
     * searches in CONSULTA_CLIENTES_BOTON repeat the same steps with a filtered query.
     */
    private void MostrarClientes() {
        try {
            // The join sits in the WHERE clause, so a client is listed only when TERCEROS has a
            // row with the same NIT. Rows come ordered by third-party name.
            r = sentencia.executeQuery("SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT ORDER BY T.TERC_NOM");
            JTableHeader th = tablaClientes.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
            // The cast expects the look and feel's header renderer to be a JLabel. If it is not,
            // the ClassCastException lands in the catch below and nothing is loaded.
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);
            //Font Letra de la cebacera del Grid.
            Font fuente = new java.awt.Font("Arial", 2, 11);
            Color color = UIManager.getColor("Table.gridColor");
            // The border draws only the top and left edges in the grid color. JTable paints grid
            // lines at the bottom and right of each cell, so together they close the outer frame
            // of the grid.
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaClientes.setBorder(border);
            th.setFont(fuente);

            // Ten titles. Each row fills indexes 0 to 9 in the order of the SELECT list, with the
            // blank marker cell first.
            String[] titulos = new String[]{" ", "NIT", "CODIGO", "NOMBRE", "COBR", "VEND", "CIUDAD", "TELEFONOS", "CONTACTOS", "ACTI"};
            m = new DefaultTableModel(null, titulos);
            Object[] fila = new Object[11]; //columnas

            // The same fila array serves every row. DefaultTableModel.addRow copies its values
            // into a new row vector, so later rows do not overwrite earlier ones.
            while (r.next()) {
                fila[0] = " ";
                fila[1] = r.getString("TERC_NIT");
                fila[2] = r.getString("CLIE_COD");
                fila[3] = r.getString("TERC_NOM");
                fila[4] = r.getString("COBR_COD");
                fila[5] = r.getString("VEND_COD");
                fila[6] = r.getString("TERC_CIU");
                fila[7] = r.getString("TERC_TEL");
                fila[8] = r.getString("TERC_CONTACTO");
                String dato = r.getString("CLIE_ESTADO");
                if (dato.equals("A")) {
                    fila[9] = Boolean.TRUE;
                }
                if (dato.equals("I")) {
                    fila[9] = Boolean.FALSE;
                }
                m.addRow(fila);
            }
            // Renderers, editor and widths come after setModel because the model change rebuilds
            // the column model and discards what was attached to the old columns. Column 0 borrows
            // the header renderer so its blank cells look like row headers.
            tablaClientes.updateUI();
            tablaClientes.setModel(m);
            tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
            tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
            tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
            // DefaultTableModel reports Object for every column, so this renderer draws columns 1
            // to 8. Columns 0 and 9 have their own renderers set just above.
            tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
            Formato();
            r.close();

        } catch (Exception e) {
            // Any failure while loading shows this dialog and leaves the previous model in place.
            // That includes a null statement after a failed connection.
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Runs one of four searches, chosen by the flag combination. It applies LIKE to C.TERC_NIT,
     * T.TERC_NOM, CLIE_COD or T.TERC_CONTACTO. The flags are the S/N literals built by
     * btBusquedaClientesActionPerformed, and any other combination runs nothing. Each branch then
     * rebuilds the model exactly as MostrarClientes does.
     */
    public void CONSULTA_CLIENTES_BOTON(String busqueda, String nit, String nombre, String codigo, String contacto) {
        if (nit == "S" && nombre == "N" && codigo == "N" && contacto == "N") {
            try {
                PreparedStatement ps = conexion.prepareStatement("SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE C.TERC_NIT  = T.TERC_NIT AND C.TERC_NIT LIKE ? ORDER BY T.TERC_NOM", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                // Wrapping the text in % makes it a substring match: PE matches LOPEZ as well as
                // PEREZ. An empty field gives %%, which matches every row whose searched column is
                // not null.
                ps.setString(1, "%" + busqueda + "%");
                r = ps.executeQuery();
                JTableHeader th = tablaClientes.getTableHeader();
                TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                //Font Letra de la cebacera del Grid.
                Font fuente = new java.awt.Font("Arial", 2, 11);
                Color color = UIManager.getColor("Table.gridColor");
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaClientes.setBorder(border);
                th.setFont(fuente);

                String[] titulos = new String[]{" ", "NIT", "CODIGO", "NOMBRE", "COBR", "VEND", "CIUDAD", "TELEFONOS", "CONTACTOS", "ACTI"};
                m = new DefaultTableModel(null, titulos);
                Object[] fila = new Object[11]; //columnas       
                while (r.next()) {
                    fila[0] = " ";
                    fila[1] = r.getString("TERC_NIT");
                    fila[2] = r.getString("CLIE_COD");
                    fila[3] = r.getString("TERC_NOM");
                    fila[4] = r.getString("COBR_COD");
                    fila[5] = r.getString("VEND_COD");
                    fila[6] = r.getString("TERC_CIU");
                    fila[7] = r.getString("TERC_TEL");
                    fila[8] = r.getString("TERC_CONTACTO");
                    String dato = r.getString("CLIE_ESTADO");
                    if (dato.equals("A")) {
                        fila[9] = Boolean.TRUE;
                    }
                    if (dato.equals("I")) {
                        fila[9] = Boolean.FALSE;
                    }
                    m.addRow(fila);
                }
                // Same order as in MostrarClientes: install the model first, then reattach the
                // editor, renderers and widths to the freshly built columns.
                tablaClientes.updateUI();
                tablaClientes.setModel(m);
                tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                Formato();
                r.close();

            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }
        }

        // Name search. Same steps as the NIT branch, with the pattern applied to T.TERC_NOM.
        if (nit == "N" && nombre == "S" && codigo == "N" && contacto == "N") {
            try {
                PreparedStatement ps = conexion.prepareStatement("SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT AND T.TERC_NOM LIKE ? ORDER BY T.TERC_NOM", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ps.setString(1, "%" + busqueda + "%");
                r = ps.executeQuery();
                JTableHeader th = tablaClientes.getTableHeader();
                TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                //Font Letra de la cebacera del Grid.
                Font fuente = new java.awt.Font("Arial", 2, 11);
                Color color = UIManager.getColor("Table.gridColor");
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaClientes.setBorder(border);
                th.setFont(fuente);

                String[] titulos = new String[]{" ", "NIT", "CODIGO", "NOMBRE", "COBR", "VEND", "CIUDAD", "TELEFONOS", "CONTACTOS", "ACTI"};
                m = new DefaultTableModel(null, titulos);
                Object[] fila = new Object[11]; //columnas       
                while (r.next()) {
                    fila[0] = " ";
                    fila[1] = r.getString("TERC_NIT");
                    fila[2] = r.getString("CLIE_COD");
                    fila[3] = r.getString("TERC_NOM");
                    fila[4] = r.getString("COBR_COD");
                    fila[5] = r.getString("VEND_COD");
                    fila[6] = r.getString("TERC_CIU");
                    fila[7] = r.getString("TERC_TEL");
                    fila[8] = r.getString("TERC_CONTACTO");
                    String dato = r.getString("CLIE_ESTADO");
                    if (dato.equals("A")) {
                        fila[9] = Boolean.TRUE;
                    }
                    if (dato.equals("I")) {
                        fila[9] = Boolean.FALSE;
                    }
                    m.addRow(fila);
                }
                tablaClientes.updateUI();
                tablaClientes.setModel(m);
                tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                Formato();
                r.close();

            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }
        }

        // Code search. Same steps, with the pattern applied to the unqualified CLIE_COD column.
        if (nit == "N" && nombre == "N" && codigo == "S" && contacto == "N") {
            try {
                PreparedStatement ps = conexion.prepareStatement("SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT AND CLIE_COD LIKE ? ORDER BY T.TERC_NOM", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ps.setString(1, "%" + busqueda + "%");
                r = ps.executeQuery();
                JTableHeader th = tablaClientes.getTableHeader();
                TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                //Font Letra de la cebacera del Grid.
                Font fuente = new java.awt.Font("Arial", 2, 11);
                Color color = UIManager.getColor("Table.gridColor");
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaClientes.setBorder(border);
                th.setFont(fuente);

                String[] titulos = new String[]{" ", "NIT", "CODIGO", "NOMBRE", "COBR", "VEND", "CIUDAD", "TELEFONOS", "CONTACTOS", "ACTI"};
                m = new DefaultTableModel(null, titulos);
                Object[] fila = new Object[11]; //columnas       
                while (r.next()) {
                    fila[0] = " ";
                    fila[1] = r.getString("TERC_NIT");
                    fila[2] = r.getString("CLIE_COD");
                    fila[3] = r.getString("TERC_NOM");
                    fila[4] = r.getString("COBR_COD");
                    fila[5] = r.getString("VEND_COD");
                    fila[6] = r.getString("TERC_CIU");
                    fila[7] = r.getString("TERC_TEL");
                    fila[8] = r.getString("TERC_CONTACTO");
                    String dato = r.getString("CLIE_ESTADO");
                    if (dato.equals("A")) {
                        fila[9] = Boolean.TRUE;
                    }
                    if (dato.equals("I")) {
                        fila[9] = Boolean.FALSE;
                    }
                    m.addRow(fila);
                }
                tablaClientes.updateUI();
                tablaClientes.setModel(m);
                tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                Formato();
                r.close();

            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }
        }

        // Contact search. Same steps, with the pattern applied to T.TERC_CONTACTO.
        if (nit == "N" && nombre == "N" && codigo == "N" && contacto == "S") {
            try {
                PreparedStatement ps = conexion.prepareStatement("SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT AND T.TERC_CONTACTO LIKE ? ORDER BY T.TERC_NOM", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                ps.setString(1, "%" + busqueda + "%");
                r = ps.executeQuery();
                JTableHeader th = tablaClientes.getTableHeader();
                TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                //Font Letra de la cebacera del Grid.
                Font fuente = new java.awt.Font("Arial", 2, 11);
                Color color = UIManager.getColor("Table.gridColor");
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaClientes.setBorder(border);
                th.setFont(fuente);

                String[] titulos = new String[]{" ", "NIT", "CODIGO", "NOMBRE", "COBR", "VEND", "CIUDAD", "TELEFONOS", "CONTACTOS", "ACTI"};
                m = new DefaultTableModel(null, titulos);
                Object[] fila = new Object[11]; //columnas       

                while (r.next()) {
                    fila[0] = " ";
                    fila[1] = r.getString("TERC_NIT");
                    fila[2] = r.getString("CLIE_COD");
                    fila[3] = r.getString("TERC_NOM");
                    fila[4] = r.getString("COBR_COD");
                    fila[5] = r.getString("VEND_COD");
                    fila[6] = r.getString("TERC_CIU");
                    fila[7] = r.getString("TERC_TEL");
                    fila[8] = r.getString("TERC_CONTACTO");
                    String dato = r.getString("CLIE_ESTADO");
                    if (dato.equals("A")) {
                        fila[9] = Boolean.TRUE;
                    }
                    if (dato.equals("I")) {
                        fila[9] = Boolean.FALSE;
                    }
                    m.addRow(fila);
                }
                tablaClientes.updateUI();
                tablaClientes.setModel(m);
                tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender());
                tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                Formato();
                r.close();

            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Replaces the default Object renderer with one that colors text from the Boolean in column 9
     * of the row being painted. TRUE gives black text and anything else red. Every cell gets a
     * cyan background.
     */
    public void ColorLinea() {
        tablaClientes.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            public java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean HasFocus, int row, int column) {
                JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, HasFocus, row, column);

                Color c = Color.RED;
                // Reads the status through the table, so the color follows the row's position in
                // the current model.
                boolean text = (Boolean) table.getValueAt(row, 9);
                System.out.println("--" + text + "");
                if (text == true) {
                    c = Color.BLACK;
                }
                label.setForeground(c);
                label.setBackground(java.awt.Color.CYAN);
                // Runs on every paint, so the selection text color is set to green again for each
                // cell drawn.
                tablaClientes.setSelectionForeground(java.awt.Color.GREEN);
                return label;
            }
        });
    }

    // Variables declaration - do not modify                     
    public JButton btBusquedaClientes;
    /**
     * Public, like the other buttons marked public, so code outside this frame can reach it
     * directly.
     */
    public JButton btHistorialCliente;
    private JButton btSalirClientes;
    public JButton btSeleccionarClientes;
    private JScrollPane jScrollPane1;
    private Panel pnCliente;
    /**
     * Public radio buttons let other code set the search mode. JRadioButton.setSelected fires no
     * ActionEvent, so the mutual clearing done by the action handlers does not happen for such
     * calls.
     */
    public JRadioButton rdBusquedaCodigo;
    public JRadioButton rdBusquedaContacto;
    public JRadioButton rdBusquedaNit;
    public JRadioButton rdBusquedaNombre;
    /**
     * Each instance of this frame holds its own table reference.
     */
    public JTable tablaClientes;
    /**
     * Source of the search text, which is read and upper-cased at each search.
     */
    public JTextField txtBusquedaCliente;
    // End of variables declaration   
}
