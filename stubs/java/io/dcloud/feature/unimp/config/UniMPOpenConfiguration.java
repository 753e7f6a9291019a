// Stand-in for DCloud uni-MP's open settings: start page and extra data for the mini program.
package io.dcloud.feature.unimp.config;

import java.util.HashMap;

public class UniMPOpenConfiguration {
    public String path;
    public HashMap<String, Object> extraData = new HashMap<>();
}
