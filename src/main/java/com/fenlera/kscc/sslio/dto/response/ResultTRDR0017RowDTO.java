package com.fenlera.kscc.sslio.dto.response;

/**
 * SSL_IO TRDR0017 응답 행: one refund of the month, shown as a row of the refund list.
 */
public class ResultTRDR0017RowDTO {
}
