// Stand-in for protobuf's ByteString under its obfuscated name; hands on to the served ByteString.
package com.google.a;

import com.google.protobuf.ByteString;

public class e {
    private final ByteString bytes;

    public e(byte[] bytes) {
        this.bytes = ByteString.copyFrom(bytes);
    }

    /** A coded input over these bytes. */
    public f c() {
        return new f(bytes.newCodedInput());
    }
}
