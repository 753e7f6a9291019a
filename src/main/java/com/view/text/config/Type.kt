package com.view.text.config

/**
 * What a tag shows: text, an image, or both.
 */
enum class Type {
    TEXT,
    TEXT_IMAGE,
    IMAGE
}
