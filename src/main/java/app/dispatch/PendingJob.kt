package app.dispatch

interface PendingJob {
    fun execute()
}
