/*
 * Mutable event holder. Every field starts null and is set one at a time through setters, with
 * nothing required or checked.
 */
package com.ralvodor.android.kehu.model;

/**
 * Event posted on RxBus: target names the event, key/value carry text, objectValue any payload.
 */
public class RxPostBean {
    private String target;
    private String key;
    private String value;
    /**
     * Untyped payload, so a receiver has to check and cast it to whatever type the sender stored.
     */
    private Object objectValue;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Object getObjectValue() {
        return objectValue;
    }

    public void setObjectValue(Object objectValue) {
        this.objectValue = objectValue;
    }
}
