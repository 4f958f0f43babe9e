package com.soltato.jcaos.asn1;

/**
 * Marks an ASN.1 CHOICE type: it is encoded as the chosen alternative itself, so it must not be
 * implicitly tagged.
 */
public interface ASN1Choice {
}
