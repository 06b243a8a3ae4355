/*
 * Checks VentanaMantenimiento in two ways: disposing it brings the test user's connection count
 * back to its earlier value, and a value saved from its configuration grid is what
 * LEE_CONFIGURACION_REPORT returns. The test row uses a random key and is removed in finally.
 */
package Mantenimiento;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import java.sql.CallableStatement;
import java.sql.Types;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** A setting changed in Configuración is what LEE_CONFIGURACION_REPORT then returns. */
class VentanaMantenimientoTest {

    @Test
    void cerrarLaVentanaLiberaSuConexion() throws Exception {
        long antes = Apoyo.conexiones();
        VentanaMantenimiento ventana = Apoyo.enEdt(() -> new VentanaMantenimiento(Apoyo.USUARIO.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        Apoyo.enEdt(ventana::dispose);
        assertTrue(Apoyo.esperar(() -> Apoyo.conexiones() <= antes));
    }

    @Test
    void grabaElValorQueLuegoLeeLaConfiguracion() throws Exception {
        // A random seven-digit suffix picks out this run's row among the PRUEBAS/M1 settings.
        String clave = "PRUEBA M1 " + ThreadLocalRandom.current().nextInt(1_000_000, 9_999_999);
        Apoyo.ejecutar("INSERT INTO REPORT_CONFIGURACION (MODULO, OPCION, CLAVE, VALOR) VALUES ('PRUEBAS', 'M1', ?, 'ANTES')", clave);
        VentanaMantenimiento ventana = Apoyo.enEdt(() -> new VentanaMantenimiento(Apoyo.USUARIO.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        try {
            JTable tabla = ventana.tablaConfiguracion;
            // Finds the row whose column 2 holds the key and selects it on the event thread;
            // txtValor then must show "ANTES".
            int fila = Apoyo.enEdt(() -> {
                for (int i = 0; i < tabla.getRowCount(); i++) {
                    if (clave.equals(tabla.getValueAt(i, 2))) {
                        tabla.setRowSelectionInterval(i, i);
                        return i;
                    }
                }
                return -1;
            });
            assertTrue(fila >= 0);
            assertEquals("ANTES", ventana.txtValor.getText());
            Apoyo.enEdt(() -> ventana.txtValor.setText("DESPUES"));
            Apoyo.clic(ventana.btGrabar);
            assertTrue(Apoyo.avisos().toString().contains("Valor grabado."));
            // The grid's value column, 3, must show the saved value without a reload.
            assertEquals("DESPUES", tabla.getValueAt(fila, 3));
            // Asks the procedure over Apoyo's connection; the fourth parameter is its VARCHAR
            // output.
            try (CallableStatement cs = Apoyo.conexion().prepareCall("EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)")) {
                cs.setString(1, "PRUEBAS");
                cs.setString(2, "M1");
                cs.setString(3, clave);
                cs.registerOutParameter(4, Types.VARCHAR);
                cs.execute();
                assertEquals("DESPUES", cs.getString(4));
            }
        } finally {
            // Runs even when an assertion fails: disposes the window, then deletes the seeded
            // setting.
            Apoyo.enEdt(ventana::dispose);
            Apoyo.ejecutar("DELETE FROM REPORT_CONFIGURACION WHERE MODULO = 'PRUEBAS' AND OPCION = 'M1' AND CLAVE = ?", clave);
        }
    }
}
