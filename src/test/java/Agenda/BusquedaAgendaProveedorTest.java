/*
 * Checks that the supplier appointment search filters by name or by number, depending on the
 * selected radio button. Two appointments dated 2031-04-01 whose numbers share a prefix are
 * inserted before the test and deleted by that prefix afterwards. The helper selects the mode,
 * sets the text, presses Enter and reads the number column of the table model.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Pruebas.Apoyo;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JRadioButton;
import javax.swing.table.TableModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The search box of the supplier agenda keeps the appointments matching the chosen mode. */
class BusquedaAgendaProveedorTest {

    private static final String PREFIJO = "PX3";
    /**
     * The milliseconds in base 36 and upper case give a short prefix shared by both numbers, which
     * limpiar matches with STARTING WITH.
     */
    private final String base = Long.toString(System.currentTimeMillis() % 100000000L, 36).toUpperCase();

    @BeforeEach
    void preparar() throws Exception {
        String[][] citas = {{"A", "PROVEEDOR " + base + " UNO"}, {"B", "PROVEEDOR " + base + " DOS"}};
        for (String[] cita : citas) {
            Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_PROVEEDOR (PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_CITA) VALUES (?, ?, '900', ?, ?, '08:00:00', 'S')",
                    PREFIJO, base + cita[0], cita[1], Date.valueOf("2031-04-01"));
        }
    }

    @AfterEach
    void limpiar() throws Exception {
        Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO STARTING WITH ?", PREFIJO, base);
    }

    @Test
    void buscaPorNombreYPorNumero() throws Exception {
        AgenProvConsulta consulta = Apoyo.enEdt(() -> new AgenProvConsulta(Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));

        // The name is typed in lower case, so the name search must match regardless of case; of
        // the two rows, only "... DOS" matches.
        assertEquals(List.of(base + "B"), buscar(consulta.rdBusquedaNombre, base.toLowerCase() + " dos"));
        assertEquals(List.of(base + "A"), buscar(consulta.rdBusquedaCodigo, base + "A"));
        Apoyo.enEdt(consulta::dispose);
    }

    /** Chooses the mode, types the text and presses Enter; the NUMERO column of the rows listed. */
    private List<String> buscar(JRadioButton modo, String texto) throws Exception {
        Apoyo.clic(modo);
        // The text is set directly, and only Enter is sent as a key press, which starts the
        // search.
        Apoyo.enEdt(() -> AgenProvConsulta.txtBusquedaTickets.setText(texto));
        Apoyo.tecla(AgenProvConsulta.txtBusquedaTickets, KeyEvent.VK_ENTER);
        return Apoyo.enEdt(() -> {
            TableModel modelo = AgenProvConsulta.tablaTickets.getModel();
            List<String> numeros = new ArrayList<>();
            for (int i = 0; i < modelo.getRowCount(); i++) {
                // Column 2 of the model holds the appointment number.
                numeros.add((String) modelo.getValueAt(i, 2));
            }
            return numeros;
        });
    }
}
