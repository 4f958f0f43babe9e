package com.fenlera.dto;

public class PartnerTmoneyInfo {
}
