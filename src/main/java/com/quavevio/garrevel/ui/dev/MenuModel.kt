/*
 * items builds one MenuItem per Key, in declaration order, titled by its label.
 */
package com.quavevio.garrevel.ui.dev

/**
 * The developer menu's entries.
 */
class MenuModel {

    enum class Key(private val title: String) {
        ViewName("Viewer"),
        SendPush("Send push to self");

        fun label() = title
    }

    fun items() = Key.values().map { MenuItem(it.label()) }
}
