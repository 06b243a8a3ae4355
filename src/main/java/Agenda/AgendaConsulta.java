/*
 * Shows the client appointments of one company database in a read-only, sortable table and narrows
 * them as the user types. The constructor builds the widgets, opens the Firebird connection kept
 * in conexion and loads the full list. Every key released in the search field runs MostrarAgenda
 * again with the upper-cased text; it queries REPORT_AGENDA_CLIENTE, builds a fresh model and
 * reapplies the renderers and column widths through Formato. dispose closes the connection and
 * clears conexion, and MostrarAgenda does nothing while conexion is null, so after a failed open
 * or a closed frame the table stays as it is.
 */
package Agenda;

import Clases.ColicoTabla;
import Clases.ColorTablas;
import Clases.Errores;
import ds.desktop.notify.DesktopNotify;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.table.DefaultTableModel;

/**
 * Internal frame for looking up the client agenda (REPORT_AGENDA_CLIENTE). It lists the
 * appointments and, as the user types in txtBusquedaTickets, keeps those whose number, NIT or
 * client name contain the text.
 */
public class AgendaConsulta extends javax.swing.JInternalFrame {

    /**
     * Model from the last successful load; each MostrarAgenda call replaces it with a new one
     * instead of clearing its rows.
     */
    DefaultTableModel m;
    /**
     * Opened once in the constructor and used by every search; null when opening failed and after
     * dispose.
     */
    Connection conexion;

    /**
     * Opens the company database and lists every client appointment.
     */
    public AgendaConsulta(String user, String pass, String ruta, String compania) throws SQLException {
        initComponents();
        // The connection has to exist before the first load. If opening fails, prepararBasedatos
        // reports the error and MostrarAgenda then returns at once, so the frame opens with an
        // empty table.
        prepararBasedatos(user, pass, ruta, compania);
        // An empty text gives the pattern "%%", which matches any non-null value, so the first
        // view lists every appointment that has a number, NIT or name.
        MostrarAgenda("");
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        pnBusqueda = new javax.swing.JPanel();
        lbBusqueda = new javax.swing.JLabel();
        txtBusquedaTickets = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        // No cell is ever editable, so double-clicking a row does not open an editor over the
        // data.
        tablaTickets = new javax.swing.JTable(){
            public boolean isCellEditable(int rowIndex, int colIndex) {
                return false; //Disallow the editing of any cell
            }
        };

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("Consulta Agenda Cliente");
        setToolTipText("Consulta Agenda Cliente");
        setPreferredSize(new java.awt.Dimension(1202, 607));

        pnBusqueda.setBackground(new java.awt.Color(204, 0, 51));

        lbBusqueda.setFont(new java.awt.Font("Verdana", 0, 12)); // NOI18N
        lbBusqueda.setForeground(new java.awt.Color(255, 255, 255));
        lbBusqueda.setText("Número, Nit o Nombre:");

        txtBusquedaTickets.setFont(new java.awt.Font("Arial", 2, 12)); // NOI18N
        txtBusquedaTickets.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBusquedaTicketsKeyReleased(evt);
            }
        });

        javax.swing.GroupLayout pnBusquedaLayout = new javax.swing.GroupLayout(pnBusqueda);
        pnBusqueda.setLayout(pnBusquedaLayout);
        pnBusquedaLayout.setHorizontalGroup(
            pnBusquedaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnBusquedaLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lbBusqueda)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(txtBusquedaTickets, javax.swing.GroupLayout.PREFERRED_SIZE, 388, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pnBusquedaLayout.setVerticalGroup(
            pnBusquedaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnBusquedaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnBusquedaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lbBusqueda)
                    .addComponent(txtBusquedaTickets, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Clicking a header sorts only the view. Each search calls setModel with a new model,
        // which rebuilds the auto-created sorter, so the chosen order is lost on every search.
        tablaTickets.setAutoCreateRowSorter(true);
        tablaTickets.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        // With auto-resize off, the widths from Formato stay as set. They add up to 1090 pixels,
        // and a scroll bar appears when the frame is narrower than that.
        tablaTickets.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tablaTickets.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tablaTickets.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tablaTickets);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(pnBusqueda, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jScrollPane1)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(pnBusqueda, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 540, Short.MAX_VALUE))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void txtBusquedaTicketsKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtBusquedaTicketsKeyReleased
        // Runs on every key release, including keys that leave the text unchanged, so each one
        // sends a new query. The text is upper-cased before it becomes the LIKE pattern.
        MostrarAgenda(((javax.swing.JTextField) evt.getSource()).getText().toUpperCase());
    }//GEN-LAST:event_txtBusquedaTicketsKeyReleased

    /**
     * Opens the Firebird database of the company: ruta\Datos\compania\sysplus.fdb.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {
        try {
            Class.forName("org.firebirdsql.jdbc.FBDriver");
            // For example, ruta "srv:C:\Sys" and compania "EMP1" give
            // jdbc:firebirdsql:srv:C:\Sys\Datos\EMP1\sysplus.fdb.
            conexion = DriverManager.getConnection("jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb", user, pass);
        } catch (ClassNotFoundException | SQLException ex) {
            // On failure conexion stays null. The error is logged, appended to Errores.log through
            // Errores and shown as a desktop notification, and the constructor carries on.
            Logger.getLogger(AgendaConsulta.class.getName()).log(Level.SEVERE, null, ex);
            Errores error = new Errores();
            error.Errores(ex.getCause() + ex.getMessage());
            DesktopNotify.showDesktopMessage("ExceptionSQL", "Error al realizar la conexion. \n" + ex.getMessage(), 3, 16000L);
        }
    }

    @Override
    public void dispose() {
        // The frame is disposed first and its connection closed after. The null check and the
        // reset to null mean a second dispose call closes nothing.
        super.dispose();
        try {
            if (conexion != null) {
                conexion.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(AgendaConsulta.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Cleared so that a late MostrarAgenda call returns early instead of using a closed
        // connection.
        conexion = null;
    }

    /**
     * Column widths and the marker column. The indexes follow titulos in MostrarAgenda.
     */
    public void Formato() {
        // This has to run after every setModel, because the table rebuilds its columns from the
        // new model and drops the earlier widths and renderers. The column renderer on column 0
        // takes precedence over the Object default renderer set in MostrarAgenda.
        tablaTickets.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        tablaTickets.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaTickets.getColumnModel().getColumn(1).setPreferredWidth(60);//PREFIJO
        tablaTickets.getColumnModel().getColumn(2).setPreferredWidth(80);//NUMERO
        tablaTickets.getColumnModel().getColumn(3).setPreferredWidth(80);//FECHA
        tablaTickets.getColumnModel().getColumn(4).setPreferredWidth(60);//HORA
        tablaTickets.getColumnModel().getColumn(5).setPreferredWidth(100);//NIT
        tablaTickets.getColumnModel().getColumn(6).setPreferredWidth(250);//NOMBRE
        tablaTickets.getColumnModel().getColumn(7).setPreferredWidth(380);//OBSERVACION
        tablaTickets.getColumnModel().getColumn(8).setPreferredWidth(70);//ANULADO
    }

    /**
     * Reloads the table with the client appointments whose number, NIT or name contain texto
     * (already upper-cased; "" lists them all).
     */
    private void MostrarAgenda(String texto) {
        // Without a connection there is nothing to query, and the table keeps the model it already
        // shows.
        if (conexion == null) {
            return;
        }
        String sql = "SELECT PREF_PRE, AGENDA_NUMERO, AGENDA_FECHA, AGENDA_HORA, TERC_NIT, AGENDA_NOMBREC, AGENDA_OBSERVACION, AGENDA_ANULADO "
                + "FROM REPORT_AGENDA_CLIENTE "
                // Cast, or Firebird sizes each pattern after its column and a text over 8 characters
                // no longer fits AGENDA_NUMERO (VARCHAR(10)).
                + "WHERE AGENDA_NUMERO LIKE CAST(? AS VARCHAR(100)) OR TERC_NIT LIKE CAST(? AS VARCHAR(100)) OR AGENDA_NOMBREC LIKE CAST(? AS VARCHAR(100)) "
                + "ORDER BY AGENDA_FECHA DESC, AGENDA_NUMERO DESC";
        try (PreparedStatement pstm = conexion.prepareStatement(sql)) {
            // The text is wrapped so it matches anywhere in a column: "ABC" becomes "%ABC%". Any %
            // or _ the user types also acts as a LIKE wildcard.
            String patron = "%" + texto + "%";
            // The same pattern fills all three placeholders, so a row is kept when any one of
            // number, NIT or name matches.
            pstm.setString(1, patron);
            pstm.setString(2, patron);
            pstm.setString(3, patron);
            ResultSet r = pstm.executeQuery();

            // The blank first title is the marker column, filled below with a single space.
            // Formato relies on these nine positions.
            String[] titulos = {" ", "PREFIJO", "NUMERO", "FECHA", "HORA", "NIT", "NOMBRE", "OBSERVACION", "ANULADO"};
            m = new DefaultTableModel(null, titulos);
            // One array serves every row; this works because DefaultTableModel.addRow copies the
            // values into a new Vector.
            Object[] fila = new Object[9];
            while (r.next()) {
                fila[0] = " ";
                fila[1] = r.getString("PREF_PRE");
                fila[2] = r.getString("AGENDA_NUMERO");
                fila[3] = r.getString("AGENDA_FECHA");
                fila[4] = r.getString("AGENDA_HORA");
                fila[5] = r.getString("TERC_NIT");
                fila[6] = r.getString("AGENDA_NOMBREC");
                fila[7] = r.getString("AGENDA_OBSERVACION");
                fila[8] = r.getString("AGENDA_ANULADO");
                m.addRow(fila);
            }
            // The statement itself is closed when the try-with-resources block ends.
            r.close();

            // The model is swapped in only after every row has been read, so a query that fails
            // partway leaves the previous list on screen.
            tablaTickets.setModel(m);
            // Every column without its own renderer gets the striped ColorTablas look.
            tablaTickets.setDefaultRenderer(Object.class, new ColorTablas());
            Formato();
        } catch (SQLException ex) {
            Logger.getLogger(AgendaConsulta.class.getName()).log(Level.SEVERE, null, ex);
            Errores error = new Errores();
            error.Errores(ex.getCause() + ex.getMessage());
            DesktopNotify.showDesktopMessage("ExceptionSQL", "Es posible que algun campo contenga error. \n" + ex.getMessage(), 3, 16000L);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbBusqueda;
    private javax.swing.JPanel pnBusqueda;
    public javax.swing.JTable tablaTickets;
    /**
     * Static, so each new frame assigns it again and it refers to the search field of the most
     * recently built frame.
     */
    public static javax.swing.JTextField txtBusquedaTickets;
    // End of variables declaration//GEN-END:variables
}
