package com.branelor;

import java.util.Map;

/**
 * A page of the app: its type and its properties.
 */
public class PageDescriptor {

    private final String type;

    /**
     * The map is kept as passed, not copied, so a caller's later changes show through
     * getProperties.
     */
    private final Map<String, Object> properties;

    public PageDescriptor(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
