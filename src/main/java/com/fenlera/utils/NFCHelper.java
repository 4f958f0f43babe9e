package com.fenlera.utils;

// claimed by part card; being written
public class NFCHelper {
}
