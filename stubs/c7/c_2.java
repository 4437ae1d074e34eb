package c7;

/** Stand-in for Google's User Messaging Platform: the consent information update succeeded. */
public interface c_2 {
    void a();
}
