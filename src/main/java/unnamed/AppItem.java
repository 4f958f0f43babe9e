/*
 * Holds one app entry's icon, labels, package name, version, author, description and link as
 * mutable fields with plain getters and setters, and no field is checked or defaulted.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class AppItem {
    private Drawable icon; // 图标
    private String title; // 标题
    private String subtitle; // 一级描述
    private String packageName; //包名
    private String version;//版本号
    /**
     * author, description and url have no inline note like the fields above; like them, each stays
     * null until its setter runs, so readers must allow for null.
     */
    private String author;
    private String description;
    private String url;

    /**
     * The Drawable is returned as stored, so the caller and this item hold the same object.
     */
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
