/*
 * Exercises MQMessageBrokerAdapter against far sides registered with MQMessageBroker under
 * queue-manager names. A subclass supplies the manager name, and each registered far side echoes
 * requests tagged with its own name, so a reply shows which manager answered. Registrations are
 * static and are removed after every test.
 */
package com.galterex.service.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.mq.MQMessageBroker;

import java.util.Collections;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

public class MQMessageBrokerAdapterTest {

    /** A caller's MQ broker, on the queue manager its name field names. */
    static class ClaimMQBroker extends MQMessageBrokerAdapter {
        /**
         * Not final, so a test can point the broker at another manager after it has already
         * connected.
         */
        String queueManager;

        ClaimMQBroker(String queueManager) {
            this.queueManager = queueManager;
        }

        protected String getMQManagerNameID() {
            return queueManager;
        }
    }

    /** The far side of a queue manager: answers each request with its own name. */
    static class FarSide implements MQMessageBroker.FarSide {
        String name;

        FarSide(String name) {
            this.name = name;
        }

        /**
         * Prefixes the request with the manager name; "claim 7" on QM1 becomes "QM1:claim 7".
         */
        public Object getObject(Object request) {
            return name + ":" + request;
        }

        /**
         * Answers with two elements, suffixed "-1" and "-2", so the order of the list can be
         * checked.
         */
        public Vector getObjects(Object request) {
            Vector answer = new Vector();
            answer.addElement(name + ":" + request + "-1");
            answer.addElement(name + ":" + request + "-2");
            return answer;
        }
    }

    /**
     * Registrations live in static state, so they are cleared here to keep one test's far sides
     * from answering in another.
     */
    @After
    public void unregister() {
        MQMessageBroker.unregister("QM1");
        MQMessageBroker.unregister("QM2");
    }

    @Test
    public void objectAndListComeBackFromTheFarSide() throws Exception {
        MQMessageBroker.register("QM1", new FarSide("QM1"));
        ClaimMQBroker broker = new ClaimMQBroker("QM1");
        assertEquals("QM1:claim 7", broker.getObject("claim 7"));
        assertEquals("[QM1:claims-1, QM1:claims-2]", Collections.list(broker.getObjects("claims")).toString());
    }

    @Test
    public void nothingAnsweringIsABrokerFailure() throws Exception {
        // No far side is registered for QM1, so both single and list requests surface as
        // BrokerFailureException.
        ClaimMQBroker broker = new ClaimMQBroker("QM1");
        try {
            broker.getObject("claim 7");
            fail("expected BrokerFailureException");
        } catch (BrokerFailureException expected) {
        }
        try {
            broker.getObjects("claims");
            fail("expected BrokerFailureException");
        } catch (BrokerFailureException expected) {
        }
    }

    @Test
    public void brokerIsKeptUntilReset() throws Exception {
        MQMessageBroker.register("QM1", new FarSide("QM1"));
        MQMessageBroker.register("QM2", new FarSide("QM2"));
        ClaimMQBroker broker = new ClaimMQBroker("QM1");
        assertEquals("QM1:a", broker.getObject("a"));
        // Changing the manager name has no effect until reset(). The broker built for QM1 keeps
        // answering until reset() drops it, and the next request then goes to QM2.
        broker.queueManager = "QM2";
        assertEquals("QM1:a", broker.getObject("a"));
        broker.reset();
        assertEquals("QM2:a", broker.getObject("a"));
    }
}
