package kd.bos.logging;

/**
 * Stand-in for the platform's log: error lines go to standard error.
 */
public class Log {
    private final String name;

    Log(String name) {
        this.name = name;
    }

    public void error(String message) {
        System.err.println("ERROR " + name + " - " + message);
    }
}
