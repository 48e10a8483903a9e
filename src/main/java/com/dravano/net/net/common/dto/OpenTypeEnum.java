/*
 * Two ways a scenic spot can be opened, kept in ScenicSpotVO.
 */
package com.dravano.net.net.common.dto;

public enum OpenTypeEnum {
    BAIDU, URL
}
