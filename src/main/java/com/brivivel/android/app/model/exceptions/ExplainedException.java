package com.brivivel.android.app.model.exceptions;

/**
 * An error whose message is fit to show the user as is.
 */
public class ExplainedException extends RuntimeException {
    public ExplainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
