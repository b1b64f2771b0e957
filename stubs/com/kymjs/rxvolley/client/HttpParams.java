// Small replacement for the outside library com.kymjs.rxvolley, written for this build.
package com.kymjs.rxvolley.client;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Form parameters of one request: text fields and files, kept in insertion order. */
public class HttpParams {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Map.Entry<String, File>> files = new ArrayList<>();

    /** Puts an int field. */
    public void put(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    /** Puts a text field; null is sent as "". */
    public void put(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    /** Puts a file field (sent as a multipart part). */
    public void put(String key, File file) {
        if (file != null) {
            files.add(new AbstractMap.SimpleImmutableEntry<>(key, file));
        }
    }

    /** The text fields url-encoded as a form body: k1=v1&k2=v2. */
    public StringBuilder getUrlParams() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public List<Map.Entry<String, File>> getFiles() {
        return files;
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
