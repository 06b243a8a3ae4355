/*
 * Shows an internal window that lists clients joined with their third-party records from a
 * Firebird database, filters that list by NIT, name, code or contact, and passes the chosen
 * client's NIT to a CrearAgendamiento. The constructor builds the widgets, opens a connection,
 * loads every client through MostrarClientes and then sizes the columns with Formato. Typing in
 * the search box or pressing the search button goes through btBusquedaClientesActionPerformed,
 * which turns the selected radio button into S/N flags for CONSULTA_CLIENTES_BOTON; that method
 * rebuilds the table model the same way MostrarClientes does. The connection in conexion is shared
 * by every query and is closed when the frame fires internalFrameClosed.
 */
package Facturacion;

import Agenda.CrearAgendamiento;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.InactivosJtable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.edisoncor.gui.panel.Panel;

/**
 * Each window owns one database connection for its whole life. The constructor opens it and the
 * closed-frame listener releases it, so no query method here should run after the window has been
 * disposed.
 */
public class ClientesFacturacion extends JInternalFrame{
    /**
     * Holds the result set of the latest load from MostrarClientes or CONSULTA_CLIENTES_BOTON.
     * Each of those methods closes it once the rows are copied into the model, so it is valid only
     * inside a single load.
     */
    ResultSet r;
    /**
     * m is replaced by a new ten-column model on every load and then installed on tablaClientes.
     * No other code here keeps a reference to the old model.
     */
    DefaultTableModel m,c;
    DefaultComboBoxModel a;
    DefaultTableCellRenderer ren;    
    /**
     * Set by prepararBasedatos. It stays null if the driver could not connect, and every query
     * then fails inside its own try block and shows an error dialog.
     */
    Connection conexion;
    /**
     * A scrollable, read-only statement used only by MostrarClientes. The search branches prepare
     * their own statements on conexion instead.
     */
    Statement sentencia; 
    /**
     * Holds the callable statement from the latest Configuracion call and is overwritten on each
     * call.
     */
    CallableStatement cs = null;
    private Object panelInterno;
    /**
     * Only the five-argument constructor copies the connection arguments into these fields. With
     * the four-argument constructor the getters return null unless the setters are called.
     */
    private String user, pass, ruta, compania;
    private int contInicial;
    /**
     * Receives the NIT of the chosen row through BuscaCliente. Both selection handlers call
     * through this reference.
     */
    private CrearAgendamiento crearAgendamiento;
    public JButton btBusquedaClientes;
    public JButton btHistorialCliente;
    private JButton btSalirClientes;
    public JButton btSeleccionarClientes;
    private JScrollPane jScrollPane1;
    private Panel pnCliente;
    /**
     * The four search-mode buttons are not in a ButtonGroup. Their action handlers clear the other
     * three by hand, so that at most one mode drives btBusquedaClientesActionPerformed.
     */
    public JRadioButton rdBusquedaCodigo;
    public JRadioButton rdBusquedaContacto;
    public JRadioButton rdBusquedaNit;
    public JRadioButton rdBusquedaNombre;
    public JTable tablaClientes;
    public JTextField txtBusquedaCliente;

     public CrearAgendamiento getCrearAgendamiento() {
        return crearAgendamiento;
    }

    /**
     * Must be called before the user selects a row when the window was built with the
     * four-argument constructor, because only the five-argument constructor sets this reference.
     */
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
    /**
     * The order of these calls matters. initComponents creates tablaClientes. prepararBasedatos
     * must open conexion and sentencia before MostrarClientes runs its query. Formato and the
     * column 0 renderer come last because MostrarClientes replaces the model, and with it the
     * column model.
     */
    public ClientesFacturacion(String user, String pass, String ruta, String compania) throws SQLException{
        initComponents();
        prepararBasedatos(user, pass, ruta, compania);
        MostrarClientes();
        Formato();
        // changeSelection is overridden below so that column 0 is redirected to column 1, so this
        // selects the NIT cell of the first row rather than the marker column.
        tablaClientes.changeSelection(0, 0, false, true);
        // MostrarClientes gave column 0 the header's default renderer. Here it is replaced with a
        // ColicoTabla renderer, and tablaClientesMouseClicked installs that renderer again on
        // every click.
        tablaClientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaClientes.setShowHorizontalLines(true);
        tablaClientes.setShowVerticalLines(true);
    }
    
    /**
     * Builds the window the same way as the four-argument constructor, then keeps the connection
     * arguments and the CrearAgendamiento that receives the chosen NIT. The fields are set after
     * the first load, so MostrarClientes relies only on the arguments passed to prepararBasedatos.
     */
    public ClientesFacturacion(String user, String pass, String ruta, String compania, CrearAgendamiento crearAgendamiento) throws SQLException {
        initComponents();
        prepararBasedatos(user, pass, ruta, compania);
        MostrarClientes();
        Formato();
        tablaClientes.changeSelection(0, 0, false, true);
        tablaClientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaClientes.setShowHorizontalLines(true);
        tablaClientes.setShowVerticalLines(true);        
        this.user = user;
        this.pass = pass;
        this.ruta = ruta;
        this.compania = compania;
        setCrearAgendamiento(crearAgendamiento);


    }
    /**
     * Creates and wires every widget and lays them out. The table starts with a four-column
     * placeholder model, which MostrarClientes replaces with the real ten-column model before
     * Formato runs.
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
        // An anonymous JTable subclass adjusts two behaviours: which cells can be edited and which
        // cell can hold the selection.
        tablaClientes = new JTable() {
            // JTable.editCellAt consults this method, so no cell ever enters editing. The table is
            // used only to look up and pick a row.
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; // Disallow the editing of any cell
            }

            // Any selection request that lands on column 0 is shifted one column to the right. For
            // example, clicking cell (5, 0) selects (5, 1). The blank marker column therefore
            // never holds the lead selection.
            @Override
            public void changeSelection(final int rowIndex,
                    final int columnIndex, final boolean toggle,
                    final boolean extend) {
                if (columnIndex == 0) {
                    super.changeSelection(rowIndex, columnIndex + 1, toggle,
                            extend);
                } else {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }
            }
        };
    
        // The frame can be closed, iconified, maximized and resized. Its minimum, maximum and
        // preferred sizes are all fixed to the same 1202 by 607 pixels further down.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Clientes");
        setToolTipText("Consulta clientes");
        setFrameIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png"))); 
        setMaximumSize(new Dimension(1202, 607));
        setMinimumSize(new Dimension(1202, 607));
        setPreferredSize(new Dimension(1202, 607));
        // Only two events do any work. Closed releases the database connection and opened picks
        // the default search mode.
        addInternalFrameListener(new InternalFrameListener() {
            @Override
            public void internalFrameActivated(InternalFrameEvent evt){
            }
            // JInternalFrame.dispose fires this event. Because of that, the Escape key, the Salir
            // button and a successful selection all end up closing the connection here.
            @Override
            public void internalFrameClosed(InternalFrameEvent evt){
                cerrarBasedatos();
            }
            @Override
            public void internalFrameClosing(InternalFrameEvent evt){
            }
            @Override
            public void internalFrameDeactivated(InternalFrameEvent evt){
            }
            @Override
            public void internalFrameDeiconified(InternalFrameEvent evt){
            }
            @Override
            public void internalFrameIconified(InternalFrameEvent evt){
            }
            // Runs once when the frame is first shown. It selects the Nombre search mode, so
            // typing searches by name without the user first picking a mode.
            @Override
            public void internalFrameOpened(InternalFrameEvent evt){
                formInternalFrameOpened(evt);
            }
        });

        pnCliente.setColorPrimario(new Color(14, 148, 255));
        pnCliente.setColorSecundario(new Color(14, 148, 255));

        // Font style 2 is Font.ITALIC.
        txtBusquedaCliente.setFont(new Font("Arial", 2, 12)); 
        // Pressing a key handles Escape and Enter, and releasing any key reruns the search. The
        // table therefore refreshes after every keystroke in the box.
        txtBusquedaCliente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                txtBusquedaClienteKeyPressed(evt);
            }
            @Override
            public void keyReleased(KeyEvent evt){
                txtBusquedaClienteKeyTyped(evt);
            }
        });

        rdBusquedaContacto.setFont(new Font("Verdana", 0, 12)); 
        rdBusquedaContacto.setForeground(new Color(255, 255, 255));
        rdBusquedaContacto.setText("Contacto");
        rdBusquedaContacto.setContentAreaFilled(false);
        // Each radio button has two listeners. The mouse listener forces the button back on, and
        // the action listener clears the other modes.
        rdBusquedaContacto.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt){
                rdBusquedaContactoMouseClicked(evt);
            }
        });
        rdBusquedaContacto.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                rdBusquedaContactoActionPerformed(evt);
            }
        });

        // This icon-only button runs the same search that typing and Enter trigger.
        btBusquedaClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); 
        btBusquedaClientes.setBorderPainted(false);
        btBusquedaClientes.setContentAreaFilled(false);
        btBusquedaClientes.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                btBusquedaClientesActionPerformed(evt);
            }
        });

        rdBusquedaNit.setFont(new Font("Verdana", 0, 12)); 
        rdBusquedaNit.setForeground(new Color(255, 255, 255));
        rdBusquedaNit.setText("Nit");
        rdBusquedaNit.setContentAreaFilled(false);
        rdBusquedaNit.setFocusTraversalPolicyProvider(true);
        rdBusquedaNit.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt){
                rdBusquedaNitMouseClicked(evt);
            }
        });
        rdBusquedaNit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                rdBusquedaNitActionPerformed(evt);
            }
        });

        rdBusquedaCodigo.setFont(new Font("Verdana", 0, 12)); 
        rdBusquedaCodigo.setForeground(new Color(255, 255, 255));
        rdBusquedaCodigo.setText("Codigo");
        rdBusquedaCodigo.setContentAreaFilled(false);
        rdBusquedaCodigo.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt){
                rdBusquedaCodigoMouseClicked(evt);
            }
        });
        rdBusquedaCodigo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                rdBusquedaCodigoActionPerformed(evt);
            }
        });

        rdBusquedaNombre.setFont(new Font("Verdana", 0, 12)); 
        rdBusquedaNombre.setForeground(new Color(255, 255, 255));
        rdBusquedaNombre.setText("Nombre");
        rdBusquedaNombre.setContentAreaFilled(false);
        rdBusquedaNombre.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt){
                rdBusquedaNombreMouseClicked(evt);
            }
        });
        rdBusquedaNombre.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                rdBusquedaNombreActionPerformed(evt);
            }
        });

        // Closes the window. The closed-frame listener then closes the connection.
        btSalirClientes.setFont(new Font("Arial", 2, 12));
        btSalirClientes.setForeground(new Color(255, 255, 255));
        btSalirClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png")));  
        btSalirClientes.setText("ESC:Salir");
        btSalirClientes.setBorderPainted(false);
        btSalirClientes.setContentAreaFilled(false);
        btSalirClientes.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirClientes.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSalirClientes.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                btSalirClientesActionPerformed(evt);
            }
        });
        btSalirClientes.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt){
                btSalirClientesKeyTyped(evt);
            }
        });

        // Sends the NIT of the selected row to the scheduling form and closes the window, like a
        // double-click on a row.
        btSeleccionarClientes.setFont(new Font("Arial", 2, 12));
        btSeleccionarClientes.setForeground(new Color(255, 255, 255));
        btSeleccionarClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png")));  
        btSeleccionarClientes.setText("Enter:Selección");
        btSeleccionarClientes.setBorderPainted(false);
        btSeleccionarClientes.setContentAreaFilled(false);
        btSeleccionarClientes.setHorizontalTextPosition(SwingConstants.CENTER);
        btSeleccionarClientes.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSeleccionarClientes.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                btSeleccionarClientesActionPerformed(evt);
            }
        });
        btSeleccionarClientes.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt){
                btSeleccionarClientesKeyTyped(evt);
            }
        });

        btHistorialCliente.setFont(new Font("Arial", 2, 12)); 
        btHistorialCliente.setForeground(new Color(255, 255, 255));
        btHistorialCliente.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/historial.png")));  
        btHistorialCliente.setText("F5:Historial");
        btHistorialCliente.setBorderPainted(false);
        btHistorialCliente.setContentAreaFilled(false);
        btHistorialCliente.setHorizontalTextPosition(SwingConstants.CENTER);
        btHistorialCliente.setVerticalTextPosition(SwingConstants.BOTTOM);
        btHistorialCliente.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt){
                btHistorialClienteActionPerformed(evt);
            }
        });
        btHistorialCliente.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt){
                btHistorialClienteKeyTyped(evt);
            }
        });

        // The vertical bar is always shown, so the viewport width does not change when a search
        // returns few rows.
        jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); 

        // These placeholder titles and empty rows are shown only until MostrarClientes installs
        // the real model in the constructor.
        tablaClientes.setModel(new DefaultTableModel(
            new Object [][] {
                { null,  null, null, null},
                { null,  null, null, null},
                { null,  null, null, null},
                { null,  null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        )); 
        // With auto-resize off, the widths set in Formato are kept as they are and the table
        // scrolls horizontally instead of squeezing the columns.
        tablaClientes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablaClientes.setCursor(new Cursor(Cursor.HAND_CURSOR));
        tablaClientes.setDropMode(javax.swing.DropMode.ON);
        // Single selection means getSelectedRow identifies exactly the row whose NIT is passed on.
        tablaClientes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tablaClientes.setShowGrid(true);
        tablaClientes.setSurrendersFocusOnKeystroke(true);
        // getValueAt takes a view column index. Keeping the columns fixed makes view column 1
        // always the NIT column that the selection handlers read.
        tablaClientes.getTableHeader().setReorderingAllowed(false);
        // Clicks are routed to tablaClientesMouseClicked, where a double-click selects the client.
        tablaClientes.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt){
                tablaClientesMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tablaClientes);

        // The panel stacks three rows: the radio buttons, search box and search button; then the
        // table; then the Selección, Historial and Salir buttons. The trailing gap of 0 to 476
        // absorbs any extra width.
        javax.swing.GroupLayout pnClienteLayout = new javax.swing.GroupLayout(pnCliente);
        pnCliente.setLayout(pnClienteLayout);
        pnClienteLayout.setHorizontalGroup(
            pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnClienteLayout.createSequentialGroup()
                        .addComponent(jScrollPane1)
                        .addContainerGap())
                    .addGroup(pnClienteLayout.createSequentialGroup()
                        .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(pnClienteLayout.createSequentialGroup()
                                .addComponent(rdBusquedaNit)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(rdBusquedaNombre)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(rdBusquedaCodigo, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(rdBusquedaContacto, javax.swing.GroupLayout.PREFERRED_SIZE, 93, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(txtBusquedaCliente, javax.swing.GroupLayout.PREFERRED_SIZE, 376, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btBusquedaClientes, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnClienteLayout.createSequentialGroup()
                                .addComponent(btSeleccionarClientes, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btHistorialCliente)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btSalirClientes)))
                        .addGap(0, 476, Short.MAX_VALUE))))
        );
        // Vertically, the scroll pane takes all extra height (default size, at least 461), while
        // the search row and the button row keep their preferred heights.
        pnClienteLayout.setVerticalGroup(
            pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnClienteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(rdBusquedaNit)
                        .addComponent(rdBusquedaNombre)
                        .addComponent(rdBusquedaContacto)
                        .addComponent(rdBusquedaCodigo))
                    .addComponent(txtBusquedaCliente, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btBusquedaClientes, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnClienteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btHistorialCliente)
                    .addComponent(btSeleccionarClientes)
                    .addComponent(btSalirClientes))
                .addContainerGap())
        );

        // The content pane holds only pnCliente, stretched in both directions.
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

        // pack sizes the frame to the fixed 1202 by 607 preferred size set above.
        pack();
    }

    /**
     * Escape disposes the window, which also closes the connection through the closed-frame
     * listener. Enter runs the search for the current text.
     */
    private void txtBusquedaClienteKeyPressed(KeyEvent evt) {                                              
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE){
            dispose();
        }
        if (evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER){
            btBusquedaClientesActionPerformed(null);
        }
    }                                             

    /**
     * Without a ButtonGroup, clicking an already selected radio button would clear it. Forcing it
     * back on keeps one search mode chosen.
     */
    private void rdBusquedaContactoMouseClicked(MouseEvent evt) {                                                 
        rdBusquedaContacto.setSelected(true);
    }                                                

    /**
     * Clears the other three modes whenever Contacto becomes selected, so only one branch of
     * btBusquedaClientesActionPerformed runs.
     */
    private void rdBusquedaContactoActionPerformed(ActionEvent evt) {                                                   
        if (rdBusquedaContacto.isSelected()){
            rdBusquedaNombre.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaCodigo.setSelected(false);
        }
    }                                                  

    /**
     * Turns the chosen mode into four S/N flags plus the upper-cased search text and runs one
     * filtered query. For example, with Nombre selected and "ana" typed, the call is
     * CONSULTA_CLIENTES_BOTON("ANA", "N", "S", "N", "N"). If no mode is selected, nothing runs and
     * the table is unchanged. The ActionEvent argument is never read, so the key handlers pass
     * null.
     */
    private void btBusquedaClientesActionPerformed(ActionEvent evt) {                                                   
       
        String bnit=null,bnombre=null,bcodigo=null,bcontacto=null, btexto=null;
        if (rdBusquedaNit.isSelected()){
            bnit="S";
            bnombre="N";
            bcodigo="N";
            bcontacto="N";
            // The text is upper-cased before matching, so typing "ana" searches for "ANA".
            btexto= txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto,bnit,bnombre,bcodigo,bcontacto);
        }
        if (rdBusquedaNombre.isSelected()){
            bnit="N";
            bnombre="S";
            bcodigo="N";
            bcontacto="N";
            btexto= txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto,bnit,bnombre,bcodigo,bcontacto);
        }
        if (rdBusquedaCodigo.isSelected()){
            bnit="N";
            bnombre="N";
            bcodigo="S";
            bcontacto="N";
            btexto= txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto,bnit,bnombre,bcodigo,bcontacto);
        }
        if (rdBusquedaContacto.isSelected()){
            bnit="N";
            bnombre="N";
            bcodigo="N";
            bcontacto="S";
            btexto= txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_CLIENTES_BOTON(btexto,bnit,bnombre,bcodigo,bcontacto);
        }
    }                                                  

    /**
     * Same pattern as the Contacto handlers: the click keeps Nit on, and the action handler clears
     * the other three modes.
     */
    private void rdBusquedaNitMouseClicked(MouseEvent evt) {                                           
            rdBusquedaNit.setSelected(true);
    }                                          

    private void rdBusquedaNitActionPerformed(ActionEvent evt) {                                              
        if (rdBusquedaNit.isSelected()){
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNombre.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                             

    /**
     * Keeps Codigo selected after a repeated click. Without a ButtonGroup, a click on a selected
     * button would otherwise clear it.
     */
    private void rdBusquedaCodigoMouseClicked(MouseEvent evt) {                                              
        rdBusquedaCodigo.setSelected(true);
    }                                             

    /**
     * Selecting Codigo clears the other modes, so the search filters on CLIE_COD only.
     */
    private void rdBusquedaCodigoActionPerformed(ActionEvent evt) {                                                 
        if (rdBusquedaCodigo.isSelected()){
            rdBusquedaNombre.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    /**
     * Keeps Nombre selected after a repeated click, in the same way as the other modes.
     */
    private void rdBusquedaNombreMouseClicked(MouseEvent evt) {                                              
        rdBusquedaNombre.setSelected(true);
    }                                             

    /**
     * Selecting Nombre clears the other modes, so the search filters on TERC_NOM only.
     */
    private void rdBusquedaNombreActionPerformed(ActionEvent evt) {                                                 
        if (rdBusquedaNombre.isSelected()){
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    /**
     * Nombre is the default mode. Without it no radio button would be on, and
     * btBusquedaClientesActionPerformed would run no query.
     */
    private void formInternalFrameOpened(InternalFrameEvent evt) {                                         
        rdBusquedaNombre.setSelected(true);
    }                                        

    /**
     * Closing here also releases the connection through the internalFrameClosed listener.
     */
    private void btSalirClientesActionPerformed(ActionEvent evt) {                                                
        dispose();
    }                                               

    private void btSalirClientesKeyTyped(KeyEvent evt) {                                         
        
    }                                        

    /**
     * Reads the NIT from the selected row and passes it to CrearAgendamiento.BuscaCliente. If
     * BuscaCliente throws, the error is shown in a dialog and the window stays open so the user
     * can pick again.
     */
    private void btSeleccionarClientesActionPerformed(ActionEvent evt) {  
  
                    int row=tablaClientes.getSelectedRow();
                    // Column 1 holds TERC_NIT in every model that MostrarClientes and
                    // CONSULTA_CLIENTES_BOTON build.
                    String nit=tablaClientes.getValueAt(row,1).toString();
                    try{
                         getCrearAgendamiento().BuscaCliente(nit);
                         dispose();
                         dispose();
                    }catch (Exception ex){
                         JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE: " +   ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
                    }   
    }                                                   

    private void btSeleccionarClientesKeyTyped(KeyEvent evt) {                                         
    }                                        

    private void btHistorialClienteActionPerformed(ActionEvent evt) {                                                   
       
    }                                                  

    private void btHistorialClienteKeyTyped(KeyEvent evt) {                                            
        
    }                                           

    /**
     * Any click restores the ColicoTabla renderer on column 0. Only a double-click selects the
     * client.
     */
    private void tablaClientesMouseClicked(MouseEvent evt) {  
        // Each load through MostrarClientes or CONSULTA_CLIENTES_BOTON puts the header renderer
        // back on column 0. This call reinstalls ColicoTabla on the first click after a search.
        tablaClientes.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        // A double-click does the same as the Selección button: it sends the NIT in column 1 to
        // BuscaCliente and closes the window. The first click of the pair has already moved the
        // selection to the clicked row.
        if(evt.getClickCount()==2) {
        int row=tablaClientes.getSelectedRow();
        String nit=tablaClientes.getValueAt(row,1).toString();
        try{
                getCrearAgendamiento().BuscaCliente(nit);
                dispose();
        }catch (Exception ex){
            JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE: " +   ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        } 
    }
    }                                            

    /**
     * Despite its name, this handler is attached to keyReleased. It reruns the search with the
     * current text after every key is released.
     */
    private void txtBusquedaClienteKeyTyped(KeyEvent evt) {                                            
        btBusquedaClientesActionPerformed(null);
    }                                           

    /**
     * Closing the JDBC connection also releases the statements created on it. A failure is only
     * printed, because the window is already closing.
     */
    private void cerrarBasedatos() {
        try {
            if (conexion != null) conexion.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the Firebird JDBC driver, opens the connection and creates the shared statement, in
     * that order. Each step catches its own error and shows a dialog, so a failed connection
     * leaves conexion null and the statement step then fails and shows its own dialog too.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        try{           
            String controlador="org.firebirdsql.jdbc.FBDriver";
            // Loading the driver class registers it with DriverManager, so getConnection below can
            // resolve the jdbc:firebirdsql URL.
            Class.forName (controlador).newInstance();
        }catch(ClassNotFoundException | InstantiationException | IllegalAccessException e){
            JOptionPane.showMessageDialog(null,"Error al cargar el controlador " + e.getMessage() + "usuario: "+ user,
              "Error ",JOptionPane.ERROR_MESSAGE);
        }
        try {
            // The URL points to a fixed file layout under ruta. With ruta R and compania X, the
            // URL is jdbc:firebirdsql:R\Datos\X\sysplus.fdb.
            String DSN="jdbc:firebirdsql:"+ruta+"\\Datos\\"+compania+"\\sysplus.fdb";
            conexion=DriverManager.getConnection(DSN,user,pass);
        }catch (Exception e) {
            JOptionPane.showMessageDialog(null,"Error al realizar la conexion" + e.getMessage() + "usuario: "+ user,
              "Error ",JOptionPane.ERROR_MESSAGE);
        }
        try {
            // TYPE_SCROLL_INSENSITIVE with CONCUR_READ_ONLY gives a result set that can be moved
            // in any direction and cannot be updated. MostrarClientes only reads it forward.
            sentencia=conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        }catch (Exception e){
            JOptionPane.showMessageDialog(null,"Error al crear el objeto sentencia: " + e.getMessage() + "usuario: "+ user,
              "Error ",JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
     * Sets preferred widths for all ten columns, 1144 pixels in total
     * (10+87+87+445+52+52+137+117+97+60). It needs the ten-column model: on the four-column
     * placeholder, getColumn(4) would throw. Each load calls it again after setModel has rebuilt
     * the columns.
     */
    public void Formato(){
        tablaClientes.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaClientes.getColumnModel().getColumn(1).setPreferredWidth(87);
        tablaClientes.getColumnModel().getColumn(2).setPreferredWidth(87);
        tablaClientes.getColumnModel().getColumn(3).setPreferredWidth(445);
        tablaClientes.getColumnModel().getColumn(4).setPreferredWidth(52);
        tablaClientes.getColumnModel().getColumn(5).setPreferredWidth(52);
        tablaClientes.getColumnModel().getColumn(6).setPreferredWidth(137);
        tablaClientes.getColumnModel().getColumn(7).setPreferredWidth(117);
        tablaClientes.getColumnModel().getColumn(8).setPreferredWidth(97);
        tablaClientes.getColumnModel().getColumn(9).setPreferredWidth(60);

    } 
    /**
     * Calls the stored procedure LEE_CONFIGURACION with three string inputs and returns its fourth
     * parameter, a VARCHAR output. A failure while binding or executing shows a dialog and returns
     * null. A failure in prepareCall itself is thrown to the caller, since that call is outside
     * the try.
     */
    public String Configuracion(String modulo, String opcion, String resp)throws SQLException{
          
            String sql= "EXECUTE PROCEDURE LEE_CONFIGURACION ( ?, ?, ?, ?)";
            // The callable statement is stored in the field cs, so each call replaces the previous
            // one.
            cs=conexion.prepareCall(sql);
            String Respuesta = null;
            try{
            cs.setString (1,modulo);
            cs.setString (2,opcion);
            cs.setString (3,resp);
            cs.registerOutParameter (4,  Types.VARCHAR);
            cs.execute();
            Respuesta=cs.getString(4); 
            }catch (SQLException  ex){
                ex.printStackTrace();
                JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA"+ex, "Error", JOptionPane.ERROR_MESSAGE);
	    
            }

            return Respuesta;
   }  
    /**
     * Loads every client joined to its third-party record, ordered by name, into a new ten-column
     * model. It then reapplies the renderers, editor and widths that setModel discards. Any
     * failure, including a missing statement, shows one dialog and leaves the previous model in
     * place.
     */
    private void MostrarClientes(){
        try{            
             // The query joins CLIENTES to TERCEROS on TERC_NIT. The CONSULTA_CLIENTES_BOTON
             // branches select the same columns with one extra LIKE filter each.
             String BUSCARLIKE="SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT ORDER BY T.TERC_NOM";   
             r=sentencia.executeQuery(BUSCARLIKE);
             JTableHeader th = tablaClientes.getTableHeader();//Cabecera de la tabla
             TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
             // This cast needs the header's default renderer to be a JLabel. Centring it centres
             // every header title.
             JLabel headerLabel = (JLabel) rendererFromHeader;
             th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
             headerLabel.setHorizontalAlignment(JLabel.CENTER);
             Font fuente2 = new Font( "Arial", Font.ITALIC, 11 );
             Color color = UIManager.getColor("Table.gridColor");
             // The border draws one-pixel lines only on the top and left, in the grid colour.
             MatteBorder border = new MatteBorder(1,1,0,0,color);
             tablaClientes.setBorder(border);
             th.setFont(fuente2);
             // The ten titles set the column order that Formato and both selection handlers rely
             // on: column 1 is the NIT and column 9 is the ACTI flag.
             String[] titulos={" ","NIT","CODIGO","NOMBRE","COBR","VEND","CIUDAD","TELEFONOS","CONTACTOS", "ACTI"};
             m=new DefaultTableModel(null, titulos);
             // A single eleven-slot array is reused for every row. addRow copies the values into a
             // new row vector and trims it to the model's ten columns, so reusing the array does
             // not alias rows.
             Object[] fila=new Object[11];
             while(r.next()){
                  fila[0]=" ";
                  fila[1]=r.getString("TERC_NIT");  
                  fila[2]=r.getString("CLIE_COD");
                  fila[3]=r.getString("TERC_NOM");
                  fila[4]=r.getString("COBR_COD");
                  fila[5]=r.getString("VEND_COD");
                  fila[6]=r.getString("TERC_CIU");
                  fila[7]=r.getString("TERC_TEL");
                  fila[8]=r.getString("TERC_CONTACTO");
                  // "A" becomes TRUE and "I" becomes FALSE. Any other status writes nothing to
                  // slot 9, so that row shows the value left over from the previous row. A null
                  // status throws NullPointerException and the catch block reports it.
                  String dato=r.getString("CLIE_ESTADO");
                  if(dato.equals("A")){
                      fila[9]=Boolean.TRUE;
                  }
                  if(dato.equals("I")){
                      fila[9]=Boolean.FALSE;
                  }
                  m.addRow(fila);
             }
             tablaClientes.updateUI();
             // setModel rebuilds the column model from the new model. Everything set on columns
             // after this point would be lost if it were done before.
             tablaClientes.setModel(m);
             // Column 9 gets the check-box editor and renderer classes. Column 0 reuses the header
             // renderer so the marker column looks like a row header.
             tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
             tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender()); //Renderiza el check y lo llama a la tabla
             tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
             // Every column without its own renderer gets an InactivosJtable renderer as the
             // default for Object. DefaultTableModel reports Object as the class of every column,
             // so this covers columns 1 to 8.
             tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
             Formato();
             r.close();

        }catch (Exception e){
            JOptionPane.showMessageDialog(null,"Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(),
              "Error ",JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
     * Runs one filtered version of the MostrarClientes query, chosen by which flag is "S", and
     * rebuilds the table the same way. busqueda is matched as a substring. If no branch's flag
     * pattern matches, nothing is queried and the table stays as it was.
     */
    public void CONSULTA_CLIENTES_BOTON(String busqueda, String nit,String nombre, String codigo, String contacto )
          {
              
                // The flags are compared with ==, which matches the interned literals "S" and "N"
                // passed by btBusquedaClientesActionPerformed. A flag string built at run time
                // with the same text would match no branch.
                if (nit=="S" && nombre=="N"&& codigo=="N"&& contacto=="N"){
                    try{     
                         // Filters on the client's C.TERC_NIT. The search text is bound as a
                         // parameter, so it is never spliced into the SQL text.
                         String BUSCARLIKE="SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE C.TERC_NIT  = T.TERC_NIT AND C.TERC_NIT LIKE ? ORDER BY T.TERC_NOM";   
                         PreparedStatement consulta=conexion.prepareStatement(BUSCARLIKE);
                         // Wrapping the text in % gives a substring match. For example, "12"
                         // matches "120" and "9125". Empty text becomes "%%", which matches every
                         // non-null value in the filtered column.
                         consulta.setString(1, "%"+busqueda+"%");
                         r=consulta.executeQuery();
                         // From here the steps are identical to MostrarClientes: header styling, a
                         // new model, row copying, setModel, then renderers and widths.
                         JTableHeader th = tablaClientes.getTableHeader();//Cabecera de la tabla
                         TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                         JLabel headerLabel = (JLabel) rendererFromHeader;
                         th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                         headerLabel.setHorizontalAlignment(JLabel.CENTER);
                         Font fuente2 = new Font( "Arial", Font.ITALIC, 11 );
                         Color color = UIManager.getColor("Table.gridColor");
                         MatteBorder border = new MatteBorder(1,1,0,0,color);
                         tablaClientes.setBorder(border);
                         th.setFont(fuente2);
                         String[] titulos={" ","NIT","CODIGO","NOMBRE","COBR","VEND","CIUDAD","TELEFONOS","CONTACTOS", "ACTI"};
                         m=new DefaultTableModel(null, titulos);
                         Object[] fila=new Object[11];
                         while(r.next()){
                             fila[0]=" ";
                             fila[1]=r.getString("TERC_NIT");
                             fila[2]=r.getString("CLIE_COD");
                             fila[3]=r.getString("TERC_NOM");
                             fila[4]=r.getString("COBR_COD");
                             fila[5]=r.getString("VEND_COD");
                             fila[6]=r.getString("TERC_CIU");
                             fila[7]=r.getString("TERC_TEL");
                             fila[8]=r.getString("TERC_CONTACTO");
                             String dato=r.getString("CLIE_ESTADO");
                             if(dato.equals("A")){
                                  fila[9]=Boolean.TRUE;
                             }
                             if(dato.equals("I")){
                                  fila[9]=Boolean.FALSE;
                             }
                             // As in MostrarClientes, an unexpected status keeps slot 9 from the
                             // previous row, because the row array is reused.
                             m.addRow(fila);
                        }
                        tablaClientes.updateUI();
                        tablaClientes.setModel(m);
                        tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                        tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender()); //Renderiza el check y lo llama a la tabla
                        tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                        tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                        Formato();
                        // Both the result set and the prepared statement are closed once the model
                        // is filled. The catch block does not close them if the load fails
                        // part-way.
                        r.close();
                        consulta.close();
                    }catch (Exception e){
                        JOptionPane.showMessageDialog(null,"Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(),
                          "Error ",JOptionPane.ERROR_MESSAGE);
                    }
              }
              // Filters on T.TERC_NOM, the third-party name, which is also the sort column.
              if (nit=="N" && nombre=="S"&& codigo=="N"&& contacto=="N"){
                    try{     
                         String BUSCARLIKE="SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT AND T.TERC_NOM LIKE ? ORDER BY T.TERC_NOM";   
                         PreparedStatement consulta=conexion.prepareStatement(BUSCARLIKE);
                         consulta.setString(1, "%"+busqueda+"%");
                         r=consulta.executeQuery();
                         JTableHeader th = tablaClientes.getTableHeader();//Cabecera de la tabla
                         TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                         JLabel headerLabel = (JLabel) rendererFromHeader;
                         th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                         headerLabel.setHorizontalAlignment(JLabel.CENTER);
                         Font fuente2 = new Font( "Arial", Font.ITALIC, 11 );
                         Color color = UIManager.getColor("Table.gridColor");
                         MatteBorder border = new MatteBorder(1,1,0,0,color);
                         tablaClientes.setBorder(border);
                         th.setFont(fuente2);
                         String[] titulos={" ","NIT","CODIGO","NOMBRE","COBR","VEND","CIUDAD","TELEFONOS","CONTACTOS", "ACTI"};
                         m=new DefaultTableModel(null, titulos);
                         Object[] fila=new Object[11];
                         while(r.next()){
                           fila[0]=" ";
                           fila[1]=r.getString("TERC_NIT");  
                           fila[2]=r.getString("CLIE_COD");
                           fila[3]=r.getString("TERC_NOM");
                           fila[4]=r.getString("COBR_COD");
                           fila[5]=r.getString("VEND_COD");
                           fila[6]=r.getString("TERC_CIU");
                           fila[7]=r.getString("TERC_TEL");
                           fila[8]=r.getString("TERC_CONTACTO");
                           String dato=r.getString("CLIE_ESTADO");
                           if(dato.equals("A")){
                               fila[9]=Boolean.TRUE;
                           }
                           if(dato.equals("I")){
                               fila[9]=Boolean.FALSE;
                           }
                           m.addRow(fila);
                         }
                         tablaClientes.updateUI();
                         // Installing the new model discards the column settings, so the following
                         // lines set them again.
                         tablaClientes.setModel(m);
                         tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                         tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender()); //Renderiza el check y lo llama a la tabla
                         tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                         tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                         Formato();
                         r.close();
                         consulta.close();

                   }catch (Exception e){
                     JOptionPane.showMessageDialog(null,"Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(),
                       "Error ",JOptionPane.ERROR_MESSAGE);
                   }
              } 
              // Filters on CLIE_COD, the client code, with the same substring pattern.
              if (nit=="N" && nombre=="N"&& codigo=="S"&& contacto=="N"){
                    try{     
                         String BUSCARLIKE="SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT AND CLIE_COD LIKE ? ORDER BY T.TERC_NOM";   
                         PreparedStatement consulta=conexion.prepareStatement(BUSCARLIKE);
                         consulta.setString(1, "%"+busqueda+"%");
                         r=consulta.executeQuery();
                         JTableHeader th = tablaClientes.getTableHeader();//Cabecera de la tabla
                         TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                         JLabel headerLabel = (JLabel) rendererFromHeader;
                         th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                         headerLabel.setHorizontalAlignment(JLabel.CENTER);
                         Font fuente2 = new Font( "Arial", Font.ITALIC, 11 );
                         Color color = UIManager.getColor("Table.gridColor");
                         MatteBorder border = new MatteBorder(1,1,0,0,color);
                         tablaClientes.setBorder(border);
                         th.setFont(fuente2);
                         String[] titulos={" ","NIT","CODIGO","NOMBRE","COBR","VEND","CIUDAD","TELEFONOS","CONTACTOS", "ACTI"};
                         m=new DefaultTableModel(null, titulos);
                         Object[] fila=new Object[11];
                         while(r.next()){
                           fila[0]=" ";
                           fila[1]=r.getString("TERC_NIT");  
                           fila[2]=r.getString("CLIE_COD");
                           fila[3]=r.getString("TERC_NOM");
                           fila[4]=r.getString("COBR_COD");
                           fila[5]=r.getString("VEND_COD");
                           fila[6]=r.getString("TERC_CIU");
                           fila[7]=r.getString("TERC_TEL");
                           fila[8]=r.getString("TERC_CONTACTO");
                           String dato=r.getString("CLIE_ESTADO");
                           if(dato.equals("A")){
                               fila[9]=Boolean.TRUE;
                           }
                           if(dato.equals("I")){
                               fila[9]=Boolean.FALSE;
                           }
                           m.addRow(fila);
                         }
                         tablaClientes.updateUI();
                         // As in the other branches, the editor, renderers and widths are
                         // reapplied after setModel.
                         tablaClientes.setModel(m);
                         tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                         tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender()); //Renderiza el check y lo llama a la tabla
                         tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                         tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                         Formato();
                         r.close();
                         consulta.close();

                   }catch (Exception e){
                     JOptionPane.showMessageDialog(null,"Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(),
                       "Error ",JOptionPane.ERROR_MESSAGE);
                   }
               }
               // Filters on T.TERC_CONTACTO, the third-party contact.
               if (nit=="N" && nombre=="N"&& codigo=="N"&& contacto=="S"){
                    try{    
                         String BUSCARLIKE="SELECT C.TERC_NIT, C.CLIE_COD,T.TERC_NOM, C.COBR_COD, C.VEND_COD, T.TERC_CIU, T.TERC_TEL, T.TERC_CONTACTO, C.CLIE_ESTADO  FROM CLIENTES C , TERCEROS T WHERE T.TERC_NIT  = C.TERC_NIT AND T.TERC_CONTACTO LIKE ? ORDER BY T.TERC_NOM";   
                         PreparedStatement consulta=conexion.prepareStatement(BUSCARLIKE);
                         consulta.setString(1, "%"+busqueda+"%");
                         r=consulta.executeQuery();
                         JTableHeader th = tablaClientes.getTableHeader();//Cabecera de la tabla
                         TableCellRenderer rendererFromHeader = tablaClientes.getTableHeader().getDefaultRenderer();
                         JLabel headerLabel = (JLabel) rendererFromHeader;
                         th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                         headerLabel.setHorizontalAlignment(JLabel.CENTER);
                         Font fuente2 = new Font( "Arial", Font.ITALIC, 11 );
                         Color color = UIManager.getColor("Table.gridColor");
                         MatteBorder border = new MatteBorder(1,1,0,0,color);
                         tablaClientes.setBorder(border);
                         th.setFont(fuente2);
                         String[] titulos={" ","NIT","CODIGO","NOMBRE","COBR","VEND","CIUDAD","TELEFONOS","CONTACTOS", "ACTI"};
                         m=new DefaultTableModel(null, titulos);
                         Object[] fila=new Object[11];
                         while(r.next()){
                           fila[0]=" ";
                           fila[1]=r.getString("TERC_NIT");  
                           fila[2]=r.getString("CLIE_COD");
                           fila[3]=r.getString("TERC_NOM");
                           fila[4]=r.getString("COBR_COD");
                           fila[5]=r.getString("VEND_COD");
                           fila[6]=r.getString("TERC_CIU");
                           fila[7]=r.getString("TERC_TEL");
                           fila[8]=r.getString("TERC_CONTACTO");
                           String dato=r.getString("CLIE_ESTADO");
                           if(dato.equals("A")){
                               fila[9]=Boolean.TRUE;
                           }
                           if(dato.equals("I")){
                               fila[9]=Boolean.FALSE;
                           }
                           m.addRow(fila);
                         }
                         tablaClientes.updateUI();
                         // The same renderer, editor and width set-up as the other branches
                         // follows after setModel.
                         tablaClientes.setModel(m);
                         tablaClientes.getColumnModel().getColumn(9).setCellEditor(new Clase_CellEditor());
                         tablaClientes.getColumnModel().getColumn(9).setCellRenderer(new Clase_CellRender()); //Renderiza el check y lo llama a la tabla
                         tablaClientes.getColumnModel().getColumn(0).setCellRenderer(tablaClientes.getTableHeader().getDefaultRenderer());
                         tablaClientes.setDefaultRenderer(Object.class, new InactivosJtable());
                         Formato();
                         r.close();
                         consulta.close();

                   }catch (Exception e){
                     JOptionPane.showMessageDialog(null,"Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES " + e.getMessage(),
                       "Error ",JOptionPane.ERROR_MESSAGE);
                   }
               }
      }
    /**
     * Replaces the default Object renderer with one that colours each row by its ACTI flag in
     * column 9. This remains until the next MostrarClientes or CONSULTA_CLIENTES_BOTON load
     * installs an InactivosJtable renderer again.
     */
    public void ColorLinea()
      {
        tablaClientes.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
        {
            @Override
            public Component getTableCellRendererComponent( JTable table,
                                                            Object value, boolean isSelected, boolean HasFocus,
                                                            int row, int column)
                {
                    // super configures the label first. The colours set below then override those
                    // it chose, including the selection colours for selected cells.
                    JLabel label = (JLabel)super.getTableCellRendererComponent(table, value,isSelected, HasFocus, row, column);
                    Color c = Color.RED;
                    // Unboxing requires every row to hold a non-null Boolean in column 9. A row
                    // whose status was neither "A" nor "I" still carries a Boolean copied from the
                    // previous row.
                    boolean text = (boolean) table.getValueAt(row, 9);
                    // Prints the flag to standard output for every cell painted, so each repaint
                    // writes one line per visible cell.
                    System.out.println("--"+text);
                    // Active rows (TRUE) get black text. Inactive rows keep red text.
                    if (text == true ) 
                        {
                        c = Color.BLACK;
                        }
                    label.setForeground(c);
                    // Every cell gets a cyan background, whether or not it is selected.
                    label.setBackground(Color.CYAN);
                    tablaClientes.setSelectionForeground(Color.GREEN);
                    return label;                    
                }
        });
    }
    
}
