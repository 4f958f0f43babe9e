package com.melvivio.nfilter;

import java.util.Enumeration;
import java.util.Hashtable;

public class DataManager {

	private Hashtable<String, String> hName = new Hashtable<String, String>();

	public void put(String name, String encdata) {
		// Hashtable throws NullPointerException on a null name or encdata; an existing name is
		// overwritten.
		hName.put(name, encdata);
	}

	// Reads the value once; the entry is removed afterwards
	public String get(String name) {
		// An absent name throws NullPointerException here, since the lookup yields null.
		String ret = hName.get(name).toString();
		hName.remove(name);
		if (hName.isEmpty())
			hName.clear();
		return ret;
	}
	// Returns a copy of all entries and empties the table
	public Hashtable<String, String> getTable() {
		@SuppressWarnings("unchecked")
		Hashtable<String, String> ret = (Hashtable<String, String>)hName.clone();
		hName.clear();
		return ret;
	}

	public Enumeration<String> keys() {
		return hName.keys();

	}
	
	public void clear() {
		hName.clear();
	}

	public boolean isEmpty() {
		return hName.isEmpty();
	}

}
