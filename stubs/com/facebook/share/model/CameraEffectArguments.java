// Stand-in for Facebook's CameraEffectArguments: a map of string or string-array arguments.
package com.facebook.share.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CameraEffectArguments {
    private final Map<String, Object> params;

    public CameraEffectArguments(Map<String, Object> params) {
        this.params = new LinkedHashMap<>(params);
    }

    public Set<String> keySet() {
        return params.keySet();
    }

    public Object get(String key) {
        return params.get(key);
    }
}
