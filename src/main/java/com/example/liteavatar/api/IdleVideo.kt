package com.example.liteavatar.api

import android.net.Uri

/**
 * 待机/视频模式空闲视频
 *
 * @property uri 视频文件的URI
 * @property boxes 用于视频渲染的面部边界框
 * @property keyframes 关键帧时间戳列表
 */
data class IdleVideo(
    val uri: Uri,
    val boxes: List<FaceBoundingBox>,
    val keyframes: List<Long>
)
