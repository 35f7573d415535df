// Stand-in for AnyThink's NativeAd (com.anythink.nativead.api): a loaded native ad. The stand-in
// has no fill, so no instance is ever made.
package com.anythink.nativead.api;

public final class NativeAd {
    private NativeAd() {
    }
}
