/*
 * An exception type with no message or cause; only its class identifies it.
 */
package com.quavevio.garrevel.constant

class NoValueException : Exception()
