package unnamed;

import java.util.ArrayList;

/**
 * The OTA item list that ResponseParser2 reads from a server reply: the common header fields of
 * {@link DumpableBean}, the fields below, and one {@link ReportEntry} per item.
 */
public class ItemReport extends DumpableBean {
    private String indicator;
    private String userAgent;
    private String packageName;
    private String deviceId;
    private int status;
    private final ArrayList<ReportEntry> items = new ArrayList<ReportEntry>();

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /** The number of items the reply announces. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void addItem(ReportEntry item) {
        items.add(item);
    }

    public ArrayList<ReportEntry> getItems() {
        return items;
    }
}
