/*
 * Shows a window listing suppliers read from a database and lets the user pick one, handing its
 * NIT to a ProveedorAgendamiento. The constructor opens a connection with prepararBasedatos, and
 * MostrarProveedores loads every supplier by joining PROVEEDORES with TERCEROS. Typing in the
 * search field, pressing Enter there or clicking the search button all go through
 * btBusquedaClientesActionPerformed. That method reads the chosen radio button and calls
 * CONSULTA_PROVEEDORES_BOTON, which filters REPORT_PROVEEDORES on one column. Every load builds a
 * fresh nine-column model and reapplies renderers and Formato's widths, because installing a model
 * resets the columns. A double click, Enter in the table or the selection button passes column 1
 * of the selected row to BuscaProveedor and disposes the frame, and disposing closes the
 * connection through the frame listener.
 */
package Agenda;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.InactivosJtablePro;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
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
import javax.swing.DropMode;
import javax.swing.GroupLayout;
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
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import org.edisoncor.gui.panel.Panel;

public class AgendaProveedores  extends JInternalFrame
{   ResultSet r;  
  
    /**
     * Model currently shown in tablaProveedores; MostrarProveedores and each branch of
     * CONSULTA_PROVEEDORES_BOTON replace it with a new instance rather than clearing rows.
     */
    DefaultTableModel m;
    DefaultTableModel c;
    DefaultComboBoxModel a;
    
    DefaultTableCellRenderer ren;
    
    /**
     * Opened once by prepararBasedatos and shared by every query in the frame; it stays null if
     * the connection fails, which is why cerrarBasedatos checks it before closing.
     */
    Connection conexion;
    /**
     * Scroll-insensitive, read-only statement used only by MostrarProveedores; the filtered
     * searches prepare their own statements on conexion instead.
     */
    Statement sentencia;
    /**
     * Holds the last stored-procedure call prepared by Configuracion; each call overwrites it.
     */
    CallableStatement cs  = null;
    
    private Object panelInterno;
    private  String user;
    private  String pass;
    private  String ruta;
    private  String compania;
    
    private int contInicial;
    /**
     * Receiver of the chosen supplier: the button, double-click and Enter paths all call its
     * BuscaProveedor with the NIT read from column 1.
     */
    private ProveedorAgendamiento proveedorAgendamiento;
    
    public JButton btBusquedaClientes;
    public JButton btHistorialCliente;
    private JButton btSalirClientes;
    public JButton btSeleccionarClientes;
    private JScrollPane jScrollPane1;
    private Panel pnCliente;
    public JRadioButton rdBusquedaCodigo;
    public JRadioButton rdBusquedaContacto;
    public JRadioButton rdBusquedaNit;
    public JRadioButton rdBusquedaNombre;
    /**
     * Each instance of this frame holds its own table reference.
     */
    public JTable tablaProveedores;
    public JTextField txtBusquedaCliente;
    
    public ProveedorAgendamiento getProveedorAgendamiento() {        return proveedorAgendamiento;    }
    public void setProveedorAgendamiento(ProveedorAgendamiento proveedorAgendamiento) {        this.proveedorAgendamiento = proveedorAgendamiento;    }
    
    public int getContInicial() {        return contInicial;    }
    public void setContInicial(int contInicial) {        this.contInicial = contInicial;    }
    
      public String getUser()  {        return user; }
      public void setUser(String user) { this.user = user; }
      
      public String getPass() {        return pass; }
      public void setPass(String pass) { this.pass = pass; }
      
      public String getRuta() {        return ruta;     }
      public void setRuta(String ruta) {  this.ruta = ruta; }
      
      public String getCompania()  {        return compania;    }
      public void setCompania(String compania) {        this.compania = compania;    }
      
        /**
         * The order of calls matters: initComponents must create tablaProveedores before anything
         * touches it, and prepararBasedatos must create sentencia before MostrarProveedores
         * queries through it. Formato addresses columns 0 to 8, which exist only after
         * MostrarProveedores has installed its nine-column model; the four-column design-time
         * model would make getColumn(4) throw.
         */
        public AgendaProveedores(String user, String pass, String ruta, String compania) throws SQLException  
        {    initComponents();
       
            prepararBasedatos(user, pass, ruta, compania);
          
            MostrarProveedores();
            Formato();
          
            // The overridden changeSelection moves column 0 to column 1, so this lands on the NIT
            // cell of the first row; with toggle false and extend true, JTable extends the
            // selection from the anchor to that cell.
            tablaProveedores.changeSelection(0, 0, false, true);
            tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
            tablaProveedores.setShowHorizontalLines(true);
            tablaProveedores.setShowVerticalLines(true);
       }
  
       
    /**
     * Runs the same start-up as the four-argument constructor, then also stores the credentials
     * and the receiver; the receiver can be set after loading because only the selection handlers
     * read it.
     */
    public AgendaProveedores(String user, String pass, String ruta, String compania,ProveedorAgendamiento proveedorAgendamiento) throws SQLException
    {           
            initComponents();
            prepararBasedatos(user, pass, ruta, compania);
           
            MostrarProveedores();
            Formato();
          
            tablaProveedores.changeSelection(0, 0, false, true);
            tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
            tablaProveedores.setShowHorizontalLines(true);
            tablaProveedores.setShowVerticalLines(true);
            
            // prepararBasedatos already received these values as parameters, so the fields serve
            // the getters, not the connection.
            this.user = user;
            this.pass = pass;
            this.ruta = ruta;
            this.compania = compania;
            
            setProveedorAgendamiento(proveedorAgendamiento);
                        
    }
   
    /**
     * Builds the widgets, wires every listener to the handler methods below and lays out the
     * panel; the table gets a placeholder model here that MostrarProveedores later replaces.
     */
    private void initComponents() 
    {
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
        // Anonymous JTable subclass that blocks editing and keeps selection off the first column.
        tablaProveedores = new JTable()
        {
            // With no cell editable, the editors later installed on columns 7 and 8 never open, so
            // clicks on those columns act as row selection and reach the mouse listener.
            @Override
            public boolean isCellEditable(int rowIndex, int colIndex)
            {
                return false;
            }
     
            // Column 0 holds only a blank marker, so any request to select it is redirected one
            // column right; for example clicking row 3, column 0 selects row 3, column 1, the NIT
            // cell.
            @Override
            public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend)
            {
                if (columnIndex == 0)
                {
                    super.changeSelection(rowIndex, columnIndex +1, toggle, extend);
                }
                else
                {
                    super.changeSelection(rowIndex, columnIndex, toggle, extend);
                }
            }
        };

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Proveedores");
        setToolTipText("Consulta proveedores");
        setFrameIcon(new javax.swing.ImageIcon(getClass().getResource("/Imagenes/x16/clientex16.png")));
       
        // The same 1202 by 607 size is given as minimum, maximum and preferred size.
        setMaximumSize(new Dimension(1202, 607));
        setMinimumSize(new Dimension(1202, 607));
        setPreferredSize(new Dimension(1202, 607));
        // internalFrameClosed fires when dispose() runs, so each exit path below that calls
        // dispose also closes the connection; internalFrameOpened fires the first time the frame
        // is shown.
        addInternalFrameListener(new InternalFrameListener() 
        {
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

        pnCliente.setColorPrimario(new Color(204, 0, 51));
        pnCliente.setColorSecundario(new Color(204, 0, 51));

        txtBusquedaCliente.setFont(new Font("Arial", 2, 12)); 
        // keyPressed handles Escape and Enter, while keyReleased reruns the search after each key
        // so the list follows the field's contents as they change.
        txtBusquedaCliente.addKeyListener(new KeyAdapter() 
        {
            public void keyPressed(KeyEvent evt) {
                txtBusquedaClienteKeyPressed(evt);
            }
            public void keyReleased(KeyEvent evt)
            {
                txtBusquedaClienteKeyTyped(evt);
            }
        });

        rdBusquedaContacto.setFont(new Font("Arial", 2, 12)); 
        rdBusquedaContacto.setForeground(new Color(255, 255, 255));
        rdBusquedaContacto.setText("Contacto");
        rdBusquedaContacto.setContentAreaFilled(false);

        // The radio buttons are not in a ButtonGroup, so exclusivity comes from these listener
        // pairs: the action listener clears the other three, and the mouse listener reselects the
        // button when a click on an already selected one has toggled it off.
        rdBusquedaContacto.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt) {
                rdBusquedaContactoMouseClicked(evt);
            }
        });
        // Action events arrive on release, before mouseClicked, so this runs first and sees the
        // button's new state.
        rdBusquedaContacto.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                rdBusquedaContactoActionPerformed(evt);
            }
        });

        btBusquedaClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x16/busqueda.png"))); 
        btBusquedaClientes.setBorderPainted(false);
        btBusquedaClientes.setContentAreaFilled(false);

        btBusquedaClientes.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent evt) {
                btBusquedaClientesActionPerformed(evt);
            }
        });

        rdBusquedaNit.setFont(new Font("Arial", 2, 12));
        rdBusquedaNit.setForeground(new Color(255, 255, 255));
        rdBusquedaNit.setText("Nit");
        rdBusquedaNit.setContentAreaFilled(false);
        rdBusquedaNit.setFocusTraversalPolicyProvider(true);

        rdBusquedaNit.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                rdBusquedaNitMouseClicked(evt);
            }
        });
        
        rdBusquedaNit.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                rdBusquedaNitActionPerformed(evt);
            }
        });

        rdBusquedaCodigo.setFont(new Font("Arial", 2, 12)); 
        rdBusquedaCodigo.setForeground(new Color(255, 255, 255));
        rdBusquedaCodigo.setText("Codigo");
        rdBusquedaCodigo.setContentAreaFilled(false);

        rdBusquedaCodigo.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                rdBusquedaCodigoMouseClicked(evt);
            }
        });
        
        rdBusquedaCodigo.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                rdBusquedaCodigoActionPerformed(evt);
            }
        });

        rdBusquedaNombre.setFont(new Font("Arial", 2, 12));  
        rdBusquedaNombre.setForeground(new Color(255, 255, 255));
        rdBusquedaNombre.setText("Nombre");

        rdBusquedaNombre.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                rdBusquedaNombreMouseClicked(evt);
            }
        });
        
        rdBusquedaNombre.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                rdBusquedaNombreActionPerformed(evt);
            }
        });

        btSalirClientes.setFont(new Font("Arial", 2, 12)); 
        btSalirClientes.setForeground(new Color(255, 255, 255));
        btSalirClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/CerrarDoc.png"))); 
        btSalirClientes.setText("ESC:Salir");
        btSalirClientes.setBorderPainted(false);
        btSalirClientes.setContentAreaFilled(false);
        btSalirClientes.setHorizontalTextPosition(SwingConstants.CENTER);
        btSalirClientes.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSalirClientes.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent evt)
            {
                btSalirClientesActionPerformed(evt);
            }
        });
        btSalirClientes.addKeyListener(new KeyAdapter() 
        {
            public void keyTyped(KeyEvent evt) 
            {
                btSalirClientesKeyTyped(evt);
            }
        });

        btSeleccionarClientes.setFont(new Font("Arial", 2, 12));
        btSeleccionarClientes.setForeground(new Color(255, 255, 255));
        btSeleccionarClientes.setIcon(new ImageIcon(getClass().getResource("/Imagenes/x32/seleccionar.png"))); 
        btSeleccionarClientes.setText("Enter:Selección");
        btSeleccionarClientes.setBorderPainted(false);
        btSeleccionarClientes.setContentAreaFilled(false);
        btSeleccionarClientes.setHorizontalTextPosition(SwingConstants.CENTER);
        btSeleccionarClientes.setVerticalTextPosition(SwingConstants.BOTTOM);
        btSeleccionarClientes.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) {
                btSeleccionarClientesActionPerformed(evt);
            }
        });
        btSeleccionarClientes.addKeyListener(new KeyAdapter() 
        {
            public void keyTyped(KeyEvent evt) {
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
        btHistorialCliente.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent evt) 
            {
                btHistorialClienteActionPerformed(evt);
            }
        });
        btHistorialCliente.addKeyListener(new KeyAdapter() 
        {
            public void keyTyped(KeyEvent evt) 
            {
                btHistorialClienteKeyTyped(evt);
            }
        });

        // Design-time placeholder with four empty rows and columns; MostrarProveedores replaces it
        // in the constructor before Formato runs.
        tablaProveedores.setModel(new DefaultTableModel(
            new Object[][] 
            {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] 
            {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // With auto-resize off, the table keeps the widths Formato sets instead of squeezing
        // columns to fit the viewport, and the scroll pane scrolls sideways when they are wider.
        tablaProveedores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tablaProveedores.setCursor(new Cursor(Cursor.HAND_CURSOR));
        tablaProveedores.setDropMode(DropMode.ON);
        tablaProveedores.setOpaque(false);
        // Single selection makes getSelectedRow name the one row the selection handlers read.
        tablaProveedores.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tablaProveedores.setShowGrid(true);
        tablaProveedores.setSurrendersFocusOnKeystroke(true);

        // Columns cannot be dragged, so view column 1 stays the NIT column read by getValueAt in
        // the selection handlers and the indices used in Formato stay aligned with the model.
        tablaProveedores.getTableHeader().setReorderingAllowed(false);
        tablaProveedores.addMouseListener(new MouseAdapter() 
        {
            public void mouseClicked(MouseEvent evt) 
            {
                tablaProveedoresMouseClicked(evt);
            }
        });
        // Key listeners run before the table's own key bindings, so the Enter handler reads the
        // selected row before JTable's Enter action moves the selection to the next row.
        tablaProveedores.addKeyListener(new KeyAdapter() 
        {
            public void keyPressed(KeyEvent evt) 
            {
                tablaProveedoresKeyPressed(evt);
            }
        });
        
        jScrollPane1.setViewportView(tablaProveedores);

        // Search controls sit in one row at the top, the table scroll pane below at a fixed
        // 465-pixel height, and the three action buttons under it.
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
                                .addComponent(rdBusquedaContacto, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                .addGap(12, 12, 12)
                                .addComponent(txtBusquedaCliente, GroupLayout.PREFERRED_SIZE, 388, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btBusquedaClientes, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                            .addGroup(pnClienteLayout.createSequentialGroup()
                                .addComponent(btSeleccionarClientes, GroupLayout.PREFERRED_SIZE, 119, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btHistorialCliente)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btSalirClientes)))
                        .addGap(0, 482, Short.MAX_VALUE))))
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
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 465, GroupLayout.PREFERRED_SIZE)
                .addGap(1, 1, 1)
                .addGroup(pnClienteLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(btHistorialCliente)
                    .addComponent(btSeleccionarClientes)
                    .addComponent(btSalirClientes))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The content pane holds only the coloured panel, stretched to fill the frame.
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

        pack();
    }
    /**
     * Escape closes the frame, and through the frame listener the connection; Enter runs the
     * search at once without waiting for the key release.
     */
    private void txtBusquedaClienteKeyPressed(KeyEvent evt)
    {
           
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) 
        {
            dispose();    
        }

        if (evt.getKeyCode() == KeyEvent.VK_ENTER)  
        {
        btBusquedaClientesActionPerformed(null);
        }
    }

    /**
     * Puts the button back to selected after a click that toggled it off; since there is no group,
     * a second click on a selected radio button would otherwise leave none selected and searches
     * would do nothing.
     */
    private void rdBusquedaContactoMouseClicked(MouseEvent evt) {
       rdBusquedaContacto.setSelected(true);
    }

    /**
     * Clears the other three search options only when this one has just become selected, so at
     * most one option remains selected after a mouse click.
     */
    private void rdBusquedaContactoActionPerformed(ActionEvent evt) {
    if (rdBusquedaContacto.isSelected()) 
        {
            rdBusquedaNombre.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaCodigo.setSelected(false);
       }
    }

    /**
     * Maps the selected radio button to four flags, exactly one of them "S", and runs the matching
     * search. The four checks are independent ifs; the radio handlers keep one option selected, so
     * normally one search runs. When none is selected, nothing runs and the table stays as it is.
     * For example, Nombre selected with "acme" typed calls CONSULTA_PROVEEDORES_BOTON("ACME", "N",
     * "S", "N", "N").
     */
    private void btBusquedaClientesActionPerformed(ActionEvent evt)
    {
          String bnit = null;
        String bnombre = null;
        String bcodigo = null;
        String bcontacto = null;
        String btexto = null;

        if (rdBusquedaNit.isSelected()) 
        {
            bnit = "S";
            bnombre = "N";
            bcodigo = "N";
            bcontacto = "N";
            // The typed text is upper-cased before searching, so lowercase input is matched as
            // upper case; an empty field becomes "" and later the pattern "%%", which matches
            // every row with a non-null value in that column.
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_PROVEEDORES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }

        if (rdBusquedaNombre.isSelected()) 
        {
            bnit = "N";
            bnombre = "S";
            bcodigo = "N";
            bcontacto = "N";
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_PROVEEDORES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }

        if (rdBusquedaCodigo.isSelected()) 
        {
            bnit = "N";
            bnombre = "N";
            bcodigo = "S";
            bcontacto = "N";
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_PROVEEDORES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }

        if (rdBusquedaContacto.isSelected()) 
        {
            bnit = "N";
            bnombre = "N";
            bcodigo = "N";
            bcontacto = "S";
            btexto = txtBusquedaCliente.getText().toUpperCase();
            CONSULTA_PROVEEDORES_BOTON(btexto, bnit, bnombre, bcodigo, bcontacto);
        }
    }

    /**
     * Reselects Nit after a click has toggled it off; see the Contacto pair for how the two
     * listeners cooperate.
     */
    private void rdBusquedaNitMouseClicked(MouseEvent evt) {
        rdBusquedaNit.setSelected(true);
    }

    /**
     * Leaves Nit as the only selected search option.
     */
    private void rdBusquedaNitActionPerformed(ActionEvent evt) {
    if (rdBusquedaNit.isSelected()) 
        {
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNombre.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }

    }

    /**
     * Reselects Codigo after a click that toggled it off.
     */
    private void rdBusquedaCodigoMouseClicked(MouseEvent evt) {
        rdBusquedaCodigo.setSelected(true);
    }

    /**
     * Leaves Codigo as the only selected search option.
     */
    private void rdBusquedaCodigoActionPerformed(ActionEvent evt) {
    if (rdBusquedaCodigo.isSelected()) 
        {
            rdBusquedaNombre.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }

    /**
     * Reselects Nombre after a click that toggled it off.
     */
    private void rdBusquedaNombreMouseClicked(MouseEvent evt) {
        rdBusquedaNombre.setSelected(true);
    }

    /**
     * Leaves Nombre as the only selected search option.
     */
    private void rdBusquedaNombreActionPerformed(ActionEvent evt) {
        if (rdBusquedaNombre.isSelected()) 
        {
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNit.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }

    }

    /**
     * Makes name the default search field; until the frame is first shown no option is selected,
     * so a search triggered before then does nothing.
     */
    private void formInternalFrameOpened(InternalFrameEvent evt) {
        rdBusquedaNombre.setSelected(true);
    }

    /**
     * dispose fires internalFrameClosed, which closes the connection.
     */
    private void btSalirClientesActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void btSalirClientesKeyTyped(KeyEvent evt) {
         
    }

    /**
     * Reads the NIT from column 1 of the selected row, which holds the NIT in both the initial and
     * the search models, and passes it to the receiver.
     */
    private void btSeleccionarClientesActionPerformed(ActionEvent evt) {
       int row = tablaProveedores.getSelectedRow();
       String nit = tablaProveedores.getValueAt(row, 1).toString();
 
       try 
       {
          // The frame closes only after BuscaProveedor returns; if it throws, dispose is skipped,
          // the frame stays open and the message is shown.
          getProveedorAgendamiento().BuscaProveedor(nit);
          dispose();
          dispose();
      }
      catch (Exception ex)
      {   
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
     * Each click reinstalls the ColicoTabla renderer on column 0; a double click then picks the
     * row just as the selection button does.
     */
    private void tablaProveedoresMouseClicked(MouseEvent evt)
    {
        tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        
        // The first click of a double click has already selected the row through the table's own
        // mouse handling, so getSelectedRow here is the row that was clicked.
        if (evt.getClickCount() == 2)
        {
            int row = tablaProveedores.getSelectedRow();
            String nit = tablaProveedores.getValueAt(row, 1).toString();
            
           try 
           {
                getProveedorAgendamiento().BuscaProveedor(nit);
                dispose();
           } 
            catch (Exception ex) 
            {
                JOptionPane.showMessageDialog(null, "Doble click tabla" + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
            }
         }
    }

    /**
     * Enter on the table picks the selected row like the selection button; other keys fall through
     * to the table's default behaviour.
     */
    private void tablaProveedoresKeyPressed(KeyEvent evt) 
    {
           if (evt.getKeyCode() == KeyEvent.VK_ENTER)  
           {
           
              int row = tablaProveedores.getSelectedRow();
              String nit = tablaProveedores.getValueAt(row, 1).toString();
            
              try 
              {
                   getProveedorAgendamiento().BuscaProveedor(nit);
                   dispose();
              } 
               catch (Exception ex) 
               {
                   JOptionPane.showMessageDialog(null, "Doble click tabla" + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
               }
            }
    } 

    /**
     * Runs the search on every key, when it is released, so the query uses the text with that key
     * already in the field.
     */
    private void txtBusquedaClienteKeyTyped(KeyEvent evt) 
    {
         // btBusquedaClientesActionPerformed never reads its event argument, so null can be
         // passed.
         btBusquedaClientesActionPerformed(null);
    }
    
    /**
     * Prepares the connection in three independent steps, each showing its own error dialog and
     * then carrying on. If the connection step fails, conexion stays null, so createStatement
     * throws and the third dialog appears as well. The parameters are used directly; the fields of
     * the same names are not read here.
     */
    private void prepararBasedatos(String user, String pass, String ruta,String compania)
    {  
            try 
            {
                String controlador = "org.firebirdsql.jdbc.FBDriver"; //INDICA EL CONTROLADOR
                // Loading the driver class runs its static initializer, which registers it with
                // DriverManager before getConnection looks for a driver.
                Class.forName(controlador).newInstance();    
            } 
            catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) 
            {
                JOptionPane.showMessageDialog(null, "Error al cargar el controlador "+e.getMessage()+"usuario: "+user, "Error ", JOptionPane.ERROR_MESSAGE);
            }
            try 
            {        
               // The database file is located under ruta and the company folder; for example ruta
               // "srv:C:\App" and compania "EMP1" give
               // "jdbc:firebirdsql:srv:C:\App\Datos\EMP1\sysplus.fdb".
               String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
               conexion = DriverManager.getConnection(DSN, user, pass);
           } 
           catch (Exception e) 
           {
               JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage()+"usuario: "+user, "Error ", JOptionPane.ERROR_MESSAGE); 
           }
            
            try 
            {
                // Created once and reused for the initial load; scroll-insensitive, read-only
                // results are enough because rows are only read forward into the model.
                sentencia = conexion.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY  );  //SE CREA LA SENTENCIA
            }           
           catch (Exception e) 
           {
                JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia"+": "+e.getMessage()+"usuario: "+user, "Error ", JOptionPane.ERROR_MESSAGE);
           }
    }
    
    /**
     * Called from internalFrameClosed; a failure to close is only printed, since the frame is
     * already gone.
     */
    private void cerrarBasedatos()
    {
        try
        {
            if (conexion != null) { conexion.close(); }
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Applies selection, column 0 renderer, grid lines and widths. It must run after every
     * setModel because installing a model recreates the column objects and discards these
     * settings, and it needs at least nine columns, indices 0 to 8.
     */
    public void Formato()
    {   tablaProveedores.changeSelection(0, 0, false, true);
        tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaProveedores.setShowHorizontalLines(true);
        tablaProveedores.setShowVerticalLines(true);
  
        // The widths add up to 10+87+420+200+100+200+87+61+61 = 1226 pixels, more than the
        // 1202-pixel frame, so with auto-resize off the table scrolls sideways.
        tablaProveedores.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaProveedores.getColumnModel().getColumn(1).setPreferredWidth(87);
        tablaProveedores.getColumnModel().getColumn(2).setPreferredWidth(420);
        tablaProveedores.getColumnModel().getColumn(3).setPreferredWidth(200);
        tablaProveedores.getColumnModel().getColumn(4).setPreferredWidth(100);
        tablaProveedores.getColumnModel().getColumn(5).setPreferredWidth(200);
        tablaProveedores.getColumnModel().getColumn(6).setPreferredWidth(87);
        tablaProveedores.getColumnModel().getColumn(7).setPreferredWidth(61);
	tablaProveedores.getColumnModel().getColumn(8).setPreferredWidth(61);

       
    }
    
    /**
     * Reads one configuration value through the LEE_CONFIGURACION procedure, sending modulo,
     * opcion and resp as the three inputs and returning the VARCHAR fourth parameter.
     */
    public  String Configuracion(String modulo, String opcion, String resp) throws SQLException 
    { 
        String sql="EXECUTE PROCEDURE LEE_CONFIGURACION ( ?, ?, ?, ?)"; 
        // prepareCall sits outside the try, so an error while preparing reaches the caller as
        // SQLException; an error while binding or executing is shown in a dialog and the method
        // returns null.
        cs=conexion.prepareCall(sql); 
        String Respuesta=null;
            try {
                cs.setString(1,modulo);
                cs.setString(2,opcion);
                cs.setString(3,resp);
                // The fourth placeholder must be registered as an output before execute, or
                // getString(4) has nothing to read.
                cs.registerOutParameter(4,Types.VARCHAR);
                cs.execute();
                Respuesta= cs.getString(4);
            } 
            
            catch(SQLException ex)
            {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA"+ex, "Error", JOptionPane.ERROR_MESSAGE);
            } 
    return Respuesta; 
    } 
  
  
    /**
     * Fills the table with every supplier: the join keeps only TERCEROS rows whose NIT appears in
     * PROVEEDORES, sorted by name. Any exception, from the query to the formatting, ends the load
     * and shows a dialog, leaving the previous model on screen.
     */
    private void MostrarProveedores()
    {
      try 
     {    r=sentencia.executeQuery("SELECT P.TERC_NIT,T.TERC_NOM, T.TERC_CIU, T.TERC_TEL,T.TERC_CONTACTO,P.prov_cod,P.prov_simplificado, T.terc_estado FROM PROVEEDORES P , TERCEROS T WHERE T.TERC_NIT  = P.TERC_NIT ORDER BY T.TERC_NOM");
          // Header styling is reapplied on each load: centred, italic Arial 11 text and the look
          // and feel's header cell border.
          JTableHeader th = tablaProveedores.getTableHeader();
        TableCellRenderer rendererFromHeader = tablaProveedores.getTableHeader().getDefaultRenderer();
        // The cast relies on the header's default renderer being a JLabel, as
        // DefaultTableCellRenderer and its subclasses are; otherwise a ClassCastException ends the
        // load in the catch below.
        JLabel headerLabel = (JLabel) rendererFromHeader;
        th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        headerLabel.setHorizontalAlignment(JLabel.CENTER);
        Font fuente = new Font("Arial", 2, 11);
        Color color = UIManager.getColor("Table.gridColor");
        // Draws a one-pixel line in the grid colour along only the top and left edges of the
        // table.
        MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
        tablaProveedores.setBorder(border);
        th.setFont(fuente);
        // Nine columns: a blank marker, six text fields and two S/N flags; the search methods
        // later use different captions for the last three.
        String[] datosCabecera =  {" ","NIT","NOMBRE","CIUDAD","TELEFONOS","CONTACTOS","CODIGO","SIMP","EST"};
        m = new DefaultTableModel (null, datosCabecera);
        // The array has eleven slots but the model trims each added row to its nine columns, so
        // slots 9 and 10 are dropped; addRow copies the values, which lets one array serve every
        // row.
        Object[] fila = new Object [11];
	while (r.next ())
	{
          fila [0] = (" ");
          fila [1] = (r.getString("TERC_NIT"));
          fila [2] = (r.getString("TERC_NOM"));
          fila [3] = (r.getString("TERC_CIU"));
          fila [4] = (r.getString("TERC_TEL"));
          fila [5] = (r.getString("TERC_CONTACTO"));
          fila [6] = (r.getString("PROV_COD"));


          // Only "S" and "N" set the flag; because fila is shared between rows, any other value
          // keeps what the previous row stored there (null for the first row), and a null value
          // throws and ends the load.
          String simplificado = r.getString("PROV_SIMPLIFICADO");
          if(simplificado.equals("S")){        fila [7] = (true);    }
          if(simplificado.equals("N")) {        fila [7] = (false);    }

          String dato = r.getString("TERC_ESTADO");
          if(dato.equals("S")){        fila [8] = (true);    }
          if(dato.equals("N")) {        fila [8] = (false);    }
      
          m.addRow (fila);
	}
         tablaProveedores.updateUI();
         // Installing the new model makes the table rebuild its columns, so the editors, renderers
         // and widths below are applied again after it.
         tablaProveedores.setModel(m);
          
         //CONFIGURO LA COLUMNA PARA INSERTA EL CHECKBOX
            tablaProveedores.getColumnModel().getColumn(7).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(7).setCellRenderer(new Clase_CellRender());

            tablaProveedores.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());


            // Formato, called below, installs ColicoTabla on the same column right after, and the
            // later setting is the one that stays.
            tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(tablaProveedores.getTableHeader().getDefaultRenderer());
            // DefaultTableModel reports Object for every column class, so this renderer draws
            // every column that has no renderer of its own, which here is columns 1 to 6.
            tablaProveedores.setDefaultRenderer(Object.class, new InactivosJtablePro());  //inactivos
            Formato();
            // The result set is closed only after the model is built, since every row is read from
            // it first.
            r.close();
       }
       catch (Exception e) 
       {
           JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS "+ "- Metodo: MOSTRARCLIENTES "+ e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
      } 
    }

   /**
    * Runs one filtered search on REPORT_PROVEEDORES, choosing the column from the four flags. The
    * flags are compared with ==, so only the same string objects match; the literals "S" and "N"
    * passed by btBusquedaClientesActionPerformed do, since equal literals share one instance. A
    * flag set that matches no branch does nothing. Each branch rebuilds the model exactly as
    * MostrarProveedores does, except for the captions of columns 5, 7 and 8.
    */
   public void CONSULTA_PROVEEDORES_BOTON(String busqueda,String nit,String nombre,String codigo,String contacto)
   {
      // NIT branch: the search text may appear anywhere in the NIT.
      if((nit=="S")&&(nombre=="N")&&(codigo=="N")&&(contacto=="N"))
      {
        try 
        {   PreparedStatement ps = conexion.prepareStatement("SELECT  NIT , NOMBRE, CIUDAD, TELEFONOS, CONTACTO, CODIGO, SIMPLIFICA, ACTIVO FROM REPORT_PROVEEDORES WHERE NIT LIKE ? ORDER BY NOMBRE", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // The text is bound as a parameter and wrapped in % signs for a contains-match; for
            // example "ACME" becomes "%ACME%". Any % or _ typed by the user also acts as a LIKE
            // wildcard.
            ps.setString(1, "%"+busqueda+"%");
            r=ps.executeQuery();
            
            JTableHeader th = tablaProveedores.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaProveedores.getTableHeader().getDefaultRenderer();
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);
            Font fuente = new Font("Arial", 2, 11);
            Color color = UIManager.getColor("Table.gridColor");
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaProveedores.setBorder(border);
            th.setFont(fuente);
            
            // These captions replace CONTACTOS, SIMP and EST from the initial load, so the headers
            // change after the first search.
            String[] datosCabecera = {" ", "NIT", "NOMBRE", "CIUDAD", "TELEFONOS", "CONTACTO", "CODIGO", "SIMPLIFICA", "ACTIVO"};
            m = new DefaultTableModel(null, datosCabecera);
            Object[] fila = new Object[11];
            while (r.next()) 
            {
                fila[0] = (" ");
                fila[1] = (r.getString("NIT"));
                fila[2] = (r.getString("NOMBRE"));
                fila[3] = (r.getString("CIUDAD"));
                fila[4] = (r.getString("TELEFONOS"));
                fila[5] = (r.getString("CONTACTO"));
                fila[6] = (r.getString("CODIGO"));


                // As in the initial load, only "S" and "N" set the flag, and a null value throws
                // and ends this search in the catch.
                String dato = r.getString("SIMPLIFICA");
                if (dato.equals("S")) {
                    fila[7] = (true);
                }
                if (dato.equals("N")) {
                    fila[7] = (false);
                }

                String datos = r.getString("ACTIVO");
                if (datos.equals("S")) {
                    fila[8] = (true);
                }
                if (datos.equals("N")) {
                    fila[8] = (false);
                }
               
                m.addRow(fila);
            }
            tablaProveedores.updateUI();
            tablaProveedores.setModel(m);

            //CONFIGURO LA COLUMNA PARA INSERTA EL CHECKBOX
            tablaProveedores.getColumnModel().getColumn(7).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(7).setCellRenderer(new Clase_CellRender());

            tablaProveedores.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());


            tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(tablaProveedores.getTableHeader().getDefaultRenderer());
            tablaProveedores.setDefaultRenderer(Object.class, new InactivosJtablePro());  //inactivos
            Formato();
            r.close();
            // The statement is prepared anew for each search and closed once its rows have been
            // copied into the model.
            ps.close();
        }
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS " + "- Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
      }

      // Name branch: same steps as the NIT branch, filtering on NOMBRE.
      if((nit=="N")&&(nombre=="S")&&(codigo=="N")&&(contacto=="N"))
      {
          try 
        {   PreparedStatement ps = conexion.prepareStatement("SELECT  NIT , NOMBRE, CIUDAD, TELEFONOS, CONTACTO, CODIGO, SIMPLIFICA, ACTIVO FROM REPORT_PROVEEDORES WHERE NOMBRE LIKE ? ORDER BY NOMBRE", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ps.setString(1, "%"+busqueda+"%");
            r=ps.executeQuery();
            
            JTableHeader th = tablaProveedores.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaProveedores.getTableHeader().getDefaultRenderer();
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);
            Font fuente = new Font("Arial", 2, 11);
            Color color = UIManager.getColor("Table.gridColor");
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaProveedores.setBorder(border);
            th.setFont(fuente);
            
            String[] datosCabecera =  {" ", "NIT", "NOMBRE", "CIUDAD", "TELEFONOS", "CONTACTO", "CODIGO", "SIMPLIFICA", "ACTIVO"};
            m = new DefaultTableModel(null, datosCabecera);
            Object[] fila = new Object[11];
            while (r.next()) 
            {
                fila[0] = (" ");
                fila[1] = (r.getString("NIT"));
                fila[2] = (r.getString("NOMBRE"));
                fila[3] = (r.getString("CIUDAD"));
                fila[4] = (r.getString("TELEFONOS"));
                fila[5] = (r.getString("CONTACTO"));
                fila[6] = (r.getString("CODIGO"));


                String dato = r.getString("SIMPLIFICA");
                if (dato.equals("S")) {
                    fila[7] = (true);
                }
                if (dato.equals("N")) {
                    fila[7] = (false);
                }

                String datos = r.getString("ACTIVO");
                if (datos.equals("S")) {
                    fila[8] = (true);
                }
                if (datos.equals("N")) {
                    fila[8] = (false);
                }
               
                m.addRow(fila);
            }
            tablaProveedores.updateUI();
            tablaProveedores.setModel(m);

            //CONFIGURO LA COLUMNA PARA INSERTA EL CHECKBOX
            tablaProveedores.getColumnModel().getColumn(7).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(7).setCellRenderer(new Clase_CellRender());

            tablaProveedores.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());


            tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(tablaProveedores.getTableHeader().getDefaultRenderer());
            tablaProveedores.setDefaultRenderer(Object.class, new InactivosJtablePro());  //inactivos
            Formato();
            r.close();
            ps.close();
        }
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS " + "- Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        } 
      }

      // Code branch: same steps, filtering on CODIGO.
      if((nit=="N")&&(nombre=="N")&&(codigo=="S")&&(contacto=="N"))
      {
          try 
        {   PreparedStatement ps = conexion.prepareStatement("SELECT  NIT , NOMBRE, CIUDAD, TELEFONOS, CONTACTO, CODIGO, SIMPLIFICA, ACTIVO FROM REPORT_PROVEEDORES WHERE CODIGO LIKE ? ORDER BY NOMBRE", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ps.setString(1, "%"+busqueda+"%");
            r=ps.executeQuery();
            
            JTableHeader th = tablaProveedores.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaProveedores.getTableHeader().getDefaultRenderer();
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);
            Font fuente = new Font("Arial", 2, 11);
            Color color = UIManager.getColor("Table.gridColor");
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaProveedores.setBorder(border);
            th.setFont(fuente);
           
            String[] datosCabecera = {" ", "NIT", "NOMBRE", "CIUDAD", "TELEFONOS", "CONTACTO", "CODIGO", "SIMPLIFICA", "ACTIVO"};
            m = new DefaultTableModel(null, datosCabecera);
            Object[] fila = new Object[11];
            while (r.next()) 
            {
                fila[0] = (" ");
                fila[1] = (r.getString("NIT"));
                fila[2] = (r.getString("NOMBRE"));
                fila[3] = (r.getString("CIUDAD"));
                fila[4] = (r.getString("TELEFONOS"));
                fila[5] = (r.getString("CONTACTO"));
                fila[6] = (r.getString("CODIGO"));


                String dato = r.getString("SIMPLIFICA");
                if (dato.equals("S")) {
                    fila[7] = (true);
                }
                if (dato.equals("N")) {
                    fila[7] = (false);
                }

                String datos = r.getString("ACTIVO");
                if (datos.equals("S")) {
                    fila[8] = (true);
                }
                if (datos.equals("N")) {
                    fila[8] = (false);
                }
               
                m.addRow(fila);
            }
            tablaProveedores.updateUI();
            tablaProveedores.setModel(m);

            //CONFIGURO LA COLUMNA PARA INSERTA EL CHECKBOX
            tablaProveedores.getColumnModel().getColumn(7).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(7).setCellRenderer(new Clase_CellRender());

            tablaProveedores.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());


            tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(tablaProveedores.getTableHeader().getDefaultRenderer());
            tablaProveedores.setDefaultRenderer(Object.class, new InactivosJtablePro());  //inactivos
            Formato();
            r.close();
            ps.close();
        }
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS " + "- Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
      }
      
      // Contact branch: same steps, filtering on CONTACTO; its error message names
      // PROVEEDORES-TERCEROS instead of CLIENTES-TERCEROS.
      if((nit=="N")&&(nombre=="N")&&(codigo=="N")&&(contacto=="S"))
      {
        try 
        {   
            PreparedStatement ps = conexion.prepareStatement("SELECT  NIT , NOMBRE, CIUDAD, TELEFONOS, CONTACTO, CODIGO, SIMPLIFICA, ACTIVO FROM REPORT_PROVEEDORES WHERE CONTACTO LIKE ? ORDER BY NOMBRE", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ps.setString(1, "%"+busqueda+"%");
            r=ps.executeQuery();
            
            JTableHeader th = tablaProveedores.getTableHeader();
            TableCellRenderer rendererFromHeader = tablaProveedores.getTableHeader().getDefaultRenderer();
            JLabel headerLabel = (JLabel) rendererFromHeader;
            th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            headerLabel.setHorizontalAlignment(JLabel.CENTER);
            Font fuente = new Font("Arial", 2, 11);
            Color color = UIManager.getColor("Table.gridColor");
            MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
            tablaProveedores.setBorder(border);
            th.setFont(fuente);
            String[] datosCabecera =  {" ", "NIT", "NOMBRE", "CIUDAD", "TELEFONOS", "CONTACTO", "CODIGO", "SIMPLIFICA", "ACTIVO"};
            m = new DefaultTableModel(null, datosCabecera);
            Object[] fila = new Object[11];
            while (r.next()) 
            {
                fila[0] = (" ");
                fila[1] = (r.getString("NIT"));
                fila[2] = (r.getString("NOMBRE"));
                fila[3] = (r.getString("CIUDAD"));
                fila[4] = (r.getString("TELEFONOS"));
                fila[5] = (r.getString("CONTACTO"));
                fila[6] = (r.getString("CODIGO"));

                String dato = r.getString("SIMPLIFICA");
                if (dato.equals("S")) {
                    fila[7] = (true);
                }
                if (dato.equals("N")) {
                    fila[7] = (false);
                }

                String datos = r.getString("ACTIVO");
                if (datos.equals("S")) {
                    fila[8] = (true);
                }
                if (datos.equals("N")) {
                    fila[8] = (false);
                }
               
                m.addRow(fila);
            }
            tablaProveedores.updateUI();
            tablaProveedores.setModel(m);

            //CONFIGURO LA COLUMNA PARA INSERTA EL CHECKBOX
            tablaProveedores.getColumnModel().getColumn(7).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(7).setCellRenderer(new Clase_CellRender());

            tablaProveedores.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
            tablaProveedores.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());

            tablaProveedores.getColumnModel().getColumn(0).setCellRenderer(tablaProveedores.getTableHeader().getDefaultRenderer());
            tablaProveedores.setDefaultRenderer(Object.class, new InactivosJtablePro());  //inactivos
            Formato();
            r.close();
            ps.close();
        }
        catch (Exception e) 
        {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: PROVEEDORES-TERCEROS " + "- Metodo: MOSTRARCLIENTES " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
      }
    }
   
    /**
     * Replaces the default Object renderer, including the InactivosJtablePro renderer installed by
     * each load, with one that colours text by a boolean in column 9. A later load installs
     * InactivosJtablePro again and undoes this.
     */
    public void ColorLinea()
    {
        tablaProveedores.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() 
        {    
            @Override      
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean HasFocus, int row, int column) 
            {        
                 JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, HasFocus, row, column);
                                              
                Color c = Color.RED;
                // Expects the table to have a tenth column holding a Boolean in every row; text
                // starts red and turns black when that value is true.
                boolean text = (Boolean) table.getValueAt(row, 9);
                System.out.println("--"+text);
                if (text) {    c = Color.BLACK;  }
                label.setForeground(c);

                label.setBackground(Color.CYAN);
          
                // Runs on every cell paint, so the table's selection text colour is set to green
                // again each time a cell is drawn.
                tablaProveedores.setSelectionForeground(Color.GREEN);
            
                    // The same JLabel, recoloured, is reused for every cell this renderer draws.
                    return label;     
            
            }    
        
        });

    }
      
}
