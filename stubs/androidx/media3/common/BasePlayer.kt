// Stand-in for media3's BasePlayer: a player answers isCommandAvailable from its available commands.
package androidx.media3.common

open class BasePlayer {
    val availableCommands = HashSet<Int>()

    open fun isCommandAvailable(command: Int): Boolean = command in availableCommands
}
