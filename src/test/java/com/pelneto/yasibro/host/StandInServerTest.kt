package com.pelneto.yasibro.host

import apiserver.ApiServer
import org.junit.AfterClass
import org.junit.BeforeClass

/** Base of the tests that run the app on the API server stand-in (stubs/apiserver), as the README's start does. */
abstract class StandInServerTest {
    companion object {
        // Robolectric runs @BeforeClass before it makes the test's application: the server answers from the app's first request.
        @BeforeClass
        @JvmStatic
        fun startServer() = ApiServer.start()

        // The job tests' FakeServer takes the same port.
        @AfterClass
        @JvmStatic
        fun stopServer() = ApiServer.stop()
    }
}
