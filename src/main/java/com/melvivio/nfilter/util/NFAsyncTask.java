/*
 * Fetches an XML document from the first URL argument on a background thread and parses it with
 * NFilterXmlHandler. The handler's parsed data becomes both publicKey and the task's result. When
 * no URL is given the result is "" and publicKey is left untouched. Any failure while fetching or
 * parsing is logged, and the result is "" with publicKey set to "".
 */
package com.melvivio.nfilter.util;

import android.os.AsyncTask;

import com.melvivio.nfilter.NFilterXmlHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

//URL에서 받은 xml을 파싱하여 퍼블릭 키를 얻는 AsyncTask
public class NFAsyncTask extends AsyncTask<String, Integer, String>{
	
	/**
	 * Null until doInBackground finishes or fails; read it through getPublicKey after the task
	 * completes.
	 */
	private String publicKey;
	private int timeout = 300 * 1000;
	
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
	}
	
	protected String doInBackground(String... sURL) {
		
		// An empty argument list returns early, leaving publicKey null.
		if(sURL.length == 0) return "";
		
		String sURI = sURL[0];
		String retVal = "";
		
		boolean errorState = false;
		InputStream is = null;
		try {
			SAXParserFactory parserFactory  = SAXParserFactory.newInstance(); 
			SAXParser        parser	        = parserFactory.newSAXParser();
			XMLReader        xmlReader      = parser.getXMLReader();
			NFilterXmlHandler xmlHandler     = new NFilterXmlHandler ();

			// 외부 엔티티 처리를 끈다 (지원하지 않는 파서는 그대로 진행)
			try {
				xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (Exception e) {}

			xmlReader.setContentHandler(xmlHandler);

			HttpConnection httpConn = new HttpConnection();
			httpConn.setTimeout( timeout );
			is = httpConn.getInputStream(sURI);
			// getInputStream returns null rather than throwing when the request fails.
			xmlReader.parse  (new InputSource(is));

			setPublicKey(xmlHandler.getParsedData());
			retVal = xmlHandler.getParsedData().toString() ; 
			
		} catch (Exception e) {
			NFilterLOG.i("NFAsyncTask ", "doInBackground exception >> "+e);
			errorState = true;
			setPublicKey("");
		} finally {
			try {
				if (is != null) is.close();
			} catch (Exception e) {}
		}
		NFilterLOG.i("NFAsyncTask ", "doInBackground end >> "+retVal);
		return retVal;
	}
	
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
	}
	
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	protected void onCancelled() {
		super.onCancelled();
	}

	public String getPublicKey() {
		return publicKey;
	}
	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}
	
};
