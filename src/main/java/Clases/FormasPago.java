package Clases;

import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;

/**
 *
 * POJO TABLA FORMAS_PAGO
 */
public class FormasPago {

    private int fopa_id;
    private String fopa_nom;

    public int getFopa_id() {
        return fopa_id;
    }

    public void setFopa_id(int fopa_id) {
        this.fopa_id = fopa_id;
    }

    public String getFopa_nom() {
        return fopa_nom;
    }

    public void setFopa_nom(String fopa_nom) {
        this.fopa_nom = fopa_nom;
    }

    /**
     * Constructor
     * @param fopa_id
     * @param fopa_nom
     */
    public FormasPago(int fopa_id, String fopa_nom) {
        this.fopa_id = fopa_id;
        this.fopa_nom = fopa_nom;
    }

    /**
     * Constructor vacio
     */
    public FormasPago() {
    }

   
    /**
     * Metodo para establecer al jcombo con las datos contenidos en la bd
     *
     * @param ComboFormaGasto
     * @param user
     * @param pass
     * @param ruta
     * @param compania
     */
    public void MostrarFormas(JComboBox<FormasPago> ComboFormaGasto, String user, String pass, String ruta, String compania) {

        // Loads every row of FORMAS_PAGO with no filter or ordering and appends it to the combo,
        // which is not cleared first.
        try {

            ServiciosBD con = new ServiciosBD();

            con.conectarcompanias(user, pass, ruta, compania);
            //RETORNA LOS REGISTROS DE LA BASE DE DATOS
            ResultSet rs = con.consultar("SELECT FOPA_ID, FOPA_NOM FROM FORMAS_PAGO");

            while (rs.next()) {

                // Each item keeps id and name, so callers read the id back from the selected item.
                ComboFormaGasto.addItem(new FormasPago(rs.getInt("FOPA_ID"), rs.getString("FOPA_NOM")));

            }
            con.cerrar();

        } catch (Exception ex) {
            // Items added before the failure stay in the combo. The name in the dialog is this
            // instance's field, not the failing row.
            Logger.getLogger(FormasPago.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "ERROR AL MOSTRAR LAS FORMAS PAGO" + fopa_nom);
        }
    }

    /**
     * JComboBox shows this text for each item.
     */
    @Override
    public String toString() {
        return fopa_nom;
    }

}
