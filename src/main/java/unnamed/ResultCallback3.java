/*
 * Serializable callback that reports either a success flag with text, or a JSON array with text.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONArray;

public interface ResultCallback3 extends Serializable {
    void onResult(boolean isSuccess, String result);

    void onListResult(JSONArray listResult, String result);
}
