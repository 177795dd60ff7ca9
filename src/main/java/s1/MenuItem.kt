package s1

data class MenuItem(val title: String)
