package com.jalvilia.uedata.tools.zxing.android;

/**
 * Where an incoming intent came from.
 */
public enum IntentSource {
  NATIVE_APP_INTENT,

  PRODUCT_SEARCH_LINK,

  ZXING_LINK,

  NONE;
}
