/*
 * Features whose flag CacheUtils reads under feature_ plus the name, such as feature_MAP_VR.
 */
package com.dravano.net.net.constants;

public enum FeatureEnum {
    MAP_VR
}
