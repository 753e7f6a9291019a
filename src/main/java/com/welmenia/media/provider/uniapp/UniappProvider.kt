/*
 * Declares one route path constant under uniapp, with no navigation helper.
 */
package com.welmenia.media.provider.uniapp

const val ROUTER_UNIAPP_SHARE = "/uniapp/share"
