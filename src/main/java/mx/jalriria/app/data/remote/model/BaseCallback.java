package mx.jalriria.app.data.remote.model;

/**
 * Common body of every server answer, error bodies included: the success flag and a message.
 * isSuccessful and isSuccessFull are the same check, both spellings are called.
 */
public class BaseCallback {
    public boolean success;
    public String message;

    public boolean isSuccessful() {
        return success;
    }

    public boolean isSuccessFull() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
