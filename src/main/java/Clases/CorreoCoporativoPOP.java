/*
 * Holds the parts of an outgoing email and sends it over authenticated SMTP: sender and password,
 * host, subject, HTML body, comma-separated attachment paths, and To, CC and BCC lists. The
 * address setters split a comma-separated string, parse each part and keep only those that parse.
 * SendEmail then reads all the stored fields in one pass, builds a MIME message and sends it
 * through a transport for the configured host. A failed send shows a desktop notice and is
 * rethrown unchecked.
 */
package Clases;

import ds.desktop.notify.DesktopNotify;

import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class CorreoCoporativoPOP {
 
    /**
     * Sender address, which is also the login user handed to the Authenticator in SendEmail.
     */
    private String from = "";
    private String password = "";
    private InternetAddress[] addressTo;
    private String Subject = "";
    private String MessageMail = "";
    /**
     * Comma-separated file paths to attach, filled through setImagen. An empty value means the
     * message carries only the text part.
     */
    private String Adjunto = "";
    private String host = "";
    private InternetAddress[] addressBBC;
    private InternetAddress[] addressCC;

    public CorreoCoporativoPOP() {

    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setImagen(String imagen) {
        this.Adjunto = imagen;
    }

    public String getImagen() {
        return Adjunto;
    }

    public void setFrom(String mail) {
        this.from = mail;
    }

    public String getFrom() {
        return from;
    }
    public String getPassword(){
        return password;
    }

    public void setTo(String mails) {
        
        
        String[] tmp = mails.split(",");
        addressTo = new InternetAddress[tmp.length];
        for (int i = 0; i < tmp.length; i++) {
            try {
                // An invalid part is dropped after the notice, and the other
                // addresses are still kept.
                addressTo[i] = new InternetAddress(tmp[i]);
            } catch (AddressException ex) {
                DesktopNotify.showDesktopMessage("TO", "Direccion invalida o campo vacio. \n " + ex.getMessage(), 3, 14000L);
            }

        }
        // Compacts the array, so an input with one unparsable part out of two leaves getTo with
        // one address rather than a slot holding null.
        addressTo = sinVacios(addressTo);
        
        
    }

    public void setAddressCC(String correo) {

        String[] tmp = correo.split(",");
        addressCC = new InternetAddress[tmp.length];
        for (int i = 0; i < tmp.length; i++) {
            try {
                addressCC[i] = new InternetAddress(tmp[i]);
            } catch (AddressException ex) {
                // Unlike setTo, a bad CC part is only printed to standard output, with no desktop
                // notice.
                System.out.println(ex);
            }

        }
        addressCC = sinVacios(addressCC);
    }

    public void setAddressBBC(String correos) {

        String[] tmp = correos.split(",");
        addressBBC = new InternetAddress[tmp.length];
        for (int i = 0; i < tmp.length; i++) {
            try {
                addressBBC[i] = new InternetAddress(tmp[i]);
            } catch (AddressException ex) {
                System.out.println(ex);
            }

        }
        addressBBC = sinVacios(addressBBC);
    }

    /**
     * Keeps the non-null entries in their original order; if every part failed, the result is an
     * empty array, not null.
     */
    private static InternetAddress[] sinVacios(InternetAddress[] direcciones) {
        return java.util.Arrays.stream(direcciones).filter(java.util.Objects::nonNull).toArray(InternetAddress[]::new);
    }

    public InternetAddress[] getTo() {
        return addressTo;
    }
    
    public InternetAddress[] getAddressBBC(){
        return addressBBC;
    }

    public InternetAddress[] getAddressCC() {
        
        return addressCC;
    }

    public void setSubject(String value) {
        this.Subject = value;
    }

    public String getSubject() {
        return Subject;
    }
    

    public void setMessage(String value) {
        this.MessageMail = value;
    }

    public String getMessage() {
        return MessageMail;
    }
    
    public void setPassword(String contrasena){
        this.password = contrasena;
    }
    
    
    /**
     * The session names host both as the SMTP server and as the local host name, and mail.debug
     * makes it print protocol traffic to standard output.
     */
    public void SendEmail() {
      
        Properties props = new Properties();

        props.put("mail.pop3.port", "25");
        props.setProperty("mail.transport.protocol", "smtp");
        props.put("mail.pop3.starttls.enable", "true");
        
        props.put("mail.pop3s.host", host);
        
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.localhost", host);
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.debug", "true");
        props.put("mail.smtp.ehlo", "true");
        props.setProperty("mail.user", from);
        props.setProperty("mail.password", password);

        
        // The Authenticator reads from and password only when the transport connects, so their
        // values at send time are the ones used.
        Session session = Session.getInstance(props,
                new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(from, password);
                    }
                });

        try {

            Message message = new MimeMessage(session);
            message.setFrom(new InternetAddress(from));
            
            message.setRecipients(Message.RecipientType.TO, addressTo);
            // setAddressCC and setAddressBBC must have been called before sending. Each list is
            // added only when at least one address parsed.
            if (addressCC.length > 0) {

                message.addRecipients(Message.RecipientType.CC, addressCC);

            }
            if (addressBBC.length > 0) {
                message.addRecipients(Message.RecipientType.BCC, addressBBC);
            }
            

            message.setSubject(Subject);
            //Cuerpo body
            BodyPart text = new MimeBodyPart();
            // The body goes out as UTF-8 HTML, so MessageMail is treated as markup.
            text.setContent(MessageMail, "text/html; charset=UTF-8");

            
            // When Adjunto is empty, split still yields one empty path and a part is built for it,
            // but the branch below then sends detalle instead, so that part is never used.
            String[] adjuntos = this.getImagen().split(",");
            Multipart multipart = new MimeMultipart();
            
            // Each path becomes its own part named by the full path string; a path that raises
            // MessagingException is skipped after a notice and the others still attach.
            for (String imagen : adjuntos) {
                try {

                    BodyPart adjunto = new MimeBodyPart();
                    adjunto.setDataHandler(new DataHandler(new FileDataSource(imagen)));
                    adjunto.setFileName(imagen);
                    multipart.addBodyPart(adjunto);
                } catch (MessagingException ex) {
                    DesktopNotify.showDesktopMessage("Revise adjunto", "Problema con el archivo adejunto", 3, 14000L);

                }
                
            }
            // The text part is added after the attachments, so it is the last part of the
            // multipart.
            multipart.addBodyPart(text);
            
            //Envia solo el detalle
            Multipart detalle = new MimeMultipart();
            detalle.addBodyPart(text);

            if (this.getImagen().isEmpty()) {

                // setContent replaces what setText stored, so the message carries the multipart.
                message.setText(MessageMail);
                message.setContent(detalle, "text/html");

            } else {

                message.setText(MessageMail);
                message.setContent(multipart, "text/html");
  
            }
       
        
            Transport t;
            t = session.getTransport();
            // With no arguments, connect uses the session's host and the credentials from the
            // Authenticator.
            t.connect();
            try {
                // saveChanges updates the headers before sending, and getAllRecipients merges To,
                // CC and BCC so every list is delivered.
                message.saveChanges();   		
                t.sendMessage(message, message.getAllRecipients());
            } finally {
                // The transport is closed even when sendMessage throws.
                t.close();
            }
        } catch (MessagingException e) {
            
             DesktopNotify.showDesktopMessage("Correo","Problema con el correo enviado \n" + e.getMessage(), 8, 14000L);
            // Callers receive a RuntimeException that wraps the MessagingException, after the user
            // has already seen the notice.
            throw new RuntimeException(e);
             
            
        }
        
     
    }
    
}
