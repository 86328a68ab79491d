// Stand-in for the HTTP helper library's form-POST builder: url, parameters and tag, then a()
// builds the call.
package com.d.a.a.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class g {
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public g a(String url) {
        this.url = url;
        return this;
    }

    public g a(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    /** The tag names the request; nothing here reads it. */
    public g a(Object tag) {
        return this;
    }

    public c.k a() {
        return new c.k(url, params);
    }
}
