/*
 * Keeps a list of address strings and hands one out per request, picked at random or taken from
 * the front. Each request first drops the address the caller names, so passing back a failed one
 * narrows the choices until null is returned.
 */
package com.soldarix.io.utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class L4Switch {

	private List<String> ips;
	private Random random;
	private boolean bRandom;
	
	public L4Switch() {
		ips = new ArrayList<String>();
		bRandom = true;
	}
	
	public L4Switch(boolean random,String... ips) {
		this.ips = new ArrayList<String>();
		
		setIps(ips);
		
		this.bRandom = random;
	}
	
	public void setIps(String... ips) {
		
		this.ips.clear();
		
		for(int i = 0 ; i < ips.length ; ++i)
			this.ips.add(ips[i]);
	}
	
	public int getIpSize() {
		
		return ips.size();
	}
	
	public boolean hasIpNext() {
		
		return getIpSize() > 0;
	}
	
	/**
	 * removeIp를 목록에서 제거한 뒤 IP를 가져 옴 (bRandom이면 랜덤 방식, 아니면 첫 번째)
	 * @return IP, 남은 IP가 없으면 null
	 */
	public String getIp(String removeIp) {
		removeIp(removeIp);
		return getIp();
	}
	
	private String getIp() {
		
		String result = null;
		
		if(hasIpNext()) {
			int index = 0;
			
			// A new Random is made for every pick; with three entries, nextInt(3) yields index 0,
			// 1 or 2.
			if(bRandom) {
				random = new Random();
				index = random.nextInt(getIpSize());
			}
			
			result = ips.get(index);
		}
		
		return result;
	}
	
	private void removeIp(String removeIp) {
		
		if(removeIp == null ) return;
		
		for(int i = 0 ; i < ips.size() ; ++i) {
			if(removeIp.equals( ips.get(i)) ) {
				ips.remove(i);
				break;
			}
		}
	}
}
