package com.galterex.common.adapter.command;

/**
 * Thrown when a command cannot complete.
 */
public class CommandFailureException extends Exception {
    public CommandFailureException() {
        super();
    }

    public CommandFailureException(String message) {
        super(message);
    }
}
