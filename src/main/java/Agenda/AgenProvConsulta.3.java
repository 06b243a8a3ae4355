package Agenda;
import Clases.ColicoTabla;
import Clases.Entregadores;
import Clases.Errores;

import ds.desktop.notify.DesktopNotify;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Event handlers of the supplier agenda consultation screen: technical reception,
 * invoice registration, invoice history lookup and table printing.
 */
public class AgenProvConsulta extends javax.swing.JInternalFrame {

    DefaultTableModel m;
    Statement sentencia;
    private String pass,user,ruta;
    private String compania;
    public static javax.swing.JTable tablaTickets;
    private JComboBox<Entregadores> ComboEntregadores;
    private JComboBox ComboTipoTransporte;
    public javax.swing.JDialog RecepcionTecnica;
    public javax.swing.JTextArea txtAreaRepObs;
    public javax.swing.JTextField txtNumFacAgenda;
    public javax.swing.JTextField txtAyudantesProveedor;
    public javax.swing.JTextField txtNumFacFacturacion;
    public javax.swing.JTextField txtNumRemFacturacion;
    public javax.swing.JTextField txtCantOrdenes;
    public javax.swing.JTextField txtPrefFacAgenda;
    public javax.swing.JTextField txtNitFacAgenda;
    public javax.swing.JTextField txtItemsFacAgenda;
    public javax.swing.JTextField txtCajasFacAgenda;
    private javax.swing.JTextField txtNomFacAgenda;
    public javax.swing.JTextField txtTercerizoNombre;
    private javax.swing.JTextField txtHisNitFacturas;
    private javax.swing.JTextField txtHisNombreFacturas;
    public javax.swing.JDialog ConsultaFacRecepcion;
    private javax.swing.JCheckBox chkCitasConsultaAgenda;

    private void btRecepcionTecnicaActionPerformed(java.awt.event.ActionEvent evt) {
    try
    {
        // Permission "S" on AGENDA level 4 is required; any other answer shows the access-denied
        // dialog and nothing is read from the table.
        String permiso = Permisos( user, "AGENDA", 4);
        if (permiso.equals("S"))
        {
            int filsel = 0;
            int resp = 0;
            String valida = "";
            String prefijo = "";
            String numero = "";
            String ok = "";

            try
            {
                // If no row is selected getSelectedRow returns -1 and getValueAt throws, which the
                // inner catch reports as a notice instead of crashing the handler.
                filsel = tablaTickets.getSelectedRow();
                m = (DefaultTableModel) tablaTickets.getModel();
                prefijo = (String) m.getValueAt(filsel, 1);
                numero = (String) m.getValueAt(filsel, 2);
                String tercero = (String) m.getValueAt(filsel, 4);
                ok = Configuracion("AGENDA", "PROVEEDOR", "PERMITIR MODIFICAR LA RECEPCION DE LOGISTICA");
                // Agenda data is loaded before the setting is checked, because the "NO" branch
                // needs datos[15] to decide whether a start time already exists.
                Object[] datos = DatosAgendaProv(prefijo, numero);

                // With the setting at "SI" the reception can be reopened any number of times; with
                // "NO" it opens only while datos[15] is still null, and any other setting value
                // falls through to the refusal notice below.
                if (ok.equals("SI"))
                {
                    // Column 8 holds the arrival time; a null cell means the supplier's arrival
                    // was never registered and the reception is refused.
                    valida = (String) m.getValueAt(filsel, 8);
                    if (valida == null)
                    {
                        DesktopNotify.showDesktopMessage("RECEPCIÓN", "No es posible hacer la recepcion sin registrar la hora de llegada del proveedor.", 1, 16000);
                    }
                    else {
                        Date datenow = Calendar.getInstance().getTime();
                        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                        String hinilog = format3.format(datenow);

                        resp = JOptionPane.showConfirmDialog(null, "¿Desea registrar el tiempo de inicio, de lo contrario no pordra realizar la recepcion tecnica: '" + prefijo + "-" + numero + "-" + tercero + "'?", "Tiempo: ", JOptionPane.YES_NO_OPTION);

                        if (resp == JOptionPane.YES_OPTION)
                        {
                            // The start time is stored as a wall-clock "HH:mm:ss" string keyed
                            // only by prefix and number, so confirming again overwrites the
                            // earlier start time for the same agenda entry.
                            try (PreparedStatement ps = sentencia.getConnection().prepareStatement(
                                    "UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_RECTEC = ? WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                ps.setString(1, hinilog);
                                ps.setString(2, prefijo);
                                ps.setString(3, numero);
                                ps.executeUpdate();
                            }

                            txtPrefFacAgenda.setText((String) datos[1]);
                            txtNumFacAgenda.setText((String) datos[2]);
                            txtNitFacAgenda.setText((String) datos[3]);
                            txtNomFacAgenda.setText((String) datos[4]);
                            txtAreaRepObs.setText((String) datos[7]);
                            // The dialog is modal, so setVisible blocks here until the reception
                            // dialog is closed or registered.
                            RecepcionTecnica.setModal(true);
                            RecepcionTecnica.setResizable(false);
                            RecepcionTecnica.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                            RecepcionTecnica.setVisible(true);
                        }

                    }
                }
                else if (ok.equals("NO") && datos[15] == null)
                {
                        valida = (String) m.getValueAt(filsel, 8);
                        if (valida == null)
                        {
                            DesktopNotify.showDesktopMessage("RECEPCIÓN", "No es posible hacer la recepcion sin registrar la hora de llegada del proveedor.", 1, 16000);
                        }
                        else {
                        Date datenow = Calendar.getInstance().getTime();
                        SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                        String hinilog = format3.format(datenow);

                        resp = JOptionPane.showConfirmDialog(null, "¿Desea registrar el tiempo de inicio, de lo contrario no pordra realizar la recepcion tecnica: '" + prefijo + "-" + numero + "-" + tercero + "'?", "Tiempo: ", JOptionPane.YES_NO_OPTION);

                        if (resp == JOptionPane.YES_OPTION) {
                            try (PreparedStatement ps = sentencia.getConnection().prepareStatement(
                                    "UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_RECTEC = ? WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                ps.setString(1, hinilog);
                                ps.setString(2, prefijo);
                                ps.setString(3, numero);
                                ps.executeUpdate();
                            }

                            txtPrefFacAgenda.setText((String) datos[1]);
                            txtNumFacAgenda.setText((String) datos[2]);
                            txtNitFacAgenda.setText((String) datos[3]);
                            txtNomFacAgenda.setText((String) datos[4]);
                            txtAreaRepObs.setText((String) datos[7]);
                            RecepcionTecnica.setModal(true);
                            RecepcionTecnica.setResizable(false);
                            RecepcionTecnica.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                            RecepcionTecnica.setVisible(true);
                        }
                        }
                }
                else {
                    DesktopNotify.showDesktopMessage("PARAMETRO", "No es posible modificar recepciones que ya tienen un tiempo de inicioo de inicio. " + "\n", 3, 16000);
                }
            } catch (Exception e) 
            {
                String lectura = e.getCause()+e.getMessage();
                Errores error=new Errores();
                error.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                DesktopNotify.showDesktopMessage("Exception", "Boton Recepción. " + "\n" + e.getMessage(), 3, 16000);
            }
        }
        else 
        {
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema " + "\n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
        }
    } catch (SQLException ex) {
        String lectura = ex.getCause()+ex.getMessage();
        Errores error=new Errores();
        error.Errores(lectura);
        Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
        DesktopNotify.showDesktopMessage("CONSULTA", "Boton recepcion. " + "\n" + ex.getMessage(), 3, 16000);

    }
    }

    private void btRecepcionTecnicaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSeleccionarClientes1ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void btSeleccionarClientes1KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void tablaTicketsMouseClicked(java.awt.event.MouseEvent evt) {

        int row = tablaTickets.getSelectedRow();
        int index = tablaTickets.getSelectedColumn();

        // The renderer for column 0 is reinstalled on every click and press so the coloring stays
        // in place after the model is reloaded.
        tablaTickets.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        // The cast assumes the clicked cell holds a String; a cell of another type throws
        // ClassCastException here.
        String dato = (String) tablaTickets.getValueAt(row, index);
        tablaTickets.setToolTipText(dato);
    }

    private void tablaTicketstablaClentesDobleClick(java.awt.event.MouseEvent evt) {
    }

    private void tablaTicketsMousePressed(java.awt.event.MouseEvent evt) {
        tablaTickets.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
    }

    private void tablaTicketsKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btRegistrarFacturacionActionPerformed(java.awt.event.ActionEvent evt) {

        try
        {
            String respuesta="";
            String prefijo = txtPrefFacAgenda.getText();
            String numero = txtNumFacAgenda.getText();
            String factura = txtNumFacFacturacion.getText();
            String remision = txtNumRemFacturacion.getText();
            String orden = txtCantOrdenes.getText();
            // Items, boxes and helpers must be whole numbers; an empty or non-numeric field throws
            // NumberFormatException and nothing is written to the database.
            int items = Integer.parseInt(txtItemsFacAgenda.getText());
            int cajas = Integer.parseInt(txtCajasFacAgenda.getText());
            int personas = Integer.parseInt(txtAyudantesProveedor.getText());
            // An empty delivery combo gives index -1 and getItemAt returns null, so the call
            // throws before the update runs.
            int operario = ComboEntregadores.getItemAt(ComboEntregadores.getSelectedIndex()).getENTG_ID();
            String transporte = ComboTipoTransporte.getSelectedItem().toString();
            String nombret = txtTercerizoNombre.getText();
            txtAreaRepObs.getText();
            Date datenow = Calendar.getInstance().getTime();
            SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
            // The departure time is taken at the moment of saving and stored as an "HH:mm:ss"
            // string in APROV_SALTRANS.
            String hsalidalog = format3.format(datenow);

            try (PreparedStatement ps = sentencia.getConnection().prepareStatement(
                    "update REPORT_AGENDA_PROVEEDOR set APROV_FACTURA = ?, "
                    + "   APROV_REMISION = ?,\n"
                    + "   APROV_CAJAS = ?,\n"
                    + "   APROV_ITEMS = ?,\n"
                    + "   APROV_OPERARIO = ?,\n"
                    + "   APROV_NORDEN = ?,\n"
                    + "   APROV_TTRANS = ?,\n"
                    + "   APROV_TTRANSNOM = ?,\n"
                    + "   APROV_SALTRANS = ?,\n"
                    + "   APROV_ASISTENTES = ?\n"
                    + "where PREF_PRE = ? AND APROV_NUMERO = ?")) {
                ps.setString(1, factura);
                ps.setString(2, remision);
                ps.setInt(3, cajas);
                ps.setInt(4, items);
                ps.setInt(5, operario);
                ps.setString(6, orden);
                ps.setString(7, transporte);
                ps.setString(8, nombret);
                ps.setString(9, hsalidalog);
                // The helper count is parsed as an int for validation but stored as text, so the
                // column receives e.g. "3" rather than a number.
                ps.setString(10, String.valueOf(personas));
                ps.setString(11, prefijo);
                ps.setString(12, numero);
                ps.executeUpdate();
            }

            // Only these five fields are cleared; the remaining dialog fields keep their values
            // until they are overwritten by the next reception.
            txtPrefFacAgenda.setText("");
            txtNumFacAgenda.setText("");
            txtNumFacFacturacion.setText("");
            txtItemsFacAgenda.setText("");
            txtCajasFacAgenda.setText("");
            RecepcionTecnica.dispose();
            // The table is reloaded before the notification is sent, so a failing message insert
            // still leaves the saved reception visible.
            MostrarAgenda(false);

            respuesta=Configuracion("AGENDA", "AGENDA","INSERTAR NOTIFICACION DE LLEGADA DE CLIENTE");
            String usuario=Configuracion("AGENDA", "AGENDA","USUARIO PARA ENVIAR MENSAJE DE NOTIFICACION");
            if(respuesta.equals("SI"))
            {
                // The message is limited to 255 characters
                String mensaje = "PROVEEDOR EN RECEPCION DE LOGISTICA: " + txtNomFacAgenda.getText();
                // Example: a 40-character prefix plus a 230-character name gives 270 characters,
                // which is cut to the first 255.
                if (mensaje.length() > 255) {
                    mensaje = mensaje.substring(0, 255);
                }
                String sql="INSERT INTO MENSAJERIA (MENS_AUTOR, MENS_MENSAJE, MENS_FECHA, MENS_HORA, MENS_NIVEL, MENS_DESTINO, MENS_LEIDO) "
                    + "VALUES ( USER , ?, cast('now' as DATE), cast('now' as TIME), 1, ?, 'N')";
                try (PreparedStatement ps = sentencia.getConnection().prepareStatement(sql)) {
                    ps.setString(1, mensaje);
                    ps.setString(2, usuario);
                    ps.executeUpdate();
                }
            }
                    
        }
        catch (Exception e) 
        {
            String lectura = e.getCause()+e.getMessage();
            Errores error=new Errores();
            error.Errores(lectura);
            DesktopNotify.showDesktopMessage("EXCEPTION", "Grabar Recepcion. " + "\n" + e.getMessage(), 3, 16000);
        }
    }

    private void btRegistrarFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    /**
     * Closing the dialog by the window events also routes here, so every way out of the dialog
     * leaves the same fields cleared.
     */
    private void btSalirFacturacionActionPerformed(java.awt.event.ActionEvent evt) {
        txtPrefFacAgenda.setText("");
        txtNumFacAgenda.setText("");
        txtNumFacFacturacion.setText("");
        txtItemsFacAgenda.setText("");
        txtCajasFacAgenda.setText("");
        RecepcionTecnica.dispose();
    }

    private void btSalirFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtPrefFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtPrefFacAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtPrefFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtPrefFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumFacAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumFacAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void RecepcionTecnicaWindowOpened(java.awt.event.WindowEvent evt) {
        Entregadores entregadores = new Entregadores();
        entregadores.MostrarEntregadores(ComboEntregadores, user, pass , ruta , compania );
        // The tercerized name field is only locked and filled when the transport type is "PROPIO"
        // at opening; other types leave it editable as it was.
        if (ComboTipoTransporte.getSelectedItem().equals("PROPIO"))
        {
            txtTercerizoNombre.setEnabled(false);
            txtTercerizoNombre.setText(txtNomFacAgenda.getText());
        }
    }

    private void txtCantOrdenesFocusGained(java.awt.event.FocusEvent evt) {
        Object o = evt.getSource();
        if (o instanceof JTextField) {
            final JTextField txt = (JTextField) o;
            // Selecting from 0 to the text length makes typing replace the current order count
            // instead of appending to it.
            txtCantOrdenes.setSelectionStart(0);
            txtCantOrdenes.setSelectionEnd(txt.getText().length());
        }
    }

    private void txtCantOrdenesActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtCantOrdenesKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtNumFacFacturacionFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNumFacFacturacionActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNumFacFacturacionKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void txtItemsFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtItemsFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtItemsFacAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtItemsFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtItemsFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {

    }

    private void txtCajasFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtCajasFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtCajasFacAgendaPress(java.awt.event.ActionEvent evt) {
    }

    private void txtCajasFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {
    }

    private void txtCajasFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {

    }

    private void btBuscaAgendaActionPerformed(java.awt.event.ActionEvent evt) {
        txtHisNitFacturas.setText(txtNitFacAgenda.getText());
        txtHisNombreFacturas.setText(txtNomFacAgenda.getText());
        try {
            Date desde = null;

            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

            Date hasta = new Date();
            String dias = Configuracion("AGENDA", "AGENDA","NUMERO DE DIAS PARA CONSULTAR DOCUMENTOS");
           // The lookup window runs from today minus the configured number of days; with 30 on a
           // given day it starts thirty days earlier, and a non-numeric setting throws
           // NumberFormatException.
           LocalDate date = LocalDate.now().minusDays(Integer.parseInt(dias));

            // The start date uses LocalDate's "yyyy-MM-dd" form while the end date uses
            // "yyyy/MM/dd", so both formats reach the history query.
            MostrarHistorialFacturas(txtHisNitFacturas.getText(), date.toString(), format.format(hasta));
            ConsultaFacRecepcion.setModal(true);
            ConsultaFacRecepcion.setResizable(false);
            ConsultaFacRecepcion.setLocationRelativeTo(VentanaAgenda.dpAgenda);
            ConsultaFacRecepcion.setVisible(true);
        } catch (Exception ex) {
            String lectura = ex.getCause()+ex.getMessage();
            Errores error=new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Historial Agenda. " + "\n" + ex.getMessage(), 3, 16000);
        }
    }

    private void txtNomFacAgendaFocusGained(java.awt.event.FocusEvent evt) {
        txtNomFacAgenda.selectAll();
    }

    private void txtNomFacAgendaKeyReleased(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {

            int confirmado = JOptionPane.showConfirmDialog(this, "Â¿La venta se cerrara y perdera los cambios esta seguro?", "Alerta!", JOptionPane.YES_NO_OPTION);
            // Zero is JOptionPane.YES_OPTION; only an explicit Yes closes the frame.
            if (0 == confirmado) {
                        dispose();
            }

        }

    }

    private void txtNomFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {
        int k = (int) evt.getKeyChar();
        // Character 10 is the line feed produced by Enter; it keeps focus on the name field.
        if (k == 10) {
            txtNomFacAgenda.requestFocus();
        }


// Limita el NOMBRE a 80 caracteres
        if ((new String(txtNomFacAgenda.getText()).length() >= 80)) {
            // Replacing the typed character with a form feed blocks further input once 80
            // characters are reached; the length is checked before the new key is added.
            evt.setKeyChar('\f');
            getToolkit().beep();
        }

    }

    private void txtNitFacAgendaFocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtNitFacAgendaFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtNitFacAgendaMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void txtNitFacAgendaActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void txtNitFacAgendaKeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void txtNitFacAgendaKeyReleased(java.awt.event.KeyEvent evt) {


    }

    private void txtNitFacAgendaKeyTyped(java.awt.event.KeyEvent evt) {


        int k = (int) evt.getKeyChar();
        if (k == 10) {
            txtNitFacAgenda.requestFocus();
        }
// Limita el NUMERO a 20 caracteres
        if ((new String(txtNitFacAgenda.getText()).length() >= 20)) {

            // Same limit as the name field, at 20 characters for the NIT.
            evt.setKeyChar('\f');
            getToolkit().beep();

        }

    }

    private void btSalirFirma2ActionPerformed(java.awt.event.ActionEvent evt) {
    }

    private void btSalirFirma2KeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void tablaHistFacturasMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistFacturastablaClentesDobleClick(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistFacturasMousePressed(java.awt.event.MouseEvent evt) {
    }

    private void tablaHistFacturasKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSelecFacturasAgendaActionPerformed(java.awt.event.ActionEvent evt)
    {
        try {
            SelecionaFactura();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Boton SELECCIONA_CLIENTE" + ex.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void btSelecFacturasAgendaKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void btSalirFacturasAgenActionPerformed(java.awt.event.ActionEvent evt) {
        ConsultaFacRecepcion.dispose();
    }

    private void btSalirFacturasAgenKeyTyped(java.awt.event.KeyEvent evt) {
    }

    private void RecepcionTecnicaWindowClosed(java.awt.event.WindowEvent evt) {
        // Both the closing and closed events call the exit handler, so clearing the fields and
        // disposing may run twice for one close.
        btSalirFacturacionActionPerformed(null);
    }

    private void RecepcionTecnicaWindowClosing(java.awt.event.WindowEvent evt) {
        btSalirFacturacionActionPerformed(null);
    }

    private void RecepcionTecnicaWindowDeactivated(java.awt.event.WindowEvent evt) {
    }

    private void ItemImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        // The table is printed with a fixed header title and page label, passing true as the last
        // option of ImpresionTable.
        ImpresionTable(tablaTickets, "Empleados Nomina", "Pagina", true);
    }

    private void chkCitasConsultaAgendaMouseClicked(java.awt.event.MouseEvent evt) {
        if (chkCitasConsultaAgenda.isSelected()) {
            // Checked shows the agenda with appointments included; unchecked reloads it with
            // false, the same view used after saving a reception.
            MostrarAgenda(true);
        }
        else {
            MostrarAgenda(false);
        }
    }

}
