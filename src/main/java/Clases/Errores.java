package Clases;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLASE PARA GUARDAR LOS ERRORES EN EL ARCHIVO Errores.log DEL DIRECTORIO DE TRABAJO
 *
 */
public class Errores {

    final String ERRORES_FILE = "Errores.log";

    public Errores() {
    }

    // Appends one dated line with the text; a failure to write is only logged.
    public void Errores(String lectura) {
        String fecha = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
        // Opened in append mode and closed after each line. The relative name resolves against the
        // working directory at the time of the call.
        try (PrintWriter archivo = new PrintWriter(new FileWriter(ERRORES_FILE, true))) {
            archivo.println(fecha + " " + lectura);
        } catch (IOException ex) {
            Logger.getLogger(Errores.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
