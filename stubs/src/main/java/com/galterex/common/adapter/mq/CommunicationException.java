/*
 * Part of the stand-in for the MQ client (see MQMessageBroker): thrown when the queue manager
 * cannot be reached.
 */
package com.galterex.common.adapter.mq;

public class CommunicationException extends Exception {
    public CommunicationException(String message) {
        super(message);
    }
}
