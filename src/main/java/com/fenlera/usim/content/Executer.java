package com.fenlera.usim.content;

// claimed by part card; being written
public class Executer {
}
