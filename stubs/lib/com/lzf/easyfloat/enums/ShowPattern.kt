// Replacement for EasyFloat's ShowPattern (com.lzf.easyfloat.enums): when a float is shown.
// ALL_TIME: in front and in background alike, which a system overlay is.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    ALL_TIME
}
