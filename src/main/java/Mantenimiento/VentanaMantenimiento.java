/*
 * Lists every row of REPORT_CONFIGURACION in a read-only table and writes a new VALOR for the row
 * the user picks. The constructor builds the widgets, opens the company database into conexion and
 * fills the table, in that order, because the listing needs both the table and the connection.
 * Picking a row copies its VALOR into txtValor. Grabar sends txtValor back, keyed by the row's
 * MODULO, OPCION and CLAVE, and then rebuilds the table. The one connection lives as long as the
 * window and is closed when the window is disposed.
 */
package Mantenimiento;

import Clases.Errores;

import ds.desktop.notify.DesktopNotify;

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
 * Modulo de CONFIGURACION: las configuraciones que leen LEE_CONFIGURACION y
 * LEE_CONFIGURACION_REPORT (tabla REPORT_CONFIGURACION) y el cambio de su valor.
 */
public class VentanaMantenimiento extends javax.swing.JFrame {

    /**
     * Opened once by prepararBasedatos and used by every query. It stays null if the connection
     * failed; each query then throws and ends in its method's error handling.
     */
    Connection conexion;
    /**
     * Holds the latest listing's rows. Closing its statement in MostrarConfiguraciones also closes
     * it, so it is not read once a listing ends.
     */
    ResultSet r;
    /**
     * Each listing builds a fresh model instead of clearing this one.
     */
    DefaultTableModel modeloTabla;

    public VentanaMantenimiento(String user, String pass, String ruta, String compania) {
        initComponents();
        // Must come before MostrarConfiguraciones, which prepares its query on conexion.
        prepararBasedatos(user, pass, ruta, compania);
        MostrarConfiguraciones();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelEncabezado = new javax.swing.JPanel();
        lbNombrePrecios = new javax.swing.JLabel();
        txtNombreNomina = new javax.swing.JTextField();
        lbCompaniaPrecios = new javax.swing.JLabel();
        txtCompaniaPrecios = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        // Cells never edit in place. The only way to change a value is txtValor plus Grabar, which
        // also keeps the three key columns unchanged.
        tablaConfiguracion = new javax.swing.JTable() {public boolean isCellEditable(int rowIndex, int colIndex){return false;}};
        lbValor = new javax.swing.JLabel();
        txtValor = new javax.swing.JTextField();
        btGrabar = new javax.swing.JButton();

        // Closing the window disposes it, and disposal is what fires the windowClosed handler
        // below.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Configuración");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                try {
                    // The null check covers a window whose connection never opened.
                    if (conexion != null) conexion.close();
                } catch (SQLException ex) {
                    Logger.getLogger(VentanaMantenimiento.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });

        PanelEncabezado.setBackground(new java.awt.Color(255, 255, 255));
        PanelEncabezado.setBorder(javax.swing.BorderFactory.createEtchedBorder(new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));

        lbNombrePrecios.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        lbNombrePrecios.setForeground(new java.awt.Color(0, 102, 102));
        lbNombrePrecios.setText("Nombre:");

        // The name and company fields are borderless, read-only display fields. This class never
        // fills them; being public, they are left for callers to set.
        txtNombreNomina.setEditable(false);
        txtNombreNomina.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtNombreNomina.setForeground(new java.awt.Color(0, 102, 102));
        txtNombreNomina.setBorder(null);
        txtNombreNomina.setOpaque(false);

        lbCompaniaPrecios.setFont(new java.awt.Font("Verdana", 0, 14)); // NOI18N
        lbCompaniaPrecios.setForeground(new java.awt.Color(0, 102, 102));
        lbCompaniaPrecios.setText("Compania:");

        txtCompaniaPrecios.setEditable(false);
        txtCompaniaPrecios.setFont(new java.awt.Font("Verdana", 1, 12)); // NOI18N
        txtCompaniaPrecios.setForeground(new java.awt.Color(0, 102, 102));
        txtCompaniaPrecios.setBorder(null);
        txtCompaniaPrecios.setOpaque(false);

        // One row at a time, so getSelectedRow names exactly the row Grabar will update.
        tablaConfiguracion.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tablaConfiguracion.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                tablaConfiguracionValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(tablaConfiguracion);

        lbValor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbValor.setText("Valor:");

        txtValor.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N

        btGrabar.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        btGrabar.setText("Grabar");
        btGrabar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btGrabarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout PanelEncabezadoLayout = new javax.swing.GroupLayout(PanelEncabezado);
        PanelEncabezado.setLayout(PanelEncabezadoLayout);
        PanelEncabezadoLayout.setAutoCreateGaps(true);
        PanelEncabezadoLayout.setAutoCreateContainerGaps(true);
        // Sizes 0, 250 and Short.MAX_VALUE give each header field no minimum width, a preferred
        // 250 pixels and unbounded growth, so the two fields share any extra width.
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
            .addComponent(jScrollPane1, 0, 900, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbValor)
                .addComponent(txtValor, 0, 400, Short.MAX_VALUE)
                .addComponent(btGrabar)
                .addContainerGap()));
        // The header keeps its preferred height, while the table, preferred at 500 pixels, takes
        // up any vertical resizing.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addComponent(PanelEncabezado, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(jScrollPane1, 0, 500, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(lbValor)
                .addComponent(txtValor, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(btGrabar))
            .addContainerGap());

        pack();
    }

    /**
     * Lleva el valor de la fila elegida al campo Valor.
     */
    private void tablaConfiguracionValueChanged(javax.swing.event.ListSelectionEvent evt) {
        int fila = tablaConfiguracion.getSelectedRow();
        // Replacing the table model clears the selection and fires this listener with no row
        // selected. The check skips that case and leaves txtValor as it was.
        if (fila >= 0) {
            // Column 3 holds VALOR as read by getString, so the cast holds. A null VALOR empties
            // the field.
            txtValor.setText((String) tablaConfiguracion.getValueAt(fila, 3));
        }
    }

    /**
     * Graba el valor del campo en la configuracion de la fila elegida y vuelve a listar.
     */
    private void btGrabarActionPerformed(java.awt.event.ActionEvent evt) {
        int fila = tablaConfiguracion.getSelectedRow();
        // With no row selected, nothing is sent to the database.
        if (fila < 0) {
            JOptionPane.showMessageDialog(null, "Seleccione una configuracion.", "Configuración", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        try {
            // Every row sharing the shown MODULO, OPCION and CLAVE receives the value. The update
            // count is not read, so the notice below follows any run that throws nothing.
            PreparedStatement ps = conexion.prepareStatement("UPDATE REPORT_CONFIGURACION SET VALOR = ? WHERE MODULO = ? AND OPCION = ? AND CLAVE = ?");
            // The text goes as typed. An empty field stores an empty string.
            ps.setString(1, txtValor.getText());
            ps.setString(2, (String) tablaConfiguracion.getValueAt(fila, 0));
            ps.setString(3, (String) tablaConfiguracion.getValueAt(fila, 1));
            ps.setString(4, (String) tablaConfiguracion.getValueAt(fila, 2));
            ps.executeUpdate();
            ps.close();
            // Relisting replaces the model, which clears the selection, so a second change needs
            // the row picked again.
            MostrarConfiguraciones();
            DesktopNotify.showDesktopMessage("Configuración", "Valor grabado.", 1, 16000L);
        } catch (Exception ex) {
            // A null cause concatenates as the text "null" before the message, so a message "Table
            // unknown" becomes "nullTable unknown".
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaMantenimiento.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("ExceptionSQL", "No fue posible grabar la configuracion. \n" + ex.getMessage(), 3, 16000L);
        }
    }

    public void MostrarConfiguraciones() {
        try {
            // Sorting by MODULO, OPCION and CLAVE keeps the rows of one module and option
            // together.
            PreparedStatement ps = conexion.prepareStatement("SELECT MODULO, OPCION, CLAVE, VALOR FROM REPORT_CONFIGURACION ORDER BY MODULO, OPCION, CLAVE");
            r = ps.executeQuery();
            String[] titulos = {"MODULO", "OPCION", "CLAVE", "VALOR"};
            // A null data argument with four titles starts an empty model with four columns.
            modeloTabla = new DefaultTableModel(null, titulos);
            // DefaultTableModel.addRow copies the array into a new row, so this one array can be
            // refilled for every row.
            Object[] fila = new Object[4];
            while (r.next()) {
                fila[0] = r.getString("MODULO");
                fila[1] = r.getString("OPCION");
                fila[2] = r.getString("CLAVE");
                fila[3] = r.getString("VALOR");
                modeloTabla.addRow(fila);
            }
            // Closing the statement also closes the result set held in r.
            ps.close();
            // The model is set only after all rows are read. A failure partway leaves the table
            // showing the previous listing.
            tablaConfiguracion.setModel(modeloTabla);
        } catch (Exception ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaMantenimiento.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: REPORT_CONFIGURACION - Metodo: MostrarConfiguraciones " + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the Firebird JDBC driver and opens ruta\Datos\compania\sysplus.fdb, the same database
     * file ServiciosBD.conectarcompanias opens.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        String controlador = "org.firebirdsql.jdbc.FBDriver";
        try {
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // A driver failure shows a message, but the connection attempt below still runs.
            JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
        try {
            // For example, ruta "server:C:\SYS" and compania "EMP1" give
            // "jdbc:firebirdsql:server:C:\SYS\Datos\EMP1\sysplus.fdb"; each "\\" in the literal is
            // one backslash.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            // On failure conexion stays null. The message ends with the user name, with no space
            // before "usuario".
            JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user, "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Variables declaration
    private javax.swing.JPanel PanelEncabezado;
    /**
     * Public so that code holding the window can reach the button, the table and the fields.
     */
    public javax.swing.JButton btGrabar;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbCompaniaPrecios;
    private javax.swing.JLabel lbNombrePrecios;
    private javax.swing.JLabel lbValor;
    public javax.swing.JTable tablaConfiguracion;
    public javax.swing.JTextField txtCompaniaPrecios;
    public javax.swing.JTextField txtNombreNomina;
    public javax.swing.JTextField txtValor;
    // End of variables declaration
}
