package Clases;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/*CLASE PARA MOSTRAR UN BOOLEAN COMO CHECK EN LA TABLA; NULL ES SIN MARCAR*/
public class Clase_CellRender extends JCheckBox implements TableCellRenderer {

    public Clase_CellRender() {
        setHorizontalAlignment(CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean HasFocus, int row, int column){
        // Only Boolean.TRUE checks the box; null, FALSE or any other value leaves it clear.
        setSelected(Boolean.TRUE.equals(value));
        // Uses the table's selection colour so checked rows still look selected.
        setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return this;
    }
}
