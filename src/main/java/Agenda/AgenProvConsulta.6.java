package Agenda;

import Clases.Clase_CellEditor;
import Clases.Clase_CellRender;
import Clases.ColicoTabla;
import Clases.ColorTablas;

import ds.desktop.notify.DesktopNotify;

import java.awt.Color;
import java.awt.Font;
import java.awt.print.PrinterException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Calendar;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Internal frame that looks up supplier agenda records and fills the invoice and delivery-note
 * history tables. All queries go through the connection behind sentencia, so it must be set before
 * any method runs.
 */
public class AgenProvConsulta extends javax.swing.JInternalFrame {
    
    Statement sentencia;
            
    DefaultTableModel m;
    java.sql.ResultSet r;
    
    public javax.swing.JDialog ConsultaFacRecepcion;
    public javax.swing.JDialog ConsultaRemRecepcion;
    
    public javax.swing.JSpinner SPIN_DATE_PROVEEDORPROV1;
    public javax.swing.JSpinner SPIN_DATE_PROVEEDORPROV2;
    
    public static JTable tablaHistFacturas;       
    public static JTable tablaHistRemision;    
    
    public javax.swing.JTextField txtNumFacFacturacion;
    public javax.swing.JTextField txtNumRemFacturacion;
    
   /**
    * Returns one agenda record as a 30-element array whose positions are fixed by the return
    * statement, so callers index by position. With several matching rows the last row wins. With
    * none, the first fields come back as "" and those from factura on come back as null.
    */
   public Object[] DatosAgendaProv(String prefijo, String numero)throws SQLException {  
         PreparedStatement ps = sentencia.getConnection().prepareStatement("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_HFIN, APROV_OBSERVACION,\n" +
"       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_REGISTRO, APROV_ASISTENTES, APROV_PRIORIDAD, APROV_LLEGADA,\n" +
"       APROV_MOTIVO, APROV_RECTEC, APROV_FACTURA, APROV_REMISION, APROV_CAJAS, APROV_ITEMS, APROV_OPERARIO,\n" +
"       APROV_NORDEN, APROV_TTRANS, APROV_TTRANSNOM, APROV_SALTRANS, APROV_ALHINI, APROV_ALPER, APROV_ALFIN,\n" +
"       APROV_ALNUM, APROV_CALTOT \n" +
"from REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO = ?");
         ps.setString(1, prefijo);
         ps.setString(2, numero);
         ResultSet r = ps.executeQuery();
		    
            String id ="", pref = "", num = "", nit = "", nombre = "", fecha = "", hora = "" , horaf = "", observacion = "";
            String anulado = "", cita = "", registro = "", asistentes= "", prioridad="", llegada= "", motivo="";
            String rectec="", factura=null, remision=null, cajas=null, items=null, operario=null, orden=null, transporte=null;
            String nombret=null, salida=null, almini=null, almoperario=null, almfin=null, almnum=null, califica=null;

            while (r.next()) {
  
                id = r.getString("APROV_ID");      pref = r.getString("PREF_PRE");            num = r.getString("APROV_NUMERO");
                nit = r.getString("TERC_NIT");     nombre = r.getString("APROV_NOMBRE");      fecha = r.getString("APROV_FECHA");
                hora = r.getString("APROV_HORA");  observacion = r.getString("APROV_OBSERVACION"); anulado = r.getString("APROV_ANULADO");
                cita = r.getString("APROV_CITA");  registro = r.getString("APROV_REGISTRO");  asistentes = r.getString("APROV_ASISTENTES");
                prioridad = r.getString("APROV_PRIORIDAD"); llegada = r.getString("APROV_LLEGADA");     motivo = r.getString("APROV_MOTIVO");
                rectec = r.getString("APROV_RECTEC");       factura = r.getString("APROV_FACTURA");     remision = r.getString("APROV_REMISION");
                cajas = r.getString("APROV_CAJAS");         items = r.getString("APROV_ITEMS");         operario = r.getString("APROV_OPERARIO");
                orden = r.getString("APROV_NORDEN");        transporte = r.getString("APROV_TTRANS");   nombret = r.getString("APROV_TTRANSNOM"); 
                salida = r.getString("APROV_SALTRANS");     almini = r.getString("APROV_ALHINI");       almoperario = r.getString("APROV_ALPER"); 
                almnum = r.getString("APROV_ALNUM");        almfin = r.getString("APROV_ALFIN");         califica = r.getString("APROV_CALTOT"); 
       
            }
            r.close();
            ps.close();
            // Array order differs from the select list. APROV_HFIN and APROV_ORDEN are read or
            // selected but left out, and almfin comes before almnum here while they are read the
            // other way round. Any caller indexing this array depends on this exact order.
            return new Object[]{id, pref, num, nit, nombre, fecha, hora, observacion, anulado, cita, registro, asistentes, prioridad,llegada, 
            motivo, rectec, factura, remision, cajas, items, operario, orden, transporte,nombret,salida, almini,almoperario, almfin, almnum, califica};
    }
   
    /**
     * Joins prefix and number of every selected invoice row into one comma-separated text, for
     * example rows (FC, 12) and (FC, 15) give "FC12,FC15". It then closes the invoice dialog.
     */
    public void SelecionaFactura() throws Exception {
        String datos = "";        
        try {
            javax.swing.table.TableModel model1 = (TableModel) this.tablaHistFacturas.getModel();
            int[] indexs = this.tablaHistFacturas.getSelectedRows();
            Object[] row = new Object[11];
            for (int i = 0; i < indexs.length; i++) {
                // Columns 1 and 2 are PREFIJO and NUMERO in the model built by
                // MostrarHistorialFacturas. A null prefix throws here and lands in the catch,
                // which leaves the dialog open.
                row[1] = model1.getValueAt(indexs[i],1);  row[2] = model1.getValueAt(indexs[i],2);  datos += row[1].toString()+row[2]+",";
            }
            // Removes only the trailing comma and any whitespace after it. With no selection the
            // field is set to an empty string.
            txtNumFacFacturacion.setText(datos.replaceAll(",\\s*$", "") );
            this.ConsultaFacRecepcion.dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Metodo: SELECCIONA_CLIENTE EXCEPTION: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }       
    }
    
    /**
     * Loads the non-voided purchase invoices of one supplier between two dates, inclusive at both
     * ends. The dates are bound as strings, so they must be in a format the database compares as
     * dates. Any failure is shown in a dialog and the table keeps its previous model.
     */
    private void MostrarHistorialFacturas(String nit, String fecini, String fecfin){
        try {
                PreparedStatement ps = sentencia.getConnection().prepareStatement("SELECT F.PREF_PRE , F.FACO_NUMERO, F.FACO_NUMPROV, F.FACO_FECHA, T.TERC_NOM, F.faco_ivamonto, F.faco_total, F.faco_simplificado " +
                                              "FROM FACTURAS_COMPRA F , TERCEROS T " +
                                              "WHERE F.terc_nit = T.terc_nit " +
                                              "AND F.TERC_NIT = ? " +
                                              "AND FACO_FECHA >=? AND FACO_FECHA <=? " +
                                              "AND FACO_ANULADO = 'N'");
                ps.setString(1, nit);
                ps.setString(2, fecini);
                ps.setString(3, fecfin);
                r = ps.executeQuery();

                JTableHeader th = this.tablaHistFacturas.getTableHeader();
                javax.swing.table.TableCellRenderer rendererFromHeader = tablaHistFacturas.getTableHeader().getDefaultRenderer();
                    // This cast assumes the look and feel's header renderer is a JLabel. Otherwise
                    // it throws ClassCastException before the query results are used.
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);
                Font fuente = new Font("Arial", Font.ITALIC, 11);
                Color color=UIManager.getColor("Table.gridColor");
                MatteBorder border=new MatteBorder(1,1,0,0,color);
                this.tablaHistFacturas.setBorder(border);
                th.setFont(fuente);

                String[] titulos = {" ", "PREFIJO","NUMERO","NUM.PROV", "FECHA","TERCERO", "IVA","TOTAL", "SIMPLIFICADO"};
                // The title count fixes the model at 9 columns. The 14-slot row array below has
                // its extra slots dropped by addRow.
                m = new DefaultTableModel(null, titulos);

                 // One array is reused for every row. This works because addRow copies the values
                 // into the model, but slot 8 keeps the previous row's value when the flag is
                 // neither "S" nor "N". A null flag throws and aborts the whole load.
                 Object[] fila = new Object[14];
                 while(r.next()){
                    fila[0] = " "; 
                    fila[1]=r.getString("PREF_PRE"); fila[2]=r.getString("FACO_NUMERO");
                    fila[3]=r.getString("FACO_NUMPROV"); fila[4]=r.getString("FACO_FECHA");  fila[5]=r.getString("TERC_NOM");
                    fila[6]=r.getString("FACO_IVAMONTO");  fila[7]=r.getString("FACO_TOTAL");  
                    String anulado = r.getString("faco_simplificado"); 
                    if(anulado.equals("S")){ fila[8] = Boolean.TRUE; }
                    if(anulado.equals("N")){ fila[8] = Boolean.FALSE; }
                    m.addRow(fila);
                }
                this.tablaHistFacturas.updateUI();
                // The new model replaces the column model, so renderers, editors and widths must
                // be set after this line. That is why FormatoHistorialFacturas runs afterwards.
                this.tablaHistFacturas.setModel(m);
                this.tablaHistFacturas.getColumnModel().getColumn(0).setCellRenderer(tablaHistFacturas.getTableHeader().getDefaultRenderer());
                this.tablaHistFacturas.setDefaultRenderer(Object.class, new ColorTablas());
                // Column 8, SIMPLIFICADO, holds Boolean values, so it gets its own editor and
                // renderer instead of the Object renderer.
                this.tablaHistFacturas.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
                this.tablaHistFacturas.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());
                FormatoHistorialFacturas();
                r.close();
                ps.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: FACTURAS-HISTORIAL - Metodo: MostrarHistorialFacturas " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }
  
    /**
     * Same as MostrarHistorialFacturas but for delivery notes in REMISION_PROVEEDOR. The column
     * layout is identical, so SelecionaRemision can read columns 1 and 2 the same way.
     */
    private void MostrarHistorialRemisiones(String nit, String fecini, String fecfin){
        try {
                PreparedStatement ps = sentencia.getConnection().prepareStatement("SELECT PREF_PRE , REPR_NUMERO, REPR_NUMPROV, REPR_FECHA, T.TERC_NOM, REPR_ivamonto, REPR_total, REPR_simplificado " +
                                             "FROM REMISION_PROVEEDOR R, TERCEROS T " +
                                              "WHERE R.TERC_NIT = T.terc_nit " +
                                              "AND R.TERC_NIT = ? " +
                                              "AND REPR_FECHA >=? AND REPR_FECHA <=? " +
                                              "AND REPR_ANULADO = 'N'");
                ps.setString(1, nit);
                ps.setString(2, fecini);
                ps.setString(3, fecfin);
                r = ps.executeQuery();

                JTableHeader th = this.tablaHistRemision.getTableHeader();
                javax.swing.table.TableCellRenderer rendererFromHeader = tablaHistRemision.getTableHeader().getDefaultRenderer();
                    JLabel headerLabel = (JLabel) rendererFromHeader;
                    th.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    headerLabel.setHorizontalAlignment(JLabel.CENTER);
                Font fuente = new Font("Arial", Font.ITALIC, 11);
                Color color=UIManager.getColor("Table.gridColor");
                MatteBorder border=new MatteBorder(1,1,0,0,color);
                this.tablaHistRemision.setBorder(border);
                th.setFont(fuente);

                String[] titulos = {" ", "PREFIJO","NUMERO","NUM.PROV", "FECHA","TERCERO", "IVA","TOTAL", "SIMPLIFICADO"};
                m = new DefaultTableModel(null, titulos);

                 // The shared-array and null-flag behavior is the same as in the invoice loader.
                 Object[] fila = new Object[14];
                 while(r.next()){
                    fila[0] = " "; fila[1]=r.getString("PREF_PRE"); fila[2]=r.getString("REPR_NUMERO");
                    fila[3]=r.getString("REPR_NUMPROV");  fila[4]=r.getString("REPR_FECHA");  fila[5]=r.getString("TERC_NOM");
                    fila[6]=r.getString("REPR_IVAMONTO");  fila[7]=r.getString("REPR_TOTAL");  
                    String anulado = r.getString("REPR_simplificado"); 
                    if(anulado.equals("S")){ fila[8] = Boolean.TRUE; }
                    if(anulado.equals("N")){ fila[8] = Boolean.FALSE; }
                    m.addRow(fila);
                }
                this.tablaHistRemision.updateUI();
                this.tablaHistRemision.setModel(m);
                this.tablaHistRemision.getColumnModel().getColumn(0).setCellRenderer(tablaHistRemision.getTableHeader().getDefaultRenderer());
                this.tablaHistRemision.setDefaultRenderer(Object.class, new ColorTablas());
                this.tablaHistRemision.getColumnModel().getColumn(8).setCellEditor(new Clase_CellEditor());
                this.tablaHistRemision.getColumnModel().getColumn(8).setCellRenderer(new Clase_CellRender());
                FormatoHistorialRemision();
                r.close();
                ps.close();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al extraer los datos de la Tabla: FACTURAS-HISTORIAL - Metodo: MostrarHistorialFacturas " + e.getMessage(), "Error ", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Must run after the table model is set, because it addresses columns 0 to 8 by index. It
     * overrides the column 0 renderer set earlier with ColicoTabla. changeSelection selects row 0
     * when the table has rows.
     */
    public void FormatoHistorialFacturas( ){
       
        this.tablaHistFacturas.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        this.tablaHistFacturas.changeSelection(0, 0, false, true);
        this.tablaHistFacturas.setShowHorizontalLines(true);
        this.tablaHistFacturas.setShowVerticalLines(true);
        
        this.tablaHistFacturas.getColumnModel().getColumn(0).setPreferredWidth(10);
        this.tablaHistFacturas.getColumnModel().getColumn(1).setPreferredWidth(60);
        this.tablaHistFacturas.getColumnModel().getColumn(2).setPreferredWidth(60);
        this.tablaHistFacturas.getColumnModel().getColumn(3).setPreferredWidth(75);
        this.tablaHistFacturas.getColumnModel().getColumn(4).setPreferredWidth(80);
        this.tablaHistFacturas.getColumnModel().getColumn(5).setPreferredWidth(300);
        this.tablaHistFacturas.getColumnModel().getColumn(6).setPreferredWidth(90);
        this.tablaHistFacturas.getColumnModel().getColumn(7).setPreferredWidth(100);
        this.tablaHistFacturas.getColumnModel().getColumn(8).setPreferredWidth(84);
    }
    
    /**
     * Counterpart of FormatoHistorialFacturas for the delivery-note table, with the same widths
     * and the same 9-column requirement.
     */
    public void FormatoHistorialRemision( ){
       
        this.tablaHistRemision.changeSelection(0, 0, false, true);
        this.tablaHistRemision.getColumnModel().getColumn(0).setCellRenderer(new ColicoTabla());
        this.tablaHistRemision.setShowHorizontalLines(true);
        this.tablaHistRemision.setShowVerticalLines(true);
        
        this.tablaHistRemision.getColumnModel().getColumn(0).setPreferredWidth(10);
        this.tablaHistRemision.getColumnModel().getColumn(1).setPreferredWidth(60);
        this.tablaHistRemision.getColumnModel().getColumn(2).setPreferredWidth(60);
        this.tablaHistRemision.getColumnModel().getColumn(3).setPreferredWidth(75);
        this.tablaHistRemision.getColumnModel().getColumn(4).setPreferredWidth(80);
        this.tablaHistRemision.getColumnModel().getColumn(5).setPreferredWidth(300);
        this.tablaHistRemision.getColumnModel().getColumn(6).setPreferredWidth(90);
        this.tablaHistRemision.getColumnModel().getColumn(7).setPreferredWidth(100);
        this.tablaHistRemision.getColumnModel().getColumn(8).setPreferredWidth(84);
    }
    
    /**
     * Prints the table scaled to page width. The header and footer are MessageFormat patterns, so
     * "{0}" becomes the page number and single quotes or braces must be escaped. The outcome is
     * reported through a desktop notification, not a return value.
     */
    public void ImpresionTable(JTable jTable, String header, String footer, boolean showPrintDialog){
        boolean fitWidth = true;
        boolean interactive = true;
        // fitWidth is always true, so mode is always FIT_WIDTH.
        JTable.PrintMode mode = fitWidth ? JTable.PrintMode.FIT_WIDTH : JTable.PrintMode.NORMAL;
          try {
                boolean complete = jTable.print(mode,
                new MessageFormat(header),
                new MessageFormat(footer), showPrintDialog, null,
                interactive);
                    // print returns false when the user cancels the print dialog, and this is
                    // reported separately from a printer failure.
                    if (complete) {
                        DesktopNotify.showDesktopMessage("IMPRESION COMPLETA" ,"Impresion de la tabla Exitosa.\n Resultado de l aimpresión.", 1, 16000L);
                    }else{
                        DesktopNotify.showDesktopMessage("IMPRESION CANCELADA" , "Impresion de la tabla Cancelada.\n Resultado de l aimpresión.", 2, 16000L);
                    }
            } catch ( PrinterException pe ) {
               DesktopNotify.showDesktopMessage("FALLO IMPRESION" , "Impresion de la tabla Fallida.\n Resultado de l aimpresión.\n "+pe.getMessage(), 3, 16000L);
            }
    }
    
    /**
     * Delivery-note version of SelecionaFactura. It writes to txtNumRemFacturacion and closes
     * ConsultaRemRecepcion.
     */
    public void SelecionaRemision() throws Exception {
        String datos = "";        
        try {
            javax.swing.table.TableModel model1 = (TableModel) this.tablaHistRemision.getModel();
            int[] indexs = this.tablaHistRemision.getSelectedRows();
            Object[] row = new Object[11];
            for (int i = 0; i < indexs.length; i++) {
                row[1] = model1.getValueAt(indexs[i],1);  row[2] = model1.getValueAt(indexs[i],2);  datos += row[1].toString()+row[2]+",";
            }
            txtNumRemFacturacion.setText(datos.replaceAll(",\\s*$", ""));
            this.ConsultaRemRecepcion.dispose();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Metodo: SELECCIONA_CLIENTE EXCEPTION: " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }         
    }
    
    /**
     * Selects the full agenda row but returns only {APROV_ASISTENTES, APROV_CITA}. With several
     * matches the last row wins, and with none both are "". The local num holds the attendee
     * count, not APROV_NUMERO.
     */
    public Object[] DatosAgenda(String prefijo, String numero)throws SQLException {
         PreparedStatement ps = sentencia.getConnection().prepareStatement("select APROV_ID, PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_HFIN, APROV_OBSERVACION,\n" +
"       APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_REGISTRO, APROV_ASISTENTES, APROV_PRIORIDAD, APROV_LLEGADA,\n" +
"       APROV_MOTIVO, APROV_RECTEC, APROV_FACTURA, APROV_REMISION, APROV_CAJAS, APROV_ITEMS, APROV_OPERARIO,\n" +
"       APROV_NORDEN, APROV_TTRANS, APROV_TTRANSNOM, APROV_SALTRANS, APROV_ALHINI, APROV_ALPER, APROV_ALFIN, APROV_ALNUM,\n" +
"       APROV_CALFEC, APROV_CALPRO, APROV_CALPUN, APROV_CALDOC, APROV_CALOBS, APROV_CALPROV, APROV_CALTOT,\n" +
"       APROV_ASESORINI\n" +
"       from REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO = ?");
         ps.setString(1, prefijo);
         ps.setString(2, numero);
         ResultSet r = ps.executeQuery();
		    
            String id ="", pref = "", num = "", nit = "", nombre = "", fecha = "", hora = "" , observacion = "";
            String pedido = "", cotiza = "", factura = "", anulado = "", llegada = "", cumplio = "", items = "",horfacturado = "";
            String fecfacturado = "", pago = "", salida = "", proceso = "", usuario = "", motivo = "", tipo = "" , evento = "";
            String cita = "";
            
            while (r.next()) {
                                
                num = r.getString("APROV_ASISTENTES");  cita = r.getString("APROV_CITA");
            }
            r.close();
            ps.close();
            return new Object[]{num, cita }; 
    }
    
    /**
     * Gives both spinners a fresh model starting at the current time. The models have no lower or
     * upper bound and step by the hour. The editors show only HH:mm:ss, so the date part is kept
     * but not shown.
     */
    private void tiempo (){
        java.util.Date datenow = Calendar.getInstance().getTime();
        // Each spinner needs its own model instance. Sharing one would make both spinners move
        // together.
        javax.swing.SpinnerDateModel smb = new javax.swing.SpinnerDateModel(datenow,null, null,java.util.Calendar.HOUR_OF_DAY); 
        this.SPIN_DATE_PROVEEDORPROV1.setModel(smb);
        javax.swing.SpinnerDateModel smb2 = new javax.swing.SpinnerDateModel(datenow,null, null,java.util.Calendar.HOUR_OF_DAY); 
        this.SPIN_DATE_PROVEEDORPROV2.setModel(smb2);
        
       javax.swing.JSpinner.DateEditor d = new javax.swing.JSpinner.DateEditor(SPIN_DATE_PROVEEDORPROV1,"HH:mm:ss");
        this.SPIN_DATE_PROVEEDORPROV1.setEditor(d);
       javax.swing.JSpinner.DateEditor f = new javax.swing.JSpinner.DateEditor(SPIN_DATE_PROVEEDORPROV2,"HH:mm:ss");
        this.SPIN_DATE_PROVEEDORPROV2.setEditor(f);
      
    }
    
    /**
     * Returns the PERMISO value from the REPORT_ACESSO_USUARIO procedure for this user, module and
     * option. It falls back to "N" when no row comes back, and with several rows the last one
     * wins. The result may be null if PERMISO is null.
     */
    public String Permisos(String usuario, String modulo,int opcion)throws SQLException {  
         String respuesta = "N";
         PreparedStatement ps = sentencia.getConnection().prepareStatement("SELECT PERMISO FROM REPORT_ACESSO_USUARIO(?, ?, ?)");
         ps.setString(1, usuario);
         ps.setString(2, modulo);
         ps.setInt(3, opcion);
         ResultSet r = ps.executeQuery();
            while (r.next()) {  respuesta = r.getString("PERMISO"); } 
         ps.close();
         return respuesta;
    }
    
}
