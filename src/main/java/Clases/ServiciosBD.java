package Clases;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.firebirdsql.management.FBServiceManager;

/**
 * CLASE PARA CONECTAR A LA BASE DE DATOS DE LAS COMPANIAS
 *
 */
public class ServiciosBD {

    Connection conexion;
    Statement sentencia;

    public ServiciosBD() {
    }

    /**
     * Tells whether the Firebird server of the route answers for this user and password. The
     * route is "host:path" or "host/port:path"; no company database is opened.
     */
    public static boolean conectar(String user, String pass, String route) throws SQLException {
        String servidor = route.substring(0, Math.max(route.indexOf(':'), 0));
        return servidor.isEmpty() ? conectarlocal(user, pass, route) : conectarServidor(user, pass, servidor);
    }

    // Same check against the server of this machine.
    public static boolean conectarlocal(String user, String pass, String route) throws SQLException {
        return conectarServidor(user, pass, "localhost");
    }

    private static boolean conectarServidor(String user, String pass, String servidor) {
        FBServiceManager servicio = new FBServiceManager();
        String[] partes = servidor.split("/");
        servicio.setServerName(partes[0]);
        if (partes.length > 1) {
            servicio.setPortNumber(Integer.parseInt(partes[1]));
        }
        servicio.setUser(user);
        servicio.setPassword(pass);
        try {
            servicio.getServerVersion();
            return true;
        } catch (SQLException ex) {
            return false;
        }
    }

    // Opens the company database, the same one every window's prepararBasedatos opens.
    public void conectarcompanias(String user, String pass, String ruta, String compania) throws ClassNotFoundException, SQLException {
        Class.forName("org.firebirdsql.jdbc.FBDriver");
        conexion = DriverManager.getConnection("jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb", user, pass);
        sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
    }

    // The result set stays open for the caller to read.
    public ResultSet consultar(String sql) throws SQLException {
        return sentencia.executeQuery(sql);
    }

    // Closes the company database, with the statement and result set read from it.
    public void cerrar() throws SQLException {
        conexion.close();
    }
}
