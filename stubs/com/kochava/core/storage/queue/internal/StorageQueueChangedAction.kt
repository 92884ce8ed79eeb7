// Stand-in for Kochava's StorageQueueChangedAction.
package com.kochava.core.storage.queue.internal

enum class StorageQueueChangedAction { Add, Remove, RemoveAll, Update }
