/*
 * A Setting subclass carrying a title, a url and a page count through plain getters and setters,
 * plus a read-only tag.
 */
package unnamed;

public class PageItem  extends Setting{
    /**
     * Set from PageItem.class, so subclasses still report PageItem.
     */
    private final String tag = PageItem.class.getSimpleName();
    private String title;
    private String url;
    /**
     * Starts at 0, and title and url start at null, until the setters run.
     */
    private int pageCount;

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
