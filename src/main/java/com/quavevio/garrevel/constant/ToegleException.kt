/*
 * An exception with no message or cause, told apart by type alone.
 */
package com.quavevio.garrevel.constant

class ToegleException : Exception()
