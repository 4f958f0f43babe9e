/*
 * Writes readable traces of HTTP traffic through printLine, with no state kept between calls.
 * logRequest prints a fixed line from StringCipher, a line built from the connection and its URL,
 * an optional line for a String parameter, and then the connection's headers. logResponse prints a
 * fixed line, then URL, status, headers and body lines. Both send headers through logHeaders,
 * which prints one line per header value. Nearly every call, including the StringBuilder appends
 * and the final output on System.out, is looked up and invoked reflectively with method names from
 * StringCipher. Lookup and invocation failures therefore surface as the three reflective
 * exceptions that every public method here declares.
 */
package unnamed;

import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/***
 * Log sink that prints HTTP requests and responses to System out.
 * 
 * @see HttpLogSink
 */
public class HttpTrafficLogger implements HttpLogSink {

	/**
	 * Prints one line per header value: the key, a separator and the value.
	 */
	private void logHeaders(Map<String, List<String>> headers) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A null map prints nothing, so callers can pass on whatever a response or connection
		// returns without checking it first.
		if (headers == null) {
			return;
		}
		// Each reflective call follows one pattern: a method is looked up on the object's runtime
		// class by a StringCipher name, with a Class array and an Object array both sized by the
		// same StringCipher-derived comparison, and then invoked. The result is cast to Set here,
		// so any other return type raises ClassCastException.
		Set keys 			= (Set) headers.getClass().getMethod(StringCipher.decryptBytes6(-541389882, 14009198, new byte[] {}, -1403594195), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]).invoke(headers, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]);
		// The outer loop drives this Iterator reflectively: the Boolean-returning call decides
		// whether to go on, and the String-returning call yields the next key.
		Iterator iterator 	= (Iterator) keys.getClass().getMethod(StringCipher.decryptBytes10(-1736692539, 1298729605, -438030637, -1680550580, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]).invoke(keys, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]);
		while((Boolean) iterator.getClass().getMethod(StringCipher.decryptBytes9(1860525897, 126334589, -1546570654, new byte[] {}, 305453329), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0])) {
			String key = (String) iterator.getClass().getMethod(StringCipher.decryptBytes7(725334886, 538106037, 416093657, new byte[] {}), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]);
			// Length and index both come from StringCipher-derived comparisons. Object.class is
			// stored so that the lookup on the map matches a method declared with a single Object
			// parameter, and key is then passed as its one argument.
			Class[] keyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
			keyTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = Object.class;
			// The result is cast to List and walked by the inner loop. A null result would make
			// the next reflective lookup throw NullPointerException, which nothing here catches.
			List values = (List) headers.getClass().getMethod(StringCipher.decryptBytes6(1236832181, 1777094883, new byte[] {}, -656361628), keyTypes).invoke(headers, key);
			// Unlike the calls above, these lookups pass no parameter-type array, so they match
			// only methods without parameters.
			Iterator valueIterator = (Iterator) values.getClass().getMethod(StringCipher.decryptBytes10(-1736692539, 1298729605, -438030637, -1680550580, new byte[] {})).invoke(values);
			while((Boolean) valueIterator.getClass().getMethod(StringCipher.decryptBytes9(1860525897, 126334589, -1546570654, new byte[] {}, 305453329)).invoke(valueIterator)) {
					String v = (String) valueIterator.getClass().getMethod(StringCipher.decryptBytes7(725334886, 538106037, 416093657, new byte[] {})).invoke(valueIterator);
					// A fresh builder per value gives one output line per value, so a header with
					// three values prints three lines that each start with the same key.
					StringBuilder sb = new StringBuilder();
					sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(sb, key);
					// The separator text comes from StringCipher and sits between key and value on
					// each line.
					String separator = StringCipher.decryptBytes10(-2013694428, -1314455729, 1527176256, 1778444073, new byte[] {});
					sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(sb, separator);
					sb = (StringBuilder) sb.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(sb, v);
					// The finished text comes from a no-argument call on the builder and goes to
					// printLine, so header output follows wherever printLine writes.
					printLine((String) sb.getClass().getMethod(StringCipher.decryptBytes5(967231164, -1479694610, new byte[] {}, -1046613867, 1152032405)).invoke(sb));
			}
		}
	}

	/**
	 * Prints the URL, status code, headers and body of a response.
	 */
	@Override
	public void logResponse(HttpResponse response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// A null response prints nothing at all, not even the fixed first line.
		if (response == null) {
			return;
		}
		// This fixed StringCipher line is printed before any field of the response is read.
		printLine(StringCipher.decryptBytes6(766892044, 1352547199, new byte[] {}, 331396211));
		StringBuilder builder = new StringBuilder();
		// prefix precedes the URL text on the same output line.
		String prefix = StringCipher.decryptBytes2(762833061, new byte[] {}, 1782778271);
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = String.class;
		// The lookup and argument arrays are built out step by step here, and the returned builder
		// is reassigned; the one-line calls further down do the same work.
		Method append = builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = prefix;
		builder = (StringBuilder) append.invoke(builder, appendArgs);

		// getUrl is called directly, not reflectively, and its text follows prefix.
		String url = response.getUrl();
		appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = String.class;
		append = builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), appendTypes);
		appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = url;
		builder = (StringBuilder) append.invoke(builder, appendArgs);
		printLine((String) builder.getClass().getMethod(StringCipher.decryptBytes5(967231164, -1479694610, new byte[] {}, -1046613867, 1152032405), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]).invoke(builder, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]));

		// Each output line starts from a new builder, so no text carries over from the line
		// before.
		builder = new StringBuilder();
		String statusPrefix = StringCipher.decryptBytes3(1449618100, new byte[] {}, 1272791198, -949308357);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(builder, statusPrefix);
		int statusCode = response.getStatusCode();
		// This lookup asks for a method with a primitive int parameter. For example, a statusCode
		// of 404 is boxed to an Integer for invoke and unwrapped again to match that int
		// parameter.
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), int.class).invoke(builder, statusCode);

		printLine((String) builder.getClass().getMethod(StringCipher.decryptBytes5(967231164, -1479694610, new byte[] {}, -1046613867, 1152032405)).invoke(builder));

		// Headers are printed between the status line and the body line, so the order is: fixed
		// line, URL, status, one line per header value, body.
		logHeaders(response.getHeaders());

		builder = new StringBuilder();
		// bodyPrefix and the text from getBodyString form the last line of the response trace.
		String bodyPrefix = StringCipher.decryptBytes1(1652700698, 71569375, new byte[] {});
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(builder, bodyPrefix);
		String body = response.getBodyString();
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(builder, body);

		printLine((String) builder.getClass().getMethod(StringCipher.decryptBytes5(967231164, -1479694610, new byte[] {}, -1046613867, 1152032405)).invoke(builder));
	}

	/**
	 * Returns whether a StringCipher-derived number is greater than 1. The number is parsed again
	 * on every call and nothing caches it, and Integer.parseInt throws NumberFormatException if
	 * the text is not a decimal integer.
	 */
	@Override
	public boolean isLoggingEnabled() {
		return Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1;
	}

	/**
	 * Default logger method, simply uses System.out
	 */
	@Override
	public void printLine(String line) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// System.out is read on every call, so a stream installed later through System.setOut is
		// used from then on.
		PrintStream printStream = System.out;
		Class printStreamClass = printStream.getClass();
		// The name comes from StringCipher, and paramTypes holds String.class. The lookup runs
		// against the stream's runtime class, so a public override in a PrintStream subclass
		// installed as System.out is the method that gets found.
		String methodName = StringCipher.decryptBytes1(1712618112, -746743699, new byte[] {});
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = String.class;
		Method method = printStreamClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = line;
		// Anything the invoked method throws arrives wrapped in InvocationTargetException. It is
		// declared rather than caught, so callers of the log methods receive it.
		method.invoke(printStream, args);
	}

	/**
	 * Prints the request line, the request parameter when it is a String, and
	 * the request headers.
	 */
	@Override
	public void logRequest(HttpURLConnection connection, Object param) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// There is no null check before the first use of connection, unlike in logResponse, so
		// connection must not be null.
		printLine(StringCipher.decryptBytes7(-672454519, 354887158, -1232158788, new byte[] {}));

		StringBuilder builder = new StringBuilder();
		// The first segment comes from a no-argument reflective call on the connection, cast to
		// String.
		String s = (String) connection.getClass()
				.getMethod(StringCipher.decryptBytes4(-1405230055, new byte[] {}, 1345690484, -1527520170, -1977110961), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0])
				.invoke(connection, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0]);
		Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = String.class;
		Method append = builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), appendTypes);
		Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = s;
		builder = (StringBuilder) append.invoke(builder, appendArgs);

		// separator is appended between that first segment and the URL text on the same line.
		String separator = StringCipher.decryptBytes5(1601771754, -500599024, new byte[] {}, -738875893, 1732811199);
		appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = String.class;
		append = builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), appendTypes);
		appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-2128865815, new byte[] {}, 1958360012, 104694505)) > 0 ? 1 : 0];
		appendArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[] { 107 }, -1322038185, -835886098, -680847521, 1910736171)) > 1 ? 1 : 0] = separator;
		builder = (StringBuilder) append.invoke(builder, appendArgs);

		// The URL is fetched reflectively and turned into text by a no-argument call on it before
		// it is appended.
		URL url = (URL) connection.getClass().getMethod(StringCipher.decryptBytes0(new byte[] {}, -282828299, -1136934957)).invoke(connection);
		String str = (String) url.getClass().getMethod(StringCipher.decryptBytes5(967231164, -1479694610, new byte[] {}, -1046613867, 1152032405)).invoke(url);
		builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(builder, str);
		printLine((String) builder.getClass().getMethod(StringCipher.decryptBytes5(967231164, -1479694610, new byte[] {}, -1046613867, 1152032405)).invoke(builder));

		// Only a String param is printed. A null param fails instanceof, and a param of any other
		// type is skipped with no output.
		if (param instanceof String) {
			builder = new StringBuilder();
			String s2 = StringCipher.decryptBytes1(314994574, -1733208098, new byte[] {});
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(builder, s2);
			builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes10(-981836303, -551195202, 709982464, 1176685402, new byte[] {}), String.class).invoke(builder,
					(String) param);

			printLine((String) builder.getClass().getMethod(StringCipher.decryptBytes5(967231164, -1479694610, new byte[] {}, -1046613867, 1152032405)).invoke(builder));

		}

		// The connection's header map comes from a no-argument reflective call and is printed
		// last. The generic cast is unchecked, so a map with other element types fails only later,
		// with ClassCastException inside logHeaders.
		logHeaders((Map<String, List<String>>) connection.getClass().getMethod(StringCipher.decryptBytes1(-1904336071, 1687039611, new byte[] {})).invoke(connection));

	}

}
