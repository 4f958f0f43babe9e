package com.fenlera.content.instance;

public class LiveCheckStepInstance {
}
