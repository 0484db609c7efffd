package com.zallavel.lib_commons;

/**
 * The ad platforms PlatformManager can load an adapter for.
 */
public enum Platform {
    /**
     * _233 and _4399 start with an underscore because a Java name cannot start with a digit.
     */
    _233, _4399, OPPO, XIAOMI, VIVO, GOOGLE, BYTEDANCE, OHAYOO
}
