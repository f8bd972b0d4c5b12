// Stand-in for protobuf's InvalidProtocolBufferException under its obfuscated name; extends the served one.
package com.google.a;

import com.google.protobuf.InvalidProtocolBufferException;

public class m extends InvalidProtocolBufferException {
    private p unfinishedMessage;

    public m(String description) {
        super(description);
    }

    /** Keeps the message parsed so far. */
    public m a(p message) {
        unfinishedMessage = message;
        return this;
    }
}
