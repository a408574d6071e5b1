package com.galterex.service.model;

import com.galterex.common.adapter.util.ASSERT;

import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * Claim implementation whose total is never set directly. It is derived from the part, labor and
 * sublet amounts, which all start at 0.0, so the total starts at 0.0 as well.
 */
public class WarrantyClaimImpl implements WarrantyClaim {
    private ServiceCode distributorCode;
    private String dealerCode;
    private String claimNumber;
    private String problemNumber;
    private ServiceCode warrantyType;
    private int repairMileage;
    private ServiceCode commentCode;
    private ServiceCode damageCode;
    private GregorianCalendar repairDate;
    private GregorianCalendar processDate;
    private double claimPartAmt;
    private double claimLaborAmt;
    private double claimSubletAmt;
    private double claimTotalAmt;
    private WarrantyPart part;
    private WarrantyVehicle vehicle;
    private Vector relatedParts;
    private Vector laborOperations;
    private Vector sublets;
    private ServiceCode claimStatus;
    private String claimsSequenceNumber;
    private String processCode;
    private String mfgrProcessCode;
    private GregorianCalendar claimReceivedDate;
    private ServiceCode manufacturerWarrantyType;
    private String priorRepairOrder;
    private GregorianCalendar partInstalledDate;
    public int partInstalledMileage;
    private String repairOrder;
    private String partInstalledVehicleLocation;
    private Vendor vendor;
    private Vector claimTexts;

    /**
     * Constructor for the WarrantyClaimImpl Class
     */
    public WarrantyClaimImpl() {
        // Nested objects and the four lists are created up front, so those getters return non-null
        // values on a new claim. manufacturerWarrantyType, every date and every String field stay
        // null, and both mileages stay 0, until they are set.
        setPart(new WarrantyPartImpl());
        setVehicle(new WarrantyVehicleImpl());
        setVendor(new VendorImpl());
        setWarrantyType(new ServiceCodeImpl());
        setDamageCode(new ServiceCodeImpl());
        setCommentCode(new ServiceCodeImpl());
        setDistributorCode(new ServiceCodeImpl());
        setClaimStatus(new ServiceCodeImpl());
        // The lists are reachable only through private accessors. Callers change them only by the
        // add and remove methods, never by replacing the list.
        setRelatedParts(new Vector<>());
        setLaborOperations(new Vector<>());
        setSublets(new Vector<>());
        setClaimTexts(new Vector<>());

    }

    @Override
    public void addClaimText(String claimText) {
        // Claim texts are stored with no null check, so a null text can be added and is returned
        // by getClaimText.
        getClaimTexts().addElement(claimText);
    }

    @Override
    public void addLaborOperation(LaborOperation laborOperation) {
        // Any LaborOperation is accepted here, but getLaborOperation casts each element to
        // LaborOperationImpl. An element of another class throws ClassCastException when it is
        // read back.
        getLaborOperations().addElement(laborOperation);
    }

    @Override
    public void addRelatedPart(WarrantyPart part) {
        // Related parts are checked with ASSERT.notNull before they are stored.
        ASSERT.notNull(part);
        getRelatedParts().addElement(part);
    }

    @Override
    public void addSublet(Sublet sublet) {
        // Sublets are checked with ASSERT.notNull before they are stored.
        ASSERT.notNull(sublet);
        getSublets().addElement(sublet);
    }

    /**
     * Gets the claimLaborAmt attribute of the WarrantyClaimImpl object
     *
     * @return The claimLaborAmt value
     */
    @Override
    public double getClaimLaborAmt() {
        return claimLaborAmt;
    }

    /**
     * Gets the claimNumber attribute of the WarrantyClaimImpl object
     *
     * @return The claimNumber value
     */
    @Override
    public String getClaimNumber() {
        return claimNumber;
    }

    /**
     * Gets the claimPartAmt attribute of the WarrantyClaimImpl object
     *
     * @return The claimPartAmt value
     */
    @Override
    public double getClaimPartAmt() {
        return claimPartAmt;
    }

    /**
     * Gets the claimReceivedDate attribute of the WarrantyClaimImpl object
     *
     * @return The claimReceivedDate value
     */
    @Override
    public GregorianCalendar getClaimReceivedDate() {
        return claimReceivedDate;
    }

    /**
     * Gets the claimsSequenceNimber attribute of the WarrantyClaimImpl object
     *
     * @return The claimsSequenceNimber value
     */
    @Override
    public String getClaimsSequenceNimber() {
        // Returns the value stored by setClaimsSequenceNumber. The getter and setter names are not
        // spelled alike.
        return claimsSequenceNumber;
    }

    /**
     * Gets the claimStatus attribute of the WarrantyClaimImpl object
     *
     * @return The claimStatus value
     */
    @Override
    public ServiceCode getClaimStatus() {
        return claimStatus;
    }

    /**
     * Gets the claimSubletAmt attribute of the WarrantyClaimImpl object
     *
     * @return The claimSubletAmt value
     */
    @Override
    public double getClaimSubletAmt() {
        return claimSubletAmt;
    }

    @Override
    public String getClaimText(int index) {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index below 0 or not less
        // than the number of texts. The cast assumes every element is a String, which addClaimText
        // guarantees.
        return (String) getClaimTexts().elementAt(index);
    }

    /**
     * Gets the claimTexts attribute of the WarrantyClaimImpl object
     *
     * @return The claimTexts value
     */
    private Vector getClaimTexts() {
        return claimTexts;
    }

    /**
     * Gets the claimTotalAmt attribute of the WarrantyClaimImpl object
     *
     * @return The claimTotalAmt value
     */
    @Override
    public double getClaimTotalAmt() {
        // The total changes only through the three amount setters. It equals part + labor +
        // sublet, apart from floating-point rounding built up over repeated updates.
        return claimTotalAmt;
    }

    /**
     * Gets the commentCode attribute of the WarrantyClaimImpl object
     *
     * @return The commentCode value
     */
    @Override
    public ServiceCode getCommentCode() {
        return commentCode;
    }

    /**
     * Gets the damageCode attribute of the WarrantyClaimImpl object
     *
     * @return The damageCode value
     */
    @Override
    public ServiceCode getDamageCode() {
        return damageCode;
    }

    /**
     * Gets the dealerCode attribute of the WarrantyClaimImpl object
     *
     * @return The dealerCode value
     */
    @Override
    public String getDealerCode() {
        return dealerCode;
    }

    /**
     * Gets the distributorCode attribute of the WarrantyClaimImpl object
     *
     * @return The distributorCode value
     */
    @Override
    public ServiceCode getDistributorCode() {
        return distributorCode;
    }

    @Override
    public LaborOperationImpl getLaborOperation(int index) {
        // Throws ClassCastException if the element was added as a LaborOperation that is not a
        // LaborOperationImpl. An out-of-range index throws as in getClaimText.
        return (LaborOperationImpl) getLaborOperations().elementAt(index);
    }

    /**
     * Gets the laborOperations attribute of the WarrantyClaimImpl object
     *
     * @return The laborOperations value
     */
    private Vector getLaborOperations() {
        return laborOperations;
    }

    /**
     * Gets the manufacturerWarrantyType attribute of the WarrantyClaimImpl object
     *
     * @return The manufacturerWarrantyType value
     */
    @Override
    public ServiceCode getManufacturerWarrantyType() {
        return manufacturerWarrantyType;
    }

    /**
     * Gets the mfgrProcessCode attribute of the WarrantyClaimImpl object
     *
     * @return The mfgrProcessCode value
     */
    @Override
    public String getMfgrProcessCode() {
        return mfgrProcessCode;
    }

    /**
     * Gets the part attribute of the WarrantyClaimImpl object
     *
     * @return The part value
     */
    @Override
    public WarrantyPart getPart() {
        return part;
    }

    /**
     * Gets the partInstalledDate attribute of the WarrantyClaimImpl object
     *
     * @return The partInstalledDate value
     */
    @Override
    public GregorianCalendar getPartInstalledDate() {
        return partInstalledDate;
    }

    /**
     * Gets the partInstalledMileage attribute of the WarrantyClaimImpl object
     *
     * @return The partInstalledMileage value
     */
    @Override
    public int getPartInstalledMileage() {
        // Stays 0 until set. The field is public, so code outside the class can also change it
        // without calling the setter.
        return partInstalledMileage;
    }

    /**
     * Gets the partInstalledVehicleLocation attribute of the WarrantyClaimImpl object
     *
     * @return The partInstalledVehicleLocation value
     */
    @Override
    public String getPartInstalledVehicleLocation() {
        return partInstalledVehicleLocation;
    }

    /**
     * Gets the priorRepairOrder attribute of the WarrantyClaimImpl object
     *
     * @return The priorRepairOrder value
     */
    @Override
    public String getPriorRepairOrder() {
        return priorRepairOrder;
    }

    /**
     * Gets the problemNumber attribute of the WarrantyClaimImpl object
     *
     * @return The problemNumber value
     */
    @Override
    public String getProblemNumber() {
        return problemNumber;
    }

    /**
     * Gets the processCode attribute of the WarrantyClaimImpl object
     *
     * @return The processCode value
     */
    @Override
    public String getProcessCode() {
        return processCode;
    }

    /**
     * Gets the processDate attribute of the WarrantyClaimImpl object
     *
     * @return The processDate value
     */
    @Override
    public GregorianCalendar getProcessDate() {
        return processDate;
    }

    @Override
    public WarrantyPart getRelatedPart(int index) {
        return (WarrantyPart) getRelatedParts().elementAt(index);
    }

    /**
     * Gets the relatedParts attribute of the WarrantyClaimImpl object
     *
     * @return The relatedParts value
     */
    private Vector getRelatedParts() {
        return relatedParts;
    }

    /**
     * Gets the repairDate attribute of the WarrantyClaimImpl object
     *
     * @return The repairDate value
     */
    @Override
    public GregorianCalendar getRepairDate() {
        return repairDate;
    }

    /**
     * Gets the repairMileage attribute of the WarrantyClaimImpl object
     *
     * @return The repairMileage value
     */
    @Override
    public int getRepairMileage() {
        return repairMileage;
    }

    /**
     * Gets the repairOrder attribute of the WarrantyClaimImpl object
     *
     * @return The repairOrder value
     */
    @Override
    public String getRepairOrder() {
        return repairOrder;
    }

    @Override
    public Sublet getSublet(int index) {
        return (Sublet) getSublets().elementAt(index);
    }

    /**
     * Gets the sublets attribute of the WarrantyClaimImpl object
     *
     * @return The sublets value
     */
    private Vector getSublets() {
        return sublets;
    }

    /**
     * Gets the vehicle attribute of the WarrantyClaimImpl object
     *
     * @return The vehicle value
     */
    @Override
    public WarrantyVehicle getVehicle() {
        return vehicle;
    }

    /**
     * Gets the vendor attribute of the WarrantyClaimImpl object
     *
     * @return The vendor value
     */
    @Override
    public Vendor getVendor() {
        return vendor;
    }

    /**
     * Gets the warrantyType attribute of the WarrantyClaimImpl object
     *
     * @return The warrantyType value
     */
    @Override
    public ServiceCode getWarrantyType() {
        return warrantyType;
    }

    @Override
    public void removeClaimText(int index) {
        // Later texts move down one place. For example, removing index 0 from [a, b, c] leaves b
        // at index 0.
        getClaimTexts().removeElementAt(index);
    }

    @Override
    public void removeLaborOperation(int index) {
        getLaborOperations().removeElementAt(index);
    }

    @Override
    public void removeLaborOperation(LaborOperationImpl laborOperationImpl) {
        // Vector.removeElement removes only the first element equal to the argument. It does
        // nothing if none matches.
        getLaborOperations().removeElement(laborOperationImpl);
    }

    @Override
    public void removeRelatedPart(int index) {
        getRelatedParts().removeElementAt(index);
    }

    @Override
    public void removeRelatedPart(WarrantyPart part) {
        // No null check is made here. Removing a part that is not in the list leaves the list
        // unchanged.
        getRelatedParts().removeElement(part);
    }

    @Override
    public void removeSublet(int index) {
        getSublets().removeElementAt(index);
    }

    @Override
    public void removeSublet(Sublet sublet) {
        // Unlike removeRelatedPart, this method checks its argument with ASSERT.notNull before
        // searching.
        ASSERT.notNull(sublet);
        getSublets().removeElement(sublet);
    }

    /**
     * Sets the claimLaborAmt attribute of the WarrantyClaimImpl object
     *
     * @param claimLaborAmt The new claimLaborAmt value
     */
    @Override
    public void setClaimLaborAmt(double claimLaborAmt) {
        // The old labor amount must be read before the field is overwritten, because the total is
        // adjusted by the difference. For example, with part 100.0 and labor 50.0 the total is
        // 150.0. Setting labor to 80.0 gives 150.0 + 80.0 - 50.0 = 180.0. Setting the same value
        // again leaves the total unchanged.
        setClaimTotalAmt(getClaimTotalAmt()
                + claimLaborAmt - getClaimLaborAmt());
        this.claimLaborAmt = claimLaborAmt;
    }

    /**
     * Sets the claimNumber attribute of the WarrantyClaimImpl object
     *
     * @param claimNumber The new claimNumber value
     */
    @Override
    public void setClaimNumber(String claimNumber) {
        this.claimNumber = claimNumber;
    }

    /**
     * Sets the claimPartAmt attribute of the WarrantyClaimImpl object
     *
     * @param claimPartAmt The new claimPartAmt value
     */
    @Override
    public void setClaimPartAmt(double claimPartAmt) {
        // This uses the same delta rule as labor, so the order matters. For example, a total of
        // 180.0 with part 100.0 becomes 180.0 + 120.0 - 100.0 = 200.0 when the part is set to
        // 120.0.
        setClaimTotalAmt(getClaimTotalAmt() + claimPartAmt - getClaimPartAmt());
        this.claimPartAmt = claimPartAmt;
    }

    /**
     * Sets the claimReceivedDate attribute of the WarrantyClaimImpl object
     *
     * @param claimReceivedDate The new claimReceivedDate value
     */
    @Override
    public void setClaimReceivedDate(GregorianCalendar claimReceivedDate) {
        this.claimReceivedDate = claimReceivedDate;
    }

    /**
     * Sets the claimsSequenceNumber attribute of the WarrantyClaimImpl object
     *
     * @param claimsSequenceNumber The new claimsSequenceNumber value
     */
    @Override
    public void setClaimsSequenceNumber(String claimsSequenceNumber) {
        this.claimsSequenceNumber = claimsSequenceNumber;
    }

    /**
     * Sets the claimStatus attribute of the WarrantyClaimImpl object
     *
     * @param claimStatus The new claimStatus value
     */
    @Override
    public void setClaimStatus(ServiceCode claimStatus) {
        this.claimStatus = claimStatus;
    }

    /**
     * Sets the claimSubletAmt attribute of the WarrantyClaimImpl object
     *
     * @param claimSubletAmt The new claimSubletAmt value
     */
    @Override
    public void setClaimSubletAmt(double claimSubletAmt) {
        // This uses the same delta rule. The sublet amount, starting at 0.0, is added to the total
        // the first time it is set. For example, setting it to 25.0 raises a total of 200.0 to
        // 225.0.
        setClaimTotalAmt(getClaimTotalAmt()
                + claimSubletAmt - getClaimSubletAmt());
        this.claimSubletAmt = claimSubletAmt;
    }

    /**
     * Sets the claimTexts attribute of the WarrantyClaimImpl object
     *
     * @param claimTexts The new claimTexts value
     */
    private void setClaimTexts(Vector claimTexts) {
        this.claimTexts = claimTexts;
    }

    /**
     * Sets the claimTotalAmt attribute of the WarrantyClaimImpl object
     *
     * @param claimTotalAmt The new claimTotalAmt value
     */
    private void setClaimTotalAmt(double claimTotalAmt) {
        // This setter is private so that the total cannot drift away from the sum of the three
        // amounts. Assigning it directly would break that sum for every later delta.
        this.claimTotalAmt = claimTotalAmt;
    }

    /**
     * Sets the commentCode attribute of the WarrantyClaimImpl object
     *
     * @param commentCode The new commentCode value
     */
    @Override
    public void setCommentCode(ServiceCode commentCode) {
        this.commentCode = commentCode;
    }

    /**
     * Sets the damageCode attribute of the WarrantyClaimImpl object
     *
     * @param damageCode The new damageCode value
     */
    @Override
    public void setDamageCode(ServiceCode damageCode) {
        this.damageCode = damageCode;
    }

    /**
     * Sets the dealerCode attribute of the WarrantyClaimImpl object
     *
     * @param dealerCode The new dealerCode value
     */
    @Override
    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    /**
     * Sets the distributorCode attribute of the WarrantyClaimImpl object
     *
     * @param distributorCode The new distributorCode value
     */
    @Override
    public void setDistributorCode(ServiceCode distributorCode) {
        this.distributorCode = distributorCode;
    }

    /**
     * Sets the laborOperations attribute of the WarrantyClaimImpl object
     *
     * @param laborOperations The new laborOperations value
     */
    private void setLaborOperations(Vector laborOperations) {
        this.laborOperations = laborOperations;
    }

    /**
     * Sets the manufacturerWarrantyType attribute of the WarrantyClaimImpl object
     *
     * @param manufacturerWarrantyType The new manufacturerWarrantyType value
     */
    @Override
    public void setManufacturerWarrantyType(ServiceCode manufacturerWarrantyType) {
        this.manufacturerWarrantyType = manufacturerWarrantyType;
    }

    /**
     * Sets the mfgrProcessCode attribute of the WarrantyClaimImpl object
     *
     * @param mfgrProcessCode The new mfgrProcessCode value
     */
    @Override
    public void setMfgrProcessCode(String mfgrProcessCode) {
        this.mfgrProcessCode = mfgrProcessCode;
    }

    /**
     * Sets the part attribute of the WarrantyClaimImpl object
     *
     * @param part The new part value
     */
    @Override
    public void setPart(WarrantyPart part) {
        // No null check is made. Passing null replaces the part created in the constructor, and
        // getPart then returns null.
        this.part = part;
    }

    /**
     * Sets the partInstalledDate attribute of the WarrantyClaimImpl object
     *
     * @param partInstalledDate The new partInstalledDate value
     */
    @Override
    public void setPartInstalledDate(GregorianCalendar partInstalledDate) {
        this.partInstalledDate = partInstalledDate;
    }

    /**
     * Sets the partInstalledMileage attribute of the WarrantyClaimImpl object
     *
     * @param partInstalledMileage The new partInstalledMileage value
     */
    @Override
    public void setPartInstalledMileage(int partInstalledMileage) {
        this.partInstalledMileage = partInstalledMileage;
    }

    /**
     * Sets the partInstalledVehicleLocation attribute of the WarrantyClaimImpl object
     *
     * @param partInstalledVehicleLocation The new partInstalledVehicleLocation value
     */
    @Override
    public void setPartInstalledVehicleLocation(String partInstalledVehicleLocation) {
        this.partInstalledVehicleLocation = partInstalledVehicleLocation;
    }

    /**
     * Sets the priorRepairOrder attribute of the WarrantyClaimImpl object
     *
     * @param priorRepairOrder The new priorRepairOrder value
     */
    @Override
    public void setPriorRepairOrder(String priorRepairOrder) {
        this.priorRepairOrder = priorRepairOrder;
    }

    /**
     * Sets the problemNumber attribute of the WarrantyClaimImpl object
     *
     * @param problemNumber The new problemNumber value
     */
    @Override
    public void setProblemNumber(String problemNumber) {
        this.problemNumber = problemNumber;
    }

    /**
     * Sets the processCode attribute of the WarrantyClaimImpl object
     *
     * @param processCode The new processCode value
     */
    @Override
    public void setProcessCode(String processCode) {
        this.processCode = processCode;
    }

    /**
     * Sets the processDate attribute of the WarrantyClaimImpl object
     *
     * @param processDate The new processDate value
     */
    @Override
    public void setProcessDate(GregorianCalendar processDate) {
        this.processDate = processDate;
    }

    /**
     * Sets the relatedParts attribute of the WarrantyClaimImpl object
     *
     * @param relatedParts The new relatedParts value
     */
    private void setRelatedParts(Vector relatedParts) {
        this.relatedParts = relatedParts;
    }

    /**
     * Sets the repairDate attribute of the WarrantyClaimImpl object
     *
     * @param repairDate The new repairDate value
     */
    @Override
    public void setRepairDate(GregorianCalendar repairDate) {
        this.repairDate = repairDate;
    }

    /**
     * Sets the repairMileage attribute of the WarrantyClaimImpl object
     *
     * @param repairMileage The new repairMileage value
     */
    @Override
    public void setRepairMileage(int repairMileage) {
        this.repairMileage = repairMileage;
    }

    /**
     * Sets the repairOrder attribute of the WarrantyClaimImpl object
     *
     * @param repairOrder The new repairOrder value
     */
    @Override
    public void setRepairOrder(String repairOrder) {
        this.repairOrder = repairOrder;
    }

    /**
     * Sets the sublets attribute of the WarrantyClaimImpl object
     *
     * @param sublets The new sublets value
     */
    private void setSublets(Vector sublets) {
        this.sublets = sublets;
    }

    /**
     * Sets the vehicle attribute of the WarrantyClaimImpl object
     *
     * @param vehicle The new vehicle value
     */
    @Override
    public void setVehicle(WarrantyVehicle vehicle) {
        // Replacing the vehicle discards the one created in the constructor. A null argument is
        // stored as given.
        this.vehicle = vehicle;
    }

    /**
     * Sets the vendor attribute of the WarrantyClaimImpl object
     *
     * @param vendor The new vendor value
     */
    @Override
    public void setVendor(Vendor vendor) {
        // Replacing the vendor discards the one created in the constructor. A null argument is
        // stored as given.
        this.vendor = vendor;
    }

    /**
     * Sets the warrantyType attribute of the WarrantyClaimImpl object
     *
     * @param warrantyType The new warrantyType value
     */
    @Override
    public void setWarrantyType(ServiceCode warrantyType) {
        this.warrantyType = warrantyType;
    }

    /**
     * Unlike the nested objects, this field is not set in the constructor, so it is null until
     * setClaimTypeSequenceNumber is called.
     */
    private String claimTypeSequenceNumber;

    public String getClaimTypeSequenceNumber() {
        return claimTypeSequenceNumber;
    }

    public void setClaimTypeSequenceNumber(String claimTypeSequenceNumber) {
        this.claimTypeSequenceNumber = claimTypeSequenceNumber;
    }
}
