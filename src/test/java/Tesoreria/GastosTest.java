/*
 * Drives the expenses frame of VentanaTesoreria through its Swing components and checks both what
 * it shows and what lands in REPORT_GASTOS. Each test gets a random id that serves as both its
 * cash box and its payment form, and setup inserts those rows and saves the two expense settings.
 * Teardown closes dialogs, disposes the window, deletes the rows and restores the settings.
 * Helpers open the frame as a user would, seed expenses straight through SQL, and read the table
 * and total on the event thread.
 */
package Tesoreria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Clases.Cajas;
import Clases.FormasPago;

import Pruebas.Apoyo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** "Gastos" of VentanaTesoreria lists the day's expenses of a cash box, adds and deletes them. */
class GastosTest {

    private static final String PREGUNTAR = "PREGUNTAR CLAVE PARA ANULAR GASTOS";
    private static final String CLAVE_ELIMINAR = "CLAVE PARA ELIMINAR GASTOS";

    /**
     * Range 100,000,000 to 1,999,999,999 (upper bound exclusive); the same number is CAJA_ID,
     * FOPA_ID and part of names and passwords, so one run's rows are unlikely to meet another's.
     */
    private final int caja = ThreadLocalRandom.current().nextInt(100_000_000, 2_000_000_000);
    /**
     * Same text format that gasto writes into GASTO_FECHA and that the form test expects back from
     * it.
     */
    private final String hoy = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    /**
     * Slot 0 holds the PREGUNTAR value and slot 1 the CLAVE_ELIMINAR value as found before the
     * test; fijarAjuste turns a null back into a missing row.
     */
    private final Object[] ajustes = new Object[2];
    private VentanaTesoreria ventana;

    @BeforeEach
    void preparar() throws Exception {
        Apoyo.ejecutar("INSERT INTO CAJAS (CAJA_ID, CAJA_NOMBRE, CAJA_ACTIVA) VALUES (?, ?, 'S')", caja, "CAJA GASTOS " + caja);
        Apoyo.ejecutar("INSERT INTO FORMAS_PAGO (FOPA_ID, FOPA_NOM) VALUES (?, ?)", caja, "EFECTIVO " + caja);
        ajustes[0] = ajuste(PREGUNTAR);
        ajustes[1] = ajuste(CLAVE_ELIMINAR);
        Apoyo.avisos();
    }

    @AfterEach
    void limpiar() throws Exception {
        // Dialogs go first so a prompt left open by a failed test is gone before the window is
        // disposed; ventana stays null if a test failed before building it.
        Apoyo.cerrarVentanas(JDialog.class);
        if (ventana != null) {
            Apoyo.enEdt(ventana::dispose);
        }
        // Removes every expense of this box, both the seeded ones and those saved through the
        // form.
        Apoyo.ejecutar("DELETE FROM REPORT_GASTOS WHERE CAJA_ID = ?", caja);
        Apoyo.ejecutar("DELETE FROM CAJAS WHERE CAJA_ID = ?", caja);
        Apoyo.ejecutar("DELETE FROM FORMAS_PAGO WHERE FOPA_ID = ?", caja);
        // Restores the settings that tests may have changed with fijarAjuste.
        fijarAjuste(PREGUNTAR, ajustes[0]);
        fijarAjuste(CLAVE_ELIMINAR, ajustes[1]);
    }

    @Test
    void listaLosGastosDelDiaDeLaCajaYSuTotal() throws Exception {
        gasto("PAPELERIA", "1500.00", hoy);
        gasto("ASEO", "250.50", hoy);
        // Dated in the past, so it must not appear: the expected total is 1500.00 + 250.50 =
        // 1750.50, with 2 records.
        gasto("DE AYER", "999.00", "2001/01/01");
        Gastos gastos = abrirGastos(Apoyo.USUARIO);
        assertEquals(List.of("ASEO", "PAPELERIA"), conceptos());
        assertEquals(1750.50, total(gastos), 0.001);
        assertEquals("2", Gastos.txtRegistrosGastos.getText());

        // Inserted after the frame opened, so it only shows once btEliminarGastos1 reloads the
        // list; the total then becomes 1750.50 + 100.00 = 1850.50.
        gasto("CAFETERIA", "100.00", hoy);
        Apoyo.clic(Apoyo.<AbstractButton>campo(gastos, "btEliminarGastos1"));
        assertEquals(List.of("ASEO", "CAFETERIA", "PAPELERIA"), conceptos());
        assertEquals(1850.50, total(gastos), 0.001);
        assertEquals(List.of(), Apoyo.avisos());
    }

    @Test
    void nuevoGastoSeGuardaConSuMontoYSeMuestra() throws Exception {
        Gastos gastos = abrirGastos(Apoyo.USUARIO);
        CrearGastos crear = abrirNuevo(gastos, "Factura compra");
        Apoyo.clic(Apoyo.<AbstractButton>campo(crear, "btRegistrarGasto"));

        // The form was filled with "1.234.567,50", which must be stored as 1234567.50; compareTo
        // ignores scale, so 1234567.5 also passes.
        List<Object[]> filas = Apoyo.filas("SELECT GASTOS_CONCEPTO, GASTO_MONTO, GASTO_NUMERO, GASTO_TIPO, GASTO_FECHA, GASTO_PAFOID FROM REPORT_GASTOS WHERE CAJA_ID = ?", caja);
        assertEquals(1, filas.size());
        Object[] fila = filas.get(0);
        assertEquals("COMPRA DE RESMAS", fila[0]);
        assertEquals(0, new BigDecimal("1234567.50").compareTo((BigDecimal) fila[1]), String.valueOf(fila[1]));
        assertEquals("EG-77", fila[2]);
        assertEquals("Factura compra", fila[3]);
        assertEquals(hoy, fila[4]);
        // GASTO_PAFOID equals caja because abrirNuevo picks the payment form whose id is caja.
        assertEquals(caja, ((Number) fila[5]).intValue());
        assertEquals(List.of("COMPRA DE RESMAS"), conceptos());
        assertEquals(1234567.50, total(gastos), 0.001);
        assertTrue(crear.isClosed(), "el formulario sigue abierto");
        assertEquals(List.of(), Apoyo.avisos());
    }

    @Test
    void cerrarLosMarcosYLaTesoreriaLiberaSusConexiones() throws Exception {
        // Open connections are counted before anything is built; after the two frames and the
        // window close, esperar polls until the count is back at or below this.
        long antes = Apoyo.conexiones();
        Gastos gastos = abrirGastos(Apoyo.USUARIO);
        CrearGastos crear = abrirNuevo(gastos, "Factura compra");
        Apoyo.enEdt(crear::doDefaultCloseAction);
        Apoyo.enEdt(gastos::doDefaultCloseAction);
        Apoyo.enEdt(ventana::dispose);
        assertTrue(Apoyo.esperar(() -> Apoyo.conexiones() <= antes), "quedan abiertas " + (Apoyo.conexiones() - antes));
    }

    @Test
    void nuevoGastoConPuntoDecimalGuardaSuMonto() throws Exception {
        java.util.Locale antes = java.util.Locale.getDefault();
        // Set before the frame and form are built, so they format and parse in US style; the
        // finally block restores the previous locale even if the click throws.
        java.util.Locale.setDefault(java.util.Locale.US);
        try {
            CrearGastos crear = abrirNuevo(abrirGastos(Apoyo.USUARIO), "Factura compra");
            Apoyo.enEdt(() -> Apoyo.<JFormattedTextField>campo(crear, "textGastoMonto").setText("1,234,567.50"));
            Apoyo.clic(Apoyo.<AbstractButton>campo(crear, "btRegistrarGasto"));
        } finally {
            java.util.Locale.setDefault(antes);
        }
        BigDecimal monto = (BigDecimal) Apoyo.valor("SELECT GASTO_MONTO FROM REPORT_GASTOS WHERE CAJA_ID = ?", caja);
        assertEquals(0, new BigDecimal("1234567.50").compareTo(monto), String.valueOf(monto));
    }

    @Test
    void nuevoGastoSinTipoPideElTipo() throws Exception {
        Gastos gastos = abrirGastos(Apoyo.USUARIO);
        // The placeholder entry of the type combo counts as no type chosen.
        CrearGastos crear = abrirNuevo(gastos, "(**Seleccione el tipo de documento a pagar**)");
        Apoyo.clic(Apoyo.<AbstractButton>campo(crear, "btRegistrarGasto"));
        List<String> avisos = Apoyo.avisos();
        assertEquals(1, avisos.size(), avisos.toString());
        assertTrue(avisos.get(0).contains("Seleccione un tipo de Gasto."), avisos.toString());
        // The rejected form must leave REPORT_GASTOS without rows for this box.
        assertEquals(List.of(), conceptosGuardados());
    }

    @Test
    void eliminarGastoSinClave() throws Exception {
        // With NO, no password prompt appears and the confirmation comes straight away.
        fijarAjuste(PREGUNTAR, "NO");
        int borrar = gasto("A BORRAR", "80.00", hoy);
        gasto("QUEDA", "20.00", hoy);
        Gastos gastos = abrirGastos(Apoyo.USUARIO);
        eliminar(gastos, borrar);
        String pregunta = Apoyo.responder(JOptionPane.YES_OPTION, null);
        // The question joins id and concept; for id 42 it reads "¿Desea anular el gasto: '42-A
        // BORRAR'?".
        assertEquals("¿Desea anular el gasto: '" + borrar + "-A BORRAR'?", pregunta);
        assertEquals(List.of("QUEDA"), conceptosGuardados());
        assertEquals(List.of("QUEDA"), conceptos());
        assertEquals(20.00, total(gastos), 0.001);
    }

    @Test
    void eliminarGastoConClave() throws Exception {
        fijarAjuste(PREGUNTAR, "SI");
        // A password unique to this run, so a leftover setting from another run cannot match it.
        fijarAjuste(CLAVE_ELIMINAR, "clave" + caja);
        int borrar = gasto("A BORRAR", "80.00", hoy);
        gasto("QUEDA", "20.00", hoy);
        Gastos gastos = abrirGastos(Apoyo.USUARIO);
        eliminar(gastos, borrar);
        digitarClave(gastos, "clave" + caja);
        // The password prompt comes first and the yes/no confirmation only after it.
        assertTrue(Apoyo.responder(JOptionPane.YES_OPTION, null).startsWith("¿Desea anular el gasto"));
        assertEquals(List.of("QUEDA"), conceptosGuardados());
        assertEquals(List.of("QUEDA"), conceptos());
    }

    @Test
    void eliminarGastoConClaveErradaNoBorraNada() throws Exception {
        fijarAjuste(PREGUNTAR, "SI");
        fijarAjuste(CLAVE_ELIMINAR, "clave" + caja);
        int borrar = gasto("A BORRAR", "80.00", hoy);
        Gastos gastos = abrirGastos(Apoyo.USUARIO);
        eliminar(gastos, borrar);
        digitarClave(gastos, "otra");
        String mensaje = Apoyo.cerrarMensaje();
        assertNotNull(mensaje);
        assertTrue(mensaje.contains("clave incorrecta"), mensaje);
        // A wrong password leaves the row in the database.
        assertEquals(List.of("A BORRAR"), conceptosGuardados());
    }

    @Test
    void sinPermisoNoAbreGastos() throws Exception {
        // A user without permission, upper-cased as abrirGastos does.
        ventana = Apoyo.enEdt(() -> new VentanaTesoreria(Apoyo.SIN_PERMISO.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        Apoyo.enEdt(() -> ventana.setVisible(true));
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "btfacPendientes"));
        String mensaje = Apoyo.cerrarMensaje();
        assertNotNull(mensaje);
        assertTrue(mensaje.startsWith("Acceso no permitido"), mensaje);
        // No internal frame, Gastos or other, may have opened on the desktop.
        assertEquals(0, VentanaTesoreria.dpTesoreria.getAllFrames().length);
    }

    /** Builds the module window as the menu does, clicks "Gastos" and chooses this test's cash box. */
    private Gastos abrirGastos(String usuario) throws Exception {
        // The user name is upper-cased before the window gets it.
        ventana = Apoyo.enEdt(() -> new VentanaTesoreria(usuario.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        Apoyo.enEdt(() -> ventana.setVisible(true));
        // Despite its name, this button opens the Gastos frame.
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "btfacPendientes"));
        Gastos gastos = marco(Gastos.class);
        // The list and total asserted after this call are those shown once this test's box is
        // selected.
        elegirCaja(Apoyo.campo(gastos, "comboCajasGastos"));
        return gastos;
    }

    /** "F2:Nuevo", then the form filled as a user types it, with the type given. */
    private CrearGastos abrirNuevo(Gastos gastos, String tipo) throws Exception {
        // btGastosReg is read as a field of Gastos rather than looked up by name.
        Apoyo.clic(gastos.btGastosReg);
        CrearGastos crear = marco(CrearGastos.class);
        elegirCaja(Apoyo.campo(crear, "comboCajasGastos"));
        Apoyo.enEdt(() -> {
            JComboBox<FormasPago> formas = Apoyo.campo(crear, "ComboFormaGasto");
            for (int i = 0; i < formas.getItemCount(); i++) {
                if (formas.getItemAt(i).getFopa_id() == caja) {
                    formas.setSelectedIndex(i);
                }
            }
            Apoyo.<JTextComponent>campo(crear, "textConceptoGastos").setText("COMPRA DE RESMAS");
            Apoyo.<JTextField>campo(crear, "textDocumentoGasto").setText("EG-77");
            // Comma decimal with dot grouping; nuevoGastoConPuntoDecimalGuardaSuMonto overwrites
            // it with the US form.
            Apoyo.<JFormattedTextField>campo(crear, "textGastoMonto").setText("1.234.567,50");
            Apoyo.<JComboBox<String>>campo(crear, "ComboTipoGasto").setSelectedItem(tipo);
        });
        return crear;
    }

    /** Selects the expense's row and clicks "F3:Eliminar". */
    private void eliminar(Gastos gastos, int id) throws Exception {
        Apoyo.enEdt(() -> {
            for (int i = 0; i < Gastos.tablaGastos.getRowCount(); i++) {
                // Column 1 holds the id; Integer.equals only matches an Integer cell, and if no
                // row matches nothing is selected but the button is still clicked.
                if (Integer.valueOf(id).equals(Gastos.tablaGastos.getValueAt(i, 1))) {
                    Gastos.tablaGastos.changeSelection(i, 1, false, false);
                }
            }
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(gastos, "btEliminarGastos"));
    }

    /** Types the password into the authorization prompt and accepts it. */
    private void digitarClave(Gastos gastos, String clave) throws Exception {
        JPasswordField campo = Apoyo.campo(gastos, "pfClave");
        // Fails the test if the password field never shows, so the text is never typed into a
        // hidden field.
        assertTrue(Apoyo.esperar(campo::isShowing), "no se pidio la clave");
        Apoyo.enEdt(() -> campo.setText(clave));
        Apoyo.responder(JOptionPane.OK_OPTION, null);
    }

    /**
     * Returns the first internal frame on the desktop of the given type and throws AssertionError
     * when there is none.
     */
    private <T extends JInternalFrame> T marco(Class<T> tipo) throws Exception {
        return Apoyo.enEdt(() -> {
            for (JInternalFrame f : VentanaTesoreria.dpTesoreria.getAllFrames()) {
                if (tipo.isInstance(f)) {
                    return tipo.cast(f);
                }
            }
            throw new AssertionError("No se abrio " + tipo.getSimpleName());
        });
    }

    /**
     * Selects the first entry whose getCodigo equals caja; an AssertionError means the combo was
     * loaded without this test's box.
     */
    private void elegirCaja(JComboBox<Cajas> combo) throws Exception {
        Apoyo.enEdt(() -> {
            for (int i = 0; i < combo.getItemCount(); i++) {
                if (combo.getItemAt(i).getCodigo() == caja) {
                    combo.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError("La caja no esta en la lista");
        });
    }

    /**
     * Inserts a row with a fixed number and type and returns MAX(GASTOS_ID) for this box and
     * concept, the newest such row, so callers should keep concepts distinct.
     */
    private int gasto(String concepto, String monto, String fecha) throws Exception {
        Apoyo.ejecutar("INSERT INTO REPORT_GASTOS (GASTOS_CONCEPTO, GASTO_MONTO, GASTO_NUMERO, GASTO_TIPO, CAJA_ID, GASTO_FECHA, GASTO_PAFOID) VALUES (?, ?, 'EG-1', 'Cuenta de cobro', ?, ?, ?)",
                concepto, new BigDecimal(monto), caja, fecha, caja);
        return ((Number) Apoyo.valor("SELECT MAX(GASTOS_ID) FROM REPORT_GASTOS WHERE CAJA_ID = ? AND GASTOS_CONCEPTO = ?", caja, concepto)).intValue();
    }

    /** The concepts the list shows, sorted. */
    private List<String> conceptos() throws Exception {
        return Apoyo.enEdt(() -> {
            List<String> lista = new ArrayList<>();
            for (int i = 0; i < Gastos.tablaGastos.getRowCount(); i++) {
                // Column 2 holds the concept; sorting in natural order makes the comparison
                // independent of the table's row order.
                lista.add((String) Gastos.tablaGastos.getValueAt(i, 2));
            }
            lista.sort(null);
            return lista;
        });
    }

    /**
     * Concepts as stored in the database, sorted by the query, to compare with what the frame
     * shows.
     */
    private List<String> conceptosGuardados() throws Exception {
        List<String> lista = new ArrayList<>();
        for (Object[] fila : Apoyo.filas("SELECT GASTOS_CONCEPTO FROM REPORT_GASTOS WHERE CAJA_ID = ? ORDER BY GASTOS_CONCEPTO", caja)) {
            lista.add((String) fila[0]);
        }
        return lista;
    }

    private double total(Gastos gastos) throws Exception {
        // Reads the parsed value of the Valores field rather than its text, so formatting does not
        // matter; callers compare with a 0.001 tolerance.
        return Apoyo.enEdt(() -> ((Number) Apoyo.<JFormattedTextField>campo(gastos, "Valores").getValue()).doubleValue());
    }

    private static Object ajuste(String clave) throws Exception {
        // Reads one setting of the TESORERIA/GASTOS group by its key.
        return Apoyo.valor("SELECT VALOR FROM REPORT_CONFIGURACION WHERE MODULO = 'TESORERIA' AND OPCION = 'GASTOS' AND CLAVE = ?", clave);
    }

    /**
     * A null value deletes the row, which restores a setting that did not exist before the test.
     */
    private static void fijarAjuste(String clave, Object valor) throws Exception {
        if (valor == null) {
            Apoyo.ejecutar("DELETE FROM REPORT_CONFIGURACION WHERE MODULO = 'TESORERIA' AND OPCION = 'GASTOS' AND CLAVE = ?", clave);
        } else {
            // Firebird's UPDATE OR INSERT updates the row matched on MODULO, OPCION and CLAVE, or
            // inserts it when none exists.
            Apoyo.ejecutar("UPDATE OR INSERT INTO REPORT_CONFIGURACION (MODULO, OPCION, CLAVE, VALOR) VALUES ('TESORERIA', 'GASTOS', ?, ?) MATCHING (MODULO, OPCION, CLAVE)", clave, valor);
        }
    }
}
