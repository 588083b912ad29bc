// Stand-in for OkGo 2.x, written for this app. Holds string and file parameters in insertion
// order; a key may carry several values.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {

    /** String parameters: query fields for GET, form fields for POST. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** File parameters, only sent by POST requests (as multipart parts). */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** Sets key to value, replacing earlier values. A null key or value is ignored. */
    public void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    /** Sets key to file, replacing earlier files. A null key or file is ignored. */
    public void put(String key, File file) {
        if (key == null || file == null) {
            return;
        }
        List<File> files = new ArrayList<>();
        files.add(file);
        fileParamsMap.put(key, files);
    }

    /** Adds every non-null file under key, after any files already there. */
    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null) {
            return;
        }
        List<File> existing = fileParamsMap.get(key);
        if (existing == null) {
            existing = new ArrayList<>();
            fileParamsMap.put(key, existing);
        }
        for (File file : files) {
            if (file != null) {
                existing.add(file);
            }
        }
    }

    /** Copies all entries of other into this holder; its keys replace the same keys here. */
    public void put(HttpParams other) {
        if (other == null) {
            return;
        }
        for (Map.Entry<String, List<String>> e : other.urlParamsMap.entrySet()) {
            urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<File>> e : other.fileParamsMap.entrySet()) {
            fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }
}
