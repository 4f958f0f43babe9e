/*
 * Builds a detail address from the launching intent, loads it in the inherited web view and
 * handles links the page opens. SetWebView joins decoded text pieces with two String values, each
 * read from a copy of the intent by a decoded Intent method name. It stores the result in
 * detailUrl and logs it. It then sets web settings by reflection and loads the UrlConfig base path
 * followed by detailUrl. The installed listener logs each link and offers it to ViewHelper first.
 * When the link passes decoded checks, it starts another PointDetailActivity carrying two parts of
 * the link.
 */
package com.fenlera.svc.point.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenlera.R;
import com.fenlera.component.TWebView;
import com.fenlera.webview.WebViewBackActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.UrlConfig;
import unnamed.ReflectiveLogger;
import unnamed.ViewHelper;

public class PointDetailActivity extends WebViewBackActivity {

	/**
	 * Written only inside SetWebView, where it is also read twice: once for the log line and once
	 * after the base path. It is set back to null in finish.
	 */
	private String detailUrl;

	@Override
	public void finish() {
		// The parent's finish runs before the field is cleared, and nothing reads the field after
		// the first load.
		super.finish();
		this.detailUrl = null;
	}

	@Override
	protected void onCreate(Bundle icicle) {
		// The parent's onCreate runs first; the title and web view calls below act on state the
		// parent class provides.
		super.onCreate(icicle);

		// 타이틀
		this.SetStrTitle(R.string.detailview_title_product_info);

		// 웹뷰 설정
		this.SetWebView();
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@TargetApi(8)
	private void SetWebView() {
		// Any Throwable from the lookups or invokes below leaves through rethrow unchanged, so
		// onCreate fails with the original exception rather than a wrapper.
		try {
			// The two lookups below read from this copy of the launching intent, not from the
			// intent itself.
			Intent a_objIntent = new Intent(this.getIntent());
			// 웹뷰설정
			StringBuilder strTemp = new StringBuilder();
			// The first decoded piece becomes the start of the detail address.
			String temp_detail = StringCipher.decryptBytes1(new byte[]{ }, 1669718686, 287321912);
			String appendName = StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ }, -659611531);
			Boolean enabled = true;
			// parameter array length and index are derived from encrypted numbers
			Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{ }, -1977274257, 2057084922)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{ }, -903670914, -1510074995, -1585705572)) > 1 ? 1 : 0] = String.class;
			// The builder method is found by a decoded name with the parameter types above. Its
			// returned object replaces strTemp, and every later step chains on it in the same way.
			Method appendMethod = strTemp.getClass().getMethod(appendName, paramTypes);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{ }, -1977274257, 2057084922)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{ }, -903670914, -1510074995, -1585705572)) > 1 ? 1 : 0] = temp_detail;
			strTemp = (StringBuilder) appendMethod.invoke(strTemp, args);

			String firstKey = StringCipher.decryptBytes2(-1146828605, new byte[]{ }, -85923824);
			String intentLookupName = StringCipher.decryptBytes5(1811283359, new byte[]{ }, -1713023537, -1710037523);
			Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{ }, -1977274257, 2057084922)) > 0 ? 1 : 0];
			paramTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{ }, -903670914, -1510074995, -1585705572)) > 1 ? 1 : 0] = String.class;
			// The Intent method is chosen by a decoded name, takes one String and returns a
			// String. firstKey is its argument, and the value it returns is appended next.
			Method intentLookup = a_objIntent.getClass().getMethod(intentLookupName, paramTypes1);
			Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{ }, -1977274257, 2057084922)) > 0 ? 1 : 0];
			args1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{ }, -903670914, -1510074995, -1585705572)) > 1 ? 1 : 0] = firstKey;
			String firstValue = (String) intentLookup.invoke(a_objIntent, args1);

			String appendName2 = StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ }, -659611531);
			Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{ }, -1977274257, 2057084922)) > 0 ? 1 : 0];
			paramTypes2[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{ }, -903670914, -1510074995, -1585705572)) > 1 ? 1 : 0] = String.class;
			// Here invoke takes firstValue directly as a vararg instead of an args array. This
			// matches a method lookup that has one String parameter.
			strTemp = (StringBuilder) strTemp.getClass().getMethod(appendName2, paramTypes2).invoke(strTemp, firstValue);

			// The order is fixed: first piece, first intent value, middle piece, second intent
			// value. With pieces "A" and "B" and values "x" and "y", the result is "AxBy".
			String middlePart = StringCipher.decryptBytes10(1250517785, 1999356774, new byte[]{ }, -903652202, 116836561);
			strTemp = (StringBuilder) strTemp.getClass().getMethod( StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ },-659611531),(Class<?>) String.class).invoke(strTemp, middlePart);
			String secondKey = StringCipher.decryptBytes7(1412561987, 1743509937, 1244754039, new byte[]{ });
			String secondValue = (String) a_objIntent.getClass()
					.getMethod(StringCipher.decryptBytes5(1811283359,new byte[]{  },-1713023537,-1710037523), (Class<?>) String.class)
					.invoke(a_objIntent, secondKey);
			strTemp = (StringBuilder) strTemp.getClass().getMethod( StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ },-659611531) ,(Class<?>) String.class)
					.invoke(strTemp, secondValue);
			// A no-argument builder method, found by a decoded name, turns the assembled text into
			// the String kept in detailUrl.
			this.detailUrl = (String) strTemp.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{  },-1516696481,1956000521,951479514) ).invoke(strTemp);

			// logTag and logPrefix come from the same decode call, so the message is that text
			// followed by detailUrl.
			String logTag = StringCipher.decryptBytes5(-808742798,new byte[]{  },-1964598839,778091215);
			StringBuilder logMessage = new StringBuilder();
			String logPrefix = StringCipher.decryptBytes5(-808742798,new byte[]{  },-1964598839,778091215);
			logMessage = (StringBuilder) logMessage.getClass().getMethod( StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ },-659611531) , (Class<?>) String.class)
					.invoke(logMessage, logPrefix);
			logMessage = (StringBuilder) logMessage.getClass().getMethod( StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ },-659611531) , (Class<?>) String.class)
					.invoke(logMessage, this.detailUrl);
			ReflectiveLogger.logPair(logTag, (String) logMessage.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{  },-1516696481,1956000521,951479514)).invoke(logMessage));

			// Each settings call fetches getSettings afresh and finds its method by a decoded
			// name. Two boolean settings get enabled (true), plugin state is set to ON and zoom
			// density to CLOSE.
			this.GetTWebView().getSettings().getClass().getMethod( StringCipher.decryptBytes4(new byte[]{  },-283567686,-1623773977,-1810314261) ,boolean.class).invoke(this.GetTWebView().getSettings(), enabled);
			this.GetTWebView().getSettings().getClass().getMethod( StringCipher.decryptBytes9(-1925346822, new byte[]{  }, 846577373, -277779420, -941939231) ,WebSettings.PluginState.class).invoke(this.GetTWebView().getSettings(), WebSettings.PluginState.ON);
			this.GetTWebView().getSettings().getClass().getMethod(StringCipher.decryptBytes11(-2008300898, -646259273, -1235195962, new byte[]{ },-1637709061) ,WebSettings.ZoomDensity.class).invoke(this.GetTWebView().getSettings(),WebSettings.ZoomDensity.CLOSE);
			this.GetTWebView().setVerticalScrollbarOverlay(true);

			this.GetTWebView().getSettings().getClass().getMethod(StringCipher.decryptBytes12(-2125377715, 1339044129, -1826008684, -1203925483, new byte[]{ }), boolean.class).invoke(this.GetTWebView().getSettings(), enabled);
			// setInitialScale takes a percentage, and 0 would leave the web view's default.
			// Passing 1 asks for the smallest positive scale.
			this.GetTWebView().setInitialScale(1);

			// 최초화면 설정
			StringBuilder loadUrl = new StringBuilder();
			// The first page is the base path followed by detailUrl; for example, base "p/" and
			// detail "q" load "p/q".
			String baseUrl = UrlConfig.getInstance(this.getApplicationContext()).getPathZ();
			loadUrl = (StringBuilder) loadUrl.getClass().getMethod( StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ },-659611531),(Class<?>) String.class)
					.invoke(loadUrl, baseUrl);
			loadUrl = (StringBuilder) loadUrl.getClass().getMethod( StringCipher.decryptBytes11(-1791726278, -35799856, 833267232, new byte[]{ },-659611531),(Class<?>) String.class)
					.invoke(loadUrl, this.detailUrl);
			this.LoadUrl((String) loadUrl.getClass()
					.getMethod(StringCipher.decryptBytes4(new byte[]{  },-1516696481,1956000521,951479514))
					.invoke(loadUrl));
			// Three of the four callbacks are empty, so only link handling does any work.
			this.GetTWebView().setPageEventListener(new TWebView.PageEventListener() {

				@Override
				public void onPageFinished(WebView view, String url) {

				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {

				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description,
						String failingUrl) {

				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) 
						throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					String temp_url;
					// Tag and prefix again share one decode call; the logged message is that text
					// followed by url.
					String logTag = StringCipher.decryptBytes10(-2058471400, -303961098, new byte[]{ }, -2129720050, 1407531169);
					StringBuilder strTemp = new StringBuilder();
					String logPrefix = StringCipher.decryptBytes10(-2058471400, -303961098, new byte[]{ }, -2129720050, 1407531169);
					String appendName = StringCipher.decryptBytes11(409204790, -1081354152, -3744777, new byte[]{ }, 1089943512);
					// parameter array length and index are derived from encrypted numbers
					Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1597710970, -856642643, 369497693, new byte[]{ })) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1818722630, new byte[]{ }, -1909630182)) > 1 ? 1 : 0] = String.class;
					Method appendMethod = strTemp.getClass().getMethod(appendName, paramTypes);
					Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1597710970, -856642643, 369497693, new byte[]{ })) > 0 ? 1 : 0];
					args[Integer.parseInt(StringCipher.decryptBytes2(-1818722630, new byte[]{ }, -1909630182)) > 1 ? 1 : 0] = logPrefix;
					strTemp = (StringBuilder) appendMethod.invoke(strTemp, args);
					String appendName1 = StringCipher.decryptBytes11(409204790, -1081354152, -3744777, new byte[]{ }, 1089943512);
					Class<?>[] paramTypes1 = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-1597710970, -856642643, 369497693, new byte[]{ })) > 0 ? 1 : 0];
					paramTypes1[Integer.parseInt(StringCipher.decryptBytes2(-1818722630, new byte[]{ }, -1909630182)) > 1 ? 1 : 0] = String.class;
					Method appendMethod1 = strTemp.getClass().getMethod(appendName1, paramTypes1);
					Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes7(-1597710970, -856642643, 369497693, new byte[]{ })) > 0 ? 1 : 0];
					args1[Integer.parseInt(StringCipher.decryptBytes2(-1818722630, new byte[]{ }, -1909630182)) > 1 ? 1 : 0] = url;
					strTemp = (StringBuilder) appendMethod1.invoke(strTemp, args1);
					// The no-argument String method is invoked with type and argument arrays sized
					// from a decoded number: one slot only when it exceeds 1, otherwise none.
					ReflectiveLogger.logPair(logTag, (String) strTemp.getClass()
							.getMethod(StringCipher.decryptBytes9(-2029938008, new byte[]{ }, -1523462350, 251193342, 849220403),
									new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1818722630, new byte[]{ }, -1909630182)) > 1 ? 1 : 0])
							.invoke(strTemp,
									new Object[Integer.parseInt(StringCipher.decryptBytes2(-1818722630, new byte[]{ }, -1909630182)) > 1 ? 1 : 0]));

					// temp_url is decoded from a single byte. It is passed to a String method that
					// returns String[]; later code reads elements 1 through 4 of that array.
					temp_url = StringCipher.decryptBytes3(-632666763,2055484065,new byte[]{ -21 });
					String[] VOCList = (String[]) url.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{ }, -1746229124, 1251466440, 1788310587, 1975419811),(Class<?>)String.class).invoke(url,temp_url);

					// ViewHelper sees the link first, with the view's Context (from a decoded
					// no-argument method), url and 1. If it returns true, the method returns at
					// once and skips the checks below.
					if(ViewHelper.getInstance(PointDetailActivity.this.getApplicationContext())
						     .getHelper()
						     .handleUrlAction((Context)view.getClass()
					    	                                 .getMethod(StringCipher.decryptBytes5(2104973799,new byte[]{ },-1011140714,-1307830030))
					    								     .invoke(view), url, 1)) {				    	                                    
						return true;
					}

					// A no-argument String method derives temp_str from url. A decoded boolean
					// test on temp_str then decides whether the VOCList checks run.
					String temp_str = (String) url.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{ }, 1000974065, -2140817422, -1397890281,1103946627))
											.invoke(url);
					if		((boolean) temp_str.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{ }, 1251652625, -2066951029),(Class<?>) String.class)
										 .invoke(temp_str,StringCipher.decryptBytes6(1348782632, 1171566412, new byte[]{  }, 213579165))){
						// temp_url is reused for a different decoded value, which VOCList[1] is
						// compared against.
						temp_url = StringCipher.decryptBytes8(new byte[]{ }, -1402705424, 1336317479, -2083748251, 917447556);
						// Both checks call an Object-parameter boolean method on array elements.
						// Reaching the code below means VOCList[3] and VOCList[4] are read, which
						// needs at least five elements.
						if(((boolean) VOCList[1].getClass().getMethod(StringCipher.decryptBytes9(2054638445, new byte[]{  }, 1909719315, 2025273420, 120926280),(Class<?>)Object.class)
									 		  .invoke(VOCList[1],temp_url))){
							if(((boolean) VOCList[2].getClass().getMethod(StringCipher.decryptBytes9(2054638445, new byte[]{  }, 1909719315, 2025273420, 120926280),(Class<?>)Object.class)
										  .invoke(VOCList[2],StringCipher.decryptBytes7(-1034165558, -2025541208, -1348977349, new byte[]{ }))) ){
															
								// The new intent targets this same activity class, so tapping a
								// matching link opens another detail screen on top of this one.
								Intent newInt_tmoney_info  = new Intent(PointDetailActivity.this.getApplicationContext(), PointDetailActivity.class);							

								// Two calls to a two-String Intent method, chosen by a decoded
								// name, attach VOCList[3] and VOCList[4] under two decoded keys.
								newInt_tmoney_info  .getClass()
	                     			                .getMethod(StringCipher.decryptBytes12(-2011925798, -99334016, -1003981101,786162593, new byte[]{  }),(Class<?>) String.class,(Class<?>) String.class)
				     			 	                .invoke(newInt_tmoney_info  ,StringCipher.decryptBytes4(new byte[]{  },1904166483,-1169836662,129707739),VOCList[3]);
											
								newInt_tmoney_info  .getClass()
	                     			                .getMethod(StringCipher.decryptBytes12(-2011925798, -99334016, -1003981101,786162593, new byte[]{  }),(Class<?>) String.class,(Class<?>) String.class)
		     			 	                        .invoke(newInt_tmoney_info  ,StringCipher.decryptBytes7(1919628089, 1057882634, 846922255, new byte[]{ }),VOCList[4]);
										
								PointDetailActivity.this.startActivity(newInt_tmoney_info);	
								// The two animations replace the default transition for the
								// activity just started.
								PointDetailActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
							}

						}

					}
					// true is returned on every path after the logging, whether or not any branch
					// above ran.
					return true;
				}

			});
		} catch (Throwable thrown) {
			// rethrow is declared to return RuntimeException, so this line reads as a throw. The
			// exception itself leaves from inside rethrow.
			throw rethrow(thrown);
		}

	}

	// rethrows any exception, checked or not, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so checked exceptions pass through
		// without being declared or wrapped. The cast is unchecked and never fails at run time.
		throw (T) thrown;
	}

}
