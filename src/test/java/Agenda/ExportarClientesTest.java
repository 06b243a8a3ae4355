/*
 * Checks that the client report for March 2001 exports, as text and as Excel, only the
 * appointments of that month. Four appointments for one random NIT are inserted on the last day of
 * February, the first and last days of March and the first of April, then deleted by that NIT. The
 * window opened by the test is closed afterwards. Rows of other clients are ignored by matching
 * the NIT in the first column.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import com.toedter.calendar.JDateChooser;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Informes > Clientes > "F2: Exportar" writes the range's client appointments to .txt and .xlsx. */
class ExportarClientesTest {

    private static final String PREFIJO = "TA6";

    @TempDir
    Path carpeta;

    /**
     * A random base for the numbers and for the NIT "A6" plus base, so rows from other runs are
     * neither read nor deleted.
     */
    private final String base = String.valueOf(900_000_000 + new Random().nextInt(90_000_000));
    private VentanaAgenda ventana;

    @BeforeEach
    void citas() throws Exception {
        // B and C on the range's first and last day; A the day before, D the day after.
        String[][] citas = {{"A", "2001/02/28"}, {"B", "2001/03/01"}, {"C", "2001/03/31"}, {"D", "2001/04/01"}};
        for (String[] cita : citas) {
            Apoyo.ejecutar("INSERT INTO REPORT_AGENDA_CLIENTE (PREF_PRE, AGENDA_NUMERO, TERC_NIT, AGENDA_FECHA, AGENDA_NOMBREC, AGENDA_HORA, AGENDA_EVENTO, AGENDA_CITA)"
                    + " VALUES (?, ?, ?, ?, 'CLIENTE EXPORTA', '08:00:00', 'COMPRA', 'S')", PREFIJO, base + cita[0], "A6" + base, cita[1]);
        }
    }

    @AfterEach
    void limpiar() throws Exception {
        CrearAgendamientoTest.cerrar(ventana);
        Apoyo.ejecutar("DELETE FROM REPORT_AGENDA_CLIENTE WHERE TERC_NIT = ?", "A6" + base);
    }

    @Test
    void exportaLasCitasDelRangoEnTextoYExcel() throws Exception {
        ventana = CrearAgendamientoTest.abrir(Apoyo.USUARIO);

        exportar("Archivo de texto (*.txt)", "texto");
        List<String> lineas = Files.readAllLines(carpeta.resolve("texto.txt"));
        // The first line is a header that begins with NIT, NOMBRE, FECHA and HORA.
        assertTrue(lineas.get(0).startsWith("NIT;NOMBRE;FECHA;HORA;"), lineas.get(0));
        List<String> texto = new ArrayList<>();
        for (String linea : lineas) {
            String[] campos = linea.split(";");
            // Only lines with this test's NIT are kept; field 0 is the NIT, field 1 the name and
            // field 17 the appointment number.
            if (("A6" + base).equals(campos[0])) {
                assertEquals("CLIENTE EXPORTA", campos[1]);
                texto.add(campos[17]);
            }
        }

        exportar("Libro Microsoft Excel (*.xlsx)", "libro");
        List<String> libro = new ArrayList<>();
        try (XSSFWorkbook workbook = new XSSFWorkbook(new FileInputStream(carpeta.resolve("libro.xlsx").toFile()))) {
            for (Row fila : workbook.getSheetAt(0)) {
                if (("A6" + base).equals(fila.getCell(0).getStringCellValue())) {
                    libro.add(fila.getCell(17).getStringCellValue());
                }
            }
        }
        // Sorted because the order of the rows is not checked; B and C, on the range's first and
        // last day, must both be present and A and D absent.
        assertEquals(List.of(base + "B", base + "C"), texto.stream().sorted().toList());
        assertEquals(List.of(base + "B", base + "C"), libro.stream().sorted().toList());
    }

    /** Informes > Clientes, the range 2001/03/01-2001/03/31, F2 and the file saved in the format. */
    private void exportar(String formato, String nombre) throws Exception {
        JDialog dialogo = Apoyo.campo(ventana, "InformeCronologico");
        // Called once before the export with its result ignored, and again at the end, where it
        // must return an empty list.
        Apoyo.avisos();
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "MnAbonosVentas"));
        // These date pickers are fields of the window, whereas the supplier ones are read by name.
        JDateChooser desde = ventana.clFechaFecini;
        JDateChooser hasta = ventana.clFechaFecfin;
        assertTrue(Apoyo.esperar(() -> dialogo.isShowing() && desde.getDate() != null));
        Apoyo.enEdt(() -> {
            desde.setDate(Date.valueOf("2001-03-01"));
            hasta.setDate(Date.valueOf("2001-03-31"));
        });
        Apoyo.clic(Apoyo.<AbstractButton>campo(ventana, "BtImprimirpreviasualizar"));
        Apoyo.guardarComo(Apoyo.campo(ventana, "jfcGuardar"), formato, new File(carpeta.toFile(), nombre));
        // The dialog must be hidden once the file has been saved.
        assertTrue(Apoyo.esperar(() -> !dialogo.isVisible()), "el dialogo sigue abierto");
        assertEquals(List.of(), Apoyo.avisos());
    }
}
