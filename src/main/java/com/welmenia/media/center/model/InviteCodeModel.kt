package com.welmenia.media.center.model

/**
 * The invitation posters and the user's own invitation code.
 */
data class InviteCodeModel(val urls: List<String>, val inviteCode: String)
