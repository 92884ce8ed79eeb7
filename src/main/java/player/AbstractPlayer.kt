package player

open class AbstractPlayer {
    val availableCommands = HashSet<Int>()

    open fun isCommandAvailable(command: Int): Boolean = command in availableCommands
}
