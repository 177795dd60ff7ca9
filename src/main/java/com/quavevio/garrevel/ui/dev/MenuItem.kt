/*
 * One developer menu row, equal to any other with the same title.
 */
package com.quavevio.garrevel.ui.dev

data class MenuItem(val title: String)
