/*
 * Declares a checked IOException that carries only a message.
 */
package error;

import java.io.IOException;

public final class ProcessingException extends IOException {
    public ProcessingException(String message) {
        super(message);
    }
}
