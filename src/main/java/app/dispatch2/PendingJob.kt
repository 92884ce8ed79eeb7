package app.dispatch2

interface PendingJob {
    fun execute()
}
