package Clases;

import java.awt.AWTException;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.net.MalformedURLException;

/**
 * CLASE PARA MOSTRAR UN MENSAJE EN LA BANDEJA DEL SISTEMA
 *
 */
public class MensajesWindows10 {

    private String mensaje;

    public MensajesWindows10() {
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    // Shows the message as a tray balloon; a desktop without a tray throws AWTException.
    public void displayTray() throws AWTException, MalformedURLException {
        // Checked first, because SystemTray.getSystemTray throws UnsupportedOperationException
        // where there is no tray.
        if (!SystemTray.isSupported()) {
            throw new AWTException("La bandeja del sistema no esta disponible");
        }
        TrayIcon icono = new TrayIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Imagenes/x16/agendaX16.png")), "Agenda");
        icono.setImageAutoSize(true);
        // Each call adds another icon to the tray; nothing here removes one.
        SystemTray.getSystemTray().add(icono);
        icono.displayMessage("Agenda", mensaje, TrayIcon.MessageType.INFO);
    }
}
