// Stand-in: Baidu map SDK.
package com.baidu.mapapi.map;

public interface MapStatusUpdate {
    MapStatus apply(MapStatus current, int width, int height);
}
