/*
 * Checks WarrantyClaimImpl's child lists and amounts. Parts and sublets are removed by object, and
 * labor operations and texts are removed by index, with later entries shifting down to index 0.
 * The claim total is kept as the sum of the part, labor and sublet amounts.
 */
package com.galterex.service.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class WarrantyClaimImplTest {

    @Test
    public void partsLaborSubletsAndTextsAddedAndRemoved() {
        WarrantyClaim claim = new WarrantyClaimImpl();
        WarrantyPart gasket = new WarrantyPartImpl("P-1");
        WarrantyPart filter = new WarrantyPartImpl("P-2");
        claim.addRelatedPart(gasket);
        claim.addRelatedPart(filter);
        claim.removeRelatedPart(gasket);
        assertEquals("P-2", claim.getRelatedPart(0).getPartNumber());

        claim.addLaborOperation(new LaborOperationImpl("L1"));
        claim.addLaborOperation(new LaborOperationImpl("L2"));
        claim.removeLaborOperation(0);
        assertEquals("L2", claim.getLaborOperation(0).getLaborOperationCode());

        Sublet tow = new SubletImpl("TOW");
        claim.addSublet(tow);
        claim.addSublet(new SubletImpl("RENT"));
        claim.removeSublet(tow);
        assertEquals("RENT", claim.getSublet(0).getSubletCode());

        claim.addClaimText("a");
        claim.addClaimText("b");
        claim.addClaimText("c");
        // Removing index 0 of a, b, c leaves "b" first.
        claim.removeClaimText(0);
        assertEquals("b", claim.getClaimText(0));
        try {
            // A null sublet is refused with IllegalArgumentException.
            claim.addSublet(null);
            fail("a null sublet is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void totalFollowsEachAmount() {
        WarrantyClaim claim = new WarrantyClaimImpl();
        claim.setClaimPartAmt(100.0);
        claim.setClaimLaborAmt(50.0);
        assertEquals(150.0, claim.getClaimTotalAmt(), 0.001);
        claim.setClaimLaborAmt(80.0);
        // Setting labor to 80 twice gives 100 + 80 = 180, not 260: each setter replaces its amount
        // and the total follows.
        claim.setClaimLaborAmt(80.0);
        assertEquals(180.0, claim.getClaimTotalAmt(), 0.001);
        claim.setClaimPartAmt(120.0);
        claim.setClaimSubletAmt(25.0);
        // 120 parts + 80 labor + 25 sublet = 225; labor keeps its earlier 80.
        assertEquals(225.0, claim.getClaimTotalAmt(), 0.001);
    }
}
