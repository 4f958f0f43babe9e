package com.soldarix.utils.helper;

import android.location.Location;

/**
 * 
 * 주소,거리값 Helper (Address, DistanceHelper)
 * 
 */
public class LocationHelper {
	private static final String ClassName = "[" + LocationHelper.class.getSimpleName() + "]";	
	
	/**
	 * 두 위치(위도, 경도) 사이의 거리 값 얻기 
	 * @param addLati1 ( 첫 번째 위치의 위도 ) 
	 * @param addLongi1 ( 첫 번째 위치의 경도 )
	 * @param addLati2 ( 두 번째 위치의 위도 )
	 * @param addLongi2 ( 두 번째 위치의 경도 )
	 * @return 거리 값 (미터)
	 */
    public static int getDistance(String addLati1, String addLongi1, String addLati2, String addLongi2) {
	     
    	double addLatiToDouble = 0.0; 
		double addLongiToDouble = 0.0;
		// A null or blank coordinate counts as 0.0. Non-numeric text throws NumberFormatException.
		if(addLati1!=null && !addLati1.trim().equals("") ){
			addLatiToDouble  = Double.parseDouble(addLati1);
		}
		if(addLongi1!=null && !addLongi1.trim().equals("") ){
			addLongiToDouble = Double.parseDouble(addLongi1);
		}

		double myLati  = 0.0;
		double myLongi = 0.0;
		if(addLati2!=null&&!addLati2.trim().equals("") ){
			myLati  = Double.parseDouble(addLati2); 
		}
		if(addLongi2!=null && !addLongi2.trim().equals("")) {
			myLongi = Double.parseDouble(addLongi2);
		}
		// The provider name is only a label and takes no part in the distance.
		Location  bLocation = new Location("reverseGeocoded");
		bLocation.setLatitude (addLatiToDouble);
		bLocation.setLongitude(addLongiToDouble);

		Location  aLocation = new Location("reverseGeocoded");
		aLocation.setLatitude (myLati); 
		aLocation.setLongitude(myLongi);
		
		//거리값
		int distance = (int) aLocation.distanceTo(bLocation);
		
		return distance;
			
	}
    
    /**
	 * 거리를 미터를 넣고 킬로로 받기
	 * @param meter (미터) 
	 * @return 단위가 붙은 거리 문자열
	 */
    public static String meterToKilo(String meter){
    	// Null throws NullPointerException, and non-numeric text throws NumberFormatException.
    	return meterToKilo(Float.parseFloat(meter));
    }   
    
	public static String meterToKilo(float meter) {
		
		String result="";
		
		// The number is printed with Float.toString. For example, 500 gives "500.0m" and 1500
		// gives "1.5km".
		if(meter<1000){
			result = meter+"m";
		}else if(meter<100000){
			result =(meter/1000)+"km";
		}else{
			result = (meter/1000)+"km";
			for(int i = result.indexOf('.') - 3; i > 0; i -= 3){
				result = result.substring(0,i)+","+result.substring(i);
			}
		}
		
		return result;
	}
}
