/*
 * Reads states, provinces and the stored-procedure schema through the singleton managers, which
 * load them from their data files, and pins the counts and ordering the rest of the code sees.
 */
package com.galterex.service.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StateManagerTest {

    @Test
    public void readsTheStatesFromTheDataFile() {
        StateManager manager = StateManager.getInstance();
        assertEquals("Texas", manager.getState("TX").getName());
        // Provinces share the table with US states. The country "CA" here separates Ontario from
        // the US entries.
        assertEquals("CA", manager.getState("ON").getCountry());
        assertNull(manager.getState("ZZ"));
        // There are 61 entries in all, 51 of them US codes (checked below), so the other 10 are
        // non-US. Index 0 is Alabama in both the code and name arrays.
        assertEquals(61, manager.getStates().length);
        assertEquals("AL", manager.getStateCodes()[0]);
        assertEquals("Alabama", manager.getStateNames()[0]);
    }

    @Test
    public void usStateCodesHoldOnlyTheUSStates() {
        List codes = Arrays.asList(StateManager.getInstance().getUSStateCodes());
        assertEquals(51, codes.size());
        assertTrue(codes.contains("WY"));
        assertFalse(codes.contains("ON"));
        assertFalse(codes.contains(null));
    }

    @Test
    public void storedProcedureSchemaIsTheConfiguredMainframeSchema() {
        // The schema name comes from the connection-parameter configuration, not from
        // StateManager.
        assertEquals("SVCMF", ServiceStoredProcedureConnectionParmsManager.getInstance().getSchemaName());
    }
}
