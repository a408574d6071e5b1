/*
 * Reads a warranty part by part number through PartDescriptionHelperBean and
 * PartDescriptionCommand, using a "TPART" row inserted at the start of the test.
 */
package com.galterex.service.databean;

import static com.galterex.service.StandInDatabase.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.galterex.service.common.application.PartDescriptionCommand;
import com.galterex.service.model.WarrantyPart;

import org.junit.Test;

/**
 * Warranty parts through the warranty part DAO, on a row of its own.
 */
public class PartDescriptionHelperBeanTest {

    @Test
    public void partFoundAndNotFound() throws Exception {
        // The delete runs first so the insert cannot collide with a row left by an earlier run.
        execute("DELETE FROM SVCUDB.BTJ01300 WHERE PART_NO LIKE 'TPART%'",
                "INSERT INTO SVCUDB.BTJ01300 VALUES ('TPART-1', 'Test gasket', 'Junta de prueba')");
        WarrantyPart part = PartDescriptionHelperBean.getWarrantyPart("TPART-1");
        assertEquals("Test gasket", part.getDescription());
        assertEquals("Junta de prueba", part.getSpanishDescription());
        assertEquals("TPART-1", part.getMfgrPartNumber());
        // An unknown part number gives null from the helper bean.
        assertNull(PartDescriptionHelperBean.getWarrantyPart("TPART-9"));

        PartDescriptionCommand command = new PartDescriptionCommand();
        command.setPartNumber("TPART-9");
        command.execute();
        // The same missing part makes the command unsuccessful instead of throwing.
        assertFalse(command.isSuccessfull());
    }
}
