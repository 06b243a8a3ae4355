/*
 * Drives the login window as a user would: it fills the fields, clicks Ingresar, collects every
 * message dialog that appears and then checks whether a menu window is showing. The field login
 * keeps the window built by the last call so a test can query it afterwards. After each test,
 * every menu and login window is disposed so that the next test starts with none.
 */
package Login;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** S1: the login opens the menu only with the licence file; its errors are shown. */
class VentanaLoginTest {

    private VentanaLogin login;

    /** Types the account into the login and clicks Ingresar; returns every message shown. */
    private List<String> ingresar(String clave) throws Exception {
        // The window is built and shown on the event thread, with the user name lower-cased and
        // the route and company taken from the shared test settings.
        login = Apoyo.enEdt(() -> {
            VentanaLogin v = new VentanaLogin();
            v.txtUsuario.setText(Apoyo.USUARIO.toLowerCase());
            v.txtClave.setText(clave);
            v.txtRuta.setText(Apoyo.RUTA);
            v.txtCompania.setText(Apoyo.COMPANIA);
            v.setVisible(true);
            return v;
        });
        // The click is only queued, so a modal dialog opened by the handler does not block this
        // thread from closing it.
        Apoyo.clic(login.btIngresar);
        List<String> mensajes = new ArrayList<>();
        // Each call waits up to five seconds and returns null when no dialog shows, which ends the
        // loop.
        for (String m = Apoyo.cerrarMensaje(); m != null; m = Apoyo.cerrarMensaje()) {
            mensajes.add(m);
        }
        return mensajes;
    }

    private static boolean menuVisible() throws Exception {
        return Apoyo.enEdt(() -> {
            for (Window w : Window.getWindows()) {
                // Only a showing menu counts, because disposed windows can still be listed by
                // getWindows.
                if (w instanceof VentanaMenu && w.isShowing()) {
                    return true;
                }
            }
            return false;
        });
    }

    @AfterEach
    void cerrar() throws Exception {
        Apoyo.cerrarVentanas(VentanaMenu.class);
        Apoyo.cerrarVentanas(VentanaLogin.class);
    }

    @Test
    void sinArchivoDeLicenciaNoAbreElMenu() throws Exception {
        // Precondition: the working directory must hold no licence file, or this path cannot be
        // reached.
        assertFalse(new File("Licencia.properties").exists());
        List<String> mensajes = ingresar(Apoyo.CLAVE);
        // Exactly one message is expected, and it must name the missing file.
        assertTrue(mensajes.size() == 1 && mensajes.get(0).contains("Licencia.properties"), mensajes.toString());
        assertFalse(menuVisible());
        assertTrue(Apoyo.enEdt(login::isShowing));
    }

    @Test
    void claveErradaMuestraElErrorDeConexion() throws Exception {
        List<String> mensajes = ingresar(Apoyo.CLAVE + "x");
        // Appending "x" gives a wrong password; any of the collected messages may carry the
        // connection error.
        assertTrue(mensajes.stream().anyMatch(m -> m.startsWith("Error al realizar la conexion")), mensajes.toString());
        assertFalse(menuVisible());
    }
}
