package com.galterex.service.common.persistence.dto;

import java.util.List;

/**
 * Data Transfer Object Implentation for Outbound Edit Code Information
 *
 */
public class EditCodeDTOImpl implements EditCodeDTO {

    /**
     * Null until setEditCodeList is called; nothing here creates an empty list.
     */
    private List editCodeList;

    public EditCodeDTOImpl() {
    }

    @Override
    public List getEditCodeList() {
        return editCodeList;
    }

    @Override
    public void setEditCodeList(List editCodeList) {
        this.editCodeList = editCodeList;
    }
}
