package app.lesson.live

/** The recommended live lesson state under the name the lesson tab screens use. */
typealias LessonRecommendManager = LessonRecommendState
