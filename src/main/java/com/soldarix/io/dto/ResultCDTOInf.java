/*
 * Declares an empty marker interface that the row classes ResultBARowDTO, ResultCARowDTO and
 * ResultCRowDTO implement so they share one type.
 */
package com.soldarix.io.dto;

public interface ResultCDTOInf {
}
