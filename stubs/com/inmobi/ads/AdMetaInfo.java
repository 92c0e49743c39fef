// Stand-in for an InMobi SDK class (ad meta info), named by the app's merged lambdas; only the members they call.
package com.inmobi.ads;

/** Ad meta info. */
public class AdMetaInfo {
}
