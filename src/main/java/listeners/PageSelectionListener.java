package listeners;

/** Lo que PageListFragment pide a su actividad. */
public interface PageSelectionListener {

    /** Shows the string resource as the toolbar title. */
    void onFragmentMessage(int title);
}
