package listeners;

/** Lo que los fragmentos de Extras piden a su actividad. */
public interface ContactListener {

    /** Shows the string resource as the toolbar title. */
    void onFragmentMessage(int title);

    /** Sends the contact form's name and message. */
    void sendMessage(String nombre, String mensaje);

    /** Opens the contact form. */
    void showContact();
}
