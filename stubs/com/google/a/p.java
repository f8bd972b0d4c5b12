// Stand-in for protobuf's MessageLite under its obfuscated name: o() tells whether it is initialized.
package com.google.a;

public interface p {
    boolean o();
}
