/*
 * Drives the supplier agenda end to end against a real database. Each test inserts its own
 * supplier, delivery person and appointment, opens VentanaAgenda, opens the agenda frame from its
 * menu, then selects the appointment row and presses function keys as a user does. Dialogs are
 * answered through Apoyo, and results are checked both in the table and by reading
 * REPORT_AGENDA_PROVEEDOR and MENSAJERIA directly. One configuration value is forced to SI before
 * each test and restored afterwards, and limpiar deletes every row the test created, so tests do
 * not see each other's data.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Clases.Entregadores;
import Pruebas.Apoyo;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The supplier agenda opened from VentanaAgenda's menu "Agenda Proveedor", its list and
 * the F1-F7 steps of one appointment, through the dialogs the program opens.
 */
class AgenProvConsultaTest {

    private static final String PREFIJO = "TA3";
    private static final String AVISO = "INSERTAR NOTIFICACION DE LLEGADA DE CLIENTE";
    private static final AtomicInteger CONTADOR = new AtomicInteger();

    /**
     * A per-instance key of up to 8 digits. The last 7 digits of the clock are shifted left one
     * place and a counter digit is added, so instances created in the same millisecond still
     * differ. For example, clock digits 1234567 with counter 3 give 12345673. JUnit creates one
     * instance per test method, so each test gets its own rows.
     */
    private final long n = (System.currentTimeMillis() % 10000000L) * 10 + CONTADOR.getAndIncrement() % 10;
    private final String numero = String.valueOf(n);
    private final String nit = "A3" + n;
    private final String nombre = "PROVEEDOR A3 " + n;
    private final String entregador = "ENTREGADOR A3 " + n;
    /**
     * The largest n, 99999999, gives 1199999999, which still fits in an int.
     */
    private final int entgId = 1100000000 + (int) n;
    /**
     * The configuration value found before the test, written back in limpiar.
     */
    private String avisoAntes;
    private VentanaAgenda ventana;
    private AgenProvConsulta agenda;

    @BeforeEach
    void preparar() throws Exception {
        // The supplier must exist before the appointment that carries its NIT.
        Apoyo.ejecutar("INSERT INTO TERCEROS (TERC_NIT, TERC_NOM, TERC_ESTADO) VALUES (?, ?, 'S')", nit, nombre);
        Apoyo.ejecutar("INSERT INTO ENTREGADORES (ENTG_ID, ENTG_NOMBRE, ENTG_ACTIVO) VALUES (?, ?, 'S')", entgId, entregador);
        // As ProveedorAgendamiento saves it: two attendees, normal priority, with appointment.
        Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_PROVEEDOR (PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA,"
                + " APROV_OBSERVACION, APROV_ORDEN, APROV_ANULADO, APROV_CITA, APROV_ASISTENTES, APROV_HFIN, APROV_PRIORIDAD)"
                + " VALUES (?, ?, ?, ?, ?, ?, 'TRAE MERCANCIA', '', 'N', 'S', 2, ?, 'N')",
                PREFIJO, numero, nit, nombre, Date.valueOf(LocalDate.now()), Time.valueOf("09:00:00"), Time.valueOf("09:30:00"));
        // The value is read before it is overwritten, so limpiar can restore it even when it was
        // null.
        avisoAntes = (String) Apoyo.valor("SELECT VALOR FROM REPORT_CONFIGURACION WHERE MODULO = 'AGENDA' AND OPCION = 'AGENDA' AND CLAVE = ?", AVISO);
        Apoyo.ejecutar("UPDATE REPORT_CONFIGURACION SET VALOR = 'SI' WHERE MODULO = 'AGENDA' AND OPCION = 'AGENDA' AND CLAVE = ?", AVISO);

        // Opens the main agenda window as the test user; the agenda frame is then opened from its
        // menu item, looked up by field name.
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);
        Apoyo.clic(Apoyo.<JMenuItem>campo(ventana, "MnAbonosVentas4"));
        // Finds the internal frame the menu added to the desktop pane; null would mean the menu
        // did not open it.
        agenda = Apoyo.marco(VentanaAgenda.dpAgenda, AgenProvConsulta.class);
        assertNotNull(agenda, "el menu Agenda Proveedor abre la agenda");
    }

    @AfterEach
    void limpiar() throws Exception {
        // Dialogs left open by a failed step are closed first, so that the window can close and
        // the rows can be deleted.
        Apoyo.cerrarVentanas(JDialog.class);
        CrearAgendamientoTest.cerrar(ventana);
        Apoyo.avisos();
        Apoyo.ejecutar("UPDATE REPORT_CONFIGURACION SET VALOR = ? WHERE MODULO = 'AGENDA' AND OPCION = 'AGENDA' AND CLAVE = ?", avisoAntes, AVISO);
        Apoyo.ejecutar("DELETE FROM MENSAJERIA WHERE MENS_MENSAJE IN (?, ?)",
                "PROVEEDOR EN RECEPCION DE LOGISTICA: " + nombre, "MERCANCIA ALMACENADA: " + nombre);
        // Also removes the second appointment, numero plus "9", that the sorting test adds.
        Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO IN (?, ?)", PREFIJO, numero, numero + "9");
        Apoyo.ejecutar("DELETE FROM FACTURAS_COMPRA WHERE TERC_NIT = ?", nit);
        Apoyo.ejecutar("DELETE FROM REMISION_PROVEEDOR WHERE TERC_NIT = ?", nit);
        Apoyo.ejecutar("DELETE FROM ENTREGADORES WHERE ENTG_ID = ?", entgId);
        // TERCEROS goes last, after every other row that carries this NIT.
        Apoyo.ejecutar("DELETE FROM TERCEROS WHERE TERC_NIT = ?", nit);
    }

    @Test
    void llegadaRecepcionAlmacenamientoCalificacionYCierre() throws Exception {
        String hoy = new SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        // An invoice and a delivery note for this supplier, dated today, so the F2 lookups find
        // exactly one of each.
        Apoyo.ejecutar("INSERT INTO FACTURAS_COMPRA (PREF_PRE, FACO_NUMERO, FACO_NUMPROV, FACO_FECHA, FACO_IVAMONTO, FACO_TOTAL, FACO_SIMPLIFICADO, FACO_ANULADO, TERC_NIT)"
                + " VALUES ('FA3', ?, 'P-1', ?, 19, 119, 'N', 'N', ?)", (int) n, hoy, nit);
        Apoyo.ejecutar("INSERT INTO REMISION_PROVEEDOR (PREF_PRE, REPR_NUMERO, REPR_NUMPROV, REPR_FECHA, REPR_IVAMONTO, REPR_TOTAL, REPR_SIMPLIFICADO, REPR_ANULADO, TERC_NIT)"
                + " VALUES ('RA3', ?, 'R-1', ?, 0, 50, 'N', 'N', ?)", (int) n, hoy, nit);

        // F1: arrival, with who opens the process chosen in the message's combo.
        teclaEnCita(KeyEvent.VK_F1);
        // The arrival message is a dialog with a combo for who opens the process; it is found
        // among the showing windows on the event dispatch thread.
        JComboBox<?> quien = Apoyo.enEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return Apoyo.buscar((Container) w, JComboBox.class);
                }
            }
            return null;
        });
        Apoyo.enEdt(() -> quien.setSelectedItem(entregador));
        // Closing the message with the choice leads to a confirmation. Its text must name the
        // appointment as prefix-number-name.
        Apoyo.cerrarMensaje();
        assertTrue(Apoyo.responder(JOptionPane.YES_OPTION, null).contains(PREFIJO + "-" + numero + "-" + nombre));
        Object[] cita = cita("APROV_LLEGADA, APROV_ASESORINI");
        assertNotNull(cita[0]);
        assertEquals(entregador, cita[1]);
        // Column 8 of the list holds the arrival.
        assertNotNull(columna(8), "la lista muestra la llegada");

        // F2: technical reception, with the supplier's invoice and delivery note picked from their lookups.
        teclaEnCita(KeyEvent.VK_F2);
        Apoyo.responder(JOptionPane.YES_OPTION, null);
        // Lets the reception form fill itself from the appointment before its NIT is read.
        esperarEventos();
        assertNotNull(cita("APROV_RECTEC")[0]);
        assertEquals(nit, agenda.txtNitFacAgenda.getText());
        Apoyo.clic(agenda.btBuscaAgenda);
        // Exactly one row, because only one invoice was inserted for this NIT.
        assertEquals(1, Apoyo.enEdt(() -> AgenProvConsulta.tablaHistFacturas.getRowCount()));
        Apoyo.enEdt(() -> AgenProvConsulta.tablaHistFacturas.selectAll());
        Apoyo.clic(Apoyo.<AbstractButton>campo(agenda, "btSelecFacturasAgenda"));
        // The chosen invoice is written as its prefix followed by its number.
        assertEquals("FA3" + n, agenda.txtNumFacFacturacion.getText());
        Apoyo.clic(agenda.btBuscaRemAgenda);
        assertEquals(1, Apoyo.enEdt(() -> AgenProvConsulta.tablaHistRemision.getRowCount()));
        Apoyo.enEdt(() -> AgenProvConsulta.tablaHistRemision.selectAll());
        Apoyo.clic(Apoyo.<AbstractButton>campo(agenda, "btSelecRemisionesAgenda"));
        assertEquals("RA3" + n, agenda.txtNumRemFacturacion.getText());
        // Field values and combo choices are set on the event dispatch thread, as the user's input
        // would be.
        Apoyo.enEdt(() -> {
            agenda.txtCantOrdenes.setText("OC7");
            agenda.txtItemsFacAgenda.setText("12");
            agenda.txtCajasFacAgenda.setText("3");
            agenda.txtAyudantesProveedor.setText("4");
            elegirEntregador(Apoyo.campo(agenda, "ComboEntregadores"));
            Apoyo.<JComboBox<?>>campo(agenda, "ComboTipoTransporte").setSelectedItem("TERCERIZADO");
            agenda.txtTercerizoNombre.setText("TRANSPORTES A3");
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(agenda, "btRegistrarFacturacion"));
        cita = cita("APROV_FACTURA, APROV_REMISION, APROV_CAJAS, APROV_ITEMS, APROV_OPERARIO, APROV_NORDEN, APROV_TTRANS, APROV_TTRANSNOM, APROV_SALTRANS, APROV_ASISTENTES");
        assertEquals("FA3" + n, cita[0]);
        assertEquals("RA3" + n, cita[1]);
        assertEquals(3, cita[2]);
        assertEquals(12, cita[3]);
        assertEquals(entgId, cita[4]);
        assertEquals("OC7", cita[5]);
        assertEquals("TERCERIZADO", cita[6]);
        assertEquals("TRANSPORTES A3", cita[7]);
        assertNotNull(cita[8]);
        // Attendees were 2 at insert; the helpers count typed on the form replaces them with 4.
        assertEquals(4, cita[9]);
        Object destino = Apoyo.valor("SELECT VALOR FROM REPORT_CONFIGURACION WHERE MODULO = 'AGENDA' AND OPCION = 'AGENDA' AND CLAVE = 'USUARIO PARA ENVIAR MENSAJE DE NOTIFICACION'");
        // The reception notice must go to the user named in the configuration.
        assertEquals(destino, Apoyo.valor("SELECT MENS_DESTINO FROM MENSAJERIA WHERE MENS_MENSAJE = ?", "PROVEEDOR EN RECEPCION DE LOGISTICA: " + nombre));

        // F5: storage, with who stored it and the helpers.
        teclaEnCita(KeyEvent.VK_F5);
        Apoyo.responder(JOptionPane.YES_OPTION, null);
        esperarEventos();
        assertNotNull(cita("APROV_ALHINI")[0]);
        Apoyo.enEdt(() -> {
            elegirEntregador(Apoyo.campo(agenda, "ComboEntregadoresAlm"));
            agenda.txtAyudantesAlmProveedor.setText("2");
            agenda.txtAreaAlmRepObs.setText("ALMACENADO EN BODEGA 2");
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(agenda, "btRegistrarAlmacen"));
        cita = cita("APROV_ALPER, APROV_ALFIN, APROV_ALNUM, APROV_OBSERVACION");
        assertEquals(entregador, cita[0]);
        assertNotNull(cita[1]);
        assertEquals("2", cita[2]);
        assertEquals("ALMACENADO EN BODEGA 2", cita[3]);
        // Column 10 of the list holds the storage.
        assertNotNull(columna(10), "la lista muestra el almacenamiento");
        assertEquals(destino, Apoyo.valor("SELECT MENS_DESTINO FROM MENSAJERIA WHERE MENS_MENSAJE = ?", "MERCANCIA ALMACENADA: " + nombre));

        // F6: the rating window, filled from the appointment; its save writes the scores.
        teclaEnCita(KeyEvent.VK_F6);
        ProveedorCalificacion calificacion = Apoyo.marco(VentanaAgenda.dpAgenda, ProveedorCalificacion.class);
        assertNotNull(calificacion);
        assertEquals(nit, calificacion.txtNitCalifica.getText());
        // "SI" comes from APROV_CITA = 'S' in the inserted appointment.
        assertEquals("SI", calificacion.txtcitaCalifica.getText());
        Apoyo.enEdt(() -> {
            Apoyo.<JComboBox<?>>campo(calificacion, "ComboProductoCalifica").setSelectedItem("5");
            Apoyo.<JComboBox<?>>campo(calificacion, "ComboPuntualidadCalifica").setSelectedItem("4.5");
            Apoyo.<JComboBox<?>>campo(calificacion, "ComboDocumentoCalifica").setSelectedItem("3");
            calificacion.ComboObservacionCalifica.setSelectedItem("Faltante");
            calificacion.ComboCitaCalifica.setSelectedItem("Proveedor con mejora");
            elegirEntregador(calificacion.ComboAsesorCalifica);
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(calificacion, "btRegistrarCalifica"));
        cita = cita("APROV_CALFEC, APROV_CALPRO, APROV_CALPUN, APROV_CALDOC, APROV_CALOBS, APROV_CALPROV, APROV_CALTOT, APROV_ASECALIFICA");
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), cita[0]);
        // The total is the sum of the three scores: 5 + 4.5 + 3 = 12.5.
        assertEquals(0, new BigDecimal("12.5").compareTo((BigDecimal) cita[6]));
        assertEquals(0, new BigDecimal("4.5").compareTo((BigDecimal) cita[2]));
        assertEquals("Faltante", cita[4]);
        assertEquals("Proveedor con mejora", cita[5]);
        assertEquals(entregador, cita[7]);

        // F7: closed once rated; it leaves the list of open appointments.
        teclaEnCita(KeyEvent.VK_F7);
        assertTrue(Apoyo.responder(JOptionPane.YES_OPTION, null).contains(PREFIJO + "-" + numero));
        assertEquals("S", cita("APROV_TERMINA")[0]);
        // A closed appointment no longer appears among the open ones, so fila finds no row.
        assertEquals(-1, fila());
    }

    @Test
    void calificacionConUnaPuntuacionSinElegirLaGrabaEnCero() throws Exception {
        teclaEnCita(KeyEvent.VK_F6);
        ProveedorCalificacion calificacion = Apoyo.marco(VentanaAgenda.dpAgenda, ProveedorCalificacion.class);
        Apoyo.enEdt(() -> {
            Apoyo.<JComboBox<?>>campo(calificacion, "ComboProductoCalifica").setSelectedItem("4");
            Apoyo.<JComboBox<?>>campo(calificacion, "ComboPuntualidadCalifica").setSelectedItem("4.5");
            elegirEntregador(calificacion.ComboAsesorCalifica);
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(calificacion, "btRegistrarCalifica"));
        Object[] cita = cita("APROV_CALPRO, APROV_CALDOC, APROV_CALTOT");
        assertEquals(0, new BigDecimal("4").compareTo((BigDecimal) cita[0]));
        assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) cita[1]), "el documento sin elegir vale 0");
        // 4 + 4.5 + 0 = 8.5, with the unset document score counted as zero.
        assertEquals(0, new BigDecimal("8.5").compareTo((BigDecimal) cita[2]));
    }

    @Test
    void cierreSinCalificacionSeRechaza() throws Exception {
        // Closing is attempted before any rating exists.
        teclaEnCita(KeyEvent.VK_F7);
        Apoyo.responder(JOptionPane.YES_OPTION, null);
        assertTrue(Apoyo.avisos().stream().anyMatch(a -> a.contains("No puede cerrar el agendamiento si no tiene calificación.")));
        assertEquals("N", cita("APROV_TERMINA")[0]);
        // The rejected appointment stays open and in the list.
        assertTrue(fila() >= 0);
    }

    @Test
    void anulacionPideMotivo() throws Exception {
        teclaEnCita(KeyEvent.VK_F3);
        // A reason of spaces only counts as empty and is refused.
        Apoyo.responder(null, "   ");
        assertTrue(Apoyo.avisos().stream().anyMatch(a -> a.contains("No es posible dejar vacio el motivo de anulacion.")));
        assertEquals("N", cita("APROV_ANULADO")[0]);

        teclaEnCita(KeyEvent.VK_F3);
        // The second attempt checks the prompt's text and answers with a real reason.
        assertEquals("¿Motivo de la anulación?", Apoyo.responder(null, "SIN TRANSPORTE"));
        Object[] cita = cita("APROV_ANULADO, APROV_MOTIVO");
        assertEquals("S", cita[0]);
        assertEquals("SIN TRANSPORTE", cita[1]);
        assertEquals(-1, fila());
        // "Mostrar todas las citas" lists it again, marked cancelled.
        Apoyo.clicRaton(Apoyo.campo(agenda, "chkCitasConsultaAgenda"));
        // Column 9 holds the cancellation flag as a Boolean.
        assertEquals(Boolean.TRUE, columna(9));
    }

    @Test
    void anulacionConLaListaOrdenadaAnulaLaCitaElegida() throws Exception {
        // A second appointment of the same day listed above this one, until the user sorts by number.
        Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_PROVEEDOR (PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_ANULADO, APROV_CITA)"
                + " VALUES (?, ?, ?, ?, ?, ?, 'N', 'S')", PREFIJO, numero + "9", nit, nombre, Date.valueOf(LocalDate.now()), Time.valueOf("10:00:00"));
        Apoyo.clicRaton(Apoyo.campo(agenda, "chkCitasConsultaAgenda"));
        // Sorting by column 2 (the number) makes the view order differ from the model order.
        Apoyo.enEdt(() -> AgenProvConsulta.tablaTickets.getRowSorter().toggleSortOrder(2));
        int fila = fila();
        // Guards the test itself: if the two orders matched, cancelling the right row would not
        // prove that view indexes are converted.
        assertTrue(Apoyo.enEdt(() -> AgenProvConsulta.tablaTickets.convertRowIndexToModel(fila) != fila), "el orden cambia la fila");

        teclaEnCita(KeyEvent.VK_F3);
        Apoyo.responder(null, "SIN TRANSPORTE");
        assertEquals("S", cita("APROV_ANULADO")[0]);
        // The other appointment must be left untouched.
        assertEquals("N", Apoyo.valor("SELECT APROV_ANULADO FROM REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO = ?", PREFIJO, numero + "9"));
    }

    @Test
    void reagendamiento() throws Exception {
        teclaEnCita(KeyEvent.VK_F4);
        esperarEventos();
        // The rescheduling form is prefilled from the selected appointment, including its 2
        // attendees.
        assertEquals(nombre, Apoyo.<javax.swing.JTextField>campo(agenda, "txtNomReagendamientoProv").getText());
        assertEquals("2", agenda.txtAsisReagendamientoProv.getText());
        LocalDate nueva = LocalDate.now().plusDays(7);
        Apoyo.enEdt(() -> {
            agenda.clFechaReagendaPro.setDate(java.util.Date.from(nueva.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            agenda.SPIN_DATE_PROVEEDORPROV1.setValue(hora(14, 30));
            agenda.SPIN_DATE_PROVEEDORPROV2.setValue(hora(15, 15));
            agenda.txtAsisReagendamientoProv.setText("3");
            Apoyo.<JComboBox<?>>campo(agenda, "ComboPrioridadPorveedorPro").setSelectedItem("ALTA");
            Apoyo.<javax.swing.JTextArea>campo(agenda, "txtAreaReagendamientoProv").setText("REAGENDADO");
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(agenda, "btRegistrarFacturacion1"));
        Object[] cita = cita("APROV_FECHA, APROV_HORA, APROV_HFIN, APROV_PRIORIDAD, APROV_ASISTENTES, APROV_OBSERVACION");
        assertEquals(Date.valueOf(nueva), cita[0]);
        assertEquals(Time.valueOf("14:30:00"), cita[1]);
        assertEquals(Time.valueOf("15:15:00"), cita[2]);
        // The priority chosen as ALTA is stored as "A".
        assertEquals("A", cita[3]);
        assertEquals(3, cita[4]);
        assertEquals("REAGENDADO", cita[5]);
        // After a successful save the rescheduling dialog is hidden.
        assertFalse(agenda.ReagendamientoProveedor.isShowing());
    }

    /** Selects this test's appointment in the list and presses the key on it, as the user does. */
    private void teclaEnCita(int tecla) throws Exception {
        int fila = fila();
        assertTrue(fila >= 0, "la cita esta en la lista");
        // changeSelection takes a view index, which is what fila returns.
        Apoyo.enEdt(() -> AgenProvConsulta.tablaTickets.changeSelection(fila, 1, false, false));
        Apoyo.tecla(AgenProvConsulta.tablaTickets, tecla);
    }

    /** The list row of this test's appointment, or -1. */
    private int fila() throws Exception {
        // Searches the rows as displayed, matching the prefix in column 1 and the number in column
        // 2, so the index works both for getValueAt and for selection.
        return Apoyo.enEdt(() -> {
            JTable tabla = AgenProvConsulta.tablaTickets;
            for (int i = 0; i < tabla.getRowCount(); i++) {
                if (PREFIJO.equals(tabla.getValueAt(i, 1)) && numero.equals(tabla.getValueAt(i, 2))) {
                    return i;
                }
            }
            return -1;
        });
    }

    private Object columna(int columna) throws Exception {
        int fila = fila();
        // Reads through the view row, so it gives the value shown on screen.
        return Apoyo.enEdt(() -> AgenProvConsulta.tablaTickets.getValueAt(fila, columna));
    }

    private Object[] cita(String columnas) throws Exception {
        // Takes the first row returned; prefix and number identify this test's appointment.
        return Apoyo.filas("SELECT " + columnas + " FROM REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO = ?", PREFIJO, numero).get(0);
    }

    private void elegirEntregador(JComboBox<Entregadores> combo) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            // Matched by ENTG_ID rather than by displayed text. The search fails the test when the
            // delivery person inserted in preparar is missing.
            if (combo.getItemAt(i).getENTG_ID() == entgId) {
                combo.setSelectedIndex(i);
                return;
            }
        }
        throw new AssertionError("sin " + entregador + " en el combo");
    }

    /** Lets the window-opened handlers of a dialog just shown run. */
    private static void esperarEventos() throws Exception {
        // Each pass waits for the events queued before it. The second pass also catches events
        // posted while the first one ran, such as work queued by a window-opened handler.
        Apoyo.enEdt(() -> { });
        Apoyo.enEdt(() -> { });
    }

    private static java.util.Date hora(int h, int m) {
        // Today's date at the given hour and minute, with seconds at zero; milliseconds are left
        // as the clock gave them.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, m);
        c.set(Calendar.SECOND, 0);
        return c.getTime();
    }
}
