/*
 * Groups integer values for one tutorial slide's title, description and image.
 */
package com.lanrivel.model

data class TutorialSlideInformation(val title: Int, val description: Int, val image:Int)
