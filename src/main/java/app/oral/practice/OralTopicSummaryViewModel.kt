package app.oral.practice

/** The Part 2/3 topic cell (DraleTiaVipPart23Cell) holds the same topic data as the Part 1 cell. */
typealias OralTopicSummaryViewModel = OralTopicDetailViewModel
