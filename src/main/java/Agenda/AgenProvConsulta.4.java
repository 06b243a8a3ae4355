package Agenda;
import Clases.ColicoTabla;
import Clases.Entregadores;
import Clases.Errores;

import ds.desktop.notify.DesktopNotify;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Internal frame for the supplier agenda. It drives the storage dialog (Almacenamiento), the
 * document history dialog (ConsultaRemRecepcion) and the rescheduling dialog
 * (ReagendamientoProveedor). All writes go through the connection of sentencia and are keyed by
 * PREF_PRE plus APROV_NUMERO in REPORT_AGENDA_PROVEEDOR.
 */
public class AgenProvConsulta extends javax.swing.JInternalFrame {

    DefaultTableModel m;

    Statement sentencia;

    private String user;
    private String pass;
    private String ruta;
    private String compania;

    public JDialog Almacenamiento;
    private javax.swing.JComboBox<Entregadores> ComboEntregadoresAlm;
    private javax.swing.JComboBox ComboPrioridadPorveedorPro;
    private javax.swing.JComboBox ComboTipoTransporte;
    public JDialog ConsultaRemRecepcion;

    public JDialog ReagendamientoProveedor;

    public javax.swing.JSpinner SPIN_DATE_PROVEEDORPROV1;
    public javax.swing.JSpinner SPIN_DATE_PROVEEDORPROV2;
    public com.toedter.calendar.JDateChooser clFechaReagendaPro;

    public static javax.swing.JTable tablaHistFacturas;
    public static javax.swing.JTable tablaTickets;

    private javax.swing.JTextField txtAlmacenistaAgenda;
    public javax.swing.JTextArea txtAreaAlmRepObs;
    private javax.swing.JTextArea txtAreaReagendamientoProv;

    public javax.swing.JTextField txtAsisReagendamientoProv;
    public javax.swing.JTextField txtAyudantesAlmProveedor;
    public javax.swing.JTextField txtAyudantesProveedor;

    private javax.swing.JTextField txtHisNitRemisiones;
    private javax.swing.JTextField txtHisNombreRemisiones;

    public javax.swing.JTextField txtNitAlmAgenda;
    public javax.swing.JTextField txtNitFacAgenda;
    private javax.swing.JTextField txtNomAlmAgenda;
    private javax.swing.JTextField txtNomFacAgenda;

    public javax.swing.JTextField txtNumAlmAgenda;
    public javax.swing.JTextField txtNumFacFacturacion;
    public javax.swing.JTextField txtNumReagendamientoProv;

    private javax.swing.JTextField txtOrdenReagendamientoProv;

    public javax.swing.JTextField txtPrefAlmAgenda;
    public javax.swing.JTextField txtPrefijoReagendamientoProv;

    public javax.swing.JTextField txtTercerizoNombre;

    /**
     * Opens the storage dialog for the selected ticket. This needs permission 7 on AGENDA and a
     * recorded reception exit time. If no storage start time exists yet, one is recorded before
     * the dialog opens.
     */
    private void btAlmacenamientoAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Permisos is the only call here whose SQLException reaches the outer catch.
            // Exceptions from everything after the permission check are caught by the inner
            // handler.
            String permiso = Permisos(user, "AGENDA", 7);
            if (permiso.equals("S")) {
                int filsel = 0;
                int resp = 0;
                String valida, validahi;
                valida = "";
                String prefijo = "";
                String numero = "";
                String ok = "";
                try {
                    // getSelectedRow returns -1 when nothing is selected. The getValueAt calls
                    // then throw, and that is reported through the inner catch rather than a
                    // separate check.
                    filsel = tablaTickets.getSelectedRow();
                    m = (DefaultTableModel) tablaTickets.getModel();
                    prefijo = (String) m.getValueAt(filsel, 1);
                    numero = (String) m.getValueAt(filsel, 2);
                    String tercero = (String) m.getValueAt(filsel, 4);
                    Object[] datos = DatosAgendaProv(prefijo, numero);
                    // Index 24 of the agenda row must be non-null, or toString throws and the
                    // inner catch reports it. An empty value means the supplier's reception exit
                    // time was never recorded, and storage is then refused at the else branch
                    // below.
                    valida = datos[24].toString();
                    
                    // Column 10 of the ticket table holds the storage start time. If it is present
                    // the dialog opens directly. If it is blank the user must first agree to stamp
                    // a start time, and declining leaves the dialog closed.
                    validahi = (String) m.getValueAt(filsel, 10);
                    if (!(valida == null || valida.isEmpty())) {
                        if (!(validahi == null || validahi.isEmpty())) {
                            txtPrefAlmAgenda.setText((String) datos[1]);
                            txtNumAlmAgenda.setText((String) datos[2]);
                            txtNitAlmAgenda.setText((String) datos[3]);
                            txtNomAlmAgenda.setText((String) datos[4]);
                            txtAreaAlmRepObs.setText((String) datos[7]);
                            Almacenamiento.setModal(true);
                            Almacenamiento.setResizable(false);
                            Almacenamiento.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                            Almacenamiento.setVisible(true);
                        } else {
                            Date datenow = Calendar.getInstance().getTime();
                            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                            String hinilog = format3.format(datenow);
                            // Option type 0 is YES_NO_OPTION, and a result of 0 is YES. Closing
                            // the dialog returns -1, which counts as a refusal.
                            resp = JOptionPane.showConfirmDialog(null, "¿Desea registrar el tiempo de inicio, de lo contrario no pordra realizar el almacenamiento: '" + prefijo + "-" + numero + "-" + tercero + "'?", "Tiempo: ", 0);
                            if (resp == 0) {
                                // The start time is the client machine's clock formatted as
                                // HH:mm:ss, not the database server's time.
                                try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_ALHINI = '" + hinilog + "' WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                    ps.setString(1, prefijo);
                                    ps.setString(2, numero);
                                    ps.executeUpdate();
                                }
                                txtPrefAlmAgenda.setText((String) datos[1]);
                                txtNumAlmAgenda.setText((String) datos[2]);
                                txtNitAlmAgenda.setText((String) datos[3]);
                                txtNomAlmAgenda.setText((String) datos[4]);
                                txtAreaAlmRepObs.setText((String) datos[7]);
                                Almacenamiento.setModal(true);
                                Almacenamiento.setResizable(false);
                                Almacenamiento.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                                Almacenamiento.setVisible(true);
                            }
                        }
                    } else {
                        DesktopNotify.showDesktopMessage("ALMACENAMIENTO", "No es posible hacer el almacenamiento sin registrar la hora de salida de la recepcion del proveedor.", 1, 16000L);
                    }
                } catch (Exception e) {
                    String lectura = e.getCause() + e.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura);
                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                    DesktopNotify.showDesktopMessage("Exception", "Boton Recepción. \n" + e.getMessage(), 3, 16000L);
                }
            } else {
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", 1);
            }
        } catch (SQLException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000L);
        }
    }

    private void btAlmacenamientoAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumRemFacturacionFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumRemFacturacionActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumRemFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Shows the supplier's documents from the configured number of days back up to today in a
     * modal dialog.
     */
    private void btBuscaRemAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        // The supplier NIT and name are copied into the history dialog header before the query
        // runs.
        txtHisNitRemisiones.setText(txtNitFacAgenda.getText());
        txtHisNombreRemisiones.setText(txtNomFacAgenda.getText());
        try {
            Date desde = null, hasta = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            hasta = new Date();
            String dias = Configuracion("AGENDA", "AGENDA", "NUMERO DE DIAS PARA CONSULTAR DOCUMENTOS");
            // The configured value must be an integer, or parseInt throws and the catch reports
            // it. For example, 30 gives today minus 30 days. LocalDate.toString yields yyyy-MM-dd,
            // while the end date below uses yyyy/MM/dd.
            LocalDate date = LocalDate.now().minusDays(Integer.parseInt(dias));
            MostrarHistorialRemisiones(txtNitFacAgenda.getText(), date.toString(), format.format(hasta));
            ConsultaRemRecepcion.setModal(true);
            ConsultaRemRecepcion.setResizable(false);
            ConsultaRemRecepcion.setLocationRelativeTo(VentanaAgenda.dpAgenda);
            ConsultaRemRecepcion.setVisible(true);
        } catch (Exception ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Historial Agenda. \n" + ex.getMessage(), 3, 16000L);
        }
    }

    private void txtAyudantesProveedorFocusGained(java.awt.event.FocusEvent evt) {
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            // Selects the whole text on focus so that typing replaces the current value.
            txtAyudantesProveedor.setSelectionStart(0);
            txtAyudantesProveedor.setSelectionEnd(txt.getText().length());
        }
    }

    private void txtAyudantesProveedorFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtAyudantesProveedorMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtAyudantesProveedorActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtAyudantesProveedorKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesProveedorKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesProveedorKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtTercerizoNombreFocusGained(java.awt.event.FocusEvent evt) {
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            JTextField txt = (JTextField) o;
            txtTercerizoNombre.setSelectionStart(0);
            txtTercerizoNombre.setSelectionEnd(txt.getText().length());
        }
    }

    private void txtTercerizoNombreFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtTercerizoNombreMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtTercerizoNombreActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtTercerizoNombreKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtTercerizoNombreKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtTercerizoNombreKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void ComboTipoTransporteItemStateChanged(java.awt.event.ItemEvent evt) {
        // PROPIO means the supplier brings its own transport. The carrier name is then forced to
        // the supplier name and locked. Any other choice unlocks the field but keeps whatever text
        // it already has.
        if (ComboTipoTransporte.getSelectedItem().equals("PROPIO")) {
            txtTercerizoNombre.setEnabled(false);
            txtTercerizoNombre.setText(txtNomFacAgenda.getText());
        } else {
            txtTercerizoNombre.setEnabled(true);
        }
    }

    private void btSalirFirma3ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btSalirFirma3KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void tablaHistRemisionMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistRemisiontablaClentesDobleClick(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistRemisionMousePressed(java.awt.event.MouseEvent evt) {

        // The renderer is reinstalled on every mouse press on the history table.
        tablaHistFacturas.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }

    private void tablaHistRemisionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSelecRemisionesAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            SelecionaRemision();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE" + ex.getMessage(), "Error ", 0);
        }
    }

    private void btSelecRemisionesAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSalirRemisionesAgenActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btSalirRemisionesAgenKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Closes a storage record by writing the storage staff, the helpers, the observations and an
     * end time. It then optionally posts a message to MENSAJERIA.
     */
    private void btRegistrarAlmacenActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            String prefijo = txtPrefAlmAgenda.getText();
            String numero = txtNumAlmAgenda.getText();
            String operarios = txtAyudantesAlmProveedor.getText();
            String observaciones = txtAreaAlmRepObs.getText();
            String encargados = txtAlmacenistaAgenda.getText();
            Date datenow = Calendar.getInstance().getTime();
            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
            // The end time uses the same HH:mm:ss client clock format as the start time written
            // when the dialog was opened.
            String halmfinlog = format3.format(datenow);
            try (PreparedStatement ps = sentencia.getConnection().prepareStatement("update REPORT_AGENDA_PROVEEDOR\n"
                    + "set APROV_ALPER = ?,\n"
                    + "    APROV_ALFIN = '" + halmfinlog + "',\n"
                    + "    APROV_ALNUM = ?,\n"
                    + "    APROV_OBSERVACION = ?\n"
                    + "where PREF_PRE = ? AND APROV_NUMERO = ?")) {
                ps.setString(1, encargados);
                ps.setString(2, operarios);
                ps.setString(3, observaciones);
                ps.setString(4, prefijo);
                ps.setString(5, numero);
                ps.executeUpdate();
            }

            // The dialog fields are cleared so the next opening starts blank. txtNomFacAgenda is
            // left as is because the notification below still reads it.
            txtPrefAlmAgenda.setText("");
            txtNumAlmAgenda.setText("");
            txtNumFacFacturacion.setText("");
            txtAreaAlmRepObs.setText("");
            txtAlmacenistaAgenda.setText("");
            Almacenamiento.dispose();
            // The agenda is reloaded after the update so the ticket table shows the new storage
            // end time.
            MostrarAgenda(false);

            String respuesta = Configuracion("AGENDA", "AGENDA", "INSERTAR NOTIFICACION DE LLEGADA DE CLIENTE");
            String usuario = Configuracion("AGENDA", "AGENDA", "USUARIO PARA ENVIAR MENSAJE DE NOTIFICACION");

            // Only the exact value "SI" enables the notification; any other text or case skips it.
            // The recipient comes from a second configuration key and is bound as MENS_DESTINO.
            if (respuesta.equals("SI")) {
                // The supplier name is passed as a parameter and appended to the message text
                String sql = "INSERT INTO MENSAJERIA (MENS_AUTOR, MENS_MENSAJE, MENS_FECHA, MENS_HORA, MENS_NIVEL, MENS_DESTINO, MENS_LEIDO) VALUES"
                        + " ( USER , substring('MERCANCIA ALMACENADA: '||? from 1 for 255), cast('now' as DATE), cast('now' as TIME), 1, ?, 'N')";
                try (PreparedStatement ps = sentencia.getConnection().prepareStatement(sql)) {
                    ps.setString(1, txtNomFacAgenda.getText());
                    ps.setString(2, usuario);
                    ps.executeUpdate();
                }
            }

        } catch (Exception e) {
            String lectura = e.getCause() + e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            DesktopNotify.showDesktopMessage("EXCEPTION", "Grabar Recepcion. \n" + e.getMessage(), 3, 16000L);
        }
    }

    private void btRegistrarAlmacenKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSalirFacturacion1ActionPerformed(java.awt.event.ActionEvent evt) {
        Almacenamiento.dispose();
    }

    private void btSalirFacturacion1KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefAlmAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtPrefAlmAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtPrefAlmAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtPrefAlmAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumAlmAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumAlmAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNomAlmAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNomAlmAgendaKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtNomAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNitAlmAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNitAlmAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtNitAlmAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtNitAlmAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNitAlmAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtNitAlmAgendaKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtNitAlmAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesAlmProveedorFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtAyudantesAlmProveedorFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtAyudantesAlmProveedorMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtAyudantesAlmProveedorActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtAyudantesAlmProveedorKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesAlmProveedorKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtAyudantesAlmProveedorKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void AlmacenamientoWindowClosed(java.awt.event.WindowEvent evt) {
    }

    private void AlmacenamientoWindowClosing(java.awt.event.WindowEvent evt) {
    }

    private void AlmacenamientoWindowDeactivated(java.awt.event.WindowEvent evt) {
    }

    private void AlmacenamientoWindowOpened(java.awt.event.WindowEvent evt) {
        Entregadores entregadores = new Entregadores();
        entregadores.MostrarEntregadoresA(ComboEntregadoresAlm, user, pass, ruta, compania);
        // The storage staff field is cleared each time the dialog opens, so names chosen from the
        // combo start a fresh list.
        txtAlmacenistaAgenda.setText(null);
    }

    private void txtAlmacenistaAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtAlmacenistaAgendaKeyReleased(java.awt.event.KeyEvent evt) {
    }

    private void txtAlmacenistaAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void ComboEntregadoresAlmActionPerformed(java.awt.event.ActionEvent evt) {
        // The first pick sets the text, and later picks are appended with commas, for example
        // "ANA" and then "ANA,LUIS". Picking the same person twice repeats the name.
        if (txtAlmacenistaAgenda.getText().isEmpty()) {
            txtAlmacenistaAgenda.setText(ComboEntregadoresAlm.getSelectedItem().toString());
        } else {
            txtAlmacenistaAgenda.setText(txtAlmacenistaAgenda.getText() + "," + ComboEntregadoresAlm.getSelectedItem().toString());
        }
    }

    /**
     * Reschedules a supplier appointment with a new date, start and end times, attendee count,
     * observations, order and priority.
     */
    private void btRegistrarFacturacion1ActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            String prefijo = txtPrefijoReagendamientoProv.getText();
            String numero = txtNumReagendamientoProv.getText();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            // A missing date makes getDate return null and format throws. The catch then reports
            // it and the dialog stays open.
            String fecha = format.format(clFechaReagendaPro.getDate());
            // The attendee count must be a whole number. A blank or non-numeric value throws
            // before anything is written.
            int personas = Integer.parseInt(txtAsisReagendamientoProv.getText());

            // The spinners hold full Date values, and only their time of day is kept.
            Date h = (Date) SPIN_DATE_PROVEEDORPROV1.getValue();
            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
            String horaini = format3.format(h);

            Date hf = (Date) SPIN_DATE_PROVEEDORPROV2.getValue();
            SimpleDateFormat formathf = new SimpleDateFormat("HH:mm:ss");
            String horafin = formathf.format(hf);

            String observaciones = txtAreaReagendamientoProv.getText();
            String orden = txtOrdenReagendamientoProv.getText();
            String prioridad = ComboPrioridadPorveedorPro.getSelectedItem().toString();

            // Known labels are reduced to one letter. Any other text passes through unchanged, so
            // the placeholder is caught by the check below.
            switch (prioridad) {
                case "ALTA":
                    prioridad = "A";
                    break;
                case "MEDIA":
                    prioridad = "M";
                    break;
                case "NORMAL":
                    prioridad = "N";
                    break;
                case "BAJA":
                    prioridad = "B";
                    break;
            }

            // On this branch nothing is written and the dialog remains open for correction.
            if (prioridad.equals("Seleccione una prioridad")) {
                DesktopNotify.showDesktopMessage("EXCEPTION", "No puede grabar sin seleccionar una prioridad. \n", 3, 16000L);
            } else {
                try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_FECHA = '" + fecha + "', APROV_HORA = '" + horaini + "', APROV_HFIN = '" + horafin + "', APROV_OBSERVACION = ?, APROV_ORDEN = ?, APROV_PRIORIDAD = ?, APROV_ASISTENTES=" + personas + " WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                    ps.setString(1, observaciones);
                    ps.setString(2, orden);
                    ps.setString(3, prioridad);
                    ps.setString(4, prefijo);
                    ps.setString(5, numero);
                    ps.executeUpdate();
                }
                // The agenda is refreshed before the dialog is disposed, and only after a
                // successful update.
                MostrarAgenda(false);
                ReagendamientoProveedor.dispose();
            }
        } catch (Exception e) {
            String lectura = e.getCause() + e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("Exception", "Boton Reagendamiento. \n" + e.getMessage(), 3, 16000L);
        }
    }
}
