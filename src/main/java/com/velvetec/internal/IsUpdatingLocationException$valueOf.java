/*
 * Holds two public string fields; the byte constructor ignores its argument and just runs the
 * private no-argument constructor.
 */
package com.velvetec.internal;

public final class IsUpdatingLocationException$valueOf {
    public String getCode;
    public String valueOf;

    private IsUpdatingLocationException$valueOf() {
    }

    public IsUpdatingLocationException$valueOf(byte b) {
        this();
    }
}
