// Stand-in for the KJSC kit's log level.
package com.kjsc.collection.kjscUtil;

public class KJSCLog {
    private static int level;

    public static void setLevel(int logLevel) {
        level = logLevel;
    }
}
