package c7;

/** Stand-in for Google's User Messaging Platform: the consent form loaded. */
public interface i_2 {
    void a(b_2 consentForm);
}
