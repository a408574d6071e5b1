package com.galterex.service.util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.log4j.Logger;

/**
 * Central utility for application logging
 *
 */
public abstract class ApplicationLogger {

	/**
	 * Error reports go to a numbered series of files when an error log file is set, and to the
	 * logger otherwise. Callers set the app name, file base name and support addresses.
	 */
	private boolean _debugFlag;
	private String _appName;
	private String[] _email_address_array;
	private LoggerCalendar loggerTime;
	/**
	 * One instance is reused and reset to the current time before each use. Read it only while
	 * holding this object's lock.
	 */
	static class LoggerCalendar extends GregorianCalendar {

		/**
		 * LoggerCalendar constructor
		 */
		public LoggerCalendar() {
			super();
		}

		public void setCurrentTimeInMillis(long timeInMillis) {
			super.setTimeInMillis(timeInMillis);
		}
	}

	/**
	 * Shared buffer refilled by createLog and by ApplicationTracer.trace. Both hold the instance
	 * lock, and the returned String does not change when the buffer is reused.
	 */
	protected StringBuffer _LogMsg = new StringBuffer();
	private String errorLogFile;
	private PrintWriter errorMsgWriter;
	private List _support_email_addresses;
	private StringBuffer _emailMsg;
	/**
	 * After this many reports the current file is closed and the next report opens a new file.
	 */
	private int _reports_per_file = 30;
	private int _current_reports_infile;
	private StringBuffer _file_ext;
	private String _logfile_in_use;
	public final String _LINE_SEPARATOR = (String) System.getProperties().get("line.separator");
	private FileOutputStream _outputStream;
	private String hostName = "";

	private static Logger log = Logger.getLogger(ApplicationLogger.class);

	/**
	 * Add application support group's email address to the list.
	 * 
	 * @param emailAddress
	 */
	public synchronized void addEmailAddress(String emailAddress) {
		if (emailAddress != null) {
			// Trimmed, and duplicates are kept. Once getEmailAddressArray has built its cached
			// array, addresses added later do not appear in it.
			get_support_email_addresses().add(emailAddress.trim());
		}
	}

	/**
	 * Hook: a subclass returning false silences logErrorMsg and logMsg completely.
	 */
	protected boolean canSendMsg() {
		return true;
	}

	/**
	 * Create string base on the following fields:target object class
	 * name,exception, user defined message
	 * 
	 * @param targetObject
	 * @param exception
	 * @param msg
	 * @return
	 */
	protected synchronized String createLog(Object targetObject, Throwable exception, String msg) {
		// Output shape: "<time> |AppName: a |target Object: c |Exception: e |Exception msg: m
		// |Error Msg: s". Each section after AppName is left out when its argument is null.
		synchronizeSystemTime();
		_LogMsg.setLength(0);
		_LogMsg.append(loggerTime.getTime());
		_LogMsg.append(" |AppName: ");
		_LogMsg.append(get_appName());

		if (targetObject != null) {
			_LogMsg.append(" |target Object: ");
			_LogMsg.append(targetObject.getClass().getName());

		}

		if (exception != null) {

			_LogMsg.append(" |Exception: ");
			_LogMsg.append(exception.getClass().getName());

			_LogMsg.append(" |Exception msg: ");
			_LogMsg.append(exception.getMessage());

		}

		if (msg != null) {
			_LogMsg.append(" |Error Msg: ");
			_LogMsg.append(msg);
		}

		return _LogMsg.toString();
	}

	@Override
	public void finalize() {
		// Closes the open file with its footer when the object is collected.
		resetErrorLog();
	}

	/**
	 * Suffix is "_month_day_year_hour_minute", unpadded, so 9:05 ends in "_9_5".
	 */
	protected synchronized String generateFileExtension() {
		synchronizeSystemTime();
		if (_file_ext == null) {
			_file_ext = new StringBuffer();
		} else {
			_file_ext.setLength(0);
		}

		_file_ext.append("_");
		// Calendar.MONTH is 0-based, so 0 is written as 1.
		_file_ext.append(loggerTime.get(Calendar.MONTH) + 1);
		_file_ext.append("_");
		_file_ext.append(loggerTime.get(Calendar.DAY_OF_MONTH));
		_file_ext.append("_");
		_file_ext.append(loggerTime.get(Calendar.YEAR));
		_file_ext.append("_");
		// HOUR_OF_DAY is the 24-hour field, so times 12 hours apart give different suffixes.
		_file_ext.append(loggerTime.get(Calendar.HOUR_OF_DAY));
		_file_ext.append("_");
		_file_ext.append(loggerTime.get(Calendar.MINUTE));
		return _file_ext.toString();
	}

	public synchronized String get_appName() {
		return _appName;
	}

	public synchronized int get_reports_per_file() {
		return _reports_per_file;
	}

	/**
	 * Retrieves the application support group's email address list.
	 * 
	 * @return List containing string entries.
	 */
	private synchronized List get_support_email_addresses() {

		if (_support_email_addresses == null) {
			_support_email_addresses = new LinkedList();
		}
		return _support_email_addresses;
	}

	/**
	 * Return a list of string containing email address of support group.
	 * 
	 * @return String []
	 */
	private synchronized String[] getEmailAddressArray() {
		// The array is built once from the list and then cached. It stays null while the list is
		// empty.
		if ((_email_address_array == null) && (get_support_email_addresses().size() > 0)) {
			_email_address_array = new String[get_support_email_addresses().size()];
			get_support_email_addresses().toArray(_email_address_array);
			return _email_address_array;
		}
		return _email_address_array;
	}

	public synchronized String getErrorLogFile() {
		// The name is fixed at first use. It changes only after resetErrorLog clears
		// _logfile_in_use, and a later setErrorLogFile takes effect only then.
		if ((_logfile_in_use == null) && (errorLogFile != null)) {
			_logfile_in_use = errorLogFile + generateFileExtension();
		}
		return _logfile_in_use;
	}

	protected synchronized PrintWriter getErrorLogStream() {
		// Rotation runs before the open. With the limit at 30, the 31st report closes the old file
		// and goes to a newly named one.
		if (need_to_switch_reports()) {
			resetErrorLog();
		}

		if (errorMsgWriter == null) {
			// Without a base name this returns null, and logErrorMsg falls back to the logger.
			if ((getErrorLogFile() != null) && (getErrorLogFile().length() > 0)) {
				try {
					// Appends, so a file reopened under the same name within its minute keeps its reports.
					_outputStream = new FileOutputStream(getErrorLogFile(), true);
					if (_outputStream != null) {
						errorMsgWriter = new PrintWriter(_outputStream);
					}
				} catch (FileNotFoundException e) {

					// The writer stays null, so the next call tries to open the file again.
					log.error("Unable to create the stream: " + getErrorLogFile());

				}
			}

		}

		return errorMsgWriter;
	}

	public String getHostName() {
		return hostName;
	}

	public static String getNewLineChar() {
		return (String) System.getProperties().get("line.separator");
	}

	/**
	 * Retrieves the current system time. Months are 0-based: 0-Jan, 1-Feb and
	 * so on.
	 * 
	 * @return
	 */
	protected synchronized Calendar getSystemTime() {
		// Returns the shared calendar, which later calls reset to a newer time.
		synchronizeSystemTime();
		return loggerTime;
	}

	public synchronized void inc_current_reports_infile() {

		_current_reports_infile++;
	}

	public synchronized boolean is_debugFlag() {
		return _debugFlag;
	}

	// Public functions
	public void logDebugMsg(Object targetObject, Throwable exception, String msg) {
		// Debug messages take the full error path, including the file, the counter and the alert.
		if (_debugFlag) {
			logErrorMsg(targetObject, exception, msg);
		}
	}

	/**
	 * Write log message to the error file stream.
	 * 
	 * @param targetObject
	 * @param exception
	 * @param msg
	 */
	public synchronized void logErrorMsg(Object targetObject, Throwable exception, String msg) {
		if (!canSendMsg()) {
			return;
		}
		try {
			String logMsg = createLog(targetObject, exception, msg);
			// Within one report, repeated getErrorLogStream calls return the same writer, because
			// the counter only moves at inc_current_reports_infile.
			if (getErrorLogStream() != null) {
				getErrorLogStream().println(logMsg);
				getErrorLogStream().println("---- Start of stack Trace ----------");
				if (exception != null) {
					exception.printStackTrace(getErrorLogStream());
				}
				getErrorLogStream().println("---- End of stack Trace ------------");
				getErrorLogStream().flush();

				// Counted only after the report is fully written, so rotation never splits a
				// report across files.
				inc_current_reports_infile();
				// send error msg to the application support group
				try {
					// An alert failure is logged on its own, and the report still counts as
					// written.
					sendAlertMsg(targetObject, exception, msg);
				} catch (Throwable e) {

					log.error(new Date() + " " + getClass().getName() + ". Exception in sending alert to the developers");
				}
			} else {
				// no error log file, so write through the logger
				log.info(logMsg);
			}
		} catch (Throwable t) {

			// Logging never throws to the caller.
			log.error(new Date() + " " + getClass().getName() + ". Exception in sending error to the error log");
		}
	}

	/**
	 * Write informational log message to the error file stream.
	 * 
	 * @param targetObject
	 * @param exception
	 * @param msg
	 */
	public void logMsg(Object targetObject, Throwable exception, String msg) {
		if (!canSendMsg()) {
			return;
		}
		try {
			// Goes only to the logger, never to the file or to an alert.
			writeLog(targetObject, exception, msg);

		} catch (Throwable t) {

			log.error("Unable to the send the log message to the error log");
		}

	}

	/**
	 * Return true if a switch to new report file is needed, i.e. when the
	 * number of reports in the current file reaches the per-file limit.
	 * 
	 * @return
	 */
	protected synchronized boolean need_to_switch_reports() {
		// Uses >= so that a lowered limit applies at the next report. A limit of 0 or less gives
		// each report its own file.
		return _current_reports_infile >= _reports_per_file;
	}

	public synchronized void reset_current_reports_infile() {

		_current_reports_infile = 0;
	}

	/**
	 * Clean up object's fields These fields are recreated with fresh content
	 * when they are used.
	 */
	public synchronized void resetErrorLog() {

		// Writes a "Close file" footer, ignoring write errors. The finally block always clears the
		// fields, so the next report opens a new name.
		try {

			if (errorMsgWriter != null) {
				try {
					errorMsgWriter.println(_LINE_SEPARATOR);
					errorMsgWriter.println("Close file");
					errorMsgWriter.flush();
				} catch (Throwable e) {
				}
				errorMsgWriter.close();
				if (_outputStream != null) {
					_outputStream.close();
				}
			}
		} catch (Throwable t) {
			// do nothing
		} finally {
			// cleanup the fields so they will get recreated when they are
			// needed.
			errorMsgWriter = null;
			_logfile_in_use = null;
			_outputStream = null;
			// Clearing the counter here is what turns need_to_switch_reports back to false.
			_current_reports_infile = 0;
		}

	}

	/**
	 * Will be called from the logger
	 */
	public synchronized void sendAlertMsg(Object targetObject, Throwable exception, String msg) {
		if (_emailMsg == null) {
			_emailMsg = new StringBuffer();
		} else {
			_emailMsg.setLength(0);
		}
		synchronizeSystemTime();
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append(loggerTime.getTime().toString());
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append("Application reporting: ");
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append(get_appName());
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append("Dear ");
		_emailMsg.append(get_appName());
		_emailMsg.append(" developer,");
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append("There is an exception thrown in this application. The stack trace detail can be found in the log file located at: ");
		// May create the file name as a side effect.
		_emailMsg.append(getErrorLogFile());
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append("The server name is:");
		_emailMsg.append(getHostName());
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		_emailMsg.append("Here is summary of the problem description: ");
		_emailMsg.append(ApplicationLogger.getNewLineChar());
		// createLog refills _LogMsg, which is allowed because the lock is reentrant.
		_emailMsg.append(createLog(targetObject, exception, msg));
		_emailMsg.append(ApplicationLogger.getNewLineChar());

		sendMessage(_emailMsg);

	}

	protected void sendMessage(StringBuffer textBuffer) {
		try {
			if ((textBuffer != null) && (getEmailAddressArray() != null)) {
				// The SMTP server and sender come from JavaMail's own system properties:
				// mail.smtp.host, mail.smtp.port and mail.from.
				MimeMessage message = new MimeMessage(Session.getInstance(System.getProperties()));
				message.setFrom();
				String[] addresses = getEmailAddressArray();
				for (int i = 0; i < addresses.length; i++) {
					message.addRecipient(Message.RecipientType.TO, new InternetAddress(addresses[i]));
				}
				message.setSubject("Exception in application " + get_appName());
				message.setText(textBuffer.toString());
				Transport.send(message);
			}
		} catch (Throwable t) {
			// Goes through logMsg, which writes only to the logger, so a failure here cannot
			// trigger another alert.
			logMsg(this, t, "Unable to send the alert email msg to application developer of " + get_appName());
		}

	}

	public synchronized void set_appName(String new_appName) {
		// Null is ignored; other values are trimmed.
		if (new_appName != null) {
			_appName = new_appName.trim();
		}
	}

	public synchronized void set_current_reports_infile(int new_current_reports_infile) {
		_current_reports_infile = new_current_reports_infile;
	}

	/**
	 * Set debug flag to turn on or off debug message logging.
	 * 
	 * @param new_debugFlag
	 */
	public synchronized void set_debugFlag(boolean new_debugFlag) {
		_debugFlag = new_debugFlag;
	}

	public synchronized void set_reports_per_file(int new_reports_per_file) {
		_reports_per_file = new_reports_per_file;
	}

	private void set_support_email_addresses(List new_support_email_addresses) {
		_support_email_addresses = new_support_email_addresses;
	}

	public synchronized void setErrorLogFile(String newErrorLogFile) {
		// Null is ignored; other values are trimmed.
		if (newErrorLogFile != null) {
			this.errorLogFile = newErrorLogFile.trim();
		}
	}

	public void setHostName(String newHostName) {
		this.hostName = newHostName;
	}

	/**
	 * Not synchronized itself. Every caller in this class is synchronized or holds the lock.
	 */
	protected void synchronizeSystemTime() {
		if (loggerTime == null) {
			loggerTime = new LoggerCalendar();
		}
		loggerTime.setCurrentTimeInMillis(System.currentTimeMillis());
	}

	protected void writeLog(Object targetObject, Throwable exception, String msg) {
		log.info(createLog(targetObject, exception, msg));
	}
}
