/*
 * Drives a whole supplier appointment through the ProveedorAgendamiento form opened from
 * VentanaAgenda's "Proveedores" button. The main test loads the supplier, then its purchase orders
 * and a free time slot through the form's dialogs, fills the rest and saves. It then reads the
 * stored REPORT_AGENDA_PROVEEDOR row and checks that the form was reset. To force the
 * required-orders branch it overwrites one REPORT_CONFIGURACION value, keeping the old one in
 * sinOrdenes so cerrar can restore it. A second test checks the warning given when orders are
 * requested with no NIT typed.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import Pruebas.Apoyo;

/** A new supplier appointment, from VentanaAgenda's "Proveedores" button to the saved row. */
class ProveedorAgendamientoTest {

    /**
     * This is the CLAVE of the AGENDA/PROVEEDOR setting that the main test sets to 'NO' and cerrar
     * puts back.
     */
    private static final String SIN_ORDENES = "PERMITIR AGENDAMIENTO SIN ORDENES";

    private final String marca = String.valueOf(System.currentTimeMillis()).substring(4);
    private final String nit = "7" + marca;
    private final String nombre = "PROVEEDOR CITA " + marca;
    /** Purchase order numbers as an ERP gives them (prefix OC, a 4-5 digit number): two within the history window, one older. */
    private final int orden = 1000 + (int) (System.currentTimeMillis() % 90000);
    /**
     * Stays null unless the main test got as far as reading the setting, so cerrar only writes the
     * value back when it was actually read.
     */
    private String sinOrdenes;
    private VentanaAgenda ventana;

    /**
     * Open dialogs are closed before the window, and the setting is restored before the rows are
     * removed. Rows that name the NIT are deleted before the TERCEROS row itself.
     */
    @AfterEach
    void cerrar() throws Exception {
        Apoyo.cerrarVentanas(JDialog.class);
        CrearAgendamientoTest.cerrar(ventana);
        if (sinOrdenes != null) {
            Apoyo.ejecutar("UPDATE REPORT_CONFIGURACION SET VALOR = ? WHERE MODULO = 'AGENDA' AND OPCION = 'PROVEEDOR' AND CLAVE = ?", sinOrdenes, SIN_ORDENES);
        }
        Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_PROVEEDOR WHERE TERC_NIT = ?", nit);
        Apoyo.ejecutar("DELETE FROM ORDENES_COMPRA WHERE TERC_NIT = ?", nit);
        Apoyo.ejecutar("DELETE FROM PROVEEDORES WHERE TERC_NIT = ?", nit);
        Apoyo.ejecutar("DELETE FROM TERCEROS WHERE TERC_NIT = ?", nit);
    }

    @Test
    void citaNuevaDeProveedorSeGraba() throws Exception {
        Apoyo.ejecutar("INSERT INTO TERCEROS (TERC_NIT, TERC_NOM, TERC_CIU, TERC_TEL, TERC_CONTACTO, TERC_ESTADO, CIUD_COD) VALUES (?, ?, 'CALI', '6025550000', 'COMPRAS', 'S', '76001')", nit, nombre);
        Apoyo.ejecutar("INSERT INTO PROVEEDORES (TERC_NIT, PROV_COD, PROV_SIMPLIFICADO) VALUES (?, ?, 'N')", nit, "PC" + marca);
        LocalDate hoy = LocalDate.now();
        // Row i gets number orden + i and a date dias[i] days back: orden is three days old, orden
        // + 1 is today and orden + 2 is ninety days old.
        int[] dias = {3, 0, 90};
        for (int i = 0; i < dias.length; i++) {
            Apoyo.ejecutar("INSERT INTO ORDENES_COMPRA (PREF_PRE, ORDC_NUMERO, ORDC_FECHA, ORDC_NUMPROV, ORDC_TOTAL, ORDC_IVAMONTO, ORDC_ANULADO, TERC_NIT) VALUES ('OC', ?, ?, ?, 119000, 19000, 'N', ?)",
                    orden + i, Date.valueOf(hoy.minusDays(dias[i])), "PED-" + i, nit);
        }
        // Orders required: the branch that goes through every picked order after the save.
        sinOrdenes = (String) Apoyo.valor("SELECT VALOR FROM REPORT_CONFIGURACION WHERE MODULO = 'AGENDA' AND OPCION = 'PROVEEDOR' AND CLAVE = ?", SIN_ORDENES);
        // The value is changed only after the old one has been stored in sinOrdenes, so a failure
        // here still leaves something to restore.
        Apoyo.ejecutar("UPDATE REPORT_CONFIGURACION SET VALOR = 'NO' WHERE MODULO = 'AGENDA' AND OPCION = 'PROVEEDOR' AND CLAVE = ?", SIN_ORDENES);

        ProveedorAgendamiento forma = abrirForma();

        // Supplier by NIT and Enter.
        Apoyo.enEdt(() -> forma.txtNitProveedor.setText(nit));
        // Pressing Enter in the NIT field is what fills the name. The assertion after it checks
        // that lookup alone.
        Apoyo.tecla(forma.txtNitProveedor, java.awt.event.KeyEvent.VK_ENTER);
        assertEquals(nombre, Apoyo.enEdt(() -> Apoyo.<javax.swing.JTextField>campo(forma, "txtNombreProveedor").getText()));

        // The same supplier picked from the supplier list, which fills the form.
        Apoyo.enEdt(() -> {
            // Both fields are emptied so that the values checked after the list closes can only
            // have come from the list selection.
            forma.txtNitProveedor.setText("");
            Apoyo.<javax.swing.JTextField>campo(forma, "txtNombreProveedor").setText("");
        });
        Apoyo.clic(forma.btBuscaProveedor);
        AgendaProveedores lista = Apoyo.marco(VentanaAgenda.dpAgenda, AgendaProveedores.class);
        assertNotNull(lista, "el boton abre la lista de proveedores");
        Apoyo.clicRaton(lista.rdBusquedaNit);
        Apoyo.escribir(lista.txtBusquedaCliente, nit);
        // The search by this unique NIT should leave a single row, so row 0 is the supplier.
        Apoyo.enEdt(() -> lista.tablaProveedores.setRowSelectionInterval(0, 0));
        Apoyo.clic(lista.btSeleccionarClientes);
        assertTrue(Apoyo.enEdt(lista::isClosed), "la lista se cierra al seleccionar");
        assertEquals(nit, Apoyo.enEdt(() -> forma.txtNitProveedor.getText()));
        assertEquals(nombre, Apoyo.enEdt(() -> Apoyo.<javax.swing.JTextField>campo(forma, "txtNombreProveedor").getText()));

        // Purchase orders of the history window, both picked.
        JTable ordenes = ProveedorAgendamiento.tablaHistorialCotizaciones;
        Apoyo.clic(forma.btBuscaOrdenP);
        assertTrue(Apoyo.esperar(() -> forma.ConsultaOrdenesProveedor.isShowing()), "se abren las ordenes");
        // Columns 1 and 2 hold prefix and number. The expected list has today's order (orden + 1)
        // first, then the three-day-old one (orden), and leaves out orden + 2.
        assertEquals(List.of("OC" + (orden + 1), "OC" + orden), Apoyo.enEdt(() -> {
            List<String> filas = new ArrayList<>();
            for (int i = 0; i < ordenes.getRowCount(); i++) {
                filas.add("" + ordenes.getValueAt(i, 1) + ordenes.getValueAt(i, 2));
            }
            return filas;
        }));
        // Selecting rows 0 to 1 picks both listed orders.
        Apoyo.enEdt(() -> ordenes.setRowSelectionInterval(0, 1));
        Apoyo.clic(Apoyo.campo(forma, "btSeleccionarCotizaciones"));
        assertFalse(Apoyo.enEdt(() -> forma.ConsultaOrdenesProveedor.isShowing()));
        // The picked orders come back joined by a comma in table row order, for example
        // "OC1235,OC1234" when orden is 1234.
        String pedidas = "OC" + (orden + 1) + ",OC" + orden;
        assertEquals(pedidas, Apoyo.enEdt(() -> Apoyo.<javax.swing.JTextField>campo(forma, "txtOrdenAgendaP").getText()));

        // A time slot from the availability dialog; the end moved one hour on.
        JTable horas = ProveedorAgendamiento.tablaDisponibilidad;
        Apoyo.clic(forma.btDisponibilidadAgendaP);
        assertTrue(Apoyo.esperar(() -> forma.ConsultaDisponibilidadProveedor.isShowing() && horas.getRowCount() > 0), "se abre la disponibilidad");
        Apoyo.enEdt(() -> {
            for (int i = 0; i < horas.getRowCount(); i++) {
                // The loop does not stop at a match, so if several rows showed 10:00:00 the last
                // one would stay selected.
                if ("10:00:00".equals(horas.getValueAt(i, 1))) {
                    horas.setRowSelectionInterval(i, i);
                }
            }
        });
        Apoyo.clic(Apoyo.campo(forma, "btSeleccionarDisponibilidad"));
        assertFalse(Apoyo.enEdt(() -> forma.ConsultaDisponibilidadProveedor.isShowing()));
        SimpleDateFormat hora = new SimpleDateFormat("HH:mm:ss");
        // Only the time part of the start spinner is compared, formatted as HH:mm:ss.
        assertEquals("10:00:00", Apoyo.enEdt(() -> hora.format(forma.SPIN_DATE_PROVEEDOR.getValue())));
        Apoyo.enEdt(() -> forma.SPIN_DATE_PROVEEDORF.setValue(forma.SPIN_DATE_PROVEEDORF.getNextValue()));

        Apoyo.enEdt(() -> {
            Apoyo.<javax.swing.JComboBox<?>>campo(forma, "ComboPrioridadPorveedor").setSelectedItem("ALTA");
            Apoyo.<javax.swing.JComboBox<?>>campo(forma, "ComboCitaPorveedor").setSelectedItem("SI");
            Apoyo.<javax.swing.JTextArea>campo(forma, "txtAreaAgenda").setText("Entrega de mercancia");
            forma.txtAyudantesProveedor.setText("2");
        });
        // The number is read before saving because the form shows the prefix's next number once
        // the save is done.
        String numero = Apoyo.enEdt(() -> forma.txtNumAgProveedor.getText());
        Apoyo.clic(Apoyo.<JButton>campo(forma, "btRegistrarAgendaP"));
        // Any JDialog still showing after the click counts as an error message.
        assertFalse(Apoyo.enEdt(() -> java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(w -> w instanceof JDialog && w.isShowing())),
                "grabar no muestra mensajes de error");

        List<Object[]> filas = Apoyo.filas("SELECT PREF_PRE, APROV_NUMERO, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_HFIN, APROV_OBSERVACION, APROV_ORDEN,"
                + " APROV_ANULADO, APROV_CITA, APROV_ASISTENTES, APROV_PRIORIDAD, APROV_TERMINA FROM REPORT_AGENDA_PROVEEDOR WHERE TERC_NIT = ?", nit);
        assertEquals(1, filas.size());
        Object[] f = filas.get(0);
        assertEquals("AP", f[0]);
        assertEquals(numero, f[1]);
        assertEquals(nombre, f[2]);
        // APROV_FECHA comes back as java.sql.Date and is compared as a LocalDate against the
        // test's own today.
        assertEquals(hoy, ((java.sql.Date) f[3]).toLocalDate());
        assertEquals("10:00:00", f[4].toString());
        // An end of 11:00:00 shows that the spinner's next value was one hour after the 10:00
        // start.
        assertEquals("11:00:00", f[5].toString());
        assertEquals("Entrega de mercancia", f[6]);
        assertEquals(pedidas, f[7]);
        assertEquals("N", f[8]);
        assertEquals("S", f[9]);
        assertEquals(2, ((Number) f[10]).intValue());
        assertEquals("A", f[11]);
        assertEquals("N", f[12]);

        // The form is cleared for the next appointment, with the prefix's next number.
        assertEquals("", Apoyo.enEdt(() -> forma.txtNitProveedor.getText()));
        assertEquals("", Apoyo.enEdt(() -> Apoyo.<javax.swing.JTextField>campo(forma, "txtOrdenAgendaP").getText()));
        // The form's new number must equal NUMERO_PREFIJO for prefix AP with TIDO_COD 2 as stored
        // once the save is done.
        assertEquals(String.valueOf(Apoyo.valor("SELECT NUMERO_PREFIJO FROM REPORT_PREFIJOS WHERE PREF_PREFIJO = 'AP' AND TIDO_COD = 2")),
                Apoyo.enEdt(() -> forma.txtNumAgProveedor.getText()));
    }

    @Test
    void sinNitNoSeConsultanLasOrdenes() throws Exception {
        ProveedorAgendamiento forma = abrirForma();
        // The notices gathered so far are read and discarded, so the second call holds only what
        // the click produced.
        Apoyo.avisos();
        Apoyo.clic(forma.btBuscaOrdenP);
        List<String> avisos = Apoyo.avisos();
        assertTrue(avisos.stream().anyMatch(a -> a.contains("Digite el nit del tercero")), "aviso: " + avisos);
        assertFalse(Apoyo.enEdt(() -> forma.ConsultaOrdenesProveedor.isShowing()));
    }

    /** VentanaAgenda as the menu builds it, then its "Proveedores" button. */
    private ProveedorAgendamiento abrirForma() throws Exception {
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);
        Apoyo.clic(Apoyo.campo(ventana, "btProveedores"));
        ProveedorAgendamiento forma = Apoyo.marco(VentanaAgenda.dpAgenda, ProveedorAgendamiento.class);
        assertNotNull(forma, "el boton Proveedores abre el agendamiento");
        return forma;
    }
}
