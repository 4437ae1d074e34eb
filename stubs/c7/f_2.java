package c7;

/** Stand-in for Google's User Messaging Platform consent request parameters. */
public final class f_2 {

    public f_2(a_2 builder) {
    }

    /** Builder; a tags the user as under the age of consent. */
    public static final class a_2 {
        public boolean a;
    }
}
