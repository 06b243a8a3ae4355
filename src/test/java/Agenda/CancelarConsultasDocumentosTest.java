/*
 * Checks that the cancel button closes the document lookup dialog opened from a client appointment
 * (orders) and from a supplier reception (delivery notes). Each test puts "900" in the NIT field
 * before pressing the search button. The shared helper then waits for the dialog to appear, clicks
 * cancel and waits for it to hide.
 */
package Agenda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import org.junit.jupiter.api.Test;

/** "ESC: Cancelar" closes the orders dialog of a client appointment and the delivery-notes dialog of a reception. */
class CancelarConsultasDocumentosTest {

    @Test
    void cancelarCierraLosPedidosDelCliente() throws Exception {
        CrearAgendamiento agenda = Apoyo.enEdt(() -> new CrearAgendamiento(Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        Apoyo.enEdt(() -> agenda.txtNitCliente.setText("900"));
        abrirYCancelar(agenda.btBuscaPedido, agenda.ConsultaPedidosCliente, Apoyo.campo(agenda, "btSalirPedidos"));
        Apoyo.enEdt(agenda::dispose);
    }

    @Test
    void cancelarCierraLasRemisionesDelProveedor() throws Exception {
        AgenProvConsulta consulta = Apoyo.enEdt(() -> new AgenProvConsulta(Apoyo.USUARIO, Apoyo.CLAVE, Apoyo.RUTA, Apoyo.COMPANIA));
        Apoyo.enEdt(() -> consulta.txtNitFacAgenda.setText("900"));
        abrirYCancelar(consulta.btBuscaRemAgenda, consulta.ConsultaRemRecepcion, Apoyo.campo(consulta, "btSalirRemisionesAgen"));
        Apoyo.enEdt(consulta::dispose);
    }

    private void abrirYCancelar(AbstractButton buscar, JDialog dialogo, AbstractButton cancelar) throws Exception {
        Apoyo.clic(buscar);
        assertTrue(Apoyo.esperar(dialogo::isShowing), "el dialogo no se abrio");
        Apoyo.clic(cancelar);
        // Checks isVisible rather than isShowing, so the dialog itself must be hidden, not just no
        // longer on screen.
        assertTrue(Apoyo.esperar(() -> !dialogo.isVisible()), "el dialogo sigue abierto");
    }
}
