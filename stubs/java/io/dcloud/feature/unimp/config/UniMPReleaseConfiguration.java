// Stand-in for DCloud uni-MP's release settings: the downloaded wgt package to unpack.
package io.dcloud.feature.unimp.config;

public class UniMPReleaseConfiguration {
    public String wgtPath;
}
