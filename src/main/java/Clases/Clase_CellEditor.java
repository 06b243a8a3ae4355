package Clases;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;

/*CLASE PARA EDITAR UN BOOLEAN CON UN CHECK EN LA TABLA; NULL ES SIN MARCAR*/
public class Clase_CellEditor extends DefaultCellEditor {

    /**
     * Centers the check box so it lines up with Clase_CellRender.
     */
    public Clase_CellEditor() {
        super(new JCheckBox());
        ((JCheckBox) getComponent()).setHorizontalAlignment(JCheckBox.CENTER);
    }
}
