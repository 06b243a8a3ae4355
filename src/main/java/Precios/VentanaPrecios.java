/*
 * Searches ARTICULOS by name or code and shows the matches, with unit, brand, price and state, in
 * a read-only table where InactivosArticulos paints each cell. The constructor builds the widgets,
 * opens the company database and lists every article with an empty search. After that, each key
 * released in the search field runs the query again with the field's whole text. The one
 * connection serves every search and is closed when the window is disposed.
 */
package Precios;

import Clases.Errores;
import Clases.InactivosArticulos;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Modulo de PRECIOS: busqueda de articulos con su precio.
 */
public class VentanaPrecios extends javax.swing.JFrame {

    /**
     * Opened once by prepararBasedatos. If it stays null, each search throws and shows the error
     * dialog.
     */
    Connection conexion;
    /**
     * Overwritten by each search and closed with its statement at the end of MostrarArticulos.
     */
    ResultSet r;
    DefaultTableModel modeloTabla;

    public VentanaPrecios(String user, String pass, String ruta, String compania) {
        initComponents();
        prepararBasedatos(user, pass, ruta, compania);
        // An empty search becomes the pattern "%%", which matches every non-null name or code.
        MostrarArticulos("");
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelEncabezado = new javax.swing.JPanel();
        lbNombrePrecios = new javax.swing.JLabel();
        txtNombreNomina = new javax.swing.JTextField();
        lbCompaniaPrecios = new javax.swing.JLabel();
        txtCompaniaPrecios = new javax.swing.JTextField();
        lbBusquedaArticulo = new javax.swing.JLabel();
        txtBusquedaArticulo = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        // The table is display only; nothing in it can be edited.
        tablaArticulos = new javax.swing.JTable() {public boolean isCellEditable(int rowIndex, int colIndex){return false;}};

        // Disposal on close is what fires windowClosed, which releases the connection.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Precios");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                try {
                    // Skips the close when the connection never opened.
                    if (conexion != null) conexion.close();
                } catch (SQLException ex) {
                    Logger.getLogger(VentanaPrecios.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        PanelEncabezado.setBackground(new java.awt.Color(255, 255, 255));
        PanelEncabezado.setBorder(javax.swing.BorderFactory.createEtchedBorder(new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));

        lbNombrePrecios.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        lbNombrePrecios.setForeground(new java.awt.Color(26, 188, 156));
        lbNombrePrecios.setText("Nombre:");

        txtNombreNomina.setEditable(false);
        txtNombreNomina.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtNombreNomina.setForeground(new java.awt.Color(26, 188, 156));
        txtNombreNomina.setBorder(null);
        txtNombreNomina.setOpaque(false);

        lbCompaniaPrecios.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        lbCompaniaPrecios.setForeground(new java.awt.Color(26, 188, 156));
        lbCompaniaPrecios.setText("Compania:");

        txtCompaniaPrecios.setEditable(false);
        txtCompaniaPrecios.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtCompaniaPrecios.setForeground(new java.awt.Color(26, 188, 156));
        txtCompaniaPrecios.setBorder(null);
        txtCompaniaPrecios.setOpaque(false);

        lbBusquedaArticulo.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbBusquedaArticulo.setText("Buscar articulo:");

        txtBusquedaArticulo.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        // keyReleased fires for every key, arrows and Shift included, so each one runs a new
        // query. By then the field already holds the typed character.
        txtBusquedaArticulo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBusquedaArticuloKeyReleased(evt);
            }
        });

        jScrollPane1.setViewportView(tablaArticulos);

        javax.swing.GroupLayout PanelEncabezadoLayout = new javax.swing.GroupLayout(PanelEncabezado);
        PanelEncabezado.setLayout(PanelEncabezadoLayout);
        PanelEncabezadoLayout.setAutoCreateGaps(true);
        PanelEncabezadoLayout.setAutoCreateContainerGaps(true);
        // The two header fields have no minimum, a preferred 250 pixels and unbounded growth.
        PanelEncabezadoLayout.setHorizontalGroup(PanelEncabezadoLayout.createSequentialGroup()
            .addComponent(lbNombrePrecios)
            .addComponent(txtNombreNomina, 0, 250, Short.MAX_VALUE)
            .addComponent(lbCompaniaPrecios)
            .addComponent(txtCompaniaPrecios, 0, 250, Short.MAX_VALUE));
        PanelEncabezadoLayout.setVerticalGroup(PanelEncabezadoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(lbNombrePrecios)
            .addComponent(txtNombreNomina)
            .addComponent(lbCompaniaPrecios)
            .addComponent(txtCompaniaPrecios));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
            .addComponent(PanelEncabezado)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbBusquedaArticulo)
                .addComponent(txtBusquedaArticulo, 0, 400, Short.MAX_VALUE)
                .addContainerGap())
            .addComponent(jScrollPane1, 0, 900, Short.MAX_VALUE));
        // Only the table grows vertically; the header and search row keep their preferred heights.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(PanelEncabezado, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(lbBusquedaArticulo)
                .addComponent(txtBusquedaArticulo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addComponent(jScrollPane1, 0, 500, Short.MAX_VALUE));

        pack();
    }

    private void txtBusquedaArticuloKeyReleased(java.awt.event.KeyEvent evt) {
        MostrarArticulos(txtBusquedaArticulo.getText());
    }

    /**
     * Lista los articulos cuyo nombre o codigo contiene el texto (sin distinguir mayusculas); el
     * texto vacio los lista todos. Los inactivos salen en rojo (InactivosArticulos, columna 9).
     */
    public void MostrarArticulos(String busqueda) {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT ARTI_COD, ARTI_NOMBRE, ARTI_REFERENCIA, ARTI_UNIDAD, ARTI_MARCA, ARTI_PRECIO, ARTI_ESTADO "
                    + "FROM ARTICULOS WHERE UPPER(ARTI_NOMBRE) LIKE ? OR ARTI_COD LIKE ? ORDER BY ARTI_NOMBRE");
            // For example, "tor" becomes "%TOR%", which matches the name "Tornillo" through UPPER.
            // The code column is compared as stored, so it matches only the upper-cased text. A
            // typed % or _ acts as a LIKE wildcard.
            ps.setString(1, "%" + busqueda.toUpperCase() + "%");
            // Each ? takes its own value, so the same pattern is bound twice.
            ps.setString(2, "%" + busqueda.toUpperCase() + "%");
            r = ps.executeQuery();
            // InactivosArticulos lee el estado en la columna 9; la 7 y la 8 no tienen dato y van
            // ocultas.
            String[] titulos = {" ", "CODIGO", "DESCRIPCION", "REFERENCIA", "UNIDAD", "MARCA", "PRECIO", "", "", "ESTADO"};
            modeloTabla = new DefaultTableModel(null, titulos);
            // Elements 7 and 8 are never assigned and stay null. addRow copies the array, so
            // refilling it leaves earlier rows intact.
            Object[] fila = new Object[10];
            while (r.next()) {
                fila[0] = " ";
                fila[1] = r.getString("ARTI_COD");
                fila[2] = r.getString("ARTI_NOMBRE");
                fila[3] = r.getString("ARTI_REFERENCIA");
                fila[4] = r.getString("ARTI_UNIDAD");
                fila[5] = r.getString("ARTI_MARCA");
                // The price stays a BigDecimal, so its digits come through exactly as the database
                // holds them.
                fila[6] = r.getBigDecimal("ARTI_PRECIO");
                fila[9] = r.getString("ARTI_ESTADO");
                modeloTabla.addRow(fila);
            }
            ps.close();
            // setModel rebuilds the table's columns from the new model, which is why the renderer
            // and widths below are set again after every search.
            tablaArticulos.setModel(modeloTabla);
            // DefaultTableModel reports Object as the class of every column, so this one renderer
            // draws all ten columns, price included.
            tablaArticulos.setDefaultRenderer(Object.class, new InactivosArticulos());
            // Column 0 holds only a blank and is kept at most 20 pixels wide.
            tablaArticulos.getColumnModel().getColumn(0).setMaxWidth(20);
            // For i = 7 and 8, both the minimum and maximum widths are set to zero, so the empty
            // columns take no space.
            for (int i = 7; i <= 8; i++) {
                tablaArticulos.getColumnModel().getColumn(i).setMinWidth(0);
                tablaArticulos.getColumnModel().getColumn(i).setMaxWidth(0);
            }
        } catch (Exception ex) {
            // A null cause turns into the text "null" ahead of the message.
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaPrecios.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: ARTICULOS - Metodo: MostrarArticulos " + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the Firebird driver and opens ruta\Datos\compania\sysplus.fdb. A driver failure only
     * shows a message, and the connection is still attempted.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        String controlador = "org.firebirdsql.jdbc.FBDriver";
        try {
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // For example, ruta "server:C:\SYS" and compania "EMP1" give
            // "jdbc:firebirdsql:server:C:\SYS\Datos\EMP1\sysplus.fdb".
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            // On failure conexion stays null, and the first search reports the error.
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Variables declaration
    private javax.swing.JPanel PanelEncabezado;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbBusquedaArticulo;
    private javax.swing.JLabel lbCompaniaPrecios;
    private javax.swing.JLabel lbNombrePrecios;
    public javax.swing.JTable tablaArticulos;
    public javax.swing.JTextField txtBusquedaArticulo;
    public javax.swing.JTextField txtCompaniaPrecios;
    public javax.swing.JTextField txtNombreNomina;
    // End of variables declaration
}
