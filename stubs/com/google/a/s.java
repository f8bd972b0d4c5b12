// Stand-in for protobuf's Parser under its obfuscated name: b(input, registry) parses partially, c(bytes, registry) fully.
package com.google.a;

public interface s {
    Object b(f input, i extensionRegistry) throws m;

    Object c(e input, i extensionRegistry) throws m;
}
