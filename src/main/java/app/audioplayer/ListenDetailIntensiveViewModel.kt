package app.audioplayer

/** The intensive-listening state object under the name its screens use. */
typealias ListenDetailIntensiveViewModel = ListenDetailIntensiveActivityModel
