// Stand-in for protobuf's AbstractMessageLite under its obfuscated name: j() makes the missing-fields exception.
package com.google.a;

public abstract class a_2 implements p {
    public w j() {
        return new w(this);
    }
}
