package unnamed;

public interface Logger {
    void log(String message);

    /**
     * Overload for errors that carries the throwable along with the message.
     */
    void log(String message, Throwable throwable);

}
