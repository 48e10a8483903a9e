/*
 * Holder for one scenic spot, where url is the only field read back. PanoramaListActivity fills
 * just title and url, so openType and tags stay null there.
 */
package com.dravano.net.net.common.vo;

import com.dravano.net.net.common.dto.OpenTypeEnum;

public class ScenicSpotVO {
    private String title;
    private String url;
    private OpenTypeEnum openType;
    private String tags;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOpenType(OpenTypeEnum openType) {
        this.openType = openType;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
