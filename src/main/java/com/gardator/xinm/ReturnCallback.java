package com.gardator.xinm;

/**
 * The callback a channel's getMessage is handed; no channel here answers it.
 */
public interface ReturnCallback {
}
