package ad

/** The created order to its unified order (WeChat), as ae.j_2 for the other-version member page. */
typealias e_2 = ae.j_2
