/*
 * Builds a request URI on top of the Uri.Builder from ParamRequest, changing it through
 * Uri.Builder methods found by reflection: first a call given one decrypted constant, then a call
 * given a decrypted key and the text of a JSON payload. The payload comes from a caller's map or
 * from a JsonConvertible converted at construction. Constructors without a url pass null to the
 * superclass. getBody returns a fixed decrypted string.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

class JsonUriBuilder extends ParamRequest {
  /**
   * Set only by the map constructors. When it is non-null it is used in place of json in buildUri.
   */
  private final Map<String, Object> params2;
  /**
   * Taken once from toJson at construction. It is null for the map constructors.
   */
  private JSONObject json;

  JsonUriBuilder(
      DeviceInfo deviceInfo,
      JsonConvertible jsonConvertible)  {
    super(deviceInfo, null);
    this.params2 = null;
    json = jsonConvertible.toJson();
  }

  JsonUriBuilder(
      DeviceInfo deviceInfo,
      String url,
      JsonConvertible jsonConvertible)  {
    super(deviceInfo, url);
    this.params2 = null;
    json = jsonConvertible.toJson();
  }

  public JsonUriBuilder(
      DeviceInfo deviceInfo,
      String url,
      Map<String, Object> hash)  {
    super(deviceInfo, url);
    this.params2 = hash;
    json = null;
  }

  public JsonUriBuilder(
      DeviceInfo deviceInfo,
      Map<String, Object> hash)  {
    super(deviceInfo, null);
    this.params2 = hash;
    json = null;
  }

  @Override
  public Uri.Builder buildUri()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
      InvocationTargetException {
    Uri.Builder builder = super.buildUri();

    // The builder methods are looked up by name at run time
    String argument = StringCipher.decryptBytes12(
        1707440697, 1836265091,
        117358589,
        1330748044, new byte[]{});
    Class builderClass = builder.getClass();
    String methodName = StringCipher.decryptBytes5(
        725776089,
        new byte[]{}, -481737632,
        -228869952);
    // The array length, and the slot given String.class, come from comparing numbers parsed from
    // decrypted strings. Integer.parseInt throws NumberFormatException if a decrypted string is
    // not a number.
    Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(
        new byte[]{-99}, 958551235, -1860747258)) > 0 ? 1 : 0];
    parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(
        1774958218, -251231521, 903756944, new byte[]{-6}, -388833423)) > 1 ? 1 : 0] = String.class;
    Method method = builderClass.getMethod(methodName, parameterTypes);
    Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes1(
        new byte[]{-99}, 958551235, -1860747258)) > 0 ? 1 : 0];
    arguments[Integer.parseInt(StringCipher.decryptBytes11(
        1774958218, -251231521, 903756944, new byte[]{-6}, -388833423)) > 1 ? 1 : 0] = argument;
    // Uri.Builder methods change the builder they are called on and return it, so the change lands
    // in builder, which this method returns.
    Uri.Builder appendedBuilder = (Uri.Builder) method.invoke(builder, arguments);

    JSONObject payload;
    // A map is preferred over json. If neither is set, for example when a map constructor was
    // given null, this throws IllegalArgumentException after the first reflective call and before
    // the key is added.
    if (this.params2 != null) {
      payload = new JSONObject(this.params2);
    } else {
      payload = this.json;
      if (payload == null) {
        throw new IllegalArgumentException(StringCipher.decryptBytes6(
            -522841400, 1637156922,
            new byte[]{}, 1659036425));
      }
    }

    String key = StringCipher.decryptBytes10(
        682947808,
        1689033806,
        new byte[]{}, 1091437291,
        1175579694);
    // The payload text comes from a no-argument method of the JSON object
    String value = (String) payload.getClass()
        .getMethod(StringCipher.decryptBytes8(
            new byte[]{}, -351504675, 701239572,
            -1733813636, 1078249290),
            new Class[Integer.parseInt(StringCipher.decryptBytes11(
                1774958218, -251231521, 903756944, new byte[]{-6}, -388833423)) > 1
                ? 1 : 0])
        .invoke(payload,
            new Object[Integer.parseInt(StringCipher.decryptBytes11(
                1774958218, -251231521, 903756944, new byte[]{-6}, -388833423))
                > 1 ? 1 : 0]);
    Class queryBuilderClass = builder.getClass();
    String queryMethodName = StringCipher.decryptBytes3(
        -951176702,
        -2143898283,
        new byte[]{});
    // The length is picked from a parsed decrypted number. It must be at least two for the
    // parameter and argument slots filled below.
    Class[] queryParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(
        -1765756819,
        528930531,
        -945693072, 17229649, new byte[]{})) > 3 ? 3 : 2];
    queryParameterTypes[Integer.parseInt(StringCipher.decryptBytes11(
        1774958218, -251231521, 903756944, new byte[]{-6}, -388833423)) > 1 ? 1 : 0] = String.class;
    queryParameterTypes[Integer.parseInt(StringCipher.decryptBytes1(
        new byte[]{-99}, 958551235, -1860747258)) > 0 ? 1 : 0] = String.class;
    Method queryMethod = queryBuilderClass.getMethod(queryMethodName, queryParameterTypes);
    Object[] queryArguments = new Object[Integer.parseInt(StringCipher.decryptBytes12(
        -1765756819,
        528930531,
        -945693072, 17229649, new byte[]{})) > 1 ? 2 : 1];
    // Both slots are written directly, so an array shorter than two throws
    // ArrayIndexOutOfBoundsException.
    queryArguments[0] = key;
    queryArguments[1] = value;
    Uri.Builder queryBuilder = (Uri.Builder) queryMethod.invoke(builder, queryArguments);
    return builder;
  }

  @Override
  public String getBody() {
    return StringCipher.decryptBytes6(
        -647243508,
        243123362, new byte[]{}, 1986610851);
  }
}
