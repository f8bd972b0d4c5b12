// Stand-in for protobuf's CodedInputStream under its obfuscated name; hands on to the served CodedInputStream.
package com.google.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;


public class f {
    public final CodedInputStream input;

    f(CodedInputStream input) {
        this.input = input;
    }

    /** Checks that the last tag read was this one. */
    public void a(int value) throws m {
        try {
            input.checkLastTagWas(value);
        } catch (InvalidProtocolBufferException e) {
            throw new m(e.getMessage());
        }
    }
}
