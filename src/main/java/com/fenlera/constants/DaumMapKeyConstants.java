/*
 * Groups four string constants that classes can read through the interface name.
 */
package com.fenlera.constants;

public interface DaumMapKeyConstants {

    String str01 = "";
    String str02 = "";
    String str03 = "";
    String str04 = "";

}
