package unnamed

import kotlin.coroutines.Continuation

// Pairs a frame callback with the continuation waiting for its result.

class FrameWaiter<T>(
    val onFrame: (Long) -> T,
    val continuation: Continuation<T>,
)
