package com.pelneto.yasibro.jobs.me

import com.pelneto.yasibro.host.JobTest

/** The job tests of the me area. */
abstract class MeJobTest : JobTest()
