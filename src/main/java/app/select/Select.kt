package app.select

import ce.b0_2

// Marker values describing the state of a select.
public val NOT_SELECTED: Any = b0_2("NOT_SELECTED")

public val ALREADY_SELECTED: Any = b0_2("ALREADY_SELECTED")

public val UNDECIDED: Any = b0_2("UNDECIDED")

public val RESUMED: Any = b0_2("RESUMED")

/**
 * One shared counter, so ids from nextNumber are unique process-wide.
 */
public val selectIdCounter = SelectIdCounter()
