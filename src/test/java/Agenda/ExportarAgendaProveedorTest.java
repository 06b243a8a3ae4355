/*
 * Checks that the supplier report exported for 2031-03-10 to 2031-03-20 contains only the
 * appointments in that range, both as a text file and as an Excel workbook. Before the test it
 * saves the user's option 18 permission in the AGENDA module, sets it to "S", and inserts four
 * appointments on days around the range. Afterwards it deletes them and restores the permission,
 * or removes it if there was none. Each export opens the dialog from the menu, sets the dates,
 * presses the export button and saves through the file chooser into a temporary folder.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Informes › Proveedor, a date range and "F2: Exportar" write the supplier agenda. */
class ExportarAgendaProveedorTest {

    private static final String PREFIJO = "PX7";
    private final String base = Long.toString(System.currentTimeMillis() % 100000000L, 36).toUpperCase();
    /**
     * Null when the user had no row for this option, which tells limpiar to delete the row rather
     * than update it.
     */
    private Object permisoAnterior;

    @TempDir
    Path carpeta;

    @BeforeEach
    void preparar() throws Exception {
        permisoAnterior = Apoyo.valor("SELECT PERMISO FROM REPORT_PERMISOS WHERE USUARIO = ? AND MODULO = 'AGENDA' AND OPCION = 18", Apoyo.USUARIO);
        // Inserts or updates the permission row matched on user, module and option, so the export
        // is allowed whether or not the row existed.
        Apoyo.ejecutar("UPDATE OR INSERT INTO REPORT_PERMISOS (USUARIO, MODULO, OPCION, PERMISO) VALUES (?, 'AGENDA', 18, 'S') MATCHING (USUARIO, MODULO, OPCION)", Apoyo.USUARIO);
        // A and D fall one day outside the range and B and C on its first and last day, so both
        // bounds are checked as inclusive.
        String[][] citas = {{"A", "2031-03-09"}, {"B", "2031-03-10"}, {"C", "2031-03-20"}, {"D", "2031-03-21"}};
        for (String[] cita : citas) {
            Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_PROVEEDOR (PREF_PRE, APROV_NUMERO, TERC_NIT, APROV_NOMBRE, APROV_FECHA, APROV_HORA, APROV_CITA) VALUES (?, ?, '900', 'PROVEEDOR EXPORTA', ?, '08:00:00', 'S')",
                    PREFIJO, base + cita[0], Date.valueOf(cita[1]));
        }
    }

    @AfterEach
    void limpiar() throws Exception {
        Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_PROVEEDOR WHERE PREF_PRE = ? AND APROV_NUMERO STARTING WITH ?", PREFIJO, base);
        if (permisoAnterior == null) {
            Apoyo.ejecutar("DELETE FROM REPORT_PERMISOS WHERE USUARIO = ? AND MODULO = 'AGENDA' AND OPCION = 18", Apoyo.USUARIO);
        } else {
            Apoyo.ejecutar("UPDATE REPORT_PERMISOS SET PERMISO = ? WHERE USUARIO = ? AND MODULO = 'AGENDA' AND OPCION = 18", permisoAnterior, Apoyo.USUARIO);
        }
    }

    @Test
    void exportaLasCitasDelRangoEnTextoYExcel() throws Exception {
        VentanaAgenda ventana = Apoyo.enEdt(() -> new VentanaAgenda(Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        exportar(ventana, "Archivo de texto (*.txt)", "texto");
        List<String> texto = new ArrayList<>();
        for (String linea : Files.readAllLines(carpeta.resolve("texto.txt"))) {
            // The third ';'-separated field is the appointment number.
            texto.add(linea.split(";")[2]);
        }
        exportar(ventana, "Libro Microsoft Excel (*.xlsx)", "libro");
        List<String> libro = new ArrayList<>();
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(carpeta.resolve("libro.xlsx").toFile()))) {
            for (Row fila : workbook.getSheetAt(0)) {
                // The second cell of each row holds the number; every row of the first sheet is
                // read.
                libro.add(fila.getCell(1).getStringCellValue());
            }
        }
        for (List<String> numeros : List.of(texto, libro)) {
            assertTrue(numeros.contains(base + "B") && numeros.contains(base + "C"), numeros.toString());
            assertFalse(numeros.contains(base + "A") || numeros.contains(base + "D"), numeros.toString());
        }
        Apoyo.enEdt(ventana::dispose);
    }

    /** Opens the supplier export dialog from the menu, sets the range and saves in the chosen format. */
    private void exportar(VentanaAgenda ventana, String formato, String nombre) throws Exception {
        // The dialog is fetched before the menu click so that the waits can test its visibility.
        JDialog dialogo = Apoyo.campo(ventana, "InformeCronologicoP");
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "MnAbonosVentas2"));
        com.toedter.calendar.JDateChooser desde = Apoyo.campo(ventana, "clFechaFeciniP");
        com.toedter.calendar.JDateChooser hasta = Apoyo.campo(ventana, "clFechaFecfinP");
        // Waits until the dialog shows and its start date has a value before setting the range.
        assertTrue(Apoyo.esperar(() -> dialogo.isShowing() && desde.getDate() != null));
        Apoyo.enEdt(() -> {
            desde.setDate(Date.valueOf("2031-03-10"));
            hasta.setDate(Date.valueOf("2031-03-20"));
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "BtImprimirpreviasualizar1"));
        Apoyo.guardarComo(Apoyo.campo(ventana, "jfcGuardar"), formato, new File(carpeta.toFile(), nombre));
        assertTrue(Apoyo.esperar(() -> !dialogo.isVisible()), "el dialogo sigue abierto");
        // Apoyo.avisos must return an empty list once the export has finished.
        assertEquals(List.of(), Apoyo.avisos());
    }
}
