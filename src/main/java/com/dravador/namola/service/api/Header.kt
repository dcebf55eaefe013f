/*
 * Mutable name and value pair, both non-null strings set by the constructor.
 */
package com.dravador.namola.service.api

class Header {
    var name: String
    var value: String

    constructor(name: String, value: String) {
        this.name = name
        this.value = value
    }

}
