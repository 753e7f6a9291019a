// Replacement for drake Net's HTTP methods.
package com.drake.net.request

enum class Method {
    GET, HEAD, OPTIONS, TRACE, DELETE, POST, PUT, PATCH
}
