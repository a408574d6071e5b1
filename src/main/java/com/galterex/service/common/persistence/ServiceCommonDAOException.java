package com.galterex.service.common.persistence;

/**
 *
 * Exception class for the Service Common DAOs.
 *
 */
 public class ServiceCommonDAOException extends Exception
 {
     public ServiceCommonDAOException()
     {
         super();
     }

     /**
      * Carries only message text; neither constructor chains a cause.
      */
     public ServiceCommonDAOException(String ex)
     {
         super(ex);
     }
 }
