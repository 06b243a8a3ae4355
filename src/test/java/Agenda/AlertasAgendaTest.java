/*
 * Checks that the main window's one-minute timer shows today's pending client appointment as a
 * system tray message and sets its AGENDA_NOTIFICA to "S", so a later pass skips it. Before the
 * test it records the tray icons already present and inserts an appointment for today at 23:30.
 * Afterwards it stops the timer, disposes the window, removes only the icons added since, and
 * deletes the row. The test stops the real timer, fires its listeners by hand, and reads the
 * balloon windows that appear after each pass.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;
import java.awt.Container;
import java.awt.Label;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import javax.swing.Timer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * VentanaAgenda's one-minute timer shows today's client appointment in the system tray
 * and marks it notified, so a later pass does not show it again.
 */
class AlertasAgendaTest {

    private static final String PREFIJO = "TA8";

    /**
     * The current milliseconds modulo one billion give a number of at most nine digits that
     * differs between runs.
     */
    private final String numero = String.valueOf(System.currentTimeMillis() % 1000000000L);
    /**
     * The tray text is expected to name the appointment as "TA8-" followed by the number.
     */
    private final String cita = PREFIJO + "-" + numero;
    /**
     * An identity set, so a balloon window is counted once even if it stays on screen across
     * several passes.
     */
    private final Set<Window> globosVistos = Collections.newSetFromMap(new IdentityHashMap<>());
    private List<TrayIcon> iconosAntes;
    private VentanaAgenda ventana;
    private Timer reloj;

    @BeforeEach
    void preparar() throws Exception {
        assertTrue(SystemTray.isSupported(), "la pantalla de pruebas tiene bandeja del sistema");
        // Icons already in the tray are left alone by limpiar; only icons added during the test
        // are removed.
        iconosAntes = Arrays.asList(SystemTray.getSystemTray().getTrayIcons());
        Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_CLIENTE (PREF_PRE, AGENDA_NUMERO, TERC_NIT, AGENDA_FECHA, AGENDA_NOMBREC, AGENDA_HORA, AGENDA_ANULADO, AGENDA_CUMPLIO, AGENDA_EVENTO, AGENDA_CITA)"
                + " VALUES (?, ?, '900', ?, 'CLIENTE ALERTA', ?, 'N', 'N', 'COMPRA', 'S')",
                PREFIJO, numero, new SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()), Time.valueOf("23:30:00"));
    }

    @AfterEach
    void limpiar() throws Exception {
        Apoyo.enEdt(() -> {
            if (reloj != null) {
                reloj.stop();
            }
            if (ventana != null) {
                ventana.dispose();
            }
            for (TrayIcon icono : SystemTray.getSystemTray().getTrayIcons()) {
                if (!iconosAntes.contains(icono)) {
                    SystemTray.getSystemTray().remove(icono);
                }
            }
        });
        Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_CLIENTE WHERE PREF_PRE = ? AND AGENDA_NUMERO = ?", PREFIJO, numero);
    }

    @Test
    void avisaLaCitaDeHoyUnaSolaVez() throws Exception {
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);
        // The timer field may not be set the moment the window opens, so the test waits until it
        // exists.
        assertTrue(Apoyo.esperar(() -> Apoyo.campo(ventana, "timerReloj") != null), "la ventana abierta arranca el reloj");
        reloj = Apoyo.campo(ventana, "timerReloj");
        assertTrue(reloj.isRunning());
        assertEquals(60000, reloj.getDelay());
        // Stopping the timer lets the test run passes itself instead of waiting a minute between
        // them.
        Apoyo.enEdt(reloj::stop);

        // Each pass marks one appointment (the newest): others' appointments of today may come first.
        List<String> mostrados = new ArrayList<>();
        // Up to 20 passes, stopping as soon as the row reads "S". Only the last pass's messages
        // are kept, and that is the pass that marked this appointment.
        for (int i = 0; i < 20 && !"S".equals(notificada()); i++) {
            mostrados = pasada();
        }
        assertEquals("S", notificada());
        assertTrue(mostrados.stream().anyMatch(m -> m.contains("CITA " + cita + " HOY A LAS 23:30: CLIENTE ALERTA")), mostrados.toString());

        // A further pass must not show the appointment again, and the flag must still be "S".
        assertFalse(pasada().stream().anyMatch(m -> m.contains(cita)), "la siguiente pasada no la repite");
        assertEquals("S", notificada());
    }

    private Object notificada() throws Exception {
        // assertNotNull fails the test if the row is gone or the column is null.
        Object valor = Apoyo.valor("SELECT AGENDA_NOTIFICA FROM REPORT_AGENDA_CLIENTE WHERE PREF_PRE = ? AND AGENDA_NUMERO = ?", PREFIJO, numero);
        assertNotNull(valor);
        return valor;
    }

    /** Runs one pass of the timer on the event thread; the texts of the tray messages it showed. */
    private List<String> pasada() throws Exception {
        // The icon count before the pass; a larger count afterwards means the pass added a tray
        // icon and so showed a message.
        int iconos = SystemTray.getSystemTray().getTrayIcons().length;
        Apoyo.enEdt(() -> {
            for (ActionListener l : reloj.getActionListeners()) {
                l.actionPerformed(new ActionEvent(reloj, ActionEvent.ACTION_PERFORMED, null));
            }
        });
        boolean mostro = SystemTray.getSystemTray().getTrayIcons().length > iconos;
        List<String> textos = new ArrayList<>();
        // With a new icon it waits up to 5 seconds and stops at the first balloon; without one it
        // keeps watching for the full second.
        long fin = System.currentTimeMillis() + (mostro ? 5000 : 1000);
        while (System.currentTimeMillis() < fin && (textos.isEmpty() || !mostro)) {
            Thread.sleep(100);
            textos.addAll(Apoyo.enEdt(this::globosNuevos));
        }
        return textos;
    }

    /** The texts of the tray balloons shown since the last look (on X11 each is a window of labels). */
    private List<String> globosNuevos() {
        List<String> textos = new ArrayList<>();
        for (Window w : Window.getWindows()) {
            // Balloons are recognised by a class name ending in "$Balloon"; add returns false for
            // a window already seen, so old balloons are skipped.
            if (w.isShowing() && w.getClass().getName().endsWith("$Balloon") && globosVistos.add(w)) {
                StringBuilder s = new StringBuilder();
                for (Label l : Apoyo.todos((Container) w, Label.class)) {
                    s.append(l.getText()).append(' ');
                }
                textos.add(s.toString());
            }
        }
        return textos;
    }
}
