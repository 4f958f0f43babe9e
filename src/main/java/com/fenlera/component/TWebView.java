package com.fenlera.component;

public class TWebView {
}
