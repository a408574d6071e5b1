/*
 * Contract for reading a supersession part chain as a raw ArrayList.
 */
package com.galterex.service.common.persistence.dto;

import java.util.ArrayList;

public interface SupersessionPartDTO {

    public ArrayList getSupersessionPartChain();
}
