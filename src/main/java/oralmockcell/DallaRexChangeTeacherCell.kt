package oralmockcell

/** The mock-exam teacher cell under the name the dispatchers import. */
typealias DallaRexChangeTeacherCell = app.oral.cell.DallaRexTeacherCell
