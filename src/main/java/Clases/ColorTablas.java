/*
 * Paints table cells in alternating white and light gray rows with black text, and gives selected
 * rows an amber background.
 */
package Clases;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*CLASE PARA PINTAR LAS FILAS DE UNA TABLA*/
public class ColorTablas extends DefaultTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean HasFocus, int row, int column){
        JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, HasFocus, row, column);

        // row is a view index, so after sorting the stripes follow the order on screen.
        if(row % 2 == 0){
            cell.setBackground(Color.WHITE);
        }else{
            cell.setBackground(Color.LIGHT_GRAY);
        }
        cell.setForeground(Color.BLACK);
        // Checked last so the selection color wins over the stripe.
        if(isSelected){
            cell.setBackground(new Color(249, 178, 8));
        }
        return cell;
    }
}
