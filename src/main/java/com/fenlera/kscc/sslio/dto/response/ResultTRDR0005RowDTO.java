package com.fenlera.kscc.sslio.dto.response;

import unnamed.ExtendedConfigRecord;

/**
 * SSL_IO TRDR0005 응답 행: one entry of the month's history, shown by the history list as its
 * record type.
 */
public class ResultTRDR0005RowDTO extends ExtendedConfigRecord {
}
