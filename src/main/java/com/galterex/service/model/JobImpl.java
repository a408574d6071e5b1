/*
 * Job bean whose setters pass each value to ASSERT.notNull before storing it. The constructor goes
 * through those same setters, so both fields start as empty strings rather than null.
 */
package com.galterex.service.model;

import com.galterex.common.adapter.util.ASSERT;

public class JobImpl implements Job {

   private String code;
   private String title;

   private static final String EMPTY_STRING = "";
   public JobImpl() {
      setCode(EMPTY_STRING);
      setTitle(EMPTY_STRING);
   }

   public String getCode() {
      return code;
   }

   public String getTitle() {
      return title;
   }

   public void setCode(String newCode) {
      ASSERT.notNull(newCode);
      code = newCode;
   }

   public void setTitle(String newTitle) {
      ASSERT.notNull(newTitle);
      title = newTitle;
   }
}
