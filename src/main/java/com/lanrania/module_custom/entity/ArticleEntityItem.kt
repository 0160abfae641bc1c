package com.lanrania.module_custom.entity

/**
 * An article: its title and the page that shows it.
 */
data class ArticleEntityItem(
    val title: String,
    val url: String
)
