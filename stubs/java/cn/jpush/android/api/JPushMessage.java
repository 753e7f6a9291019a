// Stand-in for JPush's tag/alias operation result.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Public fields here; JPush's class is read through getters such as getTags and getErrorCode.
 */
public class JPushMessage {
    public int sequence;
    public int errorCode;
    public String alias;
    public Set<String> tags;

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias + ", tags=" + tags + "}";
    }
}
