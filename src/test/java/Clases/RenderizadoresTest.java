package Clases;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

/** L3: the table renderers colour a row by its flag column. */
class RenderizadoresTest {

    private static Color texto(JTable tabla, int fila) {
        Component c = tabla.getDefaultRenderer(Object.class).getTableCellRendererComponent(tabla, tabla.getValueAt(fila, 1), false, false, fila, 1);
        return c.getForeground();
    }

    private static JTable tabla(Object estadoActivo, Object estadoInactivo) {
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
        JTable t = tabla("A", "I");
        t.setDefaultRenderer(Object.class, new InactivosArticulos());
        assertEquals(Color.BLACK, texto(t, 0));
        assertEquals(Color.RED, texto(t, 1));
    }
}
