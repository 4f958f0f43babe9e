/*
 * Prepares the mediation adapters listed in an AdBundle's config, and answers whether a bundle
 * carries ads or mediation entries. loadMediations walks the config's MapWrapper list from its
 * last entry to its first and resolves each entry's AdapterType. It gets or creates that type's
 * adapter through getOrCreateAdapter and calls checkValidMediation on it. An entry whose check
 * throws is removed from the list, so the bundle's config changes in place. Every entry, passing
 * or failing, appends formatted text to one message string, which is handed to
 * CrashLogger.logError after the walk. The caller's adapter map is shared state that caches each
 * adapter it creates.
 */
package com.igaworks.ssp.common.util;

import com.igaworks.ssp.common.AdapterRegistry;
import com.igaworks.ssp.common.adapter.MediationAdapter;
import com.igaworks.ssp.common.data.AdBundle;
import com.igaworks.ssp.common.data.MapWrapper;
import com.igaworks.ssp.common.crash.CrashLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.StringCipher;

public class MediationLoader {

	/**
	 * Gets or creates an adapter instance for the given adapter type
	 * 
	 * @param adapterMap The map of adapters
	 * @param adapterType The type of adapter to get or create
	 * @return The adapter instance
	 */
	private static MediationAdapter getOrCreateAdapter(ConcurrentHashMap<AdapterRegistry.AdapterType, MediationAdapter> adapterMap,
													   AdapterRegistry.AdapterType adapterType)
													   		throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// An empty local map is used when adapterMap is null; an adapter created in that case is
		// stored only in this local map and is not kept after the method returns.
		ConcurrentHashMap<AdapterRegistry.AdapterType, MediationAdapter> adaptersToLoad = new ConcurrentHashMap<AdapterRegistry.AdapterType, MediationAdapter>();
		
		if (adapterMap != null) {
			adaptersToLoad = adapterMap;
		}

		// The sizes of the parameter and argument arrays and the slot indexes come from parsed
		// StringCipher numbers compared with thresholds, giving 1 or 0 for each.
		Class[] getParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {},
				-1411294341, -880021773, -544006878)) > 0 ? 1 : 0];
		getParameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
				1482488535, -2024122125)) > 1 ? 1 : 0] = Object.class;
		Object[] getArguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {},
				-1411294341, -880021773, -544006878)) > 0 ? 1 : 0];
		getArguments[Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
				1482488535, -2024122125)) > 1 ? 1 : 0] = adapterType;
		// Invokes on the map a public method, named by StringCipher, that takes an Object, passing
		// adapterType, and casts the result to MediationAdapter; a null result leads to creating a
		// new adapter.
		MediationAdapter ptr = (MediationAdapter) adaptersToLoad.getClass().getMethod(StringCipher.decryptBytes12(-1214268299,
				232095863, -1189457062, 1680633850, new byte[] {}), getParameterTypes).invoke(adaptersToLoad, getArguments);
		if (ptr == null) {
			// createAdapter builds a new adapter for this type; the arrays below, two or three
			// slots long, carry adapterType and the new adapter to a two-Object-parameter method
			// of the map found under another StringCipher name.
			ptr = adapterType.createAdapter();
			Class[] putParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1641425781, 2109810695,
					new byte[] {}, 1419102662, 489877762)) > 3 ? 3 : 2];
			putParameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
					1482488535, -2024122125)) > 1 ? 1 : 0] = Object.class;
			putParameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {}, -1411294341,
					-880021773, -544006878)) > 0 ? 1 : 0] = Object.class;
			Object[] putArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1641425781, 2109810695,
					new byte[] {}, 1419102662, 489877762)) > 3 ? 3 : 2];
			putArguments[Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
					1482488535, -2024122125)) > 1 ? 1 : 0] = adapterType;
			putArguments[Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {}, -1411294341,
					-880021773, -544006878)) <= 0 ? 0 : 1] = ptr;
			adaptersToLoad.getClass().getMethod(StringCipher.decryptBytes12(1081586440, 376287303, -583422775, -10383976,
					new byte[] {}), putParameterTypes).invoke(adaptersToLoad, putArguments);
		}
		// Returns the adapter either found in the map or just created and stored there.
		return ptr;
	}

	/**
	 * load all mediation adapters from the ad bundle
	 * 
	 * @param bundle The ad bundle containing mediation adapter configurations
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void loadMediations(AdBundle bundle, ConcurrentHashMap<AdapterRegistry.AdapterType, MediationAdapter> adapterMap)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Return if the bundle is null
		if (bundle == null) {
			return;
		}

		// Return if the bundle config is null
		if (bundle.getConfig() == null) {
			return;
		}
		// Return if the list of mediation adapter configurations is empty
		if (ListUtils.isEmpty(bundle.getConfig().getMediations())) {
			return;
		}

		// The list is the config's own list, so the removals below change the bundle's config.
		ArrayList<MapWrapper> mediations = bundle.getConfig().getMediations();

		// errorMessages starts from a StringCipher string and grows by formatted text plus a
		// StringCipher suffix for each list entry.
		String errorMessages = StringCipher.decryptBytes12(1564103892, -139467603, 120233378, 660061920, new byte[] {});
		// Walk the list backwards so that entries whose adapter fails can be removed
		for (int i = (Integer) mediations.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -1071855003, -558327434,
				-1859651331, 657916890), new Class[Integer.parseInt(StringCipher.decryptBytes9(-2093071040,
						new byte[] {}, -1953736717, 1482488535, -2024122125)) > 1 ? 1 : 0]).invoke(mediations, new Object[Integer
								.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717, 1482488535,
										-2024122125)) > 1 ? 1 : 0]) - (Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {},
												-1411294341, -880021773, -544006878)) > 0 ? 1 : 0); i >= 0; i--) {
			// Passes i, through a reflective method with an int parameter, to fetch the MapWrapper
			// at that position; its getPriority value goes to AdapterType.fromName. This lookup
			// runs outside the try, so a failure here leaves loadMediations instead of removing
			// the entry.
			Class[] getParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {},
					-1411294341, -880021773, -544006878)) > 0 ? 1 : 0];
			getParameterTypes[Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
					1482488535, -2024122125)) > 1 ? 1 : 0] = int.class;
			Object[] getArguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {},
					-1411294341, -880021773, -544006878)) > 0 ? 1 : 0];
			getArguments[Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
					1482488535, -2024122125)) > 1 ? 1 : 0] = i;
			AdapterRegistry.AdapterType adapterType = AdapterRegistry.AdapterType.fromName(((MapWrapper) mediations
					.getClass().getMethod(StringCipher.decryptBytes12(-1214268299, 232095863, -1189457062,
							1680633850, new byte[] {}), getParameterTypes).invoke(mediations, getArguments)).getPriority());
			try {
				// Cast the mediation adapter to the class and check if
				// the mediation's configuration is valid
				((MediationAdapter) Class.forName(adapterType.getClassName()).cast(getOrCreateAdapter(adapterMap, adapterType)))
						.checkValidMediation();
				// Reached only when checkValidMediation returns normally; it appends the formatted
				// display name and the suffix without touching the list.
				StringBuilder builder = new StringBuilder().append(errorMessages);
				String format = StringCipher.decryptBytes5(-2119899973, new byte[] {}, -1537925756, 1975137121);
				Object[] formatArguments = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1491402463,
						new byte[] {}, -1411294341, -880021773, -544006878)) > 0 ? 1 : 0];
				formatArguments[Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
						1482488535, -2024122125)) > 1 ? 1 : 0] = adapterType.getDisplayName();
				errorMessages = builder.append(String.format(format, formatArguments))
						.append(StringCipher.decryptBytes6(396168522, -2050046197, new byte[] {}, 955105978)).toString();
			} catch (NoClassDefFoundError e) {
				// NoClassDefFoundError is an Error, not an Exception, so it needs its own handler.
				// The entry at i is removed through a reflective method taking an int, and because
				// the walk runs backwards, this removal never shifts entries still to be visited.
				Class[] removeParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1491402463,
						new byte[] {}, -1411294341, -880021773, -544006878)) > 0 ? 1 : 0];
				// Slot 0 is written directly, which needs the array size above to be 1.
				removeParameterTypes[0] = int.class;
				mediations.getClass().getMethod(StringCipher.decryptBytes10(640902115, -1401041548, new byte[] {},
						-320966754, -422629564), removeParameterTypes).invoke(mediations, i);
				StringBuilder builder = new StringBuilder();
				// The message is rebuilt through reflective calls on StringBuilder, each taking
				// one String: errorMessages first, then the formatted display name, then the
				// suffix. A no-argument method then gives the String that replaces errorMessages.
				StringBuilder withPrevious = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(builder, errorMessages);
				String format = StringCipher.decryptBytes11(-2070792655, 996456413, 2069995072, new byte[] {}, 266014767);
				Object[] formatArguments = { adapterType.getDisplayName() };
				// A static method with String and Object[] parameters, on a class named by
				// StringCipher, is invoked with a null receiver to produce the formatted text.
				String formatted = (String) Class.forName(StringCipher.decryptBytes6(1819332866, -433016941,
						new byte[] {}, -1864622563))
						.getMethod(StringCipher.decryptBytes8(new byte[] {}, -914742339, -1992088608, 393648364, 46593435),
								String.class, Object[].class)
						.invoke(null, format, formatArguments);
				StringBuilder withFormatted = (StringBuilder) withPrevious.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(withPrevious, formatted);
				String suffix = StringCipher.decryptBytes6(396168522, -2050046197, new byte[] {}, 955105978);
				StringBuilder withSuffix = (StringBuilder) withFormatted.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(withFormatted, suffix);
				errorMessages = (String) withSuffix.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[] {}, 883323898, -662846249, 1143927882, -1599988631))
						.invoke(withSuffix);
			} catch (NoSuchMethodError e) {
				// NoSuchMethodError is also an Error and gets its own handler; it removes entry i
				// and builds the message exactly as the NoClassDefFoundError branch does.
				mediations.getClass().getMethod(StringCipher.decryptBytes10(640902115, -1401041548, new byte[] {},
						-320966754, -422629564), int.class).invoke(mediations, i);
				StringBuilder builder = new StringBuilder();
				StringBuilder withPrevious = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(builder, errorMessages);
				String format = StringCipher.decryptBytes11(-2070792655, 996456413, 2069995072, new byte[] {}, 266014767);
				Object[] formatArguments = { adapterType.getDisplayName() };
				String formatted = (String) Class.forName(StringCipher.decryptBytes6(1819332866, -433016941,
						new byte[] {}, -1864622563))
						.getMethod(StringCipher.decryptBytes8(new byte[] {}, -914742339, -1992088608, 393648364, 46593435),
								String.class, Object[].class)
						.invoke(null, format, formatArguments);
				StringBuilder withFormatted = (StringBuilder) withPrevious.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(withPrevious, formatted);
				String suffix = StringCipher.decryptBytes6(396168522, -2050046197, new byte[] {}, 955105978);
				StringBuilder withSuffix = (StringBuilder) withFormatted.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(withFormatted, suffix);
				errorMessages = (String) withSuffix.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[] {}, 883323898, -662846249, 1143927882, -1599988631))
						.invoke(withSuffix);
			} catch (Exception e) {
				// Any other Exception takes the same remove-and-append path, including a
				// ClassNotFoundException from Class.forName, a ClassCastException from cast, or a
				// NullPointerException when adapterType is null.
				mediations.getClass().getMethod(StringCipher.decryptBytes10(640902115, -1401041548, new byte[] {},
						-320966754, -422629564), int.class).invoke(mediations, i);
				StringBuilder builder = new StringBuilder();
				StringBuilder withPrevious = (StringBuilder) builder.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(builder, errorMessages);
				String format = StringCipher.decryptBytes11(-2070792655, 996456413, 2069995072, new byte[] {}, 266014767);
				Object[] formatArguments = { adapterType.getDisplayName() };
				String formatted = (String) Class.forName(StringCipher.decryptBytes6(1819332866, -433016941,
						new byte[] {}, -1864622563))
						.getMethod(StringCipher.decryptBytes8(new byte[] {}, -914742339, -1992088608, 393648364, 46593435),
								String.class, Object[].class)
						.invoke(null, format, formatArguments);
				StringBuilder withFormatted = (StringBuilder) withPrevious.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(withPrevious, formatted);
				String suffix = StringCipher.decryptBytes6(396168522, -2050046197, new byte[] {}, 955105978);
				StringBuilder withSuffix = (StringBuilder) withFormatted.getClass()
						.getMethod(StringCipher.decryptBytes2(1166598700, new byte[] {}, 441726326), String.class)
						.invoke(withFormatted, suffix);
				errorMessages = (String) withSuffix.getClass()
						.getMethod(StringCipher.decryptBytes8(new byte[] {}, 883323898, -662846249, 1143927882, -1599988631))
						.invoke(withSuffix);
			}
		}

		// The Thread passed to CrashLogger.logError comes from a no-argument static method of a
		// class named by StringCipher; logging happens once, after the whole list has been walked.
		Thread t = (Thread) Class.forName(StringCipher.decryptBytes9(651134383, new byte[] {}, -276591211,
				506608492, 1584039273)).getMethod(StringCipher.decryptBytes8(new byte[] {}, 838209457, -495877232,
						1219167675, 924349086)).invoke(null);
		CrashLogger.logError(t, errorMessages);
	}

	/**
	 * Checks the list of ads held by the bundle
	 *
	 * @param bundle The bundle to check
	 */
	@SuppressWarnings("rawtypes")
	public static boolean hasAdapters(AdBundle bundle) throws IllegalAccessException, NoSuchMethodException,
																							InvocationTargetException {
		// No bundle or no list of ads
		if (bundle == null) {
			// Every return here is a parsed StringCipher number compared with a threshold. The
			// null-bundle, null-list and empty-list cases share one comparison, and a non-empty
			// list uses another.
			return (Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717, 1482488535,
					-2024122125)) > 1 ? true : false);
		}
		if (bundle.getAds() == null) {
			return (Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717, 1482488535,
					-2024122125)) > 1 ? true : false);
		}
		// Empty list of ads
		ArrayList ads = bundle.getAds();
		// Reads the list size through a reflective call named by StringCipher; a size of zero or
		// below takes the same return as the null cases.
		if ((Integer) ads.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, -1071855003, -558327434,
				-1859651331, 657916890), new Class[Integer.parseInt(StringCipher.decryptBytes9(-2093071040,
						new byte[] {}, -1953736717, 1482488535, -2024122125)) > 1 ? 1 : 0]).invoke(ads, new Object[Integer
								.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717, 1482488535,
										-2024122125)) > 1 ? 1 : 0]) <= 0) {
			return (Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717, 1482488535,
					-2024122125)) > 1 ? true : false);
		}
		return (Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {}, -1411294341, -880021773,
				-544006878)) > 0 ? true : false);
	}

	/**
	 * Checks the mediation adapter configurations held by the given
	 * AdBundle object.
	 * 
	 * @param bundle The AdBundle object to check.
	 */
	@SuppressWarnings("rawtypes")
	public static boolean hasEntries(AdBundle bundle)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Unlike loadMediations, this reads the list size with size() directly and wraps all
		// checks, so an Exception is reported rather than thrown.
		try {
			// The bundle is null
			if (bundle == null) {
				// The null-bundle, null-config and missing-or-empty-list returns share one
				// StringCipher comparison; a non-empty list uses another.
				return (Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
						1482488535, -2024122125)) > 1 ? true : false);
			}

			// The bundle config is null
			if (bundle.getConfig() == null) {
				return (Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
						1482488535, -2024122125)) > 1 ? true : false);
			}

			// Get the list of mediation adapter configurations from the bundle
			// config
			ArrayList<MapWrapper> mediations = bundle.getConfig().getMediations();

			// Distinguish a non-empty list of mediation adapter configurations
			// from a missing or empty one
			if (mediations != null && mediations.size() > 0) {
				return (Integer.parseInt(StringCipher.decryptBytes9(-1491402463, new byte[] {}, -1411294341,
						-880021773, -544006878)) > 0 ? true : false);
			} else {
				return (Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
						1482488535, -2024122125)) > 1 ? true : false);
			}
		} catch (Exception e) {
			// The Thread comes from the same reflectively named static method used in
			// loadMediations, and CrashLogger.reportCrash receives it together with the exception
			// before the fallback return.
			Thread t = (Thread) Class.forName(StringCipher.decryptBytes9(651134383, new byte[] {}, -276591211,
					506608492, 1584039273)).getMethod(StringCipher.decryptBytes8(new byte[] {}, 838209457,
							-495877232, 1219167675, 924349086), new Class[Integer.parseInt(StringCipher
									.decryptBytes9(-2093071040, new byte[] {}, -1953736717, 1482488535,
											-2024122125)) > 1 ? 1 : 0]).invoke(null, new Object[Integer
													.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
															1482488535, -2024122125)) > 1 ? 1 : 0]);
			CrashLogger.reportCrash(t, e);
			// Report the exception and fall back
			return (Integer.parseInt(StringCipher.decryptBytes9(-2093071040, new byte[] {}, -1953736717,
					1482488535, -2024122125)) > 1 ? true : false);
		}
	}
}
