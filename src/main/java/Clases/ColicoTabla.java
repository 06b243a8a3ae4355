/*
 * Paints the row-marker column with the look and feel's header background and border, so that it
 * reads like a row header beside the data.
 */
package Clases;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/*CLASE PARA PINTAR LA COLUMNA MARCADORA COMO ENCABEZADO DE FILA*/
public class ColicoTabla extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean HasFocus, int row, int column){
        // Passing false for selection and focus means this column never shows the selection color
        // or the focus border.
        JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, false, false, row, column);
        cell.setBackground(UIManager.getColor("TableHeader.background"));
        cell.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return cell;
    }
}
