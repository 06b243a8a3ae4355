/*
 * Tests classes that read the database directly: a REPORT_CONFIGURACION lookup, combo loaders for
 * boxes, deliverers and payment forms, the treasury permission check, and the
 * REPORT_CONSULTA_PREFIJO procedure with the REPORT_ALERTA_VISTAS alerts. Each test inserts its
 * own rows under random keys from idUnico or a random prefix, and deletes them in a finally block.
 * This keeps runs from clashing with each other or with existing data. The connection data all
 * comes from Apoyo's USUARIO, CLAVE, RUTA and COMPANIA.
 */
package Clases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import Tesoreria.VentanaTesoreria;

import java.sql.CallableStatement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

/** L2 and the database rules the jobs rest on: settings, combos, permissions, prefixes, alerts. */
class ClasesBaseDatosTest {

    /**
     * The range is 100_000_000 inclusive to 2_000_000_000 exclusive, so callers can add 1 without
     * passing Integer.MAX_VALUE (2147483647).
     */
    private static int idUnico() {
        return ThreadLocalRandom.current().nextInt(100_000_000, 2_000_000_000);
    }

    /**
     * Copies the combo's items in display order, so a position in the list matches the combo
     * index.
     */
    private static <T> List<T> items(JComboBox<T> combo) {
        List<T> lista = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            lista.add(combo.getItemAt(i));
        }
        return lista;
    }

    @Test
    void configuracionesLeeElValorDeUnaConfiguracion() throws Exception {
        String clave = "PRUEBA L2 " + idUnico();
        Apoyo.ejecutar("INSERT INTO REPORT_CONFIGURACION (MODULO, OPCION, CLAVE, VALOR) VALUES ('PRUEBAS', 'L2', ?, 'VALOR L2')", clave);
        try {
            Configuraciones c = new Configuraciones();
            c.prepararBasedatos(Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA);
            assertEquals("VALOR L2", c.Configuraciones("PRUEBAS", "L2", clave));
        } finally {
            Apoyo.ejecutar("DELETE FROM REPORT_CONFIGURACION WHERE MODULO = 'PRUEBAS' AND OPCION = 'L2' AND CLAVE = ?", clave);
        }
    }

    @Test
    void combosMuestranSoloLoActivo() throws Exception {
        int activa = idUnico();
        // The inactive twin is activa + 1, so one random draw gives both keys. The same two ids
        // are reused for ENTREGADORES.
        int inactiva = activa + 1;
        Apoyo.ejecutar("INSERT INTO CAJAS (CAJA_ID, CAJA_NOMBRE, CAJA_ACTIVA) VALUES (?, 'CAJA ACTIVA', 'S')", activa);
        Apoyo.ejecutar("INSERT INTO CAJAS (CAJA_ID, CAJA_NOMBRE, CAJA_ACTIVA) VALUES (?, 'CAJA INACTIVA', 'N')", inactiva);
        Apoyo.ejecutar("INSERT INTO ENTREGADORES (ENTG_ID, ENTG_NOMBRE, ENTG_ACTIVO) VALUES (?, 'ENTREGADOR ACTIVO', 'S')", activa);
        Apoyo.ejecutar("INSERT INTO ENTREGADORES (ENTG_ID, ENTG_NOMBRE, ENTG_ACTIVO) VALUES (?, 'ENTREGADOR INACTIVO', 'N')", inactiva);
        Apoyo.ejecutar("INSERT INTO FORMAS_PAGO (FOPA_ID, FOPA_NOM) VALUES (?, 'FORMA PRUEBA')", activa);
        try {
            JComboBox<Cajas> cajas = new JComboBox<>();
            new Cajas().mostrarCajas(cajas, Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA);
            List<Integer> idsCajas = new ArrayList<>();
            for (Cajas c : items(cajas)) {
                idsCajas.add(c.getCodigo());
            }
            assertTrue(idsCajas.contains(activa));
            assertFalse(idsCajas.contains(inactiva));
            // idsCajas was built in combo order, so its index finds the same item in items(cajas).
            // toString must return the box name.
            assertEquals("CAJA ACTIVA", items(cajas).get(idsCajas.indexOf(activa)).toString());

            // The user's own box: only that one, and nothing for an inactive one.
            JComboBox<Cajas> cajaUsuario = new JComboBox<>();
            // The same combo is loaded twice, first for the active box and then for the inactive
            // one.
            new Cajas().mostrarCajasUsuario(cajaUsuario, Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA, activa);
            new Cajas().mostrarCajasUsuario(cajaUsuario, Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA, inactiva);
            // One item whose code is activa means the second call neither added the inactive box
            // nor removed the first one.
            assertEquals(1, cajaUsuario.getItemCount());
            assertEquals(activa, cajaUsuario.getItemAt(0).getCodigo());

            JComboBox<Entregadores> entregadores = new JComboBox<>();
            new Entregadores().MostrarEntregadores(entregadores, Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA);
            List<Integer> idsEntregadores = new ArrayList<>();
            for (Entregadores e : items(entregadores)) {
                idsEntregadores.add(e.getENTG_ID());
            }
            assertTrue(idsEntregadores.contains(activa));
            assertFalse(idsEntregadores.contains(inactiva));

            JComboBox<FormasPago> formas = new JComboBox<>();
            new FormasPago().MostrarFormas(formas, Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA);
            // FORMAS_PAGO is inserted with no active flag, so this only checks that the new form
            // is listed with its id and its name as text.
            assertTrue(items(formas).stream().anyMatch(f -> f.getFopa_id() == activa && "FORMA PRUEBA".equals(f.toString())));
        } finally {
            Apoyo.ejecutar("DELETE FROM CAJAS WHERE CAJA_ID IN (?, ?)", activa, inactiva);
            Apoyo.ejecutar("DELETE FROM ENTREGADORES WHERE ENTG_ID IN (?, ?)", activa, inactiva);
            Apoyo.ejecutar("DELETE FROM FORMAS_PAGO WHERE FOPA_ID = ?", activa);
        }
    }

    @Test
    void permisoConFilaEsSYSinFilaN() throws Exception {
        int opcion = idUnico();
        // The permission row is stored with the upper-cased user, and the same value is passed to
        // both the window and Permisos.
        String usuario = Apoyo.USUARIO.toUpperCase();
        Apoyo.ejecutar("INSERT INTO REPORT_PERMISOS (USUARIO, MODULO, OPCION, PERMISO) VALUES (?, 'TESORERIA', ?, 'S')", usuario, opcion);
        VentanaTesoreria ventana = Apoyo.enEdt(() -> new VentanaTesoreria(usuario, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        try {
            assertEquals("S", ventana.Permisos(usuario, "TESORERIA", opcion));
            // opcion + 1 has no REPORT_PERMISOS row for this user, so it must come back as "N".
            assertEquals("N", ventana.Permisos(usuario, "TESORERIA", opcion + 1));
        } finally {
            Apoyo.enEdt(ventana::dispose);
            Apoyo.ejecutar("DELETE FROM REPORT_PERMISOS WHERE USUARIO = ? AND MODULO = 'TESORERIA' AND OPCION = ?", usuario, opcion);
        }
    }

    /** A client appointment inserted as CrearAgendamiento saves it. */
    private static void insertarCita(String prefijo, String numero, String fecha) throws Exception {
        Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_CLIENTE(PREF_PRE, AGENDA_NUMERO, TERC_NIT, AGENDA_FECHA,"
                + "AGENDA_NOMBREC, AGENDA_HORA, AGENDA_OBSERVACION, AGENDA_COTIZACION, AGENDA_PEDIDOS,"
                + "AGENDA_FACTURAS,AGENDA_ANULADO, AGENDA_CUMPLIO, FOPA_ID , AGENDA_EVENTO, AGENDA_CITA) VALUES (?, ?, ?, ?, ?, ?,"
                + "?, ?, ?, ?, 'N', 'N', ?, ?, ?)",
                prefijo, numero, "900100200", fecha, "CLIENTE PRUEBA", "23:30:00", "", "", "", "", 1, "COMPRA", "S");
    }

    /** The prefix's next number, called as CrearAgendamiento.BuscaNumero calls it. */
    private static String[] consultaPrefijo(String prefijo) throws Exception {
        // Parameter 2 is set to "1" and also registered as an output. Outputs 3 and 4 are returned
        // as [number, flag].
        try (CallableStatement cs = Apoyo.conexion().prepareCall("EXECUTE PROCEDURE REPORT_CONSULTA_PREFIJO (?,?,?,?,?)")) {
            cs.setString(1, prefijo);
            cs.setString(2, "1");
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.VARCHAR);
            cs.registerOutParameter(4, Types.VARCHAR);
            cs.registerOutParameter(5, Types.VARCHAR);
            cs.execute();
            return new String[]{cs.getString(3), cs.getString(4)};
        }
    }

    @Test
    void prefijoAvanzaYAlertasSoloDeCitasPendientes() throws Exception {
        // "T" followed by nine random digits gives a prefix the other data is unlikely to share.
        String prefijo = "T" + ThreadLocalRandom.current().nextInt(100_000_000, 999_999_999);
        Apoyo.ejecutar("INSERT INTO REPORT_PREFIJOS (PREF_PREFIJO, TIDO_COD, NUMERO_PREFIJO, AUTO_PREFIJO, ACTIVO_PREFIJO) VALUES (?, 1, 1, 'S', 'S')", prefijo);
        try {
            // The number is not consumed by asking, and advances after each saved appointment.
            String[] antes = consultaPrefijo(prefijo);
            assertEquals("S", antes[1]);
            // Asking twice in a row must return the same number, which shows that the call alone
            // does not consume it.
            assertEquals(antes[0], consultaPrefijo(prefijo)[0]);
            String hoy = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
            insertarCita(prefijo, antes[0], hoy);
            String despues = consultaPrefijo(prefijo)[0];
            // The next number is compared as an integer: if antes[0] were "1", despues would have
            // to be "2".
            assertEquals(Integer.parseInt(antes[0]) + 1, Integer.parseInt(despues));

            // Today's alerts: the pending one, not the notified nor the cancelled one.
            insertarCita(prefijo, despues, hoy);
            String tercero = consultaPrefijo(prefijo)[0];
            insertarCita(prefijo, tercero, hoy);
            // Of three appointments dated today, the second is marked notified and the third
            // cancelled, leaving only the first pending.
            Apoyo.ejecutar("UPDATE REPORT_AGENDA_CLIENTE SET AGENDA_NOTIFICA = 'S' WHERE PREF_PRE = ? AND AGENDA_NUMERO = ?", prefijo, despues);
            Apoyo.ejecutar("UPDATE REPORT_AGENDA_CLIENTE SET AGENDA_ANULADO = 'S' WHERE PREF_PRE = ? AND AGENDA_NUMERO = ?", prefijo, tercero);
            Object pendiente = Apoyo.valor("SELECT ID_AGENDA FROM REPORT_AGENDA_CLIENTE WHERE PREF_PRE = ? AND AGENDA_NUMERO = ?", prefijo, antes[0]);
            List<Integer> nuestras = new ArrayList<>();
            // Collects the ID_AGENDA of every appointment under this prefix, so alerts from other
            // data in the database are ignored below.
            for (Object[] f : Apoyo.filas("SELECT ID_AGENDA FROM REPORT_AGENDA_CLIENTE WHERE PREF_PRE = ?", prefijo)) {
                nuestras.add(((Number) f[0]).intValue());
            }
            List<Integer> docs = new ArrayList<>();
            // LocalDate.toString gives yyyy-MM-dd, which is placed in the call as a quoted
            // literal. Grouping by DOC yields one row per document.
            for (Object[] f : Apoyo.filas("SELECT count(*)AS NUMERO, DOC FROM REPORT_ALERTA_VISTAS('" + LocalDate.now() + "') GROUP BY DOC")) {
                int doc = ((Number) f[1]).intValue();
                if (nuestras.contains(doc)) {
                    docs.add(doc);
                }
            }
            // Exactly one of this prefix's appointments may raise an alert, and it must be the
            // pending one.
            assertEquals(List.of(((Number) pendiente).intValue()), docs);
        } finally {
            Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_CLIENTE WHERE PREF_PRE = ?", prefijo);
            Apoyo.ejecutar("DELETE FROM REPORT_PREFIJOS WHERE PREF_PREFIJO = ? AND TIDO_COD = 1", prefijo);
        }
    }
}
