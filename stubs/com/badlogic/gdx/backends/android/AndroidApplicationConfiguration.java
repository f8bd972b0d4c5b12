// Stand-in for libGDX's AndroidApplicationConfiguration: the defaults, nothing to set.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
