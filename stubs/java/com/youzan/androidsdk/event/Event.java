// Stand-in for a Youzan shop page event: the name the page's bridge calls it by.
package com.youzan.androidsdk.event;

public interface Event {
    String subscribe();
}
