package com.pelneto.yasibro.push

import com.igexin.sdk.PushService

/**
 * 可在此自定义服务
 */
class AppPushService : PushService()
