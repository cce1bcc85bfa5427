/*
 * Checked exception that Launch.start throws, carrying only a message.
 */
package launch;

public class LaunchException extends Exception {
    public LaunchException(String message) {
        super(message);
    }
}
