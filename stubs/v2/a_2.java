package v2;

/** Stand-in for Google's User Messaging Platform: provides an instance. */
public interface a_2<T> {
    T b();
}
