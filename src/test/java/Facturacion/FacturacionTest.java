/*
 * Drives the billing window end to end against the test company database. Each test seeds its own
 * orders, invoices, articles and clients through Apoyo, using ids taken from a random base. It
 * then opens VentanaFacturacion on the event thread, clicks its buttons and reads the grids of the
 * internal frames on its desktop pane. The pending-order tests first give the test user permission
 * FACTURACION/1 and remember the earlier value. After each test, limpiar stops the clock timers,
 * disposes every window, deletes the seeded rows and restores that permission, using the ids that
 * pedido and cliente recorded in pedidos and nits.
 */
package Facturacion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Facturación jobs, from VentanaFacturacion through the frames it opens. */
class FacturacionTest {

    /**
     * Today's date in the format the seeded orders and invoices use; in f1 the third order is
     * dated 2000/01/15 instead and is never expected in the list.
     */
    private static final String HOY = new SimpleDateFormat("yyyy/MM/dd").format(new Date());

    /**
     * Ranges from 100,000,000 to 899,999,999, so base + 2 (at most 900,000,001) still fits an int
     * and every id keeps nine digits.
     */
    private final int base = 100_000_000 + new Random().nextInt(800_000_000);
    /**
     * Order ids as strings, matching how the grid's ID column shows them; limpiar deletes by them
     * and enLista keeps only them.
     */
    private final List<String> pedidos = new ArrayList<>();
    /**
     * NITs of every client seeded here, including the "7" + id client that pedido adds; f3
     * compares this whole list with the grid.
     */
    private final List<String> nits = new ArrayList<>();
    /**
     * Set by abrirVentana; it stays null when a test never opened the window, and limpiar checks
     * that before reading the desktop pane.
     */
    private VentanaFacturacion ventana;
    private boolean permisoCambiado;
    /**
     * PERMISO held before abrirPendientes changed it; null means the user had no row, so limpiar
     * deletes the row instead of restoring it.
     */
    private Object permisoAntes;

    @AfterEach
    void limpiar() throws Exception {
        // Stops the clock of each FactPendientes frame and of the window, then disposes every
        // window, including any message dialog a failed test left open.
        Apoyo.enEdt(() -> {
            // dpFacturacion is read statically; when this test opened no window, the empty array
            // skips the loop.
            for (Object marco : ventana == null ? new Object[0] : VentanaFacturacion.dpFacturacion.getAllFrames()) {
                if (marco instanceof FactPendientes) {
                    Apoyo.<Timer>campo(marco, "timerReloj").stop();
                }
            }
            if (ventana != null) {
                Apoyo.<Timer>campo(ventana, "timerReloj").stop();
            }
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        // Deletes in a fixed order for each id: envío records, invoice lines, invoice, order
        // lines, order, then the two articles. Invoice and order share the id, so one number
        // reaches both.
        for (String id : pedidos) {
            int n = Integer.parseInt(id);
            Apoyo.ejecutar("DELETE FROM REPORT_ENVIOS_FALTANTES WHERE IDDOC_ENVIORP = ?", n);
            Apoyo.ejecutar("DELETE FROM FACTURAS_DETALLE WHERE FACT_ID = ?", n);
            Apoyo.ejecutar("DELETE FROM FACTURAS WHERE FACT_ID = ?", n);
            Apoyo.ejecutar("DELETE FROM PEDIDOS_DETALLE WHERE PEDI_ID = ?", n);
            Apoyo.ejecutar("DELETE FROM PEDIDOS WHERE PEDI_ID = ?", n);
            Apoyo.ejecutar("DELETE FROM ARTICULOS WHERE ARTI_COD IN (?, ?)", "A" + id + "1", "A" + id + "2");
        }
        for (String nit : nits) {
            Apoyo.ejecutar("DELETE FROM CLIENTES WHERE TERC_NIT = ?", nit);
            Apoyo.ejecutar("DELETE FROM TERCEROS WHERE TERC_NIT = ?", nit);
        }
        // Puts REPORT_PERMISOS back as abrirPendientes found it, using the value saved there.
        if (permisoCambiado) {
            if (permisoAntes == null) {
                Apoyo.ejecutar("DELETE FROM REPORT_PERMISOS WHERE USUARIO = ? AND MODULO = 'FACTURACION' AND OPCION = 1", usuario());
            } else {
                Apoyo.ejecutar("UPDATE REPORT_PERMISOS SET PERMISO = ? WHERE USUARIO = ? AND MODULO = 'FACTURACION' AND OPCION = 1", permisoAntes, usuario());
            }
        }
    }

    @Test
    void f1PedidosPendientes() throws Exception {
        // Ids base and base + 1 are dated today; base + 2 gets the old date.
        String a = pedido(base, "PENDIENTE " + base + " A", HOY);
        String b = pedido(base + 1, "PENDIENTE " + base + " B", HOY);
        pedido(base + 2, "PENDIENTE " + base + " C", "2000/01/15");
        FactPendientes fp = abrirPendientes();
        // The test inserts nothing into REPORT_ENVIOS_FALTANTES itself, so these three 'N' rows
        // come from the seeded data or from opening the frame.
        Object faltantes = Apoyo.valor("SELECT COUNT(*) FROM REPORT_ENVIOS_FALTANTES WHERE IDDOC_ENVIORP BETWEEN ? AND ? AND ESTADO_ENVIORP = 'N'", base, base + 2);
        assertEquals(3, ((Number) faltantes).intValue());

        // With no row selected, the button only shows this message.
        Apoyo.clic(Apoyo.campo(fp, "btConsultarClientes"));
        assertEquals("Debes seleccionar un pedido para consultar pendientes", Apoyo.cerrarMensaje());

        // Marks b as already sent: the default query lists only a. Checking chkCitasConsultaAgenda
        // brings b back, ahead of a, with column 9 set to true.
        Apoyo.ejecutar("UPDATE REPORT_ENVIOS_FALTANTES SET ESTADO_ENVIORP = 'S' WHERE IDDOC_ENVIORP = ?", base + 1);
        Apoyo.clic(fp.btEjecutarPend);
        assertEquals(List.of(a), enLista());
        Apoyo.clic(Apoyo.campo(fp, "chkCitasConsultaAgenda"));
        Apoyo.clic(fp.btEjecutarPend);
        assertEquals(List.of(b, a), enLista());
        assertEquals(Boolean.TRUE, FactPendientes.tablaPendientes.getModel().getValueAt(fila(b), 9));

        // Number, prefix "t" + id and name are typed in lower case; each search must narrow the
        // list to a alone.
        Object[][] busquedas = {{fp.rdBusquedaNumero, a}, {fp.rdBusquedaPrefijo, "t" + a}, {fp.rdBusquedaNombre, "pendiente " + base + " a"}};
        for (Object[] busqueda : busquedas) {
            buscar((AbstractButton) busqueda[0], FactPendientes.txtBusquedaFaltante, (String) busqueda[1]);
            assertEquals(List.of(a), enLista(), "busqueda " + busqueda[1]);
        }

        // For order a, only A<id>1 is pending: 5 ordered less 2 invoiced is 3. A<id>2, with 2
        // ordered and 2 invoiced, must not appear.
        int fila = fila(a);
        Apoyo.enEdt(() -> FactPendientes.tablaPendientes.setRowSelectionInterval(fila, fila));
        Apoyo.clic(Apoyo.campo(fp, "btConsultarClientes"));
        assertTrue(fp.ConsultaArticulosPendientes.isShowing());
        TableModel articulos = FactPendientes.tablaPedidosPend.getModel();
        assertEquals(1, articulos.getRowCount());
        assertEquals("A" + a + "1", articulos.getValueAt(0, 1));
        // The cell holds a String; comparing as BigDecimal accepts "3" as well as "3.00".
        assertEquals(0, new BigDecimal((String) articulos.getValueAt(0, 3)).compareTo(new BigDecimal(3)));
        assertEquals("MARCA " + a, articulos.getValueAt(0, 6));
        Apoyo.clic(Apoyo.campo(fp, "btSalirPend"));
        assertFalse(fp.ConsultaArticulosPendientes.isShowing());
    }

    @Test
    void f2CorreoAlCliente() throws Exception {
        String a = pedido(base, "CORREO " + base, HOY);
        FactPendientes fp = abrirPendientes();
        Apoyo.clic(fp.btEjecutarPend);
        int fila = fila(a);
        Apoyo.enEdt(() -> FactPendientes.tablaPendientes.setRowSelectionInterval(fila, fila));

        // The button named btEliminarTicket opens a VentasCorreo frame for the selected order.
        Apoyo.clic(fp.btEliminarTicket);
        VentasCorreo correo = marco(VentasCorreo.class);
        assertNotNull(correo);
        assertEquals("text/html", correo.EDDetalleCorreo.getContentType());
        // Reads the document's text rather than the HTML source, so markup cannot split the
        // searched words.
        String texto = Apoyo.enEdt(() -> correo.EDDetalleCorreo.getDocument().getText(0, correo.EDDetalleCorreo.getDocument().getLength()));
        // The mail must name the client and "T" + id + "-" + id, and list only the pending
        // article.
        assertTrue(texto.contains("CORREO " + base) && texto.contains("T" + a + "-" + a), texto);
        assertTrue(texto.contains("A" + a + "1") && texto.contains("ARTICULO " + a + " 1") && texto.contains("MARCA " + a), texto);
        assertFalse(texto.contains("A" + a + "2"), texto);

        // Empties the clipboard first, so the later read can only find what btCopiar put there.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(""), null);
        // The copy acts on the text component that last had the focus, the mail text here as the
        // frame gives it on opening; other programs on the display may take the window's focus.
        for (int i = 0; i < 100 && !Apoyo.<Boolean>enEdt(() -> correo.EDDetalleCorreo.isFocusOwner()); i++) {
            Apoyo.enEdt(() -> correo.EDDetalleCorreo.requestFocus());
            // At most 100 tries of 50 ms, about five seconds; if focus never arrives, the copy is
            // still attempted.
            Thread.sleep(50);
        }
        Apoyo.clic(correo.btCopiar);
        String copiado = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        assertTrue(copiado.contains("CORREO " + base) && copiado.contains("A" + a + "1"), copiado);
        // Reading the notices through avisos also closes them.
        assertTrue(Apoyo.avisos().toString().contains("Tu texto para correo ha sido copiado"));

        // After this click the order's state is 'S', the mail frame is gone and a new query lists
        // none of this test's orders.
        Apoyo.clic(Apoyo.campo(correo, "btRefrescaPend"));
        assertEquals("S", Apoyo.valor("SELECT ESTADO_ENVIORP FROM REPORT_ENVIOS_FALTANTES WHERE IDDOC_ENVIORP = ?", base));
        assertNull(marco(VentasCorreo.class));
        Apoyo.clic(fp.btEjecutarPend);
        assertEquals(List.of(), enLista());
    }

    @Test
    void f3ListaDeClientes() throws Exception {
        // The "8" and "9" prefixes keep these NITs apart from each other and from the "7" + id
        // clients that pedido creates.
        String nitA = "8" + base;
        cliente(nitA, "CLIENTE " + base + " A", "CA" + base, "CONTACTO A " + base);
        cliente("9" + base, "CLIENTE " + base + " B", "CB" + base, "CONTACTO B " + base);
        abrirVentana(usuario());
        Apoyo.clic(Apoyo.campo(ventana, "btfacClientes"));
        ClientesFacturacion cf = marco(ClientesFacturacion.class);
        assertNotNull(cf);
        // Both clients appear in insertion order; clientesEnLista drops every other client in the
        // database.
        assertEquals(nits, clientesEnLista(cf));

        Object[][] busquedas = {{cf.rdBusquedaNit, nitA}, {cf.rdBusquedaCodigo, "ca" + base},
            {cf.rdBusquedaContacto, "contacto a " + base}, {cf.rdBusquedaNombre, "cliente " + base + " a"}};
        for (Object[] busqueda : busquedas) {
            buscar((AbstractButton) busqueda[0], cf.txtBusquedaCliente, (String) busqueda[1]);
            assertEquals(List.of(nitA), clientesEnLista(cf), "busqueda " + busqueda[1]);
        }
    }

    @Test
    void cerrarPendientesYLaVentanaLiberaSusConexionesYParaElReloj() throws Exception {
        // conexiones opens Apoyo's own connection before it counts, so that connection is included
        // in both before and after.
        long antes = Apoyo.conexiones();
        FactPendientes fp = abrirPendientes();
        // Closing the Pendientes frame alone leaves the window's clock running; only disposing the
        // window must stop it and bring the count back within five seconds.
        Apoyo.enEdt(fp::doDefaultCloseAction);
        Timer reloj = Apoyo.campo(ventana, "timerReloj");
        assertTrue(reloj.isRunning());
        Apoyo.enEdt(ventana::dispose);
        assertTrue(Apoyo.esperar(() -> Apoyo.conexiones() <= antes), "quedan abiertas " + (Apoyo.conexiones() - antes));
        assertFalse(reloj.isRunning());
    }

    @Test
    void sinPermisoNoAbrePendientes() throws Exception {
        // The SIN_PERMISO account lacks the permission, so the click must show "Acceso no
        // permitido…" and open no Pendientes frame.
        abrirVentana(Apoyo.SIN_PERMISO);
        Apoyo.clic(Apoyo.campo(ventana, "btfacPendientes"));
        String mensaje = Apoyo.cerrarMensaje();
        assertNotNull(mensaje);
        assertTrue(mensaje.startsWith("Acceso no permitido"), mensaje);
        assertNull(marco(FactPendientes.class));
    }

    private static String usuario() {
        // Upper-cased the way abrirVentana passes it, so REPORT_PERMISOS and PEDI_USUARIO match
        // the window's user.
        return Apoyo.USUARIO.toUpperCase();
    }

    /** As VentanaMenu opens the module: upper-cased user, password, route, company. */
    private void abrirVentana(String usuario) throws Exception {
        // The window is built, sized and shown on the event thread, and enEdt waits until that is
        // done.
        ventana = Apoyo.enEdt(() -> {
            VentanaFacturacion v = new VentanaFacturacion(usuario.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA);
            v.setSize(1280, 900);
            v.setVisible(true);
            return v;
        });
    }

    /** Gives the test user permission FACTURACION/1 and opens "Pendientes". */
    private FactPendientes abrirPendientes() throws Exception {
        // Saved before the upsert, so limpiar can tell a missing row apart from an earlier value.
        permisoAntes = Apoyo.valor("SELECT PERMISO FROM REPORT_PERMISOS WHERE USUARIO = ? AND MODULO = 'FACTURACION' AND OPCION = 1", usuario());
        permisoCambiado = true;
        // Firebird's UPDATE OR INSERT … MATCHING updates the row with this user, module and
        // option, or inserts it when there is none.
        Apoyo.ejecutar("UPDATE OR INSERT INTO REPORT_PERMISOS (USUARIO, MODULO, OPCION, PERMISO) VALUES (?, 'FACTURACION', 1, 'S') MATCHING (USUARIO, MODULO, OPCION)", usuario());
        abrirVentana(usuario());
        Apoyo.clic(Apoyo.campo(ventana, "btfacPendientes"));
        FactPendientes fp = marco(FactPendientes.class);
        assertNotNull(fp);
        return fp;
    }

    private void cliente(String nit, String nombre, String codigo, String contacto) throws Exception {
        // The client is stored with state 'S' and email "c" + nit + "@prueba.co"; its NIT goes
        // into nits for cleanup.
        Apoyo.ejecutar("INSERT INTO TERCEROS (TERC_NIT, TERC_NOM, TERC_CIU, TERC_TEL, TERC_CONTACTO, TERC_ESTADO, TERC_CORREO) VALUES (?, ?, 'BOGOTA', '3000000', ?, 'S', ?)",
                nit, nombre, contacto, "c" + nit + "@prueba.co");
        Apoyo.ejecutar("INSERT INTO CLIENTES (TERC_NIT, CLIE_COD, CLIE_ESTADO) VALUES (?, ?, 'A')", nit, codigo);
        nits.add(nit);
    }

    /**
     * A client's order of two articles (5 and 2 units), invoiced on the date for 2 and 2: the
     * first article stays pending. Prefix "T" + id, number id; returns the id as the grid shows it.
     */
    private String pedido(int id, String nombre, String fecha) throws Exception {
        // The order's client gets NIT "7" + id and code "C" + id.
        String nit = "7" + id;
        cliente(nit, nombre, "C" + id, "CONTACTO " + id);
        String pedido = String.valueOf(id);
        pedidos.add(pedido);
        for (int i = 1; i <= 2; i++) {
            Apoyo.ejecutar("INSERT INTO ARTICULOS (ARTI_COD, ARTI_NOMBRE, ARTI_UNIDAD, ARTI_MARCA, ARTI_PRECIO) VALUES (?, ?, 'UND', ?, 1000)",
                    "A" + id + i, "ARTICULO " + id + " " + i, "MARCA " + id);
        }
        Apoyo.ejecutar("INSERT INTO PEDIDOS (PEDI_ID, PEDI_ORDENC, PREF_PRE, PEDI_NUMERO, PEDI_FECHA, PEDI_NOMTERC, TERC_NIT, PEDI_USUARIO) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                id, "OC" + id, "T" + id, id, fecha, nombre, nit, usuario());
        // Order lines: 5 of A<id>1 and 2 of A<id>2, at 1000 each, from store B1.
        Apoyo.ejecutar("INSERT INTO PEDIDOS_DETALLE (PEDI_ID, ARTI_COD, PEDE_CANTIDAD, PEDE_PRECIO, PEDE_BODEGA) VALUES (?, ?, 5, 1000, 'B1')", id, "A" + id + "1");
        Apoyo.ejecutar("INSERT INTO PEDIDOS_DETALLE (PEDI_ID, ARTI_COD, PEDE_CANTIDAD, PEDE_PRECIO, PEDE_BODEGA) VALUES (?, ?, 2, 1000, 'B1')", id, "A" + id + "2");
        // The invoice reuses the order's id as FACT_ID and FACT_NUMERO, and links back through
        // PEDI_ID.
        Apoyo.ejecutar("INSERT INTO FACTURAS (FACT_ID, PREF_PRE, FACT_NUMERO, FACT_FECHA, FACT_NOMCLIENTE, TERC_NIT, PEDI_ID) VALUES (?, 'FV', ?, ?, ?, ?, ?)",
                id, id, fecha, nombre, nit, id);
        Apoyo.ejecutar("INSERT INTO FACTURAS_DETALLE (FACT_ID, ARTI_COD, FADE_CANTIDAD) VALUES (?, ?, 2)", id, "A" + id + "1");
        Apoyo.ejecutar("INSERT INTO FACTURAS_DETALLE (FACT_ID, ARTI_COD, FADE_CANTIDAD) VALUES (?, ?, 2)", id, "A" + id + "2");
        return pedido;
    }

    /** Picks the search field as a user clicks its radio button and types the text, key by key. */
    private static void buscar(AbstractButton modo, JTextField campo, String texto) throws Exception {
        // The radio button is clicked only when it is not already selected.
        if (!modo.isSelected()) {
            Apoyo.clic(modo);
        }
        // Clears the field first, so the typed text replaces the previous search.
        Apoyo.enEdt(() -> campo.setText(""));
        // Sends real key events one by one, so listeners that react to each keystroke run.
        Apoyo.escribir(campo, texto);
    }

    private static <T extends JInternalFrame> T marco(Class<T> tipo) throws Exception {
        // Returns the first frame of the type that is not closed, or null.
        return Apoyo.marco(VentanaFacturacion.dpFacturacion, tipo);
    }

    /** This test's orders in the pending grid (column 8, ID), in grid order. */
    private List<String> enLista() throws Exception {
        return columna(FactPendientes.tablaPendientes, 8, pedidos);
    }

    private List<String> clientesEnLista(ClientesFacturacion cf) throws Exception {
        return columna(cf.tablaClientes, 1, nits);
    }

    /**
     * Reads on the event thread and keeps the cells found in nuestros, in grid order and with
     * duplicates. String.valueOf lets numeric cells match string ids.
     */
    private static List<String> columna(JTable tabla, int columna, List<String> nuestros) throws Exception {
        return Apoyo.enEdt(() -> {
            List<String> valores = new ArrayList<>();
            TableModel m = tabla.getModel();
            for (int i = 0; i < m.getRowCount(); i++) {
                if (nuestros.contains(String.valueOf(m.getValueAt(i, columna)))) {
                    valores.add(String.valueOf(m.getValueAt(i, columna)));
                }
            }
            return valores;
        });
    }

    /**
     * Returns the first row whose column 8 equals the id, or -1. equals is called on the id, so a
     * non-String cell never matches.
     */
    private int fila(String pedido) throws Exception {
        return Apoyo.enEdt(() -> {
            TableModel m = FactPendientes.tablaPendientes.getModel();
            for (int i = 0; i < m.getRowCount(); i++) {
                if (pedido.equals(m.getValueAt(i, 8))) {
                    return i;
                }
            }
            return -1;
        });
    }
}
