/*
 * Checks that the client agenda window lists today's appointments whether it is opened from the
 * main menu or from the appointment form's search button, and that typing in its search box
 * narrows the table. Before each test two appointments for today are inserted under a random
 * number. Afterwards the window is closed and both rows are deleted by NIT. The helper reads the
 * table's NIT column on the event thread, so the list matches what the window shows.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The client agenda (AgendaConsulta), from the menu "Agenda Cliente" and from the new client appointment's search button. */
class AgendaConsultaTest {

    private static final String PREFIJO = "TA4";

    /**
     * A random base between 900,000,000 and 989,999,999 keeps these NITs and numbers apart from
     * other runs; for example, base 912345678 gives the NITs "A49123456781" and "A49123456782".
     */
    private final int base = 900_000_000 + new Random().nextInt(90_000_000);
    private final String nitUno = "A4" + base + "1";
    private final String nitDos = "A4" + base + "2";
    private VentanaAgenda ventana;

    @BeforeEach
    void citas() throws Exception {
        // The date is written as year/month/day text, so both appointments fall on the day the
        // test runs.
        String hoy = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_CLIENTE (PREF_PRE, AGENDA_NUMERO, TERC_NIT, AGENDA_FECHA, AGENDA_NOMBREC, AGENDA_HORA, AGENDA_OBSERVACION)"
                + " VALUES (?, ?, ?, ?, ?, '09:00:00', 'RECOGE PEDIDO')", PREFIJO, base + "1", nitUno, hoy, "CLIENTE CONSULTA UNO " + base);
        Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_CLIENTE (PREF_PRE, AGENDA_NUMERO, TERC_NIT, AGENDA_FECHA, AGENDA_NOMBREC, AGENDA_HORA, AGENDA_OBSERVACION)"
                + " VALUES (?, ?, ?, ?, ?, '09:30:00', 'COMPRA')", PREFIJO, base + "2", nitDos, hoy, "CLIENTE CONSULTA DOS " + base);
    }

    @AfterEach
    void limpiar() throws Exception {
        CrearAgendamientoTest.cerrar(ventana);
        // Deleting by the two NITs removes only the rows this test inserted.
        Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_CLIENTE WHERE TERC_NIT IN (?, ?)", nitUno, nitDos);
    }

    /** The NITs the agenda's table shows. */
    private static List<Object> nits(AgendaConsulta agenda) throws Exception {
        return Apoyo.enEdt(() -> {
            JTable t = agenda.tablaTickets;
            List<Object> nits = new ArrayList<>();
            // Column 5 of the table holds the NIT, and the list keeps the table's row order.
            for (int i = 0; i < t.getRowCount(); i++) {
                nits.add(t.getValueAt(i, 5));
            }
            return nits;
        });
    }

    @Test
    void desdeElMenuListaYFiltraPorLoEscrito() throws Exception {
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "MnAbonosVentas5"));
        AgendaConsulta agenda = Apoyo.marco(VentanaAgenda.dpAgenda, AgendaConsulta.class);
        assertNotNull(agenda);
        // containsAll rather than equals, because other appointments for today may also be listed;
        // the message shows the NITs found.
        assertTrue(nits(agenda).containsAll(List.of(nitUno, nitDos)), nits(agenda).toString());

        // The lower-case text with the base is part only of the second name, "CLIENTE CONSULTA DOS
        // " plus base, so exactly one row is expected.
        Apoyo.escribir(AgendaConsulta.txtBusquedaTickets, "consulta dos " + base);
        assertEquals(List.of(nitDos), nits(agenda));
    }

    @Test
    void desdeLaBusquedaDelAgendamiento() throws Exception {
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "btClientes"));
        CrearAgendamiento cita = Apoyo.marco(VentanaAgenda.dpAgenda, CrearAgendamiento.class);
        // The appointment form's search button opens the agenda in the same desktop pane the form
        // lives in.
        Apoyo.clic(cita.btBuscaAgenda);
        AgendaConsulta agenda = Apoyo.marco(VentanaAgenda.dpAgenda, AgendaConsulta.class);
        assertNotNull(agenda);
        assertTrue(nits(agenda).containsAll(List.of(nitUno, nitDos)), nits(agenda).toString());
    }
}
