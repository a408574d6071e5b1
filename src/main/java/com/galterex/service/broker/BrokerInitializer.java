/*
 * Servlet that registers model-class brokers on the shared ObjectBroker singleton when the
 * container initializes it, and removes them when the container destroys it. loadBrokers maps four
 * model classes to brokers: Vendor, LaborOperation, WarrantyCode and Model. unloadBrokers removes
 * eleven classes: these four and seven more. Code that asks ObjectBroker for these model classes
 * depends on init having run first.
 */
package com.galterex.service.broker;

import com.galterex.common.adapter.brokers.ObjectBroker;
import com.galterex.dealer.model.Model;
import com.galterex.service.model.Carline;
import com.galterex.service.model.ErrorMessage;
import com.galterex.service.model.LaborOperation;
import com.galterex.service.model.ServiceCode;
import com.galterex.service.model.ServiceCodeType;
import com.galterex.service.model.SupersessionPart;
import com.galterex.service.model.VehicleOwner;
import com.galterex.service.model.Vendor;
import com.galterex.service.model.WarrantyCode;
import com.galterex.service.model.WarrantyVehicle;

import java.util.Calendar;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.Logger;

/**
 * Registers the service common model class brokers.
 */
public class BrokerInitializer extends HttpServlet {
    private static Logger log = Logger.getLogger(BrokerInitializer.class);

    /**
     * Called to allow servlet to peform clean-up activities
     */
    public void destroy() {
        unloadBrokers();
    }

    /**
     * Creates the cached data for request processing.
     *
     * @param       config servlet configuration data
     */
    public void init(ServletConfig config) throws ServletException {
        log.info(
                Calendar.getInstance().getTime().toString()
                        + " Service Common BrokerInitialization Start");
        // The registrations happen between the start and completion log entries, so a missing
        // completion entry points to a failure during registration.
        loadBrokers(config);
        log.info(
                Calendar.getInstance().getTime().toString()
                        + " Service Common BrokerInitialization Completed");
    }

    private void loadBrokers(ServletConfig config) {
        log.info(
                Calendar.getInstance().getTime().toString()
                        + " Loading Service Common Class Brokers");
        // The brokers are registered on the process-wide singleton, so every user of ObjectBroker
        // in the application sees them.
        ObjectBroker objectBroker = ObjectBroker.getInstance();
        // Vendor lookups go through the vendor broker, which takes a vendor code string as its
        // criteria.
        objectBroker.addModelClassBroker(
                Vendor.class,
                new VendorRecoveryVendorBroker());
        objectBroker.addModelClassBroker(
                LaborOperation.class,
                new LaborOperationBroker());
        // WarrantyCode lookups go through the common master broker, which expects
        // WarrantyCommonMasterCriteria.
        objectBroker.addModelClassBroker(
                WarrantyCode.class,
                new WarrantyCommonMasterBroker());
        objectBroker.addModelClassBroker(
                Model.class,
                new ModelBroker());
        log.info(
                Calendar.getInstance().getTime().toString()
                        + " Service Common Class Brokers Loaded.");
    }

    /**
     * Removes the service common model class brokers.
     */
    private void unloadBrokers() {
        log.info("Unloading Service Common Class Brokers::");
        ObjectBroker objectBroker = ObjectBroker.getInstance();
        // Besides the four classes registered in loadBrokers, this also removes the brokers for
        // ServiceCode, ServiceCodeType, VehicleOwner, Carline, SupersessionPart, ErrorMessage and
        // WarrantyVehicle. Any broker registered for those classes is therefore dropped when this
        // servlet is destroyed.
        objectBroker.removeModelClassBroker(ServiceCode.class);
        objectBroker.removeModelClassBroker(ServiceCodeType.class);
        objectBroker.removeModelClassBroker(Vendor.class);
        objectBroker.removeModelClassBroker(LaborOperation.class);
        objectBroker.removeModelClassBroker(WarrantyCode.class);
        objectBroker.removeModelClassBroker(Model.class);
        objectBroker.removeModelClassBroker(VehicleOwner.class);
        objectBroker.removeModelClassBroker(Carline.class);
        objectBroker.removeModelClassBroker(SupersessionPart.class);
        objectBroker.removeModelClassBroker(ErrorMessage.class);
        objectBroker.removeModelClassBroker(WarrantyVehicle.class);
        log.info("Service Common Class Brokers Unloaded.");
    }
}
