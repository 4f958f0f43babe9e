package com.cysanix.smarttouch.sem.tools.dao;

/**
 * One credits entry of the NRMS package right answer.
 */
public class NRMSCredits extends AbstractDao {
}
