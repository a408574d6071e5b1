/*
 * Builds an ordered list of jobs from a job broker and answers code, title and description lookups
 * by position in that list. Each constructor gathers job codes from the broker, sorts them, then
 * fetches each job again by code. Every index getter and size() read the same lazily created
 * vector.
 */
package com.galterex.service.databean;

import com.galterex.common.adapter.brokers.BrokerFailureException;
import com.galterex.common.adapter.brokers.NoObjectsFoundException;
import com.galterex.service.broker.JobBroker;
import com.galterex.service.model.Job;
import com.galterex.service.util.SortableStringVector;

import java.util.Enumeration;
import java.util.Vector;

public class JobBean {
	
	private Vector jobsList;
/**
 * Loads all jobs sorted by job code.
 */
public JobBean() {
 
 	// A broker failure or no-objects exception ends loading silently and keeps the jobs added so
 	// far; if none were added, size() returns 0.
 	try {
 		
 		SortableStringVector jobs = new SortableStringVector();

		JobBroker broker = new JobBroker();
		for (Enumeration e = broker.getAllJobs(); e.hasMoreElements(); ) {
			Job job = (Job) e.nextElement();
			jobs.addElement(job.getCode());
		}
		// Only the codes are sorted, which is why each job is fetched a second time by code below.
		jobs.sort();
		for (int i=0; i<jobs.size(); i++) {
			String jobCode = (String) jobs.elementAt(i);
			getJobsList().addElement(broker.getJobForCode(jobCode));
		}
 			
 		
	 } catch (BrokerFailureException ex) {	// Exception was thrown
 
	 } catch (NoObjectsFoundException ex) {	// Exception was thrown
 
	 }
	
}
/**
 * Same two-pass load as the no-argument constructor, limited to the jobs the broker returns for
 * the given person types.
 */
public JobBean(String personTypes)
{
    try {
            
            SortableStringVector jobs = new SortableStringVector();
            
            JobBroker broker = new JobBroker();
            for (Enumeration e = broker.getJobsForType(personTypes); e.hasMoreElements(); ) {
                    Job job = (Job) e.nextElement();
                    jobs.addElement(job.getCode());
            }
            jobs.sort();
            for (int i=0; i<jobs.size(); i++) {
                    String jobCode = (String) jobs.elementAt(i);
                    getJobsList().addElement(broker.getJobForCode(jobCode));
            }
                    
            
     } catch (BrokerFailureException ex) {	// Exception was thrown
    
     } catch (NoObjectsFoundException ex) {	// Exception was thrown
    
     }
        
}
public String getJobCode(int i) {
	// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size() - 1.
	Job job = (Job) getJobsList().elementAt(i);
	return job.getCode();
}
/**
 * @return java.lang.String
 * @param i int
 */
public String getJobDescription(int i) {

	Job job = (Job) getJobsList().elementAt(i);
	StringBuffer jobDesc = new StringBuffer();
	jobDesc.append(job.getCode());
	// For code "A1" and title "Clerk" the result is "A1 - Clerk".
	jobDesc.append(" - ");
	jobDesc.append(job.getTitle());
	return jobDesc.toString();

}
private Vector getJobsList() {
	if (jobsList == null) setJobsList(new Vector());
	return jobsList;
}
public String getJobTitle(int i) {

	Job job = (Job) getJobsList().elementAt(i);
	return job.getTitle();

}
public String getJobTitle(String jobCode) {
	try {
		JobBroker broker = new JobBroker();
		// Queries the broker, not the loaded list, so codes outside it work; a broker exception
		// yields "".
		return broker.getJobForCode(jobCode.trim()).getTitle();
	} catch (BrokerFailureException ex) {	// Exception was thrown

	} catch (NoObjectsFoundException ex) {	// Exception was thrown

	}
	return "";
}
/**
 * @param newJobsList java.util.Vector
 */
private void setJobsList(Vector newJobsList) {
	jobsList = newJobsList;
}
public int size() {
	return getJobsList().size();
}
}
