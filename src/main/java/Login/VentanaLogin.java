/*
 * Asks for the database user, password, route and company. On Ingresar it builds VentanaMenu with
 * those values, fills the menu's user and company fields, shows the menu and disposes the login.
 * If building the menu throws, the error goes to Errores.log and the logger, a dialog explains it,
 * and the login stays open for another try. main shows the login on the event dispatch thread.
 */
package Login;

import Clases.Errores;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Ventana de ingreso al sistema. Usuario y clave son la cuenta de la base de datos; con la ruta y
 * la compania se abre el menu principal.
 */
public class VentanaLogin extends javax.swing.JFrame {

    public VentanaLogin() {
        initComponents();
        // Runs after initComponents, whose pack sets the final size, so the window is centered on
        // screen at that size.
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        lbUsuario = new JLabel("Usuario:");
        txtUsuario = new JTextField(20);
        lbClave = new JLabel("Clave:");
        txtClave = new JPasswordField(20);
        lbRuta = new JLabel("Ruta:");
        txtRuta = new JTextField(20);
        lbCompania = new JLabel("Compania:");
        txtCompania = new JTextField(20);
        btIngresar = new JButton("Ingresar");

        // The program exits only when the user closes this window. The dispose after a successful
        // login sends no closing event, so the program keeps running with the menu.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Ingreso al sistema");
        setResizable(false);

        btIngresar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btIngresarActionPerformed(evt);
            }
        });
        // Enter en cualquier campo pulsa Ingresar.
        getRootPane().setDefaultButton(btIngresar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        // The outer group aligns on TRAILING, which places Ingresar at the right edge below the
        // fields.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                    .addComponent(lbUsuario).addComponent(lbClave).addComponent(lbRuta).addComponent(lbCompania))
                .addGroup(layout.createParallelGroup()
                    .addComponent(txtUsuario).addComponent(txtClave).addComponent(txtRuta).addComponent(txtCompania)))
            .addComponent(btIngresar));
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbUsuario).addComponent(txtUsuario))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbClave).addComponent(txtClave))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbRuta).addComponent(txtRuta))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(lbCompania).addComponent(txtCompania))
            .addComponent(btIngresar));

        pack();
    }

    /**
     * Abre el menu con los datos escritos y cierra el ingreso. Si falla, el ingreso sigue abierto.
     */
    private void btIngresarActionPerformed(java.awt.event.ActionEvent evt) {
        // User, route and company are trimmed. The password is used exactly as typed, spaces
        // included.
        String usuario = txtUsuario.getText().trim();
        String pass = new String(txtClave.getPassword());
        String route = txtRuta.getText().trim();
        String compania = txtCompania.getText().trim();
        try {
            // The menu is built before anything is shown, so if its constructor throws, nothing
            // else in this block runs and the login remains.
            VentanaMenu menu = new VentanaMenu(usuario, pass, route, compania);
            // These are static fields of VentanaMenu, filled once the menu exists.
            VentanaMenu.txtUsuario.setText(usuario);
            VentanaMenu.txtCompania.setText(compania);
            menu.setVisible(true);
            // Reached only when the menu was created; any failure skips it.
            dispose();
        } catch (FileNotFoundException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaLogin.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, "No se encontro el archivo de licencia (Licencia.properties), comuniquese con su distribuidor autorizado.", "Licencia", JOptionPane.ERROR_MESSAGE);
        } catch (SQLException | IOException ex) {
            String lectura = ex.getCause() + ex.getMessage();
            Errores error = new Errores();
            error.Errores(lectura);
            Logger.getLogger(VentanaLogin.class.getName()).log(Level.SEVERE, null, ex);
            // Any other failure shows the exception's own message.
            JOptionPane.showMessageDialog(this, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The Swing components are created on the event dispatch thread.
                new VentanaLogin().setVisible(true);
            }
        });
    }

    // Variables declaration
    public JButton btIngresar;
    private JLabel lbClave;
    private JLabel lbCompania;
    private JLabel lbRuta;
    private JLabel lbUsuario;
    public JPasswordField txtClave;
    public JTextField txtCompania;
    public JTextField txtRuta;
    public JTextField txtUsuario;
    // End of variables declaration
}
