package action

class ClickAction(val kind: Int, val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as () -> Any?)()
    }
}
