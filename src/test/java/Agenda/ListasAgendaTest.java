/*
 * Checks that the client and supplier lists opened from VentanaAgenda's menu show freshly inserted
 * records and narrow to one record when searched by NIT, name, code or contact. Each test inserts
 * two TERCEROS rows and their CLIENTES or PROVEEDORES rows, opens the window through
 * CrearAgendamientoTest.abrir and clicks a menu item by component name. It then hands the list's
 * table, search field and a radio-button-to-text map to buscar, which drives the searches. The
 * ventana field links each test to cerrar, which closes the window and deletes the rows
 * afterwards.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import Pruebas.Apoyo;

/** The client and supplier lists of the Archivo menu, listed and searched by each field as the user types. */
class ListasAgendaTest {

    /** Two records per test whose every field differs only in its last character. */
    private final String marca = String.valueOf(System.currentTimeMillis()).substring(4);
    /**
     * With marca "000012345", the NITs are "80000123451" and "80000123452". Every search text
     * below ends in marca plus "1", so it can match the first record but not the second.
     */
    private final String[] nits = {"8" + marca + "1", "8" + marca + "2"};
    private VentanaAgenda ventana;

    /**
     * Deletes from CLIENTES and PROVEEDORES for both NITs whichever test ran, since a delete that
     * finds no row changes nothing. The TERCEROS row goes last, after the rows that name its NIT.
     */
    @AfterEach
    void cerrar() throws Exception {
        CrearAgendamientoTest.cerrar(ventana);
        for (String nit : nits) {
            Apoyo.ejecutar("DELETE FROM CLIENTES WHERE TERC_NIT = ?", nit);
            Apoyo.ejecutar("DELETE FROM PROVEEDORES WHERE TERC_NIT = ?", nit);
            Apoyo.ejecutar("DELETE FROM TERCEROS WHERE TERC_NIT = ?", nit);
        }
    }

    @Test
    void proveedoresSeListanYSeBuscanPorCadaCampo() throws Exception {
        // Record i gets suffix i + 1, so index 0 is the record every search must keep and index 1
        // the one it must drop.
        for (int i = 0; i < 2; i++) {
            tercero(i, "PROVEEDOR LISTA " + marca + (i + 1));
            Apoyo.ejecutar("INSERT INTO PROVEEDORES (TERC_NIT, PROV_COD, PROV_SIMPLIFICADO) VALUES (?, ?, 'N')", nits[i], "PL" + marca + (i + 1));
        }
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);
        // The component named MnAbonosVentas1 is the item that opens the supplier list, as the
        // assertion message below says.
        Apoyo.clic(Apoyo.campo(ventana, "MnAbonosVentas1"));
        AgendaProveedores lista = Apoyo.marco(VentanaAgenda.dpAgenda, AgendaProveedores.class);
        assertNotNull(lista, "Archivo > Proveedores abre la lista");

        // A LinkedHashMap keeps insertion order, so the searches run as NIT, name, code, contact,
        // and a failure names the first option that broke.
        Map<JRadioButton, String> busquedas = new LinkedHashMap<>();
        busquedas.put(lista.rdBusquedaNit, nits[0]);
        // The stored name is upper case and the search text is lower case, so this only passes if
        // the search ignores case.
        busquedas.put(lista.rdBusquedaNombre, "proveedor lista " + marca + "1");
        busquedas.put(lista.rdBusquedaCodigo, "pl" + marca + "1");
        busquedas.put(lista.rdBusquedaContacto, "contacto " + marca + "1");
        buscar(lista.tablaProveedores, lista.txtBusquedaCliente, busquedas);
    }

    @Test
    void clientesSeListanYSeBuscanPorCadaCampo() throws Exception {
        for (int i = 0; i < 2; i++) {
            tercero(i, "CLIENTE LISTA " + marca + (i + 1));
            Apoyo.ejecutar("INSERT INTO CLIENTES (TERC_NIT, CLIE_COD, CLIE_ESTADO) VALUES (?, ?, 'A')", nits[i], "CL" + marca + (i + 1));
        }
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);
        // The item named jMenuItem4 opens the client list.
        Apoyo.clic(Apoyo.campo(ventana, "jMenuItem4"));
        AgendaClientes lista = Apoyo.marco(VentanaAgenda.dpAgenda, AgendaClientes.class);
        assertNotNull(lista, "Archivo > Clientes abre la lista");

        Map<JRadioButton, String> busquedas = new LinkedHashMap<>();
        busquedas.put(lista.rdBusquedaNit, nits[0]);
        busquedas.put(lista.rdBusquedaNombre, "cliente lista " + marca + "1");
        busquedas.put(lista.rdBusquedaCodigo, "cl" + marca + "1");
        busquedas.put(lista.rdBusquedaContacto, "contacto " + marca + "1");
        buscar(lista.tablaClientes, lista.txtBusquedaCliente, busquedas);
    }

    private void tercero(int i, String nombre) throws Exception {
        Apoyo.ejecutar("INSERT INTO TERCEROS (TERC_NIT, TERC_NOM, TERC_CIU, TERC_TEL, TERC_CONTACTO, TERC_ESTADO) VALUES (?, ?, 'BOGOTA', '6015550000', ?, 'S')",
                nits[i], nombre, "CONTACTO " + marca + (i + 1));
    }

    /** The whole list holds both records; each search field, typed in lower case, leaves only the first. */
    private void buscar(JTable tabla, JTextField texto, Map<JRadioButton, String> busquedas) throws Exception {
        // The full list is checked before any search so that a later one-row result means the
        // search filtered, not that the record was never listed.
        List<String> todos = nits(tabla);
        assertTrue(todos.contains(nits[0]) && todos.contains(nits[1]), "la lista muestra los registros: " + todos);
        for (Map.Entry<JRadioButton, String> b : busquedas.entrySet()) {
            Apoyo.clicRaton(b.getKey());
            // The field is emptied on the Swing event thread before each search, so the new text
            // does not add to the previous one.
            Apoyo.enEdt(() -> texto.setText(""));
            Apoyo.escribir(texto, b.getValue());
            // The result must be exactly the first NIT: an empty table and one that still holds
            // the second record both fail.
            assertEquals(List.of(nits[0]), nits(tabla), "busqueda por " + b.getKey().getText() + " de '" + b.getValue() + "'");
        }
    }

    /**
     * Reads column 1 of the table model for each row on the event thread, giving the NITs in row
     * order.
     */
    private static List<String> nits(JTable tabla) throws Exception {
        return Apoyo.enEdt(() -> {
            List<String> lista = new ArrayList<>();
            for (int i = 0; i < tabla.getRowCount(); i++) {
                lista.add(String.valueOf(tabla.getModel().getValueAt(i, 1)));
            }
            return lista;
        });
    }
}
