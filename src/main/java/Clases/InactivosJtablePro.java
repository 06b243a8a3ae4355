/*
 * Uses the same row painting as the other inactive renderers, but the status flag is the Boolean
 * in column 8: true gives black text and false gives red. Selected rows get a cyan background.
 */
package Clases;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*PARA LA TABLA DE PROVEEDORES */
public class InactivosJtablePro extends DefaultTableCellRenderer{
       @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean HasFocus, int row, int column){
        boolean b = (boolean) table.getValueAt(row,8);
        
         JLabel cell = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, HasFocus, row, column);
        
       // Even rows are white and odd rows light gray; for example, row 3 is gray.
       if(row % 2 == 0){ 
            cell.setBackground(Color.WHITE);
        }else{
            cell.setBackground(Color.LIGHT_GRAY);
        }if(isSelected){
         cell.setBackground(Color.cyan);
         cell.setForeground(Color.BLACK);
 }
        
        Color c = Color.RED;
        if(b) c = Color.BLACK;
        cell.setForeground(c);
        
        return cell;
    }
    
}
