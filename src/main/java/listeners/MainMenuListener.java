package listeners;

/** Lo que MainMenuFragment pide a su actividad. */
public interface MainMenuListener {

    /** Shows the string resource as the toolbar title. */
    void onFragmentMessage(int title);

    /** Opens the category (100, 200 or 300). */
    void openSubMenu(int id);
}
