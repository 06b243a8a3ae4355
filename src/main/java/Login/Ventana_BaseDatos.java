package Login;

import Clases.ServiciosBD;

import java.sql.SQLException;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Ventana de base de datos del boton junto a la compania del menu: muestra la ruta y el usuario
 * con que trabaja y si el servidor responde para ellos. Al cerrarla vuelve a mostrar el menu, que
 * se oculta al abrirla.
 */
public class Ventana_BaseDatos extends javax.swing.JFrame {

    /**
     * The server check runs here, before the window is shown, and blocks until the server answers
     * or fails.
     */
    public Ventana_BaseDatos(String user, String pass, String route) throws SQLException {
        initComponents();
        txtRuta.setText(route);
        txtUsuario.setText(user);
        // Only the Firebird server is asked; the company database is not opened.
        if (ServiciosBD.conectar(user, pass, route)) {
            lbEstado.setText("Servidor disponible");
        } else {
            lbEstado.setText("Servidor no disponible");
        }
        // Packed after the texts are set so the window fits the status label.
        pack();
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        lbRuta = new JLabel("Ruta:");
        txtRuta = new JTextField(30);
        lbUsuario = new JLabel("Usuario:");
        txtUsuario = new JTextField(30);
        lbEstado = new JLabel();

        txtRuta.setEditable(false);
        txtUsuario.setEditable(false);

        // DISPOSE_ON_CLOSE is needed for windowClosed to fire; a hidden window would never bring
        // the menu back.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Base de Datos");
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup()
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup().addComponent(lbRuta).addComponent(lbUsuario))
                .addGroup(layout.createParallelGroup().addComponent(txtRuta).addComponent(txtUsuario)))
            .addComponent(lbEstado));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbRuta).addComponent(txtRuta))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbUsuario).addComponent(txtUsuario))
            .addComponent(lbEstado));
    }

    /**
     * Muestra otra vez el menu que se oculto al abrir esta ventana: el del boton btBasedatos, que
     * es estatico y queda con el ultimo menu creado, el de la sesion.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {
        // btBasedatos is null before any menu exists.
        if (VentanaMenu.btBasedatos != null) {
            java.awt.Window menu = javax.swing.SwingUtilities.getWindowAncestor(VentanaMenu.btBasedatos);
            // getWindowAncestor is null while the button is in no window.
            if (menu != null) {
                menu.setVisible(true);
            }
        }
    }

    // Variables declaration
    public JLabel lbEstado;
    private JLabel lbRuta;
    private JLabel lbUsuario;
    private JTextField txtRuta;
    private JTextField txtUsuario;
    // End of variables declaration
}
