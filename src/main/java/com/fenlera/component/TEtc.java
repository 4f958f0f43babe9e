package com.fenlera.component;

public class TEtc {
}
