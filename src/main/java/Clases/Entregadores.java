/*
 * Describes a delivery person as an id and name and loads the active ones into a Swing combo box.
 * Each loader opens a ServiciosBD connection for the given credentials, path and company, reads
 * the ENTREGADORES rows whose ENTG_ACTIVO is 'S', adds one Entregadores per row and closes the
 * connection. toString returns the name, so the combo shows names while its items keep their ids.
 */
package Clases;

import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 * Clase entregadores
 */
public class Entregadores {
    private int ENTG_ID;

    public int getENTG_ID() {
        return ENTG_ID;
    }

    public void setENTG_ID(int ENTG_ID) {
        this.ENTG_ID = ENTG_ID;
    }

    public String getENTG_NOMBRE() {
        return ENTG_NOMBRE;
    }

    public void setENTG_NOMBRE(String ENTG_NOMBRE) {
        this.ENTG_NOMBRE = ENTG_NOMBRE;
    }

    private String ENTG_NOMBRE;

    /**
     * Constructor
     * @param ENTG_ID
     * @param ENTG_NOMBRE
     */
    public Entregadores(int ENTG_ID, String ENTG_NOMBRE) {
        this.ENTG_ID = ENTG_ID;
        this.ENTG_NOMBRE = ENTG_NOMBRE;
    }
    
    public Entregadores(){
        
    }
   
    /**
     * The query has no ORDER BY, so items appear in whatever order the database returns them, and
     * they are appended without clearing the combo. On failure the error is logged and a dialog is
     * shown; the dialog text appends this object's ENTG_NOMBRE, which is null on an instance made
     * with the empty constructor.
     */
    public void MostrarEntregadores(JComboBox<Entregadores> ComboEntregadores, String user, String pass, String ruta, String compania){
        try {

            ServiciosBD con = new ServiciosBD();
            con.conectarcompanias(user, pass, ruta, compania);
            
            ResultSet rs = con.consultar("select ENTG_ID, ENTG_NOMBRE from ENTREGADORES WHERE ENTG_ACTIVO = 'S'");
                   
            while (rs.next()) {

                ComboEntregadores.addItem(new Entregadores(rs.getInt("ENTG_ID"), rs.getString("ENTG_NOMBRE")));

            }
            con.cerrar();

        } catch (Exception ex) {
            Logger.getLogger(Entregadores.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "ERROR AL MOSTRAR LAS FORMAS PAGO" + ENTG_NOMBRE);
        }
    }
    
    /**
     * Runs the same query and adds the same items as MostrarEntregadores.
     */
    public void MostrarEntregadoresA(JComboBox<Entregadores> ComboEntregadores, String user, String pass, String ruta, String compania){
        try {

            ServiciosBD con = new ServiciosBD();
            con.conectarcompanias(user, pass, ruta, compania);
            ResultSet rs = con.consultar("select ENTG_ID, ENTG_NOMBRE from ENTREGADORES WHERE ENTG_ACTIVO = 'S'");
            while (rs.next()) {

                ComboEntregadores.addItem(new Entregadores(rs.getInt("ENTG_ID"), rs.getString("ENTG_NOMBRE")));

            }
            con.cerrar();

        } catch (Exception ex) {
            Logger.getLogger(Entregadores.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "ERROR AL MOSTRAR LAS FORMAS PAGO" + ENTG_NOMBRE);
        }
    }
    
    

    @Override
    public String toString() {
        // The combo box renders this name, so an item built without a name renders as null.
        return this.ENTG_NOMBRE;
    }
    
    
}
