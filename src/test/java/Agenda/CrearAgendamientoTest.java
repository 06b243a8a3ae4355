/*
 * Drives the Agenda window against the company database through the Apoyo helpers: it clicks
 * buttons, types keys, reads private fields and queries tables. The main test inserts a payment
 * method, a sales point, two clients and one quote, order and invoice. It then builds an
 * appointment through the form and its lookup dialogs and checks the saved REPORT_AGENDA_CLIENTE
 * row, deleting its data in a finally block. The other tests cover connection release and the
 * clock timer on close, a user without permission, document buttons pressed with no NIT, and the
 * case of no active prefix. Every test opens its window with abrir; cerrarVentana closes it
 * afterwards.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Clases.FormasPago;
import Pruebas.Apoyo;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A new client appointment, from VentanaAgenda's "Clientes" button to the saved row. */
class CrearAgendamientoTest {

    /**
     * Today's date in yyyy/MM/dd, used both as the inserted document dates and as the expected
     * AGENDA_FECHA. It is computed once, when the class loads.
     */
    private static final String HOY = new SimpleDateFormat("yyyy/MM/dd").format(new Date());

    /**
     * The window of the running test. A test sets it to null when it disposes the window itself.
     */
    private VentanaAgenda ventana;

    /** Opens the Agenda window as the menu does: user upper-cased, screen size, shown, maximized. */
    static VentanaAgenda abrir(String usuario) throws Exception {
        // Swing work goes through Apoyo.enEdt, which hands the built window back to the test.
        return Apoyo.enEdt(() -> {
            VentanaAgenda v = new VentanaAgenda(usuario.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA);
            v.setSize(java.awt.Toolkit.getDefaultToolkit().getScreenSize());
            v.setVisible(true);
            v.setExtendedState(VentanaAgenda.MAXIMIZED_BOTH);
            return v;
        });
    }

    /** Closes the Agenda window, its frames and its alert timer. */
    static void cerrar(VentanaAgenda v) throws Exception {
        // v is null when abrir failed or the test already gave up its window.
        if (v != null) {
            Apoyo.enEdt(() -> {
                // The timer is read from the window's private field, and the null check covers a
                // window without one.
                Timer t = Apoyo.campo(v, "timerReloj");
                if (t != null) {
                    t.stop();
                }
                // The desktop is reached through the class, not the window. Its frames would
                // otherwise stay behind and show up in the next test's frame lookups and frame
                // count.
                for (JInternalFrame f : VentanaAgenda.dpAgenda.getAllFrames()) {
                    f.dispose();
                }
                v.dispose();
            });
        }
    }

    @AfterEach
    void cerrarVentana() throws Exception {
        cerrar(ventana);
    }

    private static String texto(Object frame, String campo) throws Exception {
        return Apoyo.enEdt(() -> Apoyo.<JTextField>campo(frame, campo).getText());
    }

    /** Opens a document dialog with its button, picks its only row and clicks its selection button. */
    private static void elegirDocumento(CrearAgendamiento cita, String buscar, String dialogo, JTable tabla,
            String seleccionar, String numero) throws Exception {
        Apoyo.clic(Apoyo.campo(cita, buscar));
        JDialog d = Apoyo.campo(cita, dialogo);
        assertTrue(Apoyo.enEdt(d::isShowing), dialogo);
        assertEquals(1, (int) Apoyo.enEdt(tabla::getRowCount), dialogo);
        // Column 2 of each history table holds the document number.
        assertEquals(numero, Apoyo.enEdt(() -> tabla.getValueAt(0, 2)));
        Apoyo.enEdt(() -> tabla.changeSelection(0, 1, false, false));
        Apoyo.clic(Apoyo.campo(cita, seleccionar));
        assertFalse(Apoyo.enEdt(d::isShowing), dialogo);
    }

    @Test
    void registraLaCitaConClienteDocumentosYHorario() throws Exception {
        // base falls between 900,000,000 and 989,999,999, so base + 1 still fits in an int. The
        // same value serves as PTVT_ID, FOPA_ID, document number and ids, so a single number links
        // the inserted rows and the deletes in finally.
        int base = 900_000_000 + new Random().nextInt(90_000_000);
        String nitA = String.valueOf(base);
        String nitB = String.valueOf(base + 1);
        String nombreA = "CLIENTE CITA " + nitA;
        String nombreB = "CLIENTE CITA " + nitB;
        try {
            // Created before the window opens, so the payment combo filled by the form can list
            // FOPA_ID base.
            Apoyo.ejecutar("INSERT INTO PUNTO_VENTA (PTVT_ID, PTVT_NOM) VALUES (?, 'PUNTO PRUEBA')", base);
            Apoyo.ejecutar("INSERT INTO FORMAS_PAGO (FOPA_ID, FOPA_NOM) VALUES (?, 'CONTADO PRUEBA')", base);
            // Client B is found by typing its NIT; client A is picked from the list and owns the
            // documents.
            for (String[] c : new String[][]{{nitA, nombreA}, {nitB, nombreB}}) {
                Apoyo.ejecutar("INSERT INTO TERCEROS (TERC_NIT, TERC_NOM, TERC_CIU, CIUD_COD) VALUES (?, ?, 'BOGOTA', '11001')", c[0], c[1]);
                Apoyo.ejecutar("INSERT INTO CLIENTES (TERC_NIT, CLIE_COD, CLIE_ESTADO) VALUES (?, ?, 'A')", c[0], c[0]);
            }
            Apoyo.ejecutar("INSERT INTO COTIZACIONES (PREF_PRE, COTI_NUMERO, COTI_FECHA, COTI_NOMTERC, TIDO_COD, COTI_TOTAL, COTI_IVAMONTO, TERC_NIT, PTVT_ID) VALUES ('CT', ?, ?, ?, 1, 100, 19, ?, ?)", base, HOY, nombreA, nitA, base);
            Apoyo.ejecutar("INSERT INTO PEDIDOS (PEDI_ID, PREF_PRE, PEDI_NUMERO, PEDI_FECHA, PEDI_NOMTERC, TIDO_COD, PEDI_TOTAL, PEDI_IVAMONTO, TERC_NIT, PTVT_ID) VALUES (?, 'PD', ?, ?, ?, 2, 200, 38, ?, ?)", base, base, HOY, nombreA, nitA, base);
            Apoyo.ejecutar("INSERT INTO FACTURAS (FACT_ID, PREF_PRE, FACT_NUMERO, FACT_FECHA, FACT_NOMCLIENTE, FACT_TOTAL, FACT_IVAMONTO, TERC_NIT, PTVT_ID) VALUES (?, 'FV', ?, ?, ?, 300, 57, ?, ?)", base, base, HOY, nombreA, nitA, base);
            // The next AC number for TIDO_COD 1, which the new form must show.
            String numero = String.valueOf(Apoyo.valor("SELECT NUMERO_PREFIJO FROM REPORT_PREFIJOS WHERE PREF_PREFIJO = 'AC' AND TIDO_COD = 1"));

            ventana = abrir(Apoyo.USUARIO);
            Apoyo.clic(Apoyo.campo(ventana, "btClientes"));
            CrearAgendamiento cita = Apoyo.marco(VentanaAgenda.dpAgenda, CrearAgendamiento.class);
            assertNotNull(cita);
            assertEquals(numero, texto(cita, "txtNumeroAgenda"));

            // A client by NIT: typed, then Enter.
            Apoyo.enEdt(() -> cita.txtNitCliente.setText(nitB));
            // Enter in the NIT field is what fills the client name.
            Apoyo.tecla(cita.txtNitCliente, KeyEvent.VK_ENTER);
            assertEquals(nombreB, texto(cita, "txtNombreCliente"));

            // Another one picked from the client list the form opens.
            Apoyo.clic(cita.btBuscaCliente);
            AgendaClientes lista = Apoyo.marco(VentanaAgenda.dpAgenda, AgendaClientes.class);
            assertNotNull(lista);
            // Switches the client list to search by NIT before typing.
            Apoyo.clic(Apoyo.campo(lista, "rdBusquedaNit"));
            Apoyo.enEdt(() -> lista.txtBusquedaCliente.setText(nitA));
            Apoyo.tecla(lista.txtBusquedaCliente, KeyEvent.VK_ENTER);
            JTable clientes = Apoyo.campo(lista, "tablaClientes");
            assertEquals(1, (int) Apoyo.enEdt(clientes::getRowCount));
            Apoyo.enEdt(() -> clientes.changeSelection(0, 1, false, false));
            Apoyo.clic(Apoyo.campo(lista, "btSeleccionarClientes"));
            assertEquals(nitA, texto(cita, "txtNitCliente"));
            assertEquals(nombreA, texto(cita, "txtNombreCliente"));
            // Choosing a client closes the list frame.
            assertTrue(Apoyo.enEdt(lista::isClosed));

            elegirDocumento(cita, "btBuscaCotiza", "ConsultaCotizacionesCliente", CrearAgendamiento.tablaHistorialCotizaciones, "btSeleccionarCotizaciones", String.valueOf(base));
            elegirDocumento(cita, "btBuscaPedido", "ConsultaPedidosCliente", CrearAgendamiento.tablaHistorialPedidos, "btSeleccionarPedidos", String.valueOf(base));
            elegirDocumento(cita, "btBuscaFactura", "ConsultaFacturasCliente", CrearAgendamiento.tablaHistorialFacturas, "btSeleccionarFacturas", String.valueOf(base));
            // Each document field shows the prefix joined to the number: base 912345678 gives
            // "CT912345678".
            assertEquals("CT" + base, texto(cita, "txtCotizaAgenda"));
            assertEquals("PD" + base, texto(cita, "txtPedidoAgenda"));
            assertEquals("FV" + base, texto(cita, "txtFacturaAgenda"));

            // A time slot from the availability dialog.
            Apoyo.clic(cita.btDisponibilidadCliente);
            JTable horas = CrearAgendamiento.tablaDisponibilidad;
            // The availability rows arrive after the click returns, so the test polls until the
            // table has any.
            assertTrue(Apoyo.esperar(() -> horas.getRowCount() > 0));
            Apoyo.enEdt(() -> {
                for (int i = 0; i < horas.getRowCount(); i++) {
                    // Column 1 holds the hour text. If no row reads 10:30:00, the selection stays
                    // as it was and the hour check below fails.
                    if ("10:30:00".equals(horas.getValueAt(i, 1))) {
                        horas.changeSelection(i, 1, false, false);
                    }
                }
            });
            // This button confirms the chosen slot in the availability dialog.
            Apoyo.clic(Apoyo.campo(cita, "btSeleccionarPedidos1"));
            assertFalse(Apoyo.enEdt(cita.ConsultaDisponibilidadCliente::isShowing));
            assertEquals("10:30:00", Apoyo.enEdt(() -> new SimpleDateFormat("HH:mm:ss").format(cita.SPIN_DATE.getValue())));

            Apoyo.enEdt(() -> {
                Apoyo.<JTextArea>campo(cita, "txtAreaAgenda").setText("TRAE LA LISTA DE PRECIOS");
                JComboBox<FormasPago> pago = Apoyo.campo(cita, "ComboFormaAgenda");
                for (int i = 0; i < pago.getItemCount(); i++) {
                    // Picks the combo entry whose FOPA_ID is the inserted base.
                    if (pago.getItemAt(i).getFopa_id() == base) {
                        pago.setSelectedIndex(i);
                    }
                }
                Apoyo.<JComboBox<?>>campo(cita, "ComboEventoAgenda").setSelectedItem("RECOGE");
                // The answer "SI" is stored as "S" in AGENDA_CITA.
                Apoyo.<JComboBox<?>>campo(cita, "ComboCitaCliente").setSelectedItem("SI");
            });
            Apoyo.clic(Apoyo.<AbstractButton>campo(cita, "btRegistrarEmpleado"));

            // No message was left open on the way.
            assertNull(Apoyo.enEdt(() -> {
                // Returns the message of the first showing window that contains a JOptionPane;
                // null means none is open.
                for (Window w : Window.getWindows()) {
                    JOptionPane p = w.isShowing() ? Apoyo.buscar((Container) w, JOptionPane.class) : null;
                    if (p != null) {
                        return p.getMessage();
                    }
                }
                return null;
            }));

            // Only client A's row is read, and exactly one must exist.
            List<Object[]> filas = Apoyo.filas("SELECT PREF_PRE, AGENDA_NUMERO, AGENDA_FECHA, AGENDA_NOMBREC, AGENDA_HORA, AGENDA_OBSERVACION,"
                    + " AGENDA_COTIZACION, AGENDA_PEDIDOS, AGENDA_FACTURAS, FOPA_ID, AGENDA_EVENTO, AGENDA_CITA, AGENDA_ANULADO"
                    + " FROM REPORT_AGENDA_CLIENTE WHERE TERC_NIT = ?", nitA);
            assertEquals(1, filas.size());
            Object[] f = filas.get(0);
            assertEquals("AC", f[0]);
            assertEquals(numero, f[1]);
            assertEquals(HOY, f[2]);
            assertEquals(nombreA, f[3]);
            // toString makes the check independent of the Java type the driver gives the time
            // column.
            assertEquals("10:30:00", f[4].toString());
            assertEquals("TRAE LA LISTA DE PRECIOS", f[5]);
            assertEquals("CT" + base, f[6]);
            assertEquals("PD" + base, f[7]);
            assertEquals("FV" + base, f[8]);
            // Read as Number, so the check holds for any integer type the driver returns.
            assertEquals(base, ((Number) f[9]).intValue());
            assertEquals("RECOGE", f[10]);
            assertEquals("S", f[11]);
            assertEquals("N", f[12]);

            // After saving, the form clears its client and documents and moves the number on: "57"
            // becomes "58".
            assertEquals("", texto(cita, "txtNitCliente"));
            assertEquals("", texto(cita, "txtNombreCliente"));
            assertEquals("", texto(cita, "txtCotizaAgenda"));
            assertEquals(String.valueOf(Integer.parseInt(numero) + 1), texto(cita, "txtNumeroAgenda"));
        } finally {
            // Runs even when an assertion failed. The agenda rows and documents go before the
            // clients, TERCEROS, FORMAS_PAGO and PUNTO_VENTA rows they name.
            Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_CLIENTE WHERE TERC_NIT IN (?, ?)", nitA, nitB);
            Apoyo.ejecutar("DELETE FROM COTIZACIONES WHERE PREF_PRE = 'CT' AND COTI_NUMERO = ?", base);
            Apoyo.ejecutar("DELETE FROM PEDIDOS WHERE PEDI_ID = ?", base);
            Apoyo.ejecutar("DELETE FROM FACTURAS WHERE FACT_ID = ?", base);
            Apoyo.ejecutar("DELETE FROM CLIENTES WHERE TERC_NIT IN (?, ?)", nitA, nitB);
            Apoyo.ejecutar("DELETE FROM TERCEROS WHERE TERC_NIT IN (?, ?)", nitA, nitB);
            Apoyo.ejecutar("DELETE FROM FORMAS_PAGO WHERE FOPA_ID = ?", base);
            Apoyo.ejecutar("DELETE FROM PUNTO_VENTA WHERE PTVT_ID = ?", base);
        }
    }

    @Test
    void cerrarLosMarcosYLaAgendaLiberaSusConexionesYParaElReloj() throws Exception {
        // The connection count before the window opens is the baseline the closed window must
        // return to.
        long antes = Apoyo.conexiones();
        ventana = abrir(Apoyo.USUARIO);
        Apoyo.clic(Apoyo.campo(ventana, "btClientes"));
        // jMenuItem4 and MnAbonosVentas4 open the other two frames named in the assertion message.
        Apoyo.clic(Apoyo.campo(ventana, "jMenuItem4"));
        Apoyo.clic(Apoyo.campo(ventana, "MnAbonosVentas4"));
        assertEquals(3, VentanaAgenda.dpAgenda.getAllFrames().length, "agendamiento, lista de clientes y agenda de proveedores");
        for (JInternalFrame f : VentanaAgenda.dpAgenda.getAllFrames()) {
            // Each frame is closed the way its own close control would close it.
            Apoyo.enEdt(f::doDefaultCloseAction);
        }
        Timer reloj = Apoyo.campo(ventana, "timerReloj");
        // The clock must still be running here, so the check after dispose shows that the dispose
        // stopped it.
        assertTrue(reloj.isRunning());
        Apoyo.enEdt(ventana::dispose);
        // Polls until the count is back to the baseline. The failure message gives how many
        // connections remain open.
        assertTrue(Apoyo.esperar(() -> Apoyo.conexiones() <= antes), "quedan abiertas " + (Apoyo.conexiones() - antes));
        assertFalse(reloj.isRunning());
    }

    @Test
    void sinPermisoNoSeAbreElAgendamiento() throws Exception {
        // SIN_PERMISO is a user the window refuses for the Clientes form.
        ventana = abrir(Apoyo.SIN_PERMISO);
        Apoyo.clic(Apoyo.campo(ventana, "btClientes"));
        assertTrue(Apoyo.cerrarMensaje().startsWith("Acceso no permitido"));
        assertNull(Apoyo.marco(VentanaAgenda.dpAgenda, CrearAgendamiento.class));
    }

    @Test
    void sinNitLosDocumentosPidenElNit() throws Exception {
        ventana = abrir(Apoyo.USUARIO);
        Apoyo.clic(Apoyo.campo(ventana, "btClientes"));
        CrearAgendamiento cita = Apoyo.marco(VentanaAgenda.dpAgenda, CrearAgendamiento.class);
        // Reads and discards earlier notices, so each call in the loop sees only the one its click
        // raised.
        Apoyo.avisos();
        String[][] botones = {{"btBuscaCotiza", "las cotizaciones", "ConsultaCotizacionesCliente"},
            {"btBuscaPedido", "los pedidos", "ConsultaPedidosCliente"}, {"btBuscaFactura", "las facturas", "ConsultaFacturasCliente"}};
        for (String[] b : botones) {
            Apoyo.clic(Apoyo.campo(cita, b[0]));
            List<String> avisos = Apoyo.avisos();
            assertEquals(1, avisos.size(), b[0]);
            assertTrue(avisos.get(0).contains("Digite el nit del tercero para poder consultar " + b[1] + "."), avisos.get(0));
            assertFalse(Apoyo.enEdt(Apoyo.<JDialog>campo(cita, b[2])::isShowing), b[2]);
        }
    }

    @Test
    void sinPrefijoActivoPideCrearUno() throws Exception {
        // The prefixes active now are saved so the finally block can restore them.
        List<Object[]> activos = Apoyo.filas("SELECT PREF_PREFIJO FROM REPORT_PREFIJOS WHERE TIDO_COD = 1 AND ACTIVO_PREFIJO = 'S'");
        String mensaje;
        ventana = abrir(Apoyo.USUARIO);
        try {
            // Turns off every prefix of TIDO_COD 1, leaving the form with none to number an
            // appointment.
            Apoyo.ejecutar("UPDATE REPORT_PREFIJOS SET ACTIVO_PREFIJO = 'N' WHERE TIDO_COD = 1");
            Apoyo.clic(Apoyo.campo(ventana, "btClientes"));
            mensaje = Apoyo.cerrarMensaje();
        } finally {
            for (Object[] p : activos) {
                Apoyo.ejecutar("UPDATE REPORT_PREFIJOS SET ACTIVO_PREFIJO = 'S' WHERE TIDO_COD = 1 AND PREF_PREFIJO = ?", p[0]);
            }
        }
        assertEquals("Es necesario crear un prefijo ", mensaje);
        while (Apoyo.cerrarMensaje() != null) {
            // the handler asks again as it loads the prefixes once more
        }
        assertNull(Apoyo.marco(VentanaAgenda.dpAgenda, CrearAgendamiento.class));
        // The closed frame stays on the desktop with its connection closed, so its prefix combo
        // asks once more as the window goes.
        SwingUtilities.invokeLater(ventana::dispose);
        // Cleared so that cerrarVentana does not close the window a second time.
        ventana = null;
        while (Apoyo.cerrarMensaje() != null) {
            // answered
        }
    }
}
