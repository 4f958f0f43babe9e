/*
 * Converts a JSON response string into an AdBundle object graph. parseConfig reads the top-level
 * flags and numbers, passes the ad array text to parseAds and a nested block to parseBanners,
 * which hands its item array to parseItems, while parseAds hands each ad's creative array to
 * parseTargets. Every JSON key comes from a StringCipher call at run time, and a field is copied
 * only when its key is present, some also requiring a non-null value. Each method catches its own
 * exceptions, reports them through CrashLogger and returns what it built so far, so a nested
 * failure leaves the parent parse running. Every loop starts at index 1 or 0, depending on one
 * shared parsed StringCipher value.
 */
package com.igaworks.ssp.common.device;

import com.igaworks.ssp.common.AdapterRegistry;
import com.igaworks.ssp.common.data.AdBundle;
import com.igaworks.ssp.common.data.AdData;
import com.igaworks.ssp.common.data.BannerBlock;
import com.igaworks.ssp.common.data.MapWrapper;
import com.igaworks.ssp.common.data.ValueHolder;
import com.igaworks.ssp.common.util.StringUtil2;
import com.igaworks.ssp.common.crash.CrashLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringCipher;

/**
 * Has only static methods and no fields, so calls share no state and can run in any order; each
 * call builds new objects from its string argument alone.
 */
public class ResponseParser2 {

	/**
	 * Returns null when StringUtil2.isNotEmpty rejects the input, otherwise an AdBundle that may
	 * be only partly filled if parsing stopped at an exception. Everything in the try is caught,
	 * including the checked exceptions that parseAds and parseBanners declare, so the declared
	 * exceptions can only escape from the reflective lookup in this method's own catch block.
	 */
	public static AdBundle parseConfig(String json)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Starts as null so the early return below hands back null rather than an empty bundle.
		AdBundle adBundle = null;

		// Fields are read in a fixed order, and the first exception skips every later field. For
		// example, if the position value cannot be read as an int, the message, ads, config, retry
		// count, closed and completed fields all keep the AdBundle defaults.
		try {
			// Rejected input returns here before any object is created, so the catch block never
			// runs for this case.
			if (!StringUtil2.isNotEmpty(json))
				return adBundle;
			// Created before the text is parsed, so a string that is not valid JSON still returns
			// this empty bundle after the catch block reports the error, instead of null.
			adBundle = new AdBundle();

			// The JSONObject constructor throws JSONException for text that is not a JSON object;
			// control then jumps to the catch block and none of the setters below run.
			JSONObject root = new JSONObject(json);

			// Guarded by both has and isNull, so a missing key or a JSON null leaves the active
			// value untouched. A value that getBoolean cannot read as a boolean throws and ends
			// the parse of all remaining fields.
			if (root.has(StringCipher
					.decryptBytes3(
							-403740482,
							-292741702,
							new byte[] { }))
					&& !root.isNull(StringCipher
							.decryptBytes3(
									-403740482,
									-292741702,
									new byte[] { })))
				adBundle
						.setActive(root
								.getBoolean(StringCipher
										.decryptBytes3(
												-403740482,
												-292741702,
												new byte[] { })));

			// Same has and isNull guard as above, feeding setLoaded; the key comes from a
			// different StringCipher call with its own arguments.
			if (root.has(StringCipher
					.decryptBytes6(
							759198385,
							-647180249,
							new byte[] {  },
							-1735588205))
					&& !root.isNull(StringCipher
							.decryptBytes6(
									759198385,
									-647180249,
									new byte[] { },
									-1735588205)))
				adBundle
						.setLoaded(root
								.getBoolean(StringCipher
										.decryptBytes6(
												759198385,
												-647180249,
												new byte[] { },
												-1735588205)));

			// The position is read with getInt after the same two guards; a value that cannot be
			// read as an int throws here and stops the remaining fields.
			if (root
					.has(StringCipher
							.decryptBytes1(
									new byte[] { },
									-772392381,
									  721098517))
					&& !root.isNull(StringCipher
							.decryptBytes1(
									new byte[] { },
									-772392381,
									  721098517)))
				adBundle
						.setPosition(root
								.getInt(StringCipher
										.decryptBytes1(
												new byte[] { },
												-772392381,
												  721098517)));

			// The message is copied as a string once the key is present and not JSON null.
			if (root
					.has(StringCipher
							.decryptBytes4(
									new byte[] {  },
									-1292573273,
									-1059461050,
									-837956493))
					&& !root.isNull(StringCipher
							.decryptBytes4(
									new byte[] { },
									-1292573273,
									-1059461050,
									-837956493)))
				adBundle
						.setMessage(root
								.getString(StringCipher
										.decryptBytes4(
												new byte[] {  },
												-1292573273,
												-1059461050,
												-837956493)));
			// Only has is checked here, not isNull. The value is fetched as a string and handed to
			// parseAds, which parses it again as a JSON array. A failure inside parseAds is
			// reported there and returns null or a partial list, so the bundle's later fields are
			// still parsed.
			if (root.has(StringCipher
					.decryptBytes7(
							32724466,
							-863927640,
							 1116301668,
							new byte[] { })))
				adBundle.setAds(parseAds(root
						.getString(StringCipher
								.decryptBytes7(
										32724466,
										-863927640,
										  1116301668,
										new byte[] { }))));
			// The nested block is passed on as text to parseBanners. Because parseBanners catches
			// its own exceptions, a malformed block only leaves config null or partly filled and
			// does not stop the retry-count, closed and completed fields.
			if (root.has(StringCipher
					.decryptBytes11(
							-1116382580,
							406045574,
							  2055246506,
							new byte[] { },
							-2138236425))
					&& !root.isNull(StringCipher
							.decryptBytes11(
									-1116382580,
									406045574,
									  2055246506,
									new byte[] { },
									-2138236425)))
				adBundle
						.setConfig(parseBanners(root
								.getString(StringCipher
										.decryptBytes11(
												-1116382580,
												406045574,
												  2055246506,
												new byte[] { },
												-2138236425))));

			// The retry count is read as an int after the has and isNull guards.
			if (root.has(StringCipher
					.decryptBytes10(
							1689248994,
							-298218421,
							new byte[] { },
							-1135407468,
							-999573526))
					&& !root.isNull(StringCipher
							.decryptBytes10(
									1689248994,
									-298218421,
									new byte[] { },
									-1135407468,
									-999573526)))
				adBundle
						.setRetryCount(root
								.getInt(StringCipher
										.decryptBytes10(
												1689248994,
												-298218421,
												new byte[] { },
												-1135407468,
												-999573526)));

			// The closed flag is read as a boolean after the has and isNull guards.
			if (root.has(StringCipher
					.decryptBytes2(
							312787825,
							new byte[] { },
							-1571002715))
					&& !root.isNull(StringCipher
							.decryptBytes2(
									312787825,
									new byte[] {  },
									-1571002715)))
				adBundle
						.setClosed(root
								.getBoolean(StringCipher
										.decryptBytes2(
												312787825,
												new byte[] {  },
												-1571002715)));

			// Last field of the bundle. It is reached only if every earlier getter succeeded,
			// because any throw above transfers control straight to the catch block.
			if (root
					.has(StringCipher
							.decryptBytes7(
									-257630853,
									-476605807,
									 -923069339,
									new byte[] { }))
					&& !root.isNull(StringCipher
							.decryptBytes7(
									-257630853,
									-476605807,
									 -923069339,
									new byte[] { }))) {
				adBundle
						.setCompleted(root
								.getBoolean(StringCipher
										.decryptBytes7(
												-257630853,
												-476605807,
												 -923069339,
												new byte[] { })));
			}

		} catch (Exception e)

		{
			// reports the exception together with a thread obtained through reflection
			String className = StringCipher
					.decryptBytes10(
							183676671,
							 1387045840,
							new byte[] { },
							-2126674755,
							864543660);
			// The class and method names for the reflective call are built at run time by
			// StringCipher, using the same arguments in every catch block of this class.
			String methodName = StringCipher
					.decryptBytes2(
							1306367393,
							new byte[] { },
							-1351282406);
			// The Class array and the Object array get their length from the same comparison, 1
			// when the parsed value exceeds 1 and 0 otherwise, so the argument count matches the
			// parameter count looked up. invoke is given a null receiver, so the target must be a
			// static method, and its result is cast to Thread before being passed with the caught
			// exception to CrashLogger.reportCrash. An exception thrown here is not caught by this
			// method.
			CrashLogger.reportCrash(
					(Thread) Class.forName(className).getMethod(methodName,
					new Class[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] {  },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]).invoke(null,
					new Object[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] { },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]), e);
		}

		// Reached after a full parse, after the catch block, and with null from the early return,
		// so callers must treat the bundle and every field in it as optional.
		return adBundle;
	}

	/**
	 * Builds a BannerBlock whose only filled field is the item list. It returns null when
	 * StringUtil2.isNotEmpty rejects the input, and an empty or partly filled block when parsing
	 * fails.
	 */
	public static BannerBlock parseBanners(String json)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Null by default, so the early return below yields null instead of an empty block.
		BannerBlock config = null;
		try {
			// Rejected input returns before any parsing or object creation.
			if (!StringUtil2.isNotEmpty(json))
				return config;
			// Allocated before the text is parsed, so invalid JSON gives back an empty BannerBlock
			// rather than null.
			config = new BannerBlock();
			// Throws JSONException for text that is not a JSON object, which sends control to the
			// catch block with the block still empty.
			JSONObject jo = new JSONObject(json);
			// Checked with has only. The value is read as a string and parsed as an array by
			// parseItems; when the key is absent, setItems is never called and the block keeps its
			// default items.
			if (jo
					.has(StringCipher
							.decryptBytes11(
									1804101128,
									 1359675894,
									-1955220792,
									new byte[] { },
									-1652509039)))
				config.setItems(parseItems(jo
						.getString(StringCipher
						.decryptBytes11(
								1804101128,
								 1359675894,
								-1955220792,
								new byte[] { },
								-1652509039))));

		} catch (Exception e)

		{
			// reports the exception together with a thread obtained through reflection
			String className = StringCipher
					.decryptBytes10(
							183676671,
							 1387045840,
							new byte[] { },
							-2126674755,
							864543660);
			String methodName = StringCipher
					.decryptBytes2(
							1306367393,
							new byte[] {  },
							-1351282406);
			// Any reflective failure here escapes parseBanners. When parseConfig is the caller,
			// its own catch block catches it and reports again.
			CrashLogger.reportCrash(
					(Thread) Class.forName(className).getMethod(methodName,
					new Class[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] {},
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]).invoke(null,
					new Object[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] {  },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]), e);
		}
		// Returns null, an empty block or a filled block, depending on where the parse stopped.
		return config;
	}

	/**
	 * Parses an array string into MapWrapper entries, one per visited element. Unlike its siblings
	 * it makes no isNotEmpty check, so an empty or non-array string throws inside the try and
	 * returns null after the catch block reports it.
	 */
	public static ArrayList<MapWrapper> parseItems(String json)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Stays null for an empty array as well as for a parse failure before the first element,
		// so callers get null, never an empty list.
		ArrayList<MapWrapper> items = null;
		try {
			// The JSONArray constructor throws for text that is not a JSON array, before the list
			// is created.
			JSONArray ja = new JSONArray(json);
			// The list is created only for a non-empty array; an empty array skips the loop and
			// returns null.
			if (ja.length() > 0) {
				items = new ArrayList<MapWrapper>();
				// The start index is 1 when the parsed StringCipher value exceeds 1 and 0
				// otherwise, the same comparison every loop and catch block here uses. With a
				// start of 1 and a three-element array, only indexes 1 and 2 become items.
				for (int i = (Integer.parseInt(StringCipher
						.decryptBytes8(new byte[] { },
						-1519620523,
						-1140865614,
						  751909510,
						1183749060)) > 1) ? 1 : 0; i < ja
						.length(); i++) {
					// getJSONObject throws if the element is not a JSON object. That ends the
					// whole loop, but items added before it stay in the returned list.
					JSONObject jo = ja.getJSONObject(i);
					// A new wrapper for each element, so entries never share map contents.
					MapWrapper mw = new MapWrapper();
					// The label is copied as a string when its key exists; a missing key leaves
					// the wrapper's default.
					if (jo
							.has(StringCipher
									.decryptBytes9(
											-419630624,
											new byte[] { },
											 -1449371168,
											-1200838019,
											983682041)))
						mw.setLabel(jo
								.getString(StringCipher
										.decryptBytes9(
												-419630624,
												new byte[] { },
												 -1449371168,
												-1200838019,
												983682041)));
					// The priority is read with getInt when its key exists; a value that cannot be
					// read as an int throws and drops this element and all later ones.
					if (jo
							.has(StringCipher
									.decryptBytes9(
											 1173645901,
											new byte[] { },
											-520768605,
											 -487950042,
											-1636034884)))
						mw.setPriority(jo
								.getInt(StringCipher
										.decryptBytes9(
												 1173645901,
												new byte[] { },
												-520768605,
												 -487950042,
												-1636034884)));
					// The target value is a string holding its own JSON object, parsed separately
					// below to fill the wrapper's map.
					if (jo
							.has(StringCipher
									.decryptBytes10(
											622499217,
											-1629333559,
											new byte[] { },
											-1175885867,
											 1080673923))) {
						// Read with getString, so the value is taken as text before it is parsed
						// again.
						String targetjson = jo
								.getString(StringCipher
										.decryptBytes10(
												622499217,
												-1629333559,
												new byte[] { },
												-1175885867,
												 1080673923));
						// An empty target string skips every network key for this item, and the
						// size field below is still read.
						if (StringUtil2.isNotEmpty(targetjson)) {
							// Throws for text that is not a JSON object, which ends the item loop
							// with the items collected so far.
							JSONObject target = new JSONObject(targetjson);
							// The else-if chain picks exactly one network layout for each item:
							// the first key found wins, even when the object holds keys for
							// several layouts. The first four branches store a single value under
							// a plain NetworkType key.
							if (target
									.has(StringCipher
											.decryptBytes9(
													175078277,
													new byte[] { },
													 768525727,
													1790934446,
													-67090363))) {
								// Maps the key returned by SINGLE_KEY_PRIMARY.getKey() to the
								// target's string value.
								mw
										.put(AdapterRegistry.NetworkType.SINGLE_KEY_PRIMARY
												.getKey(), target
												.getString(StringCipher
												.decryptBytes9(
														175078277,
														new byte[] { },
														 768525727,
														1790934446,
														-67090363)));
							} else if (target
									.has(StringCipher
											.decryptBytes6(
													-1727451772,
													-398890177,
													new byte[] {},
													900402643))) {
								// Taken only when the primary key is absent; stores one value
								// under SINGLE_KEY_SECONDARY's key.
								mw
										.put(AdapterRegistry.NetworkType.SINGLE_KEY_SECONDARY
												.getKey(), target
												.getString(StringCipher
												.decryptBytes6(
														-1727451772,
														-398890177,
														new byte[] {  },
														900402643)));
							} else if (target
									.has(StringCipher
											.decryptBytes1(
													new byte[] {  },
													1860160036,
													-46873553))) {
								// Taken only when neither earlier single key is present; stores
								// one value under SINGLE_KEY_TERTIARY's key.
								mw
										.put(AdapterRegistry.NetworkType.SINGLE_KEY_TERTIARY
												.getKey(), target
												.getString(StringCipher
												.decryptBytes1(
														new byte[] { },
														1860160036,
														-46873553)));
							} else if (target
									.has(StringCipher
											.decryptBytes3(
													1629806100,
													-955906641,
													new byte[] { }))) {
								// Last single-value layout, tried after the three above; stores
								// under SINGLE_KEY_QUATERNARY's key.
								mw
										.put(AdapterRegistry.NetworkType.SINGLE_KEY_QUATERNARY
												.getKey(), target
												.getString(StringCipher
												.decryptBytes3(
														1629806100,
														-955906641,
														new byte[] { })));
							} else if (target
									.has(StringCipher
											.decryptBytes7(
													670880789,
													900812407,
													  620490103,
													new byte[] { }))) {
								// Multi-value layouts build map keys by appending a StringCipher
								// suffix to the NetworkType key, so one wrapper can hold several
								// entries for the same network. The first entry's key decides
								// whether this branch is taken at all.
								mw
										.put(
												AdapterRegistry.NetworkType.TRIPLE_KEY
														.getKey()
														+ StringCipher
																.decryptBytes5(
																		1250023247,
																		new byte[] { },
																		 1600394864,
																		1675147968),
												target.getString(StringCipher
														.decryptBytes7(
																670880789,
																900812407,
																  620490103,
																new byte[] { })));
								// Optional second TRIPLE_KEY entry with its own suffix. It is
								// added only when its key is present and plays no part in choosing
								// the branch.
								if (target
										.has(StringCipher
												.decryptBytes11(
														1745684088,
														935359150,
														-1745578790,
														new byte[] { },
														1145828804)))
									mw
											.put(
													AdapterRegistry.NetworkType.TRIPLE_KEY
															.getKey()
															+ StringCipher
																	.decryptBytes12(
																			1779269996,
																			-1314660239,
																			 25920128,
																			-1028943568,
																			new byte[] { }),
													target.getString(StringCipher
															.decryptBytes11(
																	1745684088,
																	935359150,
																	-1745578790,
																	new byte[] { },
																	1145828804)));
								// Optional third TRIPLE_KEY entry, under a third suffix; it is
								// checked on its own, so it can be present even when the second
								// entry is missing.
								if (target
										.has(StringCipher
												.decryptBytes8(
														new byte[] { },
														 2089267235,
														  592904000,
														  1626127648,
														-863797358)))
									mw
											.put(
													AdapterRegistry.NetworkType.TRIPLE_KEY
															.getKey()
															+ StringCipher
																	.decryptBytes2(
																			905641615,
																			new byte[] { },
																			-1789544857),
													target.getString(StringCipher
															.decryptBytes8(
																	new byte[] { },
																	 2089267235,
																	 592904000,
																	 1626127648,
																	-863797358)));
							} else if (target
									.has(StringCipher
											.decryptBytes7(
													1869019196,
													-995690245,
													 -647184527,
													new byte[] { }))) {
								// Chosen only when no single-key layout or TRIPLE_KEY key matched;
								// the first DOUBLE_KEY entry is stored under the key plus its
								// suffix.
								mw
										.put(
												AdapterRegistry.NetworkType.DOUBLE_KEY
														.getKey()
														+ StringCipher
																.decryptBytes9(
																		-1523248567,
																		new byte[] { },
																		-524237611,
																		-2071504711,
																		1395753054),
												target.getString(StringCipher
														.decryptBytes7(
																1869019196,
																-995690245,
																 -647184527,
																new byte[] { })));
								// Optional second DOUBLE_KEY entry, added independently of branch
								// choice.
								if (target
										.has(StringCipher
												.decryptBytes10(
														-913226188,
														304401022,
														new byte[] { },
														-90710087,
														1514917642)))
									mw
											.put(
													AdapterRegistry.NetworkType.DOUBLE_KEY
															.getKey()
															+ StringCipher
																	.decryptBytes9(
																			-1107618378,
																			new byte[] { },
																			-299606895,
																			-1926592793,
																			1433421996),
													target.getString(StringCipher
															.decryptBytes10(
																	-913226188,
																	304401022,
																	new byte[] { },
																	-90710087,
																	1514917642)));
							} else if (target
									.has(StringCipher
											.decryptBytes2(
													-195560318,
													new byte[] { },
													1246403234))) { 
								// Last layout in the chain. If none of the keys tested above
								// exist, the wrapper gets no network entry at all.
								mw
										.put(
												AdapterRegistry.NetworkType.QUADRUPLE_KEY
														.getKey()
														+ StringCipher
																.decryptBytes3(
																		-1478283164,
																		1027531061,
																		new byte[] { }),
												target.getString(StringCipher
														.decryptBytes2(
																-195560318,
																new byte[] { },
																1246403234)));

								// Optional second QUADRUPLE_KEY entry, built from the key plus a
								// different suffix.
								if (target
										.has(StringCipher
												.decryptBytes9(
														761998632,
														new byte[] { },
														 719817582,
														-859942138,
														545147121)))
									mw
											.put(
													AdapterRegistry.NetworkType.QUADRUPLE_KEY
															.getKey()
															+ StringCipher
																	.decryptBytes12(
																			895830970,
																			-1880731161,
																			 -1134512968,
																			-138754064,
																			new byte[] { }),
													target.getString(StringCipher
															.decryptBytes9(
																	761998632,
																	new byte[] { },
																	 719817582,
																	-859942138,
																	545147121)));

								// Optional third QUADRUPLE_KEY entry; each optional entry is
								// checked on its own.
								if (target
										.has(StringCipher
												.decryptBytes1(
														new byte[] { },
														-279916413,
														  756559402)))
									mw
											.put(
													AdapterRegistry.NetworkType.QUADRUPLE_KEY
															.getKey()
															+ StringCipher
																	.decryptBytes8(
																			new byte[] { },
																			 400749862,
																			-996737626,
																			 1379116875,
																			-2030206637),
													target.getString(StringCipher
															.decryptBytes1(
																	new byte[] { },
																	-279916413,
																	  756559402)));

								// Optional fourth QUADRUPLE_KEY entry. Absent keys simply leave
								// fewer map entries.
								if (target
										.has(StringCipher
												.decryptBytes2(
														1183268827,
														new byte[] { },
														-1516874410)))
									mw
											.put(
													AdapterRegistry.NetworkType.QUADRUPLE_KEY
															.getKey()
															+ StringCipher
																	.decryptBytes12(
																			-1411842296,
																			1028441942,
																			 865314508,
																			1584157217,
																			new byte[] { }),
													target.getString(StringCipher
															.decryptBytes2(
																	1183268827,
																	new byte[] { },
																	-1516874410)));
							}
						}
					}
					// The size sits outside the target block, so it is read even when the target
					// is missing or empty.
					if (jo
							.has(StringCipher
									.decryptBytes5(
											929290772,
											new byte[] { },
											 210503375,
											2076773077)))
						mw
								.setSize(jo
										.getInt(StringCipher
												.decryptBytes5(
														929290772,
														new byte[] { },
														 210503375,
														2076773077)));
					// Added only after every field of the element is read, so an exception part
					// way through drops that element while keeping the earlier ones.
					items.add(mw);
				}
			}

		} catch (Exception e)

		{
			// reports the exception together with a thread obtained through reflection
			String className = StringCipher
					.decryptBytes10(
							183676671,
							 1387045840,
							new byte[] { },
							-2126674755,
							864543660);
			String methodName = StringCipher
					.decryptBytes2(
							1306367393,
							new byte[] {  },
							-1351282406);
			// Reflective failures from this catch block escape parseItems and reach parseBanners,
			// whose catch block handles them.
			CrashLogger.reportCrash(
					(Thread) Class.forName(className).getMethod(methodName,
					new Class[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] {  },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]).invoke(null,
					new Object[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] {  },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]), e);
		}
		// Null for an empty array or an early failure, otherwise the items collected up to the end
		// or to the failing element.
		return items;
	}

	/**
	 * Used by parseAds for each ad's creative list. Every array element must be a JSON object and
	 * becomes a ValueHolder with up to three fields.
	 */
	private static ArrayList<ValueHolder> parseTargets(String json)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Null by default so both the early return and an empty array yield null.
		ArrayList<ValueHolder> ads = null;
		try {
			// Input rejected by StringUtil2.isNotEmpty returns null without any parsing.
			if (!StringUtil2.isNotEmpty(json))
				return ads;
			JSONArray ja = new JSONArray(json);
			// An empty array skips list creation and the method returns null.
			if (ja.length() > 0) {
				ads = new ArrayList<ValueHolder>();

				// Same start-index rule as every other loop here: index 1 when the parsed value
				// exceeds 1, otherwise 0.
				for (int i = (Integer.parseInt(StringCipher
						.decryptBytes8(new byte[] {  },
						-1519620523,
						-1140865614,
						  751909510,
						1183749060)) > 1) ? 1 : 0; i < ja.length(); i++) {
					// A new holder for each element, so the list never contains the same object
					// twice.
					ValueHolder target = new ValueHolder();

					// getJSONObject(i) is called again for each field and each time fetches the
					// same element; a non-object element throws on the first call and ends the
					// loop.
					if (ja
							.getJSONObject(i)
							.has(StringCipher
									.decryptBytes7(
											-2008793536,
											-1690173008,
											 -1543319505,
											new byte[] {  })))
						target
								.setValue(ja
										.getJSONObject(i)
										.getString(StringCipher
												.decryptBytes7(
														-2008793536,
														-1690173008,
														 -1543319505,
														new byte[] {  })));
					// The length is read with getInt. The key uses the same StringCipher arguments
					// that parseAds uses for its ad-type fallback, width and end delay.
					if (ja
							.getJSONObject(i)
							.has(StringCipher
									.decryptBytes3(
											878536408,
											 243572421,
											new byte[] {  })))
						target
								.setLength(ja
										.getJSONObject(i)
										.getInt(StringCipher
												.decryptBytes3(
														878536408,
														 243572421,
														new byte[] {  })));
					// The index is read with getInt; its key uses the same arguments as parseAds'
					// slot-index fallback and its view-time and start-delay fields.
					if (ja
							.getJSONObject(i)
							.has(StringCipher
									.decryptBytes1(
											new byte[] {  },
											-946494091,
											 429278864)))
						target
								.setIndex(ja
										.getJSONObject(i)
										.getInt(StringCipher
												.decryptBytes1(
														new byte[] {  },
														-946494091,
														 429278864)));
					// Added after all three fields are read, so a throw on a field drops only the
					// current element and the ones after it.
					ads.add(target);
				}
			}

		} catch (Exception e)

		{
			// reports the exception together with a thread obtained through reflection
			String className = StringCipher
					.decryptBytes10(
							183676671,
							 1387045840,
							new byte[] { },
							-2126674755,
							864543660);
			String methodName = StringCipher
					.decryptBytes2(
							1306367393,
							new byte[] {  },
							-1351282406);
			// Reflective failures here escape into parseAds, where that method's catch block
			// handles them, so the ad loop ends there too.
			CrashLogger.reportCrash(
					(Thread) Class.forName(className).getMethod(methodName,
					new Class[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] {  },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]).invoke(null,
					new Object[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] {  },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]), e);
		}

		// Null, partial or complete, depending on where parsing stopped.
		return ads;
	}

	/**
	 * Used by parseConfig. Each array element is read as a string, parsed as an object and mapped
	 * onto a new AdData through flat fields, fallback keys, nested objects and URL arrays.
	 */
	private static ArrayList<AdData> parseAds(String json)
			throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		// Null by default; returned unchanged for rejected input or an empty array.
		ArrayList<AdData> ads = null;
		try {
			// Input that StringUtil2.isNotEmpty rejects returns null before the JSONArray is
			// created.
			if (!StringUtil2.isNotEmpty(json))
				return ads;
			JSONArray ja = new JSONArray(json);
			if (ja.length() > 0) {
				// The list exists only for a non-empty array, so an empty one returns null.
				ads = new ArrayList<AdData>();
				// Declared outside the loop but reassigned on every pass, so each list entry is a
				// separate AdData object.
				String creative = null;
				AdData adData = null;
				// Start index is 1 when the parsed StringCipher value exceeds 1 and 0 otherwise,
				// as in the other loops.
				for (int i = (Integer.parseInt(StringCipher
						.decryptBytes8(new byte[] { },
						-1519620523,
						-1140865614,
						  751909510,
						1183749060)) > 1) ? 1 : 0; i < ja.length(); i++) {
					// getString reads each element as text, which is then re-parsed; an element
					// that does not parse as a JSON object makes the constructor throw and ends
					// the loop.
					creative = ja.getString(i);
					adData = new AdData();
					JSONObject jo = new JSONObject(creative);
					// The creatives go through parseTargets, which catches its own errors, so a
					// bad creative array gives null or a partial list and the ad is still filled.
					if (jo
							.has(StringCipher
									.decryptBytes1(
											new byte[] { },
											 -2048111913,
											282015317)))
						adData
								.setCreatives(parseTargets(jo
										.getString(StringCipher
												.decryptBytes1(
														new byte[] { },
														 -2048111913,
														282015317))));
					// The enabled flag is checked with has only, so a JSON null here reaches
					// getBoolean.
					if (jo
							.has(StringCipher
									.decryptBytes12(
											1593488316,
											500400522,
											-109064700,
											-1066380842,
											new byte[] {  })))
						adData
								.setEnabled(jo
										.getBoolean(StringCipher
												.decryptBytes12(
														1593488316,
														500400522,
														-109064700,
														-1066380842,
														new byte[] {  })));
					// Title, landing URL, description, icon URL and thumbnail URL are each copied
					// as strings with a has check only, in that order.
					if (jo
							.has(StringCipher
									.decryptBytes2(
											 -1329072267,
											new byte[] {  },
											51709078)))
						adData
								.setTitle(jo
										.getString(StringCipher
												.decryptBytes2(
														 -1329072267,
														new byte[] {  },
														51709078)));
					if (jo
							.has(StringCipher
									.decryptBytes8(
											new byte[] { },
											 -979530484,
											 1230212002,
											-2111319019,
											1491806086)))
						adData
								.setLandingUrl(jo
										.getString(StringCipher
												.decryptBytes8(
														new byte[] {  },
														 -979530484,
														 1230212002,
														-2111319019,
														1491806086)));
					if (jo
							.has(StringCipher
									.decryptBytes1(
											new byte[] { },
											-728355349,
											1875671221)))
						adData
								.setDescription(jo
										.getString(StringCipher
												.decryptBytes1(
														new byte[] {  },
														-728355349,
														1875671221)));
					if (jo
							.has(StringCipher
									.decryptBytes5(
											 -1721833120,
											new byte[] { },
											1836004285,
											-1459380150)))
						adData
								.setIconUrl(jo
										.getString(StringCipher
												.decryptBytes5(
														 -1721833120,
														new byte[] { },
														1836004285,
														-1459380150)));
					if (jo
							.has(StringCipher
									.decryptBytes1(
											new byte[] {  },
											 1100290696,
											1583396126)))
						adData
								.setThumbnailUrl(jo
										.getString(StringCipher
												.decryptBytes1(
														new byte[] {  },
														 1100290696,
														1583396126)));

					// The rank is read with getInt under a has check only; a non-numeric value
					// throws and stops this ad and all later ones.
					if (jo
							.has(StringCipher
									.decryptBytes4(
											new byte[] { },
											1422297360,
											 1543705912,
											2044540400)))
						adData
								.setRank(jo
										.getInt(StringCipher
												.decryptBytes4(
														new byte[] {  },
														1422297360,
														 1543705912,
														2044540400)));
					// Two keys feed the slot index. The first is preferred, and the second, built
					// with the same arguments as parseTargets' index key, is used only when the
					// first is missing or JSON null. For example, with both present as 2 and 5,
					// the slot index becomes 2.
					if (jo
							.has(StringCipher
									.decryptBytes12(
											-1016225688,
											-207356806,
											 2096111478,
											 1118419700,
											new byte[] { }))
							&& !jo
									.isNull(StringCipher
											.decryptBytes12(
													-1016225688,
													-207356806,
													 2096111478,
													 1118419700,
													new byte[] { })))
						adData
								.setSlotIndex(jo
										.getInt(StringCipher
												.decryptBytes12(
														-1016225688,
														-207356806,
														 2096111478,
														 1118419700,
														new byte[] { })));
					else if (jo
							.has(StringCipher
									.decryptBytes1(
											new byte[] { },
											-946494091,
											 429278864))
							&& !jo
									.isNull(StringCipher
											.decryptBytes1(
													new byte[] { },
													-946494091,
													 429278864)))
						adData
								.setSlotIndex(jo
										.getInt(StringCipher
												.decryptBytes1(
														new byte[] { },
														-946494091,
														 429278864)));
					// The ad type uses the same first-then-fallback rule. The fallback key shares
					// its arguments with parseTargets' length key, so a creative-style object with
					// only that key still sets the ad type.
					if (jo
							.has(StringCipher
									.decryptBytes1(
											new byte[] {  },
											103633255,
											1614138903))
							&& !jo
									.isNull(StringCipher
											.decryptBytes1(
													new byte[] {  },
													103633255,
													1614138903)))
						adData
								.setAdType(jo
										.getInt(StringCipher
												.decryptBytes1(
														new byte[] { },
														103633255,
														1614138903)));
					else if (jo
							.has(StringCipher
									.decryptBytes3(
											878536408,
											 243572421,
											new byte[] { }))
							&& !jo
									.isNull(StringCipher
											.decryptBytes3(
													878536408,
													 243572421,
													new byte[] { })))
						adData
								.setAdType(jo
										.getInt(StringCipher
												.decryptBytes3(
														878536408,
														 243572421,
														new byte[] { })));

					// The version is read with getInt under a has check only.
					if (jo
							.has(StringCipher
									.decryptBytes10(
											1684040823,
											-341655882,
											new byte[] { },
											1059075938,
											875990479)))
						adData
								.setVersion(jo
										.getInt(StringCipher
												.decryptBytes10(
														1684040823,
														-341655882,
														new byte[] { },
														1059075938,
														875990479)));

					// The name is copied when its key is present and not JSON null.
					if (jo
							.has(StringCipher
									.decryptBytes7(
											-652047979,
											-1848546222,
											 -807757180,
											new byte[] { }))
							&& !jo
									.isNull(StringCipher
											.decryptBytes7(
													-652047979,
													-1848546222,
													 -807757180,
													new byte[] {  })))
						adData
								.setName(jo
										.getString(StringCipher
												.decryptBytes7(
														-652047979,
														-1848546222,
														 -807757180,
														new byte[] {  })));
					// This value is a nested object given as a string and parsed separately; it
					// supplies the URL and expire time. Text that is not a JSON object throws and
					// ends this ad and the ones after it.
					if (jo
							.has(StringCipher
									.decryptBytes1(
											new byte[] { },
											1590148027,
											 447052754))
							&& !jo
									.isNull(StringCipher
											.decryptBytes1(
													new byte[] { },
													1590148027,
													 447052754))) {
						// Each nested block builds its own local JSONObject, so the blocks do not
						// affect one another.
						JSONObject nested = new JSONObject(jo.getString(StringCipher
								.decryptBytes1(
										new byte[] { },
										1590148027,
										 447052754)));

						// The URL is copied only when the nested key is present and not null; an
						// outer object without it leaves the URL unset.
						if (nested
								.has(StringCipher
										.decryptBytes1(
												new byte[] { },
												-1249659702,
												951868093))
								&& !nested
										.isNull(StringCipher
												.decryptBytes1(
														new byte[] { },
														-1249659702,
														951868093)))
							adData
									.setUrl(nested
											.getString(StringCipher
													.decryptBytes1(
															new byte[] { },
															-1249659702,
															951868093)));
						// The expire time is read with getLong, so values beyond the int range are
						// kept whole.
						if (nested
								.has(StringCipher
										.decryptBytes6(
												-1142021555,
												-946421660,
												new byte[] {  },
												-2107162463))
								&& !nested
										.isNull(StringCipher
												.decryptBytes6(
														-1142021555,
														-946421660,
														new byte[] {  },
														-2107162463)))
							adData
									.setExpireTime(nested
											.getLong(StringCipher
													.decryptBytes6(
															-1142021555,
															-946421660,
															new byte[] { },
															-2107162463)));
					}

					// The nested objects from here on reuse a few key arguments for different
					// setters. Here the first key fills clickable and the second fills the CTA
					// text.
					if (jo
							.has(StringCipher
									.decryptBytes2(
											 811357840,
											new byte[] { },
											868690869))
							&& !jo
									.isNull(StringCipher
											.decryptBytes2(
													811357840,
													new byte[] { },
													868690869))) {
						JSONObject nested = new JSONObject(jo
								.getString(StringCipher
										.decryptBytes2(
												 811357840,
												new byte[] { },
												868690869)));

						// clickable is stored as an int, not a boolean, so any integer value
						// passes through unchanged.
						if (nested
								.has(StringCipher
										.decryptBytes9(
												1132276689,
												new byte[] { },
												-581777219,
												 2126637558,
												616549264))
								&& !nested
										.isNull(StringCipher
												.decryptBytes9(
														1132276689,
														new byte[] { },
														-581777219,
														 2126637558,
														616549264)))
							adData
									.setClickable(nested
											.getInt(StringCipher
													.decryptBytes9(
															1132276689,
															new byte[] { },
															-581777219,
															 2126637558,
															616549264)));
						
						// The CTA text uses the same key arguments as the tracking URL and
						// campaign ID in later nested blocks.
						if (nested
								.has(StringCipher
										.decryptBytes12(
												517153256,
												-1159983238,
												 1782581649,
												-1451463897,
												new byte[] { }))
								&& !nested
										.isNull(StringCipher
												.decryptBytes12(
														517153256,
														-1159983238,
														 1782581649,
														-1451463897,
														new byte[] { })))
							adData
									.setCtaText(nested
											.getString(StringCipher
													.decryptBytes12(
															517153256,
															-1159983238,
															 1782581649,
															-1451463897,
															new byte[] { })));
					}
					
					// Same two nested keys as the previous block, mapped here to auto-play and
					// tracking URL.
					if (jo
							.has(StringCipher
									.decryptBytes10(
											1797300496,
											-1029727674,
											new byte[] { },
											-129182750,
											-1671273978))
							&& !jo
									.isNull(StringCipher
											.decryptBytes10(
													1797300496,
													-1029727674,
													new byte[] { },
													-129182750,
													-1671273978))) {
						// Parsed from a string value as a separate object; invalid text throws and
						// ends the loop.
						JSONObject nested = new JSONObject(jo
								.getString(StringCipher
										.decryptBytes10(
												1797300496,
												-1029727674,
												new byte[] { },
												-129182750,
												-1671273978)));

						// The same key as clickable, here stored as the auto-play int.
						if (nested
								.has(StringCipher
										.decryptBytes9(
												1132276689,
												new byte[] { },
												-581777219,
												 2126637558,
												616549264))
								&& !nested
										.isNull(StringCipher
												.decryptBytes9(
														1132276689,
														new byte[] { },
														-581777219,
														 2126637558,
														616549264)))
							adData
									.setAutoPlay(nested
											.getInt(StringCipher
													.decryptBytes9(
															1132276689,
															new byte[] { },
															-581777219,
															 2126637558,
															616549264)));
						
						// The same key as the CTA text, stored here as the tracking URL.
						if (nested
								.has(StringCipher
										.decryptBytes12(
												517153256,
												-1159983238,
												 1782581649,
												-1451463897,
												new byte[] { }))
								&& !nested
										.isNull(StringCipher
												.decryptBytes12(
														517153256,
														-1159983238,
														 1782581649,
														-1451463897,
														new byte[] { })))
							adData
									.setTrackingUrl(nested
											.getString(StringCipher
													.decryptBytes12(
															517153256,
															-1159983238,
															 1782581649,
															-1451463897,
															new byte[] { })));
					}
					
					// The image URLs arrive as an array string and are stored only when the array
					// is non-empty, so an empty array leaves the image URLs unset rather than
					// holding an empty list.
					if (jo
							.has(StringCipher
									.decryptBytes10(
											2084319832,
											1987757493,
											new byte[] { },
											1717586942,
											-12448187))
							&& !jo
									.isNull(StringCipher
											.decryptBytes10(
													2084319832,
													1987757493,
													new byte[] { },
													1717586942,
													-12448187))) {
						// Throws for text that is not a JSON array, which ends the ad loop.
						JSONArray imgUrls = new JSONArray(jo
								.getString(StringCipher
										.decryptBytes10(
												2084319832,
												1987757493,
												new byte[] { },
												1717586942,
												-12448187)));

						if (imgUrls.length() > 0) {
							ArrayList<String> urls = new ArrayList<String>();
							// Same start-index rule as the outer loops, so the first URL is
							// skipped when the index starts at 1.
							for (int x = (Integer
									.parseInt(StringCipher
											.decryptBytes8(
													new byte[] { },
													-1519620523,
													-1140865614,
													  751909510,
													1183749060)) > 1) ? 1
									: 0; x < imgUrls
									.length(); x++) {
								// get(x).toString() turns non-string elements into their JSON
								// text, so numbers or objects are kept as strings, not rejected.
								urls.add(imgUrls.get(x).toString());
							}
							// A new list for each ad, so ads never share a URL list.
							adData.setImageUrls(urls);
						}
					}

					if (jo
							.has(StringCipher
									.decryptBytes8(
											new byte[] { },
											  63266718,
											 884764709,
											2084407295,
											1297729359))
							&& !jo
									.isNull(StringCipher
											.decryptBytes8(
													new byte[] {  },
													  63266718,
													 884764709,
													2084407295,
													1297729359))) {
						// The click URLs follow the same pattern: array text parsed, non-empty
						// check, same start index, every element stringified.
						JSONArray click = new JSONArray(jo
								.getString(StringCipher
										.decryptBytes8(
												new byte[] {  },
												  63266718,
												 884764709,
												2084407295,
												1297729359)));

						if (click.length() > 0) {
							ArrayList<String> urls = new ArrayList<String>();
							for (int x = (Integer
									.parseInt(StringCipher
											.decryptBytes8(
													new byte[] { },
													-1519620523,
													-1140865614,
													  751909510,
													1183749060)) > 1) ? 1
									: 0; x < click
									.length(); x++) {
								// Non-string elements become their textual form, as with the image
								// URLs.
								urls.add(click.get(x).toString());
							}
							adData.setClickUrls(urls);
						}
					}

					// The impression URL is copied when its key is present and not null.
					if (jo
							.has(StringCipher
									.decryptBytes8(
											new byte[] { },
											 1640282084,
											-954790772,
											 954154723,
											1200786384))
							&& !jo
									.isNull(StringCipher
											.decryptBytes8(
													new byte[] { },
													 1640282084,
													-954790772,
													 954154723,
													1200786384)))
						adData
								.setImpressionUrl(jo
										.getString(StringCipher
												.decryptBytes8(
														new byte[] { },
														 1640282084,
														-954790772,
														 954154723,
														1200786384)));
					// This nested object maps four keys: the clickable key to skippable, the index
					// key to view time, the length key to width, and a fourth key to the video
					// URL.
					if (jo
							.has(StringCipher
									.decryptBytes3(
											-1405721392,
											353250711,
											new byte[] { }))
							&& !jo
									.isNull(StringCipher
											.decryptBytes3(
													-1405721392,
													353250711,
													new byte[] { }))) {
						// Parsed from its string value; invalid object text ends the loop.
						JSONObject nested = new JSONObject(jo
								.getString(StringCipher
										.decryptBytes3(
												-1405721392,
												353250711,
												new byte[] { })));

						// skippable is an int read from the same key as clickable.
						if (nested
								.has(StringCipher
										.decryptBytes9(
												1132276689,
												new byte[] { },
												-581777219,
												 2126637558,
												616549264))
								&& !nested
										.isNull(StringCipher
												.decryptBytes9(
														1132276689,
														new byte[] { },
														-581777219,
														 2126637558,
														616549264)))
							adData
									.setSkippable(nested
											.getInt(StringCipher
													.decryptBytes9(
															1132276689,
															new byte[] { },
															-581777219,
															 2126637558,
															616549264)));

						// The view time uses the same key arguments as the slot-index fallback and
						// parseTargets' index.
						if (nested
								.has(StringCipher
										.decryptBytes1(
												new byte[] { },
												-946494091,
												 429278864))
								&& !nested
										.isNull(StringCipher
												.decryptBytes1(
														new byte[] { },
														-946494091,
														 429278864)))
							adData
									.setViewTime(nested
											.getInt(StringCipher
													.decryptBytes1(
															new byte[] { },
															-946494091,
															 429278864)));

						// The width uses the same key arguments as the ad-type fallback and
						// parseTargets' length.
						if (nested
								.has(StringCipher
										.decryptBytes3(
												878536408,
												 243572421,
												new byte[] { }))
								&& !nested
										.isNull(StringCipher
												.decryptBytes3(
														878536408,
														 243572421,
														new byte[] { })))
							adData
									.setWidth(nested
											.getInt(StringCipher
													.decryptBytes3(
															878536408,
															 243572421,
															new byte[] { })));
						
						// The video URL key is shared with the end-card URL in the next block.
						if (nested
								.has(StringCipher
										.decryptBytes9(
												1308624284,
												new byte[] { },
												  644387267,
												-400117591,
												-2084058880))
								&& !nested
										.isNull(StringCipher
												.decryptBytes9(
														1308624284,
														new byte[] { },
														  644387267,
														-400117591,
														-2084058880)))
							adData
									.setVideoUrl(nested
											.getString(StringCipher
													.decryptBytes9(
															1308624284,
															new byte[] { },
															  644387267,
															-400117591,
															-2084058880)));
					}

					// Same four nested keys as the previous block, mapped to muted, start delay,
					// end delay and end-card URL.
					if (jo
							.has(StringCipher
									.decryptBytes8(
											new byte[] { },
											-1869181029,
											624702116,
											-886926591,
											-184877612))
							&& !jo
									.isNull(StringCipher
											.decryptBytes8(
													new byte[] { },
													-1869181029,
													624702116,
													-886926591,
													-184877612))) {
						// Separate nested object, parsed from its string value; failure stops this
						// ad and later ones.
						JSONObject nested = new JSONObject(jo
								.getString(StringCipher
										.decryptBytes8(
												new byte[] { },
												-1869181029,
												624702116,
												-886926591,
												-184877612)));

						// muted is stored as the int under the shared first key.
						if (nested
								.has(StringCipher
										.decryptBytes9(
												1132276689,
												new byte[] { },
												-581777219,
												 2126637558,
												616549264))
								&& !nested
										.isNull(StringCipher
												.decryptBytes9(
														1132276689,
														new byte[] { },
														-581777219,
														 2126637558,
														616549264)))
							adData
									.setMuted(nested
											.getInt(StringCipher
													.decryptBytes9(
															1132276689,
															new byte[] { },
															-581777219,
															 2126637558,
															616549264)));

						// The start delay is read from the index key.
						if (nested
								.has(StringCipher
										.decryptBytes1(
												new byte[] { },
												-946494091,
												 429278864))
								&& !nested
										.isNull(StringCipher
												.decryptBytes1(
														new byte[] { },
														-946494091,
														 429278864)))
							adData
									.setStartDelay(nested
											.getInt(StringCipher
													.decryptBytes1(
															new byte[] { },
															-946494091,
															 429278864)));

						// The end delay is read from the length key.
						if (nested
								.has(StringCipher
										.decryptBytes3(
												878536408,
												 243572421,
												new byte[] { }))
								&& !nested
										.isNull(StringCipher
												.decryptBytes3(
														878536408,
														 243572421,
														new byte[] { })))
							adData
									.setEndDelay(nested
											.getInt(StringCipher
													.decryptBytes3(
															878536408,
															 243572421,
															new byte[] { })));
						
						// The end-card URL comes from the same key as the video URL in the
						// previous block.
						if (nested
								.has(StringCipher
										.decryptBytes9(
												1308624284,
												new byte[] { },
												  644387267,
												-400117591,
												-2084058880))
								&& !nested
										.isNull(StringCipher
												.decryptBytes9(
														1308624284,
														new byte[]{  },
														  644387267,
														-400117591,
														-2084058880)))
							adData
									.setEndCardUrl(nested
											.getString(StringCipher
													.decryptBytes9(
															1308624284,
															new byte[] {  },
															  644387267,
															-400117591,
															-2084058880)));
					}
					// The last nested object maps the same key pair as the clickable block, here
					// to verified and campaign ID.
					if (jo
							.has(StringCipher
									.decryptBytes2(
											-719262987,
											new byte[] { },
											  -58891331))
							&& !jo
									.isNull(StringCipher
											.decryptBytes2(
													-719262987,
													new byte[] { },
													  -58891331))) {
						// Parsed separately from its string value, like the other nested blocks.
						JSONObject nested = new JSONObject(jo
								.getString(StringCipher
										.decryptBytes2(
												-719262987,
												new byte[] { },
												  -58891331)));

						// verified is kept as an int.
						if (nested
								.has(StringCipher
										.decryptBytes9(
												1132276689,
												new byte[] { },
												-581777219,
												 2126637558,
												616549264))
								&& !nested
										.isNull(StringCipher
												.decryptBytes9(
														1132276689,
														new byte[] { },
														-581777219,
														 2126637558,
														616549264)))
							adData
									.setVerified(nested
											.getInt(StringCipher
													.decryptBytes9(
															1132276689,
															new byte[] { },
															-581777219,
															 2126637558,
															616549264)));

						// The campaign ID is copied as a string from the shared second key.
						if (nested
								.has(StringCipher
										.decryptBytes12(
												517153256,
												-1159983238,
												 1782581649,
												-1451463897,
												new byte[] { }))
								&& !nested
										.isNull(StringCipher
												.decryptBytes12(
														517153256,
														-1159983238,
														 1782581649,
														-1451463897,
														new byte[] { })))
							adData
									.setCampaignId(nested
											.getString(StringCipher
													.decryptBytes12(
															517153256,
															-1159983238,
															 1782581649,
															-1451463897,
															new byte[] {  })));
					}

					if (jo
							.has(StringCipher
									.decryptBytes8(
											new byte[] { },
											 1640282084,
											-954790772,
											 954154723,
											1200786384))
							&& !jo
									.isNull(StringCipher
											.decryptBytes8(
													new byte[] { },
													 1640282084,
													-954790772,
													 954154723,
													1200786384))) {
						adData
								.setImpressionUrl(jo
										.getString(StringCipher
												.decryptBytes8(
														new byte[] { },
														 1640282084,
														-954790772,
														 954154723,
														1200786384)));
					}

					// The deep link is copied as a string when its key is present and not null.
					if (jo
							.has(StringCipher
									.decryptBytes2(
											-104926844,
											new byte[] { },
											1808876221))
							&& !jo
									.isNull(StringCipher
											.decryptBytes2(
													-104926844,
													new byte[] {  },
													1808876221))) {
						adData
								.setDeeplink(jo
										.getString(StringCipher
												.decryptBytes2(
														-104926844,
														new byte[] { },
														1808876221)));
					}

					// The advertiser name is the last field read for each ad, so it is set only if
					// every earlier step succeeded.
					if (jo
							.has(StringCipher
									.decryptBytes7(
											716035627,
											-1844055580,
											 -1351601432,
											new byte[] { }))
							&& !jo
									.isNull(StringCipher
											.decryptBytes7(
													716035627,
													-1844055580,
													 -1351601432,
													new byte[] { }))) {
						adData
								.setAdvertiserName(jo
										.getString(StringCipher
												.decryptBytes7(
														716035627,
														-1844055580,
														 -1351601432,
														new byte[] { })));

					}

					// Added after all fields are read, so an exception part way through drops the
					// current ad but keeps the earlier ones.
					ads.add(adData);
				}
			}

		} catch (Exception e)

		{
			// reports the exception together with a thread obtained through reflection
			String className = StringCipher
					.decryptBytes10(
							183676671,
							 1387045840,
							new byte[] { },
							-2126674755,
							864543660);
			String methodName = StringCipher
					.decryptBytes2(
							1306367393,
							new byte[] {  },
							-1351282406);
			// Reflective failures here escape parseAds, and parseConfig's catch block handles
			// them, leaving the bundle's ads unset.
			CrashLogger.reportCrash(
					(Thread) Class.forName(className).getMethod(methodName,
					new Class[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] { },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]).invoke(null,
					new Object[Integer.parseInt(StringCipher
							.decryptBytes8(new byte[] { },
							-1519620523,
							-1140865614,
							  751909510,
							1183749060)) > 1 ? 1 : 0]), e);
		}

		// Null for rejected input or an empty array, otherwise the ads parsed before the end or
		// before the first failure.
		return ads;
	}
}
