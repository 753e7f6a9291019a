/*
 * Looks through the last known fixes of the enabled providers, keeps the newest, and answers its
 * latitude and longitude. With no fix it answers `ERROR_FAIL`.
 */
package com.welmenia.media.tbs.jsapi;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.tbs.JsApi;
import com.welmenia.media.tbs.JsBridgeConfig;
import com.welmenia.media.tbs.JsCallParam;
import com.welmenia.media.tbs.utils.Utils;

public class getLocation extends JsApi {

    public getLocation() {
        super();
    }

    @Override
    public String method() {
        return getLocation.class.getSimpleName();
    }

    /**
     * Answers the newest last known location of the enabled providers; ERROR_FAIL when there is
     * none or location permission is not granted.
     */
    @Override
    public void handle(DWebView webView, JsCallParam param) {
        LocationManager manager = (LocationManager) webView.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Stays null until a provider returns a fix.
        Location best = null;
        try {
            // `true` limits the list to providers that are enabled.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Picks by fix time: gps at time 100 and network at time 200 gives the network
                // fix.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Only the message is set here. If an earlier provider already gave a fix, that fix is
            // still answered, with this message attached.
            param.mCallback.errMsg = "tmdbridge:location permission denied";
        }
        if (best == null) {
            param.mCallback.ret = JsBridgeConfig.ERROR_FAIL;
            param.mCallback.callback(webView, null);
            return;
        }
        InnerResult result = new InnerResult();
        result.latitude = best.getLatitude();
        result.longitude = best.getLongitude();
        param.mCallback.callback(webView, Utils.toJson(result));
    }

    /**
     * The coordinates in degrees, as `Location` gives them.
     */
    protected static class InnerResult {
        public double latitude;
        public double longitude;
    }
}
