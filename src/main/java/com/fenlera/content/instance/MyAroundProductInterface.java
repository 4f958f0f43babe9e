/*
 * Sends a product search request to the server with AQuery and hands the response to a callback
 * bound to this instance and a page index. requestChainList copies paging and location values into
 * the request data and turns them into a parameter map. It then calls request, which sets
 * compression, timeout and a header and sends the map to the search URL from ServerConfig. The
 * callback reaches the context and listener through the static access methods.
 */
package com.fenlera.content.instance;

import android.content.Context;

import appiron.MyAroundProductAjaxCallback;

import com.androidquery.AQuery;
import com.androidquery.callback.AbstractAjaxCallback;
import com.fenlera.config.ServerConfig;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.MypageAlertResult;

import java.util.HashMap;

public class MyAroundProductInterface {
	
	public static final String DEFAULT_CODE = "";

	private final String tag = MyAroundProductInterface.class.getSimpleName();

	private Context context;
	/**
	 * Given only in the constructor, with no setter, so it stays fixed for the instance's
	 * lifetime.
	 */
	private onMyProductInterfaceListener listener;

	// 콜백 클래스에서 사용하는 접근자
	public static Context accessContext(MyAroundProductInterface instance) {
		return instance.context;
	}

	public static onMyProductInterfaceListener accessListener(MyAroundProductInterface instance) {
		return instance.listener;
	}

	public static String accessTag(MyAroundProductInterface instance) {
		return instance.tag;
	}
	
	public MyAroundProductInterface(Context context, onMyProductInterfaceListener listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 서버에 상품 검색 요청
	 */
	public void request(HashMap<String, String> params, final String pageIndex) {
		
		ServerConfig serverConfig = ServerConfig.getInstance(context);
		// The callback keeps pageIndex so the response can be handled with the page it belongs to.
		MyAroundProductAjaxCallback cb = new MyAroundProductAjaxCallback(this, pageIndex);
		
		// setGZip and setTimeout are static on AbstractAjaxCallback, so they change the defaults
		// for every later AQuery request in the process. cb.timeout applies the same value to this
		// callback as well.
		AbstractAjaxCallback.setGZip(false);
		AbstractAjaxCallback.setTimeout(serverConfig.getTmoneyTimeOut());
		cb.timeout(serverConfig.getTmoneyTimeOut());
		cb.header(SimpleSetupInfoInterface.decodeString(""), "");

		// The URL is read from ServerConfig on each call rather than cached.
		String apiUrl = serverConfig.getFrontSearchPrd();

		new AQuery(context).ajax(apiUrl, params, String.class, cb);
	}

	/**
	 * Writes the paging and location values into the caller's data object, so that object keeps
	 * them after the call.
	 */
	public void requestChainList(MyAroundProductRequestData myAroundProductRequestData, String pageIndex, String xCrdn, String yCrdn, String radius) {
		myAroundProductRequestData.setPageIndex(pageIndex);
		myAroundProductRequestData.setxCrdn(xCrdn);
		myAroundProductRequestData.setyCrdn(yCrdn);
		myAroundProductRequestData.setRadius(radius);
		HashMap<String, String> params = buildParams(myAroundProductRequestData, "");
		request(params, "");
	}

	/**
	 * The map is filled only when pageIndex is empty; any other value returns an empty map.
	 */
	private HashMap<String, String> buildParams(MyAroundProductRequestData myAroundProductRequestData, String pageIndex) {
		HashMap<String, String> params = new HashMap<>();
		if (pageIndex.equals("")) {
			params.put(SimpleSetupInfoInterface.decodeString(""), myAroundProductRequestData.getPageIndex());
			params.put(MypageAlertResult.decodeText(""), myAroundProductRequestData.getxCrdn());
			params.put(SimpleSetupInfoInterface.decodeString(""), myAroundProductRequestData.getyCrdn());
			params.put(MypageAlertResult.decodeText(""), myAroundProductRequestData.getRadius());
		}
		return params;
	}

	/**
	 * Same alternating XOR walk from the last character, with this class's key pair.
	 */
	public static String decodeString(String encoded) {
		char[] buffer = encoded.toCharArray();
		char lastKey = 55;
		char otherKey = 85;
		for (int index = buffer.length - 1; index >= 0; ) {
			int nextIndex = index - 1;
			buffer[index] = (char) (buffer[index] ^ lastKey);
			if (nextIndex < 0)
				break;
			index = nextIndex - 1;
			buffer[nextIndex] = (char) (buffer[nextIndex] ^ otherKey);
		}
		return new String(buffer);
	}

	public interface onMyProductInterfaceListener {
		
		/**
		 * 요청 성공하였으며, MyProductResult Data 를 담아서 넘겨줌
		 * 
		 * @param myProductResult
		 *            {@link MyAroundProductResult}
		 */
		void onReceivedMyProductResult(MyAroundProductResult myProductResult);

		/**
		 * 요청 성공하였으며, MyProductResult count 를 담아서 넘겨줌
		 * 
		 * @param productCount
		 */
		void onReceivedMyProductCount(int productCount);
		
		/**
		 * error 발생시 호출
		 * 
		 * @param resCode
		 *            server 에서 넘어온 error code
		 * @param resMsg
		 *            error 메시지
		 */
		void onReceivedMyProductError(int resCode, String resMsg);
	
	}
	
}
