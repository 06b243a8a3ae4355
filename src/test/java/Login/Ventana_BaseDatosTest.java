package Login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import org.junit.jupiter.api.Test;

/** S4: the database window tells whether the server of the route answers. */
class Ventana_BaseDatosTest {

    @Test
    void servidorDisponibleParaUnaRutaBuena() throws Exception {
        // The state label is read straight after construction, so the server check runs inside the
        // constructor.
        Ventana_BaseDatos ventana = Apoyo.enEdt(() -> new Ventana_BaseDatos(Apoyo.USUARIO.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA));
        try {
            assertEquals("Servidor disponible", ventana.lbEstado.getText());
            int fin = Apoyo.enEdt(() -> ventana.lbEstado.getY() + ventana.lbEstado.getHeight());
            // The label's bottom edge must lie within the content pane, so the text is not cut
            // off.
            assertTrue(fin <= ventana.getContentPane().getHeight(), "el estado se ve entero");
        } finally {
            Apoyo.enEdt(ventana::dispose);
            // Closing it shows again the menu of VentanaMenu.btBasedatos, left by any earlier login.
            Apoyo.cerrarVentanas(VentanaMenu.class);
        }
    }
}
