// Stand-in for Audience Network's AdError (an ad service, not rebuilt); the stand-ins never fail.
package com.facebook.ads;

public class AdError {
}
