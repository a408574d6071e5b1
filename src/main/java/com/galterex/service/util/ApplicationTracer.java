/*
 * Writes time:message lines to the inherited error log stream, reusing the shared _LogMsg buffer;
 * unlike logErrorMsg it sends no alert and leaves the report count unchanged.
 */
package com.galterex.service.util;

public abstract class ApplicationTracer extends ApplicationLogger {

  /**
   * @param traceMsg
   */
  public synchronized void trace(String traceMsg) {

    if (_LogMsg == null) {
      _LogMsg = new StringBuffer();
    } else {
      _LogMsg.setLength(0);
    }
    _LogMsg.append(getSystemTime().getTime());
    _LogMsg.append(":");
    _LogMsg.append(traceMsg);
    getErrorLogStream().println(_LogMsg.toString());
    getErrorLogStream().flush();
  }

}
