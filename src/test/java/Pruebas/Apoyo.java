package Pruebas;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/** What the tests share: the test company database and driving the frames as a user would. */
public final class Apoyo {

    public static final String RUTA = System.getProperty("prueba.ruta");
    public static final String COMPANIA = System.getProperty("prueba.compania");
    public static final String USUARIO = System.getProperty("prueba.usuario");
    public static final String CLAVE = System.getProperty("prueba.clave");
    /** A second account with the same password and no permission the tests ask for. */
    public static final String SIN_PERMISO = System.getProperty("prueba.sinpermiso");

    private static Connection conexion;

    private Apoyo() {
    }

    public static synchronized Connection conexion() throws SQLException {
        if (conexion == null) {
            conexion = DriverManager.getConnection("jdbc:firebirdsql:" + RUTA + "\\Datos\\" + COMPANIA + "\\sysplus.fdb", USUARIO, CLAVE);
        }
        return conexion;
    }

    public static int ejecutar(String sql, Object... valores) throws SQLException {
        try (PreparedStatement ps = preparar(sql, valores)) {
            return ps.executeUpdate();
        }
    }

    /** Every row of the query, each as its column values. */
    public static List<Object[]> filas(String sql, Object... valores) throws SQLException {
        List<Object[]> filas = new ArrayList<>();
        try (PreparedStatement ps = preparar(sql, valores); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Object[] fila = new Object[rs.getMetaData().getColumnCount()];
                for (int i = 0; i < fila.length; i++) {
                    fila[i] = rs.getObject(i + 1);
                }
                filas.add(fila);
            }
        }
        return filas;
    }

    /** The first column of the first row, or null without rows. */
    public static Object valor(String sql, Object... valores) throws SQLException {
        List<Object[]> filas = filas(sql, valores);
        return filas.isEmpty() ? null : filas.get(0)[0];
    }

    /** How many connections the test user has open on the test database, this class's own included. */
    public static long conexiones() throws SQLException {
        return ((Number) valor("SELECT COUNT(*) FROM MON$ATTACHMENTS WHERE MON$USER = CURRENT_USER")).longValue();
    }

    private static PreparedStatement preparar(String sql, Object... valores) throws SQLException {
        PreparedStatement ps = conexion().prepareStatement(sql);
        for (int i = 0; i < valores.length; i++) {
            ps.setObject(i + 1, valores[i]);
        }
        return ps;
    }

    /** A private field of a frame or dialog, found by name in its class or a superclass. */
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object objeto, String nombre) {
        for (Class<?> c = objeto instanceof Class ? (Class<?>) objeto : objeto.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(nombre);
                f.setAccessible(true);
                return (T) f.get(objeto instanceof Class ? null : objeto);
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        }
        throw new IllegalArgumentException("Sin campo " + nombre);
    }

    public static <T> T enEdt(Callable<T> tarea) throws Exception {
        AtomicReference<T> resultado = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                resultado.set(tarea.call());
            } catch (Exception ex) {
                error.set(ex);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return resultado.get();
    }

    public static void enEdt(Runnable tarea) throws Exception {
        SwingUtilities.invokeAndWait(tarea);
    }

    /** Clicks as a user does: the handler runs on the event thread, which a modal dialog may hold. */
    public static void clic(AbstractButton boton) throws Exception {
        SwingUtilities.invokeLater(boton::doClick);
        enEdt(() -> { });
    }

    /** Clicks with the mouse (pressed, released, clicked at its centre), for handlers wired to mouse events. */
    public static void clicRaton(Component c) throws Exception {
        SwingUtilities.invokeLater(() -> {
            long t = System.currentTimeMillis();
            for (int id : new int[]{java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED}) {
                c.dispatchEvent(new java.awt.event.MouseEvent(c, id, t, java.awt.event.InputEvent.BUTTON1_DOWN_MASK,
                        c.getWidth() / 2, c.getHeight() / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
            }
        });
        enEdt(() -> { });
    }

    /** Presses and releases a key on the component, through its key listeners. */
    public static void tecla(Component c, int codigo) throws Exception {
        SwingUtilities.invokeLater(() -> {
            long t = System.currentTimeMillis();
            for (int id : new int[]{KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED}) {
                KeyEvent e = new KeyEvent(c, id, t, 0, codigo, KeyEvent.CHAR_UNDEFINED);
                for (java.awt.event.KeyListener l : c.getKeyListeners()) {
                    if (id == KeyEvent.KEY_PRESSED) {
                        l.keyPressed(e);
                    } else {
                        l.keyReleased(e);
                    }
                }
            }
        });
        enEdt(() -> { });
    }

    /** Types the text key by key as a user does: each key pressed, typed and released on the component. */
    public static void escribir(Component c, String texto) throws Exception {
        SwingUtilities.invokeLater(() -> {
            for (char ch : texto.toCharArray()) {
                long t = System.currentTimeMillis();
                int codigo = KeyEvent.getExtendedKeyCodeForChar(ch);
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, t, 0, codigo, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, t, 0, KeyEvent.VK_UNDEFINED, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, t, 0, codigo, ch));
            }
        });
        enEdt(() -> { });
    }

    /**
     * Waits for a visible option pane, answers it with the given value (nothing for a message) and
     * returns its message; null when none shows within the time.
     */
    public static String responder(Object respuesta, String entrada) throws Exception {
        long fin = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < fin) {
            JOptionPane pane = enEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane p = buscar((Container) w, JOptionPane.class);
                        if (p != null) {
                            return p;
                        }
                    }
                }
                return null;
            });
            if (pane != null) {
                String mensaje = String.valueOf(pane.getMessage());
                enEdt(() -> {
                    if (entrada != null) {
                        pane.setInputValue(entrada);
                    }
                    pane.setValue(respuesta == null ? JOptionPane.OK_OPTION : respuesta);
                });
                enEdt(() -> { });
                return mensaje;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Closes the next message dialog and returns its message. */
    public static String cerrarMensaje() throws Exception {
        return responder(null, null);
    }

    /** The texts of the desktop notices on screen, and closes them. */
    public static List<String> avisos() throws Exception {
        enEdt(() -> { });
        return enEdt(() -> {
            List<String> textos = new ArrayList<>();
            for (Window w : Window.getWindows()) {
                if (w instanceof JWindow && "DesktopNotify".equals(w.getName()) && w.isShowing()) {
                    StringBuilder s = new StringBuilder();
                    for (JLabel l : todos((Container) w, JLabel.class)) {
                        s.append(l.getText()).append(' ');
                    }
                    textos.add(s.toString());
                    w.dispose();
                }
            }
            return textos;
        });
    }

    /** Waits up to five seconds for the condition, checked on the event thread; whether it held. */
    public static boolean esperar(Callable<Boolean> condicion) throws Exception {
        long fin = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < fin) {
            if (Boolean.TRUE.equals(enEdt(condicion))) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Disposes every window of the type, shown or hidden, and how many there were. */
    public static int cerrarVentanas(Class<? extends Window> tipo) throws Exception {
        return enEdt(() -> {
            int n = 0;
            for (Window w : Window.getWindows()) {
                if (tipo.isInstance(w) && w.isDisplayable()) {
                    w.dispose();
                    n++;
                }
            }
            return n;
        });
    }

    /** The open internal frame of the type on the desktop pane, or null. */
    public static <T extends javax.swing.JInternalFrame> T marco(javax.swing.JDesktopPane escritorio, Class<T> tipo) throws Exception {
        return enEdt(() -> {
            for (javax.swing.JInternalFrame f : escritorio.getAllFrames()) {
                if (tipo.isInstance(f) && !f.isClosed()) {
                    return tipo.cast(f);
                }
            }
            return null;
        });
    }

    /** Waits for the save dialog, picks the filter with that description and saves to the file. */
    public static void guardarComo(javax.swing.JFileChooser selector, String formato, java.io.File archivo) throws Exception {
        if (!esperar(selector::isShowing)) {
            throw new AssertionError("No se abrio el dialogo para guardar");
        }
        enEdt(() -> {
            for (javax.swing.filechooser.FileFilter filtro : selector.getChoosableFileFilters()) {
                if (filtro.getDescription().equals(formato)) {
                    selector.setFileFilter(filtro);
                }
            }
            selector.setSelectedFile(archivo);
            selector.approveSelection();
        });
    }

    public static <T extends Component> T buscar(Container raiz, Class<T> tipo) {
        List<T> lista = todos(raiz, tipo);
        return lista.isEmpty() ? null : lista.get(0);
    }

    public static <T extends Component> List<T> todos(Container raiz, Class<T> tipo) {
        List<T> lista = new ArrayList<>();
        for (Component c : raiz.getComponents()) {
            if (tipo.isInstance(c)) {
                lista.add(tipo.cast(c));
            }
            if (c instanceof Container) {
                lista.addAll(todos((Container) c, tipo));
            }
        }
        return lista;
    }
}
