package player

/** Base of the app's players: answers which commands are available. */
open class AbstractPlayer {
    val availableCommands = HashSet<Int>()

    open fun isCommandAvailable(command: Int): Boolean = command in availableCommands
}
