package Agenda;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.ColorTablasProveedor;
import Clases.Errores;

import ds.desktop.notify.DesktopNotify;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class AgenProvConsulta extends javax.swing.JInternalFrame {

    ResultSet r;
    DefaultTableModel m;
    Connection conexion;
    Statement sentencia;
    CallableStatement cs = null;
    private String user;
    public javax.swing.JDialog ReagendamientoProveedor;
    private javax.swing.JCheckBox chkCitasConsultaAgenda;

    public static javax.swing.JTable tablaTickets;

    public javax.swing.JTextField txtCajasFacAgenda;
    public javax.swing.JTextField txtItemsFacAgenda;
    private javax.swing.JTextField txtNomReagendamientoProv;

    private void btRegistrarFacturacion1KeyTyped(KeyEvent evt) {//GEN-FIRST:event_btRegistrarFacturacion1KeyTyped

    }//GEN-LAST:event_btRegistrarFacturacion1KeyTyped

    private void btSalirFacturacion2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btSalirFacturacion2ActionPerformed

        ReagendamientoProveedor.dispose();
    }//GEN-LAST:event_btSalirFacturacion2ActionPerformed

    private void btSalirFacturacion2KeyTyped(KeyEvent evt) {//GEN-FIRST:event_btSalirFacturacion2KeyTyped

    }//GEN-LAST:event_btSalirFacturacion2KeyTyped

    private void ReagendamientoProveedorWindowClosed(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowClosed

    }//GEN-LAST:event_ReagendamientoProveedorWindowClosed

    private void ReagendamientoProveedorWindowClosing(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowClosing


    }//GEN-LAST:event_ReagendamientoProveedorWindowClosing

    private void ReagendamientoProveedorWindowDeactivated(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowDeactivated

    }//GEN-LAST:event_ReagendamientoProveedorWindowDeactivated

    private void ReagendamientoProveedorWindowOpened(WindowEvent evt) {//GEN-FIRST:event_ReagendamientoProveedorWindowOpened

        tiempo();
    }//GEN-LAST:event_ReagendamientoProveedorWindowOpened

    private void txtNomReagendamientoProvFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtNomReagendamientoProvFocusGained

        txtNomReagendamientoProv.selectAll();
    }//GEN-LAST:event_txtNomReagendamientoProvFocusGained

    private void txtNomReagendamientoProvKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtNomReagendamientoProvKeyReleased

        // Pressing Escape in the name field asks for confirmation before the internal frame is
        // disposed.
        if (evt.getKeyCode() == evt.VK_ESCAPE) {
            int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", JOptionPane.YES_NO_OPTION);

            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }//GEN-LAST:event_txtNomReagendamientoProvKeyReleased

    private void txtNomReagendamientoProvKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtNomReagendamientoProvKeyTyped

        int k = evt.getKeyChar();

        // Key char 10 is Enter, which keeps focus on the name field.
        if (k == 10) {
            txtNomReagendamientoProv.requestFocus();
        }

        // Limit the name to 80 characters
        if (new String(txtNomReagendamientoProv.getText()).length() >= 80) {
            // Once the field holds 80 characters, the typed character is replaced and a beep
            // sounds, so the text does not grow past the limit.
            evt.setKeyChar('\f');
            getToolkit().beep();
        }
    }//GEN-LAST:event_txtNomReagendamientoProvKeyTyped

    private void clFechaReagendaProKeyReleased(KeyEvent evt) {//GEN-FIRST:event_clFechaReagendaProKeyReleased

        if (evt.getKeyCode() == evt.VK_ESCAPE) {
            int confirmado = JOptionPane.showConfirmDialog(this, "¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", JOptionPane.YES_NO_OPTION);

            if (JOptionPane.YES_OPTION == confirmado) {
                this.dispose();
            }
        }
    }//GEN-LAST:event_clFechaReagendaProKeyReleased

    private void txtOrdenReagendamientoProvFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtOrdenReagendamientoProvFocusGained

    }//GEN-LAST:event_txtOrdenReagendamientoProvFocusGained

    private void txtOrdenReagendamientoProvKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtOrdenReagendamientoProvKeyReleased

    }//GEN-LAST:event_txtOrdenReagendamientoProvKeyReleased

    private void txtOrdenReagendamientoProvKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtOrdenReagendamientoProvKeyTyped

    }//GEN-LAST:event_txtOrdenReagendamientoProvKeyTyped

    private void btBuscaOrdenPActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btBuscaOrdenPActionPerformed

    }//GEN-LAST:event_btBuscaOrdenPActionPerformed

    private void btBuscaOrdenPKeyTyped(KeyEvent evt) {//GEN-FIRST:event_btBuscaOrdenPKeyTyped

    }//GEN-LAST:event_btBuscaOrdenPKeyTyped

    private void SPIN_DATE_PROVEEDORPROV1StateChanged(ChangeEvent evt) {//GEN-FIRST:event_SPIN_DATE_PROVEEDORPROV1StateChanged

    }//GEN-LAST:event_SPIN_DATE_PROVEEDORPROV1StateChanged

    private void txtAsisReagendamientoProvFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvFocusGained

    }//GEN-LAST:event_txtAsisReagendamientoProvFocusGained

    private void txtAsisReagendamientoProvFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvFocusLost

    }//GEN-LAST:event_txtAsisReagendamientoProvFocusLost

    private void txtAsisReagendamientoProvMouseClicked(MouseEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvMouseClicked

    }//GEN-LAST:event_txtAsisReagendamientoProvMouseClicked

    private void txtAsisReagendamientoProvActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvActionPerformed

    }//GEN-LAST:event_txtAsisReagendamientoProvActionPerformed

    private void txtAsisReagendamientoProvKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvKeyPressed

    }//GEN-LAST:event_txtAsisReagendamientoProvKeyPressed

    private void txtAsisReagendamientoProvKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvKeyReleased


    }//GEN-LAST:event_txtAsisReagendamientoProvKeyReleased

    private void txtAsisReagendamientoProvKeyTyped(KeyEvent evt) {//GEN-FIRST:event_txtAsisReagendamientoProvKeyTyped

    }//GEN-LAST:event_txtAsisReagendamientoProvKeyTyped

    private void txtItemsFacAgendaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtItemsFacAgendaFocusGained

        // Selects all of the field's text on focus, so typing replaces the current value.
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            txtItemsFacAgenda.setSelectionStart(0);
            txtItemsFacAgenda.setSelectionEnd(txt.getText().length());
        }
    }//GEN-LAST:event_txtItemsFacAgendaFocusGained

    private void txtCajasFacAgendaFocusGained(FocusEvent evt) {//GEN-FIRST:event_txtCajasFacAgendaFocusGained

        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            txtCajasFacAgenda.setSelectionStart(0);
            txtCajasFacAgenda.setSelectionEnd(txt.getText().length());
        }
    }//GEN-LAST:event_txtCajasFacAgendaFocusGained

    /**
     * Function keys F1 to F7 run the matching toolbar actions with a null event, and Escape closes
     * the frame. Those handlers must not rely on their event argument.
     */
    private void tablaTicketsKeyPressed(KeyEvent evt) {//GEN-FIRST:event_tablaTicketsKeyPressed

        if (evt.getKeyCode() == evt.VK_ESCAPE) {
            this.dispose();
        }

        if (evt.getKeyCode() == evt.VK_F1) {
            btLlegadaProveedorActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F2) {
            btRecepcionTecnicaActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F3) {
            btEliminarTicketActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F4) {
            btConsultarProveedorAgActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F5) {
            btAlmacenamientoAgendaActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F6) {
            btLogisticaAgendaActionPerformed(null);
        }

        if (evt.getKeyCode() == evt.VK_F7) {
            btCerrarProveedorActionPerformed(null);
        }

    }//GEN-LAST:event_tablaTicketsKeyPressed

    private void btCerrarProveedorActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btCerrarProveedorActionPerformed

        try {

            // Permission 20 of the AGENDA module is required to close an appointment. Any answer
            // other than "S" only shows an access message.
            String permiso = Permisos(user, "AGENDA", 20);

            if (permiso.equals("S")) {

                try {
                    // getSelectedRow returns -1 when no row is selected. That case must be handled
                    // before the model is read by row index.
                    int filsel = tablaTickets.getSelectedRow();
                    if (filsel == -1) {
                        JOptionPane.showMessageDialog(null, "Seleccione un agendamiento a cerrar");
                    } else {

                        m = (DefaultTableModel) tablaTickets.getModel();
                        // Column 1 (prefix) and column 2 (number) together identify the
                        // appointment. They are the same pair used in the UPDATE's WHERE clause.
                        String prefijo = (String) m.getValueAt(filsel, 1);
                        String numero = (String) m.getValueAt(filsel, 2);

                        Object[] datos = DatosAgendaProv(prefijo, numero);

                        // Index 29 of the row returned by DatosAgendaProv is read as the rating; a
                        // null there means no rating has been recorded and blocks the close below.
                        String valida = (String) datos[29];

                        int resp = javax.swing.JOptionPane.showConfirmDialog(null, "¿Desea cerra el agendamiento seleccionado: '" + prefijo + "-" + numero + "'?", "Cerrar Aegndamiento: ", javax.swing.JOptionPane.YES_NO_OPTION);
                        // showConfirmDialog returns 0 for YES_OPTION, so the close only goes ahead
                        // when the user answers yes.
                        if (resp == 0) {

                            // An appointment can only be closed once it has a rating
                            if (valida == null) {

                                // The notification uses type 1 and stays on screen for 16000 ms,
                                // which is 16 seconds.
                                DesktopNotify.showDesktopMessage("AYUDA", "No puede cerrar el agendamiento si no tiene calificación.", 1, 16000);

                            } else {

                                // Closing sets APROV_TERMINA to 'S'. The unfiltered listing drops
                                // rows with that flag, so a closed appointment disappears from the
                                // default view after the reload below.
                                PreparedStatement ps = conexion.prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_TERMINA = 'S' WHERE PREF_PRE = ? AND APROV_NUMERO = ?");
                                ps.setString(1, prefijo);
                                ps.setString(2, numero);
                                ps.executeUpdate();
                                ps.close();

                                // The reload keeps the filter the user chose. Checked means all
                                // rows, including cancelled and closed ones; unchecked means only
                                // open ones.
                                if (chkCitasConsultaAgenda.isSelected()) {

                                    MostrarAgenda(true);

                                } else {

                                    MostrarAgenda(false);

                                }
                            }

                        }
                    }
                } catch (SQLException s) {

                    String lectura = s.getCause() + s.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura);

                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, s);
                    // Database errors are reported three ways: saved through Errores, logged at
                    // SEVERE, and shown as a desktop notification of type 3.
                    DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + s.getMessage(), 3, 16000);

                }
            } else {

                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }

        } catch (SQLException ex) {

            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);

            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);
        }//GEN-LAST:event_btCerrarProveedorActionPerformed

    }
    private void btCerrarProveedorKeyTyped(KeyEvent evt) {//GEN-FIRST:event_btCerrarProveedorKeyTyped

    }//GEN-LAST:event_btCerrarProveedorKeyTyped

    /**
     * Opens the Firebird database for one company. The path is built as
     * ruta\Datos\compania\sysplus.fdb. For example, ruta "C:\App" and compania "001" give
     * jdbc:firebirdsql:C:\App\Datos\001\sysplus.fdb.
     */
    private void prepararBasedatos(String user, String pass, String ruta, String compania) {

        try {
            String controlador = "org.firebirdsql.jdbc.FBDriver";
            // Loading the driver class registers it with DriverManager before getConnection is
            // called.
            Class.forName(controlador).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al cargar el controlador " + e.getMessage() + "usuario: " + user + " pass: " + pass, "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        try {
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al realizar la conexion" + e.getMessage() + "usuario: " + user + " pass: " + pass, "Error ",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }

        try {
            // The shared statement is scrollable and read-only, and MostrarAgenda runs its queries
            // on it. Executing a new query on it closes the previous ResultSet held in r.
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);

        } catch (Exception e) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user + " pass: " + pass, "Error ",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Selects the first cell and sets column widths. Its column indexes must stay in step with the
     * titulos arrays in MostrarAgenda.
     */
    public void Formato() {
        tablaTickets.changeSelection(0, 0, false, true);
        tablaTickets.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());

        tablaTickets.setShowHorizontalLines(true);
        tablaTickets.setShowVerticalLines(true);
        tablaTickets.getColumnModel().getColumn(0).setPreferredWidth(10);
        tablaTickets.getColumnModel().getColumn(1).setPreferredWidth(60);//PREFIJO
        tablaTickets.getColumnModel().getColumn(2).setPreferredWidth(80);//NUMERO
        tablaTickets.getColumnModel().getColumn(3).setPreferredWidth(80);//FECHA
        tablaTickets.getColumnModel().getColumn(4).setPreferredWidth(250);//NOMBRE
        tablaTickets.getColumnModel().getColumn(5).setPreferredWidth(60);//HORA
        tablaTickets.getColumnModel().getColumn(6).setPreferredWidth(80);//ORDEN
        tablaTickets.getColumnModel().getColumn(7).setPreferredWidth(80);//AGENDADO
        tablaTickets.getColumnModel().getColumn(8).setPreferredWidth(80);//FECHA LLEGADA
        tablaTickets.getColumnModel().getColumn(9).setPreferredWidth(80);//ANULADO
        tablaTickets.getColumnModel().getColumn(10).setPreferredWidth(80);//ALMACEN
        tablaTickets.getColumnModel().getColumn(11).setPreferredWidth(80);//PRIORIDAD
        tablaTickets.getColumnModel().getColumn(12).setPreferredWidth(205);//OBSERVACION

    }

    /**
     * Reads one configuration value through LEE_CONFIGURACION_REPORT, with the result in the
     * fourth (VARCHAR) OUT parameter. If execution fails, the error is shown and null is returned.
     */
    public String Configuracion(String modulo, String opcion, String resp) throws SQLException {
        String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        // The callable is prepared outside the try, so a failure while preparing it is thrown to
        // the caller instead of being shown here.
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
            JOptionPane.showMessageDialog(null, "CONFIGURACION NO ENCONTRADA" + ex, "Error", 0);
        }
        return Respuesta;
    }

    /**
     * Reloads the appointment table from REPORT_AGENDA_PROVEEDOR. With check true every row is
     * listed; with check false only rows not cancelled and not closed are listed.
     */
    private void MostrarAgenda(boolean check) {
        if (check) {

            try {
                // Rows are ordered newest date first, with the highest number first within a date.
                // The table row index maps back to this order only until the user sorts or the
                // list is reloaded.
                r = sentencia.executeQuery("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_OBSERVACION,\n"
                        + "       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_LLEGADA, APROV_RECTEC, APROV_ALHINI, APROV_PRIORIDAD, APROV_OBSERVACION\n"
                        + "from REPORT_AGENDA_PROVEEDOR ORDER BY APROV_FECHA DESC ,APROV_NUMERO DESC");

                JTableHeader th = tablaTickets.getTableHeader();

                TableCellRenderer rendererFromHeader = tablaTickets.getTableHeader().getDefaultRenderer();
                // The cast assumes the look and feel's header renderer is a JLabel, which it is
                // for the standard Swing header renderer.
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                Font fuente = new Font("Arial", Font.ITALIC, 11);

                Color color = UIManager.getColor("Table.gridColor");
                // The top and left matte edges, together with the grid lines drawn by the table,
                // give the table a full outer border.
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaTickets.setBorder(border);

                th.setFont(fuente);
                String[] titulos = {" ", "PREFIJO", "NUMERO", "FECHA", "NOMBRE", "HORA", "ORDEN", "AGENDA", "LLEGADA", "ANULADO", "ALMACEN", "PRIORIDAD", "OBSERVACION"};
                m = new DefaultTableModel(null, titulos);
                // The row buffer is reused for every record. This works because
                // DefaultTableModel.addRow copies the array into its own Vector, so later writes
                // do not touch rows already added.
                Object[] fila = new Object[16];

                while (r.next()) {

                    fila[0] = " ";
                    fila[1] = r.getString("PREF_PRE");
                    fila[2] = r.getString("APROV_NUMERO");
                    fila[3] = r.getString("APROV_FECHA");
                    fila[4] = r.getString("APROV_NOMBRE");
                    fila[5] = r.getString("APROV_HORA");
                    fila[6] = r.getString("APROV_ORDEN");

                    String agenda = r.getString("APROV_CITA");
                    // APROV_CITA is stored as 'S' or 'N' and is turned into a Boolean here, so the
                    // checkbox editor and renderer set on column 7 get a Boolean value.
                    if (agenda.equals("S")) {
                        fila[7] = true;
                    }
                    if (agenda.equals("N")) {
                        fila[7] = false;
                    }

                    fila[8] = r.getString("APROV_LLEGADA");

                    String dato = r.getString("APROV_ANULADO");
                    // APROV_ANULADO uses the same 'S'/'N' convention and feeds the checkbox column
                    // 9.
                    if (dato.equals("S")) {
                        fila[9] = true;
                    }
                    if (dato.equals("N")) {
                        fila[9] = false;
                    }

                    fila[10] = r.getString("APROV_ALHINI");
                    fila[11] = r.getString("APROV_PRIORIDAD");
                    fila[12] = r.getString("APROV_OBSERVACION");

                    m.addRow(fila);
                }

                tablaTickets.updateUI();
                // Replacing the model rebuilds the column model. That discards any renderers and
                // editors set earlier, so all per-column setup has to come after this call.
                tablaTickets.setModel(m);

                // Column indexes here match the titulos array: 7 is AGENDA and 9 is ANULADO.
                TableColumn tc = tablaTickets.getColumnModel().getColumn(7);
                tc.setCellEditor(new Clase_CellEditor());
                tc.setCellRenderer(new Clase_CellRender());

                TableColumn tconfir = tablaTickets.getColumnModel().getColumn(9);
                tconfir.setCellEditor(new Clase_CellEditor());
                tconfir.setCellRenderer(new Clase_CellRender());

                // Column 0 holds only a blank and is drawn with the header renderer, so it looks
                // like a row-header strip.
                tablaTickets.getColumnModel().getColumn(0).setCellRenderer(tablaTickets.getTableHeader().getDefaultRenderer());

                // This default renderer applies to every column of type Object that has no
                // renderer of its own; columns 0, 7 and 9 keep the renderers set just above.
                tablaTickets.setDefaultRenderer(Object.class, new ColorTablasProveedor());

                // Formato sets column 0's renderer again and sets widths for columns 0 to 12. It
                // relies on the model having the 13 columns named in titulos.
                Formato();

                r.close();

            } catch (Exception e) {
                javax.swing.JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES "
                        + e.getMessage(), "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
            }

        } else {

            try {
                // This branch lists only rows that are neither cancelled nor closed ('N' in both
                // flags). It is the view shown when the checkbox is unchecked.
                r = sentencia.executeQuery("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_OBSERVACION,\n"
                        + "       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_LLEGADA, APROV_RECTEC, APROV_ALHINI, APROV_PRIORIDAD, APROV_OBSERVACION\n"
                        + "from REPORT_AGENDA_PROVEEDOR WHERE APROV_ANULADO = 'N' AND APROV_TERMINA = 'N' ORDER BY APROV_FECHA DESC ,APROV_NUMERO DESC");

                JTableHeader th = tablaTickets.getTableHeader();

                TableCellRenderer rendererFromHeader = tablaTickets.getTableHeader().getDefaultRenderer();
                JLabel headerLabel = (JLabel) rendererFromHeader;
                th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                headerLabel.setHorizontalAlignment(JLabel.CENTER);

                Font fuente = new Font("Arial", Font.ITALIC, 11);

                Color color = UIManager.getColor("Table.gridColor");
                MatteBorder border = new MatteBorder(1, 1, 0, 0, color);
                tablaTickets.setBorder(border);

                th.setFont(fuente);
                String[] titulos = {" ", "PREFIJO", "NUMERO", "FECHA", "NOMBRE", "HORA", "ORDEN", "AGENDA", "LLEGADA", "ANULADO", "ALMACEN", "PRIORIDAD", "OBSERVACION"};
                m = new DefaultTableModel(null, titulos);
                Object[] fila = new Object[16];

                while (r.next()) {

                    fila[0] = " ";
                    fila[1] = r.getString("PREF_PRE");
                    fila[2] = r.getString("APROV_NUMERO");
                    fila[3] = r.getString("APROV_FECHA");
                    fila[4] = r.getString("APROV_NOMBRE");
                    fila[5] = r.getString("APROV_HORA");
                    fila[6] = r.getString("APROV_ORDEN");

                    String agenda = r.getString("APROV_CITA");
                    if (agenda.equals("S")) {
                        fila[7] = true;
                    }
                    if (agenda.equals("N")) {
                        fila[7] = false;
                    }

                    fila[8] = r.getString("APROV_LLEGADA");

                    String dato = r.getString("APROV_ANULADO");
                    if (dato.equals("S")) {
                        fila[9] = true;
                    }
                    if (dato.equals("N")) {
                        fila[9] = false;
                    }

                    fila[10] = r.getString("APROV_ALHINI");
                    fila[11] = r.getString("APROV_PRIORIDAD");
                    fila[12] = r.getString("APROV_OBSERVACION");

                    m.addRow(fila);
                }

                tablaTickets.updateUI();
                tablaTickets.setModel(m);

                TableColumn tc = tablaTickets.getColumnModel().getColumn(7);
                tc.setCellEditor(new Clase_CellEditor());
                tc.setCellRenderer(new Clase_CellRender());

                TableColumn tconfir = tablaTickets.getColumnModel().getColumn(9);
                tconfir.setCellEditor(new Clase_CellEditor());
                tconfir.setCellRenderer(new Clase_CellRender());

                tablaTickets.getColumnModel().getColumn(0).setCellRenderer(tablaTickets.getTableHeader().getDefaultRenderer());

                tablaTickets.setDefaultRenderer(Object.class, new ColorTablasProveedor());

                Formato();

                r.close();

            } catch (Exception e) {
                javax.swing.JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: CLIENTES-TERCEROS - Metodo: MOSTRARCLIENTES "
                        + e.getMessage(), "Error ", javax.swing.JOptionPane.ERROR_MESSAGE);
            }

        }

    }
}
