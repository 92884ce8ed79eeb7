// Stand-in for media3's BasePlayer: a player answers isCommandAvailable from its available commands.
package player

open class AbstractPlayer {
    val availableCommands = HashSet<Int>()

    open fun isCommandAvailable(command: Int): Boolean = command in availableCommands
}
