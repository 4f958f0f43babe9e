/*
 * Two-way conversion: write turns an F into a T, and read takes an F from a JSONArray by index.
 * Failures surface as Config.ConfigException.
 */
package unnamed;

import org.json.JSONArray;

public interface JsonConverter<F, T> {
    T write(F t) throws Config.ConfigException;

    F read(JSONArray arr, int index) throws Config.ConfigException;
}
