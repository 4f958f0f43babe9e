/*
 * Holds a longitude, latitude and radius as strings that Gson reads from and writes to the JSON
 * keys lng, lat and radius. The class is Serializable with a fixed serialVersionUID of 1, and it
 * carries a static XOR text helper that uses none of its fields.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GisRequestData implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("lng")
	private String lng;
	
	@SerializedName("lat")
	private String lat;
	
	@SerializedName("radius")
	private String radius;

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getRadius() {
		return radius;
	}

	public void setRadius(String radius) {
		this.radius = radius;
	}
	
	/**
	 * Fills a char array of the same length from right to left. XOR is its own inverse, so
	 * applying this twice gives back the input. An empty string returns an empty string, and null
	 * throws at param.length().
	 */
	public static String decodeText(String param){
		char[] content = new char[param.length()];
		boolean[] valueBuffer = {true, false};
		
		// XOR each character in place, alternating two keys from the end of the string
		for(int i=param.length()-1, j=0; i>=0; i--,j++){
			// j counts up as i counts down, so the key is picked from the end of the string. For
			// length 3, i runs 2,1,0 with j 0,1,2, so chars 2 and 0 get 0x08 and char 1 gets 0x59.
			content[i] = (char) (param.charAt(i) ^ (valueBuffer[j%2] ? 0x08 : 0x59));
		}
		return new String(content);
	}
}
