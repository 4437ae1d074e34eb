package c7;

/** Stand-in for Google's User Messaging Platform: the consent information update failed. */
public interface d_2 {
    void a(g_2 formError);
}
