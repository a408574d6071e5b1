/*
 * Builds an in-memory catalog of jobs from a properties collection while it is being constructed.
 * Each property key is a job code. The first character of each value is the job type and the rest
 * of the value is the title. Jobs are indexed three ways: by code in jobsH, in insertion order in
 * jobsV, and grouped by type in jobTypes, a Hashtable of Vectors. A lookup by code throws when the
 * code is missing, while a lookup by type returns an empty enumeration.
 */
package com.galterex.service.broker;

import com.galterex.common.adapter.application.PropertiesCollectionNotFoundException;
import com.galterex.common.adapter.application.PropertiesManager;
import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.NoObjectsFoundException;
import com.galterex.common.adapter.util.ASSERT;
import com.galterex.service.model.Job;
import com.galterex.service.model.JobImpl;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Broker for collections of <code>Job</code>s.
 */
public class JobBroker {
    private static final String MAZDA_JOBS = "MAZDA_JOBS";
    private Hashtable jobsH;
    private Vector jobsV;
    private Hashtable jobTypes;

    /**
     * Create an instance of JobBroker.
     */
    public JobBroker() throws BrokerFailureException {
        try {
            PropertiesManager pmgr = PropertiesManager.getInstance();
            // Every key in the collection is treated as a job code; a missing collection raises
            // PropertiesCollectionNotFoundException.
            Enumeration jobCodes = pmgr.getKeys(MAZDA_JOBS);
            while (jobCodes.hasMoreElements()) {
                String jobCode = (String) jobCodes.nextElement();
                String jobProperties = pmgr.getProperty(MAZDA_JOBS, jobCode);
                processJobProperties(jobCode, jobProperties);
            }
        } catch (PropertiesCollectionNotFoundException ex) {
            // A missing collection makes the constructor fail, so no broker exists with a partial
            // catalog.
            throw new BrokerFailureException(ex.toString());
        }
    }

    /**
     * Returns all jobs.
     *
     * @return    all jobs.
     */
    public Enumeration getAllJobs() {
        // The jobs are enumerated from the Hashtable, so the order follows the hash table, not the
        // order of the properties.
        return getJobsH().elements();
    }

    /**
     * Returns the job for a given job code.
     *
     * @return    job for job code.
     */
    public Job getJobForCode(String jobCode) throws NoObjectsFoundException {
        Job job = (Job) getJobsH().get(jobCode);
        // An unknown code, including one with different letter case, returns null from the
        // Hashtable and is reported as an exception.
        if (job == null) {
            throw new NoObjectsFoundException("Job not found for code"
                    + jobCode);
        }
        return job;
    }

    /**
     * Returns the jobs for a given job type.
     *
     * @return    jobs for job type.
     */
    public Enumeration getJobsForType(String jobType) {
        Vector jobs = (Vector) getJobTypes().get(jobType);
        // An unknown type gets a fresh empty Vector, so callers never receive null. A known type
        // enumerates the stored group directly.
        return (jobs == null ? new Vector() : jobs).elements();
    }

    private Hashtable getJobsH() {
        if (jobsH == null) {
            setJobsH(new Hashtable());
        }
        return jobsH;
    }

    private Vector getJobsV() {
        if (jobsV == null) {
            setJobsV(new Vector());
        }
        return jobsV;
    }

    private Hashtable getJobTypes() {
        if (jobTypes == null) {
            setJobTypes(new Hashtable());
        }
        return jobTypes;
    }

    private void processJobProperties(String jobCode, String jobProperties) {
        // Create Job object
        Job job = new JobImpl();
        job.setCode(jobCode);
        // For example, the value "AOil change" gives the title "Oil change" and the type "A". An
        // empty value makes substring(1) throw StringIndexOutOfBoundsException, which the
        // constructor does not catch.
        job.setTitle(jobProperties.substring(1));

        // Put job object in hash table and vector
        getJobsH().put(jobCode, job);
        getJobsV().addElement(job);

        // Add job to job type vector
        String jobType = jobProperties.substring(0, 1);
        // The group for a type is created the first time a job of that type appears. Later jobs
        // are appended to it in the order they are read.
        if (!getJobTypes().containsKey(jobType)) {
            getJobTypes().put(jobType, new Vector());
        }
        ((Vector) getJobTypes().get(jobType)).addElement(job);
    }

    private void setJobsH(Hashtable newValue) {
        ASSERT.notNull(newValue);
        this.jobsH = newValue;
    }

    private void setJobsV(Vector newValue) {
        ASSERT.notNull(newValue);
        this.jobsV = newValue;
    }

    private void setJobTypes(Hashtable newValue) {
        this.jobTypes = newValue;
    }
}
