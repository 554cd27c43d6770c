package evdevel

/**
 * 口语模考：问题展示与作答阶段
 */
enum class DallaRexStage {
    /** 播放题目音频 */
    audioQuestionPlay,

    /** 根据音频问题录音 */
    audioQuestionRecord,

    /** Part2 题卡展示 */
    part2QuestionCard,

    /** Part2 题卡录音 */
    part2QuestionCardRecord,

    /** 完成 */
    finish,
}
