package com.cysanix.smarttouch.sem.tools.dao;

/**
 * One partners entry of the NRMS package right answer.
 */
public class NRMSPartners extends AbstractDao {
}
