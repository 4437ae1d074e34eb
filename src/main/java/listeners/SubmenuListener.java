package listeners;

/** Lo que SubmenuFragment pide a su actividad. */
public interface SubmenuListener {

    /** Shows the string resource as the toolbar title. */
    void onFragmentMessage(int title);

    /** Opens the juice page with that id. */
    void openJugo(int id);
}
