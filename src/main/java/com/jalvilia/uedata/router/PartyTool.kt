/*
 * Holds four string constants, each equal to its own name.
 */
package com.jalvilia.uedata.router

object PartyTool {
    const val Details = "Details"
    const val Ticket = "Ticket"
    const val Console = "Console"
    const val Release = "Release"
}
