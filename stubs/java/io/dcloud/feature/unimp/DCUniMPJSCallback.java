// Stand-in for DCloud uni-MP's answer to a mini program event: keeps the data the app answers with.
package io.dcloud.feature.unimp;

public class DCUniMPJSCallback {
    private Object answer;

    public void invoke(Object data) {
        answer = data;
    }

    public Object getAnswer() {
        return answer;
    }
}
