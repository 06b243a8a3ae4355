/*
 * Tests CorreoCoporativoPOP's SendEmail against a GreenMail SMTP server started before each test
 * and stopped after it. The server has one user, CUENTA, with password "secreta". The correo
 * helper builds a message with two TO addresses, one CC, one BCC and an HTML body, and each test
 * varies only the password and the attachment list. The right password must deliver one copy to
 * each of the four mailboxes with the same headers, body and attachments. A wrong one must throw,
 * deliver nothing and leave exactly one notice.
 */
package Clases;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Pruebas.Apoyo;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * L1: CorreoCoporativoPOP sends an HTML mail with its attachments over SMTP with authentication. The
 * class has no port setting and always uses SMTP's port 25, so the test's server listens there on
 * this machine; the host setting is "localhost".
 */
class CorreoCoporativoPOPTest {

    private static final String CUENTA = "ventas@empresa.test";

    @TempDir
    Path carpeta;

    private GreenMail servidor;

    @BeforeEach
    void iniciar() {
        servidor = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        servidor.setUser(CUENTA, CUENTA, "secreta");
        servidor.start();
    }

    @AfterEach
    void detener() {
        servidor.stop();
    }

    @Test
    void enviaElCorreoHtmlUnaVezConSusDosAdjuntos() throws Exception {
        // Files in the JUnit temporary folder, which is removed after the test. Their contents let
        // the attachments be checked byte for byte.
        Path adjunto = Files.writeString(carpeta.resolve("pedido.txt"), "Pedido 1234: 3 cajas");
        Path segundo = Files.writeString(carpeta.resolve("remision.txt"), "Remision 77");
        // setImagen receives both paths joined by a comma.
        correo("secreta", adjunto + "," + segundo).SendEmail();

        // Four deliveries, one each for the two TO addresses, the CC address and the BCC address,
        // within 5000 ms.
        assertTrue(servidor.waitForIncomingEmail(5000, 4), "no llegaron los cuatro correos");
        for (String buzon : List.of("cliente1@empresa.test", "cliente2@empresa.test", "jefe@empresa.test", "archivo@empresa.test")) {
            GreenMailUser usuario = servidor.getUserManager().getUserByEmail(buzon);
            // One message per mailbox shows that the mail was sent once and not once per
            // recipient.
            assertEquals(1, servidor.getManagers().getImapHostManager().getInbox(usuario).getMessageCount(), buzon);
        }

        MimeMessage m = servidor.getReceivedMessages()[0];
        assertEquals(CUENTA, m.getFrom()[0].toString());
        assertEquals("[cliente1@empresa.test, cliente2@empresa.test]", List.of((Object[]) m.getRecipients(Message.RecipientType.TO)).toString());
        assertEquals("jefe@empresa.test", m.getRecipients(Message.RecipientType.CC)[0].toString());
        // The BCC address received a copy but must not appear among the message's recipient
        // headers.
        assertNull(m.getRecipients(Message.RecipientType.BCC), "la copia oculta no va en la cabecera");
        assertEquals("Pedido pendiente de envío", m.getSubject());

        Multipart partes = (Multipart) m.getContent();
        List<String> html = new ArrayList<>();
        List<String> archivos = new ArrayList<>();
        for (int i = 0; i < partes.getCount(); i++) {
            Part parte = partes.getBodyPart(i);
            if (Part.ATTACHMENT.equalsIgnoreCase(parte.getDisposition())) {
                // The attachment name is cut to its last path element before comparing, so a full
                // path in the header still matches. The bytes are read as UTF-8.
                archivos.add(Path.of(parte.getFileName()).getFileName() + ": " + new String(parte.getInputStream().readAllBytes(), "UTF-8"));
            } else if (parte.isMimeType("text/html")) {
                html.add((String) parte.getContent());
            }
        }
        assertEquals(List.of("<h1>Su pedido</h1><p>Faltan 3 cajas, envío mañana</p>"), html);
        assertEquals(List.of("pedido.txt: Pedido 1234: 3 cajas", "remision.txt: Remision 77"), archivos);
    }

    @Test
    void conClaveErradaNoEnviaYAvisa() throws Exception {
        // Discards earlier notices so that the list read after the failure holds only this send's.
        Apoyo.avisos();
        Path adjunto = Files.writeString(carpeta.resolve("pedido.txt"), "Pedido 1234");
        CorreoCoporativoPOP correo = correo("otra", adjunto.toString());
        // The failed authentication must come out of SendEmail as a RuntimeException. Zero
        // received messages below shows nothing got through.
        assertThrows(RuntimeException.class, correo::SendEmail);
        assertEquals(0, servidor.getReceivedMessages().length);
        List<String> avisos = Apoyo.avisos();
        assertTrue(avisos.size() == 1 && avisos.get(0).contains("Problema con el correo enviado"), avisos.toString());
    }

    private static CorreoCoporativoPOP correo(String clave, String adjuntos) {
        CorreoCoporativoPOP correo = new CorreoCoporativoPOP();
        correo.setHost("localhost");
        correo.setFrom(CUENTA);
        correo.setPassword(clave);
        correo.setTo("cliente1@empresa.test,cliente2@empresa.test");
        correo.setAddressCC("jefe@empresa.test");
        correo.setAddressBBC("archivo@empresa.test");
        correo.setSubject("Pedido pendiente de envío");
        correo.setMessage("<h1>Su pedido</h1><p>Faltan 3 cajas, envío mañana</p>");
        correo.setImagen(adjuntos);
        return correo;
    }
}
