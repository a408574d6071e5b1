/*
 * Contract for a holder that exposes and replaces an edit code list.
 */
package com.galterex.service.common.persistence.dto;

import java.util.List;

public interface EditCodeDTO {

    public abstract List getEditCodeList();

    public void setEditCodeList(List editCodeList);

}
