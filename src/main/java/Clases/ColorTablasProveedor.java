package Clases;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/*CLASE PARA PINTAR LAS FILAS DE LA AGENDA DE PROVEEDORES SEGUN SU ESTADO*/
public class ColorTablasProveedor extends ColorTablas {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean HasFocus, int row, int column){
        // The order of the checks sets the priority: cancelled beats stored, and stored beats
        // arrived. Other rows keep the black from ColorTablas. Indexes are view columns.
        Component cell = super.getTableCellRendererComponent(table, value, isSelected, HasFocus, row, column);

        // Columns of the supplier agenda: 8 LLEGADA, 9 ANULADO, 10 ALMACEN. Cancelled rows are red,
        // stored ones green, arrived ones blue.
        if(Boolean.TRUE.equals(table.getValueAt(row, 9))){
            cell.setForeground(Color.RED);
        }else if(table.getValueAt(row, 10) != null && !table.getValueAt(row, 10).toString().isEmpty()){
            cell.setForeground(new Color(0, 128, 0));
        }else if(table.getValueAt(row, 8) != null && !table.getValueAt(row, 8).toString().isEmpty()){
            cell.setForeground(Color.BLUE);
        }
        return cell;
    }
}
