package com.view.text.config

/**
 * Side of the text the image of a tag stands on.
 */
enum class Orientation {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
