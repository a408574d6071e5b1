/*
 * Describes a warranty claim: identifying codes and numbers, repair and process dates and
 * mileages, the claimed part, vehicle and vendor, and four index-addressed lists of claim texts,
 * labor operations, related parts and sublets. Part, labor and sublet amounts are settable, while
 * the total has only a getter; in WarrantyClaimImpl it is kept as a running sum that each amount
 * setter adjusts. Coded values such as status, warranty type and damage come back as ServiceCode
 * objects.
 */
package com.galterex.service.model;

import java.util.GregorianCalendar;

public interface WarrantyClaim {
    /**
     * List members are appended in call order and read back by zero-based index; in
     * WarrantyClaimImpl an index outside the list makes the Vector-based get and remove-by-index
     * calls throw ArrayIndexOutOfBoundsException, and each removal shifts the following indexes
     * down by one.
     */
    public void addClaimText(String claimText);
    public void addLaborOperation(LaborOperation laborOperation);
    public void addRelatedPart(WarrantyPart part);
    public void addSublet(Sublet sublet);
    public double getClaimLaborAmt();
    public String getClaimNumber();
    public double getClaimPartAmt();
    public GregorianCalendar getClaimReceivedDate();
    public String getClaimsSequenceNimber();
    public ServiceCode getClaimStatus();
    public double getClaimSubletAmt();
    public String getClaimText(int index);
    public double getClaimTotalAmt();
    public ServiceCode getCommentCode();
    public ServiceCode getDamageCode();
    public String getDealerCode();
    public ServiceCode getDistributorCode();
    public LaborOperationImpl getLaborOperation(int index);
    public ServiceCode getManufacturerWarrantyType();
    public String getMfgrProcessCode();
    public WarrantyPart getPart();
    public GregorianCalendar getPartInstalledDate();
    public int getPartInstalledMileage();
    public String getPartInstalledVehicleLocation();
    public String getPriorRepairOrder();
    public String getProblemNumber();
    public String getProcessCode();
    public GregorianCalendar getProcessDate();
    public WarrantyPart getRelatedPart(int index);
    public GregorianCalendar getRepairDate();
    public int getRepairMileage();
    public String getRepairOrder();
    public Sublet getSublet(int index);
    public WarrantyVehicle getVehicle();
    public Vendor getVendor();
    public ServiceCode getWarrantyType();
    public void removeClaimText(int index);
    public void removeLaborOperation(int index);
    public void removeLaborOperation(LaborOperationImpl laborOperationImpl);
    public void removeRelatedPart(int index);
    public void removeRelatedPart(WarrantyPart part);
    public void removeSublet(int index);
    public void removeSublet(Sublet sublet);
    /**
     * In WarrantyClaimImpl this adds the change to the total before storing the new amount: with
     * total 100 and labor 40, setting labor to 60 gives 100 + 60 - 40 = 120; the part and sublet
     * setters work the same way.
     */
    public void setClaimLaborAmt(double rhs);
    public void setClaimNumber(String rhs);
    public void setClaimPartAmt(double rhs);
    public void setClaimReceivedDate(GregorianCalendar rhs);
    public void setClaimsSequenceNumber(String rhs);
    public void setClaimStatus(ServiceCode rhs);
    public void setClaimSubletAmt(double rhs);
    public void setCommentCode(ServiceCode rhs);
    public void setDamageCode(ServiceCode rhs);
    public void setDealerCode(String rhs);
    public void setDistributorCode(ServiceCode rhs);
    public void setManufacturerWarrantyType(ServiceCode rhs);
    public void setMfgrProcessCode(String rhs);
    public void setPart(WarrantyPart rhs);
    public void setPartInstalledDate(GregorianCalendar rhs);
    public void setPartInstalledMileage(int rhs);
    public void setPartInstalledVehicleLocation(String rhs);
    public void setPriorRepairOrder(String rhs);
    public void setProblemNumber(String rhs);
    public void setProcessCode(String rhs);
    public void setProcessDate(GregorianCalendar rhs);
    public void setRepairDate(GregorianCalendar rhs);
    public void setRepairMileage(int rhs);
    public void setRepairOrder(String rhs);
    public void setVehicle(WarrantyVehicle rhs);
    public void setVendor(Vendor rhs);
    public void setWarrantyType(ServiceCode rhs);

    public String getClaimTypeSequenceNumber();

    void setClaimTypeSequenceNumber(String claimTypeSequenceNumber);
}
