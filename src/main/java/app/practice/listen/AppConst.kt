package app.practice.listen

/** Constants of the listening practice (ListenPaperViewModel). */
object AppConst {
    /** Playback speed a section starts with: set for paper types 2 and 3 respectively. */
    enum class SpeedType {
        speedL1,
        speedR1
    }
}
