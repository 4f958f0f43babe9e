/*
 * Read-only contract for popup content: title, body, headers, form fields, a list of request
 * bodies and a base URL.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface PopupDataSource {
    String getTitle();
    String getBody();
    Map<String, String> getHeaders();
    Map<String, String> getFormFields();
    List<AbstractRequestBody> getItems();
    String getBaseUrl();
}
