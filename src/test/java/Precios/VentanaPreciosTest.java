/*
 * Checks VentanaPrecios in two ways: disposing it frees its connection, and a search for part of
 * an article name lists matching articles with the inactive one drawn in red. Two articles
 * carrying a random "ZQ" marker are seeded and removed in finally.
 */
package Precios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** Article search by part of the name; the inactive article is drawn red. */
class VentanaPreciosTest {

    private static Color texto(JTable tabla, int fila) {
        // Prepares the renderer for name column 2 the way painting would, so the foreground
        // includes any colour set per row.
        return tabla.prepareRenderer(tabla.getCellRenderer(fila, 2), fila, 2).getForeground();
    }

    @Test
    void cerrarLaVentanaLiberaSuConexion() throws Exception {
        long antes = Apoyo.conexiones();
        VentanaPrecios ventana = Apoyo.enEdt(() -> new VentanaPrecios(Apoyo.USUARIO.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        Apoyo.enEdt(ventana::dispose);
        assertTrue(Apoyo.esperar(() -> Apoyo.conexiones() <= antes));
    }

    @Test
    void buscaPorParteDelNombreYMarcaElInactivo() throws Exception {
        // A random eight-digit marker makes the name search match only these two articles.
        String marca = "ZQ" + ThreadLocalRandom.current().nextInt(10_000_000, 99_999_999);
        Apoyo.ejecutar("INSERT INTO ARTICULOS (ARTI_COD, ARTI_NOMBRE, ARTI_PRECIO, ARTI_ESTADO) VALUES (?, ?, 1500, 'A')", marca + "A", "TORNILLO " + marca + " ACTIVO");
        Apoyo.ejecutar("INSERT INTO ARTICULOS (ARTI_COD, ARTI_NOMBRE, ARTI_PRECIO, ARTI_ESTADO) VALUES (?, ?, 900, 'I')", marca + "I", "TORNILLO " + marca + " INACTIVO");
        VentanaPrecios ventana = Apoyo.enEdt(() -> new VentanaPrecios(Apoyo.USUARIO.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        try {
            // Lower-case text starting mid-word ("llo"); then VK_O is pressed and released through
            // the field's key listeners, and the grid is read right after.
            Apoyo.enEdt(() -> ventana.txtBusquedaArticulo.setText("llo " + marca.toLowerCase()));
            Apoyo.tecla(ventana.txtBusquedaArticulo, KeyEvent.VK_O);
            JTable tabla = ventana.tablaArticulos;
            // Exactly two rows, active first: black for 'A', red for 'I'.
            assertEquals(2, tabla.getRowCount());
            assertEquals("TORNILLO " + marca + " ACTIVO", tabla.getValueAt(0, 2));
            assertEquals("TORNILLO " + marca + " INACTIVO", tabla.getValueAt(1, 2));
            assertEquals(Color.BLACK, Apoyo.enEdt(() -> texto(tabla, 0)));
            assertEquals(Color.RED, Apoyo.enEdt(() -> texto(tabla, 1)));
        } finally {
            Apoyo.enEdt(ventana::dispose);
            Apoyo.ejecutar("DELETE FROM ARTICULOS WHERE ARTI_COD IN (?, ?)", marca + "A", marca + "I");
        }
    }
}
