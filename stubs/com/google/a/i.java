// Stand-in for protobuf's ExtensionRegistryLite under its obfuscated name: b() is the empty registry.
package com.google.a;

public class i {
    private static final i EMPTY = new i();

    public static i b() {
        return EMPTY;
    }
}
