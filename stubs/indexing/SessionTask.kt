// Stand-in for a Facebook session task.
package indexing

interface SessionTask {
    fun execute()
}
