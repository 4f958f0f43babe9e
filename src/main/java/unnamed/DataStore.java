/*
 * Declares a store that is read by key as a string or a date, filled from a Bundle or a string
 * list, and cleared.
 */
package unnamed;

import android.os.Bundle;

import java.util.Date;
import java.util.List;

public interface DataStore {

    public String getStringValue(String key);

    public Date getDateValue(String key);

    public void storeBundle(Bundle savedInstanceState);

    public void storeList(List<String> values);

    public void clear();
}
