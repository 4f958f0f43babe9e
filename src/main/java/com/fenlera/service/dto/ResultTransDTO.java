/*
 * Extends ResultCARowDTO with a public isTransType flag that starts true.
 */
package com.fenlera.service.dto;

import com.soldarix.io.dto.ResultCARowDTO;

public class ResultTransDTO extends ResultCARowDTO {
  private final String TAG = ResultTransDTO.class.getSimpleName();
  public boolean isTransType = true;
  
}
