/*
 * Holds app-wide static switches and defaults for WebView behaviour and file picking;
 * WebViewChromeClient copies several of them when its class loads.
 */
package com.torritra.helper;

public class AppConfig
{
    public static boolean fileChooserEnabled = true, captureEnabled = true, openableDisabled = false, allowMultiple = true, offlineCacheEnabled = false, javaScriptEnabled = true, wideViewportEnabled = true;
    public static String offlineUrl = "file:///android_asset/offline.html", defaultMimeType = "*/*";

    static {
        String offlineUrlShare = offlineUrl + "?share=";
    }
}
