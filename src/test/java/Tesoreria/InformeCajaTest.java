/*
 * Tests the cash-day report from start to finish. It inserts a cash box, a payment form and three
 * expenses directly into the database, opens the treasury window, fills the report dialog through
 * its private fields and reads the texts of the filled report from the viewer. Every row it writes
 * is keyed by the same random number, and the after-each step deletes them by that number. An
 * expense dated another day, and the total that would include it, check that only today's expenses
 * are listed and summed.
 */
package Tesoreria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Clases.Cajas;

import Pruebas.Apoyo;

import java.awt.Window;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Informes › Caja, a cash box, base, bonos and tarjetas, "F2: Imprimir" shows the cash-day report. */
class InformeCajaTest {

    /**
     * A new number in [100,000,000, 2,000,000,000) for each test instance; it serves as CAJA_ID,
     * FOPA_ID and the expense's CAJA_ID and GASTO_PAFOID.
     */
    private final int caja = ThreadLocalRandom.current().nextInt(100_000_000, 2_000_000_000);

    @AfterEach
    void limpiar() throws Exception {
        // Windows are closed before the rows they show are deleted.
        Apoyo.cerrarVentanas(JasperViewer.class);
        Apoyo.cerrarVentanas(VentanaTesoreria.class);
        // Rows are deleted in the reverse order of insertion: expenses first, then the box and the
        // payment form.
        Apoyo.ejecutar("DELETE FROM REPORT_GASTOS WHERE CAJA_ID = ?", caja);
        Apoyo.ejecutar("DELETE FROM CAJAS WHERE CAJA_ID = ?", caja);
        Apoyo.ejecutar("DELETE FROM FORMAS_PAGO WHERE FOPA_ID = ?", caja);
    }

    @Test
    void cuadreDeCajaMuestraLosGastosDelDiaYSuTotal() throws Exception {
        // Today's date as text in the same yyyy/MM/dd form as the fixed older date, passed as is
        // to GASTO_FECHA.
        String hoy = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        Apoyo.ejecutar("INSERT INTO CAJAS (CAJA_ID, CAJA_NOMBRE, CAJA_ACTIVA) VALUES (?, ?, 'S')", caja, "CAJA INFORME " + caja);
        Apoyo.ejecutar("INSERT INTO FORMAS_PAGO (FOPA_ID, FOPA_NOM) VALUES (?, ?)", caja, "EFECTIVO " + caja);
        gasto("TRANSPORTE DEL DIA", "1200.00", hoy);
        gasto("REFRIGERIOS DEL DIA", "345.50", hoy);
        // This date is never today, so the report must leave this expense out.
        gasto("GASTO DE OTRO DIA", "777.00", "2001/01/01");

        VentanaTesoreria ventana = Apoyo.enEdt(() -> new VentanaTesoreria(Apoyo.USUARIO.toUpperCase(), Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        Apoyo.enEdt(() -> ventana.setVisible(true));
        // Two clicks: first the informes button, then the one whose handler is expected to show
        // the InformeCaja dialog.
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "btfacInformes"));
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "BtInformesClientes"));
        JDialog dialogo = Apoyo.campo(ventana, "InformeCaja");
        JComboBox<Cajas> cajas = Apoyo.campo(ventana, "comboCajas");
        // Waits for both the dialog and the new box to appear, since the combo is filled from the
        // database and may lag behind the dialog.
        assertTrue(Apoyo.esperar(() -> dialogo.isShowing() && indice(cajas) >= 0), "no se abrio el dialogo Caja");
        // All field changes are made in one pass on the event thread, before printing.
        Apoyo.enEdt(() -> {
            cajas.setSelectedIndex(indice(cajas));
            Apoyo.<JTextField>campo(ventana, "textinfotitulo1").setText("EMPRESA DE PRUEBA");
            Apoyo.<JTextField>campo(ventana, "textbase").setText("100000");
            Apoyo.<JTextField>campo(ventana, "textbonos").setText("2500");
            Apoyo.<JTextField>campo(ventana, "texttarjetas").setText("4000");
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "btimprimirLabel2"));

        assertTrue(Apoyo.esperar(() -> visor() != null), "no se mostro el informe");
        List<String> textos = textos(Apoyo.enEdt(() -> {
            JRViewer jrViewer = Apoyo.buscar(visor().getContentPane(), JRViewer.class);
            // The filled JasperPrint is read through the viewer's private viewerContext field.
            return Apoyo.<JRViewerController>campo(jrViewer, "viewerContext").getJasperPrint();
        }));
        assertTrue(textos.contains("TRANSPORTE DEL DIA"), textos.toString());
        assertTrue(textos.contains("REFRIGERIOS DEL DIA"), textos.toString());
        assertFalse(textos.contains("GASTO DE OTRO DIA"), textos.toString());
        assertTrue(textos.contains("EMPRESA DE PRUEBA"), textos.toString());
        DecimalFormat formato = new DecimalFormat("#,##0.00");
        // 1200.00 + 345.50 = 1545.50, formatted with grouping and two decimals in the default
        // locale, for example "1,545.50".
        assertTrue(textos.contains(formato.format(new BigDecimal("1545.50"))), textos.toString());
        // 2322.50 is 1545.50 + 777.00, which would appear only if the other day's expense were
        // summed.
        assertFalse(textos.contains(formato.format(new BigDecimal("2322.50"))), textos.toString());
        // No desktop notice may be on screen; avisos also closes any that are.
        assertEquals(List.of(), Apoyo.avisos());
    }

    /**
     * The position of the box with this test's code, or -1 while the combo does not yet hold it.
     */
    private int indice(JComboBox<Cajas> combo) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (combo.getItemAt(i).getCodigo() == caja) {
                return i;
            }
        }
        return -1;
    }

    /** The report viewer the program opened, or null while there is none. */
    private static JasperViewer visor() {
        for (Window w : Window.getWindows()) {
            // Only a showing viewer titled "Cuadre de Caja" counts, so other report windows are
            // ignored.
            if (w instanceof JasperViewer && w.isShowing() && "Cuadre de Caja".equals(((JasperViewer) w).getTitle())) {
                return (JasperViewer) w;
            }
        }
        return null;
    }

    /** Every text of the filled report, page by page. */
    private static List<String> textos(JasperPrint informe) {
        List<String> lista = new ArrayList<>();
        for (JRPrintPage pagina : informe.getPages()) {
            agregar(pagina.getElements(), lista);
        }
        return lista;
    }

    /**
     * Descends into frames because text elements can be nested inside them; other kinds of element
     * add nothing.
     */
    private static void agregar(List<JRPrintElement> elementos, List<String> lista) {
        for (JRPrintElement e : elementos) {
            if (e instanceof JRPrintText) {
                lista.add(((JRPrintText) e).getFullText());
            } else if (e instanceof JRPrintFrame) {
                agregar(((JRPrintFrame) e).getElements(), lista);
            }
        }
    }

    private void gasto(String concepto, String monto, String fecha) throws Exception {
        // The number 'EG-4' and the type are fixed; the random code is used both as the box and as
        // the payment form of each expense.
        Apoyo.ejecutar("INSERT INTO REPORT_GASTOS (GASTOS_CONCEPTO, GASTO_MONTO, GASTO_NUMERO, GASTO_TIPO, CAJA_ID, GASTO_FECHA, GASTO_PAFOID) VALUES (?, ?, 'EG-4', 'Factura compra', ?, ?, ?)",
                concepto, new BigDecimal(monto), caja, fecha, caja);
    }
}
