/*
 * Stand-in for the logging library the code imports (a renamed log4j), which cannot be had here.
 * It hands each message on to java.util.logging under the name of the class it was asked for.
 */
package org.apache.mazdalog4j;

import java.util.logging.Level;

public class Logger {
    private java.util.logging.Logger delegate;

    private Logger(java.util.logging.Logger delegate) {
        this.delegate = delegate;
    }

    public static Logger getLogger(Class clazz) {
        return new Logger(java.util.logging.Logger.getLogger(clazz.getName()));
    }

    public void debug(Object message) {
        log(Level.FINE, message);
    }

    public void info(Object message) {
        log(Level.INFO, message);
    }

    public void error(Object message) {
        log(Level.SEVERE, message);
    }

    private void log(Level level, Object message) {
        if (message instanceof Throwable) {
            delegate.logp(level, delegate.getName(), null, message.toString(), (Throwable) message);
        } else {
            delegate.logp(level, delegate.getName(), null, String.valueOf(message));
        }
    }
}
