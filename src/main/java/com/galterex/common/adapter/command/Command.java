package com.galterex.common.adapter.command;

/**
 * A unit of work that a caller sets up, executes and then reads the results of.
 */
public interface Command {
    void execute() throws CommandFailureException;
}
