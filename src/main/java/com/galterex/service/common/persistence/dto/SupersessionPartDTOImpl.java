/*
 * Holds the supersession part chain and returns the same list instance it was given; it is null
 * until setSupersessionPartChain is called.
 */
package com.galterex.service.common.persistence.dto;

import java.util.ArrayList;

public class SupersessionPartDTOImpl implements SupersessionPartDTO {

    private ArrayList supersessionPartChain;

    public ArrayList getSupersessionPartChain() {
        return supersessionPartChain;
    }

    public void setSupersessionPartChain(ArrayList arrayList) {
        supersessionPartChain = arrayList;
    }
}
