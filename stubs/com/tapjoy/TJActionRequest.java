package com.tapjoy;

/** Stand-in for a Tapjoy purchase or reward request handed to a placement listener (none is ever made here). */
public interface TJActionRequest {
}
