/*
 * Stand-in for the DesktopNotify library (ds.desktop.notify), which no package registry serves.
 * Only the member the program calls: a small notice window in a corner of the screen.
 */
package ds.desktop.notify;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class DesktopNotify {

    private DesktopNotify() {
    }

    /**
     * Shows title and message for millis milliseconds in an undecorated, non-modal window at the
     * bottom right corner of the screen, coloured by type. Returns at once.
     */
    public static void showDesktopMessage(String title, String message, int type, long millis) {
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(title + ": " + message);
            return;
        }
        SwingUtilities.invokeLater(() -> {
            JWindow ventana = new JWindow();
            ventana.setName("DesktopNotify");
            ventana.setFocusableWindowState(false);
            JPanel panel = new JPanel(new BorderLayout(4, 4));
            panel.setBackground(color(type));
            panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            JLabel titulo = new JLabel(title);
            titulo.setForeground(Color.WHITE);
            JLabel texto = new JLabel("<html>" + message.replace("&", "&amp;").replace("<", "&lt;").replace("\n", "<br>") + "</html>");
            texto.setForeground(Color.WHITE);
            panel.add(titulo, BorderLayout.NORTH);
            panel.add(texto, BorderLayout.CENTER);
            ventana.add(panel);
            ventana.pack();
            Rectangle pantalla = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
            ventana.setLocation(pantalla.x + pantalla.width - ventana.getWidth() - 10, pantalla.y + pantalla.height - ventana.getHeight() - 10);
            ventana.setVisible(true);
            Timer cierre = new Timer((int) Math.min(millis, Integer.MAX_VALUE), e -> ventana.dispose());
            cierre.setRepeats(false);
            cierre.start();
        });
    }

    private static Color color(int type) {
        switch (type) {
            case 1:
                return new Color(0, 120, 215);
            case 2:
                return new Color(230, 140, 0);
            case 3:
                return new Color(200, 30, 30);
            case 7:
                return new Color(40, 150, 60);
            default:
                return Color.DARK_GRAY;
        }
    }
}
