package l5;

/** Stand-in for Google's User Messaging Platform form data: present while a form is available. */
public final class p_2 {
}
