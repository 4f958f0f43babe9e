/*
 * Holds seven distinct int codes and three string keys; the codes, being compile-time constants,
 * can serve as switch labels.
 */
package com.fenlera.constants;

public interface NFilterConstants {
    int code101 = 101;
    String encryptedDataKey = "encdata";
    String nameKey = "name";
    String plainTextKey = "plaintxt";
    int code109 = 109;
    int code108 = 108;
    int code100 = 100;
    int code105 = 105;
    int code104 = 104;
    int code103 = 103;
}
