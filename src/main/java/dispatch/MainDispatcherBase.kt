package dispatch

import kotlinx.coroutines.MainCoroutineDispatcher

// Common base of the Handler-backed main dispatchers
sealed class MainDispatcherBase : MainCoroutineDispatcher()
