/*
 * Renders a Boolean table cell as a chat icon: true shows the sent icon and false shows the
 * received icon. Any other value falls back to the default text rendering.
 */
package Clases;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ChatImagenTable extends DefaultTableCellRenderer {


@Override
public Component getTableCellRendererComponent(JTable table,
	Object value,
	boolean isSelected,
	boolean hasFocus,
	int row,
	int column) {

	if (value.equals(true)) {
            
		value = new JLabel(new ImageIcon(getClass().getResource("/iconos/chatEnviado.png")));

		JLabel lbl = (JLabel) value;

		return lbl;

	} else if (value.equals(false)) {

		value = new JLabel(new ImageIcon(getClass().getResource("/iconos/chatRecibido.png")));

		JLabel lbl = (JLabel) value;

		return lbl;

	}

	return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

}


}
