package Clases;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.swing.JOptionPane;

/**
 * SIRVE PARA OBTENER LA VALOR DRE CONFIGURACIONES
 *
 *
 */
public class Configuraciones {
    
    /**
     * The connection and statement live in fields, so prepararBasedatos must run before
     * Configuraciones.
     */
    CallableStatement cs = null;
    Connection conexion; // Variable para conexion
    Statement sentencia; // Variable para consultas tipo Select
    
    /**
     * Metodo para cargar la conexion
     * @param user
     * @param pass
     * @param ruta
     * @param compania
     */
    public void prepararBasedatos(String user,String pass,String ruta,String compania) {
       // Firebird JDBC driver class, and loading it registers it with DriverManager.
       String controlador = "org.firebirdsql.jdbc.FBDriver";
        try {
            // Se carga el  controlador para la base de datos
            Class.forName(controlador).newInstance();
            
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
  
            JOptionPane.showMessageDialog(
                    null,
                    "Error al cargar el controlador " + e.getMessage() + "usuario: " + user,
                    "Error ",
                    JOptionPane.ERROR_MESSAGE);
        }
        // Each step shows its own dialog and carries on. If the connection fails, conexion stays
        // null and the statement step below fails as well.
        try {
            // Example: ruta "C:\App" and compania "EMP1" give
            // jdbc:firebirdsql:C:\App\Datos\EMP1\sysplus.fdb.
            String DSN = "jdbc:firebirdsql:" + ruta + "\\Datos\\" + compania + "\\sysplus.fdb";
            conexion = DriverManager.getConnection(DSN, user, pass);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(
                    null,
                    "Error al realizar la conexion" + e.getMessage() + "usuario: " + user,
                    "Error ",
                    JOptionPane.ERROR_MESSAGE);
        }
        try /* Para crear un objeto sentencia */ {
            sentencia = conexion.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(
                    null,
                    "Error al crear el objeto sentencia: " + e.getMessage() + "usuario: " + user,
                    "Error ",
                    JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /**
     * Metodos General para realizar un procedimiento almacenado
     * @param modulo
     * @param opcion
     * @param respuesta
     * @return
     * @throws SQLException
     */
    public String Configuraciones(String modulo,String opcion,String respuesta) throws SQLException{
         // Parameters 1 to 3 are inputs (modulo, opcion, respuesta), and parameter 4 is the
         // VARCHAR output read back.
         String sql = "EXECUTE PROCEDURE LEE_CONFIGURACION_REPORT ( ?, ?, ?, ?)";
        // This runs outside the try, so a failed prepare reaches the caller as SQLException. A
        // null connection throws NullPointerException.
        cs = conexion.prepareCall(sql);
        
       // Stays null when the call fails after the dialog, so callers must handle a null result.
       String Respuesta = null;
       
        try {
            // Especificamos los valores para los parametros de entrada
            cs.setString(1, modulo);
            cs.setString(2, opcion);
            cs.setString(3, respuesta);
            cs.registerOutParameter(4, Types.VARCHAR);
            // ejecutamos el procedimiento almacenado
            cs.execute();
            // obtenemos el valor del parametro de salida
            Respuesta = cs.getString(4);

        } catch (SQLException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(null,"CONFIGURACION NO ENCONTRADA"+ex,"Error",JOptionPane.ERROR_MESSAGE);
        }
        
        return Respuesta;
    }
}
