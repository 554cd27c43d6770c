/*
 * Gives MessageBuilder and RouteLauncher further names. Each typealias resolves to the same
 * object, so a call through any of them runs the very member defined there, and no alias adds
 * state or behaviour.
 */
package unnamed

// Other names the Kotlin callers use for MessageBuilder's helpers.
typealias RxOutlines = MessageBuilder
typealias RxCompose = MessageBuilder
typealias RxTransforms = MessageBuilder
typealias RxHelper = MessageBuilder
typealias UnpackTransform = MessageBuilder
typealias ResponseUnpacker = MessageBuilder
typealias RequestOutlines = MessageBuilder
typealias ApiTransformer = MessageBuilder
typealias ApiTransforms = MessageBuilder
typealias ApiObservables = MessageBuilder
typealias SharedCalls = MessageBuilder
typealias CallHelpers = MessageBuilder
typealias TrackUtils = MessageBuilder
typealias TextHelper = MessageBuilder
typealias Outlines = MessageBuilder
typealias ScreenPreviewTask = MessageBuilder
typealias RxTransformers = MessageBuilder
typealias ResponseTransforms = MessageBuilder
typealias RxUtils = MessageBuilder
typealias RequestTransforms = MessageBuilder

// Other names the Kotlin callers use for RouteLauncher.
typealias RouteOutlines = RouteLauncher
/**
 * WebPageRouter and WebRouter expose all of RouteLauncher, including openDetail, not only its
 * web-page helper.
 */
typealias WebPageRouter = RouteLauncher
typealias WebRouter = RouteLauncher
typealias PageLauncher = RouteLauncher
typealias RouteHelper = RouteLauncher
