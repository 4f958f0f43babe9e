/*
 * Adds a category, an optional subtype and optional parameters to the URI builder from
 * BaseRequest. buildUri first takes the base builder, then adds a single ConstantStrings.subtitle
 * value and a fixed key/value pair, then adds subtype, the parameters as JSON, and category, each
 * only when present. paramsToJson serialises the parameter map into that JSON value.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public abstract class CategoryRequest extends BaseRequest {
	private final String category;
	private final String subtype;
	/**
	 * Holds the caller's map by reference and does not copy it, so later changes by the caller
	 * show up in URIs built afterwards.
	 */
	private final Map<String, String> params;

	/**
	 * Sets subtype and params to null, so buildUri skips the subtype and parameter entries for
	 * requests made this way.
	 */
	CategoryRequest(DeviceInfo deviceInfo, String category) {
		super(deviceInfo);
		this.category = category;
		this.subtype = null;
		this.params = null;
	}

	CategoryRequest(DeviceInfo deviceInfo, String category, String subtype, Map<String, String> params) {
		super(deviceInfo);
		this.category = category;
		this.subtype = subtype;
		this.params = params;
	}

	@Override
	public Uri.Builder buildUri() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// super.buildUri returns a new builder on each call. The entries below are added to it in
		// the order shown: subtitle, fixed pair, subtype, parameters, category.
		Uri.Builder builder = super.buildUri();
		String subtitle = ConstantStrings.subtitle;
		Class builderClass = builder.getClass();
		String singleName = StringCipher.decryptBytes9(-1939217156, new byte[]{}, 1699743108, -891755583, -1743351743);
		Class[] singleTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-366264927, -1054482666, 807066336, -1341097599, new byte[]{-116})) > 0 ? 1 : 0];
		singleTypes[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) > 1 ? 1 : 0] = String.class;
		Method singleMethod = builderClass.getMethod(singleName, singleTypes);
		Object[] singleArguments = new Object[Integer.parseInt(StringCipher.decryptBytes12(-366264927, -1054482666, 807066336, -1341097599, new byte[]{-116})) > 0 ? 1 : 0];
		singleArguments[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) > 1 ? 1 : 0] = subtitle;
		singleMethod.invoke(builder, singleArguments);
		String fixedKey = StringCipher.decryptBytes2(1518039669, new byte[]{}, 155976401);
		String fixedValue = StringCipher.decryptBytes3(37079141, 522084952, new byte[]{});
		String pairName = StringCipher.decryptBytes9(-1885695679, new byte[]{}, 1262542876, 1878045402, -1473132810);
		Class[] pairTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-1767119613, -33676814, -750961893, -1371926038, new byte[]{90})) > 1 ? 2 : 1];
		pairTypes[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) > 1 ? 1 : 0] = String.class;
		pairTypes[Integer.parseInt(StringCipher.decryptBytes12(-366264927, -1054482666, 807066336, -1341097599, new byte[]{-116})) > 0 ? 1 : 0] = String.class;
		Method pairMethod = builder.getClass().getMethod(pairName, pairTypes);
		Object[] pairArguments = new Object[Integer.parseInt(StringCipher.decryptBytes12(-1767119613, -33676814, -750961893, -1371926038, new byte[]{90})) > 1 ? 2 : 1];
		pairArguments[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) > 1 ? 1 : 0] = fixedKey;
		// Both slots of the two-String call are filled only when the two index expressions differ,
		// and here they are meant to be slot 0 for the key and slot 1 for the value.
		pairArguments[Integer.parseInt(StringCipher.decryptBytes12(-366264927, -1054482666, 807066336, -1341097599, new byte[]{-116})) > 0 ? 1 : 0] = fixedValue;
		pairMethod.invoke(builder, pairArguments);
		if (this.subtype != null) {
			String subtypeKey = StringCipher.decryptBytes5(2059613031, new byte[]{}, 1292090635, -1286243621);
			String subtype = this.subtype;
			builder.getClass().getMethod(StringCipher.decryptBytes9(-1885695679, new byte[]{}, 1262542876, 1878045402, -1473132810), String.class, String.class).invoke(builder, subtypeKey, subtype);
		}
		Map<String, String> params = this.params;
		// Unboxes the Boolean from a no-argument method on the map, and adds the parameter entry
		// only when that result is false.
		if (params != null && !(Boolean) params.getClass().getMethod(StringCipher.decryptBytes6(399775598, 1014170063, new byte[]{}, -1532371613)).invoke(params)) {
			String paramsKey = StringCipher.decryptBytes1(new byte[]{}, -793192552, 1100137897);
			// Calls paramsToJson, which repeats the same null and Boolean checks on the map.
			String paramsJson = paramsToJson();
			builder.getClass().getMethod(StringCipher.decryptBytes9(-1885695679, new byte[]{}, 1262542876, 1878045402, -1473132810), String.class, String.class).invoke(builder, paramsKey, paramsJson);
		}
		// A null category passed to either constructor leaves this entry out of the builder.
		if (this.category != null) {
			String categoryKey = StringCipher.decryptBytes3(-1932435746, -1167790614, new byte[]{});
			String category = this.category;
			builder.getClass().getMethod(StringCipher.decryptBytes9(-1885695679, new byte[]{}, 1262542876, 1878045402, -1473132810), String.class, String.class).invoke(builder, categoryKey, category);
		}
		return builder;
	}
  
	public String getSubtype() {
		return this.subtype;
	}

	/**
	 * Returns the stored map itself, as a raw type, so changes made through it affect later
	 * buildUri and paramsToJson calls.
	 */
	public Map getParams() {
		return this.params;
	}

	/**
	 * Returns null when params is null or when the no-argument check returns true. Otherwise it
	 * wraps the map in a JSONObject and returns the String from a no-argument call on that object.
	 */
	public String paramsToJson() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Map<String, String> params = this.params;
		if (params != null) {
			Class paramsClass = params.getClass();
			String checkName = StringCipher.decryptBytes6(399775598, 1014170063, new byte[]{}, -1532371613);
			if (!(Boolean) paramsClass.getMethod(checkName, new Class[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) > 1 ? 1 : 0]).invoke(params, new Object[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) > 1 ? 1 : 0])) {
				// Reads from the field rather than the local copy, and both refer to the same map.
				JSONObject json = new JSONObject(this.params);
				return (String) json.getClass().getMethod(StringCipher.decryptBytes5(1628393541, new byte[]{}, 870272131, 1634642509), new Class[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) > 1 ? 1 : 0]).invoke(json, new Object[Integer.parseInt(StringCipher.decryptBytes3(-657798806, 160421519, new byte[]{})) <= 1 ? 0 : 1]);
			}
		}
		return null;
	}
}
