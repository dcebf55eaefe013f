package unnamed

/** The camera photo's copier that ChangeProfileImageActivity starts is RunnableDispatcher's kind 1. */
typealias ProfileImageCopier = RunnableDispatcher
