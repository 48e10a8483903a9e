// Stand-in: Baidu panorama view.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PanoramaView extends TextView {
    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanorama(double longitude, double latitude) {
        // Only shows text; Baidu's view loads panorama imagery.
        setText(String.format("全景 %.6f, %.6f", latitude, longitude));
    }
}
