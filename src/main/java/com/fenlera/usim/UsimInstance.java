package com.fenlera.usim;

// claimed by part card; being written
public class UsimInstance {
}
