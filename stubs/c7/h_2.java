package c7;

/** Stand-in for Google's User Messaging Platform: the consent form failed to load. */
public interface h_2 {
    void b(g_2 formError);
}
