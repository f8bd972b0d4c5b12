// Stand-in for protobuf's UninitializedMessageException under its obfuscated name; hands on to the served one.
package com.google.a;

import com.google.protobuf.UninitializedMessageException;

import java.util.Collections;

public class w extends UninitializedMessageException {
    public w(p message) {
        super(Collections.<String>emptyList());
    }

    /** As an InvalidProtocolBufferException. */
    public m a() {
        return new m(asInvalidProtocolBufferException().getMessage());
    }
}
