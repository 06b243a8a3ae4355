/*
 * Paints table rows in alternating white and light gray, and cyan when selected, with red text
 * unless column 9 of the row holds "A", in which case the text is black. The status is read
 * through table.getValueAt, so the value in column 9 must be a String for the cast to succeed.
 */
package Clases;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * PA HACER LA CELDA ROJO LOS INACTIVOS DE ARTICULOS TABLA
 * 
 */

/*CLASE PARA PINTAR LAS FILAS DE UNA TABLA*/
public class InactivosArticulos extends DefaultTableCellRenderer{
     
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean HasFocus, int row, int column){
        boolean v;
        String b = (String) table.getValueAt(row,9);
        if(b.equals("A")){
            v = true;
        }else{
             v = false;
        }
         JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, HasFocus, row, column);
        
       if(row % 2 == 0){ 
            cell.setBackground(Color.WHITE);
        }else{
            cell.setBackground(Color.LIGHT_GRAY);
        }if(isSelected){
         cell.setBackground(Color.cyan);
         cell.setForeground(Color.BLACK);
 }
        
        // The foreground is set last, so the status color overrides the black set for selected
        // rows.
        Color c = Color.RED;
        if(v) c = Color.BLACK;
        cell.setForeground(c);
        
        return cell;
    }
    
}
