/*
 * Checks that the table renderers choose a row's text colour from a flag value, and that the image
 * renderers choose an icon from a Boolean. One helper builds a two-row table with the "active"
 * value in column 9 of row 0 and the "inactive" value in row 1. Another helper asks the renderer
 * installed for Object.class to draw column 1 of a row and returns its foreground. Each colour
 * test installs a renderer, then expects black for row 0 and red for row 1.
 */
package Clases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** L3: the table renderers colour a row by its flag column. */
class RenderizadoresTest {

    private static Color texto(JTable tabla, int fila) {
        // Uses whatever renderer is installed for Object.class, so the test must call
        // setDefaultRenderer first; the cell is never selected or focused, so selection colours
        // cannot mask the result.
        Component c = tabla.getDefaultRenderer(Object.class).getTableCellRendererComponent(tabla, tabla.getValueAt(fila, 1), false, false, fila, 1);
        return c.getForeground();
    }

    private static JTable tabla(Object estadoActivo, Object estadoInactivo) {
        // Ten columns so that index 9 holds the flag and index 8 is free for the renderer that
        // reads its mark there.
        DefaultTableModel m = new DefaultTableModel(new Object[]{"", "A", "B", "C", "D", "E", "F", "G", "H", "ESTADO"}, 0);
        m.addRow(new Object[]{" ", "UNO", "", "", "", "", "", "", "", estadoActivo});
        m.addRow(new Object[]{" ", "DOS", "", "", "", "", "", "", "", estadoInactivo});
        return new JTable(m);
    }

    @Test
    void inactivosJtablePintaEnRojoLaFilaInactiva() {
        JTable t = tabla(true, false);
        t.setDefaultRenderer(Object.class, new InactivosJtable());
        assertEquals(Color.BLACK, texto(t, 0));
        assertEquals(Color.RED, texto(t, 1));
    }

    @Test
    void inactivosArticulosSoloCuentaActivaLaLetraA() {
        // With text flags, row 0 carries "A" and is expected black, while "I" in row 1 is expected
        // red.
        JTable t = tabla("A", "I");
        t.setDefaultRenderer(Object.class, new InactivosArticulos());
        assertEquals(Color.BLACK, texto(t, 0));
        assertEquals(Color.RED, texto(t, 1));
    }

    @Test
    void inactivosJtableProLeeLaMarcaEnLaColumna8() {
        // Both rows get null in column 9, so only the column 8 values set next can decide the
        // colours.
        JTable t = tabla(null, null);
        t.setValueAt(true, 0, 8);
        t.setValueAt(false, 1, 8);
        t.setDefaultRenderer(Object.class, new InactivosJtablePro());
        assertEquals(Color.BLACK, texto(t, 0));
        assertEquals(Color.RED, texto(t, 1));
    }

    @Test
    void imagenesDeChatYPdfSegunElBoolean() {
        JTable t = tabla(true, false);
        ChatImagenTable chat = new ChatImagenTable();
        // Called directly on column 9; true is expected to give the chatEnviado icon and false the
        // chatRecibido one.
        JLabel enviado = (JLabel) chat.getTableCellRendererComponent(t, true, false, false, 0, 9);
        JLabel recibido = (JLabel) chat.getTableCellRendererComponent(t, false, false, false, 1, 9);
        assertEquals("chatEnviado.png", nombre(enviado));
        assertEquals("chatRecibido.png", nombre(recibido));
        assertEquals("pdficon.png", nombre((JLabel) new ImgTabla().getTableCellRendererComponent(t, true, false, false, 0, 9)));
        // A non-Boolean value is expected to render as plain text with no icon.
        JLabel texto = (JLabel) chat.getTableCellRendererComponent(t, "UNO", false, false, 0, 1);
        assertEquals("UNO", texto.getText());
        assertNull(texto.getIcon());
    }

    private static String nombre(JLabel etiqueta) {
        assertNotNull(etiqueta.getIcon());
        String ruta = etiqueta.getIcon().toString();
        // Keeps what follows the last slash of the icon's text, so ".../pdficon.png" gives
        // "pdficon.png".
        return ruta.substring(ruta.lastIndexOf('/') + 1);
    }
}
