package l5;

import java.util.concurrent.Executor;

/**
 * Stand-in for Google's User Messaging Platform request manager. The stand-in asks no server, so
 * its executor runs a request at once on the caller's thread.
 */
public final class k1_2 {

    public final Executor c = Runnable::run;
}
