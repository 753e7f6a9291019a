package com.welmenia.media.chucker;

public final class R {
  private R() {
  }
}
