// Stand-in for the share service's web page media: url, title, description and thumbnail.
package com.umeng.socialize.media;

public class o {
    public final String url;
    public String title;
    public String description;
    public l thumb;

    public o(String url) {
        this.url = url;
    }

    public void a(String title) {
        this.title = title;
    }

    public void b(String description) {
        this.description = description;
    }

    public void a(l thumb) {
        this.thumb = thumb;
    }
}
