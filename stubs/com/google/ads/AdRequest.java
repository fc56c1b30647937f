// Stand-in for the ad SDK's request: it carries nothing, as the app sets no targeting.
package com.google.ads;

public class AdRequest {
}
