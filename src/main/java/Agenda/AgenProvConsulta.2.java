package Agenda;
import Clases.Errores;

import com.toedter.calendar.JDateChooser;

import ds.desktop.notify.DesktopNotify;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Internal frame that lists supplier appointments in tablaTickets and acts on the selected row:
 * cancel, record arrival, reschedule or open a rating window. Each action first checks a
 * permission code for the user.
 */
public class AgenProvConsulta extends JInternalFrame
{
    ResultSet r;
    DefaultTableModel m;
    DefaultComboBoxModel a;
    Statement sentencia;

    private String user;

    private JComboBox CbCitaReagendamientoProv;
    public JDialog ReagendamientoProveedor;

    public JDateChooser clFechaReagendaPro;

    public JRadioButton rdBusquedaCodigo;
    public JRadioButton rdBusquedaContacto;
    public JRadioButton rdBusquedaFecha;
    public JRadioButton rdBusquedaNombre;

    public static JTable tablaTickets;
    private JTextArea txtAreaReagendamientoProv;
    public JTextField txtAsisReagendamientoProv;
    public static JTextField txtBusquedaTickets;
    private JTextField txtNomReagendamientoProv;
    public JTextField txtNumReagendamientoProv;
    private JTextField txtOrdenReagendamientoProv;
    public JTextField txtPrefijoReagendamientoProv;

    /**
     * Escape closes the frame. Enter runs the search as if its button were pressed, passing a null
     * event.
     */
    private void txtBusquedaTicketsKeyPressed(KeyEvent evt){
        if(evt.getKeyCode() == KeyEvent.VK_ESCAPE)
            dispose();
        if(evt.getKeyCode() == KeyEvent.VK_ENTER)
            btBusquedaTicketsActionPerformed(null);
    }

    /**
     * Clicking re-selects the button, so a second click never leaves every search mode cleared.
     */
    private void rdBusquedaContactoMouseClicked(MouseEvent evt){
        rdBusquedaContacto.setSelected(true);
    }                                               

    /**
     * The buttons are not in a ButtonGroup. Each action handler clears the other three to keep a
     * single search mode selected.
     */
    private void rdBusquedaContactoActionPerformed(ActionEvent evt){                                                   
        if (rdBusquedaContacto.isSelected()){
            rdBusquedaNombre.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaCodigo.setSelected(false);
        }
    }                                                  

    /**
     * Exactly one search mode sets its flag to "S" and the others to "N". The text is upper-cased
     * before use. If no mode is selected, every value stays null.
     */
    private void btBusquedaTicketsActionPerformed(ActionEvent evt){                                                 
        String bnit = null;
        String bnombre = null;
        String bnumero = null;
        String bcontacto= null;
        String btexto = null;
        
        if (rdBusquedaFecha.isSelected()){
            bnit = "S";
            bnombre = "N";
            bnumero = "N";
            bcontacto= "N";
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
        
        if (rdBusquedaNombre.isSelected()){
            bnit = "N";
            bnombre = "S";
            bnumero = "N";
            bcontacto= "N";
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
        
        if (rdBusquedaCodigo.isSelected()){
            bnit = "N";
            bnombre = "N";
            bnumero = "S";
            bcontacto= "N";
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
        
        if (rdBusquedaContacto.isSelected()){
            bnit = "N";
            bnombre = "N";
            bnumero = "N";
            bcontacto= "S";
            btexto = txtBusquedaTickets.getText().toUpperCase();
        }
    }                                                

    private void rdBusquedaFechaMouseClicked(MouseEvent evt){                                             
        rdBusquedaFecha.setSelected(true);
    }                                            

    private void rdBusquedaFechaActionPerformed(ActionEvent evt){                                                
        if (rdBusquedaFecha.isSelected()){
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaNombre.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                               

    private void rdBusquedaCodigoMouseClicked(MouseEvent evt){                                              
        rdBusquedaCodigo.setSelected(true);
    }                                             

    private void rdBusquedaCodigoActionPerformed(ActionEvent evt){                                                 
        if (rdBusquedaCodigo.isSelected()){
            rdBusquedaNombre.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    private void rdBusquedaNombreMouseClicked(MouseEvent evt){                                              
        rdBusquedaNombre.setSelected(true);
    }                                             

    private void rdBusquedaNombreActionPerformed(ActionEvent evt){                                                 
        if (rdBusquedaNombre.isSelected()){
            rdBusquedaCodigo.setSelected(false);
            rdBusquedaFecha.setSelected(false);
            rdBusquedaContacto.setSelected(false);
        }
    }                                                

    /**
     * The frame opens with search by name selected, so a search always has a mode.
     */
    private void formInternalFrameOpened(InternalFrameEvent evt){                                         
       rdBusquedaNombre.setSelected(true);
    }                                        

    private void btLogisticaAgendaActionPerformed(ActionEvent evt){                                                  
        try{
        // Permission 8 gates the rating window. Any answer other than "S" shows the access-denied
        // message.
        String permiso = Permisos(user, "AGENDA", 8);                    
        if (permiso.equals("S")){ 
        try{                
            ProveedorCalificacion Calificacion = new ProveedorCalificacion(getUser(), getPass(), getRuta(), getCompania());
            Calificacion.setVisible(true);
            Calificacion.setResizable(false);
            Calificacion.setMaximizable(false);
            Calificacion.setIconifiable(true);
            Calificacion.setClosable(true);
            // The frame is added to the shared desktop pane before setMaximum and setSelected.
            // Those calls may throw PropertyVetoException, which is handled below.
            VentanaAgenda.dpAgenda.add(Calificacion);
            Calificacion.setMaximum(false);
            Calificacion.setVisible(true);
            Calificacion.setSelected(true);
            Calificacion.show();
            Calificacion.toFront();
            
            int filsel = 0; 
            int resp = 0;           
            String valida = "";
            String prefijo = "";
            String numero = "";
            String ok = "";
            String tercero = "";
            
            // Reads prefix, number and supplier name from columns 1, 2 and 4 of the selected row.
            // With no selection the row index is -1 and getValueAt throws an index exception.
            filsel=tablaTickets.getSelectedRow();
            m = (DefaultTableModel) tablaTickets.getModel();
            prefijo = (String)m.getValueAt(filsel, 1); 
            numero = (String)m.getValueAt(filsel, 2); 
            Calificacion.txtPrefCalifica.setText(prefijo);
            Calificacion.txtNumCalifica.setText(numero);       
            
            Date calendario = new Date();
            SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
            Calificacion.clFechaCalifica.setDate(calendario);     
            
            // In the returned array, datos[3] fills the tax-id field and datos[9] holds the S/N
            // appointment flag. That flag is shown in the rating window as "SI" or "NO".
            Object []datos = DatosAgendaProv(prefijo, numero);
            Calificacion.txtNitCalifica.setText((String)datos[3]);
            tercero = (String)m.getValueAt(filsel, 4); 
            Calificacion.txtNombreCalifica.setText(tercero);
            
            valida = (String) datos[9];
            
            if (valida.equals("S")){
                Calificacion.txtcitaCalifica.setText("SI");
            }else{
                Calificacion.txtcitaCalifica.setText("NO");
            }          
       
        }catch (PropertyVetoException ex){
        // getCause() is often null, so the logged text may begin with "null".
        String lectura= ex.getCause()+ ex.getMessage();
        Errores error = new Errores();
        error.Errores(lectura);
        DesktopNotify.showDesktopMessage("Exception", "Es posible que algun campo contenga error. \n" + ex.getMessage(), 3, 16000);    
    } catch (SQLException ex) {
                Logger.getLogger(AgenProvConsulta.class.getName()).log(Level.SEVERE, null, ex);
            }
        }else{
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);                    
            }
        } catch(SQLException ex) {
          String lectura= ex.getCause()+ ex.getMessage();
          Errores error = new Errores(); 
          error.Errores(lectura);
          Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
          DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);        
        }
    }                                                 

    private void btLogisticaAgendaKeyTyped(KeyEvent evt){                                           
    }                                          

    private void btEliminarTicketActionPerformed(ActionEvent evt){                                                 
        try{
            // Permission 5 gates cancellation.
            String permiso = Permisos(user, "AGENDA", 5);
            if (permiso.equals("S")){
                //Anular cita de agenda proveedor, solo mientras no tenga hora de llegada.
                try{   
                    int filsel = 0;
                    String prefijo = ""; 
                    String numero = "";
                    String valida = "";

                    filsel = tablaTickets.getSelectedRow();

                    m = (DefaultTableModel) tablaTickets.getModel();

                    prefijo = (String)m.getValueAt(filsel, 1);
                    numero = (String)m.getValueAt(filsel, 2);
                    valida = (String)m.getValueAt(filsel, 8);
                    // Column 8 holds the arrival time. A null value means the supplier has not
                    // arrived, and only then can the appointment be cancelled.
                    if (valida == null){                     
                        String opcion = JOptionPane.showInputDialog(null, "¿Motivo de la anulación?", "Elegir", JOptionPane.QUESTION_MESSAGE);

                        // A null answer means the dialog was cancelled, so nothing happens. A
                        // blank or whitespace-only reason is rejected with a notice instead.
                        if (opcion != null){
                        if(!opcion.trim().equals("")){

                            // The row is matched by prefix and number together, so both columns
                            // must identify one appointment. The reason is bound as a parameter
                            // rather than joined into the SQL text.
                            try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_ANULADO = 'S', APROV_MOTIVO = ?  WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                                ps.setString(1, opcion);
                                ps.setString(2, prefijo);
                                ps.setString(3, numero);
                                ps.executeUpdate();
                            }
                            // Reloads the grid so the cancelled appointment's new state is shown.
                            // The false argument is passed as it stands.
                            MostrarAgenda(false);
                        }else{
                            DesktopNotify.showDesktopMessage("MOTIVO", "No es posible dejar vacio el motivo de anulacion.", 1, 16000);
                        }
                        }
                    }else{ 
                        DesktopNotify.showDesktopMessage("AYUDA", "No es posible cancelar una cita que ya tiene hora de llegada.", 1, 16000);
                    }

                }catch(Exception e){
                    String lectura= e.getCause()+ e.getMessage();
                    Errores error = new Errores();
                    error.Errores(lectura);
                    Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                    DesktopNotify.showDesktopMessage("Exception", "Boton Facturar. \n" + e.getMessage(), 3, 16000); 
                }
            }else{
                JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        }catch(SQLException ex) {               
            String lectura= ex.getCause()+ ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);       
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);       
        }
    }                                                

    private void btEliminarTicketKeyTyped(KeyEvent evt){
    }                                          

    private void btLlegadaProveedorActionPerformed(ActionEvent evt){                                                   
        try{
            // Permission 3 gates recording the arrival.
            String permiso = Permisos(user, "AGENDA", 3);
            if (permiso.equals("S")){
            //Añadir hora de llegada a la cita de agenda proveedor                     
            try{
                  int filsel = 0;
                  int resp = 0;
                  String prefijo = "";
                  String numero = "";
                  String valida = "";
                  
                  filsel=tablaTickets.getSelectedRow();
                  
                  m = (DefaultTableModel) tablaTickets.getModel();
                  
                  prefijo = (String) m.getValueAt(filsel, 1);
                  numero = (String) m.getValueAt(filsel, 2);
                  String tercero = (String) m.getValueAt(filsel, 4);     
                  
                  Date datenow=Calendar.getInstance().getTime();
                  SimpleDateFormat format3 = new SimpleDateFormat("HH:mm:ss");
                  // The arrival is stored as a time-only string such as "14:05:09", with no date
                  // part. The date comes from the appointment row itself.
                  String hinilog=format3.format(datenow);
                  
                  // The returned data is not used here. Any SQLException it throws still reaches
                  // the catch below.
                  DatosAgendaProv(prefijo, numero);
                                   
                  JComboBox<String> combo =new JComboBox<String>();
                  combo.setEditable(true);
                       
                  // Reuses the shared statement, which replaces the result held in r. The combo is
                  // editable, so the user may type a name that is not in the list.
                  r = sentencia.executeQuery("SELECT ENTG_NOMBRE FROM ENTREGADORES");

                    
                  while(r.next()) {
                     combo.addItem(r.getString(1));
                  }
                    
                  JOptionPane.showMessageDialog(null, combo, "SELECCIONE QUIEN ABRE EL PROCESO?", JOptionPane.QUESTION_MESSAGE);
                  
                  // The chosen item is read after the dialog closes, whichever button was pressed.
                  // This happens before the arrival time is confirmed.
                  String asesor = combo.getSelectedItem().toString();
                  
                  resp = JOptionPane.showConfirmDialog (null, "¿Desea registrar el tiempo de llegada: '"+prefijo+"-"+numero+"-"+tercero+"'?", "Tiempo: ", JOptionPane.YES_NO_OPTION);
                  
                  // Zero is JOptionPane.YES_OPTION. "No" or closing the dialog leaves the row
                  // unchanged.
                  if (resp==0){

                    try (PreparedStatement ps = sentencia.getConnection().prepareStatement("UPDATE REPORT_AGENDA_PROVEEDOR SET APROV_LLEGADA = ?, APROV_ASESORINI = ? WHERE PREF_PRE = ? AND APROV_NUMERO = ?")) {
                        ps.setString(1, hinilog);
                        ps.setString(2, asesor);
                        ps.setString(3, prefijo);
                        ps.setString(4, numero);
                        ps.executeUpdate();
                    }
                    MostrarAgenda(false);
                  }
                  
            }catch(Exception e){
                String lectura= e.getCause()+ e.getMessage();
                Errores error = new Errores();
                error.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
                DesktopNotify.showDesktopMessage("Exception", "Boton Llegada. \n" + e.getMessage(), 3, 16000); 
            }
        }else{
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        }catch(Exception e){
            String lectura= e.getCause()+ e.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);
            DesktopNotify.showDesktopMessage("Exception", "Boton Facturar. \n" + e.getMessage(), 3, 16000); 
        } 
    }                                                  

    private void btLlegadaProveedorKeyTyped(KeyEvent evt){                                            
    }                                          

    private void btConsultarProveedorAgActionPerformed(ActionEvent evt){                                                       
        try{
            // Permission 6 gates rescheduling.
            String permiso = Permisos(user, "AGENDA", 6);
            if (permiso.equals("S"))
                {       
            // getSelectedRow returns -1 when no row is selected. That case is handled here before
            // any cell is read.
            int filsel=tablaTickets.getSelectedRow();
            if(filsel==-1){
                JOptionPane.showMessageDialog(null,"Debes seleccionar una cita a reagendar");
            }else{
            m = (DefaultTableModel) tablaTickets.getModel();
            String prefijo = (String) m.getValueAt(filsel, 1);
            String numero = (String) m.getValueAt(filsel, 2);
            String hvalidar = (String) m.getValueAt(filsel, 8);
            String tercero = (String) m.getValueAt(filsel, 4);
            String orden = (String) m.getValueAt(filsel, 6);
            String observaciones = (String) m.getValueAt(filsel, 12);
            // Column 8 holds the arrival time. Only rows where it is still null may be
            // rescheduled, which is the same rule the cancel action applies.
            if(hvalidar == null){
            try{    
                txtPrefijoReagendamientoProv.setText(prefijo);
                txtNumReagendamientoProv.setText(numero);
                txtNomReagendamientoProv.setText(tercero);
                txtOrdenReagendamientoProv.setText(orden);
                txtAreaReagendamientoProv.setText(observaciones);
                // In the returned array, datos[1] is the appointment flag, where "N" maps to "NO"
                // and anything else to "SI". datos[0] fills the assistant field.
                Object []datos = DatosAgenda(prefijo, numero); 
                if (datos[1].equals("N")){
                    CbCitaReagendamientoProv.setSelectedItem("NO");
                }else{
                    CbCitaReagendamientoProv.setSelectedItem("SI");
                }
                txtAsisReagendamientoProv.setText((String)datos[0]);
                
                Date calendario = new Date();
                SimpleDateFormat date = new SimpleDateFormat("yyyy/MM/dd");
                clFechaReagendaPro.setDate(calendario); 
                
                // The dialog is modal, so this call blocks until the rescheduling dialog is
                // closed.
                ReagendamientoProveedor.setModal(true);
                ReagendamientoProveedor.setResizable(false);
                ReagendamientoProveedor.setLocationRelativeTo(VentanaAgenda.dpAgenda);
                ReagendamientoProveedor.setVisible(true);

            }catch(Exception e){
                String lectura= e.getCause()+ e.getMessage();
                Errores error = new Errores();
                error.Errores(lectura);
                Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, e);   
                DesktopNotify.showDesktopMessage("Exception", "Boton Consulta. \n" + e.getMessage(), 3, 16000);    
            }
            }else{
                DesktopNotify.showDesktopMessage("VALIDACIÓN", "No es posible reagendar una cita con hora de llegada. \n", 3, 16000);    
            }
            }
        }else{
            JOptionPane.showMessageDialog(null, "Acceso no permitido , comuniquese con el administrador del sistema \n", "PERMISOS DE USUARIO", JOptionPane.INFORMATION_MESSAGE);
            }
        }catch(SQLException ex) {
            String lectura= ex.getCause()+ ex.getMessage();
            Errores error = new Errores(); 
            error.Errores(lectura);
            Logger.getLogger(VentanaAgenda.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("CONSULTA", "Boton Proveedor. \n" + ex.getMessage(), 3, 16000);        
    }
    }                                                      

    private void btConsultarProveedorAgKeyTyped(KeyEvent evt){                                                
    }                                       

}
