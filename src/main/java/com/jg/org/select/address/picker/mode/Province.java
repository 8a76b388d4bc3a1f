package com.jg.org.select.address.picker.mode;

/**
 * A top-level entry of city.json.
 */
public class Province extends Area {
}
