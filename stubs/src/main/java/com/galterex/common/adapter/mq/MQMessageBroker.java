/*
 * Stand-in for the MQ client: no MQ queue manager can be had here. A far side registers itself in
 * this JVM under a queue manager's name; a broker made for that name hands each request to it and
 * returns its answer, and throws CommunicationException when nothing is registered under the name,
 * as an unreachable queue manager would.
 */
package com.galterex.common.adapter.mq;

import java.util.Hashtable;
import java.util.Vector;

public class MQMessageBroker {

    /**
     * The program on the far side of a queue manager.
     */
    public interface FarSide {
        Object getObject(Object request);

        Vector getObjects(Object request);
    }

    private static Hashtable farSides = new Hashtable();
    private String queueManagerName;

    public MQMessageBroker(String queueManagerName) {
        this.queueManagerName = queueManagerName;
    }

    public static void register(String queueManagerName, FarSide farSide) {
        farSides.put(queueManagerName, farSide);
    }

    public static void unregister(String queueManagerName) {
        farSides.remove(queueManagerName);
    }

    public Object getObject(Object request) throws CommunicationException {
        return getFarSide().getObject(request);
    }

    public Vector getObjects(Object request) throws CommunicationException {
        return getFarSide().getObjects(request);
    }

    private FarSide getFarSide() throws CommunicationException {
        FarSide farSide = queueManagerName == null ? null : (FarSide) farSides.get(queueManagerName);
        if (farSide == null) {
            throw new CommunicationException("Queue manager not reachable: " + queueManagerName);
        }
        return farSide;
    }
}
