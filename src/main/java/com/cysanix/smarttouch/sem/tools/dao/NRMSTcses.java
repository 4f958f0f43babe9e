package com.cysanix.smarttouch.sem.tools.dao;

/**
 * One tcses entry of the NRMS package right answer.
 */
public class NRMSTcses extends AbstractDao {
}
