package base

/** Tutorial screen set-up: its layout and the back icon of its header. */
class TutorialConfig private constructor(val layout: Int, val backIcon: Int) {
    class Builder {
        /**
         * Fields left unset stay 0, and build passes them on without a check.
         */
        private var layout = 0
        private var backIcon = 0

        fun layout(layout: Int) = apply { this.layout = layout }
        fun backIcon(backIcon: Int) = apply { this.backIcon = backIcon }
        fun build() = TutorialConfig(layout, backIcon)
    }
}
