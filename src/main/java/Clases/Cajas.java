/*
 * Represents a cash register as an id and name pair and fills Swing combo boxes with active
 * registers read from a company database. Each loader opens its own ServiciosBD connection for the
 * given user, password, path and company, runs one query, adds one Cajas per row in CAJA_ID order,
 * and then closes the connection. toString returns the name, so a combo box shows names while the
 * selected item still carries its id.
 */
package Clases;

import Tesoreria.VentanaTesoreria;

import ds.desktop.notify.DesktopNotify;

import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;

/**
 * CLASE PARA CAJAS
 *
 */
public class Cajas {

    private Integer codigo;
    private String nombre;

    public Cajas(Integer codigo, String nombre) {
        this.codigo = codigo;
        this.nombre = nombre;
    }

    public Cajas() {
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
    

    /**
     * Items are appended without clearing the combo, so calling this twice lists each active
     * register twice. On any exception the text goes to Errores, the log and a desktop notice, and
     * the combo keeps the rows added before the failure.
     */
    public void mostrarCajas(JComboBox<Cajas> comboCajas, String user, String pass, String ruta, String compania) {
        try {

            ServiciosBD con = new ServiciosBD();

            con.conectarcompanias(user, pass, ruta, compania);
            //RETORNA LOS REGISTROS DE LA BASE DE DATOS
            ResultSet rs = con.consultar("SELECT CAJA_ID, CAJA_NOMBRE FROM CAJAS WHERE CAJA_ACTIVA = 'S' ORDER BY CAJA_ID");

            while (rs.next()) {
                
                comboCajas.addItem(new Cajas(rs.getInt("CAJA_ID"),rs.getString("CAJA_NOMBRE")));
                
            }
            con.cerrar();
        } catch (Exception ex) {
            // When ex has no cause, getCause() is null and concatenation writes "null" in front of
            // the message.
            String lectura = ex.getCause()+ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, ex);
             DesktopNotify.showDesktopMessage("Exception", "Error al mostrar cajas. \n" + ex.getMessage(), 3, 16000L);
            
        }

    }

    /**
     * Works like mostrarCajas, but keeps only rows whose CAJA_ID equals caja, so an unknown or
     * inactive id adds nothing to the combo.
     */
    public void mostrarCajasUsuario(JComboBox<Cajas> comboCajas, String user, String pass, String ruta, String compania, int caja) {
        try {

            ServiciosBD con = new ServiciosBD();

            con.conectarcompanias(user, pass, ruta, compania);
            //RETORNA LOS REGISTROS DE LA BASE DE DATOS
            ResultSet rs = con.consultar("SELECT CAJA_ID, CAJA_NOMBRE FROM CAJAS WHERE CAJA_ID =" + caja + " AND CAJA_ACTIVA = 'S' ORDER BY CAJA_ID");
            
            while (rs.next()) {
                comboCajas.addItem(new Cajas(rs.getInt("CAJA_ID"),rs.getString("CAJA_NOMBRE")));
            }
            con.cerrar();
        } catch (Exception ex) {
              String lectura = ex.getCause()+ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaTesoreria.class.getName()).log(Level.SEVERE, null, ex);
            DesktopNotify.showDesktopMessage("mostrarCajasUsuario", "Error al mostrar cajas. \n" + ex.getMessage(), 3, 16000L);

        }

    }

    @Override
    public String toString() {
        return nombre;
    }

}
